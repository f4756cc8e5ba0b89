package com.calbeno.xm.sdk.common.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache to store the latest results of network requests. The {@link CacheEntry} is stored using the URI of the
 * request as the identifier. The {@link CacheEntry} stored for it contains the ETag received along with a String of the content that was delivered by the server
 * for this URL.
 */
public class RequestCache implements Serializable {

    /**
     * Both load and persist use these names, so changing either leaves previously stored cache
     * data unread.
     */
    private static final String PREFS_NAME = "configuration_prefs";
    private static final String CACHE_KEY = "request_cache_key";

    /**
     * The HashMap of {@link CacheEntry}'s stored.
     */
    @SerializedName("requestCache")
    private Map<URI, CacheEntry> cache = new HashMap<>();


    /**
     * Load request cache from shared preferences
     *
     * @param activity The context used to access the shared preferences.
     */
    public static RequestCache load(Context activity) {
        // Starts empty, so a null context, missing preferences or blank stored value all give an
        // empty cache rather than null.
        RequestCache cache = new RequestCache();

        if (activity != null) {
            SharedPreferences savedPreferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            if (savedPreferences != null) {
                // When nothing is stored, the blank default skips deserialization and the empty
                // cache is kept.
                String jsonAsString = savedPreferences.getString(CACHE_KEY, "");

                if (!Util.isBlank(jsonAsString)) {
                    // Never null here, because deserialize falls back to an empty cache when the
                    // stored JSON is malformed.
                    cache = RequestCache.deserialize(jsonAsString);
                }
            }
        }

        return cache;
    }

    /**
     * Method to get a {@link CacheEntry} object from the list using the URI of the {@link HttpURLConnection}.
     *
     * @param conn The {@link HttpURLConnection} whose URI is being used to find the {@link CacheEntry} that was saved.
     * @return The {@link CacheEntry} that was saved for the given connection.
     */
    public CacheEntry get(HttpURLConnection conn) {
        // Any failure, such as a URL that cannot be converted to a URI, is logged and treated as a
        // cache miss.
        try {
            if (conn != null) {
                return cache.get(conn.getURL().toURI());
            }
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while trying to get an object from the request cache. ex: " + ex.getMessage());
        }

        return null;
    }

    /**
     * Method to add an object to the {@link RequestCache}.
     *
     * @param conn    The {@link HttpURLConnection} whose URI is being used as the id in the {@link RequestCache}'s {@link RequestCache#cache} {@link HashMap}.
     * @param content The content that was delivered by the server as part of the request and is to be cached.
     */
    public void put(Context context, HttpURLConnection conn, String content) {
        try {
            // A null context, connection or content makes this a no-op, so nothing is stored or
            // persisted.
            if (context != null && conn != null && content != null) {
                // An absent ETag header gives a null etag; the entry is still stored, but isValid
                // reports false for it.
                CacheEntry entry = new CacheEntry(conn.getHeaderField("ETag"), content);

                // Keyed by the request URI, so a later response for the same URI replaces the
                // earlier entry. Every put rewrites the whole cache to preferences.
                cache.put(conn.getURL().toURI(), entry);
                persist(context);
            }
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while adding a new object to the request cache. ex: " + ex.getMessage());
        }
    }

    /**
     * Method to remove an object from the {@link RequestCache}.
     *
     * @param conn The {@link HttpURLConnection} whose URI is being used as the id in the {@link RequestCache}'s {@link RequestCache#cache} {@link HashMap}.
     */
    public void remove(Context context, HttpURLConnection conn) {
        try {
            if (context != null && conn != null) {
                // Removing a URI that was never cached still rewrites the stored cache.
                cache.remove(conn.getURL().toURI());
                persist(context);
            }
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while removing an object from the request cache. ex: " + ex.getMessage());
        }
    }

    /**
     * Method to serialize the current {@link RequestCache} to a string.
     *
     * @return The string of the serialized {@link RequestCache}.
     */
    public String serialize() {
        Gson gson = new Gson();
        String serialized = "";

        try {
            serialized = gson.toJson(this);
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while saving persisted request cache. ex: " + ex.getMessage());
            // On failure this returns a blank string, and load then treats the stored value as an
            // empty cache.
            serialized = "";
        }

        return serialized;
    }

    /**
     * Static method to deserialize a given {@link String} and create a {@link RequestCache} from it.
     *
     * @param json The {@link String} to be deserialized.
     * @return The RequestCache that was created, or a new empty {@link RequestCache} if deserialization failed.
     */
    public static RequestCache deserialize(String json) {
        Gson gson = new Gson();
        RequestCache ret = null;

        try {
            ret = gson.fromJson(json, RequestCache.class);
        } catch (JsonSyntaxException ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught a JsonSyntaxException while loading the request cache. ex: " + ex.getMessage());
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while loading the request cache. ex: " + ex.getMessage());
        }

        // A null parse result and any caught exception both end here, so callers always receive a
        // usable cache.
        if (ret == null) {
            ret = new RequestCache();
        }

        return ret;
    }

    /**
     * Method to persist the {@link RequestCache}.
     *
     * @param activity The context used to access the shared preferences.
     */
    public void persist(Context activity) {
        // The context must be non-null, because there is no check here; put and remove check it
        // before calling.
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(CACHE_KEY, serialize());
        // apply writes to disk asynchronously, while the in-memory map has already changed.
        edit.apply();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RequestCache that = (RequestCache) o;

        // Equality and hashCode both depend only on the map, which keeps them consistent with each
        // other.
        if (cache != null ? !cache.equals(that.cache) : that.cache != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (cache != null ? cache.hashCode() : 0);
    }

    /**
     * Embedded class of {@link RequestCache} representing the fields that will be stored into the {@link RequestCache}'s hashmap.
     *
     * @see RequestCache
     */
    public static class CacheEntry implements Serializable {

        /**
         * The eTag associated with the {@link CacheEntry}.
         */
        @SerializedName("etag")
        private String etag;

        /**
         * The {@link CacheEntry}'s contents as they were delivered from the server.
         */
        @SerializedName("content")
        private String content;

        /**
         * Constructor for creating a {@link CacheEntry} object.
         *
         * @param etag    The etag as delivered from the server.
         * @param content The content sent back from the server.
         */
        public CacheEntry(String etag, String content) {
            this.etag = etag;
            this.content = content;
        }

        /**
         * Getter accessor for the {@link CacheEntry}'s content as delivered by the server that we are saving.
         *
         * @return The content of the {@link CacheEntry} that is to be saved.
         */
        public String getContent() {
            return this.content;
        }

        /**
         * Getter accessor for the etag delivered by the server that we are saving.
         *
         * @return The etag of the {@link CacheEntry} that is to be saved.
         */
        public String getEtag() {
            return this.etag;
        }

        /**
         * Valid only when the etag and the content are both present and non-empty.
         */
        public boolean isValid() {
            return (etag != null && !etag.equals("") && content != null && !content.equals(""));
        }
    }
}
