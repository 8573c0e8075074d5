package speedtest.networksecurity.internetspeedbooster.app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.duapps.resultcard.i;
import com.duapps.resultcard.ui.ResultPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import speedtest.networksecurity.internetbooster.R;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.app.NetUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostTest.ShadowUidTraffic.class)
public class BoostTest {

    /** The device's per-uid counters: received and sent bytes. */
    @Implements(TrafficStats.class)
    public static class ShadowUidTraffic {
        static final Map<Integer, long[]> BYTES = new HashMap<>();

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return BYTES.containsKey(uid) ? BYTES.get(uid)[0] : 0;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return BYTES.containsKey(uid) ? BYTES.get(uid)[1] : 0;
        }
    }

    private final Context app = NetBoosterApp.getInstance();

    private void install(String pkg, String label, int uid, long received, long sent) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ShadowUidTraffic.BYTES.put(uid, new long[]{received, sent});
    }

    private ListView openList() {
        install("com.example.alpha", "Alpha", 10001, 1024, 512);
        install("com.example.beta", "Beta", 10002, 3 * 1024 * 1024, 0);
        install("com.example.gamma", "Gamma", 10003, 0, 0);
        ShadowUidTraffic.BYTES.put(app.getApplicationInfo().uid, new long[]{100, 100});
        BoostAppListPage page = Robolectric.buildActivity(BoostAppListPage.class).setup().get();
        ShadowLooper.idleMainLooper();
        return page.findViewById(R.id.list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheOtherAppsThatUsedTheNetwork() {
        ListView list = openList();
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Alpha", text(first, R.id.name));
        assertEquals("Used 1.5 KB", text(first, R.id.desc));
        assertEquals("Beta", text(second, R.id.name));
        assertEquals("Used 3.0 MB", text(second, R.id.desc));
        assertEquals("500 B", ((AppListAdapter) list.getAdapter()).formatSize(500));
        assertEquals(View.GONE, first.findViewById(R.id.divider).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.divider).getVisibility());
        assertTrue(first.findViewById(R.id.flag).isSelected());
        assertEquals(android.R.drawable.sym_def_app_icon, shadowOf(((android.widget.ImageView)
                first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void boostStopsJustTheSelectedAppsAndOpensTheResult() {
        ListView list = openList();
        View second = list.getChildAt(1);
        list.performItemClick(second, 1, 1);
        assertFalse(second.findViewById(R.id.flag).isSelected());

        BoostAppListPage page = (BoostAppListPage) list.getContext();
        page.findViewById(R.id.boost).performClick();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.alpha", shadowOf(am).getBackgroundPackage());
        assertTrue(NetUtils.isBoostDone(app));
        assertEquals(BoostResultActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        list.performItemClick(list.getChildAt(0), 0, 0);
        page.findViewById(R.id.boost).performClick();
        assertFalse(NetUtils.isBoostDone(app));
    }

    private BoostResultActivity openResult(String entrance) {
        Intent intent = new Intent(app, BoostResultActivity.class);
        intent.putExtra("scene.sceneitem.entrancetype", entrance);
        return Robolectric.buildActivity(BoostResultActivity.class, intent).setup().get();
    }

    private static View card(BoostResultActivity result) {
        return ((ViewGroup) result.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void resultCardShowsAfterTheHintAndBackReturnsOne() {
        NetUtils.setBoostDone(app, true);
        BoostResultActivity result = openResult(null);
        Toolbar toolbar = result.findViewById(R.id.toolbar);
        assertEquals("Boost", toolbar.getTitle().toString());
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, result.findViewById(R.id.done_hint_layout).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.appbar).getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, result.findViewById(R.id.done_hint_layout).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.appbar).getVisibility());
        assertEquals(result.getString(R.string.boost_fragment_result_default_title),
                ((TextView) ((ViewGroup) card(result)).getChildAt(0)).getText().toString());
        ResultPage.MetaDataProvider meta = (ResultPage.MetaDataProvider) card(result).getTag();
        assertEquals("nb_boost_res", meta.pageKey);
        assertEquals(i.OUTER_FUNC, meta.entrance);

        for (int k = 0; k < toolbar.getChildCount(); k++) {
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
        assertTrue(result.isFinishing());
        assertEquals(1, shadowOf(result).getResultCode());
    }

    @Test
    public void noStoppedAppAndSceneEntranceGiveTheirOwnCard() {
        NetUtils.setBoostDone(app, false);
        BoostResultActivity result = openResult("OUTER_SCENE");
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(result.getString(R.string.boost_fragment_result_zero_check_title),
                ((TextView) ((ViewGroup) card(result)).getChildAt(0)).getText().toString());
        assertEquals("nb_boost_res_noti", ((ResultPage.MetaDataProvider) card(result).getTag()).pageKey);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownEntranceFailsAsValueOfDoes() {
        openResult("NO_SUCH_ENTRANCE");
    }
}
