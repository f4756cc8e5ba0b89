/*
 * Sends the app's network calls through three transports: Volley requests (VolleyGsonRequest,
 * VolleyStringRequest), Retrofit services (ServicesShareApi, BaseShareApi) and AwsAsyncTask
 * operations on SecureCoreMobileServicesClient. Results go back through the Volley listeners,
 * Retrofit Callback or jdeferred Promise that the caller supplies. Calls made for the signed-in
 * user first wait on getOktaHeadersPromise, one cached promise of Okta auth headers shared by all
 * callers, and build their request only inside its done handler. In most of them a failed header
 * fetch is only logged by a small on...Error method. The federated id and advertisement id are
 * read from UserManager and Urls when each request is built. Static flags (fetchingOffers,
 * fetchingTrackers and the four *RequestPending flags) record in-flight requests so that repeated
 * triggers can be skipped or queried.
 */
package com.dormevel.app.network;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.Constants.Urls;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.data.account.dto.BrazeUsersAttributesDto;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.aws.AWSManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.CurrentVersion;
import com.dormevel.app.model.PayPalTokenResponse;
import com.dormevel.app.model.cybersource.paymentsignature.PaymentSignatureResponse;
import com.dormevel.app.model.cybersource.paymentsignature.RenewJoinResponse;
import com.dormevel.app.model.cybersource.paymentsignature.RequestPaymentSignature;
import com.dormevel.app.model.cybersource.paymentsignature.RequestRenewJoin;
import com.dormevel.app.model.deals.GeoPushMessage;
import com.dormevel.app.model.deals.LocationNotifyResponse;
import com.dormevel.app.model.deals.SavedDealsLocationResponse;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.SavedOfferList;
import com.dormevel.app.model.events.CheckInRequest;
import com.dormevel.app.model.events.RegisterEvent;
import com.dormevel.app.model.events.SavedEventsList;
import com.dormevel.app.model.login.MeltaTecInitResponse;
import com.dormevel.app.model.login.MeltaTecSecureResponse;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.login.LogoutResponse;
import com.dormevel.app.model.login.RequestForgotPasswordBody;
import com.dormevel.app.model.nowfeed.landing.Feed;
import com.dormevel.app.model.nowfeed.landing.detail.NowFeedDetail;
import com.dormevel.app.model.payment.TermsAndConditions;
import com.dormevel.app.model.rewards.ActivityIdentifier;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.model.rewards.LMPGetFitnessProfileResponse;
import com.dormevel.app.model.rewards.RequestSendVerificationCodeBody;
import com.dormevel.app.model.rewards.RequestVerifyCodeRewardsBody;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.rewards.RewardsGetActivityResponse;
import com.dormevel.app.model.rewards.RewardsGetPointsAndSavingsResponse;
import com.dormevel.app.model.rewards.RewardsOptInStatusResponse;
import com.dormevel.app.model.rewards.RewardsRegistrationRequestAndResponseBody;
import com.dormevel.app.model.rewards.RewardsSendVerificationCodeResponse;
import com.dormevel.app.model.rewards.RewardsStatusBody;
import com.dormevel.app.model.rewards.RewardsSubmitActivityResponse;
import com.dormevel.app.model.rewards.RewardsVerificationCodeResponse;
import com.dormevel.app.model.rewards.SyncTrackerResponse;
import com.dormevel.app.model.rewards.VideoRewardsStatusResponse;
import com.dormevel.app.model.search.MemberSearchResponse;
import com.dormevel.app.model.search.SearchLocationResponse;
import com.dormevel.app.model.search.SuggestedSearchesResponse;
import com.dormevel.app.model.user.AARPCookie;
import com.dormevel.app.model.user.PririVexAccountInfo;
import com.dormevel.app.model.user.InitiatePasswordResetResponse;
import com.dormevel.app.model.user.LookupByEmailResponse;
import com.dormevel.app.model.user.OktaAuthResponse;
import com.dormevel.app.model.user.RenewOptions;
import com.dormevel.app.model.user.RequestInitiatePasswordResetBody;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.model.user.RequestLogoutBody;
import com.dormevel.app.model.user.RequestProfileBody;
import com.dormevel.app.model.user.RequestResetSendVerificationCodeBody;
import com.dormevel.app.model.user.RequestVerifyCodeAndUpdatePasswordBody;
import com.dormevel.app.model.user.ResetSendVerificationCodeResponse;
import com.dormevel.app.model.user.SessionIDResponse;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.user.UserConnectPostResponse;
import com.dormevel.app.model.user.UserProfileResponse;
import com.dormevel.app.model.user.UserResponse;
import com.dormevel.app.model.user.UserTransferPostResponse;
import com.dormevel.app.model.user.VerifyCodeAndUpdatePasswordResponse;
import com.dormevel.app.model.user.Webauth;
import com.dormevel.app.network.apicommunication.aws.AwsAsyncTask;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.network.apicommunication.model.LogErrorToSplunkRequestBody;
import com.dormevel.app.network.apicommunication.model.LogErrorToSplunkResponse;
import com.dormevel.app.network.retrofit.BaseShareApi;
import com.dormevel.app.network.retrofit.ServicesShareApi;
import com.dormevel.app.network.volley.VolleyGsonRequest;
import com.dormevel.app.network.volley.VolleyStringRequest;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.amazonaws.HttpMethod;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.net.ConnectionParameters;
import com.okta.oidc.util.AuthorizationException;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.dormevel.api.nowinvoker.SecureCoreMobileServicesClient;
import org.dormevel.api.nowinvoker.model.AddressStandarizePostRequest;
import org.dormevel.api.nowinvoker.model.MeltaTecSecureRequest;
import org.dormevel.api.nowinvoker.model.EventsCheckInPostRequest;
import org.dormevel.api.nowinvoker.model.JoinOrRenewRequest;
import org.dormevel.api.nowinvoker.model.PushMessagePostRequest;
import org.dormevel.api.nowinvoker.model.RegisterUserRequest;
import org.dormevel.api.nowinvoker.model.UserChallengeWithMemberNumberRequest;
import org.dormevel.api.nowinvoker.model.UserConnectPostRequest;
import org.dormevel.api.nowinvoker.model.UserFindPostRequest;
import org.dormevel.api.nowinvoker.model.UserResetPasswordRequest;
import org.dormevel.api.nowinvoker.model.UserTransferPostRequest;
import org.dormevel.api.nowinvoker.model.UserUpdatePostRequest;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jdeferred2.Deferred;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DeferredObject;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class NetworkCallManager {

    private static final String LOG_TAG = NetworkCallManager.class.getSimpleName();
    private static final String USER_PATH = "user";
    private static final String USER_PATH_PREFIX = USER_PATH + "/";
    /**
     * Appended to SERVICES_SHARE_BASE_URL by getCurrentVersion, which sends it with the content
     * API key header.
     */
    private static final String CURRENT_VERSION_PATH = "applications/CoreMobileServices/WSOMobileService/lookup/currentVersion";
    private static final String EVENTS_PATH = "events/";

    private static final String POLL_HTML_URL = "https://www.membership.example/etc/membership-now/statics/html/poll.full.html";
    
    /**
     * Shared by registerForRewards (POST) and getRewardsOptInStatus (GET). With CORE_API_BASE_URL
     * in front it becomes ".../applications/CoreApi/user/rewards/status".
     */
    private static final String REWARDS_STATUS_PATH = USER_PATH + "/rewards/status";
    private static final String SEND_VERIFICATION_CODE_PATH = "phone/sendVerificationCode";
    private static final String VERIFY_CODE_PATH = "phone/verifyCode";

    /**
     * getConnectableDevices fills {token} with String.replace, so the token is inserted as given,
     * without URL encoding.
     */
    private static final String SYNC_DEVICE_URL = "https://syncmydevice.com/?token={token}&format=json";
    /**
     * The {userIdentifier} placeholder is replaced with the current user's federated id. For
     * example, with id "F1" this gives "user/F1/fitness/profile", which is then appended to
     * LOYALTY_CATALOG_BASE_URL.
     */
    private static final String FITNESS_PROFILE_PATH = USER_PATH_PREFIX + "{userIdentifier}/fitness/profile";
    private static final String FITNESS_PROFILE_CREATE_PATH = USER_PATH_PREFIX + "{userIdentifier}/fitness/profile/create";

    public static final int    INITIAL_TIMEOUT_MILLI = 50000;

    public static final String CVENT_BASE_URL = "https://events.membership.example";
    public static final String CVENT_EVENT_URL = CVENT_BASE_URL + "/event";

    public static final String STATUS_EMAIL_EXISTS = "REGISTRATION_EMAIL_ALREADY_EXISTS";
    public static final String STATUS_GIGYA_ERROR = "GIGYA_ACCOUNT_SEARCH_ERROR";
    public static final String STATUS_DATA_MATCH_FAILED = "USER_DATA_NOT_MATCH_FOR_PID";
    public static final String STATUS_INVALID_EMAIL = "INVALID_EMAIL";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String EMAIL_ALREADY_REGISTERED_MESSAGE_PREFIX = "Your email address is already registered with Membership.example";
    public static final String STATUS_INVALID_X_AARP_HEADER = "INVALID_X_Aarp_User_HEADER";
    public static final String SEARCH_FOUND = "FOUND";

    public static final String STATUS_INVALID_ADDRESS = "INVALID_INPUT - Invalid Address";

    public static final String STATUS_OK = "OK";

    /**
     * Both operands are the same literal, so the comparison is always true and the first URL is
     * chosen. CORE_API_BASE_URL, LOYALTY_CATALOG_BASE_URL and the three *_SHARE_BASE_URL constants
     * below use the same test and also resolve to their first URL.
     */
    private static final String ERROR_LOG_URL = StringUtils.equals("release", "release") ?
            "https://api.membership.example/internal-frontend-api/logger/log/error" : "https://api.membership.example/internal-frontend-api-pi/logger/log/error";

    private static final String CORE_API_BASE_URL =  (StringUtils.equals("release", "release")) ?
            "https://services.share.membership.example/applications/CoreApi/" : "https://services.share-pi.membership.example/applications/CoreApi/";

    private static final String LOYALTY_CATALOG_BASE_URL = (StringUtils.equals("release", "release")) ?
            "https://services.share.membership.example/applications/loyalty-catalog/" : "https://services.share-pi.membership.example/applications/loyalty-catalog/";


    /**
     * Single instance, used here by lookupEmail. Its callbacks are function values that must
     * return Unit.
     */
    private static final AWSCoreMobileServicesApi coreMobileServicesApi = new AWSCoreMobileServicesApi();
    /**
     * Full URLs, not paths. LOYALTY_CATALOG_BASE_URL is already included, so callers only replace
     * {userIdentifier}.
     */
    private static final String SYNC_TRACKER_PATH = LOYALTY_CATALOG_BASE_URL + USER_PATH_PREFIX + "{userIdentifier}/fitness/profile/sync";
    private static final String DESYNC_TRACKER_PATH = LOYALTY_CATALOG_BASE_URL + USER_PATH_PREFIX + "{userIdentifier}/fitness/profile/desync";

    /**
     * Set to true by offerList. This class never sets it back to false itself; callers reset it
     * through setIsFetchingOffers once the offer feed has been handled.
     */
    private static boolean fetchingOffers = false;
    /**
     * True while a getConnectableDevices request is outstanding. Both of that method's wrapped
     * listeners clear it.
     */
    private static boolean fetchingTrackers = false;

    /**
     * Public base URLs for the web, secure and services hosts. SERVICES_SHARE_BASE_URL is also the
     * base for the password-reset paths below.
     */
    public static final String BASE_SHARE_BASE_URL = (StringUtils.equals("release", "release")) ?
            "https://www.membership.example/" : "https://www-pi.membership.example/";
    public static final String SECURE_SHARE_BASE_URL = (StringUtils.equals("release", "release")) ?
            "https://secure.membership.example/" : "https://secure-pi.membership.example/";
    public static final String SERVICES_SHARE_BASE_URL = (StringUtils.equals("release", "release")) ?
            "https://services.share.membership.example/" : "https://services.share-pi.membership.example/";
    /**
     * These three paths are sent without auth headers: initiatePasswordReset, sendVerificationCode
     * and verifyCodeAndUpdatePassword pass null headers.
     */
    private static final String PASSWORD_RESET_MODE_PATH = "applications/credentials-manager/api/v1/password-reset/mode";
    private static final String PASSWORD_RESET_SEND_CODE_PATH = "applications/credentials-manager/api/v1/password-reset/sendCode";
    private static final String PASSWORD_RESET_UPDATE_PATH = "applications/credentials-manager/api/v1/password-reset/updatePassword";


    /**
     * Each flag guards one request type: getRewardsOptInStatus, getLMPFitnessProfile,
     * getRewardsSavings and getRewardsPoints. While a flag is true, a new call to that method does
     * not start another request.
     */
    private static boolean optInRequestPending = false;
    private static boolean fitnessProfileRequestPending = false;
    private static boolean savingsRequestPending = false;
    private static boolean pointsRequestPending = false;

    /**
     * Null until the first header request. After that it holds the pending or last settled promise
     * that getOktaHeadersPromise hands to every caller.
     */
    private static Promise<Map<String, String>, String, String> oktaHeadersPromise = null;
    /**
     * Set by forceOktaHeaderRefreshOnNextCall. It is read and cleared only in
     * getOktaHeadersPromise, and only when that method starts a new fetch.
     */
    private static boolean forceOktaHeaderRefresh = false;

    /**
     * A new map on every call, so callers may add entries without affecting other requests. It
     * carries only the content API key.
     */
    private static Map<String, String> getContentApiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-api-key", Urls.getInstance().getContentApiKey());
        return headers;
    }

    /**
     * A new map on every call. It holds the JSON content type and the main API key.
     * getRenewOptions and renewJoinCompletion later merge the Okta headers into it.
     */
    private static Map<String, String> getJsonApiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("x-api-key", Urls.getInstance().getmApikey());
        return headers;
    }

    /**
     * This function implements a singleton caching strategy for Deferred Okta headers object.
     * The function will initiate a refresh for the Okta headers if a request is made when one is
     * not already occurring.  Otherwise, the function will return the pending or last resolved
     * promise for Okta headers, unless a refresh was forced.  This will protect against sending
     * multiple simultaneous requests for Okta headers.
     * @return the globally cached Deferred promise for Okta headers
     */
    private static Promise<Map<String, String>, String, String> getOktaHeadersPromise() {
        // A new fetch starts in three cases: no promise yet; the last one was rejected; or it
        // resolved and a refresh was forced. A pending promise is always returned as is. For
        // example, with a resolved promise and no force, the old headers are reused; after
        // forceOktaHeaderRefreshOnNextCall, the next call fetches again.
        if (oktaHeadersPromise == null || (!oktaHeadersPromise.isPending() && (forceOktaHeaderRefresh || !oktaHeadersPromise.isResolved()))) {
            // Cleared only here, when a new fetch actually starts. A force requested while a fetch
            // is pending therefore stays set until a later call finds that promise settled.
            forceOktaHeaderRefresh = false;
            Deferred deferred = new DeferredObject<>();

            // The field is assigned before the provider is called. A call that arrives while the
            // fetch runs sees isPending and shares this promise instead of starting a second
            // fetch.
            oktaHeadersPromise = deferred.promise();

            try {
                // The provider's own promise is bridged to the cached deferred: done resolves it
                // with the header map, and fail rejects it with the message.
                AARPNowApplication.getInstance().provideOktaHeaders()
                        .done(headers -> {
                            resolveOktaHeaders(deferred, headers);
                        })
                        .fail(message -> {
                            rejectOktaHeaders(deferred, message);
                        });
            } catch (Exception e) {
                // If starting the fetch throws, the cached promise is rejected with the exception
                // object rather than a String. A later call will then start a new fetch, because
                // the promise is settled and not resolved.
                e.printStackTrace();
                deferred.reject(e);
            }
        } else {
            Logger.d(LOG_TAG, oktaHeadersPromise.isPending() ? "Okta headers promise is pending - returning existing promise" :
                    "Okta headers promise resolved - returning last result");
        }

        return oktaHeadersPromise;
    }

    private static void resolveOktaHeaders(Deferred deferred, Map<String, String> headers) {
        deferred.resolve(headers);
    }

    /**
     * Logs before rejecting, so each failed fetch leaves one entry under GET_OKTA_AUTH_HEADERS,
     * whatever the callers do with the failure.
     */
    private static void rejectOktaHeaders(Deferred deferred, String message) {
        Logger.e("GET_OKTA_AUTH_HEADERS", message);
        deferred.reject(message);
    }

    /**
     * Only sets the flag. The refetch happens on the next getOktaHeadersPromise call that finds
     * the cached promise no longer pending.
     */
    public static void forceOktaHeaderRefreshOnNextCall() {
        forceOktaHeaderRefresh = true;
    }

    /**
     * GETs the user profile from CORE_API_BASE_URL + "user" with the full Okta header map. On a
     * header failure only the message is logged, and neither listener runs.
     */
    public static void getOktaUserProfile(final Listener<UserProfileResponse> responseListener,
                                          final ErrorListener errorListener) {
        final String url = CORE_API_BASE_URL + USER_PATH;
        getOktaHeadersPromise().done(headers -> {
            getUserProfileVolley(url, responseListener, errorListener, headers);
        }).fail(message -> {
            onUserProfileError(message);
        });
    }

    /**
     * Constructing the VolleyGsonRequest is the whole body; the object is not kept. The arguments
     * are URL, response class, headers, an unset argument, the listeners, the method and a null
     * body.
     */
    private static void getUserProfileVolley(String url, Listener<UserProfileResponse> responseListener, ErrorListener errorListener, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, UserProfileResponse.class, headers,
                null, responseListener, errorListener, Request.Method.GET,
                null);
    }

    private static void onUserProfileError(String message) {
        Logger.e("PROFILE_FETCHING", message);
    }

    /**
     * Delegates to coreMobileServicesApi. The throwable from the failure callback is wrapped in a
     * VolleyError so that callers deal with one error type. Both lambdas return Unit.INSTANCE, as
     * function values returning Unit must.
     */
    public static void lookupEmail(String email, String password,
                                   final Listener<LookupByEmailResponse> responseListener,
                                   ErrorListener errorListener) {
        coreMobileServicesApi.lookupUserByEmail(
                email,
                password,
                lookupByEmailResponse -> {
                    responseListener.onResponse(lookupByEmailResponse);
                    return Unit.INSTANCE;
                },
                throwable -> {
                    errorListener.onErrorResponse(new VolleyError(throwable));
                    return Unit.INSTANCE;
                }
        );
    }

    public static void getPayPalToken(final Listener<PayPalTokenResponse> responseListener,
                                      final ErrorListener errorListener) {
        // No parameter types and no arguments are given, so the operation is called with only its
        // name.
        new AwsAsyncTask("paypalTokenGet",
                null, HttpMethod.GET, responseListener, errorListener, PayPalTokenResponse.class)
                .execute();
    }

    /**
     * Attaches only a done handler. If the header fetch fails, nothing runs and the callback is
     * never invoked.
     */
    public static void getBrazeUserAttributes(Callback<BrazeUsersAttributesDto> callback) {
        getOktaHeadersPromise().done(headers -> {
            getBrazeAttributesRequest(callback, headers);
        });
    }

    private static void getBrazeAttributesRequest(Callback<BrazeUsersAttributesDto> callback, Map<String, String> headers) {
        // Only the Authorization entry is forwarded; the other Okta headers are left out of this
        // Retrofit call.
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("Authorization", headers.get("Authorization"));

        ServicesShareApi.INSTANCE
                .getRetrofitService()
                .getBrazeUserAttributes(oktaHeaders)
                .enqueue(callback);
    }

    public static void checkSessionIDExpiration(Listener<SessionIDResponse> responseListener,
                                                ErrorListener errorListener) {
        // The session id is read from shared preferences under SESSION_ID_COOKIE_VALUE. An absent
        // or empty value skips the network call.
        String sessionId = SharedPreferencesUtility.getString(AARPNowApplication.getInstance(), "SESSION_ID_COOKIE_VALUE");
        if (StringUtils.isNotEmpty(sessionId)) {
            // The negated comparison of equal literals is false, so the second URL
            // (id.membership.example) is used.
            String url = !StringUtils.equalsIgnoreCase("release", "release")
                    ? "https://id-pi.membership.example/api/v1/sessions/me" : "https://id.membership.example/api/v1/sessions/me";
            Map<String, String> headers = new HashMap<>();
            // The session is identified only by the sid cookie; no Okta headers are sent.
            headers.put("Cookie", "sid=" + sessionId);
            new VolleyGsonRequest<>(url, SessionIDResponse.class, headers, null,
                    responseListener, errorListener, Request.Method.GET, null);
        } else {
            // The error listener gets null rather than a VolleyError, so listeners passed here
            // must accept a null argument.
            errorListener.onErrorResponse(null);
        }
    }

    /**
     * Finds the session id from the current user's web-auth cookies, then sends the logout
     * operation with the Okta headers. requestLogoutBody is not read.
     */
    public static void getLogoutGsonData(RequestLogoutBody requestLogoutBody,
                                         final Listener<RealmObject> responseListener, ErrorListener errorListener) {
        final Class[] paramsClass = new Class[]{String.class, String.class, String.class, String.class};
        String cookieValue = "";
        final User currentUser = UserManager.getInstance().getCurrentUser();
        Webauth webauth = currentUser.getWebauth();

        // Scans every cookie. If several are named "sid", the last one's value wins. If there is
        // no web-auth object or no cookies, the value stays empty.
        if (webauth != null && CollectionUtils.isNotEmpty(currentUser.getWebauth().getCookies())) {
            for (AARPCookie cookie : currentUser.getWebauth().getCookies()) {
                if (StringUtils.equals(cookie.getName(), "sid")) {
                    cookieValue = cookie.getValue();
                }
            }
        }

        final String sid = cookieValue;

        getOktaHeadersPromise().done(headers -> {
            // The header map is copied because logoutAws adds a Cookie entry. The cached promise
            // hands the same map to every later caller, and the copy keeps that entry out of their
            // requests.
            logoutAws(sid, paramsClass, responseListener, errorListener, new HashMap<>(headers));
        }).fail(response -> {
            onLogoutError(response);
        });
    }

    private static void logoutAws(String sid, Class[] paramsClass, Listener<RealmObject> responseListener,
                                  ErrorListener errorListener, Map<String, String> headers) {
        // The Cookie header is added only for a non-empty sid. The fourth execute argument is
        // built as "sid=" plus the value in every case.
        if (StringUtils.isNotEmpty(sid)) {
            headers.put("Cookie", "sid=" + sid);
        }

        // The four strings line up with the four String classes in paramsClass: advertisement id,
        // Authorization value, federated id, sid cookie.
        new AwsAsyncTask("userLogoutGet",
                paramsClass, HttpMethod.GET, responseListener, errorListener, LogoutResponse.class)
                .execute(Urls.getInstance().getAdvertisementId(), headers.get("Authorization"),
                        UserManager.getInstance().getCurrentUserFederatedID(), "sid=" + sid);
    }

    private static void onLogoutError(String response) {
        Logger.e("LOGOUT_REQUEST", response);
    }


    /**
     * Sends one of three member lookups chosen by memberAPI. Each wraps the error listener so
     * failures are also logged with the task name and the request's email. A null memberAPI
     * matches no branch, and nothing is sent or reported.
     */
    public static void getMemberGsonData(RequestLoginBody requestLoginBody,
                                         final Listener<MemberSearchResponse> responseListener, ErrorListener errorListener,
                                         MEMBER_API memberAPI) {
        // find: a GET through AwsAsyncTask's own handling, with advertisement id and member number
        // as its two String parameters.
        if (memberAPI == MEMBER_API.find) {
            ErrorListener memberSearchFailedErrorListener = buildErrorListener(errorListener, "Find Member Task Failed", requestLoginBody.getEmail());
            Class[] paramsClass = new Class[]{String.class, String.class};

            new AwsAsyncTask("userFindMemberNumberGet", paramsClass,
                    HttpMethod.GET, responseListener, memberSearchFailedErrorListener,
                    MemberSearchResponse.class)
                    .execute(new String[]{Urls.getInstance().getAdvertisementId(), requestLoginBody.getMemberNumber()});
        } else if (memberAPI == MEMBER_API.challenge) {
            ErrorListener memberSearchFailedErrorListener = buildErrorListener(errorListener, "Member Challenge Task Failed", requestLoginBody.getEmail());
            // The login body is written to JSON and read back as the client request type, so
            // fields carry over where the JSON names match.
            String json = GsonHelper.deserializeJsonObject(requestLoginBody);
            Class[] paramsClass = new Class[]{UserChallengeWithMemberNumberRequest.class};
            final UserChallengeWithMemberNumberRequest challengeRequest = GsonHelper.getGsonInstance().
                    fromJson(json, UserChallengeWithMemberNumberRequest.class);

            new AwsAsyncTask("userChallengeMemberNumberPost",
                    paramsClass, HttpMethod.POST, responseListener, memberSearchFailedErrorListener,
                    MemberSearchResponse.class) {
                @Override
                protected Object doInBackground(String... params) {
                    SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                    Object memberSearchResult;
                    // On an exception the task is put into its error state, and null is returned
                    // as the result.
                    try {
                        memberSearchResult = client.userChallengeMemberNumberPost(Urls.getInstance().getAdvertisementId(),
                                requestLoginBody.getMemberNumber(), challengeRequest);
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                        errorState(e);
                        return null;
                    }
                    return memberSearchResult;
                }
            }.execute(json);

        } else if (memberAPI == MEMBER_API.search) {
            ErrorListener memberSearchFailedErrorListener = buildErrorListener(errorListener, "Member Search Task Failed", requestLoginBody.getEmail());
            String json = GsonHelper.deserializeJsonObject(requestLoginBody);

            final UserFindPostRequest findRequest = GsonHelper.getGsonInstance().
                    fromJson(json, UserFindPostRequest.class);

            Class[] paramsClass = new Class[]{UserFindPostRequest.class};

            new AwsAsyncTask("userFindPost", paramsClass, HttpMethod.POST, responseListener, memberSearchFailedErrorListener,
                    MemberSearchResponse.class) {
                @Override
                protected Object doInBackground(String... params) {
                    SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                    Object memberSearchResult;
                    try {
                        memberSearchResult = client.userFindPost(Urls.getInstance().getAdvertisementId(), findRequest);
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                        errorState(e);
                        return null;
                    }
                    return memberSearchResult;
                }
            }.execute(json);
        }
    }

    /**
     * Registers a new user through the registerUser operation. The request is written to JSON
     * twice: once for the debug log and once as the payload.
     */
    public static void postRegistrationRequest(RegisterUserRequest request, final Listener<UserResponse> responseListener, ErrorListener errorListener) {
        Logger.d(LOG_TAG, GsonHelper.deserializeJsonObject(request));

        ErrorListener newUserErrorListener = buildErrorListener(errorListener, "Register User Task Failed", request.getEmail());
        final String JSON = GsonHelper.deserializeJsonObject(request);
        Class[] paramsClass = new Class[]{RegisterUserRequest.class};
        new AwsAsyncTask("registerUser", paramsClass,
                HttpMethod.POST, responseListener, newUserErrorListener, UserResponse.class) {
            @Override
            protected Object doInBackground(String... params) {
                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                Object userResponse;
                try {
                    // The payload is parsed again inside the background task, so the client
                    // receives a new RegisterUserRequest built from the JSON.
                    userResponse = client.registerUser(Urls.getInstance().getAdvertisementId(),
                            GsonHelper.getGsonInstance().fromJson(JSON, RegisterUserRequest.class));
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                    return null;
                }
                return userResponse;
            }
        }.execute(JSON);
    }

    /**
     * Converts the forgot-password body to a UserResetPasswordRequest through JSON, then posts it.
     * The result is read as GenericResponse.
     */
    public static void requestForForgotPassword(RequestForgotPasswordBody requestForgotPasswordBody,
                                                final Listener<RealmObject> responseListener, ErrorListener errorListener) {
        ErrorListener resetPasswordErrorListener = buildErrorListener(errorListener, "Reset Password Failed", requestForgotPasswordBody.getEmail());
        String json = GsonHelper.deserializeJsonObject(requestForgotPasswordBody);
        final UserResetPasswordRequest resetPasswordRequest = GsonHelper.getGsonInstance().
                fromJson(json, UserResetPasswordRequest.class);
        Class[] paramsClass = new Class[]{UserResetPasswordRequest.class};

        new AwsAsyncTask("userResetpasswordPost", paramsClass,
                HttpMethod.POST, responseListener, resetPasswordErrorListener, GenericResponse.class) {
            @Override
            protected Object doInBackground(String... params) {
                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                Object resetPasswordResponse;
                try {
                    resetPasswordResponse = client.userResetpasswordPost(Urls.getInstance().getAdvertisementId(), resetPasswordRequest);
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                    return null;
                }
                return resetPasswordResponse;
            }
        }.execute(json);
    }

    /**
     * The JSON is built before the header wait, so later changes to requestProfileBody do not
     * reach the request.
     */
    public static void updateProfile(RequestProfileBody requestProfileBody,
                                     final Listener<UserResponse> responseListener, ErrorListener errorListener) {
        String json = GsonHelper.deserializeJsonObject(requestProfileBody);
        final Class[] paramsClass = new Class[]{UserUpdatePostRequest.class};

        getOktaHeadersPromise().done(headers -> {
            updateUserAws(paramsClass, responseListener, errorListener, json, headers);
        }).fail(message -> {
            onUpdateProfileError(message);
        });
    }

    private static void updateUserAws(Class[] paramsClass, Listener<UserResponse> responseListener,
                                      ErrorListener errorListener, String json, Map<String, String> headers) {
        // execute() gets no arguments. The overridden doInBackground reads the Authorization
        // value, the federated id and the parsed body itself.
        new AwsAsyncTask("userUpdatePost",
                paramsClass, HttpMethod.POST, responseListener, errorListener, UserResponse.class) {
            @Override
            protected Object doInBackground(String... params) {
                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                Object userUpdateResponse;
                try {
                    userUpdateResponse = client.userUpdatePost(Urls.getInstance().getAdvertisementId(),
                            headers.get("Authorization"),
                            UserManager.getInstance().getCurrentUserFederatedID(),
                            GsonHelper.getGsonInstance().fromJson(json, UserUpdatePostRequest.class));
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                    return null;
                }
                return userUpdateResponse;
            }
        }.execute();
    }

    private static void onUpdateProfileError(String response) {
        Logger.e("UPDATE_PROFILE", response);
    }

    /**
     * Fetches terms and conditions through Retrofit once the Okta headers are ready. On a header
     * failure only the message is logged, and the callback is not called.
     */
    public static void getTermsAndConditions(Callback<TermsAndConditions> callback) {
        getOktaHeadersPromise().done(headers -> {
            getTermsRetrofit(callback, headers);
        }).fail(message -> {
            onTermsError(message);
        });
    }

    private static void onTermsError(String message) {
        Logger.e("GET_TERMS_AND_CONDITIONS", message);
    }

    private static void getTermsRetrofit(Callback<TermsAndConditions> callback, Map<String, String> headers) {
        // The Authorization value is sent under the header name "AccessToken", together with
        // "fedId". The saved-deal, saved-event and push-preference calls below build the same two
        // headers.
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("AccessToken", headers.get("Authorization"));
        oktaHeaders.put("fedId", UserManager.getInstance().getCurrentUserFederatedID());

        ServicesShareApi.INSTANCE.getRetrofitService().getTermsAndConditions(oktaHeaders)
                .enqueue(callback);

    }

    /**
     * Posts the check-in as JSON through Volley to a fixed URL, not one chosen by environment. The
     * getBaseUrl result on the next line is not used.
     */
    public static void eventCheckIn(CheckInRequest checkInRequest,
                                    final Listener<GenericResponse> responseListener, ErrorListener errorListener) {
        Urls.getInstance().getBaseUrl();
        final String url = "https://api.membership.example/services-d/events/checkin";
        Logger.d("CHECKIN_REQUEST", url);

        getOktaHeadersPromise().done(headers -> {
            postCheckInVolley(url, responseListener, errorListener, checkInRequest, headers);
        }).fail(message -> {
            onCheckInError(message);
        });
    }

    private static void postCheckInVolley(String url, Listener<GenericResponse> responseListener, ErrorListener errorListener,
                                          CheckInRequest checkInRequest, Map<String, String> headers) {
        // The API key is added into the header map that was passed in, alongside the Okta headers.
        headers.put("x-api-key", Urls.getInstance().getmApikey());
        new VolleyGsonRequest<>(url, GenericResponse.class, headers, null,
                responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(checkInRequest));
    }

    private static void onCheckInError(String message) {
        Logger.e("CHECKIN_REQUEST", message);
    }

    /**
     * Sends the same check-in body as eventCheckIn through the eventsCheckinPost operation instead
     * of Volley. The body is converted to an EventsCheckInPostRequest before waiting for headers.
     */
    public static void eventsCheckIn(CheckInRequest checkInRequest,
                                     final Listener<GenericResponse> responseListener, ErrorListener errorListener) {
        String json = GsonHelper.deserializeJsonObject(checkInRequest);
        final EventsCheckInPostRequest request = GsonHelper.getGsonInstance().
                fromJson(json, EventsCheckInPostRequest.class);
        Class[] paramsClass = new Class[]{String.class, EventsCheckInPostRequest.class};

        getOktaHeadersPromise().done(headers -> {
            postEventsCheckIn(paramsClass, responseListener, errorListener, request, json, headers);
        }).fail(message -> {
            onEventsCheckInError(message);
        });
    }

    private static void postEventsCheckIn(Class[] paramsClass, Listener<GenericResponse> responseListener,
                                          ErrorListener errorListener, EventsCheckInPostRequest request,
                                          String json, Map<String, String> headers) {
        new AwsAsyncTask("eventsCheckinPost",
                paramsClass, HttpMethod.POST, responseListener, errorListener, GenericResponse.class) {
            @Override
            protected Object doInBackground(String... params) {
                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                Object resultObject;
                try {
                    resultObject = client.eventsCheckinPost(Urls.getInstance().getAdvertisementId(),
                            headers.get("Authorization"),
                            UserManager.getInstance().getCurrentUserFederatedID(),
                            request);
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                    return null;
                }
                return resultObject;
            }
        }.execute("", json);
    }

    private static void onEventsCheckInError(String response) {
        Logger.e("EVENTS_CHECK_IN", response);
    }


    /**
     * Loads the user's saved deals through Retrofit once the headers resolve. The callback
     * receives the parsed SavedOfferList.
     */
    public static void savedDealList(Callback<SavedOfferList> callback) {
        Logger.d(LOG_TAG, "savedDealList >>");
        getOktaHeadersPromise().done(headers -> {
            getSavedBenefitsRequest(callback, headers);
        }).fail(message -> {
            onSavedDealListError(message);
        });
    }

    private static void getSavedBenefitsRequest(Callback<SavedOfferList> callback, Map<String, String> headers) {
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("AccessToken", headers.get("Authorization"));
        oktaHeaders.put("fedId", UserManager.getInstance().getCurrentUserFederatedID());

        ServicesShareApi.INSTANCE.getRetrofitService().getSavedBenefits(oktaHeaders)
                .enqueue(callback);
    }

    private static void onSavedDealListError(String response) {
        Logger.e("SAVED_DEAL_LIST", response);
    }

    /**
     * Saves the deal identified by dbrUuid. On a header failure the progress dialog is also
     * cancelled, which suggests callers show one while saving.
     */
    public static void saveDeal(String dbrUuid, Callback<GenericResponse> callback) {
        getOktaHeadersPromise().done(headers -> {
            saveDealRequest(dbrUuid, callback, headers);
        }).fail(message -> {
            onSaveDealError(message);
        });
    }

    private static void saveDealRequest(String dbrUuid, Callback<GenericResponse> callback, Map<String, String> headers) {
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("AccessToken", headers.get("Authorization"));
        oktaHeaders.put("fedId", UserManager.getInstance().getCurrentUserFederatedID());

        ServicesShareApi.INSTANCE.getRetrofitService().saveDeal(oktaHeaders, dbrUuid)
                .enqueue(callback);
    }

    private static void onSaveDealError(String response) {
        DialogUtility.cancelProgressDialog();
        Logger.e("SAVE_DEAL", response);
    }

    /**
     * Removes the saved deal identified by dbrUuid through Retrofit, with the same AccessToken and
     * fedId headers as saveDeal.
     */
    public static void removeDeal(String dbrUuid, Callback<GenericResponse> callback) {
        getOktaHeadersPromise().done(headers -> {
            removeDealRetrofit(dbrUuid, callback, headers);
        }).fail(message -> {
            onRemoveDealError(message);
        });
    }

    private static void removeDealRetrofit(String dbrUuid, Callback<GenericResponse> callback, Map<String, String> headers) {
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("AccessToken", headers.get("Authorization"));
        oktaHeaders.put("fedId", UserManager.getInstance().getCurrentUserFederatedID());

        ServicesShareApi.INSTANCE.getRetrofitService().removeDeal(oktaHeaders, dbrUuid)
                .enqueue(callback);
    }

    private static void onRemoveDealError(String response) {
        Logger.e("REMOVE_DEAL", response);
    }

    /**
     * Loads the user's saved events through Retrofit once the headers resolve.
     */
    public static void savedEventList(Callback<SavedEventsList> callback) {
        Logger.d(LOG_TAG, "savedEventList >>");
        getOktaHeadersPromise().done(headers -> {
            getSavedEventsRequest(callback, headers);
        }).fail(message -> {
            onSavedEventListError(message);
        });
    }

    private static void getSavedEventsRequest(Callback<SavedEventsList> callback, Map<String, String> headers) {
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("AccessToken", headers.get("Authorization"));
        oktaHeaders.put("fedId", UserManager.getInstance().getCurrentUserFederatedID());

        ServicesShareApi.INSTANCE.getRetrofitService().savedEventList(oktaHeaders)
                .enqueue(callback);
    }

    private static void onSavedEventListError(String response) {
        Logger.e("SAVED_EVENT_LIST", response);
    }

    /**
     * Saves an event through the eventsSaveEventIdGet GET operation.
     */
    public static void saveEvent(String eventId, Listener<GenericResponse> responseListener,
                                 ErrorListener errorListener) {
        Class[] paramsClass = new Class[]{String.class, String.class, String.class, String.class};

        getOktaHeadersPromise().done(headers -> {
            saveEventAws(paramsClass, responseListener, errorListener, eventId, headers);
        }).fail(message -> {
            onSaveEventError(message);
        });
    }

    private static void saveEventAws(Class[] paramsClass, Listener<GenericResponse> responseListener,
                                     ErrorListener errorListener, String eventId, Map<String, String> headers) {
        // Arguments follow the four String classes in paramsClass: advertisement id, event id,
        // Authorization value, federated id.
        new AwsAsyncTask("eventsSaveEventIdGet",
                paramsClass, HttpMethod.GET, responseListener, errorListener, GenericResponse.class)
                .execute(Urls.getInstance().getAdvertisementId(), eventId,
                        headers.get("Authorization"),
                        UserManager.getInstance().getCurrentUserFederatedID());
    }

    private static void onSaveEventError(String response) {
        Logger.e("SAVE_EVENT", response);
    }

    /**
     * Turns push alerts for one saved deal on or off through Retrofit.
     */
    public static void pushAlertOffer(String dbrUuid, boolean pushAlert, Callback<GenericResponse> callback) {
        getOktaHeadersPromise().done(headers -> {
            updatePushPreferenceRetrofit(pushAlert, dbrUuid, callback, headers);
        }).fail(message -> {
            onPushAlertOfferError(message);
        });
    }

    private static void updatePushPreferenceRetrofit(boolean pushAlert, String dbrUuid, Callback<GenericResponse> callback, Map<String, String> headers) {
        Map<String, String> oktaHeaders = new HashMap<>();
        oktaHeaders.put("AccessToken", headers.get("Authorization"));
        oktaHeaders.put("fedId", UserManager.getInstance().getCurrentUserFederatedID());

        Map<String, String> body = new HashMap<>();
        // The flag is sent as the string "true" or "false", not as a JSON boolean.
        body.put("pushAlert", pushAlert ? "true" : "false");

        ServicesShareApi.INSTANCE.getRetrofitService().updatePushNotificationPreference(oktaHeaders, dbrUuid, body)
                .enqueue(callback);
    }

    private static void onPushAlertOfferError(String response) {
        Logger.e("PUSH_ALERT_OFFER", response);
    }
    
    /**
     * Returns true only when b4Code contains the literal ${providerCode} and redeemUrl is a
     * non-empty URL that URLUtil accepts. For example, "Code: ${providerCode}" with a valid https
     * redeemUrl returns true and starts the fetch. Any b4Code without the placeholder returns
     * false and sends nothing. True means a fetch was started, not that it succeeded.
     */
    public static boolean getOfferAuthCodeIfNeeded(String b4Code, String redeemUrl, Listener<Offer.ProviderCodeResponse> successListener, ErrorListener errorListener) {
        if (StringUtils.contains(b4Code, "${providerCode}") &&
            StringUtils.isNotEmpty(redeemUrl) &&
            URLUtil.isValidUrl(redeemUrl))  {
            getOktaHeadersPromise().done(headers -> {
                getOfferProviderCodeVolley(redeemUrl, successListener, errorListener, headers);
            }).fail(message -> {
                logOfferAuthError(message);
            });
            return true;
        }
        return false;
    }

    private static void getOfferProviderCodeVolley(String redeemUrl, Listener<Offer.ProviderCodeResponse> successListener, ErrorListener errorListener, Map<String, String> headers) {
        // The full Okta header map is sent to the offer's own redeemUrl, and the reply is read as
        // a ProviderCodeResponse.
        new VolleyGsonRequest<>(redeemUrl, Offer.ProviderCodeResponse.class,
                headers, null, successListener, errorListener,
                Request.Method.GET, null);
    }

    private static void logOfferAuthError(String message) {
        Logger.e(LOG_TAG, message);
    }

    /**
     * The JSON headers are built now and merged with the Okta headers once they arrive.
     */
    public static void getRenewOptions(String offerId, String myAarpTabId, final Listener<RenewOptions> responseListener, ErrorListener errorListener) {
        Class[] paramsClass = new Class[]{String.class, String.class, String.class,
                String.class, String.class, String.class};
        Map<String, String> headers = getJsonApiHeaders();
        getOktaHeadersPromise().done(oktaHeaders -> {
            getRenewOptionsAws(headers, paramsClass, responseListener, errorListener, offerId, myAarpTabId, oktaHeaders);
        }).fail(message -> {
            onRenewOptionsError(message);
        });
    }

    private static void getRenewOptionsAws(Map<String,String> headers, Class[] paramsClass, Listener<RenewOptions> responseListener,
                                           ErrorListener errorListener, String offerId, String myAarpTabId, Map<String, String> oktaHeaders) {
        // putAll lets an Okta header with the same name replace the JSON header. Execute then
        // reads x-api-key and Authorization from the merged map, in the order of the six String
        // parameters.
        headers.putAll(oktaHeaders);
        new AwsAsyncTask("lookupOfferCampaignIdGet",
                paramsClass, HttpMethod.GET, responseListener, errorListener, RenewOptions.class)
                .execute(headers.get("x-api-key"), headers.get("Authorization"),
                        UserManager.getInstance().getCurrentUserFederatedID(),
                        Urls.getInstance().getAdvertisementId(),
                        offerId, myAarpTabId);
    }

    private static void onRenewOptionsError(String message) {
        Logger.e("GET_RENEW_OPTIONS", message);
    }

    /**
     * membershipType 3 is logged as a renewal failure and sent through userRenewPost. Any other
     * value is treated as a join.
     */
    public static void renewJoinCompletion(final int membershipType, final String offerUrl, final RequestRenewJoin requestRenewJoin,
                                           final Listener<RenewJoinResponse> responseListener, ErrorListener errorListener) {
        final Map<String, String> headers = getJsonApiHeaders();

        final Class[] paramsClass = new Class[]{String.class, String.class, String.class, JoinOrRenewRequest.class};

        ErrorListener renewJoinErrorListener = buildErrorListener(errorListener,
                (3 == membershipType ? "Renew Task Failed" : "Join Task Failed"), requestRenewJoin.getEmail());

        // membership type 3 is a renewal, anything else a join
        final String methodName = 3 == membershipType ? "" : "userJoinPost";

        // A non-empty offerUrl is added as a "token" header on the map that submitRenewOrJoin
        // receives.
        if (StringUtils.isNotEmpty(offerUrl)) {
            headers.put("token", offerUrl);
        }

        final String join_json_payload = GsonHelper.deserializeJsonObject(requestRenewJoin);

        getOktaHeadersPromise().done(oktaHeaders -> {
            submitRenewOrJoin(headers, methodName, paramsClass, responseListener, renewJoinErrorListener, membershipType, join_json_payload, oktaHeaders);
        }).fail(message -> {
            onRenewJoinError(message);
        });
    }

    private static void onRenewJoinError(String message) {
        Logger.e("RENEW_JOIN", message);
    }

    /**
     * The federated id is read on the calling thread before the task starts. The override then
     * picks userRenewPost or userJoinPost from membershipType, whatever methodName says.
     */
    private static void submitRenewOrJoin(Map<String, String> headers, String methodName, Class[] paramsClass, Listener<RenewJoinResponse> responseListener, ErrorListener errorListener, int membershipType, String join_json_payload, Map<String, String> oktaHeaders) {
        headers.putAll(oktaHeaders);
        final String federatedId = UserManager.getInstance().getCurrentUserFederatedID();

        new AwsAsyncTask(methodName, paramsClass, HttpMethod.POST,
                responseListener, errorListener, RenewJoinResponse.class) {
            @Override
            protected Object doInBackground(String... joinParams) {
                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                Object renewJoinCompletion;
                try {
                    if (3 == membershipType) {
                        renewJoinCompletion = client.userRenewPost(Urls.getInstance().getAdvertisementId(),
                                headers.get("Authorization"),
                                federatedId,
                                GsonHelper.getGsonInstance().fromJson(join_json_payload, JoinOrRenewRequest.class));
                    } else {
                        renewJoinCompletion = client.userJoinPost(Urls.getInstance().getAdvertisementId(),
                                headers.get("Authorization"),
                                federatedId,
                                GsonHelper.getGsonInstance().fromJson(join_json_payload, JoinOrRenewRequest.class));
                    }
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                    return null;
                }
                return renewJoinCompletion;
            }
        }.execute();
    }



    /**
     * Starts a password reset without auth headers. An analytics action is tracked before the
     * request is built.
     */
    public static void initiatePasswordReset(RequestInitiatePasswordResetBody requestInitiatePasswordResetBody,
                                             final Listener<InitiatePasswordResetResponse> responseListener, ErrorListener errorListener) {

        String url = SERVICES_SHARE_BASE_URL + PASSWORD_RESET_MODE_PATH;

        AdobeAnalyticsUtils.trackAction("Now: Initiate password reset");

        new VolleyGsonRequest<>(url, InitiatePasswordResetResponse.class, null,
                null, responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(requestInitiatePasswordResetBody));
    }

    /**
     * Authenticates with a JSON body {"username": email, "password": password} and the given token
     * in an "x-d-token" header. The URL is fixed and does not follow the environment constants.
     */
    public static void loginWithOkta(String email, String password, String xDeur, final Listener<OktaAuthResponse> responseListener, ErrorListener errorListener) {
        Map<String, String> body = new HashMap<>();
        Map<String, String> headers = new HashMap<>();

        headers.put("x-d-token", xDeur);
        headers.put("accept", "application/json");
        body.put("username", email);
        body.put("password", password);

        Request request = new VolleyGsonRequest<>("https://id.membership.example/api/v1/authn", OktaAuthResponse.class, headers,
                null, responseListener, errorListener, Request.Method.POST,
                new Gson().toJson(body));


        // Volley's DefaultRetryPolicy arguments are a 2500 ms timeout, 0 retries and backoff
        // multiplier 1.0. So the credentials are posted once and the attempt times out after 2.5
        // seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(2500, 0, 1.0F));
    }

    /**
     * Posts a MeltaTec init request built by buildMeltaTecPayload. objectListener is passed
     * through to AwsAsyncTask alongside the typed listener.
     */
    public static void initMeltaTecAction(String processId, String userAgent, String email,
                                          Listener<MeltaTecInitResponse> responseListener, Listener<Object> objectListener,
                                          ErrorListener errorListener) {
        Class[] paramsClass = new Class[]{MeltaTecSecureRequest.class};
        String json = buildMeltaTecPayload(processId, userAgent, email);
        // Init failures log the process id and user agent with an empty email. Secure failures in
        // secureMeltaTecAction log neither.
        ErrorListener meltaTecErrorListener = buildErrorListenerWithInfo(errorListener, "Bio Catch Init Failed", "",
                "processId: " + processId + ", userAgent: " + userAgent);
        new AwsAsyncTask("meltaTecInitRequestPost", paramsClass, HttpMethod.POST, responseListener, objectListener,
                meltaTecErrorListener, MeltaTecInitResponse.class).execute(json);
    }

    public static void secureMeltaTecAction(String processId, String userAgent, String email,
                                            Listener<MeltaTecSecureResponse> responseListener, Listener<Object> objectListener,
                                            ErrorListener errorListener) {
        Class[] paramsClass = new Class[]{MeltaTecSecureRequest.class};
        String json = buildMeltaTecPayload(processId, userAgent, email);
        ErrorListener meltaTecErrorListener = buildErrorListener(errorListener, "Bio Catch Secure Failed", "");
        new AwsAsyncTask("meltaTecSecureRequestPost", paramsClass, HttpMethod.POST, responseListener, objectListener,
                meltaTecErrorListener, MeltaTecSecureResponse.class).execute(json);
    }

    /**
     * Builds {"processId": ..., "userAgent": ..., "email": ...} with Gson's JsonObject. The init
     * and secure calls therefore send bodies of the same shape.
     */
    private static String buildMeltaTecPayload(String processId, String userAgent, String email) {
        JsonObject payload = new JsonObject();
        payload.addProperty("processId", processId);
        payload.addProperty("userAgent", userAgent);
        payload.addProperty("email", email);
        return payload.toString();
    }

    /**
     * Posts an error report to the logging endpoint with the JSON API headers. The outcome is only
     * written to the local log; nothing is returned to the caller and nothing is retried.
     */
    public static void sendNetworkErrorLogToSplunk(LogErrorToSplunkRequestBody errorBody) {
        String json = GsonHelper.deserializeJsonObject(errorBody);

        Map<String, String> headers = getJsonApiHeaders();
        // Uses OkHttp's RequestBody.create(MediaType, String), which sends the JSON string as an
        // application/json body.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);

        ServicesShareApi.INSTANCE.getRetrofitService().logError(headers, body)
                .enqueue(new retrofit2.Callback<LogErrorToSplunkResponse>() {
                    @Override
                    public void onResponse(Call<LogErrorToSplunkResponse> call, retrofit2.Response<LogErrorToSplunkResponse> response) {
                        // A response without a body, such as a non-2xx answer, is logged as null
                        // rather than treated as a failure.
                        if (response != null && response.body() != null) {
                            Logger.d("SPLUNK", "got response: " + response.body().status);
                        } else {
                            Logger.e("SPLUNK", "Log error to splunk response was null.");
                        }
                    }

                    @Override
                    public void onFailure(Call<LogErrorToSplunkResponse> call, Throwable t) {
                        if (t != null && t.getMessage() != null) {
                            Logger.d("SPLUNK", t.getMessage());
                        } else {
                            Logger.d("SPLUNK", "got error");
                        }
                    }
                });
    }

    /**
     * The request is written to JSON and read back, so the background task works on a separate
     * PushMessagePostRequest built by Gson.
     */
    public static void postGeoFenceMessage(String dbrUuid, PushMessagePostRequest request,
                                           Listener<GeoPushMessage> responseListener, ErrorListener errorListener) {
        final Class[] paramsClass = new Class[]{String.class, String.class, String.class, PushMessagePostRequest.class};

        final String json = GsonHelper.deserializeJsonObject(request);
        final PushMessagePostRequest jsonRequest = GsonHelper.getGsonInstance().
                fromJson(json, PushMessagePostRequest.class);

        getOktaHeadersPromise().done(headers -> {
            postPushMessageAws(paramsClass, responseListener, errorListener, jsonRequest, dbrUuid, json, headers);
        }).fail(message -> {
            onGeofenceMessageError(message);
        });
    }

    private static void onGeofenceMessageError(String message) {
        Logger.e("POST_GEOFENCE_MESSAGE", message);
    }

    /**
     * The override posts jsonRequest with the Authorization value and federated id. The dbrUuid
     * and json passed to execute are not used by it.
     */
    private static void postPushMessageAws(Class[] paramsClass, Listener<GeoPushMessage> responseListener, ErrorListener errorListener, PushMessagePostRequest jsonRequest, String dbrUuid, String json, Map<String, String> headers) {
        new AwsAsyncTask("pushMessagePost",
                paramsClass, HttpMethod.POST, responseListener,
                errorListener, GeoPushMessage.class) {
            @Override
            protected Object doInBackground(String... request) {

                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();

                Object pushAlertResponse;
                try {
                    pushAlertResponse = client.pushMessagePost(Urls.getInstance().getAdvertisementId(),
                            headers.get("Authorization"),
                            UserManager.getInstance().getCurrentUserFederatedID(),
                            jsonRequest);
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                    return null;
                }
                return pushAlertResponse;
            }
        }.execute(dbrUuid, json);
    }

    /**
     * Sets the push-alert preference for an event. pushAlert is passed as a string, in the fifth
     * String slot.
     */
    public static void pushAlertEvent(String aarpGid, String pushAlert, Listener<GenericResponse> responseListener,
                                      ErrorListener errorListener) {
        final Class[] paramsClass = new Class[]{String.class, String.class, String.class, String.class, String.class};

        getOktaHeadersPromise().done(headers -> {
            pushAlertEventAws(paramsClass, responseListener, errorListener, aarpGid, pushAlert, headers);
        }).fail(message -> {
            onPushAlertEventError(message);
        });
    }

    private static void pushAlertEventAws(Class[] paramsClass, Listener<GenericResponse> responseListener, ErrorListener errorListener, String aarpGid, String pushAlert, Map<String, String> headers) {
        // Arguments follow the five String classes: advertisement id, event id, Authorization
        // value, federated id, pushAlert.
        new AwsAsyncTask("eventsPushAlertEventEventIdGet",
                paramsClass, HttpMethod.GET, responseListener,
                errorListener, GenericResponse.class)
                .execute(Urls.getInstance().getAdvertisementId(), aarpGid,
                        headers.get("Authorization"),
                        UserManager.getInstance().getCurrentUserFederatedID(), pushAlert);
    }

    private static void onPushAlertEventError(String response) {
        Logger.e("PUSH_ALERT_EVENT", response);
    }

    /**
     * Registers the user for an event through a GET operation, with the same four-string argument
     * layout as saveEvent.
     */
    public static void registerEvent(String aarpGid, Listener<RegisterEvent> responseListener,
                                     ErrorListener errorListener) {
        final Class[] paramsClass = new Class[]{String.class, String.class, String.class, String.class};

        getOktaHeadersPromise().done(headers -> {
            registerEventAws(paramsClass, responseListener, errorListener, aarpGid, headers);
        }).fail(message -> {
            onRegisterEventError(message);
        });
    }

    private static void registerEventAws(Class[] paramsClass, Listener<RegisterEvent> responseListener, ErrorListener errorListener, String aarpGid, Map<String, String> headers) {
        new AwsAsyncTask("eventsRegisterEventIdGet",
                paramsClass, HttpMethod.GET, responseListener,
                errorListener, RegisterEvent.class)
                .execute(Urls.getInstance().getAdvertisementId(), aarpGid,
                        headers.get("Authorization"),
                        UserManager.getInstance().getCurrentUserFederatedID());
    }

    private static void onRegisterEventError(String response) {
        Logger.e("REGISTER_EVENT", response);
    }

    /**
     * Removes a saved event through a GET operation, with the same four-string argument layout as
     * saveEvent.
     */
    public static void removeEvent(String aarpGid, Listener<GenericResponse> responseListener,
                                   ErrorListener errorListener) {
        final Class[] paramsClass = new Class[]{String.class, String.class, String.class, String.class};

        getOktaHeadersPromise().done(headers -> {
            removeEventAws(paramsClass, responseListener, errorListener, aarpGid, headers);
        }).fail(message -> {
            onRemoveEventError(message);
        });
    }

    private static void removeEventAws(Class[] paramsClass, Listener<GenericResponse> responseListener,
                                       ErrorListener errorListener, String aarpGid, Map<String, String> headers) {
        new AwsAsyncTask("eventsRemoveEventIdGet",
                paramsClass, HttpMethod.GET, responseListener, errorListener, GenericResponse.class)
                .execute(Urls.getInstance().getAdvertisementId(), aarpGid,
                        headers.get("Authorization"), UserManager.getInstance().getCurrentUserFederatedID());
    }

    private static void onRemoveEventError(String response) {
        Logger.e("REMOVE_EVENT", response);
    }

    /**
     * Transfers the signed-in user's account using a request built by User.createTransferRequest.
     * Without a current user, nothing is sent and the wrapped error listener receives a
     * VolleyError. That error is also logged under "Transfer User Task Failed" with an empty
     * email.
     */
    public static void transferUser(String userName, PririVexAccountInfo accountInfo,
                                    Listener<UserTransferPostResponse> responseListener, ErrorListener errorListener) {
        final User currentUser = UserManager.getInstance().getCurrentUser();

        if (currentUser != null) {
            final UserTransferPostRequest userTransferPostRequest = currentUser.createTransferRequest(userName, accountInfo);
            ErrorListener transferErrorListener = buildErrorListener(errorListener, "Transfer User Task Failed", userTransferPostRequest.getEmail());

            new AwsAsyncTask("userTransferPost",
                    null, HttpMethod.POST, responseListener,
                    transferErrorListener, UserTransferPostResponse.class) {
                @Override
                protected Object doInBackground(String... params) {
                    SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                    Object userTransferPostResponse;
                    try {
                        userTransferPostResponse = client.userTransferPost(userTransferPostRequest);
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                        errorState(e);
                        return null;
                    }
                    return userTransferPostResponse;
                }
            }.execute();
        } else {
            ErrorListener transferErrorListener = buildErrorListener(errorListener, "Transfer User Task Failed", "");
            transferErrorListener.onErrorResponse(new VolleyError("To transfer, a user must be logged in!"));
        }
    }

    /**
     * Connects a membership number to the signed-in user. The connect request carries the caller's
     * count of earlier attempts. With no current user, the error goes through the same logging
     * wrapper as a failed call.
     */
    public static void pririVex(final String membershipNumber, String clientId, String secretAccessKey, final int numberOfAttemptsBefore,
                                         final Listener<UserConnectPostResponse> responseListener, ErrorListener errorListener) {
        final User currentUser = UserManager.getInstance().getCurrentUser();

        ErrorListener pririVexErrorListener = buildErrorListener(errorListener, "Connect Membership Task Failed", "");

        if (currentUser != null) {
            final UserConnectPostRequest userConnectPostRequest = currentUser.createConnectRequest(clientId, secretAccessKey);
            userConnectPostRequest.setNumberOfAttemptBefore(numberOfAttemptsBefore);

            new AwsAsyncTask("userConnectMemberNumberPost",
                    null, HttpMethod.POST, responseListener, pririVexErrorListener, UserConnectPostResponse.class) {
                @Override
                protected Object doInBackground(String... params) {
                    SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                    Object userConnectPostResponse;
                    try {
                        userConnectPostResponse = client.userConnectMemberNumberPost(membershipNumber, userConnectPostRequest);
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                        errorState(e);
                        return null;
                    }
                    return userConnectPostResponse;
                }
            }.execute();
        } else {
            pririVexErrorListener.onErrorResponse(new VolleyError("To connect a membership, a user must be logged in!"));
        }
    }

    /**
     * Wraps a listener so that failures are also logged with the task name and email, with no
     * extra info.
     */
    private static ErrorListener buildErrorListener(ErrorListener errorListener,
                                                    final String taskName, final String email) {
        return buildErrorListenerWithInfo(errorListener, taskName, email, null);
    }

    /**
     * The parameter named url carries any extra text for the log entry. initMeltaTecAction passes
     * the process id and user agent through it.
     */
    private static ErrorListener buildErrorListenerWithInfo(ErrorListener errorListener,
                                                            final String taskName, final String email, final String url) {
        // The returned listener forwards to logVolleyError with the captured task name, info text
        // and email.
        return (VolleyError error) -> {
            logVolleyError(errorListener, taskName, url, email, error);
        };
    }

    /**
     * The caller's listener runs first, so UI handling is not delayed by logging. A null
     * errorListener just skips that step. The error itself is dereferenced below, so it must not
     * be null.
     */
    private static void logVolleyError(ErrorListener errorListener, final String taskName, final String url,
                                       final String email, VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        // rate-limited rewards calls are not logged
        if (StringUtils.isNotEmpty(taskName) && taskName.toLowerCase().contains("rewards")
                && error.networkResponse != null && error.networkResponse.statusCode == 429) {
            return;
        }

        // Example: with info "processId: p1, userAgent: ua" the log ends in ` | Additional info:
        // "processId: p1, userAgent: ua"`. An empty or null value adds nothing.
        String info = StringUtils.isEmpty(url) ? "" : " | Additional info: \"" + url + "\"";
        // The localized message is preferred, and the plain message is used only when it is empty.
        // The email becomes a separate argument to ErrorLogHelper.
        ErrorLogHelper.logError(taskName, "Failure response: " + (StringUtils.isNotEmpty(error.getLocalizedMessage()) ?
                        error.getLocalizedMessage() : error.getMessage()) + info,
                email);
    }

    /**
     * Selects the lookup in getMemberGsonData: find by member number, challenge with a member
     * number, or search with the login body.
     */
    public enum MEMBER_API {
        find, challenge, search
    }

    /**
     * Raw Retrofit call for event categories with only the content API key header. The caller
     * parses the body.
     */
    public static void eventCategoryList(Callback<ResponseBody> callback) {
        ServicesShareApi.INSTANCE.getRetrofitService().getEventsCategoriesV2(getContentApiHeaders())
                .enqueue(callback);
    }

    /**
     * The same call, read into CategoryListData. A non-2xx answer has no body and reaches the error
     * listener, as a failed call does.
     */
    public static void eventCategoryList(final Listener<CategoryListData> responseListener, final ErrorListener errorListener) {
        // Reads the body into a JSONObject and then CategoryListData. Any parse exception reaches
        // the error listener as a VolleyError.
        eventCategoryList(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    responseListener.onResponse(CategoryListData.createFromJson(new JSONObject(response.body().string())));
                } catch (Exception e) {
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                errorListener.onErrorResponse(new VolleyError(t));
            }
        });
    }

    /**
     * Fetches the current app version record with the content API key header, through Volley.
     */
    public static void getCurrentVersion(Listener<CurrentVersion> responseListener, ErrorListener errorListener) {
        String url = SERVICES_SHARE_BASE_URL + CURRENT_VERSION_PATH;
        Map<String, String> headers = getContentApiHeaders();
        new VolleyGsonRequest<>(url, CurrentVersion.class, headers, null,
                responseListener, errorListener, Request.Method.GET, null);
    }

    /**
     * Chooses the suggestion source from the app's current section and whether a term was typed.
     */
    public static void getSuggestedSearches(String suggestion,
                                            final Listener<SuggestedSearchesResponse> responseListener,
                                            final ErrorListener errorListener) {
        String category;
        // Deals wins over events when both are set; if neither is set, the category is empty.
        if (AARPNowApplication.getInstance().isDeals()) {
            category = "deals";
        } else if (AARPNowApplication.getInstance().isEvents()) {
            category = "events";
        } else {
            category = "";
        }

        // An empty or null suggestion uses suggestGet with two strings. Otherwise suggestTermGet
        // adds the term as a third string. For example, "pa" in the events section sends
        // (advertisement id, "events", "pa").
        if (TextUtils.isEmpty(suggestion)) {
            new AwsAsyncTask("suggestGet",
                    new Class[]{String.class, String.class}, HttpMethod.GET, responseListener,
                    errorListener, SuggestedSearchesResponse.class)
                    .execute(new String[]{Urls.getInstance().getAdvertisementId(), category});
        } else {
            new AwsAsyncTask("suggestTermGet", new Class[]{String.class, String.class, String.class}, HttpMethod.GET,
                    responseListener, errorListener, SuggestedSearchesResponse.class)
                    .execute(new String[]{Urls.getInstance().getAdvertisementId(), category, suggestion});
        }

    }

    public static boolean isFetchingOffers() {
        return fetchingOffers;
    }

    public static void setIsFetchingOffers(boolean isFetching) {
        fetchingOffers = isFetching;
    }

    public static boolean isFetchingAvailableTrackers() { return fetchingTrackers; }

    /**
     * Lists the fitness trackers available for a belnovel token. fetchingTrackers stays true until
     * one of the wrapped listeners runs.
     */
    public static void getConnectableDevices(final String belnovelToken, final Listener<FitnessTracker[]> responseListener,
                                             final ErrorListener errorListener) {
        fetchingTrackers = true;

        // Both wrappers clear the flag before forwarding, so a listener that checks
        // isFetchingAvailableTrackers sees false.
        Listener<FitnessTracker[]> fetchComplete = (trackers -> {
            fetchingTrackers = false;
            responseListener.onResponse(trackers);
        });

        ErrorListener error = (err -> {
            fetchingTrackers = false;
            errorListener.onErrorResponse(err);
        });

        String url = SYNC_DEVICE_URL.replace("{token}", belnovelToken);
        new VolleyGsonRequest<>(url, FitnessTracker[].class, null, null,
                fetchComplete, error, Request.Method.GET, null);
    }

    /**
     * Enrolls the user in rewards. Terms are always set to accepted, and the newsletter choice
     * comes from marketingOptIn.
     */
    public static void registerForRewards(final boolean marketingOptIn, final Listener<RewardsRegistrationRequestAndResponseBody> responseListener,
                                          final ErrorListener errorListener) {
        final String url = CORE_API_BASE_URL + REWARDS_STATUS_PATH;
        RewardsRegistrationRequestAndResponseBody requestData = new RewardsRegistrationRequestAndResponseBody();
        requestData.setTerms(true);
        requestData.setNewsLetter(marketingOptIn);

        getOktaHeadersPromise().done(headers -> {
            registerRewardsVolley(url, responseListener, errorListener, requestData, headers);
        }).fail(message -> {
            onRewardsBalanceError(message);
        });
    }

    private static void registerRewardsVolley(String url, Listener<RewardsRegistrationRequestAndResponseBody> responseListener,
                                              ErrorListener errorListener, RewardsRegistrationRequestAndResponseBody requestData, Map<String, String> headers) {
        // Posts the registration body as JSON to the rewards status URL, with the full Okta header
        // map.
        new VolleyGsonRequest<>(url, RewardsRegistrationRequestAndResponseBody.class, headers,
                null, responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(requestData));
    }

    private static void onRewardsBalanceError(String message) {
        Logger.e("BALANCE_UPDATE", message);
    }

    /**
     * The returned promise resolves with a RewardsOptInStatusResponse or rejects with a String or
     * VolleyError. Callers handle the failure type themselves.
     */
    public static Promise getRewardsOptInStatus() {
        Logger.d("PROFILE_FETCH", "get opt in entry");
        Deferred deferredRewardsStatus = new DeferredObject<>();
        // No network call in three cases: no rewards account (rejected), already enrolled
        // (resolved at once), or a request already pending (rejected).
        if (RewardsUtility.getCurrentAccount() == null || RewardsUtility.getCurrentAccount().isEnrolled() || optInRequestPending) {
            String message;
            if (RewardsUtility.getCurrentAccount() == null) {
                message = "null rewards account";
            } else if (RewardsUtility.getCurrentAccount().isEnrolled()) {
                // For an enrolled account a local response is built with terms set to true, so
                // callers see the same shape as a server answer.
                RewardsOptInStatusResponse optInResponse = new RewardsOptInStatusResponse();
                optInResponse.setTerms(true);
                deferredRewardsStatus.resolve(optInResponse);
                Logger.d("PROFILE_FETCH", "bingo user previously enrolled");
                return deferredRewardsStatus.promise();
            } else {
                message = optInRequestPending ?  "request already in pending state" : "absolutely no reason!";
            }
            Logger.d("PROFILE_FETCH", "skipped over networking stuff because: " + message);
            deferredRewardsStatus.reject(message);
        } else {
            // The flag is set before the header fetch and cleared in the response and error
            // listeners below, or when the header fetch fails. Until then, every further call is
            // rejected as pending.
            optInRequestPending = true;

            final String url = CORE_API_BASE_URL + REWARDS_STATUS_PATH;
            Listener<RewardsOptInStatusResponse> responseListener = new Listener<RewardsOptInStatusResponse>() {
                @Override
                public void onResponse(RewardsOptInStatusResponse response) {
                    // Resolution and the flag reset happen on the UI thread, so promise handlers
                    // run there.
                    AppUtility.runOnUiThread(() -> resolveOptInStatus(deferredRewardsStatus, response));
                }
                
                private void resolveOptInStatus(Deferred deferredRewardsStatus,
                                                RewardsOptInStatusResponse response) {
                    optInRequestPending = false;
                    deferredRewardsStatus.resolve(response);
                }
            };

            ErrorListener errorListener = new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The rejection is posted to the UI thread. The log and analytics calls that
                    // follow run on the listener's own thread.
                    AppUtility.runOnUiThread(() -> rejectOptInStatus(deferredRewardsStatus, error));
                    Logger.d("PROFILE_FETCH", "get rewards opt-in failure " + error.getLocalizedMessage());
                    AdobeAnalyticsUtils.trackNetworkError("Rewards Opt-In Status Service Error", "Error: " + error.getLocalizedMessage(), "");
                }

                private void rejectOptInStatus(Deferred deferredRewardsStatus, VolleyError error) {
                    optInRequestPending = false;
                    deferredRewardsStatus.reject(error);
                }
            };
            getOktaHeadersPromise().done(headers -> {
                getRewardsOptInVolley(url, responseListener, errorListener, headers);
            }).fail(message -> {
                // A header failure also clears the flag and rejects the promise, so this method
                // never leaves optInRequestPending set after its header fetch fails.
                onOptInStatusError(message);
                optInRequestPending = false;
                deferredRewardsStatus.reject(message);
            });
        }
        return deferredRewardsStatus.promise();
    }

    private static void getRewardsOptInVolley(String url, Listener<RewardsOptInStatusResponse> responseListener, ErrorListener errorListener, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, RewardsOptInStatusResponse.class,
                headers, null, responseListener, errorListener,
                Request.Method.GET, null);
    }

    private static void onOptInStatusError(String message) {
        Logger.e("PROFILE_FETCH", message);
    }

    /**
     * Creates the fitness profile for an enrolled account. Unlike the other rewards calls, it uses
     * the Okta session client's authorizedRequest rather than the cached header promise. A null or
     * unenrolled account does nothing.
     */
    public static void createLMPFitnessProfile() {
        RewardsAccount account = RewardsUtility.getCurrentAccount();
        if (account != null && account.isEnrolled()) {
            String path = FITNESS_PROFILE_CREATE_PATH.replace("{userIdentifier}",
                    UserManager.getInstance().getCurrentUser().getFederatedId());
            Uri uri = Uri.parse(LOYALTY_CATALOG_BASE_URL + path);

            getOktaSessionClient().authorizedRequest(uri, null, null,
                    ConnectionParameters.RequestMethod.POST,
                    new RequestCallback<JSONObject, AuthorizationException>() {
                        @Override
                        public void onSuccess(@NonNull JSONObject responseObject) {
                            String belnovelToken;
                            String belnovelId;
                            String connectorId;
                            String connectorKey;
                            try {
                                // Response keys map to fields as follows: "token" to the belnovel
                                // token, "belnovelId" to the id, "mobileToken" to connectorId and
                                // "mobileId" to connectorKey. A missing key throws JSONException,
                                // and the profile is then left unchanged.
                                belnovelToken = responseObject.getString("token");
                                belnovelId = responseObject.getString("belnovelId");
                                connectorId = responseObject.getString("mobileToken");
                                connectorKey = responseObject.getString("mobileId");

                                // The profile update runs on the UI thread with device type null,
                                // because a new profile has no device yet.
                                AppUtility.runOnUiThread(() -> updateFitnessProfileFields(belnovelId, belnovelToken, connectorId, connectorKey));
                            } catch (JSONException ex) {
                                Logger.d(LOG_TAG,"Rewards Create Fitness Profile API didn't return a valid JSON response");

                                AdobeAnalyticsUtils.trackNetworkError("Rewards Create Fitness Profile API Response Malformed", "Response for rewards create fitness profile API did not return valid JSON", "");
                            }
                        }

                        @Override
                        public void onError(String errorString, AuthorizationException exception) {
                            // The error is logged and tracked, and the profile is left as it was.
                            Logger.e(LOG_TAG,"Rewards Create Fitness Profile API service error", exception);

                            AdobeAnalyticsUtils.trackNetworkError("Rewards Create Fitness Profile API Service Error",
                                    "Error: " + exception.errorDescription, "");

                        }

                        private static void updateFitnessProfileFields(String belnovelId, String belnovelToken, String connectorId, String connectorKey) {
                            RewardsUtility.updateUserFitnessProfile(belnovelId, belnovelToken, connectorId, null, connectorKey);
                        }
                    });
        }
    }

    private static SessionClient getOktaSessionClient() {
        return AARPNowApplication.getInstance().provideOktaAppAuthClient().getSessionClient();
    }

    /**
     * Loads the fitness profile for an enrolled account. If the profile has no token, it creates
     * one; otherwise it stores the profile and refreshes the connected trackers.
     */
    public static void getLMPFitnessProfile() {
        RewardsAccount account = RewardsUtility.getCurrentAccount();
        // The pending flag is checked and set before any request, so concurrent calls skip until a
        // listener clears it.
        if (account != null && account.isEnrolled() && !fitnessProfileRequestPending) {
            fitnessProfileRequestPending = true;
            String path = FITNESS_PROFILE_PATH.replace("{userIdentifier}",
                    UserManager.getInstance().getCurrentUser().getFederatedId());
            String url = LOYALTY_CATALOG_BASE_URL + path;

            Listener<LMPGetFitnessProfileResponse> fitnessProfileResponseListener =
                    new Listener<LMPGetFitnessProfileResponse>() {
                        @Override
                        public void onResponse(LMPGetFitnessProfileResponse response) {
                            fitnessProfileRequestPending = false;
                            String belnovelToken;
                            String belnovelId;
                            String connectorId;
                            String connectorKey;
                            String deviceType;

                            belnovelToken = response.getBelnovelUserToken();
                            // An empty token or the literal string "null" counts as no profile,
                            // and the profile is then created.
                            if (StringUtils.isEmpty(belnovelToken) || StringUtils.equals("null", belnovelToken)) {
                                // no token came back, so create the fitness profile
                                NetworkCallManager.createLMPFitnessProfile();
                            } else {
                                belnovelId = response.getBelnovelId();
                                connectorId = response.getMobileToken();
                                // connectorKey takes the belnovel user id. The values are passed on
                                // in the order that updateUserFitnessProfile takes them: id,
                                // token, connector id, device type, connector key.
                                connectorKey = response.getBelnovelUserId();
                                HashMap<String, String> deviceMap = response.getUserDeviceList();
                                // With no device list or no "deviceType" entry, the device type
                                // becomes "". Otherwise it is lowercased, for example "WATCH"
                                // becomes "watch".
                                deviceType = (null == deviceMap || null == deviceMap.get("deviceType")) ? "" : deviceMap.get("deviceType").toLowerCase();

                                AppUtility.runOnUiThread(() -> updateFitnessProfileFromListener(belnovelId, belnovelToken, connectorId, deviceType, connectorKey));

                                // The tracker fetch starts right after the UI update is posted,
                                // with the same token just read from the response.
                                NetworkCallManager.getConnectableDevices(belnovelToken, (FitnessTracker[] trackerList) -> {
                                    if (null == trackerList) {
                                        return;
                                    }
                                    // All returned trackers are stored. Only those flagged as
                                    // connected are passed on for reconciling with the given
                                    // device type.
                                    ApiFeedList.getInstance().setAvailableFitnessTrackers(trackerList);

                                    ArrayList<FitnessTracker> connectedTrackerList = new ArrayList<>();
                                    for (FitnessTracker tracker : trackerList) {
                                        if (tracker.getConnected()) {
                                            connectedTrackerList.add(tracker);
                                        }
                                    }

                                    RewardsUtility.reconcileTranslationLayerSyncedDeviceWithBelnovelAvailableTrackers(deviceType, connectedTrackerList);
                                }, (VolleyError error) -> {
                                    Logger.d("PROFILE_FETCH", "Available tracker list fetch failed");
                                });
                            }
                        }

                        private static void updateFitnessProfileFromListener(String belnovelId, String belnovelToken, String connectorId, String deviceType, String connectorKey) {
                            RewardsUtility.updateUserFitnessProfile(belnovelId, belnovelToken, connectorId, deviceType, connectorKey);
                        }
                    };

            // Logs and tracks the failure, then clears the pending flag so a later call can try
            // again.
            ErrorListener errorListener = new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.d("PROFILE_FETCH","Rewards Fitness Profile API service error: " + error.getMessage());

                    AdobeAnalyticsUtils.trackNetworkError("Rewards Fitness Profile API Service Error",
                            "Error: " + error.getLocalizedMessage(), "");

                    fitnessProfileRequestPending = false;
                }
            };

            // The catch only covers exceptions thrown synchronously while the header promise is
            // set up, not errors from the request itself.
            try {
                getOktaHeadersPromise().done(headers -> {
                    getFitnessProfileVolley(url, fitnessProfileResponseListener, errorListener, headers);
                }).fail(message -> {
                    onFitnessProfileError(message);
                });

            } catch (Exception ex) {
                Logger.d("PROFILE_FETCH","Rewards Fitness Profile API didn't return a valid JSON response");

                AdobeAnalyticsUtils.trackNetworkError("Rewards Fitness Profile API Response Malformed",
                        "Response for rewards fitness profile API did not return valid JSON", "");
            }
        }
    }

    private static void getFitnessProfileVolley(String url, Listener<LMPGetFitnessProfileResponse> fitnessProfileResponseListener, ErrorListener errorListener, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, LMPGetFitnessProfileResponse.class, headers,
                null, fitnessProfileResponseListener, errorListener, Request.Method.GET,
                null);
    }

    private static void onFitnessProfileError(String message) {
        Logger.e("PROFILE_FETCH", message);
    }

    /**
     * Asks for a rewards phone verification code. The phone-submitted action is tracked before
     * waiting for headers.
     */
    public static void sendRewardsVerificationCode(RequestSendVerificationCodeBody requestData,
                                                   Listener<RewardsSendVerificationCodeResponse> responseListener,
                                                   ErrorListener errorListener) {
        String url = CORE_API_BASE_URL + SEND_VERIFICATION_CODE_PATH;

        AdobeAnalyticsUtils.trackAction("Now: Phone Number Submitted");

        getOktaHeadersPromise().done(headers -> {
            sendRewardsCodeVolley(url, responseListener, errorListener, requestData, headers);
        }).fail(message -> {
            onSendRewardsCodeError(message);
        });
    }

    private static void sendRewardsCodeVolley(String url, Listener<RewardsSendVerificationCodeResponse> responseListener, ErrorListener errorListener, RequestSendVerificationCodeBody requestData, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, RewardsSendVerificationCodeResponse.class, headers,
                null, responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(requestData));
    }

    private static void onSendRewardsCodeError(String message) {
        Logger.e("SEND_REWARDS_VERIFICATION_CODE", message);
    }

    /**
     * Sends a password-reset verification code without auth headers, after tracking the action.
     */
    public static void sendVerificationCode(RequestResetSendVerificationCodeBody requestResetSendVerificationCodeBody,
                                            Listener<ResetSendVerificationCodeResponse> responseListener,
                                            ErrorListener errorListener) {

        String url = SERVICES_SHARE_BASE_URL + PASSWORD_RESET_SEND_CODE_PATH;

        AdobeAnalyticsUtils.trackAction("Now: Send verification code");

        new VolleyGsonRequest<>(url, ResetSendVerificationCodeResponse.class, null,
                null, responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(requestResetSendVerificationCodeBody));
    }

    /**
     * Records a rewards activity by posting {"userIdentifier": federated id, "activityIdentifier":
     * id} to the loyalty catalog's "activity" path.
     */
    public static void submitActivity(String activityIdentifier, Listener<RewardsSubmitActivityResponse> responseListener,
                                      ErrorListener errorListener) {
        String url = LOYALTY_CATALOG_BASE_URL + "activity";
        Map<String, String> postMap = new HashMap<>();
        // The federated id is read when the map is built, before the header wait, not when the
        // request is sent.
        postMap.put("userIdentifier", UserManager.getInstance().getCurrentUser().getFederatedId());
        postMap.put("activityIdentifier", activityIdentifier);
        // Errors go through the logging wrapper. Its task name contains "rewards", so a 429 answer
        // reaches the caller but is not logged.
        ErrorListener submitActivityErrorListener = buildErrorListener(errorListener, "Submit Rewards Activity Failed", "");
        Gson gson = new Gson();

        getOktaHeadersPromise().done(headers -> {
            submitActivityVolley(url, responseListener, submitActivityErrorListener, gson, postMap, headers);
        }).fail(message -> {
            onSubmitActivityError(message);
        });
    }

    private static void submitActivityVolley(String url, Listener<RewardsSubmitActivityResponse> responseListener, ErrorListener errorListener,
                                             Gson gson, Map<String, String> postMap, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, RewardsSubmitActivityResponse.class, headers, null,
                responseListener, errorListener, Request.Method.POST, gson.toJson(postMap));
    }

    private static void onSubmitActivityError(String message) {
        Logger.e("SUBMIT_ACTIVITY", message);
    }

    /**
     * Submits the rewards phone verification code once the headers resolve, after tracking the
     * action.
     */
    public static void verifyCodeRewards(RequestVerifyCodeRewardsBody requestData,
                                         Listener<RewardsVerificationCodeResponse> responseListener,
                                         ErrorListener errorListener) {
        String url = CORE_API_BASE_URL + VERIFY_CODE_PATH;

        AdobeAnalyticsUtils.trackAction("Now: Phone Verification Submitted");

        getOktaHeadersPromise().done(headers -> {
            verifyRewardsCodeVolley(url, responseListener, errorListener, requestData, headers);
        }).fail(message -> {
            onVerifyRewardsCodeError(message);
        });
    }

    private static void verifyRewardsCodeVolley(String url, Listener<RewardsVerificationCodeResponse> responseListener, ErrorListener errorListener, RequestVerifyCodeRewardsBody requestData, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, RewardsVerificationCodeResponse.class, headers,
                null, responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(requestData));
    }

    private static void onVerifyRewardsCodeError(String message) {
        Logger.e("REWARDS_VERIFICATION", message);
    }

    /**
     * Completes the password reset by checking the code and setting the new password. Like the
     * other reset steps, it sends no auth headers.
     */
    public static void verifyCodeAndUpdatePassword(RequestVerifyCodeAndUpdatePasswordBody requestUpdateVerifyCodePasswordBody,
                                             Listener<VerifyCodeAndUpdatePasswordResponse> responseListener,
                                             ErrorListener errorListener) {

        String url = SERVICES_SHARE_BASE_URL + PASSWORD_RESET_UPDATE_PATH;

        AdobeAnalyticsUtils.trackAction("Now: Verify code and update password");

        new VolleyGsonRequest<>(url, VerifyCodeAndUpdatePasswordResponse.class, null,
                null, responseListener, errorListener, Request.Method.POST,
                GsonHelper.deserializeJsonObject(requestUpdateVerifyCodePasswordBody));
    }

    /**
     * Fetches the poll page as a plain string from the fixed POLL_HTML_URL.
     */
    public static void nowFeedPollHtmlFileRequest(Listener<String> responseListener,
                                                  ErrorListener errorListener) {
        VolleyStringRequest.requestGetMethod(POLL_HTML_URL, responseListener, errorListener);
    }

    /**
     * Marks offers as being fetched before enqueuing. The flag stays set until a caller calls
     * setIsFetchingOffers(false).
     */
    public static void offerList(Callback<ResponseBody> callback) {
        fetchingOffers = true;
        BaseShareApi.INSTANCE.getRetrofitService().getBenefitsFeed()
                .enqueue(callback);
    }

    /**
     * Fetches deals categories as a raw body with the content API key header.
     */
    public static void dealsCategoryList(Callback<ResponseBody> callback) {
        BaseShareApi.INSTANCE.getRetrofitService().getDealsCategories(getContentApiHeaders())
                .enqueue(callback);
    }

    /**
     * Fetches activity details by identifier, with no auth headers added here.
     */
    public static void getActivity(String identifier, Callback<RewardsGetActivityResponse> callback) {
        ServicesShareApi.INSTANCE.getRetrofitService().getActivityDetails(identifier)
                .enqueue(callback);
    }

    /**
     * The now-feed calls pass straight to BaseShareApi and add no headers.
     */
    public static void getNowFeed(Callback<Feed> callback) {
        BaseShareApi.INSTANCE.getRetrofitService().getNowFeed()
                .enqueue(callback);
    }

    public static void getNowFeedArticleDetails(Callback<NowFeedDetail> callback) {
        BaseShareApi.INSTANCE.getRetrofitService().getNowFeedArticleDetails()
                .enqueue(callback);
    }

    public static void getNowFeedDetailForArticlePath(String articlePath, Callback<NowFeedDetail> callback) {
        BaseShareApi.INSTANCE.getRetrofitService().getNowFeedDetailForArticlePath(articlePath)
                .enqueue(callback);
    }

    /**
     * Fetches the points balance for the given federated id, unless a points request is already
     * pending. The callback reports true on success and false on a request error.
     */
    public static void getRewardsPoints(String federatedId, RewardsUtility.OnRewardsPointFetchedCallback callback) {
        if (!pointsRequestPending) {
            pointsRequestPending = true;
            String path = "pointsbalance/";
            // The id is appended directly, giving for example
            // ".../loyalty-catalog/pointsbalance/F1".
            String url = LOYALTY_CATALOG_BASE_URL + path + federatedId;

            Listener<RewardsGetPointsAndSavingsResponse> responseListener =
                    new Listener<RewardsGetPointsAndSavingsResponse>() {
                        @Override
                        public void onResponse(RewardsGetPointsAndSavingsResponse response) {
                            // The flag is cleared before the UI update and callback, so a callback
                            // that starts a new fetch is not skipped.
                            pointsRequestPending = false;

                            Logger.d("REWARDS_POINTS_UPDATE", "network request succeeded");
                            AppUtility.runOnUiThread(() -> updatePointsBalance(response));
                            callback.onFetched(true);
                        }

                        private static void updatePointsBalance(RewardsGetPointsAndSavingsResponse response) {
                            RewardsUtility.updateUserPointsBalance(response.getCurrentBalance());
                        }
                    };

            ErrorListener errorListener = new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pointsRequestPending = false;
                    Logger.d("REWARDS_POINTS_UPDATE", "network request erred out");
                    AdobeAnalyticsUtils.trackNetworkError("Rewards Points Balance API Service Error", "Error: " + error.getLocalizedMessage(), "");
                    callback.onFetched(false);
                }
            };
            getOktaHeadersPromise().done(headers -> {
                getRewardsPointsVolley(url, responseListener, errorListener, headers);
            }).fail(message -> {
                onRewardsPointsError(message);
            });

        } else {
            // This branch is reached only while a request is pending, so the logged flag reads
            // YES.
            Logger.d("REWARDS_POINTS_UPDATE", "didn't hit network-- request already pending: " + (pointsRequestPending ? "YES" : "NO"));
        }
    }

    private static void getRewardsPointsVolley(String url, Listener<RewardsGetPointsAndSavingsResponse> responseListener, ErrorListener errorListener, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, RewardsGetPointsAndSavingsResponse.class, headers,
                null, responseListener, errorListener, Request.Method.GET,
                null);
    }

    private static void onRewardsPointsError(String message) {
        Logger.e("REWARDS_POINTS_UPDATE", message);
    }

    /**
     * Fetches the total savings for the given federated id, unless a savings request is already
     * pending. Unlike getRewardsPoints, it takes no callback.
     */
    public static void getRewardsSavings(String federatedId) {
        if (!savingsRequestPending) {
            savingsRequestPending = true;

            // The member record at ".../loyalty-catalog/member/" plus the id supplies the
            // totalSavings value.
            String url = LOYALTY_CATALOG_BASE_URL + "member/" + federatedId;

            Listener<RewardsGetPointsAndSavingsResponse> responseListener =
                    new Listener<RewardsGetPointsAndSavingsResponse>() {
                        @Override
                        public void onResponse(RewardsGetPointsAndSavingsResponse response) {
                            savingsRequestPending = false;

                            Logger.d("REWARDS_SAVINGS_UPDATE", "network request succeeded");
                            AppUtility.runOnUiThread(() -> updateSavingsBalance(response));
                        }

                        private static void updateSavingsBalance(RewardsGetPointsAndSavingsResponse response) {
                            RewardsUtility.updateUserSavingsBalance(response.getTotalSavings());
                        }
                    };

            ErrorListener errorListener = new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    savingsRequestPending = false;
                    Logger.d("REWARDS_SAVINGS_UPDATE", "network request erred out");
                    AdobeAnalyticsUtils.trackNetworkError("Rewards Member API Service Error", "Error: " + error.getLocalizedMessage(), "");
                }
            };

            getOktaHeadersPromise().done(headers -> {
                getRewardsSavingsVolley(url, responseListener, errorListener, headers);
            }).fail(message -> {
                onRewardsSavingsError(message);
            });
        } else {
            Logger.d("REWARDS_SAVINGS_UPDATE", "didn't hit network-- request already pending: " + (savingsRequestPending ? "YES" : "NO"));
        }
    }

    private static void getRewardsSavingsVolley(String url, Listener<RewardsGetPointsAndSavingsResponse> responseListener, ErrorListener errorListener, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, RewardsGetPointsAndSavingsResponse.class, headers,
                null, responseListener, errorListener, Request.Method.GET,
                null);
    }

    private static void onRewardsSavingsError(String message) {
        Logger.e("REWARDS_SAVINGS_UPDATE", message);
    }

    /**
     * Searches for a deal's locations. The query map holds the offer id, coordinates, zip and a
     * radius of 25, all sent as strings.
     */
    public static void getDealsLocationGsonData(String dbrOfferid, String latlng, String zip, Callback<SavedDealsLocationResponse> callback) {

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("dbrOfferId", dbrOfferid);
        queryMap.put("latlng", latlng);
        queryMap.put("zip", zip);
        queryMap.put("radius", String.valueOf(25));

        ServicesShareApi.INSTANCE.getRetrofitService().getDealsLocations(queryMap)
                .enqueue(callback);
    }

    /**
     * Same query shape as getDealsLocationGsonData, but with an empty zip and a radius of "3.0".
     */
    public static void getLocationsNotifyGeoData(String dbrOfferid, String latlng, Callback<LocationNotifyResponse> callback) {

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("dbrOfferId", dbrOfferid);
        queryMap.put("latlng", latlng);
        queryMap.put("zip", "");
        queryMap.put("radius", "3.0");

        ServicesShareApi.INSTANCE.getRetrofitService().getLocationsNotifyGeoData(
                queryMap).enqueue(callback);
    }

    /**
     * Location search through the locationsSearchGet operation, with two strings: advertisement id
     * and search text.
     */
    public static void getLocationsGsonData(String searchText, final Listener<SearchLocationResponse> responseListener,
                                            ErrorListener errorListener) {
        new AwsAsyncTask("locationsSearchGet",
                new Class[]{String.class, String.class}, HttpMethod.GET, responseListener,
                errorListener, SearchLocationResponse.class)
                .execute(new String[]{Urls.getInstance().getAdvertisementId(), searchText});
    }

    /**
     * Same two-string layout as getLocationsGsonData, but through the metroNumberGet operation.
     */
    public static void getMetroGsonData(String searchText, final Listener<SearchLocationResponse> responseListener,
                                        ErrorListener errorListener) {
        new AwsAsyncTask("metroNumberGet",
                new Class[]{String.class, String.class}, HttpMethod.GET, responseListener,
                errorListener, SearchLocationResponse.class)
                .execute(new String[]{Urls.getInstance().getAdvertisementId(), searchText});
    }

    /**
     * A new map with only the main API key. It matches getJsonApiHeaders except that it has no
     * content type.
     */
    public static Map<String, String> getGenericHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-api-key", Urls.getInstance().getmApikey());
        return headers;
    }

    /**
     * Syncs a tracker of the given device type for an enrolled user. Without a user or federated
     * id, the error listener gets null and nothing is sent. For an account that is missing or not
     * enrolled, nothing is sent and no listener runs.
     */
    public static void addTrackerAtTranslationLayer(String deviceType, Listener<SyncTrackerResponse> responseListener,
                                                    ErrorListener errorResponse) {
        User aarpUser = UserManager.getInstance().getCurrentUser();

        if (aarpUser == null || aarpUser.getFederatedId() == null) {
            errorResponse.onErrorResponse(null);
            return;
        }

        String url = SYNC_TRACKER_PATH.replace("{userIdentifier}", UserManager.getInstance().getCurrentUser().getFederatedId());
        Map<String, String> postMap = new HashMap<>();
        // The device type is lowercased in the body, so "WATCH" is posted as
        // {"deviceType":"watch"}. A null deviceType would throw here.
        postMap.put("deviceType", deviceType.toLowerCase());

        RewardsAccount account = RewardsUtility.getCurrentAccount();
        if (account != null && account.isEnrolled()) {
            Gson gson = new Gson();

            // the current tracker is removed first; the new one is synced whether or not that succeeded
            removeTrackerAtTranslationLayer(
                    syncTrackerResponse -> onSyncTrackerResponse(url, responseListener, errorResponse, gson, postMap, syncTrackerResponse),
                    volleyError -> onRemoveTrackerVolleyError(url, responseListener, errorResponse, gson, postMap, volleyError));
        }
    }

    /**
     * Runs after the desync succeeded and posts the sync body. The desync response itself is not
     * used.
     */
    private static void onSyncTrackerResponse(String url, Listener<SyncTrackerResponse> responseListener, ErrorListener errorResponse, Gson gson, Map<String, String> postMap, SyncTrackerResponse syncTrackerResponse) {
        getOktaHeadersPromise().done(headers -> {
            postSyncTracker(url, responseListener, errorResponse, gson, postMap, headers);
        }).fail(message -> {
            onSyncTrackerError(message);
        });
    }

    /**
     * Runs after the desync failed and posts the same sync body, so a failed removal does not
     * block adding the new tracker.
     */
    private static void onRemoveTrackerVolleyError(String url, Listener<SyncTrackerResponse> responseListener, ErrorListener errorResponse, Gson gson, Map<String, String> postMap, VolleyError volleyError) {
        getOktaHeadersPromise().done(headers -> {
            postSyncTrackerVolley(url, responseListener, errorResponse, gson, postMap, headers);
        }).fail(message -> {
            onSyncTrackerVolleyError(message);
        });
    }

    private static void onSyncTrackerError(String message) {
        Logger.e("SYNC_TRACKER", message);
    }

    private static void postSyncTracker(String url, Listener<SyncTrackerResponse> responseListener, ErrorListener errorResponse, Gson gson, Map<String, String> postMap, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, SyncTrackerResponse.class, headers, null,
                responseListener, errorResponse, Request.Method.POST, gson.toJson(postMap));
    }

    private static void postSyncTrackerVolley(String url, Listener<SyncTrackerResponse> responseListener, ErrorListener errorResponse, Gson gson, Map<String, String> postMap, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, SyncTrackerResponse.class, headers, null,
                responseListener, errorResponse, Request.Method.POST, gson.toJson(postMap));
    }

    private static void onSyncTrackerVolleyError(String message) {
        Logger.e("SYNC_TRACKER", message);
    }

    /**
     * Desyncs the current tracker for an enrolled user. It has the same null-user and enrollment
     * rules as addTrackerAtTranslationLayer.
     */
    public static void removeTrackerAtTranslationLayer(final Listener<SyncTrackerResponse> responseListener,
                                                       final ErrorListener errorResponse) {
        User aarpUser = UserManager.getInstance().getCurrentUser();

        if (aarpUser == null || aarpUser.getFederatedId() == null) {
            errorResponse.onErrorResponse(null);
            return;
        }

        // The map stays empty, so the POST body is "{}". The user is taken from the URL path.
        final Map<String, String> postMap = new HashMap<>();
        String url = DESYNC_TRACKER_PATH.replace("{userIdentifier}", UserManager.getInstance().getCurrentUser().getFederatedId());
        RewardsAccount account = RewardsUtility.getCurrentAccount();
        if (account != null && account.isEnrolled()) {
            Gson gson = new Gson();
            getOktaHeadersPromise().done(headers -> {
                postRemoveTracker(url, responseListener, errorResponse, gson, postMap, headers);
            }).fail(message -> {
                onRemoveTrackerError(message);
            });
        }
    }

    private static void postRemoveTracker(String url, Listener<SyncTrackerResponse> responseListener, ErrorListener errorResponse, Gson gson, Map<String, String> postMap, Map<String, String> headers) {
        new VolleyGsonRequest<>(url, SyncTrackerResponse.class, headers, null,
                responseListener, errorResponse, Request.Method.POST, gson.toJson(postMap));
    }

    private static void onRemoveTrackerError(String message2) {
        Logger.e("REMOVE_TRACKER", message2);
    }

    /**
     * Posts the payment-signature request, converted through JSON to an
     * AddressStandarizePostRequest, with the advertisement id.
     */
    public static void paymentSignature(RequestPaymentSignature requestPaymentSignature,
                                        Listener<PaymentSignatureResponse> responseListener, ErrorListener errorListener) {

        String json = GsonHelper.deserializeJsonObject(requestPaymentSignature);
        final Class[] paramsClass = new Class[]{AddressStandarizePostRequest.class};

        new AwsAsyncTask("userPayPost",
                paramsClass, HttpMethod.POST, responseListener, errorListener, PaymentSignatureResponse.class) {
            @Override
            protected Object doInBackground(String... params) {
                SecureCoreMobileServicesClient client = AWSManager.getInstance().getAwsApiClient();
                // Starts as null and has no early return. On an exception errorState runs, and the
                // still-null value is returned as the result.
                Object renewOptionSignature = null;
                try {
                    renewOptionSignature = client.userPayPost(Urls.getInstance().getAdvertisementId(),
                            GsonHelper.getGsonInstance().fromJson(json, AddressStandarizePostRequest.class));
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                    errorState(e);
                }
                return renewOptionSignature;
            }
        }.execute(json);
    }

    /**
     * The caller's map is passed straight to the Retrofit events-list call.
     */
    public static void getEventList(HashMap<String, String> params, Callback<ApiEvent.Response> callback) {
        ServicesShareApi.INSTANCE.getRetrofitService().getEventsList(params).enqueue(callback);
    }

    /**
     * Checks whether rewards were already submitted for a video. The header promise only gates the
     * call; its headers are not used.
     */
    public static void checkForVideoRewardsSubmitted(String videoId, retrofit2.Callback<VideoRewardsStatusResponse> callback) {
        getOktaHeadersPromise().done(headers -> {
            requestVideoRewardsStatus(videoId, callback, headers);
        }).fail(message -> {
            onVideoRewardsStatusError(message);
        });
    }

    private static void requestVideoRewardsStatus(String videoId, retrofit2.Callback<VideoRewardsStatusResponse> callback, Map<String, String> headers) {
        Map<String, String> oktaHeaders = new HashMap<>();

        try {
            // The token is taken from the Okta session client and prefixed with "Bearer ". If
            // reading it throws, the request is still sent without an Authorization header.
            oktaHeaders.put("Authorization", "Bearer " + getOktaSessionClient().getTokens().getAccessToken());
        } catch (AuthorizationException error) {
            error.printStackTrace();
        }
        oktaHeaders.put("Content-Type", "application/json");

        // The body holds a one-element list with the video id. The federated id is passed as a
        // separate argument.
        ActivityIdentifier activityIdentifier0 = new ActivityIdentifier(videoId);
        List<ActivityIdentifier> activityIdentifiers = new ArrayList<>();
        activityIdentifiers.add(activityIdentifier0);

        RewardsStatusBody rewardsStatusBody = new RewardsStatusBody(activityIdentifiers);

        ServicesShareApi.INSTANCE.getRetrofitService().
                getVideoRewardsStatus(rewardsStatusBody, oktaHeaders, UserManager.getInstance().getCurrentUser().getFederatedId()).enqueue(callback);

    }

    private static void onVideoRewardsStatusError(String message) {
        // Cancels the progress dialog, so a failed header fetch does not leave it shown.
        DialogUtility.cancelProgressDialog();
        Logger.e("Checking for Video Rewards Submit was failed.", message);
    }

    /**
     * The first operand is the negation of an always-true comparison, so it is false. The
     * preference is never read, and the production services URL is returned.
     */
    @NonNull
    private static String getServicesBaseUrl() {
        return (!StringUtils.equals("release", "release") && !SharedPreferencesUtility
                .getBoolean(AARPNowApplication.getInstance().getApplicationContext(), "IS_DBR_ENVIRONMENT_SET_TO_PROD", true)) ?
                "https://services.share-pi.membership.example/" : "https://services.share.membership.example/";
    }

    /**
     * Same rule as getServicesBaseUrl: the preference is not read, and the www production URL is
     * returned.
     */
    @NonNull
    private static String getWwwBaseUrl() {
        return (!StringUtils.equals("release", "release") && !SharedPreferencesUtility
                .getBoolean(AARPNowApplication.getInstance().getApplicationContext(), "IS_DBR_ENVIRONMENT_SET_TO_PROD", true)) ?
                "https://www-pi.membership.example/" : "https://www.membership.example/";
    }
}
