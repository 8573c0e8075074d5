/*
 * Stand-in for the ad SDK's entry point, which cannot be had here. It only keeps what the app
 * hands it, in public fields; it loads and shows no ads and calls no server.
 */
package com.duapps.ad.base;

import android.content.Context;

import com.duapps.ad.f_2;

public class DuAdNetwork {

    public interface DuAdCpcAdUpdateListener {
        void onAdContentConfigUpdate();
    }

    public interface DuAdServerTimeConfigListener {
        void onTimeConfigDataReady(String data);
    }

    public static String environment;
    public static String license;
    public static int initCount;
    public static f_2 transTarget;
    public static DuAdCpcAdUpdateListener updateListener;
    public static DuAdServerTimeConfigListener timeConfigListener;
    public static String timeConfigUrl;

    public static void a(String env) {
        environment = env;
    }

    public static void init(Context context, String licenseJson) {
        license = licenseJson;
        initCount++;
    }

    public static void a(f_2 target) {
        transTarget = target;
    }

    public static void a(DuAdCpcAdUpdateListener listener) {
        updateListener = listener;
    }

    public static void a(DuAdServerTimeConfigListener listener) {
        timeConfigListener = listener;
    }

    public static void a(Context context, String url) {
        timeConfigUrl = url;
    }
}
