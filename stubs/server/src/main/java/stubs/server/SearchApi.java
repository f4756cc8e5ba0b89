// Stand-in for the search service: news, benefits, events and publications matched against the query
// words (and the quoted values of an advanced query), paged, with category facets; suggestions; analytics.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.AuthApi.str;
import static stubs.server.StubServer.obj;

final class SearchApi {
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]+)\"");

    private SearchApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("POST", "rest/search/v2", c -> {
            JsonObject body = c.json();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject doc : index(s, str(body, "tab"))) {
                if (matches(doc, str(body, "q"), str(body, "aq")) && near(doc, body)) {
                    hits.add(doc);
                }
            }
            int first = body.has("firstResult") ? body.get("firstResult").getAsInt() : 0;
            int count = body.has("numberOfResults") ? body.get("numberOfResults").getAsInt() : 10;
            List<JsonObject> page = hits.subList(Math.min(first, hits.size()), Math.min(first + count, hits.size()));
            return obj("totalCount", hits.size(), "totalCountFiltered", hits.size(), "duration", 1, "searchUid", Store.id("search"),
                    "results", page, "facets", new Object[]{facet(hits)});
        });
        server.on("POST", "rest/search/v2/querySuggest", c -> {
            String q = str(c.json(), "q").toLowerCase(Locale.ROOT);
            List<JsonObject> completions = new ArrayList<>();
            for (JsonObject doc : index(s, "")) {
                String title = str(doc, "title");
                if (!q.isBlank() && title.toLowerCase(Locale.ROOT).contains(q) && completions.size() < 5) {
                    completions.add(obj("expression", title.toLowerCase(Locale.ROOT), "score", 100.0, "highlighted", title,
                            "executableConfidence", 1.0, "objectId", str(doc, "uniqueId")));
                }
            }
            return obj("completions", completions, "responseId", Store.id("suggest"));
        });
        server.on("POST", "rest/ua/v15/analytics/search", c -> obj("searchEventUid", Store.id("event"), "visitId", Store.id("visit"),
                "visitorId", Store.id("visitor"), "clientId", str(c.json(), "clientId")));
    }

    /** The documents of one tab (all of them for the global tab), shaped like the search results the app reads. */
    private static List<JsonObject> index(Store s, String tab) {
        List<JsonObject> docs = new ArrayList<>();
        boolean all = !List.of("Articles", "BenefitOffers", "Events", "Publications").contains(tab);
        if (all || tab.equals("Articles")) {
            for (JsonElement a : s.search.getAsJsonArray("articles")) {
                docs.add(doc(a.getAsJsonObject(), "article"));
            }
        }
        if (all || tab.equals("BenefitOffers")) {
            for (JsonElement o : s.offers.getAsJsonArray("offers")) {
                JsonObject offer = o.getAsJsonObject();
                JsonObject raw = obj("dbr_offer_id", str(offer, "dbr_offer_id"), "headline", str(offer, "offer_title"), "title", str(offer, "offer_title"),
                        "description", str(offer, "offer_short_description"), "ogimage", new String[]{str(offer, "image_url")}, "type", "benefit",
                        "dbr_category", StubServer.GSON.fromJson(offer.get("search_categories"), String[].class), "commontype", "benefit");
                raw.add("aarpcategories", offer.get("search_categories"));
                docs.add(result(str(offer, "offer_title"), str(offer, "offer_deeplink_url"), str(offer, "dbr_offer_id"), raw));
            }
        }
        if (all || tab.equals("Events")) {
            for (JsonObject e : EventsApi.events(s)) {
                JsonObject raw = obj("title", str(e, "mediumTitle"), "event_id", str(e, "eventId"), "event_code", str(e, "eventCode"),
                        "event_start_date", millis(str(e, "eventStartDate")), "event_end_date", millis(str(e, "eventEndDate")), "event_type", str(e, "eventType"),
                        "event_city", str(e, "eventCity"), "event_state", str(e, "eventState"), "event_postalcode", str(e, "eventZipCode"),
                        "event_address", str(e, "eventAddress1"), "event_location", str(e, "eventVenue"), "event_url", str(e, "eventSummaryLink"),
                        "event_timezone", str(e, "eventTimezone"), "latitude", e.get("eventLatitude"), "longitude", e.get("eventLongitude"),
                        "date", java.time.Instant.parse(str(e, "eventStartDate")).toEpochMilli(), "type", "event", "commontype", "event",
                        "description", str(e, "eventDescription"));
                raw.add("categories", e.get("consumerFacingOptions"));
                raw.add("event_source_categories", e.get("consumerFacingOptions"));
                docs.add(result(str(e, "mediumTitle"), str(e, "eventSummaryLink"), str(e, "eventId"), raw));
            }
        }
        if (all || tab.equals("Publications")) {
            for (JsonElement p : s.search.getAsJsonArray("publications")) {
                docs.add(doc(p.getAsJsonObject(), "publication"));
            }
        }
        return docs;
    }

    /** Search result dates are epoch milliseconds written as text, as the app reads them. */
    private static String millis(String instant) {
        return String.valueOf(java.time.Instant.parse(instant).toEpochMilli());
    }

    private static JsonObject doc(JsonObject seed, String type) {
        JsonObject raw = seed.getAsJsonObject("raw").deepCopy();
        raw.addProperty("title", str(seed, "title"));
        raw.addProperty("headline", str(seed, "title"));
        raw.addProperty("type", type);
        raw.addProperty("commontype", type);
        return result(str(seed, "title"), str(seed, "uri"), str(seed, "id"), raw);
    }

    private static JsonObject result(String title, String uri, String id, JsonObject raw) {
        raw.addProperty("orderingid", Math.abs((long) id.hashCode())); // the index's unique row number
        return obj("title", title, "uri", uri, "clickUri", uri, "printableUri", uri, "uniqueId", id, "excerpt", str(raw, "description"),
                "raw", raw, "Title", title, "Uri", uri, "UniqueId", id);
    }

    /** Every query word must appear in the title, description or categories; so must each quoted advanced-query value. */
    private static boolean matches(JsonObject doc, String q, String aq) {
        JsonObject raw = doc.getAsJsonObject("raw");
        String text = (str(doc, "title") + " " + str(raw, "description") + " " + categories(raw)).toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        Matcher m = QUOTED.matcher(aq);
        while (m.find()) {
            if (!categories(raw).toLowerCase(Locale.ROOT).contains(m.group(1).toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    /** Events outside the request's radius around its latitude and longitude are left out. */
    private static boolean near(JsonObject doc, JsonObject body) {
        JsonObject raw = doc.getAsJsonObject("raw");
        JsonObject context = body.has("context") && body.get("context").isJsonObject() ? body.getAsJsonObject("context") : null;
        if (context == null || !context.has("latitude") || !raw.has("event_id") || str(raw, "event_type").equals("Virtual")) {
            return true;
        }
        double[] at = {context.get("latitude").getAsDouble(), context.get("longitude").getAsDouble()};
        if (at[0] == 0 && at[1] == 0) {
            return true; // the app sends 0, 0 when it has no place
        }
        double radius = context.has("radius") ? context.get("radius").getAsDouble() : 50;
        return ContentApi.miles(at, raw.get("latitude").getAsDouble(), raw.get("longitude").getAsDouble()) <= radius;
    }

    private static String categories(JsonObject raw) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"aarpcategories", "categories", "dbr_category", "publication_category"}) {
            JsonElement v = raw.get(key);
            if (v != null && v.isJsonArray()) {
                v.getAsJsonArray().forEach(e -> sb.append(e.getAsString()).append(' '));
            } else if (v != null && v.isJsonPrimitive()) {
                sb.append(v.getAsString()).append(' ');
            }
        }
        return sb.toString();
    }

    private static JsonObject facet(List<JsonObject> hits) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject hit : hits) {
            JsonElement cats = hit.getAsJsonObject("raw").get("aarpcategories");
            if (cats != null && cats.isJsonArray()) {
                for (JsonElement c : (JsonArray) cats) {
                    counts.merge(c.getAsString(), 1, Integer::sum);
                }
            }
        }
        List<JsonObject> values = new ArrayList<>();
        counts.forEach((value, n) -> values.add(obj("value", value, "state", "idle", "numberOfResults", n)));
        return obj("facetId", "@aarpcategories", "field", "aarpcategories", "moreValuesAvailable", false, "values", values);
    }
}
