package com.cydalio.project_procurement.common;

import com.alibaba.sdk.android.oss.OSS;

/**
 * App-wide keys and state. The *_JSON, APK_*, TOKEN, EXPIRE and PERMISSION_LOCATION fields are
 * SharedPreferences keys (SPUtils); the mutable fields hold the state of this run.
 */
public class Config {
    /** Key of the stored login token, sent with every request by OkhttpUtil. */
    public static final String TOKEN = "token";
    /** The token of this run; empty while nobody is logged in. */
    public static String Login_TOKEN = "";
    public static String LOGIN_userType = "";
    public static String MOBILE = "";
    /** WeChat auth purpose: "1" login, "2" bind, "3" withdraw. */
    public static String LOGIN_WX_STATUS = "";

    /** Current position and city, set by the location; empty until then. */
    public static String LONGITUDE = "";
    public static String LATITUDE = "";
    public static final String LONGITUDE_DEFAULT = "116.397428";
    public static final String LATITUDE_DEFAULT = "39.90923";
    public static String cityName = "";
    public static String areaId = "";
    /** "0" means no city chosen. */
    public static String cityCode = "0";

    /** The answer text of a successful request. */
    public static final String MSG_SUCCESS = "success";

    public static final String YOUMENG_APPKEY = "YOUR_UMENG_APP_KEY";
    public static final String YOUMENG_Channel = "procurement";

    public static final String APK_VERSIONNAME = "apk_versionname";
    public static final String APK_VERSIONCODE = "apk_versioncode";
    public static final String APK_DESCRIPTION = "apk_description";
    public static final String APK_URL = "apk_url";
    public static final String APK_IS_COMPEL = "apk_is_compel";
    /** Login expiry, epoch milliseconds as a String. */
    public static final String EXPIRE = "expire";
    /** JSON array of the provinces (SysAreaListBean.DataBean.ChildrenBeanX) with their cities. */
    public static final String CITY_JSON = "city_json";
    /** JSON array of ServiceTypeBean.DataBean. */
    public static final String SERVICE_TYPE_JSON = "service_type_json";
    public static final String PERMISSION_LOCATION = "permission_location";

    /** Object-key prefixes of uploaded pictures and videos in the uploads bucket. */
    public static final String OSS_FILE = "images/";
    public static final String OSS_VIDEO = "video/";
    /** Public address of the uploads bucket "hdxr-oss": an object's URL is this plus its key. */
    public static final String OSS_FILE_url = "https://oss.procurement.example/hdxr-oss/";
    /** Set by AliOssUtils.getOssToken: true while StsOss holds a client with the server's STS credentials. */
    public static boolean StsToken = false;
    public static OSS StsOss;
}
