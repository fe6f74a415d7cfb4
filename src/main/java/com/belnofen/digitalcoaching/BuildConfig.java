package com.belnofen.digitalcoaching;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belnofen.digitalcoaching";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "releaseFlavor";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "3.0.4";
  public static final String BASE_URL = "https://www.coachingmag.example/";
}
