/*
 * Holds the ad transfer configuration as a process-wide singleton backed by the "ad_trans_sp"
 * preferences. It stores a target app's package, name, version and signature, the per-scene
 * placement ids, and a screensaver placement and strategy. init registers a notify callback that
 * passes a package name to processTarget, which parses it into a TransConfig; a network-valid
 * callback that processes again; and lifecycle callbacks that count started activities.
 * processTarget routes a config naming this package to processTargetSelf, which clears any stored
 * target and keeps only placements with the local prefix. A config naming any other package goes
 * to processTargetOther, which demands a complete set without that prefix.
 */
package speedtest.networksecurity.internetspeedbooster.app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dianxinos.library.notify.c_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.SceneIds;
import speedtest.networksecurity.internetspeedbooster.app.NetUtils;
import speedtest.networksecurity.internetspeedbooster.common.StatsReporter;

public class AdTransConfig {

    static final String logTag = AppConstants.AD_TRANS_TAG;

    /**
     * Built-in placement ids per scene id. getFbId uses them as defaults, and processTargetOther
     * uses them as the required key set of seven.
     */
    private static final Map<Integer, String> fbIdMap = new HashMap<Integer, String>();

    /**
     * Loaded lazily by getPrefs and shared by every instance.
     */
    private static SharedPreferences prefs;

    private static AdTransConfig instance;

    /**
     * Counts activities that are started but not yet stopped. It is created in init before the
     * lifecycle callbacks that update it are registered.
     */
    AtomicInteger counter;

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized AdTransConfig getInstance() {
        if (instance == null) {
            instance = new AdTransConfig();
        }
        return instance;
    }

    private AdTransConfig() {
    }

    static {
        fbIdMap.put(SceneIds.SCENE_MULTI_RESULT_PAGE, "FB_APP_ID_PLACEMENT_SCENE_MULTI_RESULT");
        fbIdMap.put(SceneIds.SCENE_SINGLE_RESULT_PAGE, "FB_APP_ID_PLACEMENT_SCENE_SINGLE_RESULT");
        fbIdMap.put(SceneIds.SCREENSAVER, "FB_APP_ID_PLACEMENT_SCREENSAVER");
        fbIdMap.put(SceneIds.HOST_SCENE_RESULT_PAGE, "FB_APP_ID_PLACEMENT_HOST_SCENE_RESULT");
        fbIdMap.put(SceneIds.HOST_FUNC_RESULT_PAGE, "FB_APP_ID_PLACEMENT_HOST_FUNC_RESULT");
        fbIdMap.put(SceneIds.FULL_SCREEN_AD, "FB_APP_ID_PLACEMENT_FULL_SCREEN");
        fbIdMap.put(SceneIds.NOTIFICATION_AD, "FB_APP_ID_PLACEMENT_NOTIFICATION");
    }

    /**
     * Each call creates a fresh counter and registers all the callbacks again.
     */
    public void init(){
        counter = new AtomicInteger(0);

        c_2.a(logTag, new c_2.b() {
            @Override
            public void a() {
                log("adtrans server error!");
                // Server errors use code 0x11; reportError sends it only while a config change is
                // pending.
                reportError(0x11);
            }

            @Override
            public void a(String packageName) {
                log("adtrans cache invalid");
                // Marks a change as pending before processing, so the reports and terminator
                // updates in processTarget's branches take effect.
                setConfigChange(true);
                processTarget(packageName);
            }
        });

        com.dianxinos.library.f.f.a(new com.dianxinos.library.f.f.b() {
            @Override
            public void a() {
                log("process Net Valid!");
                // Processes again with the package name NetUtils.getPkgName returns.
                processTarget(NetUtils.getPkgName(NetBoosterApp.getInstance()));
            }

            @Override
            public void b() {

            }
        });


        NetBoosterApp.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                counter.incrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The delayed check runs 1 s after a stop. If no activity has started by then
                // (count at 0 or below), the terminator flag is cleared. Switching between
                // activities starts one before stopping the other, so it does not clear the flag.
                counter.decrementAndGet();
                Handler handler = NetBoosterApp.getMainHandler();
                handler.sendMessageDelayed(Message.obtain(handler, new Runnable() {
                    @Override
                    public void run() {
                        if(counter.get() > 0) {
                            log("application stopped in context");
                            return;
                        }
                        log("application stopped ->setTerminator");
                        setTerminator(false);
                    }
                }), 1000);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Empty body, so every log message is dropped.
     */
    public void log(String msg) {
    }

    /**
     * Reports only while a config change is pending. The codes used here are 0x01 for a placement
     * count mismatch, 0x02 for another target using the local prefix, 0x03 for a self config with
     * a foreign id, and 0x11 for a server error.
     */
    private void reportError(int err) {
        if(isConfigChange()) {
            try {
                JSONObject jo = new JSONObject();
                jo.put("error", err);
                StatsReporter.getInstance(NetBoosterApp.getInstance()).reportEvent("adtranse", jo);
                log("report Error: adtranse," + jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void reportSuccess(String pkg) {
        if (isConfigChange()) {
            StatsReporter.getInstance(NetBoosterApp.getInstance()).reportValue("adtranss", pkg, 1);
            log("report Success : adtranss," + pkg);
        }
    }

    /**
     * Does nothing when parse yields null, and returns early when the target package is empty; in
     * both cases the pending change flag stays set.
     */
    public void processTarget(String target) {
        // init Ads, if self is target release resources
        Context ctx = NetBoosterApp.getInstance();
        TransConfig config = TransConfig.parse(ctx, target);
        if (config != null) {
            String targetPkg = config.target.packageName;
            if (TextUtils.isEmpty(targetPkg)) {
                log("target pkg empty!");
                return;
            }
            if (TextUtils.equals(ctx.getPackageName(),targetPkg)) {
                processTargetSelf(config);
            } else {
                processTargetOther(config);
            }
            // Cleared even when processTargetOther rejected the config, so later reports and
            // terminator sets are skipped until the next cache-invalid callback.
            setConfigChange(false);
        }
    }

    /**
     * When a target was stored, this wipes every stored transfer field and placement, and sets the
     * terminator if a change is pending. When none was stored, needInit makes it call initAds at
     * the end, after the new ids are saved.
     */
    private void processTargetSelf(final TransConfig config) {
        log("processTargetSelf");
        boolean needInit = false;
        String transTarget = getTransTarget();
        if(!TextUtils.isEmpty(transTarget)) {
            setTransTarget("");
            setTransApp("");
            setTransVc(-1);
            setTransVn("");
            setTransSign("");
            Set<Integer> keys = fbIdMap.keySet();
            for(int k : keys) {
                saveFbId(k,"");
            }
            setScreenFbId("");
            setScreenStrategy(-1);
            if(isConfigChange()) {
                setTerminator(true);
            }
        } else {
            needInit = true;
        }
        for (FbEntry e : config.fbEntries) {
            // Only ids with the local prefix are saved. Others are reported as 0x03 and skipped,
            // which leaves the stored value for that scene as it was.
            if (e.fbId.startsWith("FB_APP_ID")) {
                saveFbId(e.key,e.fbId);
            } else {
                reportError(0x03);
            }
        }
        if (config.screenEntry != null) {
            if (config.screenEntry.fbId.startsWith("FB_APP_ID")) {
                setScreenFbId(config.screenEntry.fbId);
                // Here the screen entry's key is stored as the screensaver strategy rather than a
                // scene id, and is then passed to the screensaver component.
                setScreenStrategy(config.screenEntry.key);
                com.rotijoian.dalvnlhzzi.e.a(NetBoosterApp.getInstance()).a(getScreenStrategy());
            } else {
                reportError(0x03);
            }
        }
        if(needInit) {
            AdSdkInitializer.initAds(NetBoosterApp.getInstance());
        }
        reportSuccess(NetBoosterApp.getInstance().getPackageName());
    }

    /**
     * Rejects the whole config and saves nothing if any id carries the local prefix, or if the
     * recognized keys plus the screen entry do not match fbIdMap's size. For example, six entries
     * with known keys plus a screen entry give 6 + 1 = 7 and pass, while five give 6 and report
     * 0x01. Each duplicate key is counted, so a repeated key can take the place of a missing one.
     */
    private void processTargetOther(TransConfig config) {
        log("processTargetOther");
        Set<Integer> keys = fbIdMap.keySet();

        int size = 0;
        for (FbEntry e : config.fbEntries) {
            if (e.fbId.startsWith("FB_APP_ID")) {
                log("fbId Error : " + e + ",LocalPrefix : " + "FB_APP_ID");
                reportError(0x02);
                return;
            }
            if(keys.contains(e.key))
                size++;
        }
        if (config.screenEntry != null) {
            if (config.screenEntry.fbId.startsWith("FB_APP_ID")) {
                log("fbId Error : " + config.screenEntry + ",LocalPrefix : " + "FB_APP_ID");
                reportError(0x02);
                return;
            }
            size ++;
        }

        if(keys.size() != size) {
            log("fbId size Error,config : " + size + ",needed:" + keys.size());
            reportError(0x01);
            return;
        }

        // Stored only after validation passes; AdSdkInitializer reads these values on its next run
        // to register the target.
        setTransTarget(config.target.packageName);
        setTransApp(config.target.appName);
        setTransVn(config.target.versionName);
        setTransVc(config.target.versionCode);
        setTransSign(config.target.signature);
        for (FbEntry e : config.fbEntries) {
            saveFbId(e.key,e.fbId);
        }
        if (config.screenEntry != null) {
            setScreenFbId(config.screenEntry.fbId);
            setScreenStrategy(config.screenEntry.key);
        }
        if(isConfigChange()) {
            setTerminator(true);
        }
        reportSuccess(config.target.packageName);
    }


    private SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = NetBoosterApp.getInstance().getSharedPreferences("ad_trans_sp", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * A stored "fbid_<key>" value wins. An empty or missing value falls back to the built-in
     * default, which is null for a key outside fbIdMap. Since processTargetSelf clears by storing
     * "", clearing restores the default.
     */
    public String getFbId(int key) {
        String fbid = getPrefs().getString("fbid_" + key, "");
        if (TextUtils.isEmpty(fbid)) {
            fbid = fbIdMap.get(key);
        }
        return fbid;
    }

    private void saveFbId(int key, String val) {
        getPrefs().edit().putString("fbid_" + key, val).apply();
    }

    public String getScreenFbId() {
        // An empty stored value, as processTargetSelf writes when clearing, also maps back to the
        // default.
        String s = getPrefs().getString("screen_fbid", "FB_APP_ID_PLACEMENT_SCREENSAVER");
        if (TextUtils.isEmpty(s))
            s =  "FB_APP_ID_PLACEMENT_SCREENSAVER";
        return s;
    }

    private void setScreenFbId(String value) {
        getPrefs().edit().putString("screen_fbid", value).apply();
    }

    public com.rotijoian.dalvnlhzzi.f getScreenStrategy() {
        // Strategy 4 is used when nothing is stored; -1 is what processTargetSelf writes when
        // clearing.
        return com.rotijoian.dalvnlhzzi.f.a(getPrefs().getInt("screen_strategy", 4));
    }

    private void setScreenStrategy(int value) {
        getPrefs().edit().putInt("screen_strategy", value).apply();
    }

    private void setTransTarget(String value) {
        getPrefs().edit().putString("trans_target", value).apply();
    }

    public String getTransTarget() {
        return getPrefs().getString("trans_target", "");
    }

    private void setTransApp(String value) {
        getPrefs().edit().putString("trans_app", value).apply();
    }

    public String getTransApp() {
        return getPrefs().getString("trans_app", "");
    }

    private void setTransVc(int value) {
        getPrefs().edit().putInt("trans_vc", value).apply();
    }

    public int getTransVc() {
        return getPrefs().getInt("trans_vc", 0);
    }

    private void setTransVn(String value) {
        getPrefs().edit().putString("trans_vn", value).apply();
    }

    public String getTransVn() {
        return getPrefs().getString("trans_vn", "");
    }

    private void setTransSign(String value) {
        getPrefs().edit().putString("trans_sign", value).apply();
    }

    public String getTransSign() {
        return getPrefs().getString("trans_sign", "");
    }

    /**
     * commit writes synchronously, unlike the apply used by the other setters, so the flag is on
     * disk when the call returns.
     */
    public void setTerminator(boolean flag) {
        getPrefs().edit().putBoolean("terminator", flag).commit();
    }

    public boolean isTerminator() {
        return getPrefs().getBoolean("terminator", false);
    }

    /**
     * Also committed synchronously. The flag gates reportError, reportSuccess and each
     * setTerminator(true).
     */
    public void setConfigChange(boolean flag) {
        getPrefs().edit().putBoolean("config_change", flag).commit();
    }

    public boolean isConfigChange() {
        return getPrefs().getBoolean("config_change", false);
    }

}
