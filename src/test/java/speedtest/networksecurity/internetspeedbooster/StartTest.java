package speedtest.networksecurity.internetspeedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dianxinos.dxservice.core.d;
import com.dianxinos.library.notify.c_2;
import com.duapps.ad.base.DuAdNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import speedtest.networksecurity.internetbooster.R;
import speedtest.networksecurity.internetspeedbooster.app.boost.BoostAppListPage;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void hostCreatesTheAppWhichStartsItsPartsAndOpensTheLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NetBoosterApp);
        assertSame(RuntimeEnvironment.getApplication(), NetBoosterApp.getInstance());
        assertNotNull(c_2.callbacks.get(AppConstants.AD_TRANS_TAG));
        assertNotNull(DuAdNetwork.license);

        Intent launch = NetBoosterApp.getInstance().getPackageManager()
                .getLaunchIntentForPackage(NetBoosterApp.getInstance().getPackageName());
        assertEquals(BoostAppListPage.class.getName(), launch.getComponent().getClassName());
        BoostAppListPage page = Robolectric.buildActivity(BoostAppListPage.class, launch).setup().get();
        assertNotNull(page.findViewById(R.id.list));
    }

    @Test
    public void serverUrlsReachTheDataService() {
        assertEquals("prod", d.environment);
        assertEquals("http://api.service.example/feedback", d.urls.get("feedback"));
        assertEquals("http://api.service.example/api/tokens", d.urls.get("appInfo"));
        assertEquals("http://api.service.example/api/data", d.urls.get("data"));
        assertEquals("http://api.service.example/api/tokens", d.urls.get("token"));
    }
}
