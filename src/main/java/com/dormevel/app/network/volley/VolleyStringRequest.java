package com.dormevel.app.network.volley;

import com.dormevel.app.network.NetworkCallManager;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A helper class that simplifies the use of Volley's {@link StringRequest}.
 *
 */

public class VolleyStringRequest {
    
    /**
     * The most basic HTTP Request using GET method.
     *
     * @param url
     *      URL, to which request is to be made to the server.
     * @param listener
     *      Response.Listener object to listen for responses from the server.
     * @param errorListener
     *      Response.ErrorListener object to listen to any response errors from the server.
     */
    public static void requestGetMethod(String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        // A null URL returns silently, and neither listener is called.
        if(url == null ){
            return;
        }
        RequestQueue queue = VolleySingleton.getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are fetched when the request is sent, not when it is built.
                return NetworkCallManager.getGenericHeaders();
            }
        };
        // Caching is off, so each call hits the network.
        stringRequest.setShouldCache(false);
        // Initial timeout is 50000 ms. Retry count and backoff use Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
        
    } 
}
