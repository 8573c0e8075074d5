package speedtest.networksecurity.internetspeedbooster;

public class AppConstants {

    /**
     * Tag under which the push library delivers the ad-trans config.
     */
    public static final String AD_TRANS_TAG = "adtrans";

    /**
     * Name of the ad config that ConfigLoader loads, the asset ad_config.json.
     */
    public static final String AD_CONFIG_KEY = "ad_config";
}
