/*
 * Fills a map from service endpoint names to URLs and, after selecting the prod environment, hands
 * it to the dxservice core. Each call puts the same four keys again and replaces the earlier
 * values; "appInfo" and "token" share one URL.
 */
package speedtest.networksecurity.internetspeedbooster.app.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 初始化服务器地址请求配置
 */

public class ServerUrlConfig {
    private static Map<String, String> urlMap = new HashMap<>();

    public static void initServerUrls() {
        urlMap.put("feedback", "http://api.service.example/feedback");
        urlMap.put("appInfo", "http://api.service.example/api/tokens");
        urlMap.put("data", "http://api.service.example/api/data");
        urlMap.put("token", "http://api.service.example/api/tokens");

        com.dianxinos.dxservice.core.d.a("prod");
        com.dianxinos.dxservice.core.d.a(urlMap);
    }
}
