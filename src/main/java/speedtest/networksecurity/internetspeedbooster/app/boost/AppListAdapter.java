/*
 * Supplies the rows of the boost app list page by reading the owner page's appList and inflating
 * app_item rows. Each row is bound through a cached AppViewHolder kept in the view's tag. A row
 * shows the app icon, or the platform default icon when there is none, the app label, its received
 * plus sent traffic as a formatted size, its selection flag, and a divider that is hidden on the
 * first row.
 */
package speedtest.networksecurity.internetspeedbooster.app.boost;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Locale;

import speedtest.networksecurity.internetbooster.R;
import speedtest.networksecurity.internetspeedbooster.data.traffic.model.AppInfo;

class AppListAdapter extends BaseAdapter {

    /**
     * Format string read once in the constructor; getView passes the formatted size to it as its
     * only argument.
     */
    final String consumeLabel;
    final BoostAppListPage owner;

    AppListAdapter(BoostAppListPage owner) {
        this.owner = owner;
        consumeLabel = this.owner.getString(R.string.network_booster_consume);
    }

    @Override
    public int getCount() {
        return owner.appList.getCount();
    }

    @Override
    public Object getItem(int i) {
        return owner.appList.getItem(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids stay stable only while appList keeps its order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppViewHolder vh;
        // Recycled rows already carry a holder in their tag, so only freshly inflated rows build
        // one.
        if (view == null) {
            view = owner.inflater.inflate(R.layout.app_item, viewGroup, false);
            vh = new AppViewHolder(owner, view);
            view.setTag(vh);
        } else {
            vh = (AppViewHolder) view.getTag();
        }
        AppInfo appInfo = (AppInfo) getItem(i);
        Drawable icon = appInfo.getIcon();
        if (icon == null)
            vh.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
        else
            vh.iconView.setImageDrawable(icon);
        vh.nameView.setText(appInfo.getLabel());
        vh.descView.setText(String.format(consumeLabel,
                formatSize(appInfo.getReceivedBytes() + appInfo.getSentBytes())));
        vh.flagView.setSelected(appInfo.isSelected());
        // Keeps the bound AppInfo on the holder, so code that holds the holder can reach the row's
        // app.
        vh.appInfo = appInfo;
        vh.dividerView.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Uses 1024-based units. For example, 1536 bytes gives 1536/1024 = 1.5, shown as "1.5 KB" in
     * an English locale. Anything from 1048576 bytes up is shown in MB, since there is no larger
     * unit.
     */
    String formatSize(long size) {
        String result;
        if (size < 1024L) {
            result = String.format(Locale.getDefault(), "%d B", size);
        } else if (size < 1024L * 1024) {
            result = String.format(Locale.getDefault(), "%.1f KB", size / 1024f);
        } else {
            result = String.format(Locale.getDefault(), "%.1f MB", size / (1024f * 1024));
        }
        return result;
    }
}
