/*
 * Expandable-list version of the shake list activity. It casts the android.R.id.list view to
 * ExpandableListView, keeps its own adapter reference, and can expand every group.
 */
package com.dormevel.activity;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class BaseShakeExpandableListActivity extends BaseShakeListActivity {

	private ExpandableListAdapter mAdapter;
	
	public ExpandableListView getExpandableListView() {
    	return (ExpandableListView) getListView();
    }
	
    /**
     * This overloads the ListAdapter version rather than overriding it; it also hides the loading
     * view before attaching the adapter.
     */
    public void setListAdapter(ExpandableListAdapter adapter) {
		mAdapter = adapter;
		this.setLoading(false);
		getExpandableListView().setAdapter(adapter);
    }
	
	public ExpandableListAdapter getExpandableListAdapter() {
        // The adapter stored here is preferred, and the view's own adapter is the fallback.
        return mAdapter != null ? mAdapter : getExpandableListView().getExpandableListAdapter();
    }
	
	public void expandAllListItems() {
		ExpandableListAdapter adapter = getExpandableListAdapter();
		// With no adapter the count is 0, so nothing is expanded.
		int groupCount = adapter != null ? adapter.getGroupCount() : 0;
		for (int i = 0; i < groupCount; i++) {
			getExpandableListView().expandGroup(i);
		}
	}
}
