/*
 * Stand-in for the push library, which cannot be had here: it keeps the callback registered for
 * each tag, so that a caller can deliver a config text through it.
 */
package com.dianxinos.library.notify;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    public interface b {
        /** The server failed. */
        void a();

        /** A new config text arrived. */
        void a(String text);
    }

    public static final Map<String, b> callbacks = new HashMap<>();

    public static void a(String tag, b callback) {
        callbacks.put(tag, callback);
    }
}
