package com.dormevel.app.network.volley;

import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * General purpose singleton class that provides {@code Volley's} {@link RequestQueue}. It is like having a global variable of RequestQueue instance without using global variables.
 *
 */
public class VolleySingleton {

    /*
     * The Volley's request queue.
     */
    private static RequestQueue requestQueue;

    /*
     * Gets the Volley's request queue. Client must call {@link #init(Context)} first otherwise it will throw {@link IllegalStateException}.
     * @return
     *      RequestQueue the configured RequestQueue for global use
     */
    public static RequestQueue getRequestQueue() {
        // Callers get IllegalStateException until init has been called.
        if (requestQueue != null) {
            return requestQueue;
        } else {
            throw new IllegalStateException("Not initialized");
        }
    }
    /*
     * It creates and initializes Volley's {@link RequestQueue}.
     *
     * @param context
     *      The context used to create the RequestQueue.
     */
    public static void init(Context context) {
        // Every call replaces the queue. Requests already added stay on the previous queue.
        String backend = System.getProperty("app.backend");
        requestQueue = backend == null ? Volley.newRequestQueue(context)
                : Volley.newRequestQueue(context, new HurlStack(url -> toBackend(url, backend)));
    }

    /*
     * With the app.backend setting (for example http://localhost:8090), requests go to that server;
     * path and query stay as they are.
     */
    private static String toBackend(String url, String backend) {
        Uri uri = Uri.parse(url);
        Uri server = Uri.parse(backend);
        return uri.buildUpon().scheme(server.getScheme()).encodedAuthority(server.getEncodedAuthority()).build().toString();
    }
}
