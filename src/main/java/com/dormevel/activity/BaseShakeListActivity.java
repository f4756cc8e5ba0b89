/*
 * Base for list screens that have shake support. It finds the list by android.R.id.list and stores
 * the first visible position in the saved instance state. After each resume it scrolls back to
 * that position. The android.R.id.empty view serves as a loading indicator, and setting an adapter
 * hides it.
 */
package com.dormevel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class BaseShakeListActivity extends BaseShakeActivity {

	private int mLastScrollPosition = 0;
	private ListAdapter mAdapter;
	
	private static final String STATE_CURRENT_POSITION = "STATE_CURRENT_POSITION";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (savedInstanceState != null) {
			// A missing key reads as 0, which loadLastPosition treats as no restore.
			mLastScrollPosition = savedInstanceState.getInt(STATE_CURRENT_POSITION);
		}
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();		
		// Runs after the resume steps have finished, and the saved position is applied against the
		// list's current count.
		loadLastPosition();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// The position is read from the list just before it is written, so the bundle holds the
		// latest scroll.
		saveCurrentPosition();		
		outState.putInt(STATE_CURRENT_POSITION, mLastScrollPosition);
	}

	public ListView getListView() {
    	return (ListView) findViewById(android.R.id.list);
    }	
	
	public void setListAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		this.setLoading(false);
		getListView().setAdapter(adapter);
    }
	
	public ListAdapter getListAdapter() {
        return mAdapter != null ? mAdapter : getListView().getAdapter();
    }
	
	private void saveCurrentPosition() {
		mLastScrollPosition = getListView().getFirstVisiblePosition();
	}
	
	private void loadLastPosition() {
		// Position 0 is skipped because the list already starts at the top. A saved position past
		// the end is clamped, so saved 40 with 25 rows selects 24.
		if (mLastScrollPosition > 0) {
			int max_scroll = getListView().getCount();
			if (mLastScrollPosition < max_scroll) {
		        getListView().setSelection(mLastScrollPosition);
		    } else {
		    	// An empty list has count 0, and max keeps the selection at 0 instead of -1.
		    	getListView().setSelection(Math.max(max_scroll - 1, 0));
		    }
		}
	}
	
	/**
	 * true shows the empty view and false hides it; if the layout has no such view, nothing
	 * changes.
	 */
	protected void setLoading(boolean isLoading) {
		View emptyContainer = findViewById(android.R.id.empty);
		if (emptyContainer != null) {
			if(isLoading) {
				emptyContainer.setVisibility(View.VISIBLE);
			} else {
				emptyContainer.setVisibility(View.GONE);
			}
		}
	}
	
}
