/*
 * Holds two string settings that Gson binds from JSON by their @SerializedName keys, one of them
 * site_maintenance_mode, each with a getter and setter. A missing key leaves its field null, and
 * values are never parsed into booleans or numbers.
 */
package com.belnofen.digitalcoaching.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppMaintancesResponse {

    @SerializedName("paytm_redeem")
    @Expose
    private String paytm_redeem;
    @SerializedName("site_maintenance_mode")
    @Expose
    private String site_maintenance_mode;

    public String getPaytm_redeem() {
        return paytm_redeem;
    }

    public void setPaytm_redeem(String paytm_redeem) {
        this.paytm_redeem = paytm_redeem;
    }

    public String getSite_maintenance_mode() {
        return site_maintenance_mode;
    }

    public void setSite_maintenance_mode(String site_maintenance_mode) {
        this.site_maintenance_mode = site_maintenance_mode;
    }

}
