/*
 * Gathers everything one registration sends. This covers the new user's names, contact details,
 * password and its confirmation, state and city, a referral code, a terms flag, the facebook_token
 * value, and a block of strings describing the handset and app build. Thirty of the thirty-one
 * fields are Strings passed through plain setters and getters; acceptTerms is the single
 * primitive. No setter checks emptiness, format or agreement between fields.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/sign_up_wib: the new user's details plus a description of the device. state_id
 * is the state's id, city the city name as typed. acceptTerms is a boolean, so it is sent as "true"
 * or "false" and is never left out.
 */
public class SignUpRequest {
    private String first_name;
    private String last_name;
    private String email;
    private String password;
    /**
     * Stored apart from password; this class never compares the two, so a mismatch is carried as
     * it is.
     */
    private String confirmPassword;
    private String mobile_number;
    /**
     * Nothing ties the city to the chosen state; any pairing is stored as given.
     */
    private String state_id;
    private String city;
    /**
     * May be null or empty; no lookup or format check happens here.
     */
    private String referral_code;
    /**
     * A primitive boolean defaults to false, unlike the String fields, which default to null.
     */
    private boolean acceptTerms;
    /**
     * Left null unless its setter is called; nothing here requires it alongside or instead of the
     * password.
     */
    private String facebook_token;
    private String device_token;
    /**
     * Stored apart from device_token; nothing here links the two.
     */
    private String device_id;
    /**
     * imei, serial and androidId are separate Strings with no checks, so any of them may stay null
     * or empty.
     */
    private String imei;
    private String device_product;
    private String device;
    /**
     * core, ram and storage are free text; no unit or numeric format is imposed.
     */
    private String core;
    private String ram;
    private String storage;
    private String manufacture;
    private String brand;
    private String device_model;
    private String serial;
    private String androidId;
    /**
     * One String holds the whole resolution; its layout is whatever the caller writes.
     */
    private String screenResolution;
    private String androidVersion;
    private String androidVersionName;
    /**
     * buildID and buildTime are plain text; nothing here parses the time.
     */
    private String buildID;
    private String buildTime;
    /**
     * version_code and version are independent Strings and are not compared or parsed.
     */
    private String version_code;
    private String version;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    /**
     * Uses the is- prefix, the JavaBeans form for a boolean getter, so the property name is
     * acceptTerms.
     */
    public boolean isAcceptTerms() {
        return acceptTerms;
    }

    /**
     * Takes a primitive, so null cannot be passed; the field only ever holds true or false.
     */
    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public String getFacebook_token() {
        return facebook_token;
    }

    /**
     * Overwrites any earlier token; passing null clears it.
     */
    public void setFacebook_token(String facebook_token) {
        this.facebook_token = facebook_token;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDevice_product() {
        return device_product;
    }

    public void setDevice_product(String device_product) {
        this.device_product = device_product;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAndroidVersionName() {
        return androidVersionName;
    }

    public void setAndroidVersionName(String androidVersionName) {
        this.androidVersionName = androidVersionName;
    }

    public String getBuildID() {
        return buildID;
    }

    public void setBuildID(String buildID) {
        this.buildID = buildID;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
