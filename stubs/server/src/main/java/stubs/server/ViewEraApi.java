// Stand-in for the endpoints the View-era screens call that the current app no longer does: the deals feed
// of version 1 of the offers list (with the ads), the events list of the mobile services with its events in that
// generation's shape (times in epoch milliseconds), the locations of one deal near a place, and the protection
// challenge its sign-in asks a token of (a new token for each, as a device check that always passes).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.AuthApi.str;
import static stubs.server.StubServer.obj;

final class ViewEraApi {
    private ViewEraApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("POST", "[^/]+/v1/challenge", c -> obj("token", java.util.UUID.randomUUID().toString()));
        server.on("GET", "ws\\.api/v1/list-offers\\.json", c -> {
            List<JsonObject> offers = new ArrayList<>();
            for (JsonElement o : s.offers.getAsJsonArray("offers")) {
                JsonObject offer = o.getAsJsonObject().deepCopy();
                offer.remove("locations");
                offer.remove("search_categories");
                offers.add(offer);
            }
            // the sponsored cards: the app puts each at its sort order in the feed
            for (JsonElement ad : s.offers.getAsJsonArray("ads")) {
                offers.add(ad.getAsJsonObject());
            }
            return obj("status", "OK", "results", offers);
        });
        server.on("GET", "WSOMobileService/events", c -> {
            String category = c.query.get("category");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : EventsApi.events(s)) {
                if (category == null || category.isEmpty() || e.getAsJsonArray("consumerFacingOptions").toString().toLowerCase().contains(category.toLowerCase())) {
                    found.add(viewEraEvent(e));
                }
            }
            return obj("status", "OK", "events", found);
        });
        server.on("GET", "offers/dbr/locations", c -> {
            double[] at = ContentApi.place(s, c.query.get("latlng"), c.query.get("zip"));
            double radius = Double.parseDouble(c.query.getOrDefault("radius", "25"));
            List<JsonObject> results = new ArrayList<>();
            for (JsonElement o : s.offers.getAsJsonArray("offers")) {
                JsonObject offer = o.getAsJsonObject();
                String id = str(offer, "dbr_offer_id");
                if (!offer.has("locations") || (c.query.containsKey("dbrOfferId") && !c.query.get("dbrOfferId").isEmpty() && !c.query.get("dbrOfferId").equals(id))) {
                    continue;
                }
                for (JsonElement l : offer.getAsJsonArray("locations")) {
                    JsonObject loc = l.getAsJsonObject();
                    double distance = at == null ? 0 : ContentApi.miles(at, loc.get("lat").getAsDouble(), loc.get("lon").getAsDouble());
                    if (distance <= radius) {
                        results.add(obj("dbrOfferId", id, "locationId", str(loc, "id"), "locationName", str(loc, "name"),
                                "address", str(loc, "street"), "address2", "", "city", str(loc, "city"), "state", str(loc, "state"), "postalCode", str(loc, "zip"),
                                "phone", str(loc, "phone"), "latitude", loc.get("lat"), "longitude", loc.get("lon"),
                                "distance", Math.round(distance * 10) / 10.0));
                    }
                }
            }
            results.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            return obj("status", "OK", "results", results);
        });
    }

    private static JsonObject viewEraEvent(JsonObject e) {
        boolean virtual = str(e, "eventType").equals("Virtual") || str(e, "eventType").equals("On-Demand");
        return obj("federatedId", str(e, "eventId"), "eventCode", str(e, "eventCode"), "eventTitle", str(e, "longTitle"),
                "eventDescription", str(e, "eventDescription"), "eventStartDate", Instant.parse(str(e, "eventStartDate")).toEpochMilli(),
                "eventEndDate", Instant.parse(str(e, "eventEndDate")).toEpochMilli(), "timezone", str(e, "eventTimezone"),
                "eventStatus", str(e, "eventStatus"), "status", str(e, "eventStatus"), "eventUrl", str(e, "eventSummaryLink"),
                "imageUrl", str(e, "image"), "image", str(e, "image"), "categoryTags", e.getAsJsonArray("consumerFacingOptions"),
                "initiativeEventType", virtual ? "Virtual" : "In Person", "eventType", virtual ? 1 : 0,
                "location", e.has("eventVenue") ? str(e, "eventVenue") : "", "streetAddress1", e.has("eventAddress1") ? str(e, "eventAddress1") : "",
                "city", e.has("eventCity") ? str(e, "eventCity") : "", "state", e.has("eventState") ? str(e, "eventState") : "",
                "stateCode", e.has("eventState") ? str(e, "eventState") : "", "postalCode", e.has("eventZipCode") ? str(e, "eventZipCode") : "",
                "latitude", e.get("eventLatitude"), "longitude", e.get("eventLongitude"),
                "plannerFirstName", str(e, "plannerFirstName"), "plannerLastName", str(e, "plannerLastName"),
                "plannerEmailAddress", str(e, "plannerEmail"), "publishToState", String.join(",", toStrings(e.getAsJsonArray("publishToState"))));
    }

    private static List<String> toStrings(com.google.gson.JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            array.forEach(v -> list.add(v.getAsString()));
        }
        return list;
    }
}
