/*
 * Shared string constants, held as public static fields that other classes read directly: intent
 * actions, categories and extra keys; hidden framework class, field and method names used through
 * reflection; view animation property names; date patterns; URL schemes and MIME types;
 * per-environment host and build-flavor names; and Chinese user-facing messages.
 * NotificationRouter, for one, reads PUSH_EXTRA_BUNDLE_ALT as the key for a bundle it attaches to
 * launch intents.
 */
package unnamed;

public class AppConstants {

    /**
     * JVM system property key for the HTTP proxy port; PROXY_HOST_KEY is its host counterpart, and
     * both can be read with System.getProperty.
     */
    public static String PROXY_PORT_KEY = "http.proxyPort";

    /**
     * Prefix form that includes the "://" separator, unlike HTTP_SCHEME_NAME, which is the bare
     * scheme as Uri.getScheme returns it.
     */
    public static String HTTP_SCHEME = "http://";
    public static String BLANK_A1 = "";


    /**
     * Together with ACTION_MAIN, this category marks an activity as a launcher entry point.
     */
    public static String CATEGORY_LAUNCHER = "android.intent.category.LAUNCHER";

    public static String HTTPS_SCHEME = "https://";
    public static String BLANK_B1 = "";


    public static String ACTION_MAIN = "android.intent.action.MAIN";
    public static String BLANK_C0 = "";

    public static String BLANK_C1 = "";


    /**
     * PUSH_EXTRA_BUNDLE_ALT holds the same text, so a bundle stored under either field is read
     * back under the other.
     */
    public static String PUSH_EXTRA_BUNDLE = "push_extra_bundle";
    public static String BLANK_D0 = "";

    public static String BLANK_D1 = "";


    /**
     * Hidden framework class name; like the other android.* class, field and method names in this
     * class, it resolves only by reflection at run time, so a misspelling or a platform change
     * surfaces as a lookup exception rather than a compile error.
     */
    public static String SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties";
    /**
     * Host names for the dev, test and beta environments; the matching build-flavor names come
     * further down.
     */
    public static String DEV_HOST = "dev.api.example";

    public static String BLANK_E1 = "";


    /**
     * View property names for property animation; an animator resolves each name to its setter, so
     * translationX maps to setTranslationX, and the spelling must match exactly.
     */
    public static String TRANSLATION_X = "translationX";
    public static String TEST_HOST = "test.api.example";

    public static String BLANK_F1 = "";


    public static String TRANSLATION_Y = "translationY";
    public static String BETA_HOST = "beta.api.example";
    public static String BLANK_G1 = "";

    public static String ALPHA = "alpha";
    public static String BLANK_H0 = "";

    public static String BLANK_H1 = "";


    public static String SCALE_X = "scaleX";

    public static String BLANK_I0 = "";

    /**
     * Chinese pull-down hint text meaning "pull down to load more".
     */
    public static String LOAD_MORE_TEXT = "下拉加载更多";

    public static String SCALE_Y = "scaleY";

    public static String BLANK_J0 = "";

    public static String BLANK_J1 = "";


    public static String ACTIVITY_MANAGER_SINGLETON_FIELD = "IActivityManagerSingleton";

    public static String BLANK_K0 = "";

    public static String BLANK_K1 = "";


    public static String INSTANCE_FIELD = "mInstance";

    public static String BLANK_L0 = "";

    public static String BLANK_L1 = "";


    public static String RESOURCE_CONFIG_FIELD = "mResourceConfig";

    public static String BLANK_M0 = "";

    public static String BLANK_M1 = "";


    public static String LOADED_APK_CLASS = "android.app.LoadedApk";
    /**
     * Keys for three intent or bundle extras.
     */
    public static String EXTRA_1_KEY = "my_extra1";

    /**
     * Chinese message asking the user to turn on the file-write permission after it was denied.
     */
    public static String WRITE_PERMISSION_MSG = "写文件的权限拒绝请打开权限";


    public static String RECEIVER_RESOURCE_FIELD = "mReceiverResource";
    public static String EXTRA_2_KEY = "my_extra2";

    public static String BLANK_O1 = "";


    public static String CONTEXT_IMPL_CLASS = "android.app.ContextImpl";
    public static String EXTRA_3_KEY = "my_extra3";

    public static String BLANK_P1 = "";


    public static String PACKAGE_INFO_FIELD = "mPackageInfo";

    public static String WEIXIN_PAY_URL_PREFIX = "weixin://wap/pay?";

    public static String BLANK_Q1 = "";


    /**
     * MIME type that the platform package installer handles for APK files.
     */
    public static String APK_MIME_TYPE = "application/vnd.android.package-archive";
    public static String LIVE_M3U8_MIME = "live/m3u8";

    public static String BLANK_R1 = "";


    /**
     * With DIMEN_RES_TYPE as the type and ANDROID_PACKAGE as the package, this forms the name,
     * type and package triple that Resources.getIdentifier takes to find the system status bar
     * height.
     */
    public static String STATUS_BAR_HEIGHT_RES = "status_bar_height";

    public static String XMSPORT_NAME = "xmsport";

    public static String BLANK_S1 = "";


    public static String DIMEN_RES_TYPE = "dimen";

    public static String DEBUG_UTILS_CLASS = "com.blankj.utildebug.DebugUtils";

    public static String BLANK_T1 = "";


    public static String ANDROID_PACKAGE = "android";

    public static String UPLOAD_PATH_PREFIX = "/qiutx-support/upload/";

    public static String BLANK_U1 = "";


    public static String MEIZU_DARK_STATUS_BAR_FLAG = "MEIZU_FLAG_DARK_STATUS_BAR_ICON";
    public static String NO_VALUE = "-1";

    public static String BLANK_V1 = "";


    public static String BLANK_W = "";
    /**
     * Chinese message for a request whose range cannot be satisfied.
     */
    public static String RANGE_NOT_SATISFIED_MSG = "请求范围不符合要求";

    public static String BLANK_W1 = "";


    public static String EXTRA_FLAG_DARK_STATUS_BAR = "EXTRA_FLAG_STATUS_BAR_DARK_MODE";

    public static String BLANK_X0 = "";

    public static String BLANK_X1 = "";


    public static String SET_EXTRA_FLAGS_METHOD = "setExtraFlags";

    /**
     * Chinese message texts for fetching the feature-switch configuration and, further down, the
     * signing public key.
     */
    public static String FEATURE_SWITCH_MSG = "获取功能开关配置";
    public static String BLANK_Y1 = "";


    /**
     * Framework boolean resource that reports whether a navigation bar is shown; BOOL_RES_TYPE is
     * its resource type.
     */
    public static String SHOW_NAVIGATION_BAR_RES = "config_showNavigationBar";

    public static String BLANK_Z0 = "";

    public static String BLANK_Z1 = "";


    /**
     * Build-flavor names for the test, pre, release and dev environments.
     */
    public static String TEST_FLAVOR_NAME = "Ballworld_Android_Test";

    public static String BOOL_RES_TYPE = "bool";
    public static String GET_SIGNATURE_KEY_MSG = "获取签名公钥";
    public static String BLANK_a2 = "";

    public static String BLANK_b = "";


    public static String ANDROID_NAMESPACE = "android";
    public static String BLANK_b1 = "";
    public static String BLANK_b2 = "";

    public static String PRE_FLAVOR_NAME = "Ballworld_Android_Pre";

    /**
     * Keys named for an app's package name and uid.
     */
    public static String APP_PACKAGE_KEY = "app_package";
    public static String BLANK_c1 = "";
    public static String BLANK_c2 = "";
    public static String BLANK_d = "";


    public static String APP_UID_KEY = "app_uid";
    public static String BLANK_d1 = "";
    public static String BLANK_d2 = "";

    public static String RELEASE_FLAVOR_NAME = "Ballworld_Android_Release";
    public static String PRIMARY_KEY = "primary";
    public static String BLANK_e1 = "";
    public static String BLANK_e2 = "";

    public static String BLANK_f = "";


    public static String IMAGE_TYPE = "image";

    /**
     * Chinese message shown when a network connection fails.
     */
    public static String NETWORK_ERROR_MSG = "网络出了小差,连接失败~";
    public static String BLANK_f2 = "";
    public static String DEV_FLAVOR_NAME = "Ballworld_Android_Dev";

    public static String VIDEO_TYPE = "video";
    public static String BLANK_g1 = "";
    public static String BLANK_h = "";


    public static String AUDIO_TYPE = "audio";
    public static String BLANK_h1 = "";

    public static String SVGA_CACHE_DIR = "svgaplayer_cache";
    /**
     * Bare URI scheme names, compared without the "://" separator.
     */
    public static String CONTENT_SCHEME = "content";
    public static String BLANK_i1 = "";
    public static String HTTP_SCHEME_NAME = "http";

    public static String FILE_SCHEME = "file";
    public static String BLANK_j1 = "";

    /**
     * SimpleDateFormat patterns. HH is the 0-23 hour, and SHORT_DATE_FORMAT uses a single M and d,
     * so month 3 prints as 3 instead of 03.
     */
    public static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Content URI of the platform's public downloads provider.
     */
    public static String DOWNLOADS_URI = "content://downloads/public_downloads";
    public static String BLANK_k1 = "";

    public static String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Calling currentActivityThread on this hidden class by reflection, and then getApplication on
     * the result, yields the running Application without a Context.
     */
    public static String ACTIVITY_THREAD_CLASS = "android.app.ActivityThread";
    public static String BLANK_l1 = "";

    public static String BLANK_m = "";
    public static String CURRENT_ACTIVITY_THREAD_METHOD = "currentActivityThread";
    public static String BLANK_m1 = "";

    public static String BLANK_n = "";


    public static String GET_APPLICATION_METHOD = "getApplication";
    public static String BLANK_n1 = "";

    public static String SLASH_DATE_FORMAT = "yyyy/MM/dd";

    public static String DURATION_SCALE_FIELD = "sDurationScale";
    public static String BLANK_o1 = "";

    public static String DATE_FORMAT = "yyyy-MM-dd";
    public static String GET_PREFIX = "get";
    public static String BLANK_p1 = "";
    public static String SHORT_DATE_FORMAT = "yyyy-M-d";
    public static String BLANK_q0 = "";
    public static String BLANK_q1 = "";

    public static String MONTH_FORMAT = "yyyy-MM";

    public static String LAST_BOTTOM_INSET_FIELD = "mLastBottomInset";
    public static String BLANK_r1 = "";
    public static String BLANK_s = "";


    public static String LAST_RIGHT_INSET_FIELD = "mLastRightInset";
    public static String BLANK_s1 = "";

    public static String BLANK_t = "";
    public static String LAST_LEFT_INSET_FIELD = "mLastLeftInset";
    public static String BLANK_t1 = "";

    public static String BLANK_u = "";


    public static String PKG_INFO_FIELD = "pkgInfo";
    public static String BLANK_u1 = "";

    public static String BLANK_v = "";


    /**
     * Intents that open links in a browser combine this action with CATEGORY_DEFAULT and
     * CATEGORY_BROWSABLE.
     */
    public static String ACTION_VIEW = "android.intent.action.VIEW";
    public static String BLANK_v1 = "";

    public static String BLANK_w = "";


    public static String CATEGORY_DEFAULT = "android.intent.category.DEFAULT";
    public static String SHARE_SDK_NAME = "shareSDK";

    public static String BLANK_x = "";


    public static String CATEGORY_BROWSABLE = "android.intent.category.BROWSABLE";
    /**
     * Chinese message shown for a feature that is still being built.
     */
    public static String FEATURE_IN_DEV_MSG = "此功能正在开发中";

    public static String TIME_DATE_FORMAT = "HH:mm yyyy-MM-dd";


    public static String PUSH_EXTRA_BUNDLE_ALT = "push_extra_bundle";
    /**
     * Chinese confirmation text meaning "copied to clipboard".
     */
    public static String COPIED_TO_CLIPBOARD_MSG = "已复制到剪切板";

    /**
     * JVM system property key for the HTTP proxy host, paired with PROXY_PORT_KEY.
     */
    public static String PROXY_HOST_KEY = "http.proxyHost";


    public static String JMESSAGE_EXTRA_KEY = "JMessageExtra";

    public static String BLANK_z1 = "";

}
