/*
 * Carries one login attempt: the identifier and password the user typed, a device token, and a set
 * of strings describing the handset and the app build. All twenty-two fields are Strings with
 * plain setters and getters. Values whose names suggest numbers, such as ram, storage or
 * version_code, are held as text and never parsed or checked here. The class overrides no equals,
 * hashCode or toString, so two requests with the same values are still distinct objects.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/login_wib: the credentials plus a description of the device. email__mobilenumber
 * (with two underscores) holds the mobile number or e-mail the user typed.
 */
public class LoginRequest {
    private String email__mobilenumber;
    /**
     * Kept as plain text exactly as given; nothing in this class masks, hashes or clears it after
     * use.
     */
    private String password;
    /**
     * Separate from device_id; the two are set through different setters and nothing here links
     * them.
     */
    private String device_token;
    private String device_id;
    private String device_product;
    private String device;
    /**
     * core, ram and storage are free-form Strings; this class imposes no unit or number format.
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
     * A single String, so whoever calls the setter chooses any width-by-height form.
     */
    private String screenResolution;
    /**
     * androidVersion and androidVersionName are stored independently; nothing here keeps them
     * consistent.
     */
    private String androidVersion;
    private String androidVersionName;
    private String buildID;
    private String buildTime;
    /**
     * May be null or empty when left unset; no fallback value is filled in here.
     */
    private String imei;
    /**
     * version_code and version are both Strings; neither is compared with the other or checked for
     * order.
     */
    private String version_code;
    private String version;

    public String getEmail__mobilenumber() {
        return email__mobilenumber;
    }

    /**
     * Takes either form of identifier; this setter does not distinguish a number from an e-mail
     * address or trim spaces around it.
     */
    public void setEmail__mobilenumber(String email__mobilenumber) {
        this.email__mobilenumber = email__mobilenumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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
