package speedtest.networksecurity.internetspeedbooster;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import speedtest.networksecurity.internetspeedbooster.app.config.AdSdkInitializer;
import speedtest.networksecurity.internetspeedbooster.app.config.AdTransConfig;
import speedtest.networksecurity.internetspeedbooster.app.config.ServerUrlConfig;

public class NetBoosterApp extends Application {

    private static NetBoosterApp instance;

    private static Handler mainHandler;

    public static NetBoosterApp getInstance() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        ServerUrlConfig.initServerUrls();
        // initAds reads the ids that AdTransConfig stores, so AdTransConfig comes first.
        AdTransConfig.getInstance().init();
        AdSdkInitializer.initAds(this);
    }
}
