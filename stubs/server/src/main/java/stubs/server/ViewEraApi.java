// Stand-in for the endpoints the View-era screens call that the current app no longer does: the deals feed
// of version 1 of the offers list (with the ads), the events list of the mobile services with its events in that
// generation's shape (times in epoch milliseconds, a week's from startDate to endDate), the locations of one deal
// near a place, the protection challenge its sign-in asks a token of (a new token for each, as a device check that
// always passes); a signed-in user's deals saved and removed (with their alert flag), events saved, removed,
// registered for (closed an hour before the start) and checked in to (registered users, from fifteen minutes before
// the start to the end; an online event's page is its ticket, an in-person one needs registering), the saved events list, the metro area's places near a zip code and the search suggestions
// of deals or events; the profile's additional member; the membership terms of a renewal or a join, whose card payment
// it declines (unpaid); the home's now feed (the news headlines) and its articles' details; the first screen's email
// lookup (an account: log in; none: register; a membership record without an online account: that member's record) and
// registration (a new account, or one on that member's record, that then signs in; an email with an account is refused); the member
// search (name, birth date and ZIP code), the lookup by member number and its identity check, from the users' membership
// records; the PayPal token (its payment is declined as a card's is).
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
                java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy");
                String on = java.time.LocalDate.parse(str(e, "eventStartDate").substring(0, 10)).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE);
                boolean inWeek = !c.query.containsKey("startDate") || on.compareTo(java.time.LocalDate.parse(c.query.get("startDate"), day).toString()) >= 0
                        && on.compareTo(java.time.LocalDate.parse(c.query.getOrDefault("endDate", c.query.get("startDate")), day).toString()) <= 0;
                if (inWeek && (category == null || category.isEmpty() || e.getAsJsonArray("consumerFacingOptions").toString().toLowerCase().contains(category.toLowerCase()))) {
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
        server.on("POST", "services/+user/update", c -> {
            JsonObject user = s.user(s.signedIn(c));
            JsonObject spouse = c.json().getAsJsonObject("spouse");
            if (spouse == null || str(spouse, "firstName").isBlank() || str(spouse, "lastName").isBlank()) {
                return obj("status", "ERROR", "statusCode", "INVALID_INPUT - Spouse", "errorMessage", "Enter the additional member's first and last name.");
            }
            spouse = spouse.deepCopy();
            spouse.addProperty("personId", user.has("spouse") ? str(user.getAsJsonObject("spouse"), "personId") : Store.id("p"));
            spouse.addProperty("status", str(user, "membershipStatus"));
            spouse.addProperty("memberNumber", str(user, "memberNumber"));
            user.add("spouse", spouse);
            return obj("status", "OK", "statusCode", "200", "profile", obj("federatedId", str(user, "federatedId"), "spouse", spouse));
        });
        // the membership terms of a renewal or a join (the campaign's keycode, the reason), from the pricing the current app reads
        server.on("GET", "services/+lookup/offer/?([^/]*)", c -> {
            JsonObject pricing = s.content.getAsJsonObject("pricing");
            List<JsonObject> terms = new ArrayList<>();
            for (JsonElement t : pricing.getAsJsonArray("domestic")) {
                JsonObject term = t.getAsJsonObject().deepCopy();
                term.add("option", term.get("productId"));
                term.addProperty("savings", term.get("savingsPercentage").getAsInt() > 0 ? "Save " + term.get("savingsPercentage") + "%" : "");
                terms.add(term);
            }
            return obj("aaiReturnCode", 0, "aaiTransactionId", str(pricing, "aaiTransactionId"), "keycode", str(pricing, "keycode"),
                    "domestic", terms, "international", pricing.get("international"));
        });
        // the card payment of a renewal or a join, and the payment signature the card form asks first: no payment processor
        // stands behind them, so none is taken
        server.on("POST", "services/+user/(renew|join|pay)", c -> obj("status", "ERROR", "errorMessage", "The payment was declined: no payment was taken."));
        // the home now feed: the news headlines as the followed articles (heading, category as the brief, the link's path)
        server.on("GET", "api\\.now/", c -> {
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject item : headlines(s)) {
                articles.add(obj("articleHeading", str(item, "title"), "articleDescription", str(item, "category"),
                        "articleUrl", java.net.URI.create(str(item, "link")).getPath()));
            }
            JsonObject data = obj("sectionHeading", str(news(s).getAsJsonObject("headlineNewsTopSection"), "sectionTitle"), "article", articles);
            return obj("STATUS", "OK", "ENDPOINT", "now", "result", obj("components", List.of(obj("type", "whatsWeAreFollowing", "data", data))));
        });
        // now feed articles' details, by path (without one: every article's): one article component each with its headline, category and body
        server.on("GET", "api\\.nowdetails(/.+)?/", c -> {
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject item : headlines(s)) {
                String path = java.net.URI.create(str(item, "link")).getPath();
                if (c.match.group(1) == null || path.equals(c.match.group(1))) {
                    JsonObject data = obj("headline", str(item, "title"), "SubTitle", str(item, "category"), "articleBody", str(item, "body"), "imagePath", str(item, "image"));
                    articles.add(obj("path", path, "data", obj("components", List.of(obj("type", "article", "data", data)))));
                }
            }
            if (articles.isEmpty()) {
                throw new StubServer.Fail(404, obj("STATUS", "ERROR", "errorMessage", "No article " + c.match.group(1)));
            }
            return obj("STATUS", "OK", "ENDPOINT", "nowdetails", "result", obj("articles", articles));
        });
        registerSaved(server);
        registerAccounts(server);
        registerMemberSearch(server);
    }

    private static JsonObject news(Store s) {
        return s.content.getAsJsonObject("news").getAsJsonArray("results").get(0).getAsJsonObject();
    }

    /** The news headlines, top section then bottom. */
    private static List<JsonObject> headlines(Store s) {
        List<JsonObject> items = new ArrayList<>();
        for (String section : new String[]{"headlineNewsTopSection", "headlineNewsBottomSection"}) {
            for (JsonElement n : news(s).getAsJsonObject(section).getAsJsonArray("sectionList")) {
                items.add(n.getAsJsonObject());
            }
        }
        return items;
    }

    private static void registerSaved(StubServer server) {
        Store s = server.store;
        server.on("GET", "WSOMobileService/offers/dbr/(save|remove)/([^/]+)", c -> {
            List<JsonObject> items = s.savedFor(s.signedIn(c));
            JsonObject offer = null;
            for (JsonElement o : s.offers.getAsJsonArray("offers")) {
                offer = str(o.getAsJsonObject(), "dbr_offer_id").equals(c.match.group(2)) ? o.getAsJsonObject() : offer;
            }
            JsonObject item = saved(items, "4", c.match.group(2));
            if (offer == null || (item == null) == c.match.group(1).equals("remove")) {
                return obj("status", offer == null ? "NOT_FOUND" : "ERROR", "message", offer == null ? "No such offer" : "Offer already " + c.match.group(1) + "d");
            }
            if (item != null) {
                items.remove(item);
            } else {
                items.add(obj("id", s.nextId++, "categoryId", "4", "itemId", c.match.group(2), "payload", offer.toString(), "pushAlert", false));
            }
            return obj("status", "OK", "message", "Offer " + c.match.group(1) + "d");
        });
        server.on("GET", "WSOMobileService/offers/dbrSetOfferPushPreference/([^/]+)", c -> {
            JsonObject item = saved(s.savedFor(s.signedIn(c)), "4", c.match.group(1));
            if (item == null) {
                return obj("status", "ERROR", "message", "Offer not saved");
            }
            item.addProperty("pushAlert", Boolean.parseBoolean(c.query.get("pushAlert")));
            return obj("status", "OK", "message", "Preference updated");
        });
        server.on("GET", "WSOMobileService/events/user", c -> {
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject item : s.savedFor(s.signedIn(c))) {
                JsonObject e = str(item, "categoryId").equals("3") ? event(s, str(item, "itemId")) : null;
                if (e != null) {
                    JsonObject event = viewEraEvent(e);
                    event.addProperty("userStatus", item.has("userStatus") ? str(item, "userStatus") : "Saved");
                    event.add("notifyPreference", item.get("pushAlert"));
                    results.add(event);
                }
            }
            return obj("status", "OK", "message", results.size() + " events", "results", results);
        });
        server.on("GET", "services/+events/(save|remove|register|pushAlertEvent)/([^/]+)", c -> {
            List<JsonObject> items = s.savedFor(s.signedIn(c));
            JsonObject e = event(s, c.match.group(2));
            JsonObject item = saved(items, "3", c.match.group(2));
            String action = c.match.group(1);
            if (e == null) {
                return obj("status", "NOT_FOUND", "message", "No such event");
            }
            if (action.equals("register") && Instant.parse(str(e, "registrationDeadline")).isBefore(Instant.now())) {
                return obj("status", "REGISTRATION_CLOSED", "registration", "Closed");
            }
            if (item == null && (action.equals("save") || action.equals("register"))) {
                item = obj("id", s.nextId++, "categoryId", "3", "itemId", c.match.group(2), "payload", e.toString(), "pushAlert", false);
                items.add(item);
            } else if (action.equals("remove")) {
                items.remove(item);
            }
            if (action.equals("pushAlertEvent") && item != null) {
                item.addProperty("pushAlert", Boolean.parseBoolean(c.query.get("pushAlert")));
            }
            if (!action.equals("register")) {
                return obj("status", item == null ? "ERROR" : "OK", "message", item == null ? "Event not saved" : "Done");
            }
            item.addProperty("userStatus", "Registered");
            JsonObject user = s.user(s.signedIn(c));
            return obj("status", "OK", "registration", "Registered", "webLink", obj("target", "https://events.membership.example/event/register", "method", "POST",
                    "params", obj("ecode", str(e, "eventCode"), "email_address", str(user, "email"), "first_name", str(user, "firstName"),
                            "last_name", str(user, "lastName"), "source_id", str(e, "eventId"))));
        });
        server.on("POST", "events/checkin", c -> {
            JsonObject item = saved(s.savedFor(s.signedIn(c)), "3", str(c.json(), "federatedId"));
            JsonObject e = event(s, str(c.json(), "federatedId"));
            Instant now = Instant.now();
            boolean open = e != null && now.isAfter(Instant.parse(str(e, "eventStartDate")).minusSeconds(900)) && now.isBefore(Instant.parse(str(e, "eventEndDate")));
            if (item == null || !str(item, "userStatus").equals("Registered") && !str(item, "userStatus").equals("CheckedIn") || !open) {
                return obj("status", "ERROR", "message", item == null ? "Not registered" : "Check-in is not open", "results", "false");
            }
            item.addProperty("userStatus", "CheckedIn");
            return obj("status", "OK", "message", "Checked in", "results", "true");
        });
        server.on("GET", "services/+metro/([^/]+)", c -> {
            double[] at = ContentApi.place(s, null, c.match.group(1));
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement l : s.content.getAsJsonArray("feedLocations")) {
                JsonObject loc = l.getAsJsonObject();
                if (ContentApi.miles(at, loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble()) <= 50) {
                    found.add(loc);
                }
            }
            return obj("status", "OK", "locations", found, "count", found.size());
        });
        server.on("GET", "services/+suggest(?:/([^/]+))?", c -> {
            java.util.Set<String> terms = new java.util.LinkedHashSet<>();
            boolean events = "events".equals(c.query.get("t"));
            for (JsonElement o : events ? s.events.getAsJsonArray("categories") : s.offers.getAsJsonArray("offers")) {
                terms.add(str(o.getAsJsonObject(), events ? "title" : "category_list"));
            }
            String term = c.match.group(1) == null ? "" : c.match.group(1).toLowerCase();
            return obj("status", "OK", "suggestions", terms.stream().filter(t -> t.toLowerCase().startsWith(term)).map(t -> obj("term", t, "type", events ? "events" : "deals")).toList());
        });
    }

    /** The event with this id or code (the View-era's federatedId is the event's id). */
    private static JsonObject event(Store s, String id) {
        return EventsApi.events(s).stream().filter(e -> str(e, "eventId").equals(id) || str(e, "eventCode").equals(id)).findFirst().orElse(null);
    }

    private static JsonObject saved(List<JsonObject> items, String category, String id) {
        return items.stream().filter(i -> str(i, "categoryId").equals(category) && str(i, "itemId").equals(id)).findFirst().orElse(null);
    }

    private static JsonObject viewEraEvent(JsonObject e) {
        boolean virtual = str(e, "eventType").equals("Virtual") || str(e, "eventType").equals("On-Demand");
        return obj("federatedId", str(e, "eventId"), "eventCode", str(e, "eventCode"), "eventTitle", str(e, "longTitle"),
                "eventDescription", str(e, "eventDescription"), "eventStartDate", Instant.parse(str(e, "eventStartDate")).toEpochMilli(),
                "eventEndDate", Instant.parse(str(e, "eventEndDate")).toEpochMilli(), "timezone", str(e, "eventTimezone"),
                "eventStatus", str(e, "eventStatus"), "status", str(e, "eventStatus"), "eventUrl", virtual ? str(e, "eventSummaryLink") : "",
                "imageUrl", str(e, "image"), "image", str(e, "image"), "categoryTags", e.getAsJsonArray("consumerFacingOptions"),
                "initiativeEventType", virtual ? "Virtual" : "In Person", "eventType", virtual ? 1 : 0, "registrationRequired", !virtual,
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

    /** A users.json entry without a password is a membership record with no online account. */
    private static boolean hasAccount(JsonObject user) {
        return user != null && user.has("password");
    }

    private static void registerAccounts(StubServer server) {
        Store s = server.store;
        String validEmail = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
        server.on("POST", "services/+user/lookupbyemail", c -> {
            String email = str(c.json(), "email").trim();
            JsonObject user = s.user(email);
            if (!email.matches(validEmail)) {
                return obj("status", "INVALID_REQUEST", "results", obj("nextStep", "error", "message", "Enter a valid email address."));
            }
            if (user == null || hasAccount(user)) {
                return obj("status", "OK", "results", obj("nextStep", user == null ? "register" : "login"));
            }
            // the member on record: first name, last initial and the member number's last digits, as a lookup shows them
            String last = str(user, "lastName");
            String number = str(user, "memberNumber");
            JsonObject member = obj("firstName", str(user, "firstName"), "lastInitial", last.isEmpty() ? "" : last.substring(0, 1), "personId", str(user, "personId"),
                    "obfuscatedAccountNumber", number.length() > 6 ? "******" + number.substring(6) : number, "status", str(user, "membershipStatus"));
            return obj("status", "OK", "results", obj("nextStep", "memreg", "dobFound", user.has("dateOfBirth"), "addressFound", user.has("zip"),
                    "personRecords", List.of(member)));
        });
        server.on("POST", "services/+user/reguser", c -> {
            JsonObject body = c.json();
            String email = str(body, "email").trim();
            if (!email.matches(validEmail) || str(body, "password").length() < 8) {
                return obj("status", "ERROR", "statusCode", "INVALID_INPUT", "errorMessage", "Enter a valid email address and a password of 8 or more characters.");
            }
            if (hasAccount(s.user(email))) {
                return obj("status", "ERROR", "statusCode", "ACCOUNT_EXISTS", "errorMessage", "An account already exists for this email address. Log in with its password instead.");
            }
            // a member registering (by the person's id, or an email on record): that record, when the last name, ZIP code and birth date match it
            String pid = str(body, "pid");
            JsonObject user = pid.isEmpty() ? s.user(email) : s.users.values().stream().filter(u -> !hasAccount(u) && str(u, "personId").equals(pid)).findFirst().orElse(null);
            if (user != null || !pid.isEmpty()) {
                String born = str(user, "dateOfBirth");
                if (user == null || !str(user, "lastName").equalsIgnoreCase(str(body, "lastName").trim()) || !str(user, "zip").equals(str(body, "postalCode").trim())
                        || !born.isEmpty() && !str(body, "birthDate").isEmpty() && !(born.substring(5, 7) + "/" + born.substring(8) + "/" + born.substring(0, 4)).equals(str(body, "birthDate"))) {
                    return obj("status", "ERROR", "statusCode", "USER_DATA_NOT_MATCH_FOR_PID", "errorMessage", "The details you entered do not match our records for this member.");
                }
                s.users.values().remove(user);
            } else {
                user = obj("firstName", str(body, "firstName"), "lastName", str(body, "lastName"), "zip", str(body, "postalCode"), "country", str(body, "countryCode"),
                        "membershipStatus", "");
                String born = str(body, "birthDate");
                if (born.matches("\\d\\d/\\d\\d/\\d{4}")) {
                    user.addProperty("dateOfBirth", born.substring(6) + "-" + born.substring(0, 2) + "-" + born.substring(3, 5));
                }
            }
            long n = s.nextId++;
            user.addProperty("email", email);
            user.addProperty("password", str(body, "password"));
            user.addProperty("userName", email);
            user.addProperty("uid", "00u-new-" + n);
            user.addProperty("federatedId", "fed-new-" + n);
            if (!user.has("personId")) {
                user.addProperty("personId", "90000" + n);
            }
            s.users.put(email.toLowerCase(), user);
            return obj("status", "OK", "registration", "SUCCESS", "profile", obj("federatedId", str(user, "federatedId"), "points", 0,
                    "person", obj("username", email, "uid", str(user, "uid"), "firstName", str(user, "firstName"), "lastName", str(user, "lastName"),
                            "personId", str(user, "personId"), "email", email, "status", "ACTIVE", "membershipStatus", str(user, "membershipStatus"))));
        });
    }

    private static void registerMemberSearch(StubServer server) {
        Store s = server.store;
        // a person on a membership record as the search lists them: REGISTERED with an online account (a password), else NOT_REGISTERED
        java.util.function.Function<JsonObject, JsonObject> member = u -> obj("firstName", str(u, "firstName"), "lastName", str(u, "lastName"),
                "lastInitial", str(u, "lastName").isEmpty() ? "" : str(u, "lastName").substring(0, 1), "memberNumber", str(u, "memberNumber"),
                "pid", str(u, "personId"), "email", u.has("password") ? str(u, "email") : null, "zip", str(u, "zip"),
                "status", u.has("password") ? "REGISTERED" : "NOT_REGISTERED", "metro", obj("city", str(u, "city"), "state", str(u, "state"), "zip", str(u, "zip")));
        // the records on the member number (any, if null) that answer every field given: names and email in any case, the
        // birth date by its day ("1958-04-12T00:00:00.001-05:00")
        java.util.function.BiFunction<String, JsonObject, List<JsonObject>> matching = (number, body) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                boolean match = !str(u, "memberNumber").isEmpty() && (number == null || str(u, "memberNumber").equals(number));
                for (String field : new String[]{"firstName", "lastName", "email", "zip", "dob"}) {
                    String given = str(body, field).trim();
                    String known = str(u, field.equals("dob") ? "dateOfBirth" : field);
                    match &= given.isEmpty() || !known.isEmpty() && (field.equals("dob") ? given.startsWith(known) : given.equalsIgnoreCase(known));
                }
                if (match) {
                    found.add(u);
                }
            }
            return found;
        };
        server.on("POST", "services/+user/find", c -> {
            JsonObject body = c.json();
            boolean complete = java.util.stream.Stream.of("firstName", "lastName", "zip", "dob").noneMatch(f -> str(body, f).isBlank());
            List<JsonObject> found = complete ? matching.apply(null, body) : List.of();
            return obj("status", "OK", "search", found.isEmpty() ? "NOT_FOUND" : "FOUND", "members", found.stream().map(member).toList());
        });
        server.on("GET", "services/+user/find/([^/]+)", c -> {
            List<JsonObject> found = matching.apply(c.match.group(1), new JsonObject());
            if (found.isEmpty()) {
                return obj("status", "NOT_FOUND", "errorMessage", "No member with this number");
            }
            // the one person on the number with an online account signs in with its email; others prove who they are
            if (found.size() == 1 && found.get(0).has("password")) {
                return obj("status", "OK", "lookup", "REGISTERED", "email", str(found.get(0), "email"), "pid", str(found.get(0), "personId"));
            }
            // the identity checks: the fields the check sends (last name, ZIP code, birth date) that every record on the number has
            List<JsonObject> challenges = new ArrayList<>();
            for (String[] field : new String[][]{{"lastName", "lastName"}, {"zip", "zip"}, {"birthday", "dateOfBirth"}}) {
                if (found.stream().noneMatch(u -> str(u, field[1]).isEmpty())) {
                    challenges.add(obj("field", field[0]));
                }
            }
            return obj("status", "OK", "lookup", found.size() == 1 ? "NOT_REGISTERED" : "AMBIGUOUS", "challenges", challenges);
        });
        server.on("POST", "services/+user/challenge/([^/]+)", c -> {
            JsonObject body = c.json();
            if (matching.apply(c.match.group(1), new JsonObject()).isEmpty()) {
                return obj("status", "NOT_FOUND", "errorMessage", "No member with this number");
            }
            boolean answered = java.util.stream.Stream.of("lastName", "zip", "dob").anyMatch(f -> !str(body, f).isBlank());
            List<JsonObject> found = answered ? matching.apply(c.match.group(1), body) : List.of();
            return obj("status", "OK", "challenge", found.isEmpty() ? "FAIL" : "SUCCESS", "members", found.stream().map(member).toList());
        });
        // a new client token for each payment: user/renew and user/join decline the payment it starts, as they do a card's
        server.on("GET", "services/+paypal/token", c -> obj("results", Store.id("pp-")));
    }
}
