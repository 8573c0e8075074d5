package speedtest.networksecurity.internetspeedbooster;

/**
 * Ad scene ids, filled into the ad SDK license and used as the placement id keys.
 */
public class SceneIds {
    public static final int SCREENSAVER = 1001;
    public static final int SCENE_MULTI_RESULT_PAGE = 1002;
    public static final int SCENE_MULTI_AD_UNLOCK = 1003;
    public static final int SCENE_SINGLE_RESULT_PAGE = 1004;
    public static final int SCENE_SINGLE_AD_UNLOCK = 1005;
    public static final int HOST_SCENE_RESULT_PAGE = 1006;
    public static final int HOST_SCENE_AD_UNLOCK = 1007;
    public static final int HOST_FUNC_RESULT_PAGE = 1008;
    public static final int HOST_FUNC_AD_UNLOCK = 1009;
    public static final int FULL_SCREEN_AD = 1010;
    public static final int NOTIFICATION_AD = 1011;
}
