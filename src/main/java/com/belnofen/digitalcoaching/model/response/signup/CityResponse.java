package com.belnofen.digitalcoaching.model.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of WIB/get_city. Only the name is used; the user's city is stored and sent by name.
 */
public class CityResponse {

    @SerializedName("city_name")
    @Expose
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
