/*
 * Declares an API Gateway client interface for the dbr offer endpoints. The mobile connector's
 * client factory turns it into a proxy. Each call issues the HTTP request named in its Operation
 * annotation and binds each argument, by its Parameter name, to a header, a query value or a path
 * segment. Every method returns Object, so callers must cast or inspect the result themselves.
 */
package org.dormevel.api.nowinvoker;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

/**
 * Every operation path below resolves against this endpoint, so changing it redirects all seven
 * calls at once.
 */
@Service(endpoint = "https://api.service.example/dbr")

public interface DBRServicesClient {

    @Operation(path = "/categories", method = "GET")
    Object dbr_categoriesGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid);

    @Operation(path = "/offers", method = "GET")
    Object dbr_offersGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid);

    /**
     * Sends only query values and no udid header. Because latlng, zip and radius are all Strings,
     * the caller must format any numbers.
     */
    @Operation(path = "/offers/locations", method = "GET")
    Object dbr_offersLocationsGet(
            @Parameter(location = "query", name = "dbrOfferId") String dbrOfferId,
            @Parameter(location = "query", name = "latlng") String latlng,
            @Parameter(location = "query", name = "zip") String zip,
            @Parameter(location = "query", name = "radius") String radius);

    /**
     * The offer id fills the path placeholder because its Parameter name matches dbrOfferId, so
     * renaming either one alone breaks the binding.
     */
    @Operation(path = "offers/update-push-notification/{dbrOfferId}", method = "GET")
    Object dbr_offersUpdatePushNotificationPreference(
            @Parameter(location = "path", name = "dbrOfferId") String dbrOfferId,
            @Parameter(location = "query", name = "pushAlert") String pushAlert,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    @Operation(path = "/offers/user", method = "GET")
    Object dbr_offersUserGet(
            @Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    /**
     * Saving uses GET, and its placeholder is spelled dbr-offer-id rather than dbrOfferId as
     * above, so each Parameter name must match its own path.
     */
    @Operation(path = "/offers/save/{dbr-offer-id}", method = "GET")
    Object dbr_saveOffer(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "dbr-offer-id") String dbrOfferId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

    /**
     * Mirrors dbr_saveOffer with the same headers and differs only in the remove path.
     */
    @Operation(path = "/offers/remove/{dbr-offer-id}", method = "GET")
    Object dbr_unsaveOffer(@Parameter(location = "header", name = "x-aarp-udid") String xAarpUdid,
            @Parameter(location = "path", name = "dbr-offer-id") String dbrOfferId,
            @Parameter(location = "header", name = "AccessToken") String accessToken,
            @Parameter(location = "header", name = "fedId") String fedId);

}
