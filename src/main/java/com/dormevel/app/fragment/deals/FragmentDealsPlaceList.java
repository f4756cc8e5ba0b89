/*
 * Shows the locations of one selected offer, capped at twenty, both as numbered markers on an
 * embedded map and as a list with the same numbers; tapping a row opens a map view fragment for
 * that single location. onCreateView inflates the layout, sizes the list area and adds a map
 * fragment if the layout has a container for it. onActivityCreated then reads the offer from the
 * arguments, fetches its locations from the shared ApiFeedList instance, asks for the map
 * asynchronously and attaches the list adapter. The map callback and the adapter both read
 * mSelectedDeal and mOfferLocations, so init must run before either of them uses those fields.
 */
package com.dormevel.app.fragment.deals;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class FragmentDealsPlaceList extends BaseFragment {

    /**
     * Marker label and circle positions in dp; they are multiplied by screen density before
     * drawing, so the text baseline sits 4 dp below the circle centre.
     */
    private static final int xPosText = 19;
    private static final int yPosText = 24;
    private static final int xPosCircle = 19;
    private static final int yPosCircle = 20;
    /**
     * One cap shared by the marker loop, the row count and the last-row separator check, which
     * keeps marker numbers and row numbers in step.
     */
    private static final int MAXIMUM_LOCATION_ROW = 20;

    private GoogleMap mGoogleMap;
    private SupportMapFragment mMapFragment;
    private RecyclerView mRecyclerPlaceList;
    private List<Location> mOfferLocations;
    private Offer mSelectedDeal;

    private void initView(View view) {
        LinearLayout listLayout = view.findViewById(R.id.list_layout);
        // Integer arithmetic gives the list two thirds of the screen height, e.g. a 1920 px screen
        // yields 1920 - 640 = 1280 px.
        listLayout.getLayoutParams().height =
                (ScreenUtility.getScreenHeightInPixels(getActivity()) -
                        ScreenUtility.getScreenHeightInPixels(getActivity()) / 3);
        // Without a map container, mMapFragment stays null and populateMapView does nothing, so
        // only the list is shown.
        if (view.findViewById(R.id.map_container) != null) {
            mMapFragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.map_container, mMapFragment, SupportMapFragment.class.getSimpleName())
                    .commit();
        }
        mRecyclerPlaceList = (RecyclerView) view.findViewById(R.id.deals_place_list);
    }

    private void init() {
        // Requires arguments holding an Offer under "selected_deals"; if they are missing, the
        // next line throws NullPointerException.
        mSelectedDeal = (Offer) getArguments().getSerializable("selected_deals");
        // The result may be null; the marker code and getItemCount both check for that and then
        // show nothing.
        mOfferLocations = ApiFeedList.getInstance().getLocationsForOfferId(mSelectedDeal.getDbrOfferId());
        // Only requests the map; the markers are added later in the callback, possibly after the
        // adapter below has been attached.
        populateMapView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerPlaceList.setLayoutManager(layoutManager);
        PlaceAdapter placeAdapter = new PlaceAdapter();
        mRecyclerPlaceList.setAdapter(placeAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deals_place_list, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public boolean onBackPressed() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MAP_LIST-BACK");
        return super.onBackPressed();
    }

    @SuppressLint("MissingPermission")
    private void populateMapView() {
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(googleMap -> {
                // The map may be ready after the user has left the screen.
                if (getActivity() == null) {
                    return;
                }
                mGoogleMap = googleMap;
                if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
                    MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night);
                    mGoogleMap.setMapStyle(mapStyleOptions);
                }
                // The utility call comes first, so the gesture, my-location and button settings
                // that follow override whatever it set.
                ViewUtility.disableUiSettingsFormapView(mGoogleMap);
                mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
                // The my-location layer is enabled only when both the app's own location setting
                // and the OS location service are on; permission is not checked here, hence the
                // lint suppression.
                mGoogleMap.setMyLocationEnabled(LocationUtility.isAppSpecificLocationServiceEnabled() && LocationUtility.isOSLocationServiceEnabled());
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                populateMarkers();
            });
        }
    }

    private void populateMarkers() {
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (mSelectedDeal != null && mOfferLocations != null) {
            // Runs over min(20, size) locations, so a list of 35 locations gets markers 1 to 20.
            for (int itemIndex = 0;
                 itemIndex < MAXIMUM_LOCATION_ROW &&
                         itemIndex < mOfferLocations.size();
                 itemIndex++) {
                Location selectedLocation = mOfferLocations.get(itemIndex);
                LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
                new LatLngBounds.Builder().include(latLng);
                float density = getContext().getResources().getDisplayMetrics().density;
                // Decoded again for each marker and copied to a mutable ARGB_8888 bitmap, because
                // a Canvas can only draw into a mutable bitmap and each marker needs its own
                // number.
                Bitmap mutableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_marker)
                        .copy(Bitmap.Config.ARGB_8888, true);
                Canvas c = new Canvas(mutableBitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);
                Paint circlePaint = new Paint();
                circlePaint.setColor(Color.WHITE);
                // The radius is the bitmap height divided by 5 in integer pixels and is not scaled
                // by density, e.g. a 100 px tall marker gets a 20 px circle.
                c.drawCircle(xPosCircle * density, yPosCircle * density, mutableBitmap.getHeight() / 5, circlePaint);
                // The label is the 1-based index, matching the placeNumber text of the row at the
                // same position.
                c.drawText("" + (itemIndex + 1), xPosText * density, yPosText * density, paint);
                BitmapDrawable bd = new BitmapDrawable(getResources(), mutableBitmap);
                mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(selectedLocation.getAddress())
                        .icon(BitmapDescriptorFactory.fromBitmap(bd.getBitmap())));
            }
            // The camera moves only if a feed location exists; the centre is 0.1 degrees of
            // latitude south of it at zoom 10, so that location appears above the map's centre.
            LocationForFeed currentLocation = ApiFeedList.getInstance().getLocationForFeed();
            if (currentLocation != null) {
                CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(
                        currentLocation.getLatitude() - 0.1,
                        currentLocation.getLongitude()), 10.0F);
                mGoogleMap.moveCamera(center);
            }
        }
    }

    /**
     * Non-static so it can read mOfferLocations and mSelectedDeal and call loadMapViewFragment on
     * the fragment.
     */
    private class PlaceAdapter extends RecyclerView.Adapter<PlaceViewHolder> {

        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_deals_place, parent, false);
            return new PlaceViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(PlaceViewHolder holder, final int position) {
            // position is below getItemCount, which is at most the list size, so this get stays in
            // range.
            final Location location = mOfferLocations.get(position);
            // Gives text such as "12 Main St Springfield, IL 62701".
            holder.restaurantAddress.setText(location.getAddress()
                    + " " + location.getCity()
                    + ", " + location.getState()
                    + " " + location.getPostalCode());
            holder.placeNumber.setText("" + (position + 1));
            holder.restaurantName.setText(location.getLocationName());
            // Only the row at position 19, the twentieth, hides its separator and gets bottom
            // padding; a shorter list keeps the separator on its last row.
            if (MAXIMUM_LOCATION_ROW == (position + 1)) {
                holder.separator.setVisibility(View.INVISIBLE);
                holder.separator.setPadding(0, 0, 0, ScreenUtility.getWidthInDp(10, getActivity()));
            } else {
                // Needed because holders are recycled: a holder last bound at position 19 would
                // otherwise keep a hidden separator.
                holder.separator.setVisibility(View.VISIBLE);
            }
            // The listener captures this row's location and is replaced on every bind, so a
            // recycled row never opens a location it showed earlier.
            holder.rootView.setOnClickListener(view -> onPlaceClicked(location, view));
        }

        private void onPlaceClicked(Location location, View view) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MAP_LIST-SELECT");
            Bundle args = new Bundle();
            args.putSerializable("selected_deals", mSelectedDeal);
            args.putSerializable("merchant_name", mSelectedDeal.getMerchantName());
            // The single tapped location is wrapped in a one-element ArrayList, a Serializable
            // list, under "selected_location".
            ArrayList<Location> mLocationArrayList = new ArrayList<>();
            mLocationArrayList.add(location);
            args.putSerializable("selected_location", mLocationArrayList);
            args.putSerializable("offer_url", mSelectedDeal.getOfferUrl());
            loadMapViewFragment(args);
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the offer or the locations are null, otherwise min(size, 20), e.g. 7
            // for 7 locations and 20 for 35.
            return mSelectedDeal != null && mOfferLocations != null ?
                    (mOfferLocations.size() <= MAXIMUM_LOCATION_ROW ?
                            mOfferLocations.size() : MAXIMUM_LOCATION_ROW) : 0;
        }
    }

    /**
     * Looks up the row views once per inflated row so binding only sets text and visibility.
     */
    private static class PlaceViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final TextView placeNumber;
        private final TextView restaurantName;
        private final TextView restaurantAddress;
        private final TextView separator;

        PlaceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            placeNumber = (TextView) itemView.findViewById(R.id.place_number);
            restaurantName = (TextView) itemView.findViewById(R.id.txt_restaurant_name);
            restaurantAddress = (TextView) itemView.findViewById(R.id.txt_restaurant_address);
            separator = itemView.findViewById(R.id.txt_separator);
            // Both text views get the white color resource whatever theme is active.
            int background_color = ContextCompat.getColor(itemView.getContext(), R.color.white);
            restaurantName.setTextColor(background_color);
            restaurantAddress.setTextColor(background_color);
        }
    }

    private void loadMapViewFragment(Bundle args) {
        Fragment mapFragment = new FragmentMapView();
        mapFragment.setArguments(args);
        // If the host activity does not implement IntrFragmentCommunicator, a tap only records the
        // analytics event and no fragment is shown.
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(mapFragment, FragmentMapView.class.getSimpleName());
        }
    }
}
