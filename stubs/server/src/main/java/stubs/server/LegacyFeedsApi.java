// Stand-in for the oldest app's feeds: the base configuration (key and value items), the mobile article
// feeds it names (billboard slides and content pickers) and the TV playlists, from legacy.json. Addresses in
// them point back at this server ("{base}"); the most popular list is HTML links inside JSON.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class LegacyFeedsApi {
    private static final JsonObject LEGACY = Store.load("legacy.json");
    private static final JsonObject MORE = Store.load("legacy-more.json");
    /** Signed-in members by the session cookie their login set ("at"), and by the user token the cookie is traded for. */
    private static final Map<String, JsonObject> SESSIONS = new java.util.HashMap<>();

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
        // member benefits page: one accordion a section, its links as HTML, or its subsections each with their links
        server.on("GET", "legacy/benefits\\.json", c -> {
            JsonObject source = new JsonObject();
            int n = 0;
            for (JsonElement b : MORE.getAsJsonArray("benefits")) {
                JsonObject benefit = b.getAsJsonObject();
                JsonObject accordion = StubServer.obj("section", benefit.get("section").getAsString());
                if (benefit.has("links")) {
                    accordion.add("description", StubServer.obj("text", anchors(c, benefit.getAsJsonArray("links"))));
                } else {
                    com.google.gson.JsonArray names = new com.google.gson.JsonArray();
                    for (Map.Entry<String, JsonElement> sub : benefit.getAsJsonObject("subSections").entrySet()) {
                        names.add(sub.getKey());
                        accordion.add("subSectionContent_" + sub.getKey().replaceAll("[^A-Za-z0-9]", "_"),
                                StubServer.obj("text", anchors(c, sub.getValue().getAsJsonArray())));
                    }
                    accordion.add("subSection", names);
                }
                source.add("accordion" + ++n, accordion);
            }
            return StubServer.obj("content", StubServer.obj("columns", StubServer.obj("pageColumnMain",
                    StubServer.obj("contentwrapper", StubServer.obj("contentSource", source)))));
        });
        server.on("GET", "legacy/(faq|apps|newsletter)", c ->
                "<html><body>" + MORE.getAsJsonObject("pages").get(c.match.group(1)).getAsString() + "</body></html>");
        registerMembers(server);
    }

    private static void registerMembers(StubServer server) {
        // the web login page: a form; a member's user name and password set the session cookie the app reads
        server.on("GET", "legacy/login", c -> "<html><body><form method=\"post\"><input name=\"user\"><input name=\"password\" type=\"password\">"
                + "<button>Log in</button></form></body></html>");
        server.on("POST", "legacy/login", c -> {
            for (JsonElement m : MORE.getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (member.get("user").getAsString().equalsIgnoreCase(c.form().getOrDefault("user", ""))
                        && member.get("password").getAsString().equals(c.form().get("password"))) {
                    String cookie = Store.id("at");
                    SESSIONS.put(cookie, member);
                    return new StubServer.Reply(200, "<html><body>Welcome " + member.get("firstName").getAsString() + "</body></html>")
                            .header("Set-Cookie", "at=" + cookie + "; Path=/");
                }
            }
            return new StubServer.Reply(401, "<html><body>Wrong user name or password</body></html>");
        });
        server.on("GET", "legacy/membership/session/cookie", c -> {
            JsonObject member = SESSIONS.get(c.query.get("value"));
            if (member == null) {
                throw new StubServer.Fail(401, StubServer.obj("status", "ERROR", "errorMessage", "No session"));
            }
            String token = Store.id("ut");
            SESSIONS.put(token, member);
            return new StubServer.Reply(200, "").header("User_token", token);
        });
        server.on("GET", "legacy/membership/([^/]+)/membershipInfo", c -> {
            JsonObject member = SESSIONS.get(c.match.group(1));
            if (member == null) {
                throw new StubServer.Fail(401, StubServer.obj("status", "ERROR", "errorMessage", "No session"));
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<membershipInfo>");
            for (String key : new String[] {"membershipStatus", "memberAccountId", "membershipExpirationDate", "firstName", "lastName"}) {
                xml.append(tag(key, member, key));
            }
            return xml.append("</membershipInfo>\n").toString();
        });
    }

    private static String anchors(StubServer.Call c, com.google.gson.JsonArray links) {
        StringBuilder html = new StringBuilder("<ul>");
        for (JsonElement l : links) {
            JsonObject link = l.getAsJsonObject();
            html.append("<li><a href=\"").append(link.get("link").getAsString().replace("{base}", base(c))).append("\">")
                    .append(escape(link.get("title").getAsString())).append("</a></li>");
        }
        return html.append("</ul>").toString();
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
