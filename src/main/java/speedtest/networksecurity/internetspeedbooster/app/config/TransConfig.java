package speedtest.networksecurity.internetspeedbooster.app.config;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad-trans config, a JSON object such as
 * {"target": {"packageName": "...", "appName": "...", "versionName": "...", "versionCode": 1,
 * "signature": "hex"}, "entries": [{"key": sceneId, "fbId": "..."}],
 * "screen": {"key": strategy, "fbId": "..."}}, where "screen" may be left out.
 */
public class TransConfig {

    public static class Target {
        public String packageName;
        public String appName;
        public String versionName;
        public int versionCode;
        public String signature;
    }

    public final Target target = new Target();
    public final List<FbEntry> fbEntries = new ArrayList<>();
    public FbEntry screenEntry;

    /**
     * Returns null when the text is empty or not such a config.
     */
    public static TransConfig parse(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            TransConfig config = new TransConfig();
            JSONObject target = json.getJSONObject("target");
            config.target.packageName = target.optString("packageName");
            config.target.appName = target.optString("appName");
            config.target.versionName = target.optString("versionName");
            config.target.versionCode = target.optInt("versionCode");
            config.target.signature = target.optString("signature");
            JSONArray entries = json.getJSONArray("entries");
            for (int i = 0; i < entries.length(); i++) {
                config.fbEntries.add(entry(entries.getJSONObject(i)));
            }
            JSONObject screen = json.optJSONObject("screen");
            if (screen != null) {
                config.screenEntry = entry(screen);
            }
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    private static FbEntry entry(JSONObject json) throws JSONException {
        return new FbEntry(json.getInt("key"), json.getString("fbId"));
    }
}
