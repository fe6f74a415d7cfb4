/*
 * Holds the status and paging fields that Gson fills from a response's JSON, and reads the success
 * code as a true-or-false result.
 */
package com.belnofen.digitalcoaching.webservice.baseresponse;

import com.google.gson.annotations.SerializedName;

public class Settings {

    @SerializedName("success")
    public String success="0";

    @SerializedName("message")
    public String message="";

    @SerializedName("curr_page")
    private String currPage="0";

    @SerializedName("prev_page")
    private String prevPage="0";

    @SerializedName("next_page")
    private String nextPage="0";


    /**
     * True only when the code is "1", ignoring case; a null code gives false.
     */
    public boolean getIsSuccess(){

        return success!=null && success.equalsIgnoreCase("1");
    }

    public boolean getIsNetworkError(){

        return success!=null && success.equalsIgnoreCase("1001");
    }
}
