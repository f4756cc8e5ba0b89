// Stand-in for the sign-in backends: Okta-style authn, sessions and OpenID Connect endpoints, the secure
// web token, the user profile, registration, password reset, logout and the fraud and breach checks.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

import static stubs.server.StubServer.obj;

final class AuthApi {
    private static final String WSO = "applications/CoreMobileServices/WSOMobileService/";
    /** SHA-1 of passwords found in breach lists: Password123!, Welcome123!, Qwerty123!. */
    private static final java.util.Set<String> BREACHED = java.util.Set.of("49efef5f70d47adc2db2eb397fbef5f7bc560e29",
            "63c1bdc371abf1793bc02a5f97798eafc2826ebe", "d4f55dec8c7bc9675182779e564fae1327d30f9b");

    private AuthApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("POST", "api/v1/authn", c -> {
            JsonObject body = c.json();
            JsonObject user = s.user(str(body, "username"));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(str(body, "password"))) {
                throw new StubServer.Fail(401, obj("errorCode", "E0000004", "errorSummary", "Authentication failed"));
            }
            if (user.has("locked") && user.get("locked").getAsBoolean()) {
                return obj("status", "LOCKED_OUT");
            }
            String sessionToken = Store.id("st");
            s.sessionTokens.put(sessionToken, str(user, "email").toLowerCase());
            return obj("status", "SUCCESS", "sessionToken", sessionToken, "expiresAt", iso(300));
        });
        server.on("GET", "api/v1/sessions/me", c -> {
            String sid = c.cookie("sid");
            String email = sid == null ? null : s.sids.get(sid);
            if (email == null) {
                throw new StubServer.Fail(404, obj("errorCode", "E0000007", "errorSummary", "Not found: Resource not found: me (Session)"));
            }
            return obj("id", sid, "login", email, "status", "ACTIVE", "expiresAt", iso(7200));
        });
        server.on("GET", "\\.well-known/openid-configuration", c -> {
            String base = Store.ISSUER;
            return obj("issuer", base, "authorization_endpoint", base + "/v1/authorize", "token_endpoint", base + "/v1/token",
                    "userinfo_endpoint", base + "/v1/userinfo", "jwks_uri", base + "/v1/keys", "introspection_endpoint", base + "/v1/introspect",
                    "revocation_endpoint", base + "/v1/revoke", "end_session_endpoint", base + "/v1/logout", "registration_endpoint", base + "/v1/clients",
                    "response_types_supported", new String[]{"code"}, "grant_types_supported", new String[]{"authorization_code", "refresh_token", "client_credentials"},
                    "id_token_signing_alg_values_supported", new String[]{"RS256"}, "code_challenge_methods_supported", new String[]{"S256"});
        });
        server.on("GET", "v1/authorize", c -> {
            String redirect = c.query.getOrDefault("redirect_uri", "");
            String state = c.query.getOrDefault("state", "");
            String email = s.sessionTokens.remove(c.query.getOrDefault("sessionToken", ""));
            if (email == null) {
                return new StubServer.Reply(302, "").header("Location", redirect + "?error=access_denied&state=" + state);
            }
            String code = Store.id("code");
            s.codes.put(code, new String[]{email, c.query.get("nonce"), c.query.getOrDefault("client_id", "")});
            String sid = Store.id("sid");
            s.sids.put(sid, email);
            return new StubServer.Reply(302, "").header("Location", redirect + "?code=" + code + "&state=" + state)
                    .header("Set-Cookie", "sid=" + sid + "; Path=/");
        });
        server.on("POST", "v1/token", c -> {
            Map<String, String> form = c.form();
            String grant = form.getOrDefault("grant_type", "");
            String clientId = form.getOrDefault("client_id", "");
            if (grant.isEmpty() || grant.equals("client_credentials")) {
                String token = s.jwt(obj("iss", Store.ISSUER, "sub", clientId, "exp", now() + 3600, "jti", Store.id("CT.")));
                s.clientTokens.add(token);
                return obj("token_type", "Bearer", "expires_in", 3600, "access_token", token, "scope", "passwordless");
            }
            String email;
            String nonce = null;
            if (grant.equals("authorization_code") && s.codes.containsKey(form.get("code"))) {
                String[] granted = s.codes.remove(form.get("code"));
                email = granted[0];
                nonce = granted[1];
                clientId = clientId.isEmpty() ? granted[2] : clientId;
            } else if (grant.equals("refresh_token") && s.refreshTokens.containsKey(form.get("refresh_token"))) {
                email = s.refreshTokens.get(form.get("refresh_token"));
            } else {
                throw new StubServer.Fail(400, obj("error", "invalid_grant", "error_description", "The grant is invalid or expired."));
            }
            return issueTokens(s, email, clientId, nonce);
        });
        server.on("GET", "v1/keys", c -> s.jwks());
        server.on("POST", "v1/revoke", c -> {
            s.accessTokens.remove(c.form().get("token"));
            s.refreshTokens.remove(c.form().get("token"));
            return obj();
        });
        server.on("GET", "v1/logout", c -> obj());
        server.on("GET", "v1/userinfo", c -> {
            JsonObject user = s.user(s.signedIn(c));
            return obj("sub", str(user, "uid"), "email", str(user, "email"), "name", str(user, "firstName") + " " + str(user, "lastName"));
        });
        server.on("GET", "applications/user/mAuthToken", c -> obj("token", Store.id("web") + "." + s.signedIn(c).hashCode()));
        server.on("GET", "validateUserProfileSession", c -> obj("status", "OK", "login", s.signedIn(c)));
        server.on("GET", "applications/CoreApi/user", c -> {
            JsonObject user = s.user(s.signedIn(c));
            return obj("status", "OK", "sub", str(user, "uid"), "user", profile(user));
        });
        server.on("GET", "applications/CoreApi/user/userAttributes", c -> {
            JsonObject user = s.user(s.signedIn(c));
            return obj("users", new Object[]{obj("external_id", str(user, "federatedId"), "braze_id", str(user, "uid"),
                    "created_at", "2020-01-01T00:00:00Z", "custom_attributes", obj("push_unsubscribe", new String[0]))});
        });
        server.on("GET", "(?:" + WSO + "|services/+)user/logout", c -> {
            String email = s.signedIn(c);
            s.accessTokens.values().removeIf(email::equals);
            s.refreshTokens.values().removeIf(email::equals);
            s.sids.values().removeIf(email::equals);
            return obj("status", "SUCCESS", "results", "Logged out");
        });
        server.on("POST", WSO + "user/registerUser", c -> {
            JsonObject body = c.json();
            String email = str(body, "email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || str(body, "password").length() < 8) {
                return obj("status", "ERROR", "statusCode", "INVALID_INPUT - Email", "errorMessage", "Enter a valid email address and a password of 8 or more characters.");
            }
            if (s.user(email) != null) {
                return obj("status", "ERROR", "statusCode", "INVALID_EMAIL", "errorMessage", "An account already exists for this email address.");
            }
            JsonObject user = new JsonObject();
            long n = s.nextId++;
            for (String key : new String[]{"email", "password", "firstName", "lastName"}) {
                user.addProperty(key, str(body, key));
            }
            user.addProperty("dateOfBirth", str(body, "birthDate"));
            user.addProperty("zip", str(body, "postalCode"));
            user.addProperty("country", str(body, "countryCode"));
            user.addProperty("userName", email);
            user.addProperty("uid", "00u-new-" + n);
            user.addProperty("personId", "90000" + n);
            user.addProperty("federatedId", "fed-new-" + n);
            user.addProperty("membershipStatus", "");
            s.users.put(email.toLowerCase(), user);
            return obj("status", "OK", "registration", "SUCCESS", "profile", obj("federatedId", str(user, "federatedId"), "points", 0,
                    "person", obj("username", email, "uid", str(user, "uid"), "firstName", str(user, "firstName"), "lastName", str(user, "lastName"),
                            "personId", str(user, "personId"), "email", email, "status", "ACTIVE", "membershipStatus", "")));
        });
        server.on("POST", "(?:" + WSO + "|services/+)user/resetpassword", c -> {
            String email = str(c.json(), "email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return obj("status", "INVALID_INPUT", "message", "Enter a valid email address.");
            }
            JsonObject user = s.user(email);
            if (user == null || !user.has("password")) {
                return obj("status", "NOT_FOUND", "message", "No account uses this email address.");
            }
            return obj("status", "OK", "message", "A link to reset the password was sent to " + str(user, "email") + ".");
        });
        server.on("POST", "password-reset/mode", c -> {
            JsonObject user = s.user(str(c.json(), "email"));
            boolean sms = user != null && user.has("phone");
            return obj("status", "OK", "mode", user == null ? "NOT_REGISTERED" : sms ? "PHONE" : "EMAIL", "phoneNumber", sms ? "***-***-" + str(user, "phone").substring(str(user, "phone").length() - 4) : null);
        });
        server.on("POST", "password-reset/sendCode", c -> {
            String email = str(c.json(), "email").toLowerCase();
            JsonObject user = s.user(email);
            s.textCode("reset:" + email, user == null ? null : str(user, "phone"), String.format("%06d", (email.hashCode() & 0x7fffffff) % 1000000));
            return obj("status", "OK", "message", "Verification code sent.");
        });
        server.on("POST", "password-reset/updatePassword", c -> {
            JsonObject body = c.json();
            String email = str(body, "email").toLowerCase();
            JsonObject user = s.user(email);
            if (user == null || !str(body, "verificationCode").equals(s.phoneCodes.get("reset:" + email))) {
                return obj("status", "FAILURE", "message", "INVALID_VERIFICATION_CODE");
            }
            s.phoneCodes.remove("reset:" + email);
            user.addProperty("password", str(body, "password"));
            return obj("status", "SUCCESS", "message", "Password updated.");
        });
        server.on("POST", "applications/CoreApi/user/breached", c -> obj("Status", "OK", "Breach", BREACHED.contains(str(c.json(), "manage"))));
        server.on("POST", "applications/CoreApi/user/plesscheck", c -> {
            if (!s.clientTokens.contains(c.token())) {
                throw new StubServer.Fail(401, obj("code", "401", "message", "Invalid or expired token"));
            }
            JsonObject user = s.user(str(c.json(), "email"));
            return obj("code", user != null && user.has("passwordless") && user.get("passwordless").getAsBoolean() ? "1" : "0");
        });
        server.on("POST", "(?:" + WSO + "|services/+)user/init", c -> obj("status", "OK", "statusCode", "200", "message", obj("nextStep", "CONTINUE")));
        server.on("POST", WSO + "user/checkIsSecureTran", c -> obj("fraud", false));
    }

    static JsonObject issueTokens(Store s, String email, String clientId, String nonce) {
        JsonObject user = s.user(email);
        long now = now();
        String access = s.jwt(obj("ver", 1, "jti", Store.id("AT."), "iss", Store.ISSUER, "aud", "api://default", "iat", now, "exp", now + 3600,
                "cid", clientId, "uid", str(user, "uid"), "scp", new String[]{"openid", "profile", "offline_access"}, "sub", email,
                "federatedId", str(user, "federatedId")));
        JsonObject idClaims = obj("sub", str(user, "uid"), "iss", Store.ISSUER, "aud", clientId, "iat", now, "exp", now + 3600, "auth_time", now,
                "email", email, "name", str(user, "firstName") + " " + str(user, "lastName"));
        if (nonce != null) {
            idClaims.addProperty("nonce", nonce);
        }
        String refresh = Store.id("rt");
        s.accessTokens.put(access, email);
        s.refreshTokens.put(refresh, email);
        return obj("token_type", "Bearer", "expires_in", 3600, "access_token", access, "scope", "openid profile offline_access",
                "refresh_token", refresh, "id_token", s.jwt(idClaims));
    }

    /** The user's profile as the app's UserDto reads it: the seed without the secrets. */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        for (String secret : new String[]{"password", "locked", "passwordless", "phone"}) {
            profile.remove(secret);
        }
        return profile;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String iso(long secondsFromNow) {
        return java.time.Instant.ofEpochSecond(now() + secondsFromNow).toString();
    }
}
