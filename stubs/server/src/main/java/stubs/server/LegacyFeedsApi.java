// Stand-in for the oldest app's feeds: the base configuration (key and value items), the mobile article
// feeds it names (billboard slides and content pickers) and the TV playlists, from legacy.json. Addresses in
// them point back at this server ("{base}"); the most popular list is HTML links inside JSON.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class LegacyFeedsApi {
    private static final JsonObject LEGACY = Store.load("legacy.json");

    private LegacyFeedsApi() {
    }

    static void register(StubServer server) {
        server.on("GET", "config/[^/]*", c -> {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<config>\n");
            for (Map.Entry<String, JsonElement> e : LEGACY.getAsJsonObject("config").entrySet()) {
                xml.append("<item><key>").append(e.getKey()).append("</key><value>")
                        .append(escape(e.getValue().getAsString().replace("{base}", base(c)))).append("</value></item>\n");
            }
            return xml.append("</config>\n").toString();
        });
        server.on("GET", "legacy/feeds/(\\w+)\\.xml", c -> {
            JsonObject feed = LEGACY.getAsJsonObject("feeds").getAsJsonObject(c.match.group(1));
            if (feed == null) {
                throw new StubServer.Fail(404, StubServer.obj("status", "ERROR", "errorMessage", "No feed " + c.match.group(1)));
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed>\n<billboard>\n");
            for (JsonElement s : feed.getAsJsonArray("billboard")) {
                JsonObject slide = s.getAsJsonObject();
                xml.append("<slide>").append(tag("promoLabel", slide, "title")).append(tag("description", slide, "description"))
                        .append(tag("link", slide, "link")).append("<image>").append(tag("source", slide, "image")).append("</image></slide>\n");
            }
            xml.append("</billboard>\n<articles>\n");
            for (JsonElement a : feed.getAsJsonArray("articles")) {
                JsonObject article = a.getAsJsonObject();
                xml.append("<contentPicker>").append(tag("action", article, "action")).append(tag("headline", article, "headline"))
                        .append(tag("description", article, "description")).append(tag("link", article, "link")).append("</contentPicker>\n");
            }
            return xml.append("</articles>\n</feed>\n").toString();
        });
        server.on("GET", "legacy/articles/(\\w+)\\.xml", c -> {
            JsonObject article = LEGACY.getAsJsonObject("articles").getAsJsonObject(c.match.group(1));
            if (article == null) {
                throw new StubServer.Fail(404, StubServer.obj("status", "ERROR", "errorMessage", "No article " + c.match.group(1)));
            }
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<content Author=\"" + escape(article.get("author").getAsString())
                    + "\"><pageColumnMain><article Content=\"" + escape(article.get("text").getAsString()).replace("\"", "&quot;")
                    + "\"/></pageColumnMain></content>\n";
        });
        // every picture: one grey pixel, a bitmap whose bytes are all ASCII, so it travels as text
        server.on("GET", "legacy/img/[^/]+", c -> "BM:\0\0\0\0\0\0\0006\0\0\0(\0\0\0\1\0\0\0\1\0\0\0\1\0\30\0\0\0\0\0\4\0\0\0"
                + "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0@@@\0");
        server.on("GET", "legacy/popular\\.json", c -> {
            StringBuilder html = new StringBuilder("<ul>");
            for (JsonElement a : LEGACY.getAsJsonObject("feeds").getAsJsonObject("popular").getAsJsonArray("articles")) {
                JsonObject article = a.getAsJsonObject();
                html.append("<li><a href=\"").append(article.get("link").getAsString()).append("\">")
                        .append(escape(article.get("headline").getAsString())).append("</a></li>");
            }
            return StubServer.obj("cache-mostPopular", html.append("</ul>").toString());
        });
        server.on("GET", "legacy/tv/playlists\\.json", c ->
                StubServer.GSON.fromJson(StubServer.GSON.toJson(LEGACY.get("playlists")).replace("{base}", base(c)), JsonObject.class));
    }

    private static String base(StubServer.Call c) {
        return "http://" + c.header("Host");
    }

    private static String tag(String name, JsonObject from, String field) {
        return from.has(field) ? "<" + name + ">" + escape(from.get(field).getAsString()) + "</" + name + ">" : "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
