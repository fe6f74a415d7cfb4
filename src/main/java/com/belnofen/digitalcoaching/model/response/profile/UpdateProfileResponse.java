package com.belnofen.digitalcoaching.model.response.profile;

/**
 * The data of WIB/update_profile_wib is never read, only the status and message. With no fields,
 * Gson accepts any JSON object here and drops every key in it.
 */
public class UpdateProfileResponse {

}
