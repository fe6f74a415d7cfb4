/*
 * Gson model of one package with five string fields mapped by @SerializedName; a missing key
 * leaves its field null. PackageListActivity lists these packages, sends the chosen one's id with
 * the subscription, and parses the amount with its own helper.
 */
package com.belnofen.digitalcoaching.model.response.packagelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subscription package from WIB/packages_list_wib. The amount and the duration in days are
 * strings, so callers convert them before doing arithmetic.
 */
public class PackageListResponse {

    /**
     * Sent back unchanged as subscription_package_id when a paid payment is recorded.
     */
    @SerializedName("subscription_package_id")
    @Expose
    private String subscriptionPackageId;
    @SerializedName("package_title")
    @Expose
    private String packageTitle;
    /**
     * PackageListActivity parses this with its amount() helper, where null or non-numeric text
     * counts as zero, and shows the raw string after "Rs ".
     */
    @SerializedName("package_amount")
    @Expose
    private String packageAmount;
    /**
     * PackageListActivity displays this followed by " days".
     */
    @SerializedName("package_duration_days")
    @Expose
    private String packageDurationDays;
    @SerializedName("description")
    @Expose
    private String description;

    public String getSubscriptionPackageId() {
        return subscriptionPackageId;
    }

    public void setSubscriptionPackageId(String subscriptionPackageId) {
        this.subscriptionPackageId = subscriptionPackageId;
    }

    public String getPackageTitle() {
        return packageTitle;
    }

    public void setPackageTitle(String packageTitle) {
        this.packageTitle = packageTitle;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    public String getPackageDurationDays() {
        return packageDurationDays;
    }

    public void setPackageDurationDays(String packageDurationDays) {
        this.packageDurationDays = packageDurationDays;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
