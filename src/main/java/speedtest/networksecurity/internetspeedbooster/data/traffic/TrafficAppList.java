package speedtest.networksecurity.internetspeedbooster.data.traffic;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

import speedtest.networksecurity.internetspeedbooster.data.traffic.model.AppInfo;

/**
 * The installed apps, other than this one, whose received plus sent bytes are above zero.
 */
public class TrafficAppList {

    private final List<AppInfo> apps = new ArrayList<>();

    public TrafficAppList(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if (app.packageName.equals(context.getPackageName())) {
                continue;
            }
            long received = TrafficStats.getUidRxBytes(app.uid);
            long sent = TrafficStats.getUidTxBytes(app.uid);
            if (received + sent > 0) {
                apps.add(new AppInfo(app.packageName, app.loadLabel(pm).toString(),
                        app.icon == 0 ? null : app.loadIcon(pm), received, sent));
            }
        }
    }

    public int getCount() {
        return apps.size();
    }

    public AppInfo getItem(int i) {
        return apps.get(i);
    }
}
