/*
 * Lists the user's upcoming saved events in a RecyclerView. onCreateView inflates a themed layout,
 * loads the saved events into mEventRealmList, and only then calls initView. initView regroups the
 * events by month through constructDatalist and hands the result to an EventsListAdapter. A screen
 * view is reported to analytics each time the fragment becomes visible to the user.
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
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.events.EventsBaseModel;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UpcomingEventsFragment extends BaseFragment {

    private List<EventRealm> mEventRealmList;

    /**
     * Groups events by their start month, using the "MMMM yyyy" text as the key; the LinkedHashMap
     * keeps months in order of first appearance, and each month keeps its events in input order.
     * For events A, B, C in months M1, M2, M1, the output is A, C, B. Only events are added, with
     * no separate month items.
     */
    private ArrayList<EventsBaseModel> constructDatalist() {
        ArrayList<EventsBaseModel> eventListSource = new ArrayList<>();
        Map<String, ArrayList<EventRealm>> eventRealmMap = new LinkedHashMap<>();

        for (int i = 0; i < mEventRealmList.size(); i++) {
            String startDate = DateAndTimeUtility.getFormattedDate(mEventRealmList.get(i).getEventStartDate(), "MMMM yyyy");
            ArrayList<EventRealm> eventRealmListMonthly = eventRealmMap.get(startDate);
            // The first event of a month starts a new bucket; put runs on every pass, but it only
            // changes the map for a new key.
            if (eventRealmListMonthly == null) {
                eventRealmListMonthly = new ArrayList<>();
            }
            eventRealmListMonthly.add(mEventRealmList.get(i));
            eventRealmMap.put(startDate, eventRealmListMonthly);
        }

        for (Map.Entry<String, ArrayList<EventRealm>> entry : eventRealmMap.entrySet()) {
            eventListSource.addAll(entry.getValue());
        }

        return eventListSource;
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.auctions_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<EventsBaseModel> eventListSource = constructDatalist();
        // The host activity must be a SavedEventsActivity, or this cast throws ClassCastException.
        EventsListAdapter adapter = new EventsListAdapter(eventListSource, 1, (SavedEventsActivity) getActivity(), false);
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
                SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red));
        View view = localInflater.inflate(R.layout.fragment_active_auction, container, false);

        // This must be loaded before initView, because constructDatalist reads the list.
        mEventRealmList = UserUtility.getUpcomingSavedEventList();

        initView(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracking fires on every switch to visible, not once per fragment.
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Upcoming Events", "My AARP");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
