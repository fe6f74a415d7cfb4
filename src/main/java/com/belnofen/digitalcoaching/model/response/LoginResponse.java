package com.belnofen.digitalcoaching.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the WIB/login_wib data array: the user's id and mobile number. Both are read for
 * status "1" and "3", and stay null when the server leaves their key out.
 */
public class LoginResponse {

    @SerializedName("users_id")
    @Expose
    private String usersId;
    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

}
