/*
 * Stand-in for the ad SDK's settings object: it keeps the global flag it is handed.
 */
package com.duapps.ad.f.a;

import android.content.Context;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public boolean global;

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    public void a(boolean isGlobal) {
        global = isGlobal;
    }
}
