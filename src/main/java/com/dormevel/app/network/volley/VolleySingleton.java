package com.dormevel.app.network.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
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
        requestQueue = Volley.newRequestQueue(context);
    }
}
