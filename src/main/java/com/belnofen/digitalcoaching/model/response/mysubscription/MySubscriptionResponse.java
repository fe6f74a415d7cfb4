/*
 * Gson model for one history row: five string fields mapped from snake_case keys by
 * @SerializedName, each left null when its key is absent. Nothing is parsed here, so amounts and
 * dates reach the screen exactly as the server wrote them.
 */
package com.belnofen.digitalcoaching.model.response.mysubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subscription of the user from WIB/subscription_history_wib. Amounts and dates are display
 * text.
 */
public class MySubscriptionResponse {

    @SerializedName("package_title")
    @Expose
    private String packageTitle;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    /**
     * Kept as text and never parsed here, so a value such as "499.00" keeps its form on screen.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Start and expiry are separate strings; nothing in this class checks that the expiry follows
     * the start.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    public String getPackageTitle() {
        return packageTitle;
    }

    public void setPackageTitle(String packageTitle) {
        this.packageTitle = packageTitle;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

}
