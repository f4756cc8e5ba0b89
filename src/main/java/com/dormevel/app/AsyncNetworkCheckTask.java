/*
 * Runs BRUtilities.getNetworkState on a background thread with the first Context given to
 * execute(), then reports on the UI thread through one of three listener callbacks. Results other
 * than 0, 1 and 2 reach no callback.
 */
package com.dormevel.app;

import android.content.Context;
import android.os.AsyncTask;

import com.melnovex.utilities.BRUtilities;

import java.lang.ref.WeakReference;

public class AsyncNetworkCheckTask extends AsyncTask<Context, Void, Integer> {
	
	/**
	 * The listener is held weakly, so the task does not keep it alive. If it has been collected,
	 * onPostExecute does nothing.
	 */
	WeakReference<NetworkCheckListener> mListener;
	
	public static interface NetworkCheckListener {
		public void onNetworkCheckOk();
		
		public void onNetworkCheckNoConnection();
		
		public void onNetworkCheckBadConnection();
	}
	
	public AsyncNetworkCheckTask(NetworkCheckListener listener) {
		mListener = new WeakReference<NetworkCheckListener>(listener);
	}

	@Override
	protected Integer doInBackground(Context... params) {
		// Only the first Context is read, so execute() needs at least one.
		return BRUtilities.getNetworkState(params[0]);
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		NetworkCheckListener listener = mListener.get();
		if (listener != null) {
			// 0: network ok, 1: no connection, 2: bad connection
			switch(result) {
			case 0: {
				listener.onNetworkCheckOk();
				break;
			}
			case 1: {
				listener.onNetworkCheckNoConnection();
				break;
			}
			case 2: {
				listener.onNetworkCheckBadConnection();
				break;
			}
			}
		}
	}
}
