/*
 * Lists nearby offer or event locations, each row showing a name, an address, coordinates and a
 * message button and a map button. Binding tags the message button with the row's offer or event
 * and tags the map button with the whole location result. A single click listener then picks the
 * action from the view id and the tag's type. A message tap sends a push request through
 * GeofenceReceiver when notification permission is granted and a user is signed in, and offers
 * also need deal reminders enabled. A map tap opens a geo: intent. The message button is hidden
 * when the list is not a geofence list.
 */
package com.dormevel.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.geofencing.GeofenceReceiver;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.GeoPushMessage;
import com.dormevel.app.model.deals.LocationNotifyResults;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.Logger;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import customview.BaseTextView;

import java.util.ArrayList;

public class GeofenceListAdapter extends RecyclerView.Adapter<GeofenceListAdapter.GeofenceViewHolder> {

    /**
     * Replaced by update, which does not redraw, so the caller must notify the adapter afterwards.
     */
    private ArrayList<LocationNotifyResults>  results;
    private final Context context;
    private final boolean isGeofenceList;

    public GeofenceListAdapter(ArrayList<LocationNotifyResults> result,
                               Context context,
                               boolean isGeoFenceList) {
        this.results = result;
        this.context = context;
        this.isGeofenceList = isGeoFenceList;
    }

    Response.Listener<GeoPushMessage> successListener = new Response.Listener<GeoPushMessage>() {
        @Override
        public void onResponse(final GeoPushMessage response) {
            if (response != null) {
                Logger.d("Geo", "status " + response.getMessage());
                Toast.makeText(AARPNowApplication.getInstance(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Passed to each push request and only logs the failure message.
     */
    final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(final VolleyError error) {
            Logger.e("Geo", "status " + error.getMessage());
        }
    };

    /**
     * One listener instance is shared by the buttons of every row, and all state comes from the
     * tapped view's id and tag.
     */
    final View.OnClickListener clickListener = v -> onItemClick(v);

    private void onItemClick(View v) {
        // Tags are set in setData, so a button that was never filled is ignored.
        if (v.getTag() == null) {
            return;
        }
        if (v.getId() == R.id.btn_message) {

            // An offer sends its merchant name in both title positions and its short description
            // as the body.
            if (v.getTag() instanceof OfferRealm) {
                final OfferRealm mOffer = (OfferRealm) v.getTag();
                //Notification permission is granted
                if (AppStateManager.getInstance(AARPNowApplication.getInstance()).isNotificationPermissionGranted() &&
                        UserManager.getInstance().getCurrentUser() != null &&
                        UserUtility.isDealReminderEnabled(mOffer.getFederatedId())) {
                    // Sent only when all three conditions hold, and otherwise the tap does
                    // nothing.
                    GeofenceReceiver.callPushMessagesApi(mOffer.getFederatedId(),
                            mOffer.getMerchantName(),
                            mOffer.getMerchantName(),
                            mOffer.getShortDescription(),
                            errorListener,
                            "aarpnow://myaarp/deals/deal/",
                            "NEARBY_DEAL");

                }
            } else if (v.getTag() instanceof EventRealm) {
                final EventRealm mEvent2 = (EventRealm) v.getTag();
                // Event pushes check permission and sign-in only, without the deal reminder
                // setting that offers need.
                if (AppStateManager.getInstance(AARPNowApplication.getInstance()).isNotificationPermissionGranted() &&
                        UserManager.getInstance().getCurrentUser() != null) {
                    GeofenceReceiver.callPushMessagesApi(mEvent2.getFederatedId(),
                            mEvent2.getEventTitle(),
                            mEvent2.getEventTitle(),
                            mEvent2.getEventDescription(),
                            errorListener,
                            "aarpnow://myaarp/events/event/",
                            "EVENT_GEOFENCE");
                }
            }
        } else if (v.getId() == R.id.btn_map) {
            // The map button's tag is the whole location result, as set in setData.
            LocationNotifyResults data = (LocationNotifyResults) v.getTag();
            openMap(data);
        }
    }

    /**
     * Builds "geo:lat,lng?q=lat,lng(name)" with the name encoded. With lat 38.9, lng -77.0 and merchant
     * "Cafe", the result is "geo:38.9,-77.0?q=38.9,-77.0(Cafe)". setPackage limits the intent to
     * Google Maps. If Maps is missing, startActivity throws, the exception is logged and nothing
     * opens.
     */
    private void openMap(LocationNotifyResults data) {
        try {
            String url;
            final String latLong = data.getLatitude() + "," + data.getLongitude();
            url = "geo:" + latLong + "?q=" + latLong + "(" +
                    Uri.encode(data.getmOffer() != null ? data.getmOffer().getMerchantName() : data.getmEvent().getEventTitle()) + ")";
            Uri gmmIntentUri = Uri.parse(url);
            final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {

        // An absent list counts as empty.
        return results!=null?results.size():0;
    }

    public void update(ArrayList<LocationNotifyResults> finalLocationNotifyResults) {
        results = finalLocationNotifyResults;
    }

    @Override
    public void onBindViewHolder(GeofenceViewHolder holder, int position) {
        // Binds the row and attaches the shared listener to both buttons.
        if(results!=null && results.size()>=position) {
            LocationNotifyResults data = results.get(position);
            holder.setData(data);
            holder.messageButton.setOnClickListener(clickListener);
            holder.mapButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public GeofenceViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflates with the application instance's context rather than the parent's context.
        View geofenceView = LayoutInflater.from(AARPNowApplication.getInstance()).inflate(R.layout.geo_item, parent, false);
        return new GeofenceViewHolder(geofenceView);
    }


    class GeofenceViewHolder extends RecyclerView.ViewHolder {
        public GeofenceViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.geo_name);
            descriptionView = itemView.findViewById(R.id.geo_description);

            messageButton = itemView.findViewById(R.id.btn_message);
            mapButton = itemView.findViewById(R.id.btn_map);
            latLongView = itemView.findViewById(R.id.txt_latlong);
            // INVISIBLE keeps the button's space, so rows line up the same in both list kinds.
            if(!isGeofenceList){
                messageButton.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Joins the parts that are present. Address "1 Main St", address2 "Apt 2" and state "VA"
         * give "1 Main St Apt 2, VA". With no first address line, the result starts with a space.
         */
        private String buildAddress(LocationNotifyResults data) {
            final StringBuilder builder = new StringBuilder();
            if (data.getAddress() != null) {
                builder.append(data.getAddress());
            }
            if (data.getAddress2() != null) {
                builder.append(" ").append(data.getAddress2());
            }

            if (data.getState() != null) {
                builder.append(",").append(" ").append(data.getState());
            }

            return builder.toString();
        }

        public void setData(LocationNotifyResults data) {
            // Any exception while filling the row is logged, which can leave the row partly filled
            // from this data and partly from an earlier bind.
            try {
                nameView.setText(data.getmOffer() != null ? data.getmOffer().getMerchantName() : data.getmEvent().getEventTitle());
                descriptionView.setText(buildAddress(data));
                // The offer wins when both are present, and that tag decides which push
                // onItemClick sends.
                messageButton.setTag(data.getmOffer() != null ? data.getmOffer() : data.getmEvent());
                // The map tag carries the coordinates and name that openMap needs.
                mapButton.setTag(data);
                latLongView.setText("Location: " + data.getLatitude() + ", " + data.getLongitude());
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }

        private final TextView nameView;
        private final TextView descriptionView;
        private final BaseTextView messageButton;
        private final BaseTextView mapButton;
        private final BaseTextView latLongView;
    }



}
