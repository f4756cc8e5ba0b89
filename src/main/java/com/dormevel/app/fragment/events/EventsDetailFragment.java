/*
 * Shows one event's detail screen and lets the user save it, toggle its reminder, register for it
 * and check in. init runs once the host activity exists: it reads the serialized event from the
 * fragment arguments, merges local reminder and reservation state into it, then builds an
 * EventViewsManager that binds every view, found through the host activity. Taps on those views,
 * and on the one-item attend panel built by EventsDetailAdapter, all go through the single
 * mIntrEventCommunicator. Its network callbacks update the shared mEventDetail, the local user
 * store and the save and bell icons. A local broadcast receiver lives from onCreateView to
 * onDestroyView; it reloads the event from local storage and can start an automatic check-in for
 * deep links.
 */
package com.dormevel.app.fragment.events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.WebViewActivity;
import com.dormevel.app.activity.events.CheckInResultActivity;
import com.dormevel.app.activity.events.ConfirmationScreenActivity;
import com.dormevel.app.activity.myaarp.SavedEventsActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.extension.ViewExtensionsKt;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.fragment.deals.FragmentMapView;
import com.dormevel.app.fragment.events.viewholder.EventsBaseViewHolder;
import com.dormevel.app.fragment.events.viewholder.EventsCheckInSuccessViewHolder;
import com.dormevel.app.fragment.events.viewholder.EventsCheckInViewHolder;
import com.dormevel.app.fragment.events.viewholder.EventsNoReservationRequiredViewHolder;
import com.dormevel.app.fragment.events.viewholder.EventsReservationRequiredViewHolder;
import com.dormevel.app.fragment.events.viewholder.EventsTicketRequiredViewHolder;
import com.dormevel.app.fragment.userentry.dialog.ActionInfoToast;
import com.dormevel.app.fragment.userentry.dialog.ItemType;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.events.CheckInRequest;
import com.dormevel.app.model.events.CheckInResult;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.events.Params;
import com.dormevel.app.model.events.RegisterEvent;
import com.dormevel.app.model.events.SavedEventsList;
import com.dormevel.app.model.events.WebLink;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.BitmapUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Expects a Serializable "eventDetail" argument and a host activity whose layout contains every
 * view id EventViewsManager looks up. If that argument is missing, init finishes the host
 * activity.
 */
public class EventsDetailFragment extends BaseFragment {

    /**
     * The event every handler reads. onRemindNotificationClicked and the broadcast receiver can
     * replace it, so callbacks should read this field, not a copy taken earlier.
     */
    private ApiEvent.Response.Event mEventDetail;
    /**
     * Created in init only when an event was supplied. onResume uses it only after checking that
     * mEventDetail is non-null.
     */
    private EventViewsManager eventViewsManager;

    /**
     * Set by the reminder switch just before saving an unsaved event. The save callback reads it
     * to decide whether to turn the reminder on, then resets it to false on every outcome.
     */
    private boolean forceEnableNotification = false;

    /**
     * Saved flag as it was when the screen opened. onDestroyView compares it with the final flag
     * to decide whether to announce a change.
     */
    private boolean initialEventSavedStatus = false;

    /**
     * Recomputed by the broadcast receiver for each broadcast. It is reset to false after a
     * check-in response arrives.
     */
    private Boolean autoCheckin = false;


    /**
     * One Criteria object is reused by every check-in tap. Its settings are written again before
     * each provider lookup.
     */
    final Criteria criteria = new Criteria();
    /**
     * With a null looper, requestSingleUpdate delivers its callback on the calling thread's
     * looper. Here that is the main thread, because the call comes from a tap.
     */
    final Looper looper = null;

    /**
     * Must run after the host activity's views exist, which is why onActivityCreated calls it.
     * getArguments() is dereferenced directly, so the fragment has to be created with an arguments
     * bundle.
     */
    private void init() {
        final Bundle args = getArguments();
        mEventDetail = (ApiEvent.Response.Event) args.getSerializable("eventDetail");

        // Missing event data closes the whole host activity instead of showing an empty screen.
        if (mEventDetail == null) {
            getActivity().finish();
        } else {
            // Captured before any toggle happens, so onDestroyView can tell whether the saved
            // state really changed during the visit.
            initialEventSavedStatus = mEventDetail.isSaved();
            // Runs before the views are bound, so the bell icon reflects the locally stored
            // reminder choice rather than the payload's flag.
            initializeReminderState();

            // A reservation recorded locally marks the event reserved even when the payload did
            // not. A false local result never clears a reserved flag.
            if (UserUtility.isEventReserved(mEventDetail.getFederatedId())) {
                mEventDetail.setIsReserved(true);
            }
            eventViewsManager = new EventViewsManager();
            eventViewsManager.bindViews();
            Logger.d("EVENT_ID", mEventDetail.getFederatedId());
        }
    }

    /**
     * Overwrites the event's notify flag with the locally stored reminder choice for its federated
     * id.
     */
    private void initializeReminderState() {
        boolean notifyPref = UserUtility.isEventReminderEnabled(mEventDetail.getFederatedId());
        mEventDetail.setNotifyPreference(notifyPref);

    }

    /**
     * Without a logged-in user this returns silently, with no dialog and no UI change. Otherwise
     * it shows a blocking progress dialog and sends the choice as the text "true" or "false".
     */
    private void requestPushAlertEvent(final ApiEvent.Response.Event event, final boolean isNotificationEnabled) {
        if (UserManager.getInstance().getCurrentUser() == null) {
            return;
        }

        DialogUtility.showProgressDialog(getContext(), true);

        // API expects string, but only wants "true" or "false"
        String enabledStringForAPI = isNotificationEnabled ? "true" : "false";

        NetworkCallManager.pushAlertEvent(event.getFederatedId(), enabledStringForAPI,
            response -> {
                // Every path through both callbacks closes the dialog first, including paths
                // opened by a caller such as requestSaveEventAPI.
                DialogUtility.cancelProgressDialog();

                if (response != null) {
                    // Only an "OK" status changes state. The order is model flag, then local
                    // reminder store, then icons. Any other status or a null response leaves the
                    // UI as it was and only reports to analytics.
                    if (response.getStatus().equalsIgnoreCase("OK")) {
                        event.setNotifyPreference(isNotificationEnabled);
                        setReminder(event, isNotificationEnabled);
                        // update current view - in case it has changed
                        eventViewsManager.setUIEventNotificationEnabled(isNotificationEnabled);

                        AdobeAnalyticsUtils.trackEventNotificationToggleAction(event, "Event Detail", isNotificationEnabled);
                    } else if (response.getStatus().equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                        // This status means the server rejected the user header. The user is
                        // logged out instead of being shown an error.
                        AppUtility.forceLogout(getActivity(), "Events", "Event Notification");
                    } else {
                        // ADOBE - Event notification setting change failure
                        AdobeAnalyticsUtils.trackNetworkError("Event notification setting change failure",
                                response.getStatus(), "Event Notification");
                    }
                } else {
                    // ADOBE - Event notification setting change failure
                    AdobeAnalyticsUtils.trackNetworkError("Event notification setting change failure",
                            "Null response from NetworkCallManager.pushAlertEvent call", "Event Notification");
                }
            },
            error -> {
                DialogUtility.cancelProgressDialog();
                // ADOBE - Event notification setting change failure
                AdobeAnalyticsUtils.trackNetworkError("Event notification setting change failure",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Event Notification");
            });
    }

    /**
     * Unsaves the event on the server. Like the other request methods, it does nothing at all when
     * no user is logged in.
     */
    private void requestRemoveEventAPI(final ApiEvent.Response.Event event) {
        if (UserManager.getInstance().getCurrentUser() == null) {
            return;
        }

        DialogUtility.showProgressDialog(getContext(), true);
        NetworkCallManager.removeEvent(event.getFederatedId(), (GenericResponse response) -> {

                DialogUtility.cancelProgressDialog();

                if (response != null ) {
                    if (response.getStatus().equalsIgnoreCase("OK")) {
                        // The local store is updated before the toast, so the toast receives
                        // event.isSaved() as read after the local removal.
                        UserManager.removeEvent(event);

                        showSavedUnsavedToast(event.isSaved(), event.getEventTitle());
                        // Marks the host activity's result OK, so a saved-events list that opened
                        // this screen can reload.
                        mIntrEventCommunicator.refreshEventsList();
                        // Unsaving also clears the bell. setUIEventNotificationEnabled(false)
                        // turns the reminder switch off as well.
                        eventViewsManager.setUIEventSaved(false);
                        eventViewsManager.setUIEventNotificationEnabled(false);
                        AdobeAnalyticsUtils.trackEventSaveToggleAction(event, true);
                    } else if (response.getStatus().equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                        AppUtility.forceLogout(getActivity(), "Events", "Unsave Event");
                    } else {
                        // ADOBE - Unsave event failed
                        AdobeAnalyticsUtils.trackNetworkError("Unsave event failed",
                                response.getStatus(), "Unsave Event");
                    }
                } else {
                    // ADOBE - Unsave event failed
                    AdobeAnalyticsUtils.trackNetworkError("Unsave event failed",
                            "Null response from NetworkCallManager.pushAlertEvent call", "Unsave Event");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogUtility.cancelProgressDialog();

                    // ADOBE - Unsave event failed
                AdobeAnalyticsUtils.trackNetworkError("Unsave event failed",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Unsave Event");
            }
        });
    }


    /**
     * Runs when the registration web view returns (request code 1004). It saves the current event,
     * refreshes the saved list and shows a confirmation screen. It does nothing without a
     * logged-in user or a non-empty federated id.
     */
    private void requestSaveCurrentEvent() {
        if (UserManager.getInstance().getCurrentUser() != null) {
            final ApiEvent.Response.Event event = mEventDetail;
            if (event != null && !TextUtils.isEmpty(event.getFederatedId())) {
                DialogUtility.showProgressDialog(getContext(), true);
                NetworkCallManager.saveEvent(mEventDetail.getFederatedId(), response -> {
                    DialogUtility.cancelProgressDialog();
                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("OK")) {
                            // Unlike requestSaveEventAPI, this path does not update the save icon.
                            // The confirmation screen is opened instead.
                            UserManager.saveOrAddEvent(mEventDetail);
                            // Pulls the full saved list from the server so the local store matches
                            // after the registration flow.
                            requestUserEventsList();
                            // Passes the event plus thanks_msg=true to the confirmation activity.
                            startActivity(new Intent(getContext(), ConfirmationScreenActivity.class).putExtra("eventDetail", mEventDetail).putExtra("thanks_msg", true));
                        } else if (response.getStatus().equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                            AppUtility.forceLogout(getActivity(), "Events", "Save Event");
                        } else {
                            // ADOBE - Save event failed
                            AdobeAnalyticsUtils.trackNetworkError("Save event failed",
                                    response.getStatus(), "Save Event");
                        }
                    } else {
                        // ADOBE - Event Save failed
                        AdobeAnalyticsUtils.trackNetworkError("Save event failed",
                                "Null response from NetworkCallManager.saveEvent call", "Save Event");
                    }
                }, error -> {
                    DialogUtility.cancelProgressDialog();
                    // ADOBE - Save event failed
                    AdobeAnalyticsUtils.trackNetworkError("Save event failed",
                            AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Save Event");
                });
            }
        }
    }

    /**
     * Saves an event in response to a tap. On success it may chain a reminder request, which is
     * why the progress dialog is not closed at the start of the success branch.
     */
    private void requestSaveEventAPI(final ApiEvent.Response.Event event) {
        if (UserManager.getInstance().getCurrentUser() == null ) {
            return;
        }

        DialogUtility.showProgressDialog(getContext(), true);
        NetworkCallManager.saveEvent(event.getFederatedId(), response -> {

            if (response != null) {
                if (response.getStatus().equalsIgnoreCase("OK")) {
                    UserManager.saveOrAddEvent(event);
                    eventViewsManager.setUIEventSaved(true);
                    AdobeAnalyticsUtils.trackEventSaveToggleAction(event, true);
                    showSavedUnsavedToast(event.isSaved(), event.getEventTitle());
                    // forceEnableNotification is true when the reminder switch was turned on for
                    // an unsaved event and notification permission was granted. The reminder is
                    // then turned on through onRemindNotificationClicked, which also tags the
                    // choice.
                    if (forceEnableNotification) {
                        mIntrEventCommunicator.onRemindNotificationClicked(mEventDetail, true);
                    } else {
                        // Without the forced flag, the event's existing notify preference is sent
                        // to the server only if notification permission is granted. Otherwise the
                        // dialog is simply closed here.
                        AppStateManager appStateManager = AppStateManager.getInstance(getContext());
                        boolean notificationsEnabled = appStateManager.isNotificationPermissionGranted();
                        if (notificationsEnabled) {
                            requestPushAlertEvent(event, event.isNotifyPreference());
                        } else {
                            DialogUtility.cancelProgressDialog();
                        }
                    }
                } else if (response.getStatus().equalsIgnoreCase("INVALID_X_Aarp_User_HEADER")) {
                    DialogUtility.cancelProgressDialog();
                    AppUtility.forceLogout(getActivity(), "Events", "Event Saving");
                } else {
                    DialogUtility.cancelProgressDialog();
                    // ADOBE - Save event failed
                    AdobeAnalyticsUtils.trackNetworkError("Save event failed",
                            response.getStatus(), "Save Event");
                }
            } else {
                DialogUtility.cancelProgressDialog();
                // ADOBE - Event Save failed
                AdobeAnalyticsUtils.trackNetworkError("Save event failed",
                        "Null response from NetworkCallManager.saveEvent call", "Save Event");
            }
            // Reset after every response, so a later plain save does not inherit a pending
            // reminder request.
            forceEnableNotification = false;

            }, error -> {
                DialogUtility.cancelProgressDialog();
                AdobeAnalyticsUtils.trackNetworkError("Save event failed",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error),
                        "Save Event");
                forceEnableNotification = false;
        });
    }

    /**
     * Builds a '&'-joined key=value string from the registration params and the link target. The
     * web view receives it under "event_params". Request code 1004 makes onActivityResult save the
     * event when the web view returns. Null params launch nothing.
     */
    private void launchWebViewWithPostData(String WebURL, RegisterEvent eventDetail) {

        String postString;

        Intent intent = WebViewActivity.getActivityIntent(getActivity(), WebURL, 31, false);
        WebLink webLink = eventDetail.getWebLink();
        Params params = webLink.getParams();

        if (params != null) {
            postString = "ecode=" + params.getEcode() + "&email_address=" + params.getEmail_address() + "&first_name=" + params.getfirstName() + "&last_name=" + params.getlastName() +
                    "&source_id=" + params.getSource_id() + "&target=" + eventDetail.getWebLink().getTarget();
            intent.putExtra("event_params", postString);
            // The screen-view analytics call happens only when the web view actually starts.
            startActivityForResult(intent, 1004);
            AdobeAnalyticsUtils.trackScreen("Cvent Registration Start");
        }
    }

    /**
     * Fetches the saved-events list through a Retrofit callback, which is separate from the Volley
     * calls used elsewhere.
     */
    private void requestUserEventsList() {
        DialogUtility.showProgressDialog(getContext(), true);

        NetworkCallManager.savedEventList(new Callback<SavedEventsList>() {
            @Override
            public void onFailure(Call<SavedEventsList> call, Throwable t) {
                DialogUtility.cancelProgressDialog();
                Logger.printStackTrace(t);
                // ADOBE - Saved Events Feed Failure
                AdobeAnalyticsUtils.trackNetworkError("Saved Events Feed Failure",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                        "Saved Events");
            }

            @Override
            public void onResponse(Call<SavedEventsList> call, retrofit2.Response<SavedEventsList> response) {
                DialogUtility.cancelProgressDialog();
                if (response != null && response.body() != null) {
                    // The local store is synced only when at least one result comes back. An empty
                    // list leaves the locally saved events untouched.
                    if (response.body().getResults().size() > 0) {
                        AppUtility.syncRealmWithUpdatedEventsResponse(response.body().getResults());
                    }
                }
            }
        });
    }

    /**
     * Shows the saved or unsaved confirmation as a dialog fragment on the host activity's fragment
     * manager. The user id is fixed at -1 and the share view is marked as seen.
     */
    private void showSavedUnsavedToast(boolean isDealSaved, String dealName) {
        ItemType itemType = ItemType.Event;

        int userId = -1;
        boolean isShareViewSeen = true;

        ActionInfoToast toast = new ActionInfoToast(0, dealName, true, userId, isShareViewSeen, isDealSaved, itemType);

        toast.show(getActivity().getSupportFragmentManager(), ActionInfoToast.class.getSimpleName());
    }

    /**
     * Opens the full-screen map. The caller's bundle already carries "saved_event", and this adds
     * the same event under "selected_deals".
     */
    public void loadMapViewFragment(Bundle args) {
        Fragment fragment = new FragmentMapView();

        args.putSerializable("selected_deals", mEventDetail);
        fragment.setArguments(args);

        // The map opens only when the host activity implements IntrFragmentCommunicator. Otherwise
        // the tap has no effect.
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, FragmentMapView.class.getSimpleName());
        }
    }

    /**
     * Callbacks that the view holders and this fragment's views use to request actions. It adds
     * event-specific actions to the deals detail callbacks.
     */
    public interface IntrEventCommunicator extends DealsDetailFragment.IntrCommunicator {
        void onWebSiteClicked(String redeemUrl);

        void onRedeemOnlineClicked(String redeemUrl);

        void onCallButtonClicked(String phone);

        void onFindMoreLocationClicked();

        void onUpdateNotificationSettingsClicked();

        void onRemindNotificationClicked(ApiEvent.Response.Event event, boolean isRemind);

        void onAttendThisEventClicked(ApiEvent.Response.Event event);

        void onCheckInToThisEventClicked(ApiEvent.Response.Event event);

        void onMapViewClicked(Bundle args);

        void onSaveEventClicked(ApiEvent.Response.Event event);

        void refreshEventsList();

        /**
         * Redeclared from the parent interface so that event view holders can start activities for
         * a result through this fragment.
         */
        @Override
        void onLaunchIntentForResult(Intent intent, int requestCode);
    }

    /**
     * A single final instance, created with the fragment. It is handed to every view holder, so
     * all actions end up in these methods.
     */
    final IntrEventCommunicator mIntrEventCommunicator = new IntrEventCommunicator() {
        @Override
        public void onWebSiteClicked(String redeemUrl) {
            // Events reporting themselves hosted ignore the passed URL and open a page built from
            // the event's source id. Other events open the passed URL. The cast requires a
            // UniversalRootActivity host.
            if (mEventDetail.isAARPHostedEvent()) {
                String eventId = mEventDetail.getSourceId();
                // A hosted event without a source id opens nothing.
                if (eventId == null) { return; }
                final String aarpHostedPageUrl = "https://events.members.example/event/" + eventId;
                ChromeTabsHelper
                        .Companion
                        .getInstance((UniversalRootActivity)getActivity())
                        .openCustomTab(aarpHostedPageUrl, 31, true);
            } else {
                // An empty or null URL for a non-hosted event is silently ignored.
                if (!TextUtils.isEmpty(redeemUrl)) {
                    ChromeTabsHelper
                            .Companion
                            .getInstance((UniversalRootActivity)getActivity())
                            .openCustomTab(redeemUrl, 31, false);
                }
            }
        }

        // Opens the redeem URL in a custom tab with the last flag true, which is the same flag
        // used for hosted event pages.
        @Override
        public void onRedeemOnlineClicked(String redeemUrl) {
            if (!TextUtils.isEmpty(redeemUrl)) {
                ChromeTabsHelper
                        .Companion
                        .getInstance((UniversalRootActivity)getActivity())
                        .openCustomTab(redeemUrl, 31, true);
            }
        }

        // ACTION_DIAL only pre-fills the dialer, so the user still has to press call. No call
        // permission is involved.
        @Override
        public void onCallButtonClicked(String phone) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-PHONE", mEventDetail);
            Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
            dialerIntent.setData(Uri.parse("tel:" + phone));
            startActivity(dialerIntent);
        }

        // Intentionally empty for events.
        @Override
        public void onFindMoreLocationClicked() {
            // do nothing
        }


        // The analytics click is recorded before the context check, so it is tracked even when the
        // fragment is detached.
        @Override
        public void onUpdateNotificationSettingsClicked() {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PREFERENCES-UPDATE_SETTINGS");

            if (getContext() == null) {
                return;
            }

            // Open the app's system settings page
            Intent intent = new Intent();
            // Opens this app's system details page. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
            // settings page out of the back stack and the recents list once the user leaves it.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }

        // Check-in needs the device to be within 805 metres of the event. It reads one current
        // location and then hands off to onLocationReceived.
        @Override
        @SuppressLint("MissingPermission")
        public void onCheckInToThisEventClicked(ApiEvent.Response.Event event) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-CHECK_IN",event);

            // With location off, the OS permission is requested only when asking is still allowed.
            // Either way the tap ends here and check-in must be tapped again. The current location
            // is read while the screen is open, so the foreground permission suffices.
            if (!LocationUtility.isForegroundLocationServiceEnabled()) {
                AppStateManager appStateManager = AppStateManager.getInstance(EventsDetailFragment.this.getActivity());
                if (appStateManager.canAskForLocationPermissions(EventsDetailFragment.this.getActivity())) {
                    AppUtility.requestOSLocationPermission(EventsDetailFragment.this.getActivity(), AdobeAnalyticsUtils.PageType.EVENT);
                }
                return;
            }
            // The dialog opened here is closed in onLocationReceived on every path.
            DialogUtility.showProgressDialog(getContext(), true);


            LocationManager locationManager = (LocationManager) EventsDetailFragment.this.getContext().getSystemService(Context.LOCATION_SERVICE);



            // These settings are used only on the pre-R branch and to pick a provider.
            // getBestProvider(criteria, true) considers only enabled providers.
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setSpeedRequired(false);
            criteria.setCostAllowed(true);
            criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);


            // On API 30 and later, getCurrentLocation delivers one fix, or null when none is
            // available, on the main executor. It is given no cancellation signal.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                locationManager.getCurrentLocation(locationManager.getBestProvider(criteria, true), null, getContext().getMainExecutor(), location -> onLocationReceived(location));
            } else {
                // Older releases request one update through the listener below. The callback
                // arrives only when a fix is produced.
                locationManager.requestSingleUpdate(criteria, locationListener, looper);
            }
        }


        // Only onLocationChanged matters for check-in. Provider and status changes are ignored.
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) { onLocationReceived(location); }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                //
            }

            @Override
            public void onProviderEnabled(String provider) {
                //
            }

            @Override
            public void onProviderDisabled(String provider) {
                //
            }
        };

        // Decides the check-in outcome from the fix. Every path closes the progress dialog before
        // returning.
        private void onLocationReceived(Location location) {
            final ApiEvent.Response.Event event = mEventDetail;

            if (event == null) {
                DialogUtility.cancelProgressDialog();
                return;
            }

            // No fix is reported to the user as TooFar, the same as a distant location.
            if (location == null) {
                DialogUtility.cancelProgressDialog();
                startActivity(CheckInResultActivity.getCheckInResultActivityIntent(getContext(), CheckInResult.TooFar, event));
                return;
            }

            float[] result = new float[1];
            // distanceBetween is static. It writes the distance in metres between the event and
            // the device into result[0].
            location.distanceBetween(event.getLatitude(), event.getLongitude(), location.getLatitude(), location.getLongitude(), result);

            // Example: at 900 m the TooFar screen opens. At 500 m a check-in request is sent, but
            // only when a user is logged in.
            if (result[0] > 805) {
                DialogUtility.cancelProgressDialog();
                startActivity(CheckInResultActivity.getCheckInResultActivityIntent(getContext(), CheckInResult.TooFar, event));
                return;
            } else {
                // With no logged-in user, a nearby fix does nothing except close the dialog below.
                if (UserManager.getInstance().getCurrentUser() != null) {
                    CheckInRequest checkInRequest = new CheckInRequest();
                    checkInRequest.setFederatedId(event.getFederatedId());
                    NetworkCallManager.eventCheckIn(checkInRequest, response -> {
                        handleCheckInResponse(event, response);
                    }, error -> {
                        handleCheckInError(event, error);
                    });
                }
            }

            // Runs right after the request is queued, so the dialog does not stay open while the
            // check-in response is pending.
            DialogUtility.cancelProgressDialog();
        }

        // Any capitalisation of "TRUE" in results counts as success. Every other value shows
        // ServerError.
        private void handleCheckInResponse(ApiEvent.Response.Event event, GenericResponse response) {
            DialogUtility.cancelProgressDialog();
            Logger.d("CHECKIN_RESPONSE", response.getStatus());
            if (response.getResults().equalsIgnoreCase("TRUE")) {
                CheckInResult checkInResult = CheckInResult.SUCCESS;
                Intent intent = CheckInResultActivity.getCheckInResultActivityIntent(getContext(), checkInResult, event);
                startActivity(intent);
                AppUtility.refreshSavedDealsAndEventsList(getActivity());
                // Setting the status to "CheckedIn" makes EventsDetailAdapter choose the success
                // holder when the activity is rebuilt.
                mEventDetail.setUserStatus("CheckedIn");
                // Recreating the activity rebuilds the whole screen with the updated status.
                getActivity().recreate(); // refresh
            } else {
                CheckInResult checkInResult = CheckInResult.ServerError;
                Intent intent = CheckInResultActivity.getCheckInResultActivityIntent(getContext(), checkInResult, event);
                startActivity(intent);
            }

            // Cleared only here, after a response. An error response leaves it unchanged.
            autoCheckin = false;
        }

        // A network failure shows the same ServerError result screen as a rejected check-in.
        private void handleCheckInError(ApiEvent.Response.Event event, VolleyError error) {
            DialogUtility.cancelProgressDialog();
            Logger.d("CHECKIN_ERROR", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error));
            CheckInResult checkInResult = CheckInResult.ServerError;
            Intent intent = CheckInResultActivity.getCheckInResultActivityIntent(getContext(), checkInResult, event);
            startActivity(intent);
        }


        // Records the map tap, then opens the map with the bundle supplied by the caller.
        @Override
        public void onMapViewClicked(Bundle args) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-MAP", mEventDetail);
            loadMapViewFragment(args);
        }

        // Tags the reminder choice with the event's title, category, end date and location, then
        // sends it to the server.
        @Override
        public void onRemindNotificationClicked(ApiEvent.Response.Event event, boolean isRemind) {
            AppboyUtils.tagEventsReminderEnabledEvent(event.getEventTitle(),
                    event.getCategory(),
                    event.getEventEndDate(),
                    event.getLocation(),
                    isRemind);

            // Storing the passed event keeps later handlers on the same object that this request
            // will update.
            requestPushAlertEvent(event, isRemind);
            // set member variable, just incase we are updating an existing object
            mEventDetail = event;
        }

        // Asks the server for the registration link. The dialog is closed in one of the two
        // handlers below.
        @Override
        public void onAttendThisEventClicked(final ApiEvent.Response.Event event) {
            DialogUtility.showProgressDialog(getContext(), true);
            NetworkCallManager.registerEvent(event.getFederatedId(), response -> handleRegisterResponse(response), error -> handleRegisterError(error));
        }

        // A null response only closes the dialog.
        private void handleRegisterResponse(final RegisterEvent response) {
            DialogUtility.cancelProgressDialog();

            if (response != null) {
                final String responseStatus = response.getStatus();
                // A closed registration shows an alert. Any other status opens the web view, but
                // only when the response carries a link target.
                if (responseStatus.equalsIgnoreCase("REGISTRATION_CLOSED")) {
                    DialogUtility.showAlert(getContext(),
                            getString(R.string.failed),
                            getString(R.string.registration_closed_desc), null);
                } else {
                    String eventURL = null;
                    WebLink webLink = response.getWebLink();
                    if (webLink != null) { eventURL = webLink.getTarget(); }
                    // launchWebViewWithPostData is reached only with a non-null WebLink, because a
                    // null link leaves eventURL null.
                    if (eventURL != null) {
                        launchWebViewWithPostData(eventURL, response);
                    }
                }
            }
        }

        // The failure is only reported to analytics. The user sees the dialog close and nothing
        // else.
        private void handleRegisterError(VolleyError error) {
            DialogUtility.cancelProgressDialog();
            // ADOBE - Attend event failed
            AdobeAnalyticsUtils.trackNetworkError("Attend event failed",
                    AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Attend Event");
        }

        // Save and unsave share one entry point. The event's own saved flag, not the icon, decides
        // the direction.
        @Override
        public void onSaveEventClicked(final ApiEvent.Response.Event event) {

            // Example: an event saved on the server whose isSaved() is true is removed, even if
            // the icon shows unsaved.
            if (!event.isSaved()) {
                requestSaveEventAPI(event);
            } else {
                requestRemoveEventAPI(event);
            }
        }

        // Only sets the host activity's result. The result reaches the caller when that activity
        // finishes.
        @Override
        public void refreshEventsList() {
            Intent data = new Intent(getActivity(), SavedEventsActivity.class);
            // The intent is only result data. No activity is started.
            getActivity().setResult(Activity.RESULT_OK, data);
        }

        // Results come back to this fragment's onActivityResult, not to the host activity.
        @Override
        public void onLaunchIntentForResult(Intent intent, int requestCode) {
            EventsDetailFragment.this.startActivityForResult(intent, requestCode);
        }
    };

    /**
     * Listens for "com.dormevel.app.myaarp" and reloads the event from the locally saved copy.
     * mEventDetail is replaced only when dates, coordinates or title differ, and the activity
     * intent gets the new copy under the same "eventDetail" key.
     */
    private final BroadcastReceiver mMyEventsUpdatedListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The event is left as it is when it has no id or no locally saved copy. In that case
            // the auto-check-in logic below is skipped too.
            if (mEventDetail == null || mEventDetail.getFederatedId() == null ||
                    UserUtility.getSavedEventWithId(mEventDetail.getFederatedId()) == null) {
                Logger.d("EVENT_DETAIL_UPDATE", "Failed to update the event");
            } else {
                // The saved copy is looked up again by the same id and converted into an event
                // object.
                EventRealm eventRealm = UserUtility.getSavedEventWithId(mEventDetail.getFederatedId());
                ApiEvent.Response.Event updatedEvent = EventRealm.constructEventFromRealm(eventRealm);
                // update needed if dates, coordinates or title are different
                if (updatedEvent.getEventStartDate() != mEventDetail.getEventStartDate() ||
                    updatedEvent.getEventEndDate() != mEventDetail.getEventEndDate() ||
                    !updatedEvent.getLatitude().equals(mEventDetail.getLatitude()) ||
                    !updatedEvent.getLongitude().equals(mEventDetail.getLongitude()) ||
                    !StringUtils.equalsIgnoreCase(updatedEvent.getEventTitle(), mEventDetail.getEventTitle())) {
                    // The host activity's intent also gets the new copy, so later reads of that
                    // intent see the updated event.
                    getActivity().getIntent().putExtra("eventDetail", updatedEvent);
                    mEventDetail = updatedEvent;
                }
                // True only when the "from_deeplink" argument is true, the event allows check-in
                // and the status is "Registered" in any case. Example: a deep link to a registered
                // event that can be checked in starts a check-in on each such broadcast.
                autoCheckin = !getArguments().getBoolean("from_deeplink") ? false : (mEventDetail.canCheckIn() && StringUtils.equalsIgnoreCase(mEventDetail.getUserStatus(), "Registered") ? true : false);
                if (autoCheckin) mIntrEventCommunicator.onCheckInToThisEventClicked(mEventDetail);
            }
        }
    };

    /**
     * Holds the views of the event screen and binds them from mEventDetail. eventSaved and
     * notifyEnabled mirror the icons and drive the tap handlers.
     */
    class EventViewsManager {
        private TextView categoryText;
        private ImageView categoryIcon;
        private TextView headerText;
        private ImageView eventImage;
        private TextView dateText;

        private View onlineTypeView;
        private View inPersonTypeView;
        private TextView locationText;
        private TextView addressText;
        private View locationLinkView;

        private TextView descriptionText;

        private LinearLayout mapContainer;
        private SupportMapFragment mapFragment;

        private ImageView saveCheckbox;
        private ImageView notifyCheckbox;
        /**
         * Set only through setUIEventSaved. The bell and switch handlers read it.
         */
        private boolean eventSaved;
        private boolean eventFlag = false;
        /**
         * Set only through setUIEventNotificationEnabled. Tapping the bell sends its opposite.
         */
        private boolean notifyEnabled;

        // switch to enable/disable reminder
        private Switch saveSwitch;

        private View alertView;
        private View alertCloseIcon;

        private Activity activity;
        /**
         * Read once at construction and used for the save and bell icons. The map style and the
         * category icon read the preference again each time.
         */
        private boolean darkenColors;

        // extra nav info views
        private TextView restaurantNameText;
        private TextView venueAddressText;
        /**
         * Taken once from the event at construction. A later replacement of mEventDetail does not
         * change it.
         */
        private String eventUrl;
        private View websiteLinkContainer;
        /**
         * The website link in the map section goes through onWebSiteClicked, so hosted events get
         * their built page.
         */
        private View.OnClickListener onWebsiteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-WEBSITE", mEventDetail);
                mIntrEventCommunicator.onWebSiteClicked(eventUrl);
            }
        };

        private FrameLayout mapSectionWrapper;
        /**
         * The attend button also goes through onWebSiteClicked with the event URL. It does not
         * start the register flow in onAttendThisEventClicked.
         */
        private View.OnClickListener onAttendClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-ATTEND", mEventDetail);
                AdobeAnalyticsUtils.trackEventAttendAction(mEventDetail, false);
                mIntrEventCommunicator.onWebSiteClicked(eventUrl);
            }
        };


        /**
         * Looks views up through the host activity, so the fragment's layout must already be
         * attached. This is why construction happens in init, which runs from onActivityCreated.
         */
        EventViewsManager() {
            activity = getActivity();
            darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

            eventUrl = mEventDetail.getEventUrl();

            categoryText = activity.findViewById(R.id.event_category);
            categoryIcon = activity.findViewById(R.id.event_category_icon);
            headerText = activity.findViewById(R.id.event_header);
            eventImage = activity.findViewById(R.id.event_image);
            dateText = activity.findViewById(R.id.event_date);

            onlineTypeView = activity.findViewById(R.id.event_type_online);
            inPersonTypeView = activity.findViewById(R.id.event_type_in_person);
            locationText = activity.findViewById(R.id.event_location);
            addressText = activity.findViewById(R.id.event_location_address);
            locationLinkView = activity.findViewById(R.id.event_location_link);

            descriptionText = activity.findViewById(R.id.event_description);

            mapContainer = activity.findViewById(R.id.deals_map_container);

            saveCheckbox = activity.findViewById(R.id.save_event_checkbox);
            notifyCheckbox = activity.findViewById(R.id.notify_event_checkbox);
            saveSwitch = activity.findViewById(R.id.save_event_switch);

            alertView = activity.findViewById(R.id.event_alert);
            alertCloseIcon = activity.findViewById(R.id.event_alert_close_icon);

            restaurantNameText = activity.findViewById(R.id.txt_restaurant_name);
            venueAddressText = activity.findViewById(R.id.txt_address);
            websiteLinkContainer = activity.findViewById(R.id.map_website_link_container);

            mapSectionWrapper = activity.findViewById(R.id.map_section_wrapper);

        }


        /**
         * Called only for in-person events with an address. It creates the map and binds the
         * location block through loadMap.
         */
        private void initMap() {
            mapFragment = new SupportMapFragment();
            // The container gets two thirds of the screen height through integer division.
            // Example: 2000 px gives 2000 - 666 = 1334 px.
            mapContainer.getLayoutParams().height = ScreenUtility.getScreenHeightInPixels(getContext())
                    - ScreenUtility.getScreenHeightInPixels(getContext()) / 3;
            // The map is placed as a child fragment of this fragment inside deals_map_container.
            getChildFragmentManager().beginTransaction().replace(R.id.deals_map_container, mapFragment, SupportMapFragment.class.getSimpleName()).commit();
            loadMap(mEventDetail);
        }

        /**
         * Uses the same "saved_event" key as a tap on the map itself.
         */
        private void onMapViewClicked2(View v) {
            Bundle args = new Bundle();
            args.putSerializable("saved_event", mEventDetail);
            mIntrEventCommunicator.onMapViewClicked(args);
        }

        /**
         * Handles links tapped in the description. It returns Unit so it can be used as the Kotlin
         * click callback.
         */
        private Unit openUrl(String url) {
            // URLs without the checked host substring go to the system browser through
            // ACTION_VIEW.
            if (!url.contains("members.example")) {
                EventsDetailFragment.this.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse(url)
                ));
            } else {
                // The custom tab needs an AppCompatActivity host. A ClassCastException falls back
                // to ACTION_VIEW.
                try {
                    ChromeTabsHelper
                            .Companion
                            .getInstance((AppCompatActivity)getActivity())
                            .openCustomTab(url, 31, true);
                } catch (ClassCastException e) {
                    EventsDetailFragment.this.startActivity(new Intent(
                            Intent.ACTION_VIEW, Uri.parse(url)
                    ));
                }
            }
            return Unit.INSTANCE;
        }

        /**
         * Binds the location text first, then styles the map and handles taps once it is ready.
         */
        private void loadMap(ApiEvent.Response.Event event) {
            // event data
            bindLocation(event);

            // Captured by the map tap listener, so a tap opens the event as it was when the map
            // loaded.
            Bundle args = new Bundle();
            args.putSerializable("saved_event", event);

            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // The map may be ready after the user has left the screen.
                    if (getActivity() == null) {
                        return;
                    }
                    // Night styling follows the current preference value, not the darkenColors
                    // field.
                    if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                                getContext(), R.raw.mapstyle_night));
                    }

                    // ViewUtility positions the map around the event and places the location
                    // marker.
                    ViewUtility.prepareEventMapView(event, mapFragment, googleMap, R.drawable.location_marker);

                    // Every tap on the map opens the full map view. The map itself is not changed.
                    googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng point) {
                            if (mIntrEventCommunicator != null) {
                                mIntrEventCommunicator.onMapViewClicked(args);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Shows the hosted-event element only for events reporting themselves hosted.
         */
        private void updateAarpHostedVisibility() {

            if (mEventDetail.isAARPHostedEvent()) {
                activity.findViewById(R.id.aarp_event_element).setVisibility(View.VISIBLE);
            } else {
                activity.findViewById(R.id.aarp_event_element).setVisibility(View.GONE);
            }
        }

        /**
         * Shows the first category tag's title and icon from the feed's category map. It hides
         * both when there is no tag or no title.
         */
        private void loadCategory() {
            Map<String, String> map = ApiFeedList.getInstance().getEventsCategoryMap();
            List<String> categoryTags = mEventDetail.getCategoryTags();
            // Blank tags count as missing. Example: " 12 " becomes "12" and looks up "title12" and
            // "icon12".
            String categoryId = StringUtils.stripToNull(categoryTags.isEmpty() ? null : categoryTags.get(0));

            if (categoryId == null) {
                categoryIcon.setVisibility(View.GONE);
                categoryText.setVisibility(View.GONE);
                return;
            } else {
                // A tag with no matching title hides the category row, the same as having no tag.
                String categoryTitle = map.get("title" + categoryId);

                if (StringUtils.isEmpty(categoryTitle)) {
                    categoryIcon.setVisibility(View.GONE);
                    categoryText.setVisibility(View.GONE);
                } else {
                    categoryText.setText(categoryTitle);
                    String imageUrl = EventsUtility.constructImageUrl(categoryId, map.get("icon" + categoryId), false);
                    // The tag records which URL this icon expects.
                    categoryIcon.setTag(imageUrl);
                    CustomVolleyRequestQueue.getInstance(getContext()).getImageLoader().get(imageUrl, new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            // The bitmap is applied only when the response is for this URL. A
                            // cached hit can arrive immediately with isImmediate true.
                            if (response.getBitmap() != null && response.getRequestUrl() != null && response.getRequestUrl().equalsIgnoreCase(imageUrl)) {
                                Bitmap temp = response.getBitmap();
                                // The bitmap is recoloured to the gray that matches the current
                                // dark-colours preference.
                                temp = BitmapUtility.changeColor(getContext(),
                                        temp, SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")
                                                ? R.color.primary_gray_reverse : R.color.primary_bg_gray);
                                categoryIcon.setImageBitmap(temp);
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed load hides only the icon. The category title stays visible.
                            categoryIcon.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }

        /**
         * Renders the HTML description with clickable links. With no description, the description
         * block is hidden and the map section loses its margins.
         */
        private void bindDescription() {
            final String description = mEventDetail.getEventDescription();

            if (StringUtils.isNotEmpty(description)) {
                // Jsoup rewrites spans styled for bold or italic into <b> and <i> tags before
                // Html.fromHtml runs.
                Document doc = Jsoup.parse(description);
                Elements spans = doc.select("span");
                for (Element span : spans) {
                    String style = span.attr("style");
                    // Only these exact style strings match. Example: "font-weight:bold" without a
                    // space or semicolon is left unchanged.
                    if (style.equals("font-weight: bold;")) {
                        String boldText = span.text();
                        span.text("");
                        // The leading space separates the formatted text from whatever comes
                        // before it.
                        span.append(" <b>" + boldText + "</b>");
                    }

                    if (style.equals("font-style: italic;")) {
                        String italicText = span.text();
                        span.text("");
                        span.append(" <i>" + italicText + "</i>");
                    }
                }

                // The whole document, rewritten spans included, is converted into styled text.
                Spanned linkyStuff = Html.fromHtml(doc.outerHtml(), Html.FROM_HTML_MODE_LEGACY);
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(linkyStuff);
                descriptionText.setText(spannable);
                descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                // Links keep the normal text colour, so they are not drawn in a separate link
                // colour.
                descriptionText.setLinkTextColor(descriptionText.getCurrentTextColor());

                // Link taps are passed to openUrl, which picks a custom tab or the browser.
                ViewExtensionsKt.handleUrlClicks(descriptionText, (String url) -> {
                    return this.openUrl(url);
                });
            }
            else {
                // The map wrapper's new layout params use MATCH_PARENT width, WRAP_CONTENT height
                // and zero margins.
                activity.findViewById(R.id.event_description_container).setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0,0,0,0);
                mapSectionWrapper.setLayoutParams(params);
            }
        }

        /**
         * Loads the header image. With no URL the image view is hidden.
         */
        private void loadImage() {
            final String imageUrl = mEventDetail.getImageUrl();
            if (StringUtils.isNotEmpty(imageUrl)) {
                eventImage.setTag(imageUrl);
                CustomVolleyRequestQueue.getInstance(getContext()).getImageLoader().get(imageUrl, new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Only a bitmap for this exact URL is applied. Errors leave the
                        // placeholder in place.
                        if (response.getBitmap() != null && imageUrl.equalsIgnoreCase(response.getRequestUrl())) {
                            eventImage.setImageBitmap(response.getBitmap());
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // do nothing
                    }
                });
            } else {
                eventImage.setVisibility(View.GONE);
            }
        }

        /**
         * Virtual events show the online badge and hide the map and the alert. In-person events
         * need a location name or a street address.
         */
        private void bindLocationType() {
            // Neither branch runs when the event is not virtual and has no location name or street
            // address. The type views keep their layout defaults and no map is created.
            if (mEventDetail.isVirtual()) {
                inPersonTypeView.setVisibility(View.GONE);
                onlineTypeView.setVisibility(View.VISIBLE);
                mapSectionWrapper.setVisibility(View.GONE);
                hideAlert();
            } else if (StringUtils.isNotEmpty(mEventDetail.getLocation()) || StringUtils.isNotEmpty(mEventDetail.getStreetAddress1())) {
                // Having either a location name or a street address is enough to show the
                // in-person block.
                inPersonTypeView.setVisibility(View.VISIBLE);
                onlineTypeView.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(mEventDetail.getLocation())) {
                    locationText.setText(mEventDetail.getLocation());
                } else {
                    locationText.setVisibility(View.GONE);
                }
                // The state code is used when there is no state. Example: street "1 Main St", city
                // "Springfield", state null, code "IL", postal "62701" gives "1 Main
                // St\nSpringfield, IL 62701".
                String location = StringUtils.defaultString(mEventDetail.getStreetAddress1()) + "\n" + StringUtils.defaultString(mEventDetail.getCity())
                        + (mEventDetail.getState() != null ? (", " + mEventDetail.getState()) : (mEventDetail.getStateCode() == null ? "" : ", "+ mEventDetail.getStateCode())) + " "
                        + StringUtils.defaultString(mEventDetail.getPostalCode());
                addressText.setText(location);
                // The map is built only on this in-person path.
                initMap();
            }
        }

        /**
         * Sets the icons from the model flags, then attaches the switch, save and bell handlers.
         */
        private void bindControls() {
            setUIEventSaved(mEventDetail.isSaved());
            setUIEventNotificationEnabled(mEventDetail.isNotifyPreference());
            // setUIEventNotificationEnabled already set the switch from the bell state. This line
            // then requires the event to be saved as well.
            if (eventSaved && notifyEnabled) {
                saveSwitch.setChecked(true);
            } else {
                saveSwitch.setChecked(false);
            }

            // The switch represents saved with a reminder. Turning it off unsaves the event, and
            // turning it on saves the event or enables its reminder.
            saveSwitch.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Switch currentSwitch = (Switch)v;
                    // isChecked() already holds the new position when onClick runs.
                    boolean savedReminderFlag = currentSwitch.isChecked();
                    // Turning the switch off calls the save toggle, which unsaves an event that is
                    // currently saved.
                    if (!savedReminderFlag) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-REMINDER_OFF",mEventDetail);
                        mIntrEventCommunicator.onSaveEventClicked(mEventDetail);
                    } else {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-REMINDER_ON",mEventDetail);
                        AppStateManager mAppStateManager = AppStateManager.getInstance(EventsDetailFragment.this.getContext());
                        boolean notificationsEnabled = mAppStateManager.isNotificationPermissionGranted();
                        // For an unsaved event the reminder is requested after the save succeeds,
                        // and only if notification permission is granted.
                        if (!eventSaved) {
                            forceEnableNotification = notificationsEnabled;
                            mIntrEventCommunicator.onSaveEventClicked(mEventDetail);
                        } else {
                            // For a saved event, the permission state is sent as the reminder
                            // choice. Example: with permission denied, false is sent.
                            mIntrEventCommunicator.onRemindNotificationClicked(mEventDetail, notificationsEnabled);
                        }
                    }
                }
            });

            // Records save or unsave based on the model flag, then uses the shared toggle.
            saveCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mEventDetail.isSaved()) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-UNSAVE", mEventDetail);
                    } else {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-SAVE", mEventDetail);
                    }
                    mIntrEventCommunicator.onSaveEventClicked(mEventDetail);
                }
            });

            // The bell works only for saved events. Tapping it requests the opposite of the
            // current reminder state.
            notifyCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventSaved) {

                        if (!notifyEnabled) {
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-NOTIFY", mEventDetail);
                        } else {
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-UNNOTIFY", mEventDetail);
                        }

                        mIntrEventCommunicator.onRemindNotificationClicked(mEventDetail, !notifyEnabled);
                    } else {
                        // Tapping the bell on an unsaved event shows a toast and keeps the bell
                        // off.
                        Toast.makeText(AARPNowApplication.getInstance(), "Event is not saved.", Toast.LENGTH_LONG).show();
                        setUIEventNotificationEnabled(false);
                    }
                }
            });
        }

        /**
         * Binds the sections in a fixed order. bindControls comes last, so its handlers start from
         * the state set by the earlier calls.
         */
        void bindViews() {
            loadCategory();
            headerText.setText(mEventDetail.getEventTitle());
            loadImage();
            hideAlert();
            dateText.setText(DateAndTimeUtility.getEventDateTimeInfo(mEventDetail));
            bindLocationType();
            updateAarpHostedVisibility();
            loadPlannerCompany();
            bindDescription();
            setupAttendButton();
            bindControls();

            // The location link opens the map view with the current event.
            locationLinkView.setOnClickListener(v -> onMapViewClicked2(v));
        }

        /**
         * bind data to location block view containers
         * @param event event whose venue name, address and website link are shown
         */
        void bindLocation(ApiEvent.Response.Event event) {
            // Event name
            // if provided location is empty use plannerCompany
            String name = event.getLocation();

            // The displayed name falls back from the location to the planner company and then to
            // the event title. When all three are empty, the name view is hidden.
            if (StringUtils.isEmpty(name)) {
                name = event.getPlannerCompany();
            }

            if (StringUtils.isEmpty(name)) {
                name = event.getEventTitle();
            }

            if (StringUtils.isNotEmpty(name)) {
                // Html.fromHtml decodes entities and markup in the name before it is shown.
                restaurantNameText.setText(Html.fromHtml(name));
            } else {
                restaurantNameText.setVisibility(View.GONE);
            }

            // Event address
            String location =
                    (TextUtils.isEmpty(event.getStreetAddress1()) ? "" : event.getStreetAddress1()+"\n") +
                    (TextUtils.isEmpty(event.getStreetAddress2()) ? "" : event.getStreetAddress2()+"\n") +
                    (TextUtils.isEmpty(event.getCity()) ? "" : event.getCity() + ", ") +
                    (TextUtils.isEmpty(event.getState()) ? "" : event.getState()) +
                    (TextUtils.isEmpty(event.getPostalCode()) ? "" : " " + event.getPostalCode());

            // Empty parts are skipped. Example: street "1 Main St", street2 empty, city
            // "Springfield", state "IL", postal "62701" gives "1 Main St\nSpringfield, IL 62701".
            venueAddressText.setText(location);

            // This local value only decides visibility and the tag. The click listener uses the
            // manager's eventUrl field.
            String eventUrl = event.getEventUrl();

            if (StringUtils.isNotEmpty(eventUrl)) {
                // The URL is stored as the tag, and the shared website listener is attached.
                websiteLinkContainer.setTag(event.getEventUrl());
                websiteLinkContainer.setOnClickListener(onWebsiteClickListener);
            } else {
                activity.findViewById(R.id.map_website_link_container).setVisibility(View.GONE);
            }
        }


        /**
         * Stores the reminder state, picks the bell icon for the current theme and sets the switch
         * to match. Turning reminders off also turns the switch off.
         */
        public void setUIEventNotificationEnabled(boolean isEnabled) {
            notifyEnabled = isEnabled;
            int notifyDealIconResourceId;
            if (isEnabled) {
                if (darkenColors) {
                    notifyDealIconResourceId = R.drawable.icon_bell_selected_pink;
                } else {
                    notifyDealIconResourceId = R.drawable.icon_bell_selected_red;
                }
            } else {
                // Bell
                if (darkenColors) {
                    notifyDealIconResourceId = R.drawable.icon_bell_unselected_white;
                } else {
                    notifyDealIconResourceId = R.drawable.icon_bell_unselected_grey;
                }
            }

            notifyCheckbox.setImageDrawable(getResources().getDrawable(notifyDealIconResourceId));
            // This overrides the combined saved-and-reminder state from bindControls whenever the
            // bell changes.
            if (!isEnabled) {
                saveSwitch.setChecked(false);
            } else {
                saveSwitch.setChecked(true);
            }
        }

        /**
         * Stores the saved state and picks the save icon. The switch is left unchanged.
         */
        public void setUIEventSaved(boolean saveStatus) {
            eventSaved = saveStatus;
            int dealSaveImageResourceId;
            if (saveStatus) {
                if (darkenColors) {
                    dealSaveImageResourceId = R.drawable.icon_event_saved_pink;
                } else {
                    dealSaveImageResourceId = R.drawable.icon_event_saved_red;
                }
            } else {
                if (darkenColors) {
                    dealSaveImageResourceId = R.drawable.icon_event_not_saved_white;
                } else {
                    dealSaveImageResourceId = R.drawable.icon_event_not_saved_gey;
                }
            }
            saveCheckbox.setImageDrawable(getResources().getDrawable(dealSaveImageResourceId));
        }

        /**
         * Hides the alert banner. Virtual events and bindViews both call it.
         */
        private void hideAlert() {
            alertView.setVisibility(View.GONE);
        }

        /**
         * Makes the alert's close icon hide the banner.
         */
        private void setupAlertClose() {
            alertCloseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAlert();

                }
            });
        }

        /**
         * Uses the adapter outside a RecyclerView to build and bind one holder by hand. Each call
         * adds another view to the container.
         */
        private void setupAttendButton() {
            activity.findViewById(R.id.attend_event_cta).setOnClickListener(onAttendClickListener);
            ViewGroup container = activity.findViewById(R.id.attend_event_container);
            EventsDetailAdapter adapter = new EventsDetailAdapter();
            // The view type is ignored. onCreateViewHolder picks the layout from the event's
            // status.
            EventsBaseViewHolder holder = adapter.onCreateViewHolder(container, 0);
            // The holder's view is added to the container before binding, so the holder binds data
            // into a view already on screen.
            container.addView(holder.itemView);
            adapter.onBindViewHolder(holder, 0);
        }

        private void loadPlannerCompany() {
            mEventDetail.getPlannerCompany();
        }

    }

    /**
     * init waits until here because EventViewsManager finds its views through the activity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    /**
     * Routes results from screens started by this fragment or its view holders.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1004 comes from the registration web view. The event is saved whatever the result
        // code.
        if (requestCode == 1004) {
            requestSaveCurrentEvent();
        } else if ((requestCode == 1000 || requestCode == 1001) && resultCode == Activity.RESULT_OK) {
            if (mIntrEventCommunicator != null) {
                mIntrEventCommunicator.onSaveEventClicked(mEventDetail);
            }
        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            if (mIntrEventCommunicator != null) {
                mIntrEventCommunicator.onAttendThisEventClicked(mEventDetail);
            }
        }
    }

    /**
     * Inflates the layout and registers the update receiver. The data is bound later, in init.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events_detail, container, false);
        initView(view);
        return view;
    }

    /**
     * Unregistering here pairs with the registration made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMyEventsUpdatedListener);

        // Other screens are told only when the saved state differs from its value at init.
        // Example: saved on open and unsaved on close sends the broadcast.
        if (mEventDetail != null && initialEventSavedStatus != mEventDetail.isSaved()) {
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).
                    sendBroadcast(new Intent("com.dormevel.app.eventWasChanged"));
        }
    }

    /**
     * Refreshes the location block and analytics on every resume. It also finishes a pending
     * permission request from system settings.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mEventDetail != null) {
            AdobeAnalyticsUtils.trackEventDetailsScreen(mEventDetail);
            // bindLocation runs on each resume, so venue text reflects mEventDetail after a
            // broadcast update.
            eventViewsManager.bindLocation(mEventDetail);

            // The flag is set when the user was sent to the system settings to allow
            // notifications.
            final boolean hasNewSystemLevelPermissionsEnablingRequest =
                    SharedPreferencesUtility.getBoolean(getContext(), "SYSTEM_LEVEL_PERMISSIONS_ENABLING_ATEMPT");
            if (hasNewSystemLevelPermissionsEnablingRequest) {
                // check whether additional system level permissions are granted
                final boolean notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();

                // When notifications are now allowed, this records the grant, copies local
                // reminder choices to the server and turns this event's reminder on.
                if (notificationsEnabled) {
                    AppStateManager appStateManager = AppStateManager.getInstance(requireContext());
                    appStateManager.onAction(AppStateManager.AppAction.GrantAccessToPushNotification);
                    /**
                     * ADOBE
                     */
                    final String pageName = "Notification Settings";
                    AdobeAnalyticsUtils.trackAllowPushNotificationsAction(pageName);

                    UserUtility.updateRemoteEventNotificationPrefsWithLocal();
                    requestPushAlertEvent(mEventDetail, true);
                }

                // Cleared whether or not permission was granted, so the check runs once per
                // attempt.
                SharedPreferencesUtility.setBoolean(getContext(), "SYSTEM_LEVEL_PERMISSIONS_ENABLING_ATEMPT", false);
            }
        }
    }

    /**
     * Listens on the activity's local broadcast manager for "com.dormevel.app.myaarp".
     */
    private void initView(View view) {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMyEventsUpdatedListener, new IntentFilter("com.dormevel.app.myaarp")
        );
    }

    /**
     * Stores the reminder choice locally under the event's federated id.
     */
    private void setReminder(ApiEvent.Response.Event eventDetail, final boolean reminder) {
        final String eventId = eventDetail.getFederatedId();
        UserManager.updateRemindEvent(eventId, reminder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * A one-item adapter whose holder depends on the event's registration and ticket state.
     */
    private class EventsDetailAdapter extends RecyclerView.Adapter<EventsBaseViewHolder> {

        @Override
        public void onBindViewHolder(EventsBaseViewHolder holder, int position) {
            holder.bindData(mEventDetail);
        }

        @Override
        public EventsBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            EventsBaseViewHolder eventsBaseViewHolder;


            // "Registered" and "CheckedIn" match in any case. CheckedIn gets the success holder
            // and Registered gets the check-in holder.
            if (StringUtils.equalsAnyIgnoreCase(mEventDetail.getUserStatus(), "Registered", "CheckedIn")) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aarpnow_fragment, parent, false);
                eventsBaseViewHolder = StringUtils.equalsIgnoreCase(mEventDetail.getUserStatus(), "CheckedIn")
                        ? new EventsCheckInSuccessViewHolder(v, getFragmentManager(), mIntrEventCommunicator) : new EventsCheckInViewHolder(v, getFragmentManager(), mIntrEventCommunicator);
            } else if (!TextUtils.isEmpty(mEventDetail.getEventUrl())) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_barcode, parent, false);
                eventsBaseViewHolder = new EventsTicketRequiredViewHolder(v, getFragmentManager(), mIntrEventCommunicator);
            } else if (!mEventDetail.isRegistrationRequired() && mEventDetail.getEventType() != 2) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.join_membership_fragment, parent, false);
                eventsBaseViewHolder = new EventsNoReservationRequiredViewHolder(v, getFragmentManager(), mIntrEventCommunicator);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aarpnow_fragment, parent, false);
                eventsBaseViewHolder = new EventsReservationRequiredViewHolder(v, getFragmentManager(), mIntrEventCommunicator);
            }
            return eventsBaseViewHolder;
        }

        @Override
        public int getItemCount() {
            // One item when there is an event and none otherwise.
            return mEventDetail == null ? 0 : 1;
        }
    }
}
