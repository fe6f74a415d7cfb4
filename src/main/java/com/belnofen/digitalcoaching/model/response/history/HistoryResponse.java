/*
 * Wraps the two JSON arrays of a history reply, wallet balance rows and point transaction rows,
 * each decoded by Gson into its own list.
 */
package com.belnofen.digitalcoaching.model.response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse {
    /**
     * This list is left null when the key is missing from the reply. Because the balance arrives
     * as a list, reading it means checking that the list is non-null and non-empty before calling
     * get(0).
     */
    @SerializedName("select_users_wallet_balance")
    @Expose
    private List<SelectUsersWalletBalance> selectUsersWalletBalance = null;
    @SerializedName("select_user_points")
    @Expose
    private List<SelectUserPoint> selectUserPoints = null;

    public List<SelectUsersWalletBalance> getSelectUsersWalletBalance() {
        return selectUsersWalletBalance;
    }

    public void setSelectUsersWalletBalance(List<SelectUsersWalletBalance> selectUsersWalletBalance) {
        this.selectUsersWalletBalance = selectUsersWalletBalance;
    }

    public List<SelectUserPoint> getSelectUserPoints() {
        return selectUserPoints;
    }

    public void setSelectUserPoints(List<SelectUserPoint> selectUserPoints) {
        this.selectUserPoints = selectUserPoints;
    }

}
