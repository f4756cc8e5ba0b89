// Stand-in backend state: users, sessions and tokens (signed with a key made at start), saved items, phone codes
// and rewards, in memory, seeded from the JSON files beside this class (users, offers, events, content, search).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    public static final String ISSUER = "https://id.portal.example/oauth2/default";

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final JsonObject offers = load("offers.json");
    final JsonObject events = load("events.json");
    public final JsonObject content = load("content.json");
    final JsonObject search = load("search.json");

    final Map<String, String> sessionTokens = new HashMap<>();
    final Map<String, String> sids = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final java.util.Set<String> clientTokens = new java.util.HashSet<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, List<JsonObject>> saved = new HashMap<>();
    final Map<String, String> phoneCodes = new HashMap<>();
    final Map<String, JsonObject> rewards = new HashMap<>();
    /** The wearable trackers connected through their sign-in page, as "token|type". */
    final java.util.Set<String> wearables = new java.util.HashSet<>();
    final Map<String, Integer> points = new HashMap<>();
    final Map<String, JsonObject> fitness = new HashMap<>();
    final java.util.Set<String> activitiesDone = new java.util.HashSet<>();
    /** The purchase tokens a test's own call (StubServer.acceptPurchase) lets pass; none by default, so every purchase is refused. */
    final java.util.Set<String> purchaseTokens = new java.util.HashSet<>();
    /** Enrolments waiting for their payment (temporary transaction id to email), and each user's last paid purchase. */
    final Map<String, String> enrolments = new HashMap<>();
    final Map<String, JsonObject> purchases = new HashMap<>();
    final KeyPair keys = newKeys();
    /** When the stand-in started: a seed event may start minutes after it. */
    final java.time.Instant started = java.time.Instant.now();
    long nextId = 1;

    Store() {
        for (JsonElement u : load("users.json").getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("email").getAsString().toLowerCase(), u.getAsJsonObject());
            // a user who starts signed up for rewards, or with a synced fitness tracker
            if (u.getAsJsonObject().has("rewards")) {
                rewards.put(u.getAsJsonObject().get("email").getAsString().toLowerCase(), u.getAsJsonObject().getAsJsonObject("rewards"));
            }
            if (u.getAsJsonObject().has("fitness")) {
                fitness.put(u.getAsJsonObject().get("email").getAsString().toLowerCase(), u.getAsJsonObject().getAsJsonObject("fitness"));
            }
            if (u.getAsJsonObject().has("saved")) {
                for (JsonElement i : u.getAsJsonObject().getAsJsonArray("saved")) {
                    JsonObject item = i.getAsJsonObject().deepCopy();
                    item.addProperty("id", nextId++);
                    item.addProperty("payload", item.get("payload").toString());
                    item.addProperty("pushAlert", false);
                    savedFor(u.getAsJsonObject().get("email").getAsString().toLowerCase()).add(item);
                }
            }
        }
    }

    static JsonObject load(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read seed " + name, e);
        }
    }

    static String id(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    /** Sends a code by text message: the output shows it as the phone receives it. */
    synchronized void textCode(String key, String phoneNumber, String code) {
        phoneCodes.put(key, code);
        System.out.println("Text message to " + phoneNumber + ": your verification code is " + code);
    }

    /** The code last sent by SMS to the phone number, for tests and the start command. */
    public synchronized String phoneCode(String phoneNumber) {
        return phoneCodes.get(phoneNumber);
    }

    /** The user with this email, or null. */
    public synchronized JsonObject user(String email) {
        return email == null ? null : users.get(email.toLowerCase());
    }

    /** The email of the signed-in user the call's token belongs to; answers 401 otherwise. */
    String signedIn(StubServer.Call call) {
        String email = accessTokens.get(call.token());
        if (email == null) {
            throw new StubServer.Fail(401, StubServer.obj("status", "ERROR", "errorMessage", "Invalid or expired token"));
        }
        return email;
    }

    JsonObject userByFedId(String fedId) {
        return users.values().stream().filter(u -> u.get("federatedId").getAsString().equals(fedId)).findFirst().orElse(null);
    }

    public List<JsonObject> savedFor(String email) {
        return saved.computeIfAbsent(email, k -> new ArrayList<>());
    }

    /** A JWT signed (RS256) with this server's key, which {@link #jwks()} publishes. */
    String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stub\"}".getBytes(StandardCharsets.UTF_8));
        String signed = header + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + b64.encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public half of the signing key as a JSON Web Key Set. */
    JsonObject jwks() {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject jwk = StubServer.obj("kty", "RSA", "alg", "RS256", "use", "sig", "kid", "stub",
                "n", b64.encodeToString(unsigned(key.getModulus())), "e", b64.encodeToString(unsigned(key.getPublicExponent())));
        JsonArray list = new JsonArray();
        list.add(jwk);
        JsonObject set = new JsonObject();
        set.add("keys", list);
        return set;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray array(JsonObject from, String name) {
        return from.has(name) ? from.getAsJsonArray(name) : new JsonArray();
    }
}
