package speedtest.networksecurity.internetspeedbooster.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records each report in the "stats" preferences: its key maps to the JSON text of the latest
 * report under that key.
 */
public class StatsReporter {

    private static StatsReporter instance;

    private final SharedPreferences prefs;

    private StatsReporter(Context context) {
        prefs = context.getSharedPreferences("stats", Context.MODE_PRIVATE);
    }

    public static synchronized StatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new StatsReporter(context.getApplicationContext());
        }
        return instance;
    }

    public void reportEvent(String key, JSONObject value) {
        prefs.edit().putString(key, value.toString()).apply();
    }

    /**
     * Recorded as the object {value: count}.
     */
    public void reportValue(String key, String value, int count) {
        try {
            reportEvent(key, new JSONObject().put(value, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
