// Stand-in for the events backend: events filtered by date range, category tags, type and location
// (coordinates or a zip code within a range in miles), one event by code or id, and the categories.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.AuthApi.str;
import static stubs.server.StubServer.obj;

final class EventsApi {
    private EventsApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("GET", "eemcApi/eemc/events", c -> {
            List<JsonObject> all = events(s);
            if (c.query.containsKey("eventId")) {
                List<JsonObject> found = all.stream().filter(e -> str(e, "eventId").equals(c.query.get("eventId"))).toList();
                JsonObject registrant = s.user(c.query.get("attendeeEmailId"));
                return obj("paging", paging(found.size()), "registrantEventsData", found, "registrantDetails", registrant == null ? null
                        : obj("firstName", str(registrant, "firstName"), "lastName", str(registrant, "lastName"), "registrantEmail", str(registrant, "email"),
                        "personId", str(registrant, "personId"), "registrantEventStatus", "Not Registered"));
            }
            List<JsonObject> found = all.stream().filter(e -> matches(s, e, c)).toList();
            return obj("paging", paging(found.size()), "data", found);
        });
        server.on("GET", "WSOMobileService/events/categories/v2", c ->
                obj("status", "OK", "statusCode", "200", "categories", s.events.getAsJsonArray("categories")));
    }

    /** The seed events, with start and end times made relative to today (or to the stand-in's start) so date filters find them. */
    static List<JsonObject> events(Store s) {
        List<JsonObject> list = new ArrayList<>();
        Instant today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC);
        for (JsonElement element : s.events.getAsJsonArray("events")) {
            JsonObject e = element.getAsJsonObject().deepCopy();
            Instant start = e.has("startInMinutes") ? s.started.plus(e.remove("startInMinutes").getAsLong(), ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MINUTES)
                    : today.plus(e.remove("startInDays").getAsLong(), ChronoUnit.DAYS).plus(e.remove("startHour").getAsLong(), ChronoUnit.HOURS);
            e.addProperty("eventStartDate", start.toString());
            e.addProperty("eventEndDate", start.plus(2, ChronoUnit.HOURS).toString());
            e.addProperty("registrationDeadline", start.minus(1, ChronoUnit.HOURS).toString());
            e.addProperty("aarpPostedDatetime", today.minus(7, ChronoUnit.DAYS).toString());
            list.add(e);
        }
        return list;
    }

    private static boolean matches(Store s, JsonObject e, StubServer.Call c) {
        String code = c.query.get("eventCode");
        if (code != null) {
            return code.equals(str(e, "eventCode"));
        }
        String start = str(e, "eventStartDate").substring(0, 10);
        if (c.query.containsKey("startDate") && start.compareTo(c.query.get("startDate").substring(0, Math.min(10, c.query.get("startDate").length()))) < 0) {
            return false;
        }
        if (c.query.containsKey("endDate") && start.compareTo(c.query.get("endDate").substring(0, Math.min(10, c.query.get("endDate").length()))) > 0) {
            return false;
        }
        String tags = c.query.getOrDefault("tags", "ALL_EVENT_TYPES");
        if (!tags.equals("ALL_EVENT_TYPES") && !anyIn(e.getAsJsonArray("consumerFacingOptions"), tags)) {
            return false;
        }
        String types = c.query.get("eventType");
        if (types != null && !types.contains("'" + str(e, "eventType") + "'")) {
            return false;
        }
        if (str(e, "eventType").equals("Virtual") || str(e, "eventType").equals("On-Demand")) {
            return true;
        }
        double[] at = ContentApi.place(s, c.query.get("coordinates"), c.query.get("address"));
        return at == null || ContentApi.miles(at, e.get("eventLatitude").getAsDouble(), e.get("eventLongitude").getAsDouble())
                <= Double.parseDouble(c.query.getOrDefault("range", "20"));
    }

    private static boolean anyIn(JsonArray values, String commaList) {
        for (String tag : commaList.split(",")) {
            for (JsonElement v : values) {
                if (v.getAsString().equalsIgnoreCase(tag.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject paging(int count) {
        return obj("limit", 100, "totalCount", String.valueOf(count), "totalPages", 1, "currentPage", 1,
                "pageStartRecordNum", count == 0 ? 0 : 1, "pageEndRecordNum", count);
    }
}
