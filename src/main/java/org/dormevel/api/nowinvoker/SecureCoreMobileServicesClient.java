/*
 * Declares the main API Gateway client interface for the core services. The mobile connector's
 * client factory turns it into a proxy in which each method issues the HTTP request given by its
 * Operation annotation against the Service endpoint. Arguments annotated with Parameter are bound
 * by name into headers, query values or path placeholders. The single unannotated argument, where
 * one exists, is serialized as the request body. Most user-specific calls send the same three
 * headers (udid, AccessToken and fedId). Every method returns Object, leaving the caller to cast
 * or parse the response.
 */
package org.dormevel.api.nowinvoker;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import org.dormevel.api.nowinvoker.model.AddressStandarizePostRequest;
import org.dormevel.api.nowinvoker.model.MeltaTecSecureRequest;
import org.dormevel.api.nowinvoker.model.EventsCheckInPostRequest;
import org.dormevel.api.nowinvoker.model.JoinOrRenewRequest;
import org.dormevel.api.nowinvoker.model.LoginPostRequest;
import org.dormevel.api.nowinvoker.model.LookupByEmailPostRequest;
import org.dormevel.api.nowinvoker.model.NotifyGeoLocationRequest;
import org.dormevel.api.nowinvoker.model.PushMessagePostRequest;
import org.dormevel.api.nowinvoker.model.RegisterUserRequest;
import org.dormevel.api.nowinvoker.model.UserChallengeWithMemberNumberRequest;
import org.dormevel.api.nowinvoker.model.UserConnectPostRequest;
import org.dormevel.api.nowinvoker.model.UserFindPostRequest;
import org.dormevel.api.nowinvoker.model.UserResetPasswordRequest;
import org.dormevel.api.nowinvoker.model.UserTransferPostRequest;
import org.dormevel.api.nowinvoker.model.UserUpdatePostRequest;

/**
 * All paths below resolve against this single endpoint, so changing it moves every operation in
 * this interface at once.
 */
@Service(endpoint = "https://api.service.example/services")
public interface SecureCoreMobileServicesClient {

    /**
     * The request object has no Parameter annotation, so it is serialized as the POST body, while
     * the udid value goes in a header.
     */
    @Operation(path = "/address/standardize", method = "POST")
    Object addressStandardizePost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid, AddressStandarizePostRequest addressStandarizePostRequest);

    /**
     * Sends only a body, with no udid, token or fedId header attached. The same request type is
     * reused by meltaTecSecureRequestPost on a different path.
     */
    @Operation(path = "/user/init", method = "POST")
    Object meltaTecInitRequestPost(MeltaTecSecureRequest bCRequest);

    @Operation(path = "/user/checkissecuretran", method = "POST")
    Object meltaTecSecureRequestPost(MeltaTecSecureRequest bCRequest);

    /**
     * The federated placeholder and the geo query value are bound by their Parameter names, not by
     * position. All five arguments are Strings, however, so callers must still pass them in the
     * declared order, or a swap compiles and sends the wrong value.
     */
    @Operation(path = "/offers/offer/{federated}", method = "GET")
    Object dealSavedLocationGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                                @Parameter(location = "header", name = "AccessToken") String accessToken, @Parameter(location = "header", name = "fedId") String
                                        fedId, @Parameter(location = "path", name = "federated") String federated, @Parameter(location = "query", name = "geo")
                                        String geo);

    @Operation(path = "/events/categories", method = "GET")
    Object eventsCategoriesGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid);

    /**
     * Needs the AccessToken and fedId headers in addition to the udid, while the check-in details
     * travel as the POST body.
     */
    @Operation(path = "/events/checkin", method = "POST")
    Object eventsCheckinPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                             @Parameter(location = "header", name = "AccessToken") String accessToken,
                             @Parameter(location = "header", name = "fedId") String fedId,
                             EventsCheckInPostRequest eventsCheckInPostRequest);

    /**
     * Takes twelve String arguments whose Java order mixes headers and query values: udid, start,
     * limit, token, fedId, offset, end, then c, zip, geo, q and r. A swapped pair still compiles
     * and silently sends the wrong value. Numeric values such as limit and offset are also
     * Strings, so the caller formats them.
     */
    @Operation(path = "/events", method = "GET")
    Object eventsGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                     @Parameter(location = "query", name = "start") String start,
                     @Parameter(location = "query", name = "limit") String limit,
                     @Parameter(location = "header", name = "AccessToken") String accessToken,
                     @Parameter(location = "header", name = "fedId") String fedId,
                     @Parameter(location = "query", name = "offset") String offset,
                     @Parameter(location = "query", name = "end") String end,
                     @Parameter(location = "query", name = "c") String c,
                     @Parameter(location = "query", name = "zip") String zip,
                     @Parameter(location = "query", name = "geo") String geo,
                     @Parameter(location = "query", name = "q") String q,
                     @Parameter(location = "query", name = "r") String r);

    /**
     * The pushAlert value goes in the query string, while the event id fills the event-id
     * placeholder by name.
     */
    @Operation(path = "/events/pushAlertEvent/{event-id}", method = "GET")
    Object eventsPushAlertEventEventIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "event-id") String eventId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId,
            @Parameter(location = "query", name = "pushAlert") String pushAlert);

    /**
     * Registering, removing and saving an event share exactly this header and path shape and
     * differ only in the path prefix. All three use GET with no body.
     */
    @Operation(path = "/events/register/{event-id}", method = "GET")
    Object eventsRegisterEventIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "event-id") String eventId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/events/remove/{event-id}", method = "GET")
    Object eventsRemoveEventIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "event-id") String eventId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/events/save/{event-id}", method = "GET")
    Object eventsSaveEventIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "event-id") String eventId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/events/user", method = "GET")
    Object eventsUserGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                         @Parameter(location = "header", name = "AccessToken") String accessToken,
                         @Parameter(location = "header", name = "fedId") String fedId);

    /**
     * Unlike most calls, it sends no udid, token or fedId header, only the x-api-key value.
     */
    @Operation(path = "/lookup/currentversion", method = "GET")
    Object getCurrentVersion(@Parameter(location = "header", name = "x-api-key") String xApiKey);

    /**
     * Despite the Get suffix in its name, the annotation sends a POST, and the location request
     * object becomes the body.
     */
    @Operation(path = "/locations/notify", method = "POST")
    Object locationsNotifyGeoGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId,
            NotifyGeoLocationRequest notifyGeoLocationRequest);

    /**
     * The search text is placed in the path rather than the query, and no token or fedId headers
     * are sent.
     */
    @Operation(path = "/locations/{search}", method = "GET")
    Object locationsSearchGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "search") String search);

    /**
     * A POST with no body that sends only the udid and x-api-key headers.
     */
    @Operation(path = "/login/quicklogin", method = "POST")
    Object loginQuickloginPost(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "header", name = "x-api-key") String xApiKey);

    @Operation(path = "/lookup/countries", method = "GET")
    Object lookupCountriesGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                              @Parameter(location = "header", name = "x-api-key") String xApiKey,
                              @Parameter(location = "query", name = "locale") String locale);

    /**
     * Also a POST without a body. The locale travels as a query value alongside the udid and
     * x-api-key headers.
     */
    @Operation(path = "/lookup/member", method = "POST")
    Object lookupMemberPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                            @Parameter(location = "header", name = "x-api-key") String xApiKey,
                            @Parameter(location = "query", name = "locale") String locale);

    /**
     * Puts x-api-key first, before the AccessToken, fedId and udid headers, so its argument order
     * differs from neighbouring calls. The campaign id fills the path, and reason is a query
     * value.
     */
    @Operation(path = "/lookup/offer/{campaign-id}", method = "GET")
    Object lookupOfferCampaignIdGet(@Parameter(location = "header", name = "x-api-key") String xApiKey,
                                    @Parameter(location = "header", name = "AccessToken") String accessToken, @Parameter(location = "header", name = "fedId")
                                            String fedId, @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid, @Parameter(location = "path",
                                            name = "campaign-id") String campaignId, @Parameter(location = "query", name = "reason") String reason);

    @Operation(path = "/metro/{number}", method = "GET")
    Object metroNumberGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                          @Parameter(location = "path", name = "number") String number);

    @Operation(path = "/offers/categories", method = "GET")
    Object offersCategoriesGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid);

    /**
     * Shares most query names with eventsGet but has no start or end, and adds includeSpecial as
     * the last argument. It takes eleven Strings, so the positional order must be followed
     * exactly.
     */
    @Operation(path = "/offers", method = "GET")
    Object offersGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                     @Parameter(location = "query", name = "limit") String limit,
                     @Parameter(location = "header", name = "AccessToken") String accessToken,
                     @Parameter(location = "header", name = "fedId") String fedId,
                     @Parameter(location = "query", name = "offset") String offset,
                     @Parameter(location = "query", name = "c") String c,
                     @Parameter(location = "query", name = "zip") String zip,
                     @Parameter(location = "query", name = "geo") String geo,
                     @Parameter(location = "query", name = "q") String q,
                     @Parameter(location = "query", name = "r") String r,
                     @Parameter(location = "query", name = "includeSpecial") String includeSpecial);

    /**
     * Offer counterpart of eventsPushAlertEventEventIdGet, with offer-id in the path and pushAlert
     * in the query.
     */
    @Operation(path = "/offers/pushAlertOffer/{offer-id}", method = "GET")
    Object offersPushAlertOfferOfferIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "offer-id") String offerId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId,
            @Parameter(location = "query", name = "pushAlert") String pushAlert);

    /**
     * The offer-id placeholder here differs from dbr-offer-id in the dbr client, so each
     * interface's Parameter names must match its own paths.
     */
    @Operation(path = "/offers/remove/{offer-id}", method = "GET")
    Object offersRemoveOfferIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "offer-id") String offerId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/offers/save/{offer-id}", method = "GET")
    Object offersSaveOfferIdGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "offer-id") String offerId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/offers/user", method = "GET")
    Object offersUserGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                         @Parameter(location = "header", name = "AccessToken") String accessToken,
                         @Parameter(location = "header", name = "fedId") String fedId);

    /**
     * Takes no arguments, so the request carries no udid, token or fedId header and no body.
     */
    @Operation(path = "/paypal/token", method = "GET")
    Object paypalTokenGet();

    /**
     * Sends the message object as the POST body together with the udid, AccessToken and fedId
     * headers.
     */
    @Operation(path = "/push/message", method = "POST")
    Object pushMessagePost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                           @Parameter(location = "header", name = "AccessToken") String accessToken,
                           @Parameter(location = "header", name = "fedId") String fedId,
                           PushMessagePostRequest pushMessagePostRequest);

    /**
     * Has the same header-only POST shape as loginQuickloginPost: udid and x-api-key, with no
     * body.
     */
    @Operation(path = "/register/quickregister", method = "POST")
    Object registerQuickregisterPost(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "header", name = "x-api-key") String xApiKey);

    /**
     * Sends only the udid header and the registration body. No AccessToken or fedId is passed.
     */
    @Operation(path = "/user/reguser", method = "POST")
    Object registerUser(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                        RegisterUserRequest registerUserRequest);

    /**
     * Takes the same three headers as userGet and userLoginGet but targets the validate path.
     */
    @Operation(path = "/user/validate", method = "GET")
    Object sessionCheck(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                        @Parameter(location = "header", name = "AccessToken") String accessToken,
                        @Parameter(location = "header", name = "fedId") String fedId);

    /**
     * Sends the term only as the t query value, whereas suggestTermGet sends both a t query value
     * and a term path segment.
     */
    @Operation(path = "/suggest", method = "GET")
    Object suggestGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                      @Parameter(location = "query", name = "t") String t);

    @Operation(path = "/suggest/{term}", method = "GET")
    Object suggestTermGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                          @Parameter(location = "query", name = "t") String t,
                          @Parameter(location = "path", name = "term") String term);

    /**
     * The member number fills the path, while the challenge request object is sent as the body.
     */
    @Operation(path = "/user/challenge/{member-number}", method = "POST")
    Object userChallengeMemberNumberPost(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "member-number") String memberNumber,
            UserChallengeWithMemberNumberRequest userChallengeWithMemberNumberRequest);

    /**
     * Sends no udid header at all: only the member number in the path and the connect request as
     * the body.
     */
    @Operation(path = "/user/connect/{member-number}", method = "POST")
    Object userConnectMemberNumberPost(@Parameter(location = "path", name = "member-number") String memberNumber, UserConnectPostRequest userConnectPostRequest);

    /**
     * Passes a Cookie header explicitly. Despite the uneven line breaks, the argument order is
     * udid, Cookie, x-api-key, AccessToken, fedId.
     */
    @Operation(path = "/user/detailsfromatcookie", method = "GET")
    Object userDetailsfromatcookieGet(@Parameter(location = "header", name = "x-aarp-udid") String
                                                  xAarpUdid, @Parameter(location = "header", name = "Cookie") String cookie, @Parameter(location = "header",
                                                  name = "x-api-key") String xApiKey, @Parameter(location = "header", name = "AccessToken") String accessToken,
                                      @Parameter(location = "header", name = "fedId") String
                                              fedId);

    /**
     * A GET lookup with the member number in the path. userFindPost below reaches the /user/find
     * base with a POST body instead.
     */
    @Operation(path = "/user/find/{member-number}", method = "GET")
    Object userFindMemberNumberGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                                   @Parameter(location = "path", name = "member-number") String memberNumber);

    @Operation(path = "/user/find", method = "POST")
    Object userFindPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                        UserFindPostRequest userFindPostRequest);

    @Operation(path = "/user", method = "GET")
    Object userGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                   @Parameter(location = "header", name = "AccessToken") String accessToken,
                   @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/user/join", method = "POST")
    Object userJoinPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                        @Parameter(location = "header", name = "AccessToken") String accessToken,
                        @Parameter(location = "header", name = "fedId") String fedId,
                        JoinOrRenewRequest joinOrRenewRequest);

    /**
     * Shares the /user/login path with userLoginPost, so only the HTTP method tells them apart.
     * This GET sends the token and fedId headers, while the POST sends a LoginPostRequest body.
     */
    @Operation(path = "/user/login", method = "GET")
    Object userLoginGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                        @Parameter(location = "header", name = "AccessToken") String accessToken,
                        @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/user/login", method = "POST")
    Object userLoginPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                         LoginPostRequest loginPostRequest);

    /**
     * One of only two calls, with userDetailsfromatcookieGet, that forward a Cookie header. Here
     * it comes last, after the udid, AccessToken and fedId headers.
     */
    @Operation(path = "/user/logout", method = "GET")
    Object userLogoutGet(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                         @Parameter(location = "header", name = "AccessToken") String accessToken,
                         @Parameter(location = "header", name = "fedId") String fedId,
                         @Parameter(location = "header", name = "Cookie") String cookie);

    /**
     * Sends no headers, so the lookup request body is the only input.
     */
    @Operation(path = "/user/lookupbyemail", method = "POST")
    Object userLookupbyemailPost(LookupByEmailPostRequest lookupByEmailPostRequest);

    @Operation(path = "/user/membership/{member-number}", method = "GET")
    Object userMemberNumberLookup(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                                  @Parameter(location = "path", name = "member-number") String memberNumber);

    /**
     * Reuses AddressStandarizePostRequest as its body, the same type addressStandardizePost sends.
     */
    @Operation(path = "/user/pay", method = "POST")
    Object userPayPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                       AddressStandarizePostRequest addressStandarizePostRequest);

    /**
     * Has the same argument shape as userJoinPost and sends the shared JoinOrRenewRequest body to
     * the renew path.
     */
    @Operation(path = "/user/renew", method = "POST")
    Object userRenewPost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                         @Parameter(location = "header", name = "AccessToken") String accessToken, @Parameter(location = "header", name = "fedId") String fedId,
                         JoinOrRenewRequest joinOrRenewRequest);

    /**
     * Sends only the udid header and the reset request body.
     */
    @Operation(path = "/user/resetpassword", method = "POST")
    Object userResetpasswordPost(@Parameter(location = "header", name = "x-aarp-udid") String
                                             xAarpUdid, UserResetPasswordRequest userResetPasswordRequest);

    /**
     * Sends the transfer request body as its only input, with no headers.
     */
    @Operation(path = "/user/transfer", method = "POST")
    Object userTransferPost(UserTransferPostRequest userTransferPostRequest);

    /**
     * Needs all three identifying headers, and the update request object is sent as the body.
     */
    @Operation(path = "/user/update", method = "POST")
    Object userUpdatePost(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
                          @Parameter(location = "header", name = "AccessToken") String accessToken,
                          @Parameter(location = "header", name = "fedId") String fedId,
                          UserUpdatePostRequest userUpdatePostRequest);

}
