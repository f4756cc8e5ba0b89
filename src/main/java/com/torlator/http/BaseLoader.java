package com.torlator.http;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Loads a LoaderDataI in the background: from its earlier result when that may be used, else by
 * running its request and processing the answer. With the observer registered, deleting the
 * request's cached answer loads it again.
 */
public class BaseLoader extends AsyncTaskLoader<LoaderDataI> {
	private final LoaderDataI mLoaderData;
	private final boolean mDoRegisterObserver;
	private ForceLoadContentObserver mObserver;
	private LoaderDataI mResult;

	public BaseLoader(Context context, LoaderDataI loaderData, boolean doRegisterObserver) {
		super(context);
		mLoaderData = loaderData;
		mDoRegisterObserver = doRegisterObserver;
	}

	public BaseLoader(Context context, LoaderDataI loaderData) {
		this(context, loaderData, false);
	}

	@Override
	public LoaderDataI loadInBackground() {
		Context context = getContext();
		if (mLoaderData.isCacheOk(context) && mLoaderData.loadCachedResultData(context)) {
			return mLoaderData;
		}
		mLoaderData.setHttpResponse(HttpClientService.execute(context, mLoaderData.getHttpRequest()));
		mLoaderData.processResponse(context);
		return mLoaderData;
	}

	@Override
	public void deliverResult(LoaderDataI data) {
		mResult = data;
		if (isStarted()) {
			super.deliverResult(data);
			data.postDeliveryCleanup(getContext());
		}
	}

	@Override
	protected void onStartLoading() {
		if (mDoRegisterObserver && mObserver == null) {
			mObserver = new ForceLoadContentObserver();
			getContext().getContentResolver().registerContentObserver(
					HttpClientService.getContentUri(getContext(), mLoaderData.getHttpRequest().getKey()), false, mObserver);
		}
		if (mResult != null) {
			deliverResult(mResult);
		}
		if (takeContentChanged() || mResult == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		onStopLoading();
		mResult = null;
		if (mObserver != null) {
			getContext().getContentResolver().unregisterContentObserver(mObserver);
			mObserver = null;
		}
	}
}
