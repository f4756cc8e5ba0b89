package com.torlator.http;

/**
 * Holds the request and its answer for subclasses that parse the answer into an object.
 */
public abstract class BasePojoLoaderData implements LoaderDataI {
	private BRHttpRequest mHttpRequest;
	private BRHttpResponse mHttpResponse;

	@Override
	public BRHttpRequest getHttpRequest() {
		return mHttpRequest;
	}

	public void setHttpRequest(BRHttpRequest request) {
		mHttpRequest = request;
	}

	@Override
	public void setHttpResponse(BRHttpResponse response) {
		mHttpResponse = response;
	}

	public BRHttpResponse getHttpResponse() {
		return mHttpResponse;
	}
}
