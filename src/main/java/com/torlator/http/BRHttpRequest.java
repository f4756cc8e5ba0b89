package com.torlator.http;

import android.net.Uri;

import com.torlator.tools.MD5;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP GET: its address, query parameters in the order given, and how long its answer may be
 * served from the cache (0: never).
 */
public class BRHttpRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String mUrl;
	private final LinkedHashMap<String, String> mQueryParameters = new LinkedHashMap<String, String>();
	private long mCacheLifetime;

	public BRHttpRequest(String url) {
		mUrl = url;
	}

	public void putQueryParameter(String name, String value) {
		mQueryParameters.put(name, value);
	}

	public void setCacheLifetime(long cacheLifetime) {
		mCacheLifetime = cacheLifetime;
	}

	public long getCacheLifetime() {
		return mCacheLifetime;
	}

	public String getUrl() {
		Uri.Builder builder = Uri.parse(mUrl).buildUpon();
		for (Map.Entry<String, String> parameter : mQueryParameters.entrySet()) {
			builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
		}
		return builder.build().toString();
	}

	/**
	 * Names the cached answer: the MD5 of the full address.
	 */
	public String getKey() {
		return MD5.hashString(getUrl());
	}
}
