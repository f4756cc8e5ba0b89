/*
 * Lists the user's past saved events in a RecyclerView. It uses a copy of
 * UserUtility.getPastSavedEventList taken when the view is created and applies the dark or light
 * red theme. The host must be a SavedEventsActivity, because the adapter is given the activity
 * cast to that type. The analytics screen is tracked each time the page becomes visible to the
 * user.
 */
package com.dormevel.app.fragment.events;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.SavedEventsActivity;
import com.dormevel.app.adapter.EventsListAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.events.EventsBaseModel;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.ArrayList;

public class PastEventsFragment extends BaseFragment {

    private void initView(final View rootView) {
        RecyclerView recyclerView;
        recyclerView = (RecyclerView) rootView.findViewById(R.id.auctions_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final ArrayList<EventsBaseModel> eventsBaseModels = constructDatalist();
        // This cast throws a ClassCastException under any other host activity.
        final EventsListAdapter adapter = new EventsListAdapter(eventsBaseModels, 2, (SavedEventsActivity) getActivity(), true);
        recyclerView.setAdapter(adapter);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final boolean isDark = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // cloneInContext keeps the settings of the given inflater while swapping in the red-themed
        // context.
        LayoutInflater localInflater =
                inflater.cloneInContext(new ContextThemeWrapper(getActivity(), isDark ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red));
        View view = localInflater.inflate(R.layout.fragment_active_auction, container, false);
        initView(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // tracking screen only when user visibility is true
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Past Events", "My AARP");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Copies the list so the adapter holds its own ArrayList, built when the view is created;
     * later changes in UserUtility don't show until the view is rebuilt.
     */
    private ArrayList<EventsBaseModel> constructDatalist() {
        return new ArrayList<>(UserUtility.getPastSavedEventList());
    }

}
