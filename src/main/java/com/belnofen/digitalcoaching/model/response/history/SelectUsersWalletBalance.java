/*
 * Holds a single user_balance value from the history reply, kept as an unparsed String that Gson
 * sets from JSON.
 */
package com.belnofen.digitalcoaching.model.response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectUsersWalletBalance {
    @SerializedName("user_balance")
    @Expose
    private String userBalance;

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }
}
