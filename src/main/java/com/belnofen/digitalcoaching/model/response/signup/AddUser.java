package com.belnofen.digitalcoaching.model.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The created user of WIB/sign_up_wib; its id is handed to the code verification screen.
 */
public class AddUser {

    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
