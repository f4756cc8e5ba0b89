// Stand-in for the saved-for-later backend: each signed-in user's saved videos, articles, events, benefits
// and publications, added, updated, removed and fetched (optionally by category).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.List;

import static stubs.server.AuthApi.str;
import static stubs.server.StubServer.obj;

final class SavedApi {
    private static final String SAVE = "applications/CoreMobileServices/WSOMobileService/saveforlater/";
    private static final String BENEFITS_CATEGORY = "4";

    private SavedApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("POST", SAVE + "add", c -> {
            JsonObject body = c.json();
            List<JsonObject> items = s.savedFor(s.signedIn(c));
            JsonObject item = find(items, body);
            if (item == null) {
                item = obj("id", s.nextId++, "userId", str(body, "userId"), "federatedId", fedId(c, body), "categoryId", str(body, "categoryId"), "itemId", str(body, "itemId"));
                items.add(item);
            }
            fill(item, body);
            return ok("Item saved");
        });
        server.on("PUT", SAVE + "update", c -> {
            JsonObject body = c.json();
            JsonObject item = find(s.savedFor(s.signedIn(c)), body);
            if (item == null) {
                return obj("status", "ERROR", "statusCode", "404", "errorMessage", "Item not saved");
            }
            fill(item, body);
            return ok("Item updated");
        });
        server.on("POST", SAVE + "remove", c -> {
            JsonObject body = c.json();
            List<JsonObject> items = s.savedFor(s.signedIn(c));
            JsonObject item = find(items, body);
            if (item == null) {
                return obj("status", "ERROR", "statusCode", "404", "errorMessage", "Item not saved");
            }
            items.remove(item);
            return ok("Item removed");
        });
        server.on("POST", SAVE + "fetch", c -> {
            String category = str(c.json(), "categoryId");
            List<JsonObject> items = s.savedFor(s.signedIn(c)).stream()
                    .filter(i -> category.isEmpty() || str(i, "categoryId").equals(category)).toList();
            JsonObject reply = ok(null);
            reply.add("aarpSaveForLater", StubServer.GSON.toJsonTree(items));
            return reply;
        });
        server.on("GET", "WSOMobileService/offers/dbr/user", c -> {
            List<JsonObject> offers = s.savedFor(s.signedIn(c)).stream().filter(i -> str(i, "categoryId").equals(BENEFITS_CATEGORY)).toList();
            JsonObject reply = ok(null);
            reply.add("dbrOfferIds", StubServer.GSON.toJsonTree(offers.stream()
                    .map(i -> obj("dbrOfferId", str(i, "itemId"), "pushPreference", i.get("pushAlert").getAsBoolean())).toList()));
            reply.addProperty("dbrOfferIdCount", offers.size());
            // the View-era generation reads the same list as results
            reply.add("results", StubServer.GSON.toJsonTree(offers.stream().map(i -> obj("dbrOfferId", str(i, "itemId"), "pushNotification", i.get("pushAlert").getAsBoolean())).toList()));
            return reply;
        });
    }

    private static JsonObject find(List<JsonObject> items, JsonObject request) {
        return items.stream().filter(i -> str(i, "itemId").equals(str(request, "itemId"))
                && (str(request, "categoryId").isEmpty() || str(i, "categoryId").equals(str(request, "categoryId")))).findFirst().orElse(null);
    }

    private static void fill(JsonObject item, JsonObject request) {
        item.addProperty("pushAlert", request.has("pushAlert") && !request.get("pushAlert").isJsonNull() && request.get("pushAlert").getAsBoolean());
        if (!str(request, "payload").isEmpty()) {
            item.addProperty("payload", str(request, "payload"));
        }
        item.addProperty("modifiedOn", System.currentTimeMillis());
    }

    private static String fedId(StubServer.Call c, JsonObject body) {
        String header = c.header("fedid");
        return header != null ? header : str(body, "fedId");
    }

    private static JsonObject ok(String message) {
        return obj("status", "OK", "statusCode", "200", "message", message, "errorMessage", null);
    }
}
