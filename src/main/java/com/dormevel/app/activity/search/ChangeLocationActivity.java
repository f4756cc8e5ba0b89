/*
 * Lets the user pick a feed location by typing a search, choosing a result, or using the device's
 * current location. Keystrokes and the search action both go through applySearch, which either
 * filters results already held in mLocationsCache or asks NetworkCallManager for locations.
 * Responses are cached under the term that was requested and pushed to the adapter through the two
 * refresh overloads. With fewer than two characters typed, the list falls back to recent searches,
 * then cached or fetched nearby locations, then a bundled popular list. A local broadcast
 * receiver, registered in initView and unregistered in onDestroy, either saves the broadcast
 * location and closes the screen or updates the current-location row.
 */
package com.dormevel.app.activity.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.adapter.search.LocationAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.fragment.userentry.dialog.LocationPermissionDialog;
import com.dormevel.app.manager.RecentSearchLocationManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.search.SearchLocationResponse;
import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.SortLocations;
import com.adobe.marketing.mobile.MobileCore;
import com.android.volley.Response;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang3.StringUtils;

public class ChangeLocationActivity extends UniversalRootActivity {
    /**
     * Device location shown in the current-location row. It is static, so every instance of this
     * activity shares it. initView sets it from ApiFeedList, and the receiver replaces it only
     * with non-null values.
     */
    private static LocationForFeed userLocation;
    /**
     * Maps the exact term sent to getLocations to its reordered results. The empty key holds the
     * nearby list fetched for the initial view. Longer typed terms reuse the longest cached prefix
     * of two or more characters.
     */
    private final HashMap<String, ArrayList<LocationForFeed>> mLocationsCache = new HashMap<>();
    /**
     * Term from the previous applySearch call. It is used to skip a request when the user has only
     * appended one character.
     */
    private String prevSearchTerm;
    private LocationAdapter mLocationAdapter;
    /**
     * Term whose results the adapter is showing; the empty string means the initial or processing
     * list. getCurrentClickAction reads it, and the error path compares lengths against it.
     */
    private String mLocationsDisplayingFor = "";
    private View mProgressBar;
    /**
     * Single-element list holding a processing marker. It is built lazily on first use and reused
     * for every later request.
     */
    private ArrayList<LocationForFeed> processingStateList;
    private RecentSearchLocationManager mRecentSearchLocationManager;
    private final BroadcastReceiver mLocationChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocationForFeed location = (LocationForFeed) intent.getSerializableExtra("location_parceable_extra");
            // With the update flag set, the location is stored as a recent search and the screen
            // closes. Otherwise only the current-location row is redrawn, and a null extra keeps
            // the previous userLocation.
            if (intent.getBooleanExtra("update_feeds_with_new_location", false)) {
                mRecentSearchLocationManager.addLocationWithName(location);
                popBack();
            } else {
                if (location != null) {
                    userLocation = location;
                }
                displayCurrentUserLocation();
            }
        }
    };

    /**
     * Chooses between the initial list, filtering the cache, and a network request. Terms shorter
     * than two characters show the initial data. Explicit searches always send a request.
     * Digit-only terms also always send a request, because the cache filter only compares against
     * city and state text.
     */
    private void applySearch(String searchTerm, boolean forClick) { //NOSONAR
        if (searchTerm.length() < 2) {
            refresh(searchTerm, getInitialData(), false, false);
        } else {
            if (forClick) {
                getLocations(searchTerm);
            } else {
                if (TextUtils.isDigitsOnly(searchTerm)) {
                    getLocations(searchTerm);
                } else {
                    ArrayList<LocationForFeed> matchedLocations = getCachedLocationsMatchingTerm(searchTerm);
                    if (matchedLocations != null && matchedLocations.size() != 0) {
                        refresh(searchTerm, matchedLocations, true, true);
                    } else if (searchTerm.length() < 3 || !searchTerm.substring(0, searchTerm.length() - 1).equals(prevSearchTerm)) {
                        getLocations(searchTerm);
                    }
                }
            }
        }
        // Recorded on every path, including short terms, so the next keystroke compares against
        // what was actually typed last.
        prevSearchTerm = searchTerm;
    }

    /**
     * Shows the resolved device location, or a prompt to enable location. When both app and OS
     * location are on but userLocation is still null, the progress bar stays visible until the
     * receiver supplies a location. When location is off, the whole row is hidden once permission
     * can no longer be requested. mProgressBar must already be assigned before this runs.
     */
    private void displayCurrentUserLocation() {
        if (LocationUtility.isForegroundLocationServiceEnabled() && LocationUtility.isOSLocationServiceEnabled()) {
            findViewById(R.id.current_location_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.location).setVisibility(View.VISIBLE);
            findViewById(R.id.use_my_current_location).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.location_usage_description)).setText(R.string.location_enabled_description);
            if (userLocation != null) {
                mProgressBar.setVisibility(View.GONE);
                ((TextView) findViewById(R.id.location)).setText(userLocation.toString());
                findViewById(R.id.location).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.location).setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.location).setVisibility(View.GONE);
            findViewById(R.id.use_my_current_location).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.location_usage_description)).setText(R.string.location_disabled_description);
            findViewById(R.id.current_location_layout).setVisibility(
                    !AppStateManager.getInstance(this).canAskForLocationPermissions(this) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Drops one trailing character at a time until a cached key of at least two characters is
     * found, then filters a copy of that entry by substring match. Example: the cache holds "bo"
     * and the term is "bost"; "bost" and "bos" miss, "bo" hits, and entries whose "city, state"
     * contains "bost" are kept. Returns null when no prefix is cached. Returns a single
     * no-locations marker when a prefix matched but filtering removed everything.
     */
    private ArrayList<LocationForFeed> getCachedLocationsMatchingTerm(String searchTerm) {
        ArrayList<LocationForFeed> matchedLocations = null;
        String term = searchTerm;
        while ((term.length() >= 2) && (mLocationsCache.get(term) == null)) {
            term = StringUtils.chop(term);
        }

        if (term.length() >= 2 && mLocationsCache.get(term) != null) {
            // Filtering works on a copy so the cached list for the shorter prefix keeps all its
            // entries.
            matchedLocations = new ArrayList<>(mLocationsCache.get(term));
            CollectionUtils.filter(matchedLocations, getPredicateForSearchTerm(searchTerm, false));
            if (matchedLocations.size() == 0) {
                LocationForFeed locationForFeed = new LocationForFeed();
                locationForFeed.setNoLocations(true);
                matchedLocations.add(locationForFeed);
            }
        }
        return matchedLocations;
    }

    /**
     * Builds the analytics action name sent with list taps. The suffix follows what the list is
     * showing: search results when a term is displayed, previous locations when recent searches
     * exist, and nearby otherwise.
     */
    private String getCurrentClickAction() {
        StringBuilder clickAction = new StringBuilder();
        ArrayList<LocationForFeed> previousLocations = mRecentSearchLocationManager.getRecentSearchLocations();
        clickAction.append("NOW-LNK-CLK-CHANGE_LOCATION-SELECT_");

        if (StringUtils.isNotEmpty(mLocationsDisplayingFor)) {
            clickAction.append("SEARCH_RESULT");
        } else if (previousLocations != null && previousLocations.size() > 0) {
            clickAction.append("PREVIOUS");
        } else {
            clickAction.append("NEARBY");
        }
        return clickAction.toString();
    }

    /**
     * Also assigns mRecentSearchLocationManager, which setListHeaderName, getCurrentClickAction
     * and onDestroy rely on, so this must run before them. Fallback order is: recent searches,
     * then the nearby list cached under the empty key, then a request based on userLocation, then
     * the bundled popular_locations asset.
     */
    private ArrayList<LocationForFeed> getInitialData() {
        ArrayList<LocationForFeed> locations = null;
        mRecentSearchLocationManager = RecentSearchLocationManager.getInstance();

        if (mRecentSearchLocationManager != null) {
            locations = mRecentSearchLocationManager.getRecentSearchLocations();

            if (locations == null || locations.size() <= 0) {
                if (mLocationsCache.get("") != null) {
                    locations = mLocationsCache.get("");
                }

                // The requests here are asynchronous, so this call returns the null or empty list
                // and the listener fills the adapter later.
                if ((locations == null || locations.size() == 0) && userLocation != null) {
                    Response.Listener<SearchLocationResponse> listener = response -> {
                        if (response != null && response.getLocationForFeedList() != null) {
                            ArrayList<LocationForFeed> locationForFeedList = response.getLocationForFeedList();
                            LocationForFeed currentLocationForFeed = ApiFeedList.getInstance().getLocationForFeed();
                            // Results are ordered by SortLocations around the coordinates of the
                            // feed location held by ApiFeedList.
                            Collections.sort(locationForFeedList, new SortLocations(new LatLng(currentLocationForFeed.getLatitude(), currentLocationForFeed.getLongitude())));
                            refresh("", locationForFeedList, true);
                            // Cached under the empty key so later calls to getInitialData reuse
                            // this list without another request.
                            mLocationsCache.put("", locationForFeedList);
                            mLocationAdapter.refresh(locationForFeedList, getCurrentClickAction(), true);
                        }
                    };
                    Response.ErrorListener error = errorData -> {

                    };
                    // Coordinates are sent only when both are non-zero. Example: latitude 0 and
                    // longitude 12.5 falls through to the zip lookup.
                    if (userLocation.getLatitude() != 0 && userLocation.getLongitude() != 0) {
                        NetworkCallManager.getLocationsGsonData(userLocation.getLatitude() + ","
                                + userLocation.getLongitude(), listener, error);
                    } else if (StringUtils.isNotEmpty(userLocation.getZip())) {
                        NetworkCallManager.getMetroGsonData(userLocation.getZip(), listener, error);
                    } else {
                        // Reached only when neither coordinates nor a zip are available. The asset
                        // is parsed synchronously, so its list is returned directly.
                        String initialDataJson = AppUtility.loadJSONFromAsset(this, "popular_locations");
                        if (initialDataJson != null) {
                            Gson gson = GsonHelper.getGsonInstance();
                            Type type = new TypeToken<ArrayList<LocationForFeed>>() {
                            }.getType();
                            locations = gson.fromJson(initialDataJson, type);
                        }
                    }
                }
            } else {
                // The header is made visible only when recent searches exist. The other paths
                // leave it as the layout or the last refresh set it.
                findViewById(R.id.list_header_name).setVisibility(View.VISIBLE);
            }
        }
        return locations;
    }

    /**
     * Shows the processing marker, then requests locations for text. Updates the list only if the
     * response still fits what is in the search box.
     */
    private void getLocations(final String text) {
        showProcessingState();
        NetworkCallManager.getLocationsGsonData(text, new Response.Listener<SearchLocationResponse>() {
            @Override
            public void onResponse(SearchLocationResponse responseGson) {
                if (responseGson != null) {
                    ArrayList<LocationForFeed> originalLocationForFeedsList = responseGson.getLocationForFeedList();
                    // A null or empty list, or a null first entry, is replaced by a single
                    // no-locations marker so the adapter always has a row to show.
                    if (originalLocationForFeedsList == null || originalLocationForFeedsList.size() <= 0 || originalLocationForFeedsList.get(0) == null) {
                        LocationForFeed locationForFeed = new LocationForFeed();
                        locationForFeed.setNoLocations(true);
                        originalLocationForFeedsList = new ArrayList<>();
                        originalLocationForFeedsList.add(locationForFeed);
                    }
                    // Puts prefix matches first and keeps the other results after them. Example:
                    // for "spring", "Springfield, IL" comes before "West Springfield, MA".
                    ArrayList<LocationForFeed> locationForFeedsList = new ArrayList<>(originalLocationForFeedsList);
                    CollectionUtils.filter(locationForFeedsList, getPredicateForSearchTerm(text, true));
                    final Collection<LocationForFeed> nonMatchingLocationForFeeds = CollectionUtils.subtract(originalLocationForFeedsList, locationForFeedsList);
                    locationForFeedsList.addAll(nonMatchingLocationForFeeds);
                    mLocationsCache.put(text, locationForFeedsList);

                    // A digit-only response is shown only if the box still holds exactly that
                    // text, so a late response for an older term does not replace newer results.
                    if (TextUtils.isDigitsOnly(text)) {
                        if (getActualSearchTerm().equals(text)) {
                            refresh(text, locationForFeedsList, true, true);
                        }
                    } else {
                        // For text terms, the cache is re-filtered against the box's current
                        // contents, which may have grown while the request was in flight.
                        String term = getActualSearchTerm();
                        ArrayList<LocationForFeed> matchingLocationForFeeds = getCachedLocationsMatchingTerm(term);
                        if (matchingLocationForFeeds != null && matchingLocationForFeeds.size() != 0) {
                            refresh(text, matchingLocationForFeeds, true, true);
                        }
                    }
                }
            }
        }, error -> {
            LocationForFeed locationForFeed = new LocationForFeed();
            locationForFeed.setNoLocations(true);
            ArrayList<LocationForFeed> locationForFeedList = new ArrayList<>();
            locationForFeedList.add(locationForFeed);
            findViewById(R.id.current_location_layout).setVisibility(View.GONE);
            findViewById(R.id.list_header_name).setVisibility(View.GONE);

            // The error marker replaces the list only if the failed term is at least as long as
            // the displayed term. Example: while "bost" is displayed, a failure for "bos" is
            // ignored.
            if (text.length() >= mLocationsDisplayingFor.length()) {
                refresh(text, locationForFeedList, true);
            }
        });
    }

    private void grantAccessToLocation() {
        AppStateManager.getInstance(this).onAction(AppStateManager.AppAction.GrantAccessToLocation);
        AppboyUtils.tagLocationEnabledStatus(true);
    }

    /**
     * userLocation is set before getInitialData, and mProgressBar is looked up before
     * displayCurrentUserLocation uses it. The receiver is registered before fetchCurrentLocation
     * runs.
     */
    private void initView() {
        userLocation = ApiFeedList.getInstance().getLocationForFeed();
        RecyclerView locationList = (RecyclerView) findViewById(R.id.location_list);
        locationList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<LocationForFeed> initData = getInitialData();
        mLocationAdapter = new LocationAdapter(initData);
        locationList.setAdapter(mLocationAdapter);
        if (initData != null) {
            mLocationAdapter.refresh(initData, getCurrentClickAction(), false);
        }

        final EditText editText = (EditText) findViewById(R.id.location_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Keystrokes pass the trimmed text, whereas search() passes the box text
                // untrimmed.
                String searchTerm = sequence.toString().trim();
                applySearch(searchTerm, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The keyboard's search action takes the same path as the search button, with a
                // null view.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(null);
                    return true;
                }
                return false;
            }
        });

        mProgressBar = findViewById(R.id.progress_bar);
        displayCurrentUserLocation();
        setListHeaderName();
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).registerReceiver(mLocationChangedReceiver, new IntentFilter("com.dormevel.app.locationChanged"));
        fetchCurrentLocation();
    }

    /**
     * Also dismisses the progress dialog that useMyCurrentLocation may have shown.
     */
    private void popBack() {
        finish();
        DialogUtility.cancelProgressDialog();
    }

    /**
     * This overload leaves the header and current-location row untouched and records text as the
     * displayed term.
     */
    private void refresh(String text, ArrayList<LocationForFeed> locationTitles, boolean replaceSearchedResult) {
        mLocationAdapter.refresh(locationTitles, getCurrentClickAction(), replaceSearchedResult);
        mLocationsDisplayingFor = text;
    }

    /**
     * Uses the manager assigned in getInitialData, so it must be called after that method.
     */
    private void setListHeaderName() {
        TextView textView = (TextView) findViewById(R.id.list_header_name);
        if (mRecentSearchLocationManager.getRecentSearchLocations() != null && mRecentSearchLocationManager.getRecentSearchLocations().size() > 0) {
            textView.setText(getString(R.string.previous_locations));
        } else {
            textView.setText(getString(R.string.nearby_locations));
        }
    }

    private void showLocationPermissionDialog() {
        LocationPermissionDialog locationPermissionDialog = new LocationPermissionDialog();
        locationPermissionDialog.show(getSupportFragmentManager(), LocationPermissionDialog.class.getSimpleName());
    }

    /**
     * Sets the displayed term to the empty string. While loading, getCurrentClickAction therefore
     * reports previous or nearby, and any later error passes the length check in getLocations.
     */
    private void showProcessingState() {
        if (processingStateList == null) {
            LocationForFeed locationForFeed = new LocationForFeed();
            locationForFeed.setIsProcessing(true);
            processingStateList = new ArrayList<>();
            processingStateList.add(locationForFeed);
        }
        refresh("", processingStateList, true, true);
    }

    public void cancel(View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_LOCATION-CANCEL");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it takes effect when the views are
        // inflated.
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_change_location);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).unregisterReceiver(mLocationChangedReceiver);
        mRecentSearchLocationManager.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2000 is handled, and the stored flag records that the system prompt
        // was shown whatever the answer was. A grant triggers a new location fetch. A denial hides
        // the current-location row if permission can no longer be requested.
        if (requestCode == 2000) {
            SharedPreferencesUtility.setBoolean(this, "sytem_loc_perm_prompt_shown", true);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantAccessToLocation();
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(null);
                fetchCurrentLocation();
            } else {
                AppboyUtils.tagLocationEnabledStatus(false);
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(null);
                findViewById(R.id.current_location_layout).setVisibility(!AppStateManager.getInstance(this).canAskForLocationPermissions(this) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is tagged with the app's current section, or null when it is in neither deals
        // nor events mode.
        AdobeAnalyticsUtils.trackScreen("Change Location", AARPNowApplication.getInstance().isDeals() ? "Deals" : AARPNowApplication.getInstance().isEvents() ? "Events" : null);
        AdobeAnalyticsUtils.trackLifeCycleData(this);
    }

    /**
     * Passes forClick, so any term of two or more characters sends a request even when cached
     * results exist.
     */
    public void search(View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_LOCATION-SEARCH");
        final EditText editText = (EditText) findViewById(R.id.location_search);
        String searchTerm = editText.getText().toString();
        applySearch(searchTerm, true);
    }

    /**
     * When location is on and userLocation is known, this activity's receiver is unregistered
     * first, so its own broadcast does not re-enter addLocationWithName and popBack. The update
     * flag is then broadcast and the screen closes. If userLocation is still null, a fetch is
     * started and the progress dialog stays up until popBack cancels it. When app or OS location
     * is off, the permission dialog is shown instead.
     */
    public void useMyCurrentLocation(View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_LOCATION-CURRENT");
        if (LocationUtility.isOSLocationServiceEnabled()) {
            if (LocationUtility.isForegroundLocationServiceEnabled()) {
                DialogUtility.showProgressDialog(this, true);
                if (userLocation == null) {
                    fetchCurrentLocation();
                } else {
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).unregisterReceiver(mLocationChangedReceiver);
                    Intent locationChangedIntent = new Intent("com.dormevel.app.locationChanged");
                    locationChangedIntent.putExtra("location_parceable_extra", userLocation);
                    locationChangedIntent.putExtra("update_feeds_with_new_location", true);
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(locationChangedIntent);
                    popBack();
                }
            } else {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_LOCATION-CURRENT-NO_PERMISSION");
                showLocationPermissionDialog();
            }
        } else {
            mPageType = null;
            showLocationPermissionDialog();
        }
    }

    /**
     * Hides the header and current-location row for search results, and shows them for the initial
     * or processing list, before delegating.
     */
    private void refresh(String text, ArrayList<LocationForFeed> locationTitles, boolean replaceSearchedResult, boolean isSearchedResult) {//NOSONAR
        findViewById(R.id.current_location_layout).setVisibility(isSearchedResult ? View.GONE : View.VISIBLE);
        findViewById(R.id.list_header_name).setVisibility(isSearchedResult ? View.GONE : View.VISIBLE);
        refresh(text, locationTitles, replaceSearchedResult);
    }

    private void fetchCurrentLocation() {
        LocationUtility.retrieveCurrentDeviceLocation(false);
    }

    private String getActualSearchTerm() {
        final EditText editText = (EditText) findViewById(R.id.location_search);
        return editText.getText().toString();
    }

    /**
     * Matches against the lowercased "city, state" string. A null location, an empty city or a
     * null state never matches. Example: for "Austin, TX", "aus" passes the prefix test and "tin,
     * t" passes the contains test.
     */
    private Predicate<LocationForFeed> getPredicateForSearchTerm(String searchTerm, boolean startsWith) {
        return location -> {
            if (location != null) {
                if (StringUtils.isNotEmpty(location.getCity()) && location.getState() != null) {
                    if (startsWith) {
                        return StringUtils.startsWith((location.getCity() + ", " + location.getState()).toLowerCase(), searchTerm.toLowerCase());
                    } else {
                        return StringUtils.contains((location.getCity() + ", " + location.getState()).toLowerCase(), searchTerm.toLowerCase());
                    }
                }
            }
            return false;
        };
    }
}
