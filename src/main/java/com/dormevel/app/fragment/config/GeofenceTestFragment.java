/*
 * Diagnostic screen with two modes, chosen by the ISGEO argument. In geofence mode it lists stored
 * LocationNotifyResults entries that have an event, or an offer with its deal reminder on. It also
 * shows the last known location and the refresh time, and redraws on each geo-update local
 * broadcast. It polls shared preferences every 1.5 s and toasts any stored push text once. In log
 * mode it shows a text log file from app storage with clear and refresh buttons, and on each
 * resume lists entries whose geofence request id is saved in preferences.
 */
package com.dormevel.app.fragment.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.adapter.GeofenceListAdapter;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.model.deals.LocationNotifyResults;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;

public class GeofenceTestFragment extends BaseFragment {

    /**
     * Argument key for the mode flag; true selects geofence mode.
     */
    private static final String ISGEO = "ISGEO";
    private View parentView;
    private RecyclerView mRecycler;
    /**
     * Replaced by a new list object on every reload, which is why a new adapter is built each time
     * instead of notifying the old one.
     */
    private ArrayList<LocationNotifyResults> mList;
    private boolean mIsGeoFence;
    private GeofenceListAdapter mAdapter;
    private RealmChangeListener realmListener;

    /**
     * Shared by all four buttons, and both load buttons run the same refresh. Clear deletes the
     * file but leaves the text until refresh; refresh then blanks the view, fails to open the file
     * and logs the failure, so the view stays empty.
     */
    private final View.OnClickListener mLoadGeo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.load_geo) {
                showCurrentGeo();
            } else if (v.getId() == R.id.load_current_geo) {
                showCurrentGeo();
            }  else if (v.getId() == R.id.geofence_log_clear) {
                AARPNowApplication.getInstance().deleteFile("aarp_log.txt");
            } else if (v.getId() == R.id.geofence_log_refresh) {
                loadLogs();
            }
        }
    };

    /**
     * Use this factory rather than the constructor: the mode travels in the arguments, which the
     * framework keeps when it recreates the fragment.
     */
    public static GeofenceTestFragment createInstance(boolean isGeo) {
        Bundle b = new Bundle();
        b.putBoolean(ISGEO, isGeo);
        GeofenceTestFragment fr = new GeofenceTestFragment();
        fr.setArguments(b);
        return fr;
    }

    /**
     * Starts the preference poll in geofence mode only; each attach calls startThread once more.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null && getArguments().getBoolean(ISGEO))
            startThread();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsGeoFence = getArguments().getBoolean(ISGEO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_geofences_test, container, false);
        initView();
        return parentView;
    }

    /**
     * In geofence mode nothing is loaded until a button tap or a broadcast; in log mode the log is
     * read at once, and the repurposed load_geo view gets only a label.
     */
    private void initView() {
        mRecycler = parentView.findViewById(R.id.geofence_list);
        mList = new ArrayList<>();
        if (mIsGeoFence) {
            parentView.findViewById(R.id.load_geo).setOnClickListener(mLoadGeo);
            parentView.findViewById(R.id.load_current_geo).setOnClickListener(mLoadGeo);
            parentView.findViewById(R.id.load_current_geo).setVisibility(View.VISIBLE);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGeofenceLocationUpdate, new IntentFilter("com.dormevel.app.geoupdated"));
        } else {
            parentView.findViewById(R.id.scrollview_logs).setVisibility(View.VISIBLE);
            ((TextView) parentView.findViewById(R.id.load_geo)).setText(getString(R.string.geofences_log));
            parentView.findViewById(R.id.load_current_geo).setVisibility(View.GONE);
            parentView.findViewById(R.id.geofence_log_clear).setOnClickListener(mLoadGeo);
            parentView.findViewById(R.id.geofence_log_refresh).setOnClickListener(mLoadGeo);
            loadLogs();
        }
    }

    /**
     * Rebuilds mList and then installs a fresh adapter over it, so the list on screen is always
     * the one just built.
     */
    private void showCurrentGeo() {
        showLoc();
        getGeoFenceList();
        mAdapter = new GeofenceListAdapter(mList, getContext(), true);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        updateTime();
    }

    /**
     * Reads the whole file line by line and adds a newline after each, so lines a and b show as
     * "a\nb\n". Any failure, including a missing file, is logged and leaves the view empty.
     */
    private void loadLogs(){
        String info = "";
        try {
            ((TextView) parentView.findViewById(R.id.geofence_logs)).setText("");
            FileInputStream fis = AARPNowApplication.getInstance().openFileInput("aarp_log.txt");
            InputStreamReader isr = new InputStreamReader(fis);
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(isr)) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
            }

            info  = sb.toString();
            ((TextView) parentView.findViewById(R.id.geofence_logs)).setText(info);

        }catch (Exception e){
            Logger.printStackTrace(e);
        }

    }

    /**
     * Keeps an offer only if its reminder is on and the preference "GEO_REQUEST_ID" plus its
     * address is non-empty, and keeps an event only if that preference is non-empty. An item whose
     * offer has its reminder off falls through to the event test, so it is still kept if it has an
     * event and a stored id.
     */
    private void getFiredGeoFenceList() {
        RealmQuery query = RealmHelper.getInstance().getRealm().where(LocationNotifyResults.class);
        RealmResults<LocationNotifyResults> listRealmResults = query.findAll();
        mList = new ArrayList<>();
        for (LocationNotifyResults items : listRealmResults) {
            //for dealWatcher
            if (items.getmOffer() != null && UserUtility.isDealReminderEnabled(items.getmOffer().getFederatedId())) {
                if (!TextUtils.isEmpty(SharedPreferencesUtility.getString(getContext(), "GEO_REQUEST_ID" + items.getAddress()))) {
                    mList.add(items);
                }
            } else if (items.getmEvent() != null && !TextUtils.isEmpty(SharedPreferencesUtility.getString(getContext(), "GEO_REQUEST_ID" + items.getAddress()))) {
                mList.add(items);
            }
        }
    }

    /**
     * Same selection without the preference check, but here an offer takes precedence: an item
     * with an offer whose reminder is off is dropped even if it also has an event, and items with
     * neither are dropped too.
     */
    private void getGeoFenceList() {
        RealmQuery query = RealmHelper.getInstance().getRealm().where(LocationNotifyResults.class);
        RealmResults<LocationNotifyResults> listRealmResults = query.findAll();
        mList = new ArrayList<>();
        for (LocationNotifyResults items : listRealmResults) {

            //for dealWatcher
            if (items.getmOffer() != null) {
                if (UserUtility.isDealReminderEnabled(items.getmOffer().getFederatedId())) {
                    mList.add(items);
                }
            } else if (items.getmEvent() != null) {
                mList.add(items);
            }
        }
    }

    private void showActivatedDeals() {
        getFiredGeoFenceList();
        mAdapter = new GeofenceListAdapter(mList, getContext(), false);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        updateTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mGeofenceLocationUpdate);
    }

    /**
     * Log mode rebuilds the fired list on every resume; geofence mode waits for a tap or a
     * broadcast instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mIsGeoFence)
            showActivatedDeals();
    }

    /**
     * Redraws on each geo-update broadcast. It is registered only in geofence mode, in initView.
     */
    final BroadcastReceiver mGeofenceLocationUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCurrentGeo();
        }
    };

    private void filterListWithReminderSet() {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                Logger.d("", "current " + i);
                if (!UserUtility.isDealReminderEnabled(mList.get(i).getmOffer().getFederatedId())) {
                    Logger.d("", "item " + i + " saved");
                    mList.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Leaves the location row unchanged when no last location is known; otherwise it shows
     * latitude and longitude joined by a comma, such as 40.5,-3.7.
     */
    private void showLoc() {
        Location l = LocationUtility.getLastLocation();
        if (l != null) {
            String locStr = l.getLatitude() + "," + l.getLongitude();
            ((TextView) parentView.findViewById(R.id.geo_fence_location)).setText(getString(R.string.location) + " " + locStr);
            ((TextView) parentView.findViewById(R.id.geo_fence_location)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after each list rebuild, so the label shows when the list was last refreshed; the
     * time string is appended straight after the label text.
     */
    private void updateTime() {
        String strTime = DateAndTimeUtility.getFormattedDate(Calendar.getInstance().getTimeInMillis(), "k:m:s");
        ((TextView) parentView.findViewById(R.id.updated_time)).setText(getString(R.string.updated_at) + strTime);
    }

    /**
     * Posts a task to a Handler on the calling thread's looper. The task runs 1500 ms later and
     * reposts itself, so it repeats while nothing throws. Each run toasts a non-empty PUSH
     * preference and then blanks it, so each stored value shows once. If a run throws, the
     * exception is logged and the repost is skipped, which ends the loop.
     */
    private void startThread() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!TextUtils.isEmpty(SharedPreferencesUtility.getString(getContext(), "PUSH")) && SharedPreferencesUtility.getString(getContext(), "PUSH").length() > 0) {
                        Toast.makeText(getContext(), "Geofence push -> " + SharedPreferencesUtility.getString(getContext(), "PUSH"), Toast.LENGTH_LONG).show();
                        SharedPreferencesUtility.setString(getContext(), "PUSH", "");
                    }

                    startThread();
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            }
        }, 1500);
    }
}
