package com.lordanex.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.lordanex.lordanexApp";

  public static final String ENVIRONMENT = "Live";

  public static final int VERSION_CODE = 10;

  public static final String FLAVOR_app = "lordanex";

  public static final String FLAVOR_environment = "Live";

  public static final String FLAVOR = "lordanexLive";

  public static final String VERSION_NAME = "1.0.4";
}
