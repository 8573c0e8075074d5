/*
 * Stand-in for the library's network-state watcher: it keeps the listener it is handed.
 */
package com.dianxinos.library.f;

public class f {

    public interface b {
        /** The network became valid. */
        void a();

        void b();
    }

    public static b listener;

    public static void a(b l) {
        listener = l;
    }
}
