package com.belnofen.digitalcoaching.model.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The created user's details of WIB/sign_up_wib; the mobile number is handed to the code
 * verification screen.
 */
public class GetUsersDetail {

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

}
