/*
 * Stand-in for the screen-saver library: it keeps the strategy it is told to apply and shows no
 * screen saver.
 */
package com.rotijoian.dalvnlhzzi;

import android.content.Context;

public class e {

    private static final e INSTANCE = new e();

    public f strategy;

    public static e a(Context context) {
        return INSTANCE;
    }

    public void a(f strategy) {
        this.strategy = strategy;
    }
}
