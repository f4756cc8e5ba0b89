package com.belnovel.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belnovel.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodInform";
  public static final String FLAVOR_modelType = "inform";
  public static final String belnovel_api_url = "https://mobile.belnovel.com/v1/";
  public static final String belnovel_inform_url = "https://mobile-inform.prod.belnovel.com/";
  public static final String FLAVOR_environment = "prod";
  public static final String SCM_VERSION = "2.0.3";
  public static final String BELNOVEL_VERSION = "2.0.3";
}
