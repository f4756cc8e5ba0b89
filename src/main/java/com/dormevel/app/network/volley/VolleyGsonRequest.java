package com.dormevel.app.network.volley;

import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.utility.Logger;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A Request object designed to return responses in GSON format.
 *
 * @param <T> type of response
 */
public class VolleyGsonRequest<T> extends JsonRequest<T> {

    /*
     * Default type of the content is "application/json".
     */
    private final String contentType = "application/json";
    
    /*
     * Class object of which JSON response is to be deserialized into.
     */
    private final Class<? extends T> responseClass;

    /*
     * Request headers for every request.
     */
    private final Map<String, String> headers;

    /*
     * This maps to HTTP request parameters.
     */
    private final Map<String, String> params;
    
    private final String requestBody;
    private final int method;
    

    /*
     * Makes a request to the server.
     * @param url
     *      URL, to which request is to be made to the server.
     * @param responseClass
     *      Pass the class object of which JSON response is to be deserialized into.
     * @param headers
     *      Request headers for every request.
     * @param params
     *      This maps to HTTP request parameters.
     * @param listener
     *      Response.Listener object to listen for responses from the server.
     * @param errorListener
     *      Response.ErrorListener object to listen to any response errors from the server.
     */
    public VolleyGsonRequest(String url, Class<? extends T> responseClass, Map<String, String> headers,
                             Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener, int requestMethod,
                             String requestBody) {
        // The body string is also handed to JsonRequest. getBody below overrides how it is
        // encoded.
        super(requestMethod, url, requestBody, listener, errorListener);
        this.responseClass = responseClass;
        this.headers = headers;
        this.params = params;
        this.requestBody = requestBody;
        this.method = requestMethod;

        // Initial timeout is 50000 ms (50 s). Retries and backoff use Volley's defaults.
        setRetryPolicy(new DefaultRetryPolicy(50000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Responses are never written to the cache, so every request goes to the network.
        setShouldCache(false);
        /*
         * Add the request to RequestQueue of VolleySingleton.
         */
        VolleySingleton.getRequestQueue().add(this);
    }
    
    /*
     * This method allows request body content to be added into the request.
     *
     * @return body
     *      Byte array for the request body.
     */
    @Override
    public byte[] getBody() {
        try {
            // A null body sends no bytes. Otherwise the string is encoded as UTF-8.
            return requestBody == null ? null : requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
        	Logger.printStackTrace(uee);
            return null;
        }
    }
    
    @Override
	public String getBodyContentType() {
		// "application/json" is used only for POST with a body. All other cases use JsonRequest's
		// content type.
		if(method == Request.Method.POST && requestBody != null){
			return contentType;
		}else{
			return super.getBodyContentType();	
		}
	}


    /*
     * Returns a {@link Map} of request headers.
     * @return headers
     *      The Map of request headers
     */
    @Override
    public Map<String, String> getHeaders() {
        try {
            // Null headers fall back to Volley's defaults for this request.
            return headers != null ? headers : super.getHeaders();
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
            return null;
        }
    }

    /*
     * Returns a Map of parameters to be used for a POST or PUT request. Can throw {@link AuthFailureError} as authentication may be required to provide these values.
     *
     * @return params
     *      The POST or PUT parameters
     */
    @Override
    public Map<String, String> getParams() {
        try {
            // Null params fall back to Volley's defaults.
            return params == null ? super.getParams() : params;
        } catch (AuthFailureError authFailureError) {
        	Logger.printStackTrace(authFailureError);
            return null;
        }
    }

    /*
     * Subclasses must implement this to parse the raw network response and return an appropriate response type. This method will be called from a worker thread.
     * The response will not be delivered if you return null.
     * @param response
     *      Response from the network.
     * @return
     *      The parsed response, or null in the case of an error.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response's Content-Type and defaults to UTF-8 when none
            // is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // Deserializes into responseClass using the shared Gson instance. Because caching is
            // off, the cache entry is produced but not stored.
            return Response.success(GsonHelper.getGsonInstance().fromJson(jsonString, responseClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both caught exceptions become a ParseError delivered to the error listener. Other
            // exceptions are not converted here.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
