/*
 * Fills one event-detail card from an ApiEvent.Response.Event: subclasses implement bindData with
 * the populate helpers, which write image, category, title, dates, location, save and remind
 * controls and an HTML description into views found once in the constructor. The constructor also
 * tints the category icon per the "darkenColors" preference and commits a SupportMapFragment,
 * whose map populateLocation later requests through MapReadyHandler. Taps go through one shared
 * click listener and the remind switch through a checked-change listener, both reading their event
 * or string from view tags the populate helpers set. Actions reach the communicator, except that
 * guests get a login dialog and reminders without notification permission get a permission dialog.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.EventListRecyclerAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.GuestUserLoginDialog;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.fragment.userentry.dialog.NotificationPermissionDialog;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.BitmapUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.NotificationUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.maps.SupportMapFragment;

import customview.BaseTextView;
import customview.MaskImageView;
import customview.ToggleImageView;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public abstract class EventsBaseViewHolder extends RecyclerView.ViewHolder {
    final private BaseTextView titleText;
    final private BaseTextView dateTimeText;
    final private BaseTextView dateText;
    final private WebView descriptionWebView;
    private final BaseTextView categoryLabel;

    final private View saveSection;
    final private MaskImageView categoryIcon;
    final private ImageView headerImage;
    final private ImageView memberBadge;
    final ToggleImageView saveToggle;
    final private LinearLayout iconLayout;
    private final LinearLayout arrowLayout;

    /**
     * Stays null when the layout has no R.id.cos view, yet populateEventsSaveSection writes to it
     * whenever saveSection exists, so layouts with a save section must also contain that view.
     */
    TextView saveStatusText;
    final TextView actionText;
    private final TextView addressText;
    private final TextView locationText;
    private final TextView phoneText;
    private final TextView urlText;
    private final LinearLayout mapContainer;
    /**
     * Created in initMapView and read by MapReadyHandler through package access, so it must be set
     * before populateLocation runs.
     */
    SupportMapFragment mapFragment;

    private final SwitchCompat notifySwitch;
    final Context context;
    private final FragmentManager fragmentManager;
    final private ImageView reservationIcon;

    /**
     * Package-private and not final so subclasses can assign it and MapClickHandler can read it;
     * every forwarded user action goes through it.
     */
    EventsDetailFragment.IntrEventCommunicator communicator;

    /**
     * communicator and fragmentManager are stored before anything else because initMapView, called
     * last, commits through fragmentManager.
     */
    EventsBaseViewHolder(View itemView, EventsDetailFragment.IntrEventCommunicator communicator, FragmentManager fragmentManager) {
        super(itemView);
        this.communicator = communicator;
        this.fragmentManager = fragmentManager;
        this.context = itemView.getContext();
        headerImage = itemView.findViewById(R.id.dragClockwise);
        reservationIcon = itemView.findViewById(R.id.psImageView);
        categoryLabel = itemView.findViewById(R.id.src_in);
        titleText = itemView.findViewById(R.id.square);
        dateTimeText = itemView.findViewById(R.id.separator_view);
        categoryIcon = itemView.findViewById(R.id.forever);
        dateText = itemView.findViewById(R.id.src_atop);
        saveSection = itemView.findViewById(R.id.prompt_description);
        saveToggle = itemView.findViewById(R.id.save_toggle_button);
        arrowLayout = itemView.findViewById(R.id.item_arrow);

        // The status text is looked up inside the compound view, so it is only found when that
        // wrapper exists.
        View saveCompound = itemView.findViewById(R.id.cos);
        if(saveCompound != null) {
            saveStatusText = saveCompound.findViewById(R.id.textTop);
        }

        actionText = itemView.findViewById(R.id.test_radiobutton_app_button_tint);
        iconLayout = itemView.findViewById(R.id.icon);
        notifySwitch = itemView.findViewById(R.id.save_layout);

        descriptionWebView = itemView.findViewById(R.id.donatenow_short_desc);
        memberBadge = itemView.findViewById(R.id.fragment_container_view_tag);
        locationText = itemView.findViewById(R.id.test_checkbox_app_button_tint);
        addressText = itemView.findViewById(R.id.small);
        phoneText = itemView.findViewById(R.id.terms_of_service_description);
        urlText = itemView.findViewById(R.id.textViewOfferDescription);
        mapContainer = itemView.findViewById(R.id.cta_image);

        // The dark flag swaps the same two colors between mask and background, so the icon's fill
        // and backdrop invert in dark mode.
        boolean isDarkMode = SharedPreferencesUtility.getBoolean(itemView.getContext(), "darkenColors");
        categoryIcon.setMaskColor(ContextCompat.getColor(categoryIcon.getContext(), isDarkMode ? R.color.password_error_background : R.color.pay_button_generic_background_color_dark));
        // The cast requires the icon's background to be a GradientDrawable; any other drawable
        // type throws ClassCastException here.
        GradientDrawable myGrad = (GradientDrawable) categoryIcon.getBackground();
        myGrad.setColor(ContextCompat.getColor(categoryIcon.getContext(), isDarkMode ? R.color.pay_button_generic_background_color_dark : R.color.password_error_background));
        // The layouts leave the icon gone for the other screens that inflate them.
        categoryIcon.setVisibility(View.VISIBLE);

        // clickListener is a field initializer, and those run right after super(), so it is
        // already non-null at this point in the constructor.
        categoryLabel.setOnClickListener(clickListener);

        initMapView();
    }

    /**
     * Initialise map and assign map container
     */
    private void initMapView() {
        // Each holder makes its own map fragment; replace removes any fragment already placed in
        // that container id within this manager.
        mapFragment = new SupportMapFragment();
        ViewGroup.LayoutParams mapContainerLayoutParams = mapContainer.getLayoutParams();
        // The container gets two thirds of the screen height through integer division: a 2000 px
        // screen gives 2000 - 666 = 1334 px.
        mapContainerLayoutParams.height = ScreenUtility.getScreenHeightInPixels(context) - (ScreenUtility.getScreenHeightInPixels(context) / 3);
        // commit only schedules the transaction, so the map is not ready yet; populateLocation
        // waits for it with getMapAsync.
        fragmentManager.beginTransaction()
                .replace(R.id.cta_image, mapFragment, SupportMapFragment.class.getSimpleName())
                .commit();
    }

    /**
     * The event comes from the switch's tag, which populateEventsSaveSection sets after attaching
     * this listener.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            handleRemindToggle((ApiEvent.Response.Event) buttonView.getTag(), isChecked);
        }
    };

    /**
     * Changes the switch only when system notifications are off or the app's permission is
     * missing; then it shows the event's preference, which is false whenever permission is
     * missing. It is called while the switch has no listener, so this produces no callback.
     */
    private void updateNotifyState(ApiEvent.Response.Event event) {
        if (event == null) {
            return;
        }

        boolean isNotificationPermissionGranted = AppStateManager.getInstance(context).isNotificationPermissionGranted();
        if (NotificationUtility.isNotificationEnabled(context) && isNotificationPermissionGranted) {
        } else {
            notifySwitch.setChecked(event.isNotifyPreference() && isNotificationPermissionGranted);
        }
    }

    /**
     * && binds tighter than ||, so turning off is always forwarded, while turning on needs both
     * system notifications and the app permission. Otherwise the switch is reset and a permission
     * dialog is shown. Because the listener is still attached, setChecked(false) re-enters this
     * method with isChecked false, which takes the first branch.
     */
    private void handleRemindToggle(ApiEvent.Response.Event event, boolean isChecked) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled() && AppStateManager.getInstance(context).isNotificationPermissionGranted() || !isChecked) {
            // Events with an empty federated id are never forwarded, in either direction.
            if (!TextUtils.isEmpty(event.getFederatedId())) {
                communicator.onRemindNotificationClicked(event, isChecked);
            }
        } else {
            notifySwitch.setChecked(false);
            // Accepting the dialog forwards the reminder as on through remindNotification;
            // declining runs the empty doNothing.
            NotificationPermissionDialog notificationPermissionDialog = new NotificationPermissionDialog(() -> remindNotification(event), () -> doNothing());
            Bundle notificationPermissionBundle = new Bundle();

            // The description string depends on whether system notifications are enabled, so the
            // dialog can tell a system-level block from a missing app permission.
            notificationPermissionBundle.putString("NOTIFICATION_PERMISSION_DESCRIPTION"
                    , context.getString(notificationManagerCompat.areNotificationsEnabled() ? R.string.my_reservation_event_type : R.string.my_reservation_event_name));
            notificationPermissionDialog.setArguments(notificationPermissionBundle);
            // Unlike the guest dialog, this one uses the activity's manager, so context must be an
            // AppCompatActivity or the cast throws.
            notificationPermissionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), NotificationPermissionDialog.class.getSimpleName());
        }
    }

    /**
     * Dispatches by view id. The action text's tag is the event, while the phone and website views
     * carry plain strings, all set in the populate helpers.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.test_radiobutton_app_button_tint:
                    handleSaveToggle((ApiEvent.Response.Event) v.getTag());
                    break;
                case R.id.terms_of_service_description:
                    AppUtility.callPhoneNumber(v.getContext(), (String) v.getTag());
                    break;
                case R.id.textViewOfferDescription :
                    openWebsite((String) v.getTag());
                    break;
                case R.id.src_in:
                    // The analytics label ends with whatever text the category label currently
                    // shows.
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-CATEGORY_LABEL-" + categoryLabel.getText().toString());
                    AppUtility.handleCategoryClick(categoryLabel.getText().toString(), 1);
                    break;
            }
        }
    };

    /**
     * Analytics fire only for users who are not active members. Guests are then sent to the login
     * dialog flagged as a save click, and all others go straight to the communicator.
     */
    private void handleSaveToggle(ApiEvent.Response.Event event) {
        if(!UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser())) {
            AdobeAnalyticsUtils.trackEventSaveToggleAction(event, false);
        }
        if (AppStateManager.getInstance(context).isGuestUser()) {
            showGuestLoginDialog(event, true, false);
        } else {
            communicator.onSaveEventClicked(event);
        }
    }

    /**
     * Positive action of the permission dialog; it forwards the reminder as on, with the same
     * empty-id check as handleRemindToggle.
     */
    private void remindNotification (ApiEvent.Response.Event event) {
        if(!TextUtils.isEmpty(event.getFederatedId())) {
            communicator.onRemindNotificationClicked(event, true);
        }
    }

    private static void doNothing() {

    }

    private void updateBadgeVisibility(ApiEvent.Response.Event event) {
        int visibility = event.isMemberOnlyEvent() ? View.VISIBLE : View.GONE;
        memberBadge.setVisibility(visibility);
    }

    /**
     * Implementations cast data to ApiEvent.Response.Event, so other types throw
     * ClassCastException.
     */
    public abstract void bindData(Object data);

    /**
     * data must implement Serializable or the cast throws. The communicator becomes the dialog's
     * listener, and the two flags tell it whether a save or an event tap led to the login prompt.
     */
    void showGuestLoginDialog(Object data, boolean isSaveEventClicked, boolean isEventClicked) {
        GuestUserLoginDialog guestUserLoginDialog = new GuestUserLoginDialog();
        guestUserLoginDialog.setListener(communicator);
        Bundle loginBundle = new Bundle();
        loginBundle.putSerializable("data", (Serializable) data);
        loginBundle.putBoolean("is_save_event_clicked", isSaveEventClicked);
        loginBundle.putBoolean("is_cevent_clicked", isEventClicked);
        guestUserLoginDialog.setArguments(loginBundle);
        guestUserLoginDialog.show(fragmentManager, GuestUserLoginDialog.class.getSimpleName());
    }

    /**
     * Does nothing for layouts without a save section. The switch listener is detached while the
     * switch is set from code and attached again afterwards, so binding a card never fires
     * handleRemindToggle.
     */
    protected void populateEventsSaveSection(ApiEvent.Response.Event event) {

        if (saveSection != null) {
            View saveEventsToggleButton = saveSection.findViewById(R.id.save_toggle_button);
            saveEventsToggleButton.setVisibility(View.VISIBLE);
            notifySwitch.setVisibility(View.VISIBLE);

            String saveStatusTextTitle = event.isSaved() ?  context.getString(R.string.times_are_displayed_in_your_local_timezone) :
                    context.getString(R.string.registered_user_offer);

            boolean isDarkMode = SharedPreferencesUtility.getBoolean(context, "darkenColors");
            saveStatusText.setText(saveStatusTextTitle);
            saveStatusText.setTextColor(ContextCompat.getColor(context, isDarkMode ? R.color.vpi__bright_foreground_disabled_holo_light : R.color.gray_84));

            notifySwitch.setOnCheckedChangeListener(null);
            if (event.isSaved()) {
                // For saved events, the icon row shows only when the event has a location.
                int visibility = (event.getLocation() != null) ? View.VISIBLE : View.GONE;
                iconLayout.setVisibility(visibility);
                updateNotifyState(event);
            } else {
                // Unsaved events lose the status text's drawables and padding, so a reused holder
                // does not keep the saved look.
                saveStatusText.setCompoundDrawables(null, null, null, null);
                saveStatusText.setPadding(0, 0, 0, 0);
                iconLayout.setVisibility(View.GONE);
            }

            // Whichever branch ran, the final switch state comes from preference and permission
            // together: a preference of true without permission shows unchecked.
            notifySwitch.setOnCheckedChangeListener(null);
            boolean isNotificationPermissionGranted = AppStateManager.getInstance(context).isNotificationPermissionGranted();
            notifySwitch.setChecked(event.isNotifyPreference() && isNotificationPermissionGranted);
            notifySwitch.setOnCheckedChangeListener(checkedChangeListener);
            // The tag is what checkedChangeListener later casts back to the event.
            notifySwitch.setTag(event);

            String saveEventsTitle = event.isSaved() ? context.getString(R.string.sharing_membership) : context.getString(R.string.register_to_save);
            actionText.setText(saveEventsTitle);
            // The event tag lets clickListener pass it to handleSaveToggle.
            actionText.setTag(event);
            actionText.setOnClickListener(clickListener);

        }

    }

    /**
     * The category tag comes from EventListRecyclerAdapter.mQueryString when that is set.
     * Otherwise it is the first tag, or the second when the first equals "other" ignoring case and
     * a second exists: tags ["Other", "music"] give "music", while ["other"] gives "other". Title
     * and icon are read from the category map under "title" + tag and "icon" + tag.
     */
    protected void populateEventsTitle(final ApiEvent.Response.Event event) {

        if (event.getCategoryTags() != null && event.getCategoryTags().size() > 0 && event.getCategoryTags().get(0) != null) {
            HashMap<String, String> categoryMap = ApiFeedList.getInstance().getEventsCategoryMap();
            String currentTag = EventListRecyclerAdapter.mQueryString;
            if (currentTag == null) {
                // Use the second tag when the first one is the generic "other" category
                if (StringUtils.equalsIgnoreCase(event.getCategoryTags().get(0), "other") && event.getCategoryTags().size() > 1) {
                    currentTag = event.getCategoryTags().get(1);
                } else {
                    currentTag = event.getCategoryTags().get(0);
                }
            }
            categoryLabel.setText(categoryMap.get("title" + currentTag));
            categoryLabel.setAllCaps(true);
            // Without an icon entry no download starts and the icon view keeps whatever it last
            // showed.
            if (categoryMap.get("icon" + currentTag) != null) {
                String imageUrl = EventsUtility.constructImageUrl(currentTag,
                        categoryMap.get("icon" + currentTag), false);
                categoryIcon.downLoadMaskImage(imageUrl, false);
                categoryIcon.setClickable(false);
                categoryIcon.setContentDescription(categoryMap.get("title" + currentTag) + ", category icon");
            }
        }
        // Html.fromHtml(...).toString() turns the title's markup and entities into plain text.
        String eventTitle = Html.fromHtml(event.getEventTitle()).toString();
        titleText.setText(eventTitle);
        titleText.setContentDescription(titleText.getContext().getString(R.string.gardening_nature_category, eventTitle));

        long startDate = event.getEventStartDate();
        // A single instant is passed with 0 as the end, while a real range is lowercased.
        if (startDate != event.getEventEndDate()) {
            dateTimeText.setText(DateAndTimeUtility.getEventTime(event.getEventStartDate(), event.getEventEndDate()).toLowerCase());
        } else {
            dateTimeText.setText(DateAndTimeUtility.getEventTime(event.getEventStartDate(), 0));
        }

        String dataText =  DateAndTimeUtility.getDateText(startDate, "EEEE, MMMM d");
        // An empty date string leaves dateText as it was.
        if (!TextUtils.isEmpty(dataText)) {
            dateText.setText(dataText);
        }
    }

    /**
     * The event description must be non-null. Each "●" becomes a blank line, then every newline
     * becomes <br/>: "A●B" becomes "A\n\nB", then "A<br/><br/>B". A blank description hides the
     * arrow and clears the WebView.
     */
    void populateDescription(ApiEvent.Response.Event event) {
        String dividerLine = event.getEventDescription();

        boolean isDarkMode = SharedPreferencesUtility.getBoolean(context, "darkenColors");
        // The CSS loads the Lato font from the app's assets and sets the text color by the dark
        // flag.
        String head = "<head>" +
                "<style>" +
                "@font-face {" +
                "font-family: 'Lato';" +
                "src: url('file:///android_asset/fonts/Lato-Regular.ttf')" +
                "}" +
                "body {line-height: 26px; color: #" + (isDarkMode ? "ffffff" : "37383d") + "; font-family: 'Lato';}" +
                "</style>" +
                "</head>";

        // The background color follows the dark flag; each branch of the ternary also closes the
        // body tag with ">".
        String formattedHead =  "<html>" + head + "<body style='margin:0;padding:0;' bgcolor=" + (isDarkMode ? "676767>" : "f9f8f6>");

        String descriptionHTML = dividerLine.replaceAll("●", "\n\n").replaceAll("\n", "<br/>");

        if(descriptionHTML == null || descriptionHTML.trim().isEmpty()){
            arrowLayout.setVisibility(View.GONE);
            // Loading empty content clears any description left over from an earlier bind.
            descriptionWebView.loadDataWithBaseURL("", "", "text/html", "UTF-8", "");
        } else {
            arrowLayout.setVisibility(View.VISIBLE);
            descriptionHTML = formattedHead + descriptionHTML + "</body></html>";
            descriptionWebView.loadDataWithBaseURL("", descriptionHTML,"text/html","UTF-8","");
        }
    }

    /**
     * The reservation icon shows for saved or reserved events. The header image is requested
     * through the shared Volley ImageLoader, capped at screen width in both dimensions.
     */
    void populateImage(ApiEvent.Response.Event event) {
        if (event.isSaved() || event.isReserved()) {
            reservationIcon.setVisibility(View.VISIBLE);
        } else {
            reservationIcon.setVisibility(View.GONE);
        }

        int deviceWidthInPixels = ScreenUtility.getScreenWidthInPixels(context);

        if (!TextUtils.isEmpty(event.getImageUrl())) {
            String imageUrl = event.getImageUrl();
            ImageLoader chachedUrlLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
            chachedUrlLoader.get(imageUrl, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // Volley first answers with no bitmap when the image is not cached; this check
                    // skips that call and handles only the loaded bitmap.
                    if (response.getBitmap() != null) {
                        int resizedImageHeightBasedOnWidth = BitmapUtility.imageHeightBasedOnWidth(response.getBitmap(), deviceWidthInPixels);
                        // The cast requires headerImage to sit in a RelativeLayout; its height is
                        // scaled so the bitmap fills the screen width.
                        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
                        rlParams.height = resizedImageHeightBasedOnWidth;
                        headerImage.setImageBitmap(response.getBitmap());
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }, deviceWidthInPixels, deviceWidthInPixels);
        }

        // The member badge is updated whether or not an image URL exists or the load fails.
        updateBadgeVisibility(event);

    }

    /**
     * The location line falls back from location to planner company to event title.
     */
    void populateLocation(ApiEvent.Response.Event event) {
        String eventName = event.getLocation();
        if (eventName == null) {
            eventName = event.getPlannerCompany();
        }
        if (eventName == null) {
            eventName = event.getEventTitle();
        }
        locationText.setText(Html.fromHtml(eventName));

        // Empty parts are skipped: street lines A and B, city C, state S and code P give "A\nB\nC,
        // S P", while a city without a state leaves a trailing ", ".
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(event.getStreetAddress1()) ? "" : event.getStreetAddress1() + "\n");
        sb.append(TextUtils.isEmpty(event.getStreetAddress2()) ? "" : event.getStreetAddress2() + "\n");
        sb.append(TextUtils.isEmpty(event.getCity()) ? "" : event.getCity() + ", ");
        sb.append(TextUtils.isEmpty(event.getState()) ? "" : event.getState());
        sb.append(TextUtils.isEmpty(event.getPostalCode()) ? "" : " " + event.getPostalCode());

        addressText.setText(sb.toString());

        if (!TextUtils.isEmpty(event.getPhoneNumber())) {
            // The link markup is only for display; the tag keeps the raw number that clickListener
            // passes to AppUtility.callPhoneNumber.
            String phoneNumber = "<a href='tel:" + event.getPhoneNumber() + "'>" + event.getPhoneNumber() + "</a>";
            phoneText.setText(Html.fromHtml(phoneNumber));
            phoneText.setTag(event.getPhoneNumber());
            phoneText.setVisibility(View.VISIBLE);
        } else {
            phoneText.setVisibility(View.GONE);
        }

        // The URL view is hidden when there is no URL, but its link, listener and tag are still
        // set below.
        if(event.getEventUrl() == null) {
            urlText.setVisibility(View.GONE);
        } else {
            urlText.setVisibility(View.VISIBLE);
        }
        String onlineEventHTML = "<a href=" + event.getEventUrl() + ">" + context.getString(R.string.tech_help_category) + "</a>";
        urlText.setLinkTextColor(Color.WHITE);
        urlText.setText(Html.fromHtml(onlineEventHTML));
        urlText.setOnClickListener(clickListener);
        urlText.setTag(event.getEventUrl());

        phoneText.setOnClickListener(clickListener);

        // The bundle goes to MapReadyHandler, and MapClickHandler hands it to the communicator
        // when the map is tapped.
        Bundle bundle = new Bundle();
        bundle.putSerializable("saved_event", event);

        // A new handler is registered on every bind; it runs once the map is ready.
        mapFragment.getMapAsync(new MapReadyHandler(this,event,bundle));
    }

    private void openWebsite(String eventUrl) {
        communicator.onWebSiteClicked(eventUrl);

    }

}
