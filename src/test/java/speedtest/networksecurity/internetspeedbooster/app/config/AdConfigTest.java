package speedtest.networksecurity.internetspeedbooster.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.dianxinos.library.notify.c_2;
import com.duapps.ad.base.DuAdNetwork;
import com.rotijoian.dalvnlhzzi.e;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.SceneIds;
import speedtest.networksecurity.internetspeedbooster.app.boost.BoostAppListPage;
import speedtest.networksecurity.internetspeedbooster.common.ConfigLoader;
import speedtest.networksecurity.internetspeedbooster.common.StatsReporter;
import speedtest.networksecurity.internetspeedbooster.common.util.TemplateRenderer;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    private static final String SELF = "speedtest.networksecurity.internetbooster";
    private static final int[] RESULT_SCENES = {SceneIds.SCENE_MULTI_RESULT_PAGE,
            SceneIds.SCENE_SINGLE_RESULT_PAGE, SceneIds.HOST_SCENE_RESULT_PAGE,
            SceneIds.HOST_FUNC_RESULT_PAGE, SceneIds.FULL_SCREEN_AD, SceneIds.NOTIFICATION_AD};

    private final AdTransConfig config = AdTransConfig.getInstance();
    private SharedPreferences stats;
    private int adLoads;

    /** Both singletons keep the preferences of the first application of the test process. */
    @Before
    @After
    public void forgetCachedPreferences() throws Exception {
        for (Field field : new Field[]{AdTransConfig.class.getDeclaredField("prefs"),
                StatsReporter.class.getDeclaredField("instance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        stats = NetBoosterApp.getInstance().getSharedPreferences("stats", 0);
    }

    private static String config(String pkg, String screenFbId, String... fbIds) {
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < fbIds.length; i++) {
            entries.append(i == 0 ? "" : ",").append(entry(RESULT_SCENES[i], fbIds[i]));
        }
        return "{\"target\": {\"packageName\": \"" + pkg + "\", \"appName\": \"Other\", "
                + "\"versionName\": \"2.1\", \"versionCode\": 21, \"signature\": \"0a1b\"}, "
                + "\"entries\": [" + entries + "]"
                + (screenFbId == null ? "" : ", \"screen\": " + entry(2, screenFbId)) + "}";
    }

    private static String entry(int key, String fbId) {
        return "{\"key\": " + key + ", \"fbId\": \"" + fbId + "\"}";
    }

    private void push(String text) {
        c_2.callbacks.get(AppConstants.AD_TRANS_TAG).a(text);
    }

    private void countAdLoads() {
        LocalBroadcastManager.getInstance(NetBoosterApp.getInstance()).registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        adLoads++;
                    }
                }, new IntentFilter(ResultPageAdView.ACTION_AD_LOAD));
    }

    @Test
    public void initAdsFillsTheLicenseAndLoadsTheAdConfig() throws Exception {
        countAdLoads();
        AdSdkInitializer.initAds(NetBoosterApp.getInstance());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(DuAdNetwork.license.contains("${"));
        JSONObject license = new JSONObject(DuAdNetwork.license);
        JSONObject screensaver = license.getJSONArray("native").getJSONObject(0);
        assertEquals(SceneIds.SCREENSAVER, screensaver.getInt("pid"));
        assertEquals("FB_APP_ID_PLACEMENT_SCREENSAVER", screensaver.getJSONArray("fbids").get(0));
        JSONObject notification = license.getJSONArray("native").getJSONObject(10);
        assertEquals(SceneIds.NOTIFICATION_AD, notification.getInt("pid"));
        assertEquals("FB_APP_ID_PLACEMENT_NOTIFICATION", notification.getJSONArray("fbids").get(0));
        assertEquals(1, adLoads);
        assertEquals("http://api.service.example/api/ntp", DuAdNetwork.timeConfigUrl);

        DuAdNetwork.timeConfigListener.onTimeConfigDataReady("{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adLoads);
    }

    @Test
    public void rendererAndLoaderRules() {
        assertEquals("1-${b}-${a", new TemplateRenderer("${", "}")
                .render("${a}-${b}-${a", Collections.singletonMap("a", "1")));

        final boolean[] called = new boolean[1];
        ConfigLoader.load("missing", new ConfigLoader.OnLoadListener() {
            @Override
            public void onLoadConfig(boolean success, JSONObject loaded) {
                called[0] = true;
                assertFalse(success);
                assertNull(loaded);
            }
        });
        assertTrue(called[0]);
    }

    @Test
    public void selfTargetStoresItsOwnIdsAndStartsTheAds() {
        int inits = DuAdNetwork.initCount;
        push(config(SELF, "FB_APP_ID_SCREEN_NEW", "FB_APP_ID_MULTI_NEW", "OTHER_SINGLE"));

        assertEquals("FB_APP_ID_MULTI_NEW", config.getFbId(SceneIds.SCENE_MULTI_RESULT_PAGE));
        assertEquals("FB_APP_ID_PLACEMENT_SCENE_SINGLE_RESULT", config.getFbId(SceneIds.SCENE_SINGLE_RESULT_PAGE));
        assertEquals("FB_APP_ID_SCREEN_NEW", config.getScreenFbId());
        assertEquals(2, e.a(NetBoosterApp.getInstance()).strategy.value);
        assertEquals(inits + 1, DuAdNetwork.initCount);
        assertEquals("{\"error\":3}", stats.getString("adtranse", null));
        assertEquals("{\"" + SELF + "\":1}", stats.getString("adtranss", null));
        assertFalse(config.isConfigChange());
    }

    @Test
    public void completeForeignTargetIsStoredAndRegisteredThenReplacedBySelf() {
        push(config("com.example.other", "SCREEN_OTHER",
                "M_OTHER", "S_OTHER", "HS_OTHER", "HF_OTHER", "FS_OTHER", "N_OTHER"));

        assertEquals("com.example.other", config.getTransTarget());
        assertEquals(21, config.getTransVc());
        assertEquals("N_OTHER", config.getFbId(SceneIds.NOTIFICATION_AD));
        assertEquals("SCREEN_OTHER", config.getScreenFbId());
        assertTrue(config.isTerminator());
        assertEquals("{\"com.example.other\":1}", stats.getString("adtranss", null));

        AdSdkInitializer.initAds(NetBoosterApp.getInstance());
        assertEquals("com.example.other", DuAdNetwork.transTarget.packageName);
        assertEquals("2.1", DuAdNetwork.transTarget.versionName);
        assertEquals("0a1b", DuAdNetwork.transTarget.signatures[0].toCharsString());
        assertTrue(DuAdNetwork.license.contains("\"N_OTHER\""));

        int inits = DuAdNetwork.initCount;
        config.setTerminator(false);
        push(config(SELF, null, "FB_APP_ID_MULTI_NEW"));
        assertEquals("", config.getTransTarget());
        assertEquals("FB_APP_ID_PLACEMENT_NOTIFICATION", config.getFbId(SceneIds.NOTIFICATION_AD));
        assertTrue(config.isTerminator());
        assertEquals(inits, DuAdNetwork.initCount);
    }

    @Test
    public void foreignTargetIsRejectedWhole() {
        push(config("com.example.other", "SCREEN_OTHER",
                "M_OTHER", "S_OTHER", "HS_OTHER", "HF_OTHER", "FS_OTHER", "FB_APP_ID_LOCAL"));
        assertEquals("{\"error\":2}", stats.getString("adtranse", null));

        push(config("com.example.other", "SCREEN_OTHER", "M_OTHER", "S_OTHER"));
        assertEquals("{\"error\":1}", stats.getString("adtranse", null));

        assertEquals("", config.getTransTarget());
        assertEquals("FB_APP_ID_PLACEMENT_SCENE_MULTI_RESULT", config.getFbId(SceneIds.SCENE_MULTI_RESULT_PAGE));
        assertFalse(config.isConfigChange());
    }

    @Test
    public void reportsOnlyWhileTheConfigChangedAndUnreadableTextChangesNothing() {
        config.processTarget(config("com.example.other", null, "M_OTHER"));
        assertFalse(stats.contains("adtranse"));

        push("not a config");
        assertEquals("", config.getTransTarget());
        assertEquals(0, stats.getAll().size());
    }

    @Test
    public void terminatorIsClearedOneSecondAfterTheLastActivityStops() {
        config.setTerminator(true);
        ActivityController<BoostAppListPage> first = Robolectric.buildActivity(BoostAppListPage.class).setup();
        first.pause().stop();
        ActivityController<BoostAppListPage> second = Robolectric.buildActivity(BoostAppListPage.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(config.isTerminator());

        second.pause().stop();
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertTrue(config.isTerminator());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(config.isTerminator());
    }
}
