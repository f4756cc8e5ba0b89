package com.dormevel.app.fragment.deals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.SavedDealsActivity;
import com.dormevel.app.adapter.SavedDealsAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;

/**
 * Shows the saved deals still active in a list. The host activity must be a SavedDealsActivity, because the
 * adapter is given the activity cast to that type.
 */
public class ActiveDealsFragment extends BaseFragment {

    private void initView(View view) {
        RecyclerView activeSavedItemsView = (RecyclerView) view.findViewById(R.id.auctions_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        activeSavedItemsView.setLayoutManager(layoutManager);
        activeSavedItemsView.setAdapter(new SavedDealsAdapter(true, (SavedDealsActivity) getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the active-auction layout, so the list goes into its auctions_recycler_view.
        View view = inflater.inflate(R.layout.fragment_active_auction, container, false);
        initView(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A screen view is logged each time the fragment is reported visible, not when it is
        // created.
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Active Saved Deals", "My AARP");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
