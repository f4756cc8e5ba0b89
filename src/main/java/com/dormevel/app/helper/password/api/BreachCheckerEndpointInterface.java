package com.dormevel.app.helper.password.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * BreachCheckerEndpointInterface
 *
 * An interface definition to define endpoints for the BreachChecker API.
 */

public interface BreachCheckerEndpointInterface {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path on
     * the base URL.
     */
    @POST("/applications/CoreApi/user/breached")
    Call<String> getBreachRange(@Body RequestBody body);
}
