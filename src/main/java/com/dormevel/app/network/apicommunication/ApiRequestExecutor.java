/*
 * Keeps one process-wide Volley RequestQueue and an ImageLoader that shares it and caches bitmaps
 * in memory. The instance is created when RequestExecutorHolder is first touched, and that needs
 * the application instance to exist. Requests are added through executeRequest and can be
 * cancelled by tag.
 */
package com.dormevel.app.network.apicommunication;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.collection.LruCache;

import com.dormevel.app.AARPNowApplication;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class ApiRequestExecutor {
  public static ApiRequestExecutor getInstance() {
    return RequestExecutorHolder.INSTANCE;
  }

  private ImageLoader imageLoader;
  private RequestQueue requestQueue;

  private ApiRequestExecutor() {
    // the queue must exist before the image loader that uses it
    requestQueue = Volley.newRequestQueue(AARPNowApplication.getInstance());
    imageLoader = new ImageLoader(requestQueue,
        new ImageLoader.ImageCache() {
          private final LruCache<String, Bitmap>
              cache = new LruCache<String, Bitmap>(20);

          @Override
          public Bitmap getBitmap(String url) {
            return cache.get(url);
          }

          @Override
          public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
          }
        });
  }

  private HttpStack createHttpStack() {
    return new HurlStack();
  }

  public void cancelRequestsWithTag(final String requestTag) {
    // A null or empty tag is ignored, so untagged requests are never cancelled in bulk.
    if (!TextUtils.isEmpty(requestTag)) {
      requestQueue.cancelAll(requestTag);
    }
  }

  @SuppressWarnings("unchecked")
  public void executeRequest(AARPGsonRequest request) {
    // The raw type is added unchecked; Volley then runs the request's parse and deliver methods.
    requestQueue.add(request);
  }

  public ImageLoader getImageLoader() {
    return imageLoader;
  }

  public static class RequestExecutorHolder {
    public static ApiRequestExecutor INSTANCE = new ApiRequestExecutor();
  }
}
