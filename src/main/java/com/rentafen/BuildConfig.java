package com.rentafen;

public final class BuildConfig {
  public static final String ALLOW_WATCH = "true";
  public static final String APPLICATION_ID = "com.rentafen";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String MAL_TOKEN_URL = "https://myanimelist.net/v1/oauth2/";
  public static final String MAL_URL = "https://api.myanimelist.net/v2/";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "2.0.1";
}
