package speedtest.networksecurity.internetspeedbooster.common.util;

import java.util.Map;

/**
 * Fills placeholders of the form prefix + name + suffix. A placeholder whose name is no key of the
 * params stays as it is.
 */
public class TemplateRenderer {

    private final String prefix;
    private final String suffix;

    public TemplateRenderer(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String render(String template, Map<String, String> params) {
        StringBuilder out = new StringBuilder();
        int pos = 0;
        while (true) {
            int start = template.indexOf(prefix, pos);
            int end = start < 0 ? -1 : template.indexOf(suffix, start + prefix.length());
            if (end < 0) {
                break;
            }
            String name = template.substring(start + prefix.length(), end);
            if (params.containsKey(name)) {
                out.append(template, pos, start).append(params.get(name));
                pos = end + suffix.length();
            } else {
                out.append(template, pos, start + prefix.length());
                pos = start + prefix.length();
            }
        }
        return out.append(template.substring(pos)).toString();
    }
}
