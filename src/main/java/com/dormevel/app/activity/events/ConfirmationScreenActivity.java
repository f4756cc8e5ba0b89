/*
 * Shows a reservation confirmation for one event and lets the user check in to it. The event and a
 * flag for a thank-you line come in as Intent extras. onCreate runs init to look up views and bind
 * the static text, getData to read the extras, updateUI to pick the check-in or checked-in button
 * from the event's user status and the time, and initializeEventTitle to fill in the title, date
 * and place. Tapping check-in sends a request. After a successful reply it fetches the saved
 * events list again and sets the buttons from the server's status for the same federated id.
 * Screen and click events are sent to analytics along the way.
 */
package com.dormevel.app.activity.events;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.events.CheckInRequest;
import com.dormevel.app.model.events.SavedEventsList;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.adobe.marketing.mobile.MobileCore;

import customview.BaseTextView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmationScreenActivity extends UniversalRootActivity {

    private TextView mBtnCheckIn;
    private BaseTextView mTxtEventName;
    private BaseTextView mTxtEventsPlaceName;
    private BaseTextView mTime;
    private BaseTextView mThanksMsgTxt;
    private BaseTextView mBtnCheckedIn;
    /**
     * The event from the "eventDetail" extra; it is null when the extra is absent, and most view
     * updates below then do nothing.
     */
    private ApiEvent.Response.Event mEvent;
    /**
     * Passed as-is to EventsDetailActivity.getEventDetailsActivityIntent when "view details" is
     * tapped.
     */
    private final int eventType = 2;
    /**
     * Comes from the "thanks_msg" extra and defaults to false; updateUI uses it to show or hide
     * the thank-you text.
     */
    private boolean showThanksMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int styleId = SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange;
        setTheme(styleId);

        super.onCreate(savedInstanceState);

        addContentView(R.layout.activity_my_reservation);

        // init runs before getData, so anything in init that reads mEvent must do so later; the
        // details click listener reads the field only when it is tapped.
        init();

        getData();

        updateUI();

        initializeEventTitle();

        AdobeAnalyticsUtils.trackScreen("Cvent Registration Confirmation");

    }

    private void getData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("eventDetail")) {
                mEvent = (ApiEvent.Response.Event) getIntent().getSerializableExtra("eventDetail");
            }
            if (getIntent().hasExtra("thanks_msg")) {
                showThanksMsg = getIntent().getBooleanExtra("thanks_msg", false);
            }
        }
    }

    private void init() {
        TextView txtCenterHeading = findViewById(R.id.txt_btn_center);
        ImageView imgBtnBack = findViewById(R.id.img_btn_back);
        txtCenterHeading.setText(R.string.my_reservation);
        txtCenterHeading.setContentDescription(getString(R.string.my_reservation) + getString(R.string.heading));
        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTxtEventName = findViewById(R.id.txt_deals_name);
        mTime = findViewById(R.id.txt_events_time);
        mTxtEventsPlaceName = findViewById(R.id.txt_events_place_name);

        TextView txtHeading = findViewById(R.id.vaildation_text);
        TextView txtUsage = findViewById(R.id.txt_deals_usage);
        TextView txtHowToUseHeading = findViewById(R.id.howtouse_heading);
        TextView txtViewDetails = findViewById(R.id.view_details);
        mBtnCheckIn = findViewById(R.id.check_in);
        mBtnCheckedIn = findViewById(R.id.checked_in);
        mThanksMsgTxt = findViewById(R.id.txt_thanks_msg);
        BaseTextView txtUsername = findViewById(R.id.txt_user_name);
        // The user's name goes into the name view only when there is a current user and both names
        // are non-empty; otherwise the layout's text stays.
        String firstName, lastName = "";
        User user = UserManager.getInstance().getCurrentUser();
        if (user != null) {
            firstName = user.getFirstName();
            lastName = user.getLastName();
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                String fullName = firstName + " " + lastName;
                txtUsername.setText(fullName);

            }
        }
        // The thank-you text is always filled from UserUtility's full name, but updateUI decides
        // whether it is visible.
        mThanksMsgTxt.setText(getString(R.string.reservation_msg, UserUtility.getUserFullName(UserManager.getInstance().getCurrentUser())));

        txtHeading.setText(R.string.check_in_barrcode);
        txtHowToUseHeading.setText(R.string.only_thing_to_do);
        txtUsage.setText(R.string.scan_barcode);

        txtViewDetails.setOnClickListener(view -> ConfirmationScreenActivity.this.startActivity(EventsDetailActivity.getEventDetailsActivityIntent(this, eventType, mEvent)));

    }

    /**
     * This listener is attached to the check-in button only by setVisibilityForCheckIn when
     * check-in is inside its time window, so a disabled button never gets it.
     */
    private final View.OnClickListener mOnClickListener = view -> {

        if (view.getId() == R.id.check_in) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CHECK_IN-CONTINUE");
            handleCheckInClicked();
        }

    };

    /**
     * Sends the check-in request with a progress dialog showing. For users who are not active
     * members, a false check-in event is tracked before sending. A true event is tracked only
     * after an OK response.
     */
    private void handleCheckInClicked() {
        if (!UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser())) {
            AdobeAnalyticsUtils.trackEventCheckInAction(mEvent, false);
        }
        DialogUtility.showProgressDialog(this, true);
        NetworkCallManager.eventsCheckIn(constructCheckInRequest(), response -> {
            // The dialog is dismissed first in both callbacks, so it never stays open after the
            // call ends.
            DialogUtility.cancelProgressDialog();
            // A null response or any status other than OK (case-insensitive) ends here without
            // changing the UI.
            if (response != null && response.getStatus().equalsIgnoreCase("OK")) {

                // The saved-events refresh runs only when the results value is non-empty and equal
                // to "true" and a user is still signed in; that refresh is what flips the buttons
                // to checked-in.
                if (!response.getResults().isEmpty() && response.getResults().equals("true")) {
                    if (UserManager.getInstance().getCurrentUser() != null) {
                        requestEventsList();
                    }
                }

                if (mEvent != null) {
                    AdobeAnalyticsUtils.trackEventCheckInAction(mEvent, true);
                }
            }
        }, error -> {
            DialogUtility.cancelProgressDialog();
            AdobeAnalyticsUtils.trackNetworkError("Event check-in failed", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Check In Event");
        });
    }

    /**
     * Fetches the user's saved events again with a progress dialog, passes the non-empty list to
     * AppUtility.syncRealmWithUpdatedEventsResponse, and updates the buttons from the entry whose
     * federated id matches mEvent.
     */
    private void requestEventsList() {
        DialogUtility.showProgressDialog(this, true);
        NetworkCallManager.savedEventList(new Callback<SavedEventsList>() {
            @Override
            public void onFailure(Call<SavedEventsList> call, Throwable error) {
                DialogUtility.cancelProgressDialog();
                Logger.printStackTrace(error);
                AdobeAnalyticsUtils.trackNetworkError("Saved Events Feed Failure",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error),
                        "Saved Events");
            }

            @Override
            public void onResponse(Call<SavedEventsList> call, Response<SavedEventsList> response) {
                DialogUtility.cancelProgressDialog();
                if (response != null && response.body() != null) {
                    // An empty list is not synced. Only then is the status checked for the invalid
                    // user header value, which forces a logout.
                    if (response.body().getResults().size() > 0) {
                        List<ApiEvent.Response.Event> savedEventList = response.body().getResults();
                        AppUtility.syncRealmWithUpdatedEventsResponse(savedEventList);
                        for (ApiEvent.Response.Event savedEvent : savedEventList) {
                            if (mEvent != null) {
                                // StringUtils.equals is null-safe, so an entry with a null id
                                // matches only when mEvent's id is also null.
                                if (StringUtils.equals(mEvent.getFederatedId(), savedEvent.getFederatedId())) {
                                    if (savedEvent.getUserStatus() != null) {
                                        if (isUserCheckedInForEvent(savedEvent.getUserStatus())) {
                                            mBtnCheckIn.setVisibility(View.GONE);
                                            mBtnCheckedIn.setVisibility(View.VISIBLE);
                                            ViewUtility.setViewState(mBtnCheckedIn, false);
                                        } else {
                                            // Unlike setCheckInVisibilty, this branch shows the
                                            // check-in button and leaves the checked-in button's
                                            // visibility as it was.
                                            mBtnCheckIn.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                        AppUtility.forceLogout(ConfirmationScreenActivity.this, "Events", "Event Check-in");
                    }
                }
            }
        });
    }

    /**
     * The request carries only the event's federated id; with no event it is sent with no id set.
     * The serialized body is logged with an empty tag.
     */
    private CheckInRequest constructCheckInRequest() {
        CheckInRequest request = new CheckInRequest();
        if (mEvent != null) {
            request.setFederatedId(mEvent.getFederatedId());
        }
        Logger.d("", GsonHelper.deserializeJsonObject(request));
        return request;
    }

    /**
     * True only for a non-empty status equal to "checkedIn" in any letter case; null or empty
     * gives false.
     */
    private boolean isUserCheckedInForEvent(String status) {
        if (!TextUtils.isEmpty(status)) {
            if (status.equalsIgnoreCase("checkedIn")) {
                return true;
            }
        }
        return false;
    }

    private void initializeEventTitle() {
        if (mEvent != null) {
            // The title and the place are parsed as HTML, so markup in the event data is rendered
            // rather than shown as text.
            mTxtEventName.setText(Html.fromHtml(mEvent.getEventTitle()));
            String startDateText = DateAndTimeUtility.getDateText(mEvent.getEventStartDate(), "EEEE, MMMM dd, yyyy");
            if (!TextUtils.isEmpty(startDateText)) {
                // The date line and the event's time range go on two lines, with the time range in
                // lower case; nothing is set when the date text comes back empty.
                String date = startDateText + "\n" + DateAndTimeUtility.getEventTime(mEvent.getEventStartDate(), mEvent.getEventEndDate()).toLowerCase();
                mTime.setText(date);
            }
            String location;
            // An empty location falls back to the planner company; if that is null too, the place
            // view keeps its layout text.
            if (!TextUtils.isEmpty(mEvent.getLocation())) {
                location = mEvent.getLocation();
            } else {
                location = mEvent.getPlannerCompany();
            }
            if (location != null) {
                mTxtEventsPlaceName.setText(Html.fromHtml(location));
            }
        }
    }

    private void updateUI() {
        if (mEvent != null) {
            // Marks the in-memory event as reserved, since this screen is only shown for a
            // reservation.
            mEvent.setIsReserved(true);
            // With no user status, neither button's visibility is touched, so the layout defaults
            // apply.
            if (mEvent.getUserStatus() != null) {
                setCheckInVisibilty(isUserCheckedInForEvent(mEvent.getUserStatus()));
                // The time window only matters for a user who is not yet checked in; a checked-in
                // user just sees the disabled checked-in button.
                if (!isUserCheckedInForEvent(mEvent.getUserStatus())) {
                    compareEventTimeWithCurrentTime(mEvent);
                }
            }
            int visibilityState = showThanksMsg ? View.VISIBLE : View.GONE;
            mThanksMsgTxt.setVisibility(visibilityState);
        }
    }

    /**
     * true shows the disabled checked-in button and hides check-in; false does the reverse.
     * Enabling check-in is left to setVisibilityForCheckIn.
     */
    private void setCheckInVisibilty(boolean set) {
        if (set) {
            mBtnCheckIn.setVisibility(View.GONE);
            mBtnCheckedIn.setVisibility(View.VISIBLE);
            ViewUtility.setViewState(mBtnCheckedIn, false);
        } else {
            mBtnCheckIn.setVisibility(View.VISIBLE);
            mBtnCheckedIn.setVisibility(View.GONE);
        }
    }

    /**
     * A start date of 0 is treated as unset, and the end date is used instead. The parameter
     * shadows the field of the same name.
     */
    private void compareEventTimeWithCurrentTime(ApiEvent.Response.Event mEvent) {
        long eventTime = 0;
        if (mEvent.getEventStartDate() != 0) {
            eventTime = mEvent.getEventStartDate();
        } else {
            eventTime = mEvent.getEventEndDate();
        }
        setVisibilityForCheckIn(eventTime);

    }

    private void setVisibilityForCheckIn(long eventTime) {
        long currentTime = System.currentTimeMillis();
        long timeDifference = eventTime - currentTime;
        // Checkin is allowed 15 min from event start time ( event start time-15 min )
        long EVENT_CHECKIN_DISPLAY = 900000; // 15 min
        // Enabled when the event starts within 15 minutes or has already started. For example, a
        // start 20 minutes away gives 1,200,000 ms, which is more than 900,000, so the button is
        // disabled; a start 10 minutes away gives 600,000, so it is enabled; a past start gives a
        // negative number, which also enables it.
        if (timeDifference <= EVENT_CHECKIN_DISPLAY) {
            ViewUtility.setViewState(mBtnCheckIn, true);
            mBtnCheckIn.setOnClickListener(mOnClickListener);
        } else {
            ViewUtility.setViewState(mBtnCheckIn, false);
        }
        return;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with trackLifeCycleData in onResume, so analytics sees this screen's lifecycle
        // paused and resumed.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        //tagging the Screen name for Adobe
        AdobeAnalyticsUtils.trackScreen("My Reservation", "Events");
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the reserved flag is then set on the same in-memory
        // event object.
        super.onBackPressed();
        if (mEvent != null) {
            mEvent.setIsReserved(true);
        }
    }
}
