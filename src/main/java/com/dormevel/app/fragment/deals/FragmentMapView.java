/*
 * Shows a map and contact details for one offer or event passed in the fragment arguments under
 * "selected_deals". onCreateView picks a layout by the item's type and binds views through
 * initView, which adds a child map fragment when the layout has a map container. onActivityCreated
 * then runs populateMapSection, which fills the text views and asks for the map asynchronously.
 * Offers take their address from a location list in the arguments and show only its first entry;
 * events take address fields from the event itself. One shared click listener logs an analytics
 * action, then opens a geo intent, dials a number, or opens a custom tab, using each view's tag.
 */
package com.dormevel.app.fragment.deals;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.List;
import java.util.Locale;

public class FragmentMapView extends BaseFragment {

    private SupportMapFragment mMapFragment;
    private GoogleMap mGoogleMap;
    private TextView mTxtLocationName;
    private TextView mTxtRestaurantAddress;
    private TextView mTxtRestaurantOpeningTime;
    private TextView mPhoneNumber;
    private TextView mTxtOpenInMap;
    private TextView mTxtWebSite;
    /**
     * Holds either an Offer or an ApiEvent.Response.Event; the layout choice, the populate branch
     * and every analytics string branch on this type.
     */
    private Object mSelectedItem;
    @DrawableRes
    private int markerId;
    /**
     * Set only for offers, from "selected_location"; launchMapApplication reuses its first entry
     * to build the geo URI.
     */
    private List<Location> locationList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The runtime type of this value decides the layout: events get the event layout, anything
        // else the default one.
        mSelectedItem = getArguments().getSerializable("selected_deals");
        View rootView;
        if (mSelectedItem instanceof ApiEvent.Response.Event) {
            rootView = inflater.inflate(R.layout.fragment_map_view_event, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_map_view, container, false);
        }

        // Views are bound here, before the view is returned, so the fields are set when
        // onActivityCreated runs populateMapSection.
        initView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the text views and mMapFragment are already assigned when
        // the map and details are filled.
        populateMapSection();
    }

    private void initMapView() {
        // A new map fragment is created on each initView call; replace() with the class-name tag
        // swaps out whatever map_container held before.
        mMapFragment = new SupportMapFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.map_container, mMapFragment, SupportMapFragment.class.getSimpleName())
                .commit();
    }

    private void initTextColor() {
        // One white colour for every detail view; the opening-time and open-in-maps views are
        // null-checked because a layout may not contain them.
        @ColorInt int textColor = ContextCompat.getColor(getContext(), R.color.white);
        mTxtLocationName.setTextColor(textColor);
        mTxtRestaurantAddress.setTextColor(textColor);
        mPhoneNumber.setTextColor(textColor);
        if (mTxtRestaurantOpeningTime != null) {
            mTxtRestaurantOpeningTime.setTextColor(textColor);
        }
        mTxtWebSite.setTextColor(textColor);
        mTxtWebSite.setLinkTextColor(textColor);
        if(mTxtOpenInMap != null) {
            mTxtOpenInMap.setTextColor(textColor);
        }
    }

    private void initView(View rootView) {
        // This view may be absent; when present it gets the shared click listener and makes the
        // separator visible.
        mTxtOpenInMap = rootView.findViewById(R.id.txt_find_more_locations);
        LinearLayout mLayoutLocation = rootView.findViewById(R.id.layout_location);
        // With the "darkenColors" preference on, the panel gets a black background at 70% alpha;
        // the same flag picks the night map style once the map is ready.
        if(SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")){
            mLayoutLocation.setBackgroundColor(getContext().getColor(R.color.black));
            mLayoutLocation.setAlpha(0.7f);
        }
        View separator = rootView.findViewById(R.id.separator);

        if (mTxtOpenInMap != null) {
            mTxtOpenInMap.setOnClickListener(mOnClickListener);
            separator.setVisibility(View.VISIBLE);
        }
        mTxtLocationName = rootView.findViewById(R.id.txt_restaurant_name);
        mTxtRestaurantAddress = rootView.findViewById(R.id.txt_address);
        mPhoneNumber = rootView.findViewById(R.id.txt_phone_number);
        mTxtRestaurantOpeningTime = rootView.findViewById(R.id.txt_opening_time);
        mTxtWebSite = rootView.findViewById(R.id.txt_website);
        // The map is only added when the layout has a container; otherwise mMapFragment stays null
        // and populateMapSection skips both map requests.
        if (rootView.findViewById(R.id.map_container) != null) {
            initMapView();
        }

        // Runs last because it colours fields that are assigned just above.
        initTextColor();
    }

    @SuppressLint("MissingPermission")
    private void populateMapSection() {
        // Ends up as the website view's tag; handleViewWebPageClick does nothing when it is null
        // or empty.
        String viewWebPageURL = null;

        if (mTxtOpenInMap != null) {
            mTxtOpenInMap.setText(getString(R.string.open_in_maps));
            mTxtOpenInMap.setVisibility(View.VISIBLE);

        }
        if (mSelectedItem instanceof Offer) {
            // Unchecked cast of the serialized list; when it is missing or empty the map request
            // and the detail text are both skipped.
            locationList = (List<Location>) getArguments().getSerializable("selected_location");
            if (locationList != null && locationList.size() > 0) {
                viewWebPageURL = getArguments().getString("offer_url");
                markerId = R.drawable.location_marker;
                if (mMapFragment != null) {
                    // The lambda parameter shadows the mGoogleMap field, so the body uses
                    // this.mGoogleMap to store and use the field.
                    mMapFragment.getMapAsync(mGoogleMap -> {
                        // The map may be ready after the user has left the screen.
                        if (getActivity() == null) {
                            return;
                        }
                        this.mGoogleMap = mGoogleMap;
                        if(SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
                            MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night);
                            this.mGoogleMap.setMapStyle(styleOptions);
                        }
                        // The blue-dot layer is on only when both the app-level and the OS-level
                        // location switches are on; the method's SuppressLint hides the lint
                        // warning about the permission check.
                        this.mGoogleMap.setMyLocationEnabled(LocationUtility.isAppSpecificLocationServiceEnabled() && LocationUtility.isOSLocationServiceEnabled());
                        ViewUtility.prepareMapView(locationList, mMapFragment, this.mGoogleMap, markerId);
                        this.mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
                        this.mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    });
                }
                // Only the first location fills the text panel, while the map helper above
                // receives the whole list.
                populateLocationDetails(locationList.get(0));
            }
        } else if (mSelectedItem instanceof ApiEvent.Response.Event) {
            ApiEvent.Response.Event selectedEvent = ((ApiEvent.Response.Event) mSelectedItem);
            viewWebPageURL = selectedEvent.getAarpLocalUrl();
            // The website view is hidden when the event has no URL, though it is still given text
            // and the click listener below.
            if (viewWebPageURL == null) {
                mTxtWebSite.setVisibility(View.GONE);
            }
            // Falls back to the planner company when the location name is null or empty.
            String locationName = selectedEvent.getLocation();
            if (TextUtils.isEmpty(locationName)) {
                locationName = selectedEvent.getPlannerCompany();
            }

            mTxtLocationName.setText(locationName);
            // A separate local captured by the anonymous callback below.
            ApiEvent.Response.Event finalSelectedEvent = selectedEvent;
            // For example "100 Main St\nSpringfield, IL 62701"; a non-empty second street line is
            // inserted before the city with its own newline.
            String addressDetails = new StringBuilder().append(selectedEvent.getStreetAddress1())
                    .append("\n")
                    .append(TextUtils.isEmpty(selectedEvent.getStreetAddress2()) ? "" : selectedEvent.getStreetAddress2() + "\n")
                    .append(selectedEvent.getCity())
                    .append(", ")
                    .append(selectedEvent.getState()).append(" ")
                    .append(selectedEvent.getPostalCode()).toString();
            mPhoneNumber.setText(selectedEvent.getPhoneNumber());
            // The tag holds the raw number the click listener dials; for events the number is
            // plain text, while offers show it as a tel: link.
            mPhoneNumber.setTag(selectedEvent.getPhoneNumber());
            markerId = R.drawable.location_marker;
            if (mMapFragment != null) {
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        // The map may be ready after the user has left the screen.
                        if (getActivity() == null) {
                            return;
                        }
                        // Stores the ready map in the field; the same day-or-night styling and
                        // location switches as the offer branch follow.
                        mGoogleMap = googleMap;
                        if(SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
                            MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night);
                            mGoogleMap.setMapStyle(styleOptions);
                        }
                        ViewUtility.prepareEventMapView(finalSelectedEvent, mMapFragment, mGoogleMap, markerId);
                        googleMap.getUiSettings().setAllGesturesEnabled(true);
                        mGoogleMap.setMyLocationEnabled(LocationUtility.isAppSpecificLocationServiceEnabled() && LocationUtility.isOSLocationServiceEnabled());
                        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    }
                });
            }
            mTxtRestaurantAddress.setText(addressDetails);
        }

        // Attached whatever the item type, so a tap always goes through the analytics-then-dial
        // path.
        mPhoneNumber.setOnClickListener(mOnClickListener);
        String openToday = getString(R.string.open_today);
        if (mTxtRestaurantOpeningTime != null) {
            mTxtRestaurantOpeningTime.setText(openToday);
        }
        // The link text comes from the website string; taps are handled by mOnClickListener with
        // the tag set below, not by the href.
        String websiteHtml = "<a href=" + viewWebPageURL + ">"
                + getString(R.string.website) + "</a>";

        mTxtWebSite.setText(Html.fromHtml(websiteHtml));
        mTxtWebSite.setOnClickListener(mOnClickListener);
        mTxtWebSite.setTag(viewWebPageURL);
    }

    private void populateLocationDetails(Location location) {
        mTxtLocationName.setText(location.getLocationName());
        String addressDetails = new StringBuilder().append(location.getAddress())
                .append("\n")
                .append(TextUtils.isEmpty(location.getAddress2()) ? "" : location.getAddress2() + "\n")
                .append(location.getCity())
                .append(", ")
                .append(location.getState()).append(" ")
                .append(location.getPostalCode()).toString();
        // Wraps the number in a tel: link for display; dialling uses the raw number stored as the
        // tag.
        String phoneHtml = "<a href='tel:" + location.getPhone() + "'>"
                + location.getPhone() + "</a>";
        mPhoneNumber.setText(Html.fromHtml(phoneHtml));
        mPhoneNumber.setTag(location.getPhone());
        mTxtRestaurantAddress.setText(addressDetails);
    }

    private void launchMapApplication() {
        if (mSelectedItem != null) {
            String addressDetails = null;
            String mapUrl = null;
            if (mSelectedItem instanceof ApiEvent.Response.Event) {
                // Joins the parts with commas instead of the newlines used on screen, since the
                // text becomes a single-line query label.
                addressDetails = new StringBuilder().append(((ApiEvent.Response.Event) mSelectedItem).getStreetAddress1())
                        .append(!TextUtils.isEmpty(((ApiEvent.Response.Event) mSelectedItem).getStreetAddress2()) ? ", " + ((ApiEvent.Response.Event) mSelectedItem).getStreetAddress2() : "")
                        .append(", ")
                        .append(((ApiEvent.Response.Event) mSelectedItem).getCity())
                        .append(", ")
                        .append(((ApiEvent.Response.Event) mSelectedItem).getState())
                        .append(" ")
                        .append(((ApiEvent.Response.Event) mSelectedItem).getPostalCode()).toString();
                // Spaces become '+' for the query label, e.g. "100 Main St, Springfield, IL 62701"
                // becomes "100+Main+St,+Springfield,+IL+62701". Other reserved characters are
                // percent-encoded.
                addressDetails = Uri.encode(addressDetails, ", ").replace(" ", "+");
                // The URI centres on the coordinates and repeats them in q with the label in
                // brackets; Locale.ENGLISH keeps a decimal point, so %f gives e.g.
                // geo:39.781700,-89.650100?q=39.781700,-89.650100(...).
                mapUrl = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f(%s)",
                        ((ApiEvent.Response.Event) mSelectedItem).getLatitude(), ((ApiEvent.Response.Event) mSelectedItem).getLongitude(),
                        ((ApiEvent.Response.Event) mSelectedItem).getLatitude(), ((ApiEvent.Response.Event) mSelectedItem).getLongitude(), addressDetails);

            } else {
                // Only the first location is used; with no locations mapUrl stays null and no map
                // app is launched.
                if (locationList != null && locationList.size() > 0) {
                    final Location location = locationList.get(0);
                    addressDetails = new StringBuilder().append(location.getAddress())
                            .append(!TextUtils.isEmpty(location.getAddress2()) ? ", " + location.getAddress2() : "")
                            .append(", ")
                            .append(location.getCity())
                            .append(", ")
                            .append(location.getState())
                            .append(" ")
                            .append(location.getPostalCode()).toString();
                    addressDetails = Uri.encode(addressDetails, ", ").replace(" ", "+");
                    mapUrl = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f(%s)",
                            location.getLatitude(), location.getLongitude(),
                            location.getLatitude(), location.getLongitude(), addressDetails);

                }
                // The offer analytics call runs even when the location list is empty and no map
                // opens.
                if (mSelectedItem instanceof Offer) {
                    Offer selectedOffer = (Offer) mSelectedItem;
                    AdobeAnalyticsUtils.trackOpenInMapsClickFromMapViewForOffer(selectedOffer);
                }
            }

            // Opening the maps application
            if (!TextUtils.isEmpty(mapUrl) && getContext() != null) {
                // Launches whatever app handles the geo: URI; it is skipped when the URI is empty
                // or the fragment is detached.
                getContext().startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl)));

            }

        }
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any item that is not an event is logged under the benefits action names.
            boolean isEvent = mSelectedItem instanceof ApiEvent.Response.Event;
            String url;
            switch (v.getId()) {
                case R.id.txt_find_more_locations:
                    url = (isEvent) ? "NOW-LNK-CLK-EVENTS-MAP_DETAIL-OPEN_MAP" : "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-OPEN_MAP";
                    AdobeAnalyticsUtils.trackClickAction(url);
                    launchMapApplication();
                    break;

                case R.id.txt_phone_number:
                    url = (isEvent) ? "NOW-LNK-CLK-EVENTS-MAP_DETAIL-PHONE" : "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-PHONE";
                    AdobeAnalyticsUtils.trackClickAction(url);
                    // Dials the number stored as the view's tag by the populate code.
                    AppUtility.callPhoneNumber(getActivity(), (String) v.getTag());
                    break;
                case R.id.txt_website:
                    url = (isEvent) ? "NOW-LNK-CLK-EVENTS-MAP_DETAIL-WEBSITE" : "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-WEBSITE";
                    AdobeAnalyticsUtils.trackClickAction(url);
                    handleViewWebPageClick((String) v.getTag());
                    break;
            }
        }
    };

    /**
     * A null or empty URL makes the website tap a no-op after its analytics action has been
     * logged.
     */
    private void handleViewWebPageClick(String viewWebPageURL) {
        if (!TextUtils.isEmpty(viewWebPageURL)) {

            // Casts the host to UniversalRootActivity to open the URL in a custom tab, passing 31
            // and false through unchanged.
            ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity()).openCustomTab(viewWebPageURL,
                    31, false);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the screen view only when the fragment becomes visible; the section is null when
        // the application is in neither deals nor events mode.
        if (isVisibleToUser) {
            String section = null;
            if (AARPNowApplication.getInstance().isDeals()) {
                section = "Deals";
            } else if (AARPNowApplication.getInstance().isEvents()) {
                section = "Events";
            }
            AdobeAnalyticsUtils.trackScreen("Map Detail", section);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Logs the back action for the item type first, then returns whatever the base class
        // decides about consuming the press.
        String url = (mSelectedItem instanceof ApiEvent.Response.Event) ? "NOW-LNK-CLK-EVENTS-MAP_DETAIL-BACK" :
                "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-BACK";
        AdobeAnalyticsUtils.trackClickAction(url);
        return super.onBackPressed();
    }
}
