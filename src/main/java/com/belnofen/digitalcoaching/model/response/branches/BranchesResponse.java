/*
 * Holds one branch record that Gson decodes from JSON. Each snake_case key named in
 * @SerializedName maps onto a private String field with a plain getter and setter. Every value,
 * coordinates and phone numbers included, stays a raw String, so any numeric use needs parsing by
 * the caller.
 */
package com.belnofen.digitalcoaching.model.response.branches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchesResponse {

    @SerializedName("bl_address")
    @Expose
    private String blAddress;
    @SerializedName("bl_address_line1")
    @Expose
    private String blAddressLine1;
    @SerializedName("bl_address_line2")
    @Expose
    private String blAddressLine2;
    @SerializedName("bl_branch_name")
    @Expose
    private String blBranchName;
    /**
     * Latitude arrives as text, and converting it with Double.parseDouble throws
     * NumberFormatException on a null, empty or non-numeric value, so callers should guard that
     * step.
     */
    @SerializedName("bl_latitude")
    @Expose
    private String blLatitude;
    @SerializedName("bl_location")
    @Expose
    private String blLocation;
    /**
     * The annotation value must equal the JSON key character for character, so it stays
     * bl_longtitude even if the field or its accessors are renamed.
     */
    @SerializedName("bl_longtitude")
    @Expose
    private String blLongtitude;
    @SerializedName("bl_phone1")
    @Expose
    private String blPhone1;
    @SerializedName("bl_phone2")
    @Expose
    private String blPhone2;

    public String getBlBranchName() {
        return blBranchName;
    }

    public void setBlBranchName(String blBranchName) {
        this.blBranchName = blBranchName;
    }

    public String getBlAddressLine2() {
        return blAddressLine2;
    }

    public void setBlAddressLine2(String blAddressLine2) {
        this.blAddressLine2 = blAddressLine2;
    }

    public String getBlAddressLine1() {
        return blAddressLine1;
    }

    public void setBlAddressLine1(String blAddressLine1) {
        this.blAddressLine1 = blAddressLine1;
    }

    public String getBlLocation() {
        return blLocation;
    }

    public void setBlLocation(String blLocation) {
        this.blLocation = blLocation;
    }

    public String getBlAddress() {
        return blAddress;
    }

    public void setBlAddress(String blAddress) {
        this.blAddress = blAddress;
    }

    public String getBlLatitude() {
        return blLatitude;
    }

    public void setBlLatitude(String blLatitude) {
        this.blLatitude = blLatitude;
    }

    public String getBlLongtitude() {
        return blLongtitude;
    }

    public void setBlLongtitude(String blLongtitude) {
        this.blLongtitude = blLongtitude;
    }

    public String getBlPhone1() {
        return blPhone1;
    }

    public void setBlPhone1(String blPhone1) {
        this.blPhone1 = blPhone1;
    }

    public String getBlPhone2() {
        return blPhone2;
    }

    public void setBlPhone2(String blPhone2) {
        this.blPhone2 = blPhone2;
    }

}
