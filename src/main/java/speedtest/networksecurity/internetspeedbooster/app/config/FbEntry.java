package speedtest.networksecurity.internetspeedbooster.app.config;

/**
 * A placement id for a key: a scene id, or for the screen entry the screen strategy number.
 */
public class FbEntry {

    public final int key;
    public final String fbId;

    public FbEntry(int key, String fbId) {
        this.key = key;
        this.fbId = fbId;
    }

    @Override
    public String toString() {
        return key + ":" + fbId;
    }
}
