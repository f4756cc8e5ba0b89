/*
 * Spinner adapter over StateInfo entries that shows each state's abbreviation, both in the closed
 * spinner and in its drop-down list. Both views come from getListView. It inflates a fresh
 * spinner_item_state TextView on every call and ignores convertView, so no row is recycled.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.model.payment.StateInfo;

import java.util.List;

public class StateListAdapter extends ArrayAdapter<StateInfo> {

    final List<StateInfo> mStates;
    final LayoutInflater mInflater;

    public StateListAdapter(Context context, int textViewResourceId,
                            List<StateInfo> stateList) {
        super(context, textViewResourceId, stateList);
        mStates = stateList;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getListView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getListView(position, parent);
    }

    private View getListView(int position, ViewGroup parent) {

        // The cast assumes the layout's root is a TextView; passing false lets the parent supply
        // layout params without attaching the view.
        TextView city = (TextView) mInflater.inflate(R.layout.spinner_item_state, parent, false);
        city.setText(mStates.get(position).getAbbreviation());
        return city;
    }
}
