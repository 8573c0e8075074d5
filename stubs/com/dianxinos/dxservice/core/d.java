/*
 * Stand-in for the data-service library's settings: it keeps the environment and server URLs it
 * is handed and sends nothing.
 */
package com.dianxinos.dxservice.core;

import java.util.HashMap;
import java.util.Map;

public class d {

    public static String environment;
    public static final Map<String, String> urls = new HashMap<>();

    public static void a(String env) {
        environment = env;
    }

    public static void a(Map<String, String> urlMap) {
        urls.putAll(urlMap);
    }
}
