package ru.yandex.direct;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean TEST_ENV = false;
  public static final boolean PERF_TEST = false;
  public static final boolean FCM_LOGGING = false;
  public static final boolean HTTP_LOGGING = false;
  public static final boolean METRICA_LOGGING = false;
  public static final String APPLICATION_ID = "ru.yandex.direct";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodNoop";
  public static final int VERSION_CODE = 30404;
  public static final String VERSION_NAME = "3.4.4";
  public static final long BUILD_TIME = 1703605562400L;
  public static final int BUILD_NUMBER = 0;
  public static final String FLAVOR_environment = "prod";
  public static final String FLAVOR_perftest = "noop";
}
