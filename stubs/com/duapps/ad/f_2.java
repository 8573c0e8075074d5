/*
 * Stand-in for the ad SDK's description of a foreign target app: it keeps what it is given.
 */
package com.duapps.ad;

import android.content.pm.Signature;

public class f_2 {

    public final String packageName;
    public final String appName;
    public final String versionName;
    public final int versionCode;
    public final Signature[] signatures;

    public f_2(String packageName, String appName, String versionName, int versionCode, Signature[] signatures) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signatures = signatures;
    }
}
