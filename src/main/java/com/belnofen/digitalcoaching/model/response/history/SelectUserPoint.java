/*
 * Models one points transaction decoded by Gson: user id, wallet type, type, transaction id, point
 * amount, added date, description and referred user name, all as Strings with plain accessors.
 */
package com.belnofen.digitalcoaching.model.response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectUserPoint {

    @SerializedName("up_users_id")
    @Expose
    private String upUsersId;
    @SerializedName("up_wallet_type")
    @Expose
    private String upWalletType;
    @SerializedName("up_type")
    @Expose
    private String upType;
    @SerializedName("up_transaction_id")
    @Expose
    private String upTransactionId;
    /**
     * The point amount is text, so totals need parsing, and parsing throws NumberFormatException
     * on null or non-numeric values.
     */
    @SerializedName("up_point")
    @Expose
    private String upPoint;
    /**
     * The date stays an unparsed String. Sorting entries by it compares text order unless callers
     * first parse it with the matching format.
     */
    @SerializedName("up_added_date")
    @Expose
    private String upAddedDate;
@SerializedName("referred_user_name")
@Expose
private String referredUserName;

    public String getUpUsersId() {
        return upUsersId;
    }

    public void setUpUsersId(String upUsersId) {
        this.upUsersId = upUsersId;
    }

    public String getUpWalletType() {
        return upWalletType;
    }

    public void setUpWalletType(String upWalletType) {
        this.upWalletType = upWalletType;
    }

    public String getUpType() {
        return upType;
    }

    public void setUpType(String upType) {
        this.upType = upType;
    }

    public String getUpTransactionId() {
        return upTransactionId;
    }

    public void setUpTransactionId(String upTransactionId) {
        this.upTransactionId = upTransactionId;
    }

    public String getUpPoint() {
        return upPoint;
    }

    public void setUpPoint(String upPoint) {
        this.upPoint = upPoint;
    }

    public String getUpAddedDate() {
        return upAddedDate;
    }

    public void setUpAddedDate(String upAddedDate) {
        this.upAddedDate = upAddedDate;
    }

    public String getUpDescription() {
        return upDescription;
    }

    public void setUpDescription(String upDescription) {
        this.upDescription = upDescription;
    }

    public String getReferredUserName() {
        return referredUserName;
    }

    public void setReferredUserName(String referredUserName) {
        this.referredUserName = referredUserName;
    }

    /**
     * This field is declared after the methods but decodes the same way, because Gson finds fields
     * by reflection regardless of where they sit in the class.
     */
    @SerializedName("up_description")
    @Expose
    private String upDescription;
}
