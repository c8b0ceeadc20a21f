package com.weltara.bazipbyjinbazi;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.weltara.bazipbyjinbazi";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "a_oppo";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";

  //服务协议
  public static final String URL_USER_AGREEMENT="http://docs.example/app-api/appLink/html/5362";
  //隐私协议
  public static final String URL_PRIVACY_POLICY="http://docs.example/app-api/appLink/html/5363";
  //微视appid
  public static final String WEISHI_APP_ID="YOUR_WEISHI_APP_ID";
  //包渠道
  public static final String APP_CHANNEL="oppo";
  //是否总包1是 0 不是
  public static final String APP_TOOTAL="1";
}
