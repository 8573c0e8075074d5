/*
 * Sets up the ad SDK in a fixed order. It selects the prod environment, applies the global-region
 * flag, and registers a transfer target from AdTransConfig when one is stored. It then renders the
 * toolbox_license.json asset template with scene ids and placement ids and passes the result to
 * DuAdNetwork.init. After init it registers a listener that sends the local ACTION_AD_LOAD
 * broadcast when the ad content config changes. It also loads the remote ad config; an "ntp" URL
 * in that config starts a server time request, which broadcasts again once data arrives.
 */
package speedtest.networksecurity.internetspeedbooster.app.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.duapps.ad.base.DuAdNetwork;
import com.duapps.ad.f_2;

import java.util.HashMap;
import java.util.Map;

import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.SceneIds;
import speedtest.networksecurity.internetspeedbooster.app.NetUtils;
import speedtest.networksecurity.internetspeedbooster.common.ConfigLoader;
import speedtest.networksecurity.internetspeedbooster.common.util.FileUtils;
import speedtest.networksecurity.internetspeedbooster.common.util.TemplateRenderer;

/**
 * Ad sdk initializer,include {@link DuAdNetwork#init(Context, String)} and {@link ConfigLoader}
 */

public class AdSdkInitializer {

    public static void initAds(Context context) {
        DuAdNetwork.a("prod");
        // Uses the application context, so the listeners below, which keep appContext, do not hold
        // on to an activity.
        final Context appContext = context.getApplicationContext();
        boolean isGlobal = NetUtils.isGlobal(appContext);
        com.duapps.ad.f.a.a_2.a(appContext).a(isGlobal);

        AdTransConfig config = AdTransConfig.getInstance();
        // Registered only when a transfer target is stored. processTargetOther writes that target,
        // and processTargetSelf clears it to "".
        if (!TextUtils.isEmpty(config.getTransTarget()))
            DuAdNetwork.a(new f_2(config.getTransTarget(), config.getTransApp(), config.getTransVn(), config.getTransVc(), new Signature[]{new Signature(config.getTransSign())}));

        String template = FileUtils.readAssetFile(appContext, "toolbox_license.json");
        if (TextUtils.isEmpty(template)) {
            // A missing or empty asset stops setup here, and init is never reached.
            throw new NullPointerException("the content of toolbox_license.json should not be empty");
        }
        // Each scene id is turned into its decimal string. Placement ids come from AdTransConfig,
        // which falls back to its built-in defaults when nothing is stored.
        Map<String, String> params = new HashMap<>();
        params.put("screensaver", String.valueOf(SceneIds.SCREENSAVER));
        params.put("scene_multi_result_page", String.valueOf(SceneIds.SCENE_MULTI_RESULT_PAGE));
        params.put("scene_multi_ad_unlock", String.valueOf(SceneIds.SCENE_MULTI_AD_UNLOCK));
        params.put("scene_single_result_page", String.valueOf(SceneIds.SCENE_SINGLE_RESULT_PAGE));
        params.put("scene_single_ad_unlock", String.valueOf(SceneIds.SCENE_SINGLE_AD_UNLOCK));
        params.put("host_scene_result_page", String.valueOf(SceneIds.HOST_SCENE_RESULT_PAGE));
        params.put("host_scene_ad_unlock", String.valueOf(SceneIds.HOST_SCENE_AD_UNLOCK));
        params.put("host_func_result_page", String.valueOf(SceneIds.HOST_FUNC_RESULT_PAGE));
        params.put("host_func_ad_unlock", String.valueOf(SceneIds.HOST_FUNC_AD_UNLOCK));
        params.put("full_screen_ad", String.valueOf(SceneIds.FULL_SCREEN_AD));
        params.put("notification_ad", String.valueOf(SceneIds.NOTIFICATION_AD));
        params.put("fb_screensaver_id", config.getScreenFbId());
        params.put("fb_scene_multi_result_id", config.getFbId(SceneIds.SCENE_MULTI_RESULT_PAGE));
        params.put("fb_scene_single_result_id", config.getFbId(SceneIds.SCENE_SINGLE_RESULT_PAGE));
        params.put("fb_host_scene_result_id", config.getFbId(SceneIds.HOST_SCENE_RESULT_PAGE));
        params.put("fb_host_func_result_id", config.getFbId(SceneIds.HOST_FUNC_RESULT_PAGE));
        params.put("fb_full_screen_id", config.getFbId(SceneIds.FULL_SCREEN_AD));
        params.put("fb_notification_ad_id", config.getFbId(SceneIds.NOTIFICATION_AD));
        params.put("tcpp_sid", "YOUR_TCPP_SID");

        // The delimiters "${" and "}" mark the placeholders that are filled from params.
        template = new TemplateRenderer("${", "}").render(template, params);
        DuAdNetwork.init(appContext, template);

        DuAdNetwork.a(new DuAdNetwork.DuAdCpcAdUpdateListener() {
            @Override
            public void onAdContentConfigUpdate() {
                LocalBroadcastManager.getInstance(appContext)
                        .sendBroadcast(new Intent(ResultPageAdView.ACTION_AD_LOAD));
            }
        });

        // The callback sends ACTION_AD_LOAD at its end whatever the outcome, so receivers are told
        // even when loading fails or no ntp URL is present.
        ConfigLoader.load(AppConstants.AD_CONFIG_KEY, new ConfigLoader.OnLoadListener() {
            @Override
            public void onLoadConfig(boolean success, org.json.JSONObject config) {
                if (success) {
                    String timeConfigUrl = null;
                    try {
                        // getString throws when "ntp" is absent. The exception is printed and
                        // timeConfigUrl stays null, which skips the time request.
                        timeConfigUrl = config.getString("ntp");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(timeConfigUrl)) {
                        // The listener is set before the request is started by the next call.
                        DuAdNetwork.a(new DuAdNetwork.DuAdServerTimeConfigListener() {
                            @Override
                            public void onTimeConfigDataReady(String data) {
                                if(!TextUtils.isEmpty(data))
                                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(ResultPageAdView.ACTION_AD_LOAD));
                            }
                        });
                        DuAdNetwork.a(appContext, timeConfigUrl);
                    }
                }
                LocalBroadcastManager.getInstance(appContext)
                        .sendBroadcast(new Intent(ResultPageAdView.ACTION_AD_LOAD));
            }
        });
    }

}
