package com.torlator.ui.stackedlist;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * One section of a StackedListAdapter. Positions passed in are local to this section; getView
 * also receives the row's position in the whole list.
 */
public interface StackableListAdapter {

	int getCount();

	Object getItem(int position);

	View getView(int position, int overallPosition, View convertView, ViewGroup parent);

	int getViewTypeCount();

	int getItemViewType(int position);

	void registerDataSetObserver(DataSetObserver observer);

	void onItemClick(AdapterView<?> listView, View view, int position, long id);
}
