package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/get_city: the id of the state whose cities are listed.
 */
public class CityRequest {
    private String state_id;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
