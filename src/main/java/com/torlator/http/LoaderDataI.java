package com.torlator.http;

import android.content.Context;

/**
 * What a BaseLoader loads: the request to run, and how its answer becomes the result.
 */
public interface LoaderDataI {
	BRHttpRequest getHttpRequest();

	void setHttpResponse(BRHttpResponse response);

	<D> D getResultData(Class<D> cls);

	/**
	 * Turns the answer into the result; false when it is unusable.
	 */
	boolean processResponse(Context context);

	/**
	 * Whether an earlier result may be used instead of a request.
	 */
	boolean isCacheOk(Context context);

	boolean loadCachedResultData(Context context);

	/**
	 * Called once the result has been delivered.
	 */
	void postDeliveryCleanup(Context context);
}
