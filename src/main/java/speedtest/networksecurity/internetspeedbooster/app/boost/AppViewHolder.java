/*
 * Caches the child views of one app_item row, so the adapter looks them up once per inflated row
 * rather than on every bind; the adapter refills appInfo each time the row is rebound.
 */
package speedtest.networksecurity.internetspeedbooster.app.boost;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import speedtest.networksecurity.internetbooster.R;
import speedtest.networksecurity.internetspeedbooster.data.traffic.model.AppInfo;

class AppViewHolder {

    ImageView iconView;
    TextView nameView;
    TextView descView;
    ImageView flagView;
    View dividerView;
    /**
     * Set by the adapter at bind time and null until the row is first bound.
     */
    AppInfo appInfo;

    final BoostAppListPage owner;

    AppViewHolder(BoostAppListPage owner, View v) {
        this.owner = owner;
        iconView = v.findViewById(R.id.icon);
        nameView = v.findViewById(R.id.name);
        descView = v.findViewById(R.id.desc);
        flagView = v.findViewById(R.id.flag);
        dividerView = v.findViewById(R.id.divider);
    }
}
