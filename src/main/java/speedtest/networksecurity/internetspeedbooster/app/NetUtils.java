package speedtest.networksecurity.internetspeedbooster.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class NetUtils {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("net_utils", Context.MODE_PRIVATE);
    }

    /**
     * True when the device runs outside China, judged by the default locale's country.
     */
    public static boolean isGlobal(Context context) {
        return !"CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    public static String getPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * Whether the last boost stopped any app.
     */
    public static boolean isBoostDone(Context context) {
        return getPrefs(context).getBoolean("boost_done", false);
    }

    public static void setBoostDone(Context context, boolean done) {
        getPrefs(context).edit().putBoolean("boost_done", done).apply();
    }
}
