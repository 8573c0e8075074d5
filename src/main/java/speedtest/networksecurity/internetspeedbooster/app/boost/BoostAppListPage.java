package speedtest.networksecurity.internetspeedbooster.app.boost;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import speedtest.networksecurity.internetbooster.R;
import speedtest.networksecurity.internetspeedbooster.app.BaseActivity;
import speedtest.networksecurity.internetspeedbooster.app.NetUtils;
import speedtest.networksecurity.internetspeedbooster.data.traffic.TrafficAppList;
import speedtest.networksecurity.internetspeedbooster.data.traffic.model.AppInfo;

/**
 * Lists the apps that used the network. Boost stops the selected ones' background processes and
 * opens the result page.
 */
public class BoostAppListPage extends BaseActivity {

    TrafficAppList appList;
    LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_app_list);
        inflater = getLayoutInflater();
        appList = new TrafficAppList(this);
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new AppListAdapter(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppViewHolder vh = (AppViewHolder) view.getTag();
                vh.appInfo.setSelected(!vh.appInfo.isSelected());
                vh.flagView.setSelected(vh.appInfo.isSelected());
            }
        });
        findViewById(R.id.boost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boost();
            }
        });
    }

    private void boost() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        boolean stopped = false;
        for (int i = 0; i < appList.getCount(); i++) {
            AppInfo appInfo = appList.getItem(i);
            if (appInfo.isSelected()) {
                am.killBackgroundProcesses(appInfo.getPackageName());
                stopped = true;
            }
        }
        NetUtils.setBoostDone(this, stopped);
        startActivity(new Intent(this, BoostResultActivity.class));
    }
}
