/*
 * Holds a parsed sign-up reply as two lists bound to JSON keys by @SerializedName; Gson fills the
 * private fields directly.
 */
package com.belnofen.digitalcoaching.model.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUpResponse {

    /**
     * Stays null, not empty, when the reply lacks this key, so check it before iterating.
     */
    @SerializedName("add_user")
    @Expose
    private List<AddUser> addUser = null;
    @SerializedName("get_users_details")
    @Expose
    private List<GetUsersDetail> getUsersDetails = null;

    public List<AddUser> getAddUser() {
        return addUser;
    }

    public void setAddUser(List<AddUser> addUser) {
        this.addUser = addUser;
    }

    public List<GetUsersDetail> getGetUsersDetails() {
        return getUsersDetails;
    }

    public void setGetUsersDetails(List<GetUsersDetail> getUsersDetails) {
        this.getUsersDetails = getUsersDetails;
    }

}
