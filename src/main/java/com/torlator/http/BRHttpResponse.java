package com.torlator.http;

/**
 * The answer to a BRHttpRequest, under the request's cache key.
 */
public class BRHttpResponse {
	private final String mKey;
	private final int mStatusCode;
	private final String mResponseData;

	public BRHttpResponse(String key, int statusCode, String responseData) {
		mKey = key;
		mStatusCode = statusCode;
		mResponseData = responseData;
	}

	public String getKey() {
		return mKey;
	}

	public int getStatusCode() {
		return mStatusCode;
	}

	public String getResponseData() {
		return mResponseData;
	}
}
