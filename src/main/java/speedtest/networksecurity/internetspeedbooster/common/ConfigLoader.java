package speedtest.networksecurity.internetspeedbooster.common;

import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.common.util.FileUtils;

/**
 * Loads a named config, the JSON object in the asset key + ".json".
 */
public class ConfigLoader {

    public interface OnLoadListener {
        void onLoadConfig(boolean success, JSONObject config);
    }

    /**
     * Calls back (true, config), or (false, null) when the config is missing or not a JSON object.
     */
    public static void load(String key, OnLoadListener listener) {
        String text = FileUtils.readAssetFile(NetBoosterApp.getInstance(), key + ".json");
        JSONObject config = null;
        if (text != null) {
            try {
                config = new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        listener.onLoadConfig(config != null, config);
    }
}
