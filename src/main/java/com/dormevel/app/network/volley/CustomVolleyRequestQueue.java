package com.dormevel.app.network.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

/**
 * This class provides an application level singleton access to Volley's RequestQueue and ImageLoader.
 *
 */

public class CustomVolleyRequestQueue {
    
    /**
     * Holds the single instance; getInstance creates it on first use.
     */
    private static CustomVolleyRequestQueue instance;
    /**
     * Static because getRequestQueue reads it. The constructor sets it from the first caller's
     * context.
     */
    private static Context appContext;

    /*
     * Reference to instance of Volley's RequestQueue
     */
    private RequestQueue requestQueue;
    
    /*
     * Instance of ImageLoader that manages RequestQueue and an LruCache of bitmaps.
     */
    private final ImageLoader imageLoader;

    //Constructor is private to guarantee a singleton instance through getInstance().
    private CustomVolleyRequestQueue(Context appContext) {
        // Must be assigned before getRequestQueue runs, because that call reads
        // appContext.getCacheDir().
        CustomVolleyRequestQueue.appContext = appContext.getApplicationContext();
        // requestQueue is still null here, so this builds and starts the disk-backed queue. That
        // queue is separate from the one VolleySingleton holds.
        requestQueue = getRequestQueue();
        
        // Computed once per instance. Example: a 256 MB max heap gives 262144 KB, and one eighth
        // of that is 32768.
        final int cacheSize = getDefaultLruCacheSize();
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // Keyed by the URL ImageLoader passes in. Eviction sizes each entry by its bitmap's
            // size in kilobytes.
            private final LruCache<String, Bitmap> lruCache = (new LruCache<String,Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount() / 1024;
                }
            });

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                lruCache.put(url, bitmap);
            }
            @Override
            public Bitmap getBitmap(String url) {
                return lruCache.get(url);
            }
        });
    }
    /**
     * The default LRU cache size (1/8 of the heap -- in Kb...).
     * @return
     *      Returns the default LRU cache size.
     */
    public static int getDefaultLruCacheSize() {
        // Dividing by 1024 before the int cast keeps the value within int range for any realistic
        // heap.
        final int maxMemory = (int)(Runtime.getRuntime().maxMemory()/1024);
        return maxMemory / 8; // Use 1/8th of the available memory for caching
    }
    /**
     * To provide an access to our custom {@code CustomVolleyRequestQueue} anywhere in the application and to
     * ensure that there is only one instance of {@code RequestQueue} and {@code ImageLoader} throughout the application's lifetime.
     * @param context
     *      Pass in the context of the activity that invoked this method.
     * @return
     *      Returns an instance of {@code CustomVolleyRequestQueue}
     */
    public static synchronized CustomVolleyRequestQueue getInstance(Context context) {
        // The check runs under the class lock, so concurrent first calls still create only one
        // instance. The context from the first call is kept, and later calls ignore their
        // argument.
        if (instance == null) {
            instance = new CustomVolleyRequestQueue(context);
        }
        return instance;
    }
    
    /**
     * Get's a reference to Volley's ImageLoader.
     * Make sure the ImageLoader is referenced instead of creating a new ImageLoader each time. A sample implementation using NetworkImageView is shown below.
     * 
     * <pre>
     * {@code
     *      NetworkImageView bigImageView = (NetworkImageView) findViewById(R.id.big_image_view);
     *      bigImageView.setImageUrl(imageUrl1, CustomVolleyRequestQueue.getInstance(this).getImageLoader());
     * }
     * </pre>
     * Example sample for using ImageLoader directly.
     * <pre>
     * {@code
     *      ImageListener listener = ImageLoader.getImageListener(imageView, android.R.drawable.ic_menu_rotate, android.R.drawable.ic_menu_close_clear_cancel);
     *      CustomVolleyRequestQueue.getInstance(this).getImageLoader().get(imageUrl, listener);
     * }
     * </pre>
     * 
     * @return
     *      Returns the Volley's ImageLoader object.
     */
    public ImageLoader getImageLoader() {
            return imageLoader;
    }
    /**
     * Gets an instance of Volley's {@link com.android.volley.RequestQueue}.
     *
     * @return
     *      Returns an instance of Volley's RequestQueue
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The disk cache is capped at 10 * 1024 * 1024 = 10485760 bytes under the app's cache
            // directory.
            Cache cache = new DiskBasedCache(appContext.getCacheDir(), 10 * 1024 * 1024);
            Network network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache, network);
            // Dispatch threads only run after start(). Requests added before this call would wait.
            requestQueue.start();
        }
        return requestQueue;
    }
}
