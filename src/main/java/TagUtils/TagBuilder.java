package TagUtils;

/**
 * Adds an encoded query string to a URL.
 */
public final class TagBuilder {
    public static String appendQuery(String url, String query) {
        if (query == null || query.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    public static String buildUrl(String url, String data) {
        return appendQuery(url, data);
    }
}
