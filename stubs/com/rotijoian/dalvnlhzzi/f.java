/*
 * Stand-in for the screen-saver library's strategy: the number it stands for.
 */
package com.rotijoian.dalvnlhzzi;

public class f {

    public final int value;

    private f(int value) {
        this.value = value;
    }

    public static f a(int value) {
        return new f(value);
    }
}
