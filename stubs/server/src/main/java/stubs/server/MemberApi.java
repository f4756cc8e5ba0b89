// Stand-in for the member backends: rewards sign-up, points and daily activities (the catalog's activities, a
// member's savings from the rewards redeemed), phone verification by SMS code, the fitness tracker profile,
// membership connect, reminders, logging, and in-app purchase enrolment (unpaid: refused unless a test's own call
// accepts the billing stand-in's purchase token), and its confirmation.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.AuthApi.str;
import static stubs.server.StubServer.obj;

final class MemberApi {
    private static final String WSO = "WSOMobileService/";
    private static final String CATALOG = "applications/loyalty-catalog/";
    private static final int POINTS_PER_ACTIVITY = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private MemberApi() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("GET", "applications/CoreApi/user/rewards/status", c -> rewards(s, s.signedIn(c)));
        server.on("POST", "applications/CoreApi/user/rewards/status", c -> {
            JsonObject status = rewards(s, s.signedIn(c));
            c.json().entrySet().forEach(e -> status.add(e.getKey(), e.getValue()));
            return status;
        });
        server.on("GET", CATALOG + "pointsbalance/([^/]+)", c -> obj("pointsType", "REWARDS", "pointsPrimaryIdentifier", c.match.group(1),
                "pointsName", obj("en", "Points", "es", "Puntos"), "currentBalance", s.points.getOrDefault(s.signedIn(c), 0)));
        // an activity of the catalog by its identifier: whether it runs, its period, its points
        server.on("GET", CATALOG + "activity/([^/]+)", c -> {
            for (JsonElement a : s.content.getAsJsonArray("rewardsActivities")) {
                if (str(a.getAsJsonObject(), "identifier").equals(c.match.group(1))) {
                    return a.getAsJsonObject();
                }
            }
            throw new StubServer.Fail(404, obj("status", 404, "message", "No activity " + c.match.group(1)));
        });
        // a member's balance and what the rewards they redeemed saved them
        server.on("GET", CATALOG + "member/([^/]+)", c -> {
            String email = s.signedIn(c);
            JsonObject member = s.user(email);
            double savings = 0;
            if (member.has("redeemed")) {
                for (JsonElement r : member.getAsJsonArray("redeemed")) {
                    savings += r.getAsJsonObject().get("value").getAsDouble();
                }
            }
            return obj("currentBalance", s.points.getOrDefault(email, 0), "totalSavings", savings);
        });
        server.on("POST", CATALOG + "activity/usergroup/member/user/([^/]+)/([^/]+)", c -> award(s, s.signedIn(c), c.match.group(2)));
        server.on("POST", CATALOG + "activity", c -> award(s, s.signedIn(c), str(c.json(), "activityIdentifier")));
        server.on("POST", CATALOG + "activity/limit/([^/]+)", c -> {
            String email = s.signedIn(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement a : c.json().getAsJsonArray("activityList")) {
                String id = str(a.getAsJsonObject(), "activityIdentifier");
                list.add(obj("activityIdentifier", id, "limitHit", s.activitiesDone.contains(dayKey(email, id)), "limitPeriod", "DAILY"));
            }
            return obj("activityList", list, "userDailyPointsLeft", 100, "count", list.size(), "exceptionCount", 0);
        });
        server.on("POST", "applications/CoreApi/phone/sendVerificationCode", c -> {
            s.signedIn(c);
            String phone = phone(str(c.json(), "phoneNumber"));
            if (phone.length() != 10) {
                return obj("status", "1", "errorMessage", "Enter a 10-digit phone number.", "phoneNumber", phone);
            }
            s.textCode(phone, phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return obj("status", "0", "message", "A verification code was sent.", "phoneNumber", phone, "verificationStatus", "pending");
        });
        server.on("POST", "applications/CoreApi/phone/verifyCode", c -> {
            String email = s.signedIn(c);
            JsonObject body = c.json();
            String phone = phone(str(body, "phoneNumber"));
            if (!str(body, "code").equals(s.phoneCodes.get(phone))) {
                return obj("status", "1", "verificationStatus", "failed", "errorMessage", "The code is not valid.");
            }
            s.phoneCodes.remove(phone);
            s.user(email).addProperty("phone", phone);
            rewards(s, email).addProperty("phoneVerified", true);
            return obj("status", "0", "verificationStatus", "approved", "message", "Phone number verified.", "skipRewardsCheck", false);
        });
        server.on("GET", CATALOG + "user/([^/]+)/fitness/profile", c -> fitness(s, s.signedIn(c), c.match.group(1), false));
        server.on("POST", CATALOG + "user/([^/]+)/fitness/profile/create", c -> fitness(s, s.signedIn(c), c.match.group(1), true));
        server.on("POST", CATALOG + "user/([^/]+)/fitness/profile/sync", c -> {
            JsonObject profile = fitness(s, s.signedIn(c), c.match.group(1), true);
            profile.addProperty("hasSyncedProfile", true);
            profile.add("userDeviceList", obj("id", 1, "belnovelId", str(profile, "belnovelId"), "deviceId", Store.id("device"),
                    "deviceType", str(c.json(), "deviceType"), "registeredAt", AuthApi.iso(0), "deviceAction", "SYNC"));
            return profile;
        });
        server.on("POST", CATALOG + "user/([^/]+)/fitness/profile/desync", c -> {
            JsonObject profile = fitness(s, s.signedIn(c), c.match.group(1), true);
            profile.addProperty("hasSyncedProfile", false);
            profile.add("userDeviceList", null);
            return profile;
        });
        server.on("POST", WSO + "member/connect/([^/]+)", c -> {
            JsonObject me = s.user(s.signedIn(c));
            JsonObject body = c.json();
            JsonObject member = s.users.values().stream().filter(u -> str(u, "memberNumber").equals(c.match.group(1))).findFirst().orElse(null);
            if (member == null) {
                // The third miss in a row ends the attempt.
                return body.has("attemptCount") && body.get("attemptCount").getAsInt() >= 2 ? obj("connectStatus", "failure")
                        : obj("connectStatus", "try_again", "errorMessage", "We could not find that membership number.");
            }
            if (!str(member, "lastName").equalsIgnoreCase(str(body, "lastName"))) {
                // Not the holder's name: the caller picks which person on the membership they are.
                String last = str(member, "lastName");
                return obj("connectStatus", "select", "accountNumber", str(member, "memberNumber"), "primaryPersonId", str(member, "personId"),
                        "isPrimaryDOBNull", !member.has("dateOfBirth"), "personRecords", new Object[]{obj("firstName", str(member, "firstName"),
                                "lastInitial", last.isEmpty() ? "" : last.substring(0, 1), "personId", str(member, "personId"),
                                "obfuscatedAccountNumber", "******" + str(member, "memberNumber").substring(6))});
            }
            connect(me, member);
            return obj("connectStatus", "success", "accountNumber", str(member, "memberNumber"), "primaryPersonId", str(member, "personId"));
        });
        server.on("POST", WSO + "member/transfer_owner", c -> {
            JsonObject me = s.user(s.signedIn(c));
            JsonObject body = c.json();
            JsonObject member = s.users.values().stream().filter(u -> str(u, "memberNumber").equals(str(body, "accountNumber"))
                    && str(u, "personId").equals(str(body, "personId"))).findFirst().orElse(null);
            if (member == null) {
                return obj("connectStatus", "failure");
            }
            connect(me, member);
            return obj("connectStatus", "success");
        });
        server.on("POST", "(?:" + WSO + "|services/+)push/message", c -> {
            s.signedIn(c);
            return obj("status", "OK", "results", "Reminder scheduled", "message", null);
        });
        server.on("POST", WSO + "logger/log/(error|info)", c -> obj("results", "logged", "status", "OK"));
        server.on("POST", WSO + "iap/google/(enrollnopayment|enrollrenewnopayment)", c -> {
            String email = s.signedIn(c);
            if (s.purchaseTokens.isEmpty()) {
                throw unpaid();
            }
            // enrolled unpaid under a temporary transaction, which updatetid joins to the store's order
            String tmp = Store.id("tmp");
            s.enrolments.put(tmp, email);
            String personId = str(s.user(email), "personId");
            return obj("status", 200, "message", "Enrolled, awaiting payment", "requestTransactionId", tmp, "personId", personId,
                    "data", obj("transactionDetails", obj("transactionId", tmp, "responseTime", AuthApi.iso(0)), "response", obj("primaryPersonId", personId)));
        });
        server.on("POST", WSO + "iap/google/updatetid", c -> {
            String email = s.signedIn(c);
            JsonObject body = c.json();
            JsonObject term = null;
            for (JsonElement t : s.content.getAsJsonObject("pricing").getAsJsonArray("domestic")) {
                term = str(t.getAsJsonObject(), "productId").equals(str(body, "productId")) ? t.getAsJsonObject() : term;
            }
            if (term == null || !s.purchaseTokens.contains(str(body, "purchaseToken")) || !email.equals(s.enrolments.remove(str(body, "tmpGoogleTranId")))) {
                throw unpaid();
            }
            // paid: a renewal runs on from the current expiry (or today, once expired), a join starts today
            JsonObject me = s.user(email);
            LocalDate today = LocalDate.now();
            LocalDate from = str(me, "membershipExpirationDate").isEmpty() ? today : LocalDate.parse(str(me, "membershipExpirationDate"));
            if (str(me, "memberNumber").isEmpty()) {
                me.addProperty("memberNumber", "4388" + String.format("%06d", RANDOM.nextInt(1_000_000)));
                me.addProperty("enrollDate", today.toString());
            }
            me.addProperty("membershipStatus", "ACTIVE");
            me.addProperty("membershipExpirationDate", (from.isAfter(today) ? from : today).plusMonths(term.get("term").getAsInt()).toString());
            me.addProperty("autoRenew", body.has("autoRenewal") && body.get("autoRenewal").getAsBoolean() ? "Y" : "N");
            s.purchases.put(email, obj("term", term.get("term"), "paid", "$" + str(body, "paidAmount"), "autoRenew", str(me, "autoRenew"), "orderId", str(body, "googleTranId")));
            return obj("status", 200, "message", "Transaction updated");
        });
        server.on("GET", WSO + "iap/getConfirmationInfo", c -> {
            String email = s.signedIn(c);
            JsonObject purchase = s.purchases.get(email);
            if (purchase == null) {
                throw new StubServer.Fail(404, obj("status", 404, "message", "No purchase to confirm."));
            }
            JsonObject me = s.user(email);
            String text = str(s.content.getAsJsonObject("confirmationInfo"), str(purchase, "autoRenew").equals("Y") ? "autoRenew" : "once");
            return obj("confirmationData", String.format(text, str(me, "memberNumber"), purchase.get("term").getAsInt() / 12,
                    str(me, "membershipExpirationDate"), str(purchase, "paid"), str(purchase, "orderId")));
        });
    }

    private static StubServer.Fail unpaid() {
        return new StubServer.Fail(402, obj("status", 402, "message", "No verified purchase: payment is not available here."));
    }

    /** The ten digits of a US number, without the +1 country code the app puts before it. */
    private static String phone(String number) {
        return number.replaceAll("\\D", "").replaceFirst("^1(\\d{10})$", "$1");
    }

    /** The signed-in user takes over the membership's number, status and expiry. */
    private static void connect(JsonObject me, JsonObject member) {
        for (String key : new String[]{"memberNumber", "membershipStatus", "membershipExpirationDate"}) {
            me.addProperty(key, str(member, key));
        }
    }

    private static JsonObject rewards(Store s, String email) {
        return s.rewards.computeIfAbsent(email, k -> obj("terms", false, "newsLetter", false, "phoneVerified", s.user(k).has("phone")));
    }

    private static JsonObject award(Store s, String email, String activity) {
        // Only a user signed up for rewards (terms accepted, phone verified) earns points.
        JsonObject status = rewards(s, email);
        boolean optedIn = status.get("terms").getAsBoolean() && status.get("phoneVerified").getAsBoolean();
        boolean first = optedIn && s.activitiesDone.add(dayKey(email, activity));
        int earned = first ? POINTS_PER_ACTIVITY : 0;
        s.points.merge(email, earned, Integer::sum);
        return obj("activityCompleted", activity, "basePointsAwarded", earned, "memberBonusPointsAwarded", 0, "pointsEarned", earned,
                "timestamp", AuthApi.iso(0), "userDailyPointsLeft", 100, "awarded", first, "limited", optedIn && !first);
    }

    private static String dayKey(String email, String activity) {
        return email + "|" + activity + "|" + LocalDate.now();
    }

    private static JsonObject fitness(Store s, String email, String fedId, boolean create) {
        JsonObject profile = s.fitness.get(email);
        if (profile == null && !create) {
            // no profile yet: one without a token, which the app answers by creating it
            return obj("federatedId", fedId, "hasSyncedProfile", false);
        }
        if (profile == null) {
            profile = obj("id", s.nextId++, "federatedId", fedId, "belnovelId", Store.id("bn"), "token", Store.id("tk"),
                    "mobileId", Store.id("mb"), "mobileToken", Store.id("mt"),
                    "hasSyncedProfile", false, "preferenceList", obj("daily", "true"), "lifeTime", false);
            s.fitness.put(email, profile);
        }
        return profile;
    }
}
