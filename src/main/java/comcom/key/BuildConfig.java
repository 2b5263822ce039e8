package comcom.key;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "comcom.key";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 205;
  public static final String VERSION_NAME = "2.8.44";
  public static final String BaseUrl = "https://www.rental-app.example/";
  public static final String BaseUrlCronJOb = "https://www.rental-app.example/";
  public static final String BaseUrlMada = "https://www.rental-app.example/";
  public static final String imageBaseUrl = "https://www.rental-app.example/public/uploads/";
}
