/*
 * Binds one offer's detail page into a RecyclerView item: image, title and description;
 * restrictions shown in a WebView; a save button with a reminder switch; a map of the offer's
 * locations with the nearest one listed; and a show/hide member card panel. The constructor looks
 * up every view once, attaches a map fragment and fills the member card from the current user, and
 * subclasses then call the populate methods from bindData for each offer. Clicks and the reminder
 * switch arrive through two shared listeners that read the Offer stored in the view's tag. Turning
 * the reminder on runs a permission flow over location and notification state, which either shows
 * a permission dialog or hands the change to the communicator. Two static listeners carry the
 * result of the location dialog back to the holder that last registered them.
 */
package com.dormevel.app.fragment.deals.view_holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.LargeCardActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.fragment.deals.GuestUserLoginDialog;
import com.dormevel.app.fragment.userentry.dialog.LocationPermissionDialog;
import com.dormevel.app.fragment.userentry.dialog.NotificationPermissionDialog;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import customview.BaseTextView;
import customview.ToggleImageView;
import customview.rewards.BarcodeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses supply bindData; populateDealDetails checks for the offline member-only subclass by
 * type and skips the disclaimer for it.
 */
public abstract class DealsBaseViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "DealsBaseViewHolder";

    /**
     * Static and shared by every holder; checkPermissionsStatus writes both, and other code reads
     * them through getListener and getDenyListener.
     */
    private static LocationPermissionListener mListener;
    private static LocationDenyListener mDenyListener;

    final DealsDetailFragment.IntrDealCommunicator mIntrDealCommunicator;
    final FragmentManager mFragmentManager;
    private final Context mContext;

    private final TextView mDealTag;
    private final ImageView mImgDealsSaved;
    private final LinearLayout mMapViewContainer;
    private final View mSaveLayout;
    private final TextView mTxtFindMoreLocations;
    private final TextView mTxtWebSite;
    private final TextView mTxtLocationName;
    private final TextView mTxtRestaurantOpeningTime;
    private final TextView mTxtRestaurantAddress;
    private final TextView mPhoneNumber;
    final TextView mTxtSave;
    final LinearLayout mReminderSection;
    private final TextView mTxtRemindMe;
    private final SwitchCompat mSwitchRemind;

    private final View mDealDetailSection;
    private final TextView mTxtDealDetailTitle;

    private final WebView mWebViewDealsRestrictions;
    private final TextView mDealsOnlineRedemptionDisclaimer;
    private final LinearLayout mTitleLayout;
    private final ImageView mDealImageView;
    private final TextView mDealCategoryTextView;
    private final TextView mTitle;
    private final BaseTextView mDealDescription;
    private final TextView mDealHowtoRedeemDesc;
    private final TextView mMerchantTitle;
    private final View mMapLayout;
    private final View mLayoutDetailsSection;

    protected LinearLayout dealDetailShowMemberCardButtonLayout;
    private LinearLayout dealDetailMemberCardLayout;

    /**
     * Created fresh in initMapView and reused by populateMapSection, which registers its map
     * callback on this instance.
     */
    private SupportMapFragment mMapFragment;

    /**
     * When true, populateOfferSaveSection leaves the reminder switch and permission check alone
     * for saved offers; it still re-attaches the switch listener.
     */
    private boolean mIgnoreReminderSwitchUpdates = false;

    protected Offer mOffer;

    private ImageView showHideMyCardButton;
    private TextView showHideMyCardTextView;

    /**
     * Set from outside through setCategoryName and passed on when the category label is tapped.
     */
    private String mCategoryName;

    /**
     * Fires when the reminder switch changes. The event name ends with the offer id, e.g. turning
     * it on for offer 123 logs "NOW-LNK-CLK-BENEFITS-DETAIL-REMINDER_ON-123". The Offer comes from
     * the switch's tag, set in populateOfferSaveSection. Code that sets the switch
     * programmatically detaches this listener first so that it does not log or start the flow.
     */
    private final CompoundButton.OnCheckedChangeListener mOnSavedOnCheckedChangeListener = (buttonView, isChecked) -> {
        String event = isChecked ? "NOW-LNK-CLK-BENEFITS-DETAIL-REMINDER_ON-" : "NOW-LNK-CLK-BENEFITS-DETAIL-REMINDER_OFF-";
        event += ((Offer)buttonView.getTag()).getDbrOfferId();
        AdobeAnalyticsUtils.trackClickAction(event);
        runPermissionFlow((Offer)buttonView.getTag(), isChecked); };

    /**
     * One listener serves every clickable view; the view id picks the action, and most actions
     * read their Offer from the view's tag.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txt_save_deal:
                case R.id.img_deals_saved:
                    // Skips the click if the tag is not an Offer. The event is SAVE or UNSAVE by
                    // the current state, then the offer id, then the click tracking id when
                    // present, e.g. unsaved offer 123 with tracking id "abc" gives
                    // "NOW-LNK-CLK-BENEFITS-SAVE-123-abc".
                    if (v.getTag() instanceof Offer) {
                        Offer offer = (Offer) v.getTag();
                        String event = offer.isSaved() ? "NOW-LNK-CLK-BENEFITS-UNSAVE-" : "NOW-LNK-CLK-BENEFITS-SAVE-";
                        event += offer.getDbrOfferId();
                        if (StringUtils.isNotEmpty(offer.getClickTrackingId())) {
                            event += "-" + offer.getClickTrackingId();
                        }
                        AdobeAnalyticsUtils.trackClickAction(event);
                        handleSaveClick(offer);
                    }
                    break;
                case R.id.textView_deal_detail_category:
                    AppUtility.handleCategoryClick(mCategoryName, 2);
                    break;
                case R.id.txt_find_more_locations:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-DETAIL-MORE_LOCATIONS");
                    // The tag is set to the Offer in populateMapSection when more than one
                    // location exists.
                    handleFindMoreLocationClick((Offer) v.getTag());
                    break;
                case R.id.showHideMyCardButton:
                    showHideMemberCard();
                    break;
                case R.id.dealDetailMemberCard:
                case R.id.expand_card_button:
                    handleLargeCardClick();
                    break;
            }
        }
    };

    /**
     * Runs once per holder. View lookups come first because initMapView, initTextColor and
     * setupMemberCardSection all use the fields assigned here.
     */
    DealsBaseViewHolder(View v, DealsDetailFragment.IntrDealCommunicator intrDealCommunicator, FragmentManager fragmentManager) {
        super(v);

        mIntrDealCommunicator = intrDealCommunicator;
        mFragmentManager = fragmentManager;
        mContext = v.getContext();

        mDealTag = v.findViewById(R.id.txt_deal_tag);

        mImgDealsSaved = v.findViewById(R.id.img_deals_saved);

        //Map Section
        mMapViewContainer = v.findViewById(R.id.deals_map_container);

        //Save Section
        mSaveLayout = v.findViewById(R.id.save_layout);
        mTxtWebSite = v.findViewById(R.id.txt_website);
        mTxtFindMoreLocations = v.findViewById(R.id.txt_find_more_locations);

        View dealSaveTitle = v.findViewById(R.id.deal_save_title);
        mTxtLocationName = v.findViewById(R.id.txt_restaurant_name);
        mTxtRestaurantOpeningTime = v.findViewById(R.id.txt_opening_time);
        mTxtRestaurantAddress = v.findViewById(R.id.txt_address);
        mPhoneNumber = v.findViewById(R.id.txt_phone_number);
        // The save-section title is always hidden for this holder.
        dealSaveTitle.setVisibility(View.GONE);

        mTxtSave = v.findViewById(R.id.txt_save_deal);

        mReminderSection = v.findViewById(R.id.layout_remind_section);
        mTxtRemindMe = v.findViewById(R.id.txt_remind_me);
        mSwitchRemind = v.findViewById(R.id.switch_remind_me);

        //Deal Details Section
        mDealDetailSection = v.findViewById(R.id.deal_details_title);
        // Searching inside the detail section finds the txt_title that belongs to that section.
        mTxtDealDetailTitle = mDealDetailSection.findViewById(R.id.txt_title);

        mWebViewDealsRestrictions = v.findViewById(R.id.web_view_deals_restrictions);
        mDealsOnlineRedemptionDisclaimer = v.findViewById(R.id.web_view_deals_disclaimer);
        mTitleLayout = v.findViewById(R.id.title_layout);
        mDealImageView = v.findViewById(R.id.imageView_deal_detail_thumbnail);
        mDealCategoryTextView = v.findViewById(R.id.textView_deal_detail_category);
        mDealCategoryTextView.setOnClickListener(mOnClickListener);
        mTitle = v.findViewById(R.id.textView_merchant_title);
        mDealDescription = v.findViewById(R.id.textViewOfferDescription);
        mDealHowtoRedeemDesc = v.findViewById(R.id.textViewHowtoRedeemDesc);
        mMerchantTitle = v.findViewById(R.id.textView_deal_title);
        mMapLayout = v.findViewById(R.id.deals_map);

        mLayoutDetailsSection = v.findViewById(R.id.deals_details);

        // setupMemberCardSection must run before any card click, since it assigns the card button,
        // label and layout that the show/hide code uses.
        initMapView();
        initTextColor();
        setupMemberCardSection(v);
    }

    /**
     * Does nothing for a null offer. Registers both static location listeners, then shows the
     * reminder row only for notifiable offers. The permission flow runs only when the stored
     * reminder state differs from isRemindMeOn: populateOfferSaveSection passes the stored value,
     * so it never starts the flow, while grantAccessToLocation passes true and starts it when the
     * stored reminder is off.
     */
    private void checkPermissionsStatus(Offer offer, boolean isRemindMeOn) {
        if (offer==null)
            return;

        setGrantLocationPermissionListenerFor(offer);
        setDenyLocationPermissionListenerFor();
        if (offer.isNotifiable()) {
            mReminderSection.setVisibility(View.VISIBLE);
            setReminderText(offer.getMerchantName(), mContext.getString(R.string.deals_reminder));
            if (UserUtility.isDealReminderEnabled(offer.getDbrOfferId()) != isRemindMeOn) {
                runPermissionFlow(offer, isRemindMeOn);
            }
        } else {
            mReminderSection.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the static deny listener; records the denial in app state and stops location
     * updates.
     */
    private void denyAccessToLocation() {
        AppStateManager.getInstance(mContext).onAction(AppStateManager.AppAction.DenyAccessToLocation);
        LocationUtility.removeLocationUpdates();
    }

    /**
     * Reached through the static grant listener. It records the grant, fetches the device
     * location, refreshes the reminder text and re-checks with reminder on, so a reminder the user
     * tried to enable goes through the flow again now that location has changed.
     */
    private void grantAccessToLocation(String merchantName) {
        AppStateManager.getInstance(mContext).onAction(AppStateManager.AppAction.GrantAccessToLocation);
        LocationUtility.retrieveCurrentDeviceLocation(false);

        setReminderText(merchantName, mContext.getString(R.string.deals_reminder));
        // mOffer is never assigned in this class; if a subclass has not set it,
        // checkPermissionsStatus returns without acting.
        checkPermissionsStatus(mOffer, true);
    }

    private void handleFindMoreLocationClick(Offer offer) {
        if (mIntrDealCommunicator != null)
            mIntrDealCommunicator.onFindMoreLocationClicked(offer);
    }

    /**
     * Opens the full-size member card screen from the card itself or its expand button.
     */
    private void handleLargeCardClick() {
        AdobeAnalyticsUtils.trackViewMemberCardAction();
        Intent intent = new Intent(mContext, LargeCardActivity.class);
        mContext.startActivity(intent);
    }

    private void hideCard() {
        hideCardWithAnimation();

        showHideMyCardTextView.setText(R.string.show_my_card);
        showHideMyCardButton.setBackground(
            ContextCompat.getDrawable(mContext, R.drawable.show_my_card_button));
    }

    /**
     * Slides the card up by its own height over 500 ms and only then sets it GONE, so the slide
     * stays visible. The translation it leaves behind is reset by showCardWithAnimation.
     */
    private void hideCardWithAnimation() {
        dealDetailMemberCardLayout.animate()
            .translationYBy(-dealDetailMemberCardLayout.getHeight())
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dealDetailMemberCardLayout.setVisibility(View.GONE);
                }
            });
    }

    /**
     * initialize the map view and set the Layout Height
     */
    private void initMapView() {
        // Height is the screen height minus a third of it, with integer division, e.g. 2400 px
        // gives 2400 - 800 = 1600 px. The fragment replaces whatever is in the container, tagged
        // by its class name.
        mMapFragment = new SupportMapFragment();
        mMapViewContainer.getLayoutParams().height = ScreenUtility.getScreenHeightInPixels(mContext)
                - ScreenUtility.getScreenHeightInPixels(mContext) / 3;
        mFragmentManager.beginTransaction().replace(R.id.deals_map_container, mMapFragment, SupportMapFragment.class.getSimpleName()).commit();
    }

    /**
     * set text color to White certain views
     */
    private void initTextColor(){
        // Every location text, the website link colour and the find-more link are set to white
        // once at construction.
        int color = ContextCompat.getColor(mContext, R.color.white);
        mTxtLocationName.setTextColor(color);
        mTxtRestaurantAddress.setTextColor(color);
        mPhoneNumber.setTextColor(color);
        mTxtRestaurantOpeningTime.setTextColor(color);
        mTxtWebSite.setTextColor(color);
        mTxtWebSite.setLinkTextColor(color);
        mTxtFindMoreLocations.setTextColor(color);
    }

    /**
     * Builds a two- or three-line address, with the second line only when address2 is non-empty,
     * e.g. "1 Main St", "", "Springfield", "IL", "62701" gives "1 Main St\nSpringfield, IL 62701".
     * The phone is shown as a tel: link parsed from HTML, and the raw number is stored in the tag.
     */
    private void populateLocationDetails(final Location loc){

        //Displays the eatery address.
        String address = loc.getAddress() + "\n";
        if (!StringUtils.isEmpty(loc.getAddress2())){
            address += loc.getAddress2() + "\n";
        }
        address += loc.getCity() + ", " + loc.getState() + " " + loc.getPostalCode();
        mTxtRestaurantAddress.setText(address);

        String linkText = "<a href='tel:" + loc.getPhone() + "'>" + loc.getPhone() + "</a>";
        mPhoneNumber.setText(Html.fromHtml(linkText));
        mPhoneNumber.setTag(loc.getPhone());
        mPhoneNumber.setOnClickListener(mOnClickListener);
    }
    /**
     * Reads four flags: foreground location, background location, system-level notifications and
     * the app's own notification grant. Turning the reminder off is forwarded at once. Turning it
     * on shows the location dialog when location is off in the listed combinations, or the
     * notification dialog when both location flags are on but notifications are not fully on. With
     * both location flags on, app notifications off and system notifications on, it grants push
     * notifications, syncs preferences and turns the reminder on.
     */
    private void runPermissionFlow(Offer offer, boolean isRemindMeOn) {

        boolean isForegroundLocationEnabled = LocationUtility.isForegroundLocationServiceEnabled();
        boolean isBackgroundLocationEnabled = LocationUtility.isBackgroundLocationServiceEnabled();
        boolean isSystemNotificationsEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        boolean isAppNotificationsEnabled = AppStateManager.getInstance(mContext).isNotificationPermissionGranted();

        //Reminder is Off
        if (!isRemindMeOn) {
            //Proceed with turning off the reminder.
            mIntrDealCommunicator.onRemindNotificationClicked(offer, false);
        }
        // Location: OFF, Background Location: OFF, PushNotifications: ON, System: ON
        else if (!isForegroundLocationEnabled
                && !isBackgroundLocationEnabled
                && isAppNotificationsEnabled
                && isSystemNotificationsEnabled) {
            showLocationPermissionDialog(offer);
        }
        // Location: OFF, Background Location: OFF, PushNotifications: OFF, System: OFF
        else if (!isForegroundLocationEnabled
                && !isBackgroundLocationEnabled
                && !isAppNotificationsEnabled
                && !isSystemNotificationsEnabled) {
            showLocationPermissionDialog(offer);
        }
        // Location: OFF, Background Location: OFF, PushNotifications: ON, System: OFF
        else if (!isForegroundLocationEnabled
                && !isBackgroundLocationEnabled
                && isAppNotificationsEnabled
                && !isSystemNotificationsEnabled) {
            showLocationPermissionDialog(offer);
        }
        // Location: ON, Background Location: ON, PushNotifications: OFF, System: OFF
        else if (isForegroundLocationEnabled
                && isBackgroundLocationEnabled
                && !isAppNotificationsEnabled
                && !isSystemNotificationsEnabled) {
            showNotificationPermissionDialog(offer);
        }
        // Location: OFF, Background Location: OFF, PushNotifications: OFF, System: ON
        else if (!isForegroundLocationEnabled
                && !isBackgroundLocationEnabled
                && !isAppNotificationsEnabled
                && isSystemNotificationsEnabled) {
            showLocationPermissionDialog(offer);
        }
        // Location: ON, Background Location: ON, PushNotifications: OFF, System: ON
        else if (isForegroundLocationEnabled
                && isBackgroundLocationEnabled
                && !isAppNotificationsEnabled
                && isSystemNotificationsEnabled) {
            //Turn the deal reminders on
            AppStateManager.getInstance(mContext).onAction(AppStateManager.AppAction.GrantAccessToPushNotification);
            AdobeAnalyticsUtils.trackAllowPushNotificationsAction("Notification Settings");
            UserUtility.updateRemoteEventNotificationPrefsWithLocal();
            mIntrDealCommunicator.onRemindNotificationClicked(offer, isRemindMeOn);
        }
        // Location: ON, Background Location: ON, PushNotifications: ON, System: OFF
        else if (isForegroundLocationEnabled
                && isBackgroundLocationEnabled
                && isAppNotificationsEnabled
                && !isSystemNotificationsEnabled) {
            showNotificationPermissionDialog(offer);
        }
        // Location: ON, Background Location: OFF, PushNotifications: OFF, System: ON
        else if (isForegroundLocationEnabled
                && !isBackgroundLocationEnabled
                && !isAppNotificationsEnabled
                && isSystemNotificationsEnabled) {
            showLocationPermissionDialog(offer);
        }
        // Location: ON, Background Location: OFF, PushNotifications: ON, System: ON
        else if (isForegroundLocationEnabled
                && !isBackgroundLocationEnabled
                && isAppNotificationsEnabled
                && isSystemNotificationsEnabled) {
            showLocationPermissionDialog(offer);
        }
        // Location: OFF, Background Location: ON, PushNotifications: ON, System: ON
        else if (!isForegroundLocationEnabled
                && isBackgroundLocationEnabled
                && isAppNotificationsEnabled
                && isSystemNotificationsEnabled) {
            //Show location permission dialog
            showLocationPermissionDialog(offer);
        }
        else {
            // Reached with everything on and with the combinations not listed above, e.g.
            // foreground on, background off, app on, system off; all of these turn the reminder
            // on.
            mIntrDealCommunicator.onRemindNotificationClicked(offer, true);
        }
    }

    /**
     * mDenyListener and mListener are static, so every holder shares them. mDenyListener is
     * assigned only while it is null. After that, the first lambda stays in place, including the
     * holder it captured. mListener is replaced on every call for the current holder and offer.
     */
    private void setDenyLocationPermissionListenerFor() {
        if (mDenyListener == null) {
            mDenyListener = this::denyAccessToLocation;
        }
    }

    /**
     * Replaced on every check, so the static grant listener always acts on the holder and merchant
     * from the latest call; the merchant name is read from the offer when the listener fires.
     */
    private void setGrantLocationPermissionListenerFor(Offer offer) {
        mListener = () -> grantAccessToLocation(offer.getMerchantName());
    }

    /**
     * The format string is expected to take the merchant name as its one argument.
     */
    private void setReminderText(String merchantName, String reminderStrFormat) {
        String reminderText = String.format(reminderStrFormat, merchantName);
        mTxtRemindMe.setText(reminderText);
    }

    private void showCardWithAnimation(){
        // Reset first because hideCardWithAnimation leaves the layout shifted up by its height;
        // the delayed transition on the online-with-code container then animates the change to
        // VISIBLE.
        dealDetailMemberCardLayout.setTranslationY(0);

        TransitionManager.beginDelayedTransition((ViewGroup)itemView.findViewById(R.id.deals_online_with_code));
        dealDetailMemberCardLayout.setVisibility(View.VISIBLE);
    }

    private void showHideMemberCard() {
        // Uses the current visibility as the toggle state, so a card that is mid-hide and still
        // VISIBLE will be hidden again.
        boolean isVisible = dealDetailMemberCardLayout.getVisibility() == View.VISIBLE;

        if (isVisible) {
            hideCard();
        } else {
            showCard();
        }
    }

    /**
     * Puts the switch back to the stored reminder state with its listener detached, so the switch
     * does not stay on while permission is missing and the reset does not re-enter the flow. The
     * dialog's only callback tells the communicator that the user went to the app settings.
     */
    private void showLocationPermissionDialog(Offer offer) {
        boolean isDealReminderEnabled = UserUtility.isDealReminderEnabled(offer.getDbrOfferId());
        //Set the user's OG choice
        mSwitchRemind.setOnCheckedChangeListener(null);
        mSwitchRemind.setChecked(isDealReminderEnabled);
        mSwitchRemind.setOnCheckedChangeListener(mOnSavedOnCheckedChangeListener);
        LocationPermissionDialog locationPermissionDialog = new LocationPermissionDialog(
                null, null, () -> mIntrDealCommunicator.onLocationAppSettingsNavigated(true));
        locationPermissionDialog.show(mFragmentManager, LocationPermissionDialog.class.getSimpleName());
    }

    /**
     * Resets the switch the same way as the location dialog does. The dialog is shown only if none
     * with the same tag is already in the fragment manager, so repeated toggles do not stack
     * copies.
     */
    private void showNotificationPermissionDialog(Offer offer) {
        boolean isDealReminderEnabled = UserUtility.isDealReminderEnabled(offer.getDbrOfferId());

        //Set the user's OG choice before dialog shows
        mSwitchRemind.setOnCheckedChangeListener(null);
        mSwitchRemind.setChecked(isDealReminderEnabled);
        mSwitchRemind.setOnCheckedChangeListener(mOnSavedOnCheckedChangeListener);

        NotificationPermissionDialog dialog = new NotificationPermissionDialog();
        Bundle bundle = new Bundle();


        bundle.putString("NOTIFICATION_PERMISSION_DESCRIPTION",
                mContext.getString(R.string.notification_permission_description_system_level_off));
        if (mFragmentManager.findFragmentByTag(NotificationPermissionDialog.class.getSimpleName()) == null) {
            dialog.setArguments(bundle);
            dialog.show(mFragmentManager, NotificationPermissionDialog.class.getSimpleName());
        }
    }

    /**
     * Sorts the list in place by distance, nearest first; null or empty lists are left alone.
     */
    private void sortLocationsByProximity(List<Location> locList){

        if (locList==null || locList.size() ==0)
            return;

        Collections.sort(locList, new Comparator<Location>() {
            @Override
            public int compare(Location loc1, Location loc2) {
                // Entries with a null location or distance compare as equal to each other and
                // sort after all entries with a distance, keeping their relative order.
                if (loc1 == null || loc1.getDistance() == null)
                    return (loc2 == null || loc2.getDistance() == null) ? 0 : 1;
                if (loc2 == null || loc2.getDistance() == null)
                    return -1;
                return loc1.getDistance().compareTo(loc2.getDistance());
            }
        });
    }

    /**
     * Called by the adapter with the item to show; each subclass decides which populate methods to
     * call.
     */
    abstract public void bindData(Object obj);

    /**
     * Returns null until a holder has run checkPermissionsStatus.
     */
    public static LocationDenyListener getDenyListener() {
        return mDenyListener;
    }

    public static LocationPermissionListener getListener() {
        return mListener;
    }

    /**
     * Opens the guest login dialog with the item as its data argument; obj must be Serializable or
     * the cast throws. The flag marks that the dialog was not opened from the save button.
     */
    void handleGuestUser(Object obj) {
        GuestUserLoginDialog guestUserLoginDialog = new GuestUserLoginDialog();
        guestUserLoginDialog.setListener(mIntrDealCommunicator);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) obj);
        bundle.putBoolean("is_save_deal_clicked", false);
        guestUserLoginDialog.setArguments(bundle);
        // Show the login dialog
        guestUserLoginDialog.show(mFragmentManager, GuestUserLoginDialog.class.getSimpleName());
    }

    /**
     * Sends the save or unsave to the communicator; this class does not change the offer's saved
     * state itself.
     */
    void handleSaveClick(Offer offer) {
        mIntrDealCommunicator.onSaveDealClicked(offer);
    }

    /**
     * Wraps the restrictions HTML in a page that loads the Lato font from assets and picks colours
     * by the darkenColors preference: white text on 676767 when set, 37383d on f9f8f6 otherwise.
     * The restrictions section is hidden when the offer asks for it or the text is blank.
     */
    void populateDealDetails(Offer offer) {
        mDealDetailSection.findViewById(R.id.deal_down_arrow).setVisibility(View.VISIBLE);
        mTxtDealDetailTitle.setText(mContext.getString(R.string.details));

        boolean issDarkenColors = SharedPreferencesUtility.getBoolean(mContext, "darkenColors");

        String htmlBody =
            "<head><style>@font-face {font-family: 'Lato';src: url('file:///android_asset/fonts/Lato-Regular.ttf')}body {line-height: 26px; color: #" +
            (
                issDarkenColors
                ? "ffffff"
                : "37383d"
            ) +
            "; font-family: 'Lato';}</style></head>";

        // The trailing ">" closes the body tag that htmlStr opens.
        String bgcolor = issDarkenColors ? "676767>" : "f9f8f6>";
        String htmlStr = "<html>" + htmlBody +  "<body bgcolor=#" + bgcolor;

        String restriction = offer.getRestrictions();

        //Hide restrictions section if the offer asks for it or there are none
        if (offer.shouldHideRestrictionsTab() || restriction.isEmpty() || restriction.trim().isEmpty()) {
            mLayoutDetailsSection.setVisibility(View.GONE);
        } else {
            mLayoutDetailsSection.setVisibility(View.VISIBLE);
            String htmlWithStyle = htmlStr + offer.getRestrictions() + "</body></html>";
            mWebViewDealsRestrictions.loadDataWithBaseURL("", htmlWithStyle, "text/html", "UTF-8", "");
            mWebViewDealsRestrictions.setHorizontalScrollBarEnabled(false);
            mWebViewDealsRestrictions.setScrollbarFadingEnabled(true);
        }

        // Offline member-only holders leave the disclaimer view untouched.
        if (this instanceof DealsViewHolderMemberOnlyOffLine) {
            return;
        }

        String disclaimer = offer.getDisclaimer();

        // The disclaimer is hidden when the offer asks for it or when it is null, empty or
        // whitespace.
        if (offer.shouldHideLeavingAARPMessage() || StringUtils.isBlank(disclaimer)) {
            mDealsOnlineRedemptionDisclaimer.setVisibility(View.GONE);
        } else {
            mDealsOnlineRedemptionDisclaimer.setVisibility(View.VISIBLE);
            mDealsOnlineRedemptionDisclaimer.setText(disclaimer);
        }
    }

    void populateDealImageAndTitle(final Offer offer) {

        // The image is centre-cropped with corners rounded by 16 px; with no URL the load is
        // skipped and the view keeps whatever it showed before.
        String imageUrl = offer.makePreferredFullImageUrl(true);
        RequestOptions thumbnailRequestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(16));
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(thumbnailRequestOptions)
                    .into(mDealImageView);
        }

        mDealCategoryTextView.setText(offer.getOriginatingCategory());
        mDealCategoryTextView.setContentDescription(
            mContext.getString(R.string.heading_placeholder, offer.getOriginatingCategory()));

        mTitle.setText(offer.getTitle());
        mMerchantTitle.setText(offer.getMerchantName());
        mDealHowtoRedeemDesc.setText(offer.getRedemptionInstructions());

        //LTMO support.
        if (offer.isOfferLTMO()) {
            mDealTag.setVisibility(View.VISIBLE);

            // A days-left note is added only when the offer has an expiry and the days left are at
            // or below the offer's own threshold; 1 uses "Day", any other count "Days". The whole
            // prefix is upper-cased before it goes in front of the description.
            if (offer.getExpiresOn() > 0 &&
                    offer.getDaysLeft() <= offer.getDaysLeftControl()) {
                int daysLeft = offer.getDaysLeft();
                String extra = (daysLeft == 1) ? "Day" : "Days";
                String days_left = mContext.getString(R.string.ltmo_days_left, daysLeft, extra);
                String textToAppend = (mContext.getString(R.string.limited_time) + " " + days_left + " ").toUpperCase();

                //Append days left to short description
                mDealDescription.setResizableText(mDealDescription,
                        offer.getOfferDescription(), 3, true, textToAppend);
            } else {
                //Just append Limited Time: to short description.
                mDealDescription.setResizableText(mDealDescription,
                        offer.getOfferDescription(), 3, true, (mContext.getString(R.string.limited_time) + ": ").toUpperCase());
            }
        } else {
            mDealDescription.setResizableText(mDealDescription,
                    offer.getOfferDescription(), 3, true, "");
            mDealTag.setVisibility(View.GONE);
        }

        // The icon, accessibility text and tag all follow the saved state, and the click handler
        // reads the Offer back from the tag.
        mImgDealsSaved.setBackgroundResource(offer.isSaved() ? R.drawable.ic_saved_benefit : R.drawable.ic_not_saved_benefit);
        mImgDealsSaved.setOnClickListener(mOnClickListener);
        mImgDealsSaved.setTag(offer);
        mImgDealsSaved.setContentDescription(offer.isSaved()
            ? mImgDealsSaved.getContext().getString(R.string.benefit_unsave_btn_description, offer.getShortDescription())
            : mImgDealsSaved.getContext().getString(R.string.benefit_save_btn_description, offer.getShortDescription()));
    }

    /**
     * Hides the map and returns when the offer has no locations. Otherwise it sorts them so the
     * first entry is the nearest, shows that one, and uses the full sorted list for the markers
     * and the bundle sent on a map tap.
     */
    void populateMapSection(Offer offer) {

        ArrayList<Location> locList = ApiFeedList.getInstance().getLocationsForOfferId(offer.getDbrOfferId());

        if (locList == null || locList.isEmpty()) {
            mMapLayout.setVisibility(View.GONE);
            return;
        } else {
            mMapLayout.setVisibility(View.VISIBLE);
            sortLocationsByProximity(locList);
            Location firstLoc = locList.get(0);
            if (firstLoc != null) {
                mTxtLocationName.setText(firstLoc.getLocationName());
                populateLocationDetails(firstLoc);
            }
        }

        String openDay = mContext.getString(R.string.open_today);
        mTxtRestaurantOpeningTime.setText(openDay);
            // The link's href is the offer URL; the view is hidden when that URL is null.
            String linkText = "<a href=" + offer.getOfferUrl() + ">" + mContext.getString(R.string.website) + "</a>";
            mTxtWebSite.setText(Html.fromHtml(linkText));
            mTxtWebSite.setOnClickListener(mOnClickListener);

            if (offer.getOfferUrl() == null) {
                mTxtWebSite.setVisibility(View.GONE);
            } else {
                mTxtWebSite.setVisibility(View.VISIBLE);
                mTxtWebSite.setTag(offer.getOfferUrl());
            }
            mTxtWebSite.setTag(offer.getOfferUrl());
            if (offer.getOfferUrl() == null) {
                mTxtWebSite.setVisibility(View.GONE);
            }
            mTxtWebSite.setTag(offer.getOfferUrl());

            // The find-more link appears only for two or more locations.
            if (locList.size() <= 1) {
                mTxtFindMoreLocations.setVisibility(View.GONE);
            } else {
                mTxtFindMoreLocations.setText(mContext.getString(R.string.find_more_locations));
                mTxtFindMoreLocations.setTag(offer);
                mTxtFindMoreLocations.setVisibility(View.VISIBLE);
                mTxtFindMoreLocations.setOnClickListener(mOnClickListener);
            }

            // Built once per bind and captured by the map callbacks, so a tap sends the values
            // from this bind.
            final Bundle bundle = new Bundle();
            bundle.putSerializable("merchant_name", offer.getMerchantName());
            bundle.putSerializable("selected_location", locList);
            bundle.putSerializable("offer_url", offer.getOfferUrl());
            // Runs when the map is ready; the night style is applied only when darkenColors is
            // set, then the markers are placed from the sorted list.
            mMapFragment.getMapAsync(googleMap -> {
                if (SharedPreferencesUtility.getBoolean(mContext, "darkenColors"))
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.mapstyle_night));
                ViewUtility.prepareMapView(locList, mMapFragment, googleMap, R.drawable.location_marker);
                googleMap.setOnMapClickListener(latLng -> {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-DETAIL-MAP");
                    if (mIntrDealCommunicator != null)
                        mIntrDealCommunicator.onMapViewClicked(bundle);
                });
            });
    }

    /**
     * Called from the constructor. The card shows the expired pattern and plaque only for a member
     * whose membership is not active. The name, expiry and member number are read from the current
     * user once here, not on each bind.
     */
    protected void setupMemberCardSection(View view) {
        dealDetailShowMemberCardButtonLayout = view.findViewById(R.id.dealDetailShowMemberCardButtonLayout);
        dealDetailMemberCardLayout = view.findViewById(R.id.dealDetailMemberCardLayout);

        User user = UserManager.getInstance().getCurrentUser();
        boolean shouldDisplayExpiredState = UserUtility.isMember(user) && !UserUtility.isActiveMember(user);

        View expiredPattern = view.findViewById(R.id.expiration_pattern);
        View expiredPlaque = view.findViewById(R.id.expired_plaque);

        if (shouldDisplayExpiredState) {
            expiredPattern.setVisibility(View.VISIBLE);
            expiredPlaque.setVisibility(View.VISIBLE);
        } else {
            expiredPattern.setVisibility(View.GONE);
            expiredPlaque.setVisibility(View.GONE);
        }

        TextView memberNameTextView = view.findViewById(R.id.setting_member_name);
        memberNameTextView.setText(UserUtility.getUserFullName(user));

        TextView validThroughTextView = view.findViewById(R.id.validthrough);
        String validThrough = user.getMembershipExpirationDateAsString();
        if (StringUtils.isNotEmpty(validThrough)) {
            String outFormat;
            // The stored expiry is parsed as yyyy-MM-dd when it matches that pattern, otherwise as
            // MM/dd/yyyy, and then shown as a month and year.
            if(DateAndTimeUtility.patternYYYY_MM_dd.matcher(validThrough).matches()) {
                outFormat=
                        "yyyy-MM-dd";
            } else {
                outFormat= "MM/dd/yyyy";
            }
            String expirationDate = DateAndTimeUtility.getFormattedDate(
                    DateAndTimeUtility.getTimeFromDateString(user.getMembershipExpirationDateAsString(), outFormat), "MMM yyyy");
            String expirationDateYear = DateAndTimeUtility.getFormattedDate(
                    DateAndTimeUtility.getTimeFromDateString(user.getMembershipExpirationDateAsString(), outFormat), "yyyy");
            // A year of 2800 is shown as the lifetime text instead of a date.
            if ("2800".equals(expirationDateYear)) {
                validThroughTextView.setText(R.string.lifetime);
            } else {
                validThroughTextView.setText(expirationDate);
            }
        }

        TextView memberNumberTextView = view.findViewById(R.id.membershipnumber);
        String membershipNumber = user.getMemberNumber();
        // The member number is formatted only when present; otherwise the view keeps its layout
        // text.
        if (StringUtils.isNotEmpty(membershipNumber)) {
            membershipNumber = UserUtility.formatMemberNumber(membershipNumber);
            memberNumberTextView.setText(membershipNumber);
        }

        BarcodeView barcodeView = view.findViewById(R.id.dealDetailMemberBarcode);
        barcodeView.bind();
        showHideMyCardButton = view.findViewById(R.id.showHideMyCardButton);
        showHideMyCardButton.setOnClickListener(mOnClickListener);
        showHideMyCardTextView = view.findViewById(R.id.showHideMyCardTextView);

        ConstraintLayout memberCard = view.findViewById(R.id.dealDetailMemberCard);
        memberCard.setOnClickListener(mOnClickListener);
        ToggleImageView expandButton = memberCard.findViewById(R.id.expand_card_button);
        expandButton.setOnClickListener(mOnClickListener);
        BaseTextView copyCardButton = memberCard.findViewById(R.id.memberCardCopyBtn);
        // The copy button is hidden on this card.
        copyCardButton.setVisibility(View.GONE);
        copyCardButton.setOnClickListener(mOnClickListener);
    }

    /**
     * Expects mOffer to be non-null, since it is read for the analytics events after the card is
     * shown.
     */
    protected void showCard() {
        showCardWithAnimation();

        showHideMyCardTextView.setText(R.string.hide_my_card);
        showHideMyCardButton.setBackground(
            ContextCompat.getDrawable(mContext, R.drawable.hide_my_card_button));

        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-DEAL-SHOW_CARD-" + mOffer.getDbrOfferId());
        AdobeAnalyticsUtils.trackViewMemberCardFromDealsAction(mOffer);
    }

    /**
     * Only turns the switch on, never off. Once populateOfferSaveSection has attached the switch
     * listener, a change here fires it and runs the permission flow again.
     */
    public void onLocationPermissionUpdated(Offer offer, boolean isDealReminderEnabled) {
        if (isDealReminderEnabled) {
            mSwitchRemind.setChecked(true);
        }
    }

    /**
     * Does nothing when the save layout is missing. The arrow and border follow darkenColors. For
     * saved offers, the switch is synced to the stored reminder state with its listener detached,
     * so syncing neither logs nor starts the flow. For unsaved offers the reminder row is hidden.
     * The listener is re-attached at the end in both cases.
     */
    public void populateOfferSaveSection(Offer offer){
        if (mSaveLayout != null) {
            boolean issDarkenColors = SharedPreferencesUtility.getBoolean(mContext, "darkenColors");

            ImageView downArrowImageView = (ToggleImageView) mSaveLayout.findViewById(R.id.deal_down_arrow);
            downArrowImageView.setVisibility(View.VISIBLE);
            downArrowImageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mContext.getResources(),
                    issDarkenColors
                        ? R.drawable.downward_arrow_white
                        : R.drawable.downward_arrow_red,
                    null));

            mTitleLayout.setBackground(
                ResourcesCompat.getDrawable(
                    mContext.getResources(),
                    issDarkenColors
                        ? R.drawable.deal_details_border_white
                        : R.drawable.deal_details_border_red,
                    null));
            if (offer.isSaved()) {
                if (!mIgnoreReminderSwitchUpdates) { //skip refreshing the reminder switch when asked to
                    mSwitchRemind.setOnCheckedChangeListener(null);
                    boolean isDealReminderEnabled = UserUtility.isDealReminderEnabled(offer.getDbrOfferId());
                    mSwitchRemind.setChecked(isDealReminderEnabled);
                    checkPermissionsStatus(offer, isDealReminderEnabled);
                }
            } else {
                mReminderSection.setVisibility(View.GONE);
            }
            mSwitchRemind.setTag(offer);
            String buttonTitle;
            if (offer.isSaved()) {
                buttonTitle = mContext.getString(R.string.unsave_deal);
            } else {
                buttonTitle = mContext.getString(R.string.saved_deals_and_redeem);
            }
            mTxtSave.setText(buttonTitle);
            mTxtSave.setTag(offer);
            mTxtSave.setOnClickListener(mOnClickListener);
            mSwitchRemind.setOnCheckedChangeListener(mOnSavedOnCheckedChangeListener);
        }
    }

    /**
     * Read by the category click in mOnClickListener.
     */
    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    /**
     * Lets the caller keep the switch as the user left it while the offer is rebound.
     */
    public void setIgnoreReminderSwitchUpdates(boolean ignoreReminderSwitchUpdates) {
        mIgnoreReminderSwitchUpdates = ignoreReminderSwitchUpdates;
    }

    /**
     * Implemented by denyAccessToLocation through the static deny listener.
     */
    public interface LocationDenyListener {
        void denyPermissionToLocation();
    }

    /**
     * Implemented by a lambda that calls grantAccessToLocation for the offer last checked.
     */
    public interface LocationPermissionListener {
        void grantPermissionToLocation();
    }
}
