package gardator.trigonometry_practice_excellence;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "gardator.trigonometry_practice_excellence";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.30";
    public static final int VERSION_CODE = 31;
}
