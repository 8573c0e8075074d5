package speedtest.networksecurity.internetspeedbooster.app.config;

public class ResultPageAdView {

    /**
     * Local broadcast sent when the ad config has been loaded.
     */
    public static final String ACTION_AD_LOAD = "speedtest.networksecurity.internetbooster.action.AD_LOAD";
}
