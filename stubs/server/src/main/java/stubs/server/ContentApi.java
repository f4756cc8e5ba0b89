// Stand-in for the content backends: benefit offers and categories, offer locations near a place, More
// tiles and config, news, publications, pricing and terms, app version, feed locations and recommendations.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.AuthApi.str;
import static stubs.server.StubServer.obj;

final class ContentApi {
    private static final String WSO = "WSOMobileService/";

    private ContentApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        JsonObject content = s.content;
        server.on("GET", "ws\\.api/v2/list-offers\\.json", c -> obj("json_generation_datetime", AuthApi.iso(0),
                "results", obj("offers", listedOffers(s))));
        server.on("GET", "ws\\.api/v1/list-categories\\.json", c -> obj("json_generation_datetime", AuthApi.iso(0),
                "results", obj("category", s.offers.getAsJsonArray("categories"))));
        server.on("GET", "dbr/offers", c -> {
            double[] at = place(s, c.query.get("latlng"), c.query.get("zipcode"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject offer : locatedOffers(s, null)) {
                JsonObject nearest = nearest(offer, at, radius(c));
                if (nearest != null) {
                    found.add(obj("dbr_offer_id", str(offer, "dbr_offer_id"), "nearest_location", nearest));
                }
            }
            found.sort(Comparator.comparingDouble(o -> o.getAsJsonObject("nearest_location").get("distance_miles").getAsDouble()));
            return obj("success", true, "offers", found);
        });
        server.on("GET", "dbr/offers/locations", c -> {
            double[] at = place(s, c.query.get("latlng"), c.query.get("zipcode"));
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject offer : locatedOffers(s, c.query.get("dbrOfferId"))) {
                for (JsonElement l : offer.getAsJsonArray("locations")) {
                    JsonObject loc = l.getAsJsonObject();
                    double distance = at == null ? 0 : miles(at, loc.get("lat").getAsDouble(), loc.get("lon").getAsDouble());
                    if (distance <= radius(c)) {
                        results.add(obj("dbr_offer_id", str(offer, "dbr_offer_id"), "location_id", str(loc, "id"), "location_name", str(loc, "name"),
                                "address", str(loc, "street"), "address2", "", "city", str(loc, "city"), "state", str(loc, "state"),
                                "postal_code", str(loc, "zip"), "phone", str(loc, "phone"), "latitude", loc.get("lat"), "longitude", loc.get("lon"),
                                "distance", Math.round(distance * 10) / 10.0));
                    }
                }
            }
            results.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            int limit = Integer.parseInt(c.query.getOrDefault("limit", "1"));
            return obj("results", results.subList(0, Math.min(limit, results.size())));
        });
        server.on("GET", "content/[^/]+-now/v-4-authoring/_jcr_content\\.now\\.json", c -> content.get("more"));
        server.on("GET", "content/[^/]+-now/news/headlines/_jcr_content\\.now\\.json", c -> content.get("news"));
        server.on("GET", WSO + "lookup/pricing", c -> content.get("pricing"));
        server.on("GET", WSO + "lookup/currentVersion", c -> content.get("currentVersion"));
        server.on("GET", WSO + "iap/getTermsAndConditions", c -> {
            s.signedIn(c);
            return content.get("autoRenewTerms");
        });
        // a publication's page as the app asks for it: its address, then _jcr_content.now.json
        server.on("GET", "([^/]+?)(?:\\.json)?/_jcr_content\\.now\\.json", c -> {
            for (JsonElement p : s.search.getAsJsonArray("publications")) {
                if (str(p.getAsJsonObject(), "id").equals(c.match.group(1))) {
                    return p.getAsJsonObject().get("details");
                }
            }
            throw new StubServer.Fail(404, obj("errorMessage", "No such publication"));
        });
        server.on("GET", "(?:" + WSO + "|services/+)locations/([^/]+)", c -> {
            String q = c.match.group(1).toLowerCase(Locale.ROOT);
            // "lat,lng" asks for the places near a point, anything else for those whose zip, city or name match
            double[] at = q.matches("-?[0-9.]+,-?[0-9.]+") ? place(s, q, null) : null;
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement l : content.getAsJsonArray("feedLocations")) {
                JsonObject loc = l.getAsJsonObject();
                if (at != null ? miles(at, loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble()) <= 50 : str(loc, "zip").startsWith(q) || str(loc, "city").toLowerCase(Locale.ROOT).startsWith(q) || str(loc, "name").toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(loc);
                }
            }
            return obj("status", "OK", "statusCode", 200, "locations", found, "count", found.size(), "notificationThreshold", 0.5);
        });
        server.on("POST", "palantir-services/getRecommendations", c -> {
            // one response bundle per requested component, with the seed's items for that component
            JsonObject seed = content.getAsJsonObject("recommendations");
            List<JsonObject> bundles = new ArrayList<>();
            for (JsonElement r : c.json().getAsJsonArray("requestData")) {
                for (JsonElement b : r.getAsJsonObject().getAsJsonArray("requestBundle")) {
                    String id = str(b.getAsJsonObject(), "componentId");
                    bundles.add(obj("componentId", id, "response", seed.has(id) ? seed.get(id) : new JsonArray()));
                }
            }
            return obj("modelUuid", str(seed, "modelUuid"), "responseData", List.of(obj("konnex", "", "txid", "stub", "responseBundle", bundles)));
        });
        // the marketplace's root page only (not every path that ends in a slash)
        server.on("GET", "(?<=^/)", c -> {
            // a tracker is connected once its sign-in page (fitness/connect) was opened with the member's token
            String token = c.query.getOrDefault("token", "");
            JsonArray list = content.getAsJsonArray("wearables").deepCopy();
            for (JsonElement w : list) {
                JsonObject tracker = w.getAsJsonObject();
                tracker.addProperty("connected", s.wearables.contains(token + "|" + str(tracker, "type")));
                tracker.addProperty("connect_url", str(tracker, "connect_url") + "?type=" + str(tracker, "type") + "&token=" + token);
                // as the tracker service does, a disconnect address at this server
                tracker.addProperty("disconnect_url", server.url() + "/fitness/disconnect/" + str(tracker, "type") + "?token=" + token);
            }
            return list;
        });
        server.on("GET", "fitness/connect", c -> {
            s.wearables.add(c.query.get("token") + "|" + c.query.get("type"));
            return new StubServer.Reply(302, "").header("Location", c.query.get("redirect_uri"));
        });
        server.on("GET", "fitness/disconnect/(\\w+)", c -> {
            if (!s.wearables.remove(c.query.get("token") + "|" + c.match.group(1))) {
                throw new StubServer.Fail(404, obj("status", "ERROR", "errorMessage", "That tracker is not connected."));
            }
            return obj("status", "OK");
        });
    }

    /** The seed offers without the locations and search categories the other endpoints answer from. */
    private static List<JsonObject> listedOffers(Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : s.offers.getAsJsonArray("offers")) {
            JsonObject offer = o.getAsJsonObject().deepCopy();
            offer.remove("locations");
            offer.remove("search_categories");
            list.add(offer);
        }
        return list;
    }

    private static List<JsonObject> locatedOffers(Store s, String offerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : s.offers.getAsJsonArray("offers")) {
            JsonObject offer = o.getAsJsonObject();
            if (offer.has("locations") && (offerId == null || offerId.equals(str(offer, "dbr_offer_id")))) {
                list.add(offer);
            }
        }
        return list;
    }

    private static JsonObject nearest(JsonObject offer, double[] at, double radius) {
        JsonObject best = null;
        double bestMiles = Double.MAX_VALUE;
        for (JsonElement l : offer.getAsJsonArray("locations")) {
            JsonObject loc = l.getAsJsonObject();
            double d = at == null ? 0 : miles(at, loc.get("lat").getAsDouble(), loc.get("lon").getAsDouble());
            if (d <= radius && d < bestMiles) {
                bestMiles = d;
                best = obj("dbr_location_id", str(loc, "id"), "store_name", str(loc, "name"), "street_address", str(loc, "street"),
                        "city", str(loc, "city"), "state", str(loc, "state"), "zipcode", str(loc, "zip"), "phone", str(loc, "phone"),
                        "distance_miles", Math.round(d * 10) / 10.0, "coordinates", obj("lat", loc.get("lat"), "lon", loc.get("lon")));
            }
        }
        return best;
    }

    private static double radius(StubServer.Call c) {
        return Double.parseDouble(c.query.getOrDefault("radius", "25"));
    }

    /** A point from "lat,lng", or from a zip code the seed knows; null when neither is given. */
    static double[] place(Store s, String latLng, String zip) {
        if (latLng != null && latLng.contains(",")) {
            String[] parts = latLng.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        if (zip != null && !zip.isBlank()) {
            JsonArray point = s.offers.getAsJsonObject("zips").getAsJsonArray(zip.trim());
            return point == null ? new double[]{0, 0} : new double[]{point.get(0).getAsDouble(), point.get(1).getAsDouble()};
        }
        return null;
    }

    static double miles(double[] from, double lat, double lon) {
        double dLat = Math.toRadians(lat - from[0]);
        double dLon = Math.toRadians(lon - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
