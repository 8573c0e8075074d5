package speedtest.networksecurity.internetspeedbooster.data.traffic.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app and the bytes it has received and sent. Selected at first.
 */
public class AppInfo {

    private final String packageName;
    private final String label;
    private final Drawable icon;
    private final long receivedBytes;
    private final long sentBytes;
    private boolean selected = true;

    public AppInfo(String packageName, String label, Drawable icon, long receivedBytes, long sentBytes) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.receivedBytes = receivedBytes;
        this.sentBytes = sentBytes;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Null when the app has no icon of its own.
     */
    public Drawable getIcon() {
        return icon;
    }

    public long getReceivedBytes() {
        return receivedBytes;
    }

    public long getSentBytes() {
        return sentBytes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
