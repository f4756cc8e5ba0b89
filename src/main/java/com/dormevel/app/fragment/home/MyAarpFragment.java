/*
 * Builds and runs the account screen: it inflates a dark or light themed layout, picks one of
 * three user modes (guest, registered, member) from the current user, and fills a settings list
 * whose rows open saved items, account pages, other apps and rewards screens. The mode is held in
 * mCurrentUserMode, which decides which header, card and rows are shown and which mode name
 * analytics report. Local broadcasts registered in initView and released in onDestroyView keep the
 * counts, rewards drawer and mode in step with background refreshes. onResume and the receivers
 * read deep-link extras from the host activity's intent and remove each one once it is acted on.
 * Account pages open only after a server session check, falling back to a biometric or password
 * prompt.
 */
package com.dormevel.app.fragment.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.WebViewActivity;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.activity.myaarp.BrazeInboxActivity;
import com.dormevel.app.activity.myaarp.ConfigActivity;
import com.dormevel.app.activity.myaarp.DeleteAccountActivity;
import com.dormevel.app.activity.myaarp.LargeCardActivity;
import com.dormevel.app.activity.myaarp.NotificationPreferenceActivity;
import com.dormevel.app.activity.myaarp.SavedDealsActivity;
import com.dormevel.app.activity.myaarp.SavedEventsActivity;
import com.dormevel.app.activity.myaarp.SettingsActivity;
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity;
import com.dormevel.app.activity.myaarp.rewards.RewardsHomeActivity;
import com.dormevel.app.activity.myaarp.rewards.SyncTrackerActivity;
import com.dormevel.app.activity.myaarp.rewards.UnsyncTrackerActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.common.PasswordDialogFragment;
import com.dormevel.app.fragment.myaarp.rewards.RewardsRegistrator;
import com.dormevel.app.fragment.userentry.dialog.ActionInfoToast;
import com.dormevel.app.fragment.userentry.dialog.ItemType;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.apicommunication.appboy.RefreshContentCardsInboxTask;
import com.dormevel.app.network.retrofit.SecureShareApi;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.GooglePayUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.dormevel.app.utility.ViewUtility;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.okta.oidc.util.AuthorizationException;

import customview.BaseTextView;
import customview.HelpAndInformationView;
import customview.rewards.BarcodeView;
import customview.rewards.RewardPointsLayout;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Supplies the toolbar title, content description and background attribute through the overrides
 * near the end of the class.
 */
public class MyAarpFragment extends HomeToolbarBaseFragment {

    /**
     * Package ids passed to handleAppLinkClick, which opens the app when it is installed and its
     * store listing when it is not.
     */
    public static final String PUBLICATIONS_APP_ID = "org.dormevel.publications";
    public static final String STAYING_SHARP_APP_ID = "org.dormevel.sharp";
    public static final String SAFETRIP_APP_ID = "org.dormevel.safetrip";
    /**
     * Preference key for the first-visit state: trackScreen reads it to add "First Run" to the
     * mode, and updateMyAarpVisitState overwrites it on the first row tap.
     */
    public static final String SETTING_FIRST_ENTRY = "FIRST_ENTRY";
    public static final String TAG = MyAarpFragment.class.getSimpleName();
    /**
     * Compared with the HTTP status in openMyAccountTab; the Integer is unboxed for the int
     * comparison.
     */
    public static final Integer CODE_SUCCESS = 200;
    /**
     * Local broadcast action that makes mRewardsOptInFailure slide the technical-difficulty banner
     * in and out.
     */
    public static final String REWARD_OPT_IN_FAILED = "REWARD_OPT_IN_FAILED";
    /**
     * Set in loadUserData when the user is a member but no longer an active one; it dims the
     * wallet button and stops the wallet add in mOnClickListener.
     */
    private boolean mIsExpiredMember;
    /**
     * True after each onCreateView and cleared by reloadUserDataIfReturningToForeground after its
     * first profile refresh, so the first visible pass always refreshes.
     */
    private boolean isFirstView;
    /**
     * Root of the inflated layout; the receivers and mode methods rebuild the list against it
     * instead of a passed-in view.
     */
    private View myAarpView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * A new task is started on every onResume, and the previous one is cancelled first so only one
     * inbox refresh runs at a time.
     */
    private RefreshContentCardsInboxTask inboxRefreshTask;
    /**
     * Handler given to showSecondaryAuth; the wrapper from getAuthHandler forwards a successful
     * biometric result to it.
     */
    private AuthenticationHandler authCallback;
    private BarcodeView mBarcodeView;
    private LinearLayout mHeaderSection;
    private View mGuestUserView;
    private View mAlreadyMemberBtn;
    private View mCardLayout;
    private View mNonRegisteredGuestView;
    private TextView mGuestOffer;
    private TextView mNonMemberName;
    /**
     * Follows setUserVisibleHint so onResume reports the screen view only while the page is
     * visible.
     */
    private boolean isViewShown;
    /**
     * These three labels are captured while configureOptionsLayout builds their rows and stay null
     * until then, which is why each update checks them first.
     */
    private TextView mInboxCount;
    private TextView mDealsCount;
    private TextView mEventsCount;
    private View technicalDifficultyBanner;
    /**
     * Set to Guest in onCreateView; enableMemberMode and enableRegisteredUserMode replace it
     * before the list is rebuilt.
     */
    private UserMode mCurrentUserMode;
    private RewardPointsLayout mRewardsDrawer;


    /**
     * Rebuilds the whole settings list from getSettingsItems and then appends the help view. It is
     * called again from the mode methods, loadUserData and the deals and events receivers, so it
     * must start by clearing the container.
     */
    private void configureOptionsLayout(final View view) {
        LinearLayout linearLayout = view.findViewById(R.id.setting_navigation_list);
        // Without this each rebuild would append a second copy of every row and of the help view.
        linearLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (SettingItems settingItem : getSettingsItems()) {
            // Header rows get no arrow, no separator, no click handling and a shorter height.
            boolean isTitleRow = settingItem == SettingItems.MyAccount || settingItem == SettingItems.AppSettings ||
                                 settingItem == SettingItems.MoreAARPApps;
            // 90 dp converted to pixels, for example 180 px at a density of 2.0; header rows
            // change it to 50 dp below.
            int line_item_layout_height = (int) (90 * getResources().getDisplayMetrics().density);
            String TAG = "SettingItem: " + settingItem;

            // Inflated with no parent, so the row's size comes only from lytParams when it is
            // added.
            RelativeLayout lyt = (RelativeLayout) inflater.inflate(R.layout.setting_sub_item, null);
            lyt.setClickable(true);
            ((TextView) lyt.findViewById(R.id.setting_item_name)).setText(getResources().getText(settingItem.getTitle()));
            TextView settingItemCounts = lyt.findViewById(R.id.setting_item_count);

            // Keeping the label lets refreshSavedCounts and onResume update it later; the number
            // is set only when the count is above 0.
            if (settingItem == SettingItems.Deals) {
                mDealsCount = settingItemCounts;
                if (UserManager.getInstance().getCurrentUser() != null) {
                    RealmResults<OfferRealm> offers = UserUtility.getActiveSavedOffers();
                    if (offers.size() > 0) {
                        mDealsCount.setText(String.valueOf(offers.size()));
                    }
                }
            } else if (settingItem == SettingItems.Events) {
                mEventsCount = settingItemCounts;
                if (UserManager.getInstance().getCurrentUser() != null) {
                    List<EventRealm> events = UserUtility.getUpcomingSavedEventList();
                    if (events.size() > 0) {
                        mEventsCount.setText(String.valueOf(events.size()));
                    }
                }
            } else if (settingItem == SettingItems.Inbox) {
                // mInboxCount has to be assigned before updateUnreadMessageCount, which does
                // nothing while the label is null.
                mInboxCount = settingItemCounts;
                updateUnreadMessageCount();
            }
            ImageView imageViewArray[] = {
                    lyt.findViewById(R.id.setting_item_icon)
            };

            TextView eventImageView = lyt.findViewById(R.id.event_icon_layout);

            // The events row shows today's date text on the events background in place of the
            // icon, kept INVISIBLE so the row layout does not shift.
            if (settingItem == SettingItems.Events) {
                imageViewArray[0].setVisibility(View.INVISIBLE);
                eventImageView.setVisibility(View.VISIBLE);

                eventImageView.setText(DateAndTimeUtility.getTodaysDate());
                eventImageView.setBackgroundResource(R.drawable.myaarp_events);
            } else if (isTitleRow) {
                lyt.findViewById(R.id.setting_item_arrow).setVisibility(View.GONE);
                lyt.findViewById(R.id.separator_row).setVisibility(View.GONE);
                lyt.setClickable(false);

                imageViewArray[0].setVisibility(View.GONE);
                eventImageView.setVisibility(View.GONE);
                // Header rows still set a content description, taken from their title.
                imageViewArray[0].setContentDescription(getResources().getString(settingItem.getTitle()));
                line_item_layout_height = (int) (50 * getResources().getDisplayMetrics().density);
            } else {
                lyt.setClickable(true);
                imageViewArray[0].setVisibility(View.VISIBLE);
                eventImageView.setVisibility(View.INVISIBLE);
                imageViewArray[0].setImageResource(settingItem.getIcon());
                imageViewArray[0].setContentDescription(getResources().getString(settingItem.getTitle()));
                if (settingItem == SettingItems.AARPSafeTripApp) {
                    imageViewArray[0].setVisibility(View.VISIBLE);
                    lyt.findViewById(R.id.separator_row).setVisibility(View.GONE);
                } else if (settingItem == SettingItems.RenewBefore120Days) {
                    lyt.findViewById(R.id.first_title_description_container).setVisibility(View.VISIBLE);
                    lyt.findViewById(R.id.setting_item_descr_first).setVisibility(View.VISIBLE);
                } else if (settingItem == SettingItems.RenewIn120Days) {
                    lyt.findViewById(R.id.first_title_description_container).setVisibility(View.GONE);
                    lyt.findViewById(R.id.second_title_description_container).setVisibility(View.VISIBLE);
                    lyt.findViewById(R.id.setting_item_descr_first).setVisibility(View.GONE);

                    ((TextView) lyt.findViewById(R.id.setting_item_descr_second)).setText(R.string.renew_your_membership);

                    // The "by date" title is filled only when both the user and the expiration
                    // date exist; otherwise the layout's own text stays.
                    if (UserManager.getInstance().getCurrentUser() != null
                            && UserManager.getInstance().getCurrentUser().getMembershipExpirationDate() != null) {
                        ((TextView) lyt.findViewById(R.id.setting_item_title_second)).setText(
                                getString(R.string.by_date, DateAndTimeUtility.getDateText(
                                        UserManager.getInstance().getCurrentUser().getMembershipExpirationDate().getTime(), "MM/dd/yyyy")));
                    }
                } else {
                    lyt.findViewById(R.id.second_title_description_container).setVisibility(View.GONE);
                    lyt.findViewById(R.id.setting_item_descr_first).setVisibility(View.GONE);
                }
            }

            LinearLayout.LayoutParams lytParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    line_item_layout_height);
            // setMargins takes pixels, so this 65 is not scaled by density as the row heights are.
            if (isTitleRow) {
                lytParams.setMargins(0, 65, 0, 0);
            }
            linearLayout.addView(lyt, lytParams);
            // The tag is the enum constant; mOnSettingItemListener turns it back with
            // valueOf(toString()), which relies on toString returning the constant's name.
            lyt.setTag(settingItem);
            // Header rows get no listener, so the click handler only ever sees actionable items.
            if (!isTitleRow) {
                lyt.setOnClickListener(mOnSettingItemListener);
            }
            // For guests only ContactUs and Legal rows stay visible; getSettingsItems adds
            // neither, so every list row is hidden and guests use the help view's links.
            if (mCurrentUserMode == UserMode.Guest && (settingItem != SettingItems.ContactUs && settingItem != SettingItems.Legal)) {
                lyt.setVisibility(View.GONE);
            }
        }

        // The help view comes after the rows in every mode and carries the delete, contact, help,
        // legal, advanced and sign-out links.
        HelpAndInformationView helpAndInformationView = new HelpAndInformationView(getContext());
        linearLayout.addView(helpAndInformationView);

        helpAndInformationView.findViewById(R.id.delete_account).setOnClickListener(view1 -> deleteAccount());

        helpAndInformationView.findViewById(R.id.myaarp_contact_us).setOnClickListener(view12 -> handleContactUsClick());

        helpAndInformationView.findViewById(R.id.myaarp_help).setOnClickListener(view13 -> handleHelpClick());

        helpAndInformationView.findViewById(R.id.myaarp_legal).setOnClickListener(view14 -> handleLegalClick());

        // Tests the FLAG_DEBUGGABLE bit of the application flags; it is non-zero only in
        // debuggable builds, so the config screen link appears only there.
        boolean showAdvancedSettings = 0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);

        if (showAdvancedSettings) {
            helpAndInformationView.findViewById(R.id.advanced_settings).setOnClickListener(view15 -> {
                startActivity(new Intent(getActivity(), ConfigActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            });
            helpAndInformationView.findViewById(R.id.advanced_settings).setVisibility(View.VISIBLE);
        } else {
            helpAndInformationView.findViewById(R.id.advanced_settings).setVisibility(View.GONE);
        }

        helpAndInformationView.findViewById(R.id.logOutBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logOut();
            }
        });
    }

    /**
     * Returns the rows that need a signed-in user, or an empty list for null so guests get only
     * the app rows. A renewal row is put first only for an active member who is not lifetime, not
     * on auto-renew and not on an Apple purchase; each of those checks returns the list early
     * without it.
     */
    private List<SettingItems> getUserRelatedSettingsItems(@Nullable User user) {
        if (user == null) {
            return Collections.emptyList();
        }
        final List<SettingItems> items = new ArrayList<>();

        items.add(SettingItems.Events);
        items.add(SettingItems.Deals);

        items.add(SettingItems.MyGames);
        items.add(SettingItems.Inbox);
        items.add(SettingItems.MyAccount);

        items.add(SettingItems.AccountDetails);

        items.add(SettingItems.CommunicationsPreferences);
        items.add(SettingItems.Newsletters);

        if (!UserUtility.isActiveMember(user)) {
            return items;
        }

        if (user.isLifetimeMember()) {
            return items;
        }

        if (UserUtility.isAutoRenew(user)) {
            return items;
        }

        if (user.isApplePurchaseMembership()) {
            return items;
        }

        // When isDaysToExpirationWithin(120) is true the row is RenewIn120Days (renew now),
        // otherwise RenewBefore120Days (enroll in auto-renewal).
        items.add(0, (user.isDaysToExpirationWithin(120)) ? SettingItems.RenewIn120Days : SettingItems.RenewBefore120Days);
        return items;
    }

    /**
     * Order on screen: user rows, then the app settings header and Notifications, then the
     * more-apps header and three app links. The Help, ContactUs and Legal constants are not added
     * here.
     */
    private List<SettingItems> getSettingsItems() {
        List<SettingItems> items = new ArrayList<>();
        items.addAll(getUserRelatedSettingsItems(UserManager.getInstance().getCurrentUser()));
        items.add(SettingItems.AppSettings);
        items.add(SettingItems.Notifications);
        items.add(SettingItems.MoreAARPApps);
        items.add(SettingItems.PublicationsApp);
        items.add(SettingItems.StayingSharpApp);
        items.add(SettingItems.AARPSafeTripApp);
        return items;
    }

    /**
     * Hides the drawer when the age from the date of birth is under 18. It reads the current user
     * without a null check, so it is called only from the member and registered modes, which
     * setUserLevel enters only with a user.
     */
    private int getRewardsDrawerVisibility() {
        User user = UserManager.getInstance().getCurrentUser();

        if (DateAndTimeUtility.ageGivenDOBString(user.getDateOfBirth()) < 18) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView(View view) {
        mHeaderSection = view.findViewById(R.id.header_section);

        mRewardsDrawer = view.findViewById(R.id.rewards_points_layout);
        mGuestUserView = view.findViewById(R.id.setting_guest_section);
        mAlreadyMemberBtn = view.findViewById(R.id.my_aarp_already_member_connect);
        mCardLayout = view.findViewById(R.id.setting_member_card_view);
        mCardLayout.setOnClickListener(mOnClickListener);

        initCopyMemberNumberLink(view);

        mNonRegisteredGuestView = view.findViewById(R.id.setting_non_registered_user);
        View mAndroidPayButton = view.findViewById(R.id.add_to_android_pay_button);
        mAndroidPayButton.setOnClickListener(mOnClickListener);
        mBarcodeView = view.findViewById(R.id.barcodeView);
        ((ImageView) mAndroidPayButton).setImageDrawable(getResources().getDrawable(R.drawable.ic_save_to_google_pay_light));
        technicalDifficultyBanner = view.findViewById(R.id.technical_dif_banner);

        mNonMemberName = view.findViewById(R.id.non_member_name);
        mGuestOffer = view.findViewById(R.id.guest_offer);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The pull distance needed to trigger a refresh comes from the dp_120 dimension.
        mSwipeRefreshLayout.setDistanceToTriggerSync((int) (getContext().getResources().getDimension(
                R.dimen.dp_120)));
        view.findViewById(R.id.join_now).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.register_button).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.login_link).setOnClickListener(mOnClickListener);

        view.findViewById(R.id.expand_card_button).setOnClickListener(mOnClickListener);

        setUserLevel(view);
        configureOptionsLayout(view);

        mSwipeRefreshLayout.setOnRefreshListener(this::pullDownToRefresh);

        // Nine receivers are registered here and the same nine are unregistered in onDestroyView,
        // pairing each view creation with one registration.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mJoinListener, new IntentFilter("com.dormevel.app.myaarp"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mDealsListener, new IntentFilter("saved_deals_fetched"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventsListener, new IntentFilter("saved_events_fetched"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRenewListener, new IntentFilter("com.dormevel.app.renew"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mProfileRefreshResponseListener, new IntentFilter("com.dormevel.app.profileDataRefreshResponse"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mDealStatusChangeReceiver, new IntentFilter("com.dormevel.app.offerStatusChange"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mInboxUnreadCountUpdated, new IntentFilter("com.dormevel.messageCountUpdated"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRewardsAccountUpdated, new IntentFilter("REWARDS_ACCOUNT_WAS_UPDATED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRewardsOptInFailure, new IntentFilter(REWARD_OPT_IN_FAILED));
    }

    /**
     * The copy link is shown only for members, and its color follows the "darkenColors"
     * preference.
     */
    private void initCopyMemberNumberLink(final View view) {
        BaseTextView designMemberCardButton = view.findViewById(R.id.copy_card_number_btn);
        designMemberCardButton.setVisibility(UserUtility.isMember(UserManager.getInstance().getCurrentUser()) ? View.VISIBLE : View.GONE);

        boolean isDarkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        designMemberCardButton.setTextColor(getContext().getColor(isDarkenColors ? R.color.white : R.color.hyperlink_color));

        designMemberCardButton.setOnClickListener(v -> {
            UserUtility.copyMemberNumber(getContext());

            showMembershipNumberCopiedToast();
        });
    }

    /**
     * The drawer is filled only once a rewards account is loaded, but the tap listener is set
     * regardless; a tap before loading does nothing because launchRewardsHome returns on a null
     * account.
     */
    private void configureRewardsDrawer() {
        boolean showDrawer = UserUtility.isMember(UserManager.getInstance().getCurrentUser());

        if (RewardsUtility.getCurrentAccount() != null) {
            mRewardsDrawer.configureWithModel(RewardsUtility.getCurrentAccount(), false, showDrawer);
        }

        mRewardsDrawer.setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-REWARDS");
            launchRewardsHome(RewardsUtility.getCurrentAccount());
        });
    }

    private void deleteAccount() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-DELETE_ACCOUNT");

        startActivity(new Intent(getActivity(), DeleteAccountActivity.class));
    }

    /**
     * Shows the guest header and join/register/login section, hides the card and wallet button and
     * rebuilds the list from the root view.
     */
    private void enableGuestMode(View view) {
        mCardLayout.setVisibility(View.GONE);
        mNonMemberName.setText(getActivity().getString(R.string.welcome_guest));
        mGuestUserView.setVisibility(View.VISIBLE);
        mNonRegisteredGuestView.setVisibility(View.VISIBLE);
        mHeaderSection.setBackgroundColor(getResources().getColor(R.color.grey_f1f0ee));
        mGuestOffer.setText(R.string.guest_offer);
        configureOptionsLayout(myAarpView);
        view.findViewById(R.id.add_to_android_pay_button).setVisibility(View.GONE);
    }

    /**
     * The mode is set first because loadUserData ends by rebuilding the list, which reads
     * mCurrentUserMode.
     */
    private void enableMemberMode(View view) {
        mCurrentUserMode = UserMode.Member;

        mCardLayout.setVisibility(View.VISIBLE);
        mGuestUserView.setVisibility(View.GONE);

        mRewardsDrawer.setVisibility(getRewardsDrawerVisibility());

        boolean isDarkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // With "darkenColors" the header gets a left-to-right gradient between two dark colors
        // with square corners; otherwise it uses the card background drawable.
        if (isDarkenColors) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{ContextCompat.getColor(getActivity(), R.color.black_33), ContextCompat.getColor(getActivity(), R.color.black_1a)});
            drawable.setCornerRadius(0f);

            mHeaderSection.setBackground(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.card_background);

            mHeaderSection.setBackground(drawable);
        }
        loadUserData(view);
    }

    /**
     * Shows the guest section restyled for a signed-in non-member: the register/login part is
     * hidden, the offer text changes and the connect-membership button is shown and wired.
     */
    private void enableRegisteredUserMode(View view) {
        mCurrentUserMode = UserMode.Registered;

        mCardLayout.setVisibility(View.GONE);
        mGuestUserView.setVisibility(View.VISIBLE);

        mRewardsDrawer.setVisibility(getRewardsDrawerVisibility());

        mNonRegisteredGuestView.setVisibility(View.GONE);
        mGuestOffer.setText(R.string.registered_user_offer);
        setupRegisteredUserUI();

        mAlreadyMemberBtn.setVisibility(View.VISIBLE);

        boolean isDarkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        if (isDarkenColors) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{ContextCompat.getColor(getActivity(), R.color.black_33), ContextCompat.getColor(getActivity(), R.color.black_1a)});
            drawable.setCornerRadius(0f);

            mHeaderSection.setBackground(drawable);
        } else {
            mHeaderSection.setBackgroundColor(getResources().getColor(R.color.grey_f1f0ee));
        }
        view.findViewById(R.id.add_to_android_pay_button).setVisibility(View.GONE);
        mAlreadyMemberBtn.setOnClickListener(mOnClickListener);
    }

    /**
     * Builds the headers for the session check in openMyAccountTab. "sid" is the stored session
     * cookie value or an empty string when none is stored, "federatedId" is added only with a
     * user, and if reading the tokens throws AuthorizationException the Authorization header is
     * left out and the request goes without it.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String sessionId = SharedPreferencesUtility.getString(getContext(), "SESSION_ID_COOKIE_VALUE") != null ?
                           SharedPreferencesUtility.getString(getContext(), "SESSION_ID_COOKIE_VALUE") :
                           "";
        headers.put("sid", sessionId);
        Logger.d(TAG, "Preparing headers.");
        User currentUser = UserManager.getInstance().getCurrentUser();
        if (currentUser != null) {
            headers.put("federatedId", currentUser.getFederatedId());
        }
        try {
            headers.put("Authorization",
                    "Bearer " + AARPNowApplication.getInstance().provideOktaAppAuthClient()
                            .getSessionClient()
                            .getTokens().getAccessToken());
        } catch (AuthorizationException e) {
            Logger.e(TAG, "Exception has been occurred while trying to get tokens", e);
        }
        return headers;
    }

    /**
     * Does nothing when the fragment has no host activity; the host must be a BaseActivity for the
     * cast to hold.
     */
    private void handleAppLinkClick(String appId) {
        BaseActivity baseActivity = (BaseActivity) getActivity();

        if (baseActivity != null) {
            if (baseActivity.isAppInstalled(appId)) {
                String TAG = appId + " is installed, open.";
                baseActivity.openApp(appId);
            } else {
                String TAG = appId + " not installed, open play market.";
                baseActivity.openPlayMarket(appId);
            }
        }
    }

    private void handleContactUsClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US");
        ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity()).openCustomTab(
                "https://help.example/s/article/contact-us",
                4,
                false);
    }

    /**
     * The first path component picks the target; null, empty or unknown links are ignored and
     * leave the extra in place.
     */
    private void handleDeepLink(String[] deepLink) {
        if (deepLink == null) return;

        if (deepLink.length < 1) return;

        switch (deepLink[0]) {
            case "deals":
                handleSavedDealsOrEventsDeepLink(deepLink, SavedDealsActivity.class);
                break;
            case "events":
                handleSavedDealsOrEventsDeepLink(deepLink, SavedEventsActivity.class);
                break;

            case "settings":
                // The components from index 1 on; only the first of them is passed to the settings
                // screen, and none is passed when the helper returns null.
                String[] subComponents = URLParser.subComponentsFromIndex(1, deepLink);

                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                if (subComponents != null) {
                    intent.putExtra("user_settigns_deeplink", subComponents[0]);
                }
                startActivityForResult(intent,
                        1001);
                // Removing the extra stops the next onResume or join broadcast from opening the
                // same screen again.
                getActivity().getIntent().removeExtra("myaarp_deeplink");
                break;
        }
    }

    private void handleEventsClick() {
        startActivity(new Intent(getActivity(), SavedEventsActivity.class));
    }

    private void handleHelpClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-HELP");
        ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity()).openCustomTab(
                "https://help.example/s/",
                4,
                false);
    }

    private void handleInboxClick() {
        Logger.d("INBOX CLICK", "THIS WAS CALLED");

        Intent intent = new Intent(getActivity(), BrazeInboxActivity.class);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    private void handleLargeCardClick() {
        AdobeAnalyticsUtils.trackViewMemberCardAction();

        Intent intent = new Intent(getActivity(), LargeCardActivity.class);
        startActivity(intent);
    }

    private void handleLegalClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-LEGAL");
        ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity()).openCustomTab(
                Constants.DISCLAIMER_URL,
                4,
                false);
    }

    /**
     * Runs when the rewards account promise resolves. The rewards home extra wins over the fitness
     * tracker extra when both are set.
     */
    private void handleRewardsDeeplink(RewardsAccount currentAccount) {
        //Rewards Homescreen Deeplink
        Boolean openRewards = getActivity().getIntent().getBooleanExtra("openRewardsHome", false);
        //Fitness Tracker Deeplink
        Boolean openFitnessTrackerSelection = getActivity().getIntent().getBooleanExtra("openFitnessTrackerSelection", false);

        if (openRewards) {
            launchRewardsHome(currentAccount);
        } else if (openFitnessTrackerSelection) {
            launchFitnessTrackerSelection(currentAccount);
        }
    }

    /**
     * Called from onCreate. It acts only when the intent asks for the rewards home, a user and
     * account exist, the account is not enrolled, and either the phone is unverified or terms are
     * not accepted; then it opens the gateway.
     */
    private void handleRewardsGetStartedPageDeepLink() {
        boolean openRewards = getActivity().getIntent().getBooleanExtra("openRewardsHome", false);

        //If not logged in or the rewards account is not loaded yet, return.
        if (UserManager.getInstance().getCurrentUser() == null || RewardsUtility.getCurrentAccount() == null) {
            return;
        }
        boolean rewardsEnrolled = RewardsUtility.getCurrentAccount().isEnrolled();
        boolean phoneVerified = RewardsUtility.getCurrentAccount().isPhoneVerified();
        boolean termsAccepted = SharedPreferencesUtility.getBoolean(getContext(), "TERMS_AND_CONDITIONS_ACCEPTED");

        if (openRewards && !rewardsEnrolled) {
            if (!phoneVerified || !termsAccepted) {
                Logger.d("REWARDS", "Launch Rewards Gateway!");
                Intent intent = new Intent(getActivity(), RewardsGatewayActivity.class);
                intent.putExtra("from_deeplink", true);
                // Removing the extra keeps handleRewardsDeeplink and launchRewardsHome from acting
                // on the same request again.
                getActivity().getIntent().removeExtra("openRewardsHome");
                startActivity(intent);
            }
        }
    }

    /**
     * Opens a saved deal or event by id when the link carries one (the components from index 2),
     * or the saved list screen when it does not. If the id is not among the locally saved items
     * nothing opens and the extra stays, so mDealsListener or mEventsListener can retry after the
     * saved lists are fetched.
     */
    private void handleSavedDealsOrEventsDeepLink(String[] deepLink, Class derivedDealsOrEvents) {
        if (ArrayUtils.isEmpty(deepLink)) {
            getActivity().getIntent().removeExtra("myaarp_deeplink");
            return;
        }
        String[] subComponents = URLParser.subComponentsFromIndex(2, deepLink);

        if (subComponents != null) {

            // Deals versus events is decided by whether the lowercased class name contains
            // "saveddealsactivity", so only SavedDealsActivity takes the deals branch.
            boolean isDeals = StringUtils.contains(derivedDealsOrEvents.getName().toLowerCase(), "saveddealsactivity");

            String identifier = isDeals ? "deals_deeplink" : "events_deeplink";
            String itemID = subComponents[0];

            if (identifier.equals("deals_deeplink")) {
                OfferRealm offerRealm = UserUtility.getSavedOfferWithId(itemID);

                if (offerRealm != null) {
                    Intent intent = new Intent(getContext(), DealsDetailActivity.class);
                    intent.putExtra("selected_deals", OfferRealm.constructOfferFromRealm(offerRealm));
                    startActivityForResult(intent, 1006);
                    getActivity().getIntent().removeExtra("myaarp_deeplink");
                }
            } else {
                EventRealm eventRealm = UserUtility.getSavedEventWithId(itemID);

                if (eventRealm != null) {
                    Intent intent = EventsDetailActivity.getEventDetailsActivityIntent(getActivity(), 2, EventRealm.constructEventFromRealm(eventRealm));
                    intent.putExtra("from_deeplink", true);
                    startActivity(intent);
                    getActivity().getIntent().removeExtra("myaarp_deeplink");
                }
            }
        } else {
            Intent intent = new Intent(getActivity(), derivedDealsOrEvents);

            startActivity(intent);
            getActivity().getIntent().removeExtra("myaarp_deeplink");
        }
    }

    /**
     * Picks the gateway when the account is not enrolled, the unsync screen when a tracker reports
     * connected, and the sync screen otherwise; a null account only logs and returns.
     */
    private void launchFitnessTrackerSelection(RewardsAccount currentAccount) {
        if (currentAccount == null) {
            Logger.d("FitnessTrackerSelection", "Account was null!");
            return;
        }

        Intent intent;
        FitnessTracker currentFitnessTracker = currentAccount.getFitnessTracker();


        // Not enrolled yet, show the Rewards Gateway
        if (!currentAccount.isEnrolled()) {
            Logger.d("FitnessTrackerSelection", "Launch Rewards Gateway!");
            intent = new Intent(getActivity(), RewardsGatewayActivity.class);
        }
        // Unsync a Fitness Tracker
        else if (currentFitnessTracker != null && currentFitnessTracker.getConnected() != null && currentFitnessTracker.getConnected()) {
            Logger.d("FitnessTrackerSelection", "Unsync a Fitness Tracker!");
            intent = new Intent(getActivity(), UnsyncTrackerActivity.class);
        }
        // Connect a Fitness Tracker
        else {
            Logger.d("FitnessTrackerSelection", "Select a Fitness Tracker!");
            intent = new Intent(getActivity(), SyncTrackerActivity.class);
        }

        //Remove Extra
        if (getActivity().getIntent().getBooleanExtra("openFitnessTrackerSelection", false)) {
            intent.putExtra("from_deeplink", true);

            getActivity().getIntent().removeExtra("openFitnessTrackerSelection");
        }

        startActivity(intent);
    }

    /**
     * Enrolled accounts go to the rewards home, unenrolled accounts with a verified phone and
     * accepted terms are registered instead of opening a screen, and all others go to the gateway.
     */
    private void launchRewardsHome(RewardsAccount currentAccount) {
        if (currentAccount == null) {
            return;
        }
        boolean termsAccepted = SharedPreferencesUtility.getBoolean(getContext(), "TERMS_AND_CONDITIONS_ACCEPTED");

        Intent intent;

        // Home Screen
        if (currentAccount.isEnrolled()) {
            Logger.d("REWARDS", "Launch Rewards Home!");
            intent = new Intent(getActivity(), RewardsHomeActivity.class);
        }
        // Registration required
        else if (!currentAccount.isEnrolled() && currentAccount.isPhoneVerified() && termsAccepted) {
            Logger.d("REWARDS", "Register user for rewards and Launch Rewards Home!");
            // User is Verified
            // Perform Registration
            RewardsRegistrator.Companion.getInstance(getActivity()).registerUserForRewards();
            // The registration path starts no activity here and leaves the openRewardsHome extra
            // untouched.
            return;
        }
        // Gateway Screen
        else {
            Logger.d("REWARDS", "Launch Rewards Gateway!");
            intent = new Intent(getActivity(), RewardsGatewayActivity.class);
        }

        //Remove Extra
        if (getActivity().getIntent().getBooleanExtra("openRewardsHome", false)) {
            intent.putExtra("from_deeplink", true);
            getActivity().getIntent().removeExtra("openRewardsHome");
        }

        startActivity(intent);
    }

    /**
     * Failures close the progress dialog and report a network error; the success path is handled
     * inside initiateLogout.
     */
    private void logOut() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SIGNOUT");

        AppUtility.initiateLogout(requireActivity(), false, error -> {
            DialogUtility.cancelProgressDialog();
            AdobeAnalyticsUtils.trackNetworkError(
                    "Logout service call failed",
                    AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error),
                    "Logout");
        });
    }

    /**
     * With a user it starts the profile, saved-list and rewards refreshes, and the spinner is
     * stopped later when mProfileRefreshResponseListener calls onItemsLoadComplete. Without a user
     * there is nothing to load, so the spinner stops at once.
     */
    private void pullDownToRefresh() {
        if (UserManager.getInstance().getCurrentUser() != null) {
            //Refresh Profile Data
            AppUtility.refreshProfileData((UniversalRootActivity) getActivity());

            //Refresh Saved Deals/Events
            AppUtility.refreshSavedDealsAndEventsList(getActivity());

            //Fetch User Rewards Account Information
            RewardsUtility.fetchUserRewardsAccountInformation(null);

        } else {
            onItemsLoadComplete();
        }
    }

    /**
     * Shared by setUserLevel, onResume and the deal status receiver; counts are written only when
     * above 0, and any exception from the queries is logged instead of thrown.
     */
    private void refreshSavedCounts() {
        try {
            List<EventRealm> events = UserUtility.getUpcomingSavedEventList();
            if (mEventsCount != null && events.size() > 0) {
                mEventsCount.setText(String.valueOf(events.size()));
            }
            List<OfferRealm> offers = UserUtility.getActiveSavedOffers();
            if (mDealsCount != null && offers.size() > 0) {
                mDealsCount.setText(String.valueOf(offers.size()));
            }
            updateUnreadMessageCount();
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Refreshes the profile on the first visible pass or when the host HomeActivity reports it was
     * backgrounded, then clears both flags so the next visibility change does not refresh again.
     */
    private void reloadUserDataIfReturningToForeground() {
        if (isFirstView || (getActivity() != null && getActivity() instanceof HomeActivity &&
                ((HomeActivity) getActivity()).wasAppBackgrounded())) {
            isFirstView = false;
            AppUtility.refreshProfileData(((UniversalRootActivity) getActivity()));
            ((HomeActivity) getActivity()).setAppBackgrounded(false);
        }
    }

    /**
     * getLocationOnScreen fills x then y, so index 1 is the card's top; the toast is placed 36 dp
     * below it.
     */
    private void showMembershipNumberCopiedToast() {
        int locationY[] = new int[2];
        View card_layout = getView().findViewById(R.id.setting_member_card_view);

        card_layout.getLocationOnScreen(locationY);

        int mY = locationY[1];

        new ActionInfoToast(R.drawable.ic_aarp_now, getContext().getString(R.string.membership_number_copied), true, mY + ScreenUtility.dpToPx(36), false, false, ItemType.Event)
                .show(getActivity().getSupportFragmentManager(), ActionInfoToast.class.getSimpleName());
    }

    /**
     * Guests get an immediate success. With a user it first tries a biometric prompt through the
     * getAuthHandler wrapper; if promptForBiometrics returns false, a password dialog is shown
     * with the handler itself.
     */
    private void showSecondaryAuth(AuthenticationHandler authenticationHandler) {
        this.authCallback = authenticationHandler;

        if (UserManager.getInstance().getCurrentUser() != null) {
            if (!DialogUtility.promptForBiometrics((UniversalRootActivity) getActivity(), false, getAuthHandler())) {
                PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                passwordDialog.setListener(authenticationHandler);
                passwordDialog.show(getActivity().getSupportFragmentManager(), "pw_confirm");
            } else {
                AdobeAnalyticsUtils.trackAction("Confirm Password Submit");
            }

        } else {
            // For guest users we'll skip any prompts
            authenticationHandler.onAuthenticationResult(true);
        }
    }

    /**
     * The first matching branch gives the mode: guest checks come before the registered and member
     * checks, and a stored first-entry value of -1 adds "First Run". For example a member whose
     * stored value is 2, written by updateMyAarpVisitState, reports "Member"; a signed-in user in
     * none of the three modes reports an empty mode.
     */
    private void trackScreen() {
        String mode;
        int firstRun = SharedPreferencesUtility.getInteger(getContext(), SETTING_FIRST_ENTRY);
        if (firstRun == -1 && AppStateManager.getInstance(getContext()).isGuestUser()) {
            mode = "Guest - First Run";
        } else if (AppStateManager.getInstance(getContext()).isGuestUser()) {
            mode = "Guest";
        } else if (firstRun == -1 && UserManager.getInstance().getCurrentUser() != null &&
                mCurrentUserMode == UserMode.Registered) {
            mode = "Registered - First Run";
        } else if (UserManager.getInstance().getCurrentUser() != null &&
                mCurrentUserMode == UserMode.Registered) {
            mode = "Registered";
        } else if (firstRun == -1 && UserManager.getInstance().getCurrentUser() != null &&
                mCurrentUserMode == UserMode.Member) {
            mode = "Member - First Run";
        } else if (UserManager.getInstance().getCurrentUser() != null && mCurrentUserMode == UserMode.Member) {
            mode = "Member";


        } else {
            mode = "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("my.myaarpviewmode", mode);
        map.put("my.siteSection", "My AARP");
        AdobeAnalyticsUtils.trackStateWithParams("Now MyAARP Landing", map);
        AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "My AARP Landing", null);
    }

    /**
     * Updates the inbox unread message count and hides it when there are no unread messages.
     */
    private void updateUnreadMessageCount() {
        if (mInboxCount != null) {
            int unreadCount = AppboyUtils.getNumberOfUnreadMessages();


            mInboxCount.setText(Integer.toString(unreadCount));

            if (unreadCount == 0) {
                mInboxCount.setVisibility(View.INVISIBLE);
            } else {
                mInboxCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the member card from the current user and expects a user to exist. Everything sits in
     * one try so a failure in any step is logged, and the list is still rebuilt at the end.
     */
    void loadUserData(final View view) {
        try {
            User user = UserManager.getInstance().getCurrentUser();
            mIsExpiredMember = UserUtility.isMember(user) && !UserUtility.isActiveMember(user);

            TextView userNameView = view.findViewById(R.id.setting_member_name);
            String nameText = UserUtility.getUserFullName(user);
            userNameView.setText(nameText);

            TextView validThruView = view.findViewById(R.id.validthrough);

            String membershipExpiration = user.getMembershipExpirationDateAsString();

            // An expiration string matching patternYYYY_MM_dd is parsed with "yyyy-MM-dd", any
            // other with "MM/dd/yyyy"; it is then shown as month name and year.
            String dateFormat = membershipExpiration != null && DateAndTimeUtility.patternYYYY_MM_dd.matcher(
                    membershipExpiration).matches() ?
                    "yyyy-MM-dd" :
                    "MM/dd/yyyy";

            String memberthru = membershipExpiration == null ? "" : DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(membershipExpiration,
                    dateFormat), "MMM yyyy");

            if (membershipExpiration != null && membershipExpiration.length() > 0) {
                String year = DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(user.getMembershipExpirationDateAsString(),
                        dateFormat), "yyyy");
                // An expiration year of 2800 shows the lifetime label instead of the month and
                // year.
                if ("2800".equals(year)) {
                    validThruView.setText(R.string.lifetime);
                } else {
                    validThruView.setText(memberthru);
                }
            }


            final View expired = view.findViewById(R.id.expiration_pattern);
            final View plaque = view.findViewById(R.id.expired_plaque);

            if (mIsExpiredMember) {
                expired.setVisibility(View.VISIBLE);
                plaque.setVisibility(View.VISIBLE);
            } else {
                expired.setVisibility(View.GONE);
                plaque.setVisibility(View.GONE);
            }

            boolean isPayAvailable = GooglePayUtility.isSaveToGooglePayAvailable();

            if (!isPayAvailable) {
                final View payBtn = view.findViewById(R.id.add_to_android_pay_button);
                payBtn.setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.add_to_android_pay_button).setVisibility(View.VISIBLE);
                // Expired members still see the wallet button, drawn at 25% opacity; the click
                // handler also refuses the add for them.
                if (mIsExpiredMember) {
                    view.findViewById(R.id.add_to_android_pay_button).setAlpha(0.25f);
                } else {
                    view.findViewById(R.id.add_to_android_pay_button).setAlpha(1f);
                }
            }

            TextView memberNumberTextView = view.findViewById(R.id.membershipnumber);
            String memberNumber = UserUtility.formatMemberNumber(user.getMemberNumber());

            memberNumberTextView.setText(memberNumber);

            showSaveToWallet();
            // The card's accessibility text combines the name, the month-year text and the
            // formatted member number.
            mCardLayout.setContentDescription(getString(R.string.membership_card_desc, nameText, memberthru, memberNumber));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        configureOptionsLayout(myAarpView);
    }

    /**
     * The rewards deep link waits for the account promise, and the drawer is configured after the
     * promise settles either way; the get-started check runs now against whatever account is
     * already loaded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardsUtility.getInitializedAccountPromise()
                .done(account -> handleRewardsDeeplink(account))
                .always((state, account, rejected) -> configureRewardsDrawer());
        handleRewardsGetStartedPageDeepLink();
    }

    /**
     * Picks the theme from "darkenColors" and inflates through a cloned inflater so the layout's
     * theme attributes resolve against it. The mode is reset to Guest and isFirstView to true on
     * every view creation, before initView sets them from the current user.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        final int darkTheme = R.style.AARPTheme_Dark_Red;
        final int lightTheme = R.style.AARPTheme_Light_Red;
        @StyleRes
        final int theme;

        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            theme = darkTheme;
        } else {
            theme = lightTheme;
        }

        LayoutInflater themedInflator = layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), theme));
        myAarpView = themedInflator.inflate(R.layout.layout_myaarp_fragment, container, false);

        mCurrentUserMode = UserMode.Guest;
        isFirstView = true;

        initView(myAarpView);
        return myAarpView;
    }

    /**
     * Stored by ordinal under SETTING_FIRST_ENTRY; updateMyAarpVisitState writes Visited, whose
     * ordinal is 2.
     */
    public enum UserFirstVisitMode {
        None,
        Registered,
        Visited
    }

    /**
     * Unregisters each receiver registered in initView, so a recreated view does not get the
     * broadcasts twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mJoinListener);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventsListener);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDealsListener);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRenewListener);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mProfileRefreshResponseListener);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDealStatusChangeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mInboxUnreadCountUpdated);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRewardsAccountUpdated);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRewardsOptInFailure);
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the screen was last set up for a signed-in mode but no user remains, the scroll
        // position is reset to the top.
        if (mCurrentUserMode != UserMode.Guest) {
            if (UserManager.getInstance().getCurrentUser() == null) {
                final NestedScrollView scrollView = (NestedScrollView) myAarpView.findViewById(R.id.myaarp_scroll);
                scrollView.smoothScrollTo(0, 0);
            }
        }
        if (UserManager.getInstance().getCurrentUser() != null) {
            try {
                List<EventRealm> events = UserUtility.getUpcomingSavedEventList();
                if (mEventsCount != null && events.size() > 0) {
                    mEventsCount.setText(String.valueOf(events.size()));
                }
                List<OfferRealm> offers = UserUtility.getActiveSavedOffers();
                if (mDealsCount != null && offers.size() > 0) {
                    mDealsCount.setText(String.valueOf(UserUtility.getActiveSavedOffers().size()));
                }
                updateUnreadMessageCount();
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }

        DialogUtility.cancelPriorityProgressDialog(false);

        if (isViewShown) {
            trackScreen();
        }
        // Everything below reads the host activity's intent, so it stops when the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        refreshSavedCounts();
        //Inbox Message Received Deeplink
        Boolean inboxDeeplink = getActivity().getIntent().getBooleanExtra("shouldOpenMessageCenter", false);

        //Connect Membership Intent Extra
        Boolean pririVex = getActivity().getIntent().getBooleanExtra("openPririVex", false);

        // Only one pending action runs per resume: the inbox extra first, then the
        // connect-membership extra, then the general deep link.
        if (inboxDeeplink) {
            getActivity().getIntent().removeExtra("shouldOpenMessageCenter");
            //Start Inbox
            handleInboxClick();
        } else if (pririVex) {
            getActivity().getIntent().removeExtra("openPririVex");
            handlePririVexClick();
        } else {
            handleDeepLink(getActivity().getIntent().getStringArrayExtra("myaarp_deeplink"));
        }

        configureRewardsDrawer();

        // Cancels the previous inbox refresh before starting a new one, so only one runs at a
        // time.
        if (inboxRefreshTask != null) {
            inboxRefreshTask.cancel(true);
        }

        inboxRefreshTask = new RefreshContentCardsInboxTask();
        inboxRefreshTask.execute();
    }

    /**
     * Does nothing unless the fragment is attached. A user who is a member gets member mode, any
     * other user registered mode, and no user guest mode.
     */
    void setUserLevel(View view) {
        if (isAdded()) {
            if (UserManager.getInstance().getCurrentUser() != null) {
                if (UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
                    enableMemberMode(view);
                } else {
                    enableRegisteredUserMode(view);
                }
                refreshSavedCounts();
            } else {
                enableGuestMode(view);
            }
        }
    }

    /**
     * Becoming visible reports the screen, marks it shown and may refresh the profile; becoming
     * hidden only clears the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            trackScreen();
            isViewShown = true;
            reloadUserDataIfReturningToForeground();

        } else {
            isViewShown = false;
        }
    }


    /**
     * Shows the user's name in the guest section; with "darkenColors" it applies the dark gradient
     * and light text, otherwise a plain grey background.
     */
    void setupRegisteredUserUI() {
        User user = UserManager.getInstance().getCurrentUser();
        mNonMemberName.setText(UserUtility.getUserFullName(user));

        boolean isDarkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        if (isDarkenColors) {

            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{ContextCompat.getColor(getActivity(), R.color.black_33), ContextCompat.getColor(getActivity(), R.color.black_1a)});
            drawable.setCornerRadius(0f);

            mGuestUserView.setBackground(drawable);
            mNonMemberName.setTextColor(getContext().getColor(R.color.secondary_text_color_light));
            mGuestOffer.setTextColor(getContext().getColor(R.color.secondary_text_color_light));

        } else {
            mGuestUserView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_f1f0ee));
        }
    }

    /**
     * Only ever shows the wallet button; the mode methods and loadUserData are the ones that hide
     * it.
     */
    public void showSaveToWallet() {
        if (AppStateManager.getInstance(getActivity()).isLoggedInUser() &&
                GooglePayUtility.isSaveToGooglePayAvailable()) {
            myAarpView.findViewById(R.id.add_to_android_pay_button).setVisibility(View.VISIBLE);
        }
    }

    /** Enums */

    private enum SettingItems {
        /**
         * Each constant pairs an icon drawable with a title string. Header rows use -1 as the
         * icon, which is never loaded because header rows skip setImageResource.
         */
        RenewIn120Days(R.drawable.ic_autorenew, R.string.renew_your_membership),
        RenewBefore120Days(R.drawable.ic_autorenew, R.string.enroll_in_automatic_renewal),
        Events(R.drawable.myaarp_events, R.string.myevents),
        Deals(R.drawable.myaarp_deals, R.string.mydeals),
        Inbox(R.drawable.inbox_icon, R.string.inbox),
        MyAccount(-1, R.string.my_account),
        MyGames(R.drawable.ic_games, R.string.my_games),
        AccountDetails(R.drawable.ic_acount_details, R.string.account_details),
        CommunicationsPreferences(R.drawable.ic_communication_preferences, R.string.communications_preferences),
        Newsletters(R.drawable.ic_newsletters, R.string.newsletters),
        Notifications(R.drawable.ic_notifications, R.string.notifications),
        ContactUs(R.drawable.myaarp_contact, R.string.contact_us),
        AppSettings(-1, R.string.app_settings),
        MoreAARPApps(-1, R.string.more_aarp_apps),
        PublicationsApp(R.drawable.ic_publications_app, R.string.publications_app),
        StayingSharpApp(R.drawable.ic_staying_sharp_app, R.string.staying_sharp_app),
        AARPSafeTripApp(R.drawable.icon_safe_trip, R.string.aarp_safe_trip),
        Legal(R.drawable.myaarp_legal, R.string.legal),
        Help(0, R.string.help_option);

        private SettingItems(int icon, int title) {
            this.icon = icon;
            this.title = title;
        }

        private int icon;
        private int title;

        private int getIcon() {
            return icon;
        }

        private int getTitle() {
            return title;
        }
    }

    /**
     * Marks the screen as visited on every tap, then maps the row's tag back to its enum constant;
     * header rows have no listener and never reach this.
     */
    private final View.OnClickListener mOnSettingItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                String tag = v.getTag().toString();
                updateMyAarpVisitState();

                switch (SettingItems.valueOf(tag)) {
                    case Events:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-MY_EVENTS");
                        //Events intent.
                        handleEventsClick();
                        break;
                    case Deals:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-MY_DEALS");
                        // Deals Intent.
                        handleDealsClick();

                        break;
                    case Inbox:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-INBOX");
                        handleInboxClick();
                        break;
                    case MyGames:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-MY_GAMES");
                        ChromeTabsHelper.Companion.getInstance((AppCompatActivity)getActivity()).openCustomTab(
                                "https://games.example/games", 1, true);
                        break;
                    case AccountDetails:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-DETAILS");

                        openMyAccountTab(Constants.ACCOUNT_DETAILS_URL);
                        break;
                    case CommunicationsPreferences:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-COMMUNICATIONPREFS");

                        openMyAccountTab(Constants.COMMUNICATIONS_PREFERENCES_URL);
                        break;
                    case Newsletters:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-NEWSLETTERS");

                        openMyAccountTab(Constants.NEWSLETTERS_URL);
                        break;
                    case Notifications:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-NOTIFICATIONS");

                        startActivity(new Intent(getActivity(), NotificationPreferenceActivity.class));
                        break;
                    case ContactUs:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US");
                        handleContactUsClick();
                        break;
                    case PublicationsApp:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-PUBLICATIONS");
                        handleAppLinkClick(PUBLICATIONS_APP_ID);
                        break;
                    case StayingSharpApp:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-STAYING_SHARP");
                        handleAppLinkClick(STAYING_SHARP_APP_ID);
                        break;
                    case AARPSafeTripApp:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SAFETRIP");
                        handleAppLinkClick(SAFETRIP_APP_ID);
                        break;
                    case Legal:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-LEGAL");
                        handleLegalClick();
                        break;
                    case RenewIn120Days:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-RENEW_NOW");
                        handleRenewClick();
                        break;
                    case RenewBefore120Days:
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-ENROLL_AUTORENEW");
                        openAutoRenew(Constants.ENROLL_AUTO_RENEWAL_URL);
                        break;
                    default:
                        Logger.d("", "Invalid option..");
                        break;
                }
            }
        }
    };

    /**
     * Shared by the already-member button and the connect-membership extra handled in onResume.
     */
    private void handlePririVexClick() {
        ViewUtility.showConnectMyMembershipScreen(getContext());
    }

    private void handleDealsClick() {
        startActivity(new Intent(getActivity(), SavedDealsActivity.class));
    }

    private void handleJoinNowClick() {
        ViewUtility.showJoinNowScreen(getActivity(), "", "", false);
    }

    private void handleRenewClick() {
        ViewUtility.showRenewMembershipView(getActivity(), "", "", false);
    }

    private void openAutoRenew(String url) {
        ChromeTabsHelper.Companion.getInstance(((UniversalRootActivity) getActivity())).openCustomTab(
                url,
                1,
                true);
    }

    /**
     * Asks the server whether the profile session is still valid using getHeaders. A 200 opens the
     * page in a web view; any other status or a network failure asks the user to confirm identity
     * first and then opens it.
     */
    private void openMyAccountTab(final String pageUrl) {
        SecureShareApi.INSTANCE.getRetrofitService().checkUserProfileSession(getHeaders()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == CODE_SUCCESS) {
                    WebViewActivity.startWebView((UniversalRootActivity) getActivity(),
                            pageUrl,
                            1, true, true);
                } else {
                    retrySecondaryAuth(pageUrl);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                retrySecondaryAuth(pageUrl);
            }
        });
    }

    private void retrySecondaryAuth(final String pageUrl) {
        showSecondaryAuth(new AuthenticationHandler() {
            @Override
            public void onAuthenticationResult(Boolean success) {
                onSecondaryAuthResult(pageUrl, success);
            }
        });
    }

    /**
     * Only a successful confirmation opens the page; a failed one leaves the user on this screen.
     */
    private void onSecondaryAuthResult(String pageUrl, Boolean success) {
        if (success) {
            String TAG = "Authorization was success, open: " + pageUrl;
            WebViewActivity.startWebView((UniversalRootActivity) getActivity(), pageUrl, 1, true,
                    true);
        } else {
            String TAG = "Authorization was failed, while trying to open: " + pageUrl;
        }
    }

    /**
     * After this, SETTING_FIRST_ENTRY holds 2 rather than -1, so trackScreen stops adding "First
     * Run".
     */
    private void updateMyAarpVisitState() {
        SharedPreferencesUtility.setInteger(getActivity(), SETTING_FIRST_ENTRY, UserFirstVisitMode.Visited.ordinal());
    }


    /**
     * Receiver Objects
     */
    private final BroadcastReceiver mRenewListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pullDownToRefresh();
        }
    };

    /**
     * Stops the spinner, recomputes the mode for the possibly changed user, then retries any
     * pending deep link now that the user state is known.
     */
    private final BroadcastReceiver mJoinListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            setUserLevel(myAarpView);

            if (getActivity() == null) return;
            String[] deepLink = getActivity().getIntent().getStringArrayExtra("myaarp_deeplink");
            handleDeepLink(deepLink);
        }
    };


    /**
     * Once saved deals are fetched, a pending deals link that found no local match before is tried
     * again, and the list is rebuilt to show the new count.
     */
    private final BroadcastReceiver mDealsListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null) return;
            String[] deepLink = getActivity().getIntent().getStringArrayExtra("myaarp_deeplink");

            if (ArrayUtils.contains(deepLink, "deals")) {
                handleSavedDealsOrEventsDeepLink(deepLink, SavedDealsActivity.class);
            }

            configureOptionsLayout(myAarpView);
        }
    };

    /**
     * Same as the deals receiver, for saved events.
     */
    private final BroadcastReceiver mEventsListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null) return;
            String[] deepLink = getActivity().getIntent().getStringArrayExtra("myaarp_deeplink");

            if (ArrayUtils.contains(deepLink, "events")) {
                handleSavedDealsOrEventsDeepLink(deepLink, SavedEventsActivity.class);
            }

            configureOptionsLayout(myAarpView);
        }
    };

    /**
     * A finished profile refresh can change the user's mode, so the screen is rebuilt and the
     * pull-to-refresh spinner is stopped.
     */
    private final BroadcastReceiver mProfileRefreshResponseListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Update user information on Listener.
            setUserLevel(myAarpView);
            onItemsLoadComplete();
        }
    };

    private final BroadcastReceiver mDealStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshSavedCounts();
        }
    };

    private final BroadcastReceiver mInboxUnreadCountUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUnreadMessageCount();
        }
    };

    /**
     * Rebinds the drawer and barcode so they show the updated rewards account.
     */
    private final BroadcastReceiver mRewardsAccountUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            configureRewardsDrawer();
            mBarcodeView.bind();
        }
    };

    /**
     * Slides the banner down, then after 5000 ms slides it up and hides it when that animation
     * ends; it does nothing if the banner view was never found.
     */
    private final BroadcastReceiver mRewardsOptInFailure = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (technicalDifficultyBanner != null) {
                technicalDifficultyBanner.setVisibility(View.VISIBLE);
                Animation animSlideDown = AnimationUtils.loadAnimation(AARPNowApplication.getInstance(),
                        R.anim.slide_down);
                technicalDifficultyBanner.startAnimation(animSlideDown);
                new Handler().postDelayed(() -> hideTechnicalBannerAnimated(animSlideDown), 5000);
            }
        }

        private void hideTechnicalBannerAnimated(Animation animSlideDown) {
            Animation animSlideUp = AnimationUtils.loadAnimation(AARPNowApplication.getInstance(),
                    R.anim.slide_up);
            animSlideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    technicalDifficultyBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Keeps the slide-down end state applied while the slide-up animation starts.
            animSlideDown.setFillAfter(true);
            technicalDifficultyBanner.startAnimation(animSlideUp);
        }
    };
    /** Click Listeners */

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View button) {

            switch (button.getId()) {
                case R.id.join_now:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-JOIN_NOW");
                    handleJoinNowClick();
                    break;
                case R.id.card_layout:
                case R.id.setting_member_card_view:
                case R.id.expand_card_button:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SHOW_CARD");
                    handleLargeCardClick();
                    break;
                case R.id.register_button:
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    i.putExtra("page", "reg");
                    startActivityForResult(i, 1000);
                    break;
                case R.id.login_link:
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1000);
                    break;
                case R.id.add_to_android_pay_button:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-WALLET-ADD_CARD");
                    // The wallet object is built and added only for non-expired members while the
                    // fragment is attached.
                    if (!mIsExpiredMember && getActivity() != null) {
                        CreateWalletObjectsRequest request = CreateWalletObjectsRequest.newBuilder()
                                .setLoyaltyWalletObject(GooglePayUtility.createGooglePayWalletObject())
                                .build();
                        GooglePayUtility.addWalletObjectToGooglePay(getActivity(), request);
                    }
                    break;
                case R.id.my_aarp_already_member_connect:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONNECT_MEMBERSHIP");
                    handlePririVexClick();
                    break;
            }
        }
    };

    /**
     * Forwards only a successful biometric result to the handler stored by showSecondaryAuth,
     * which must be set before the prompt starts; failures are not forwarded.
     */
    public AuthenticationHandler getAuthHandler() {
        return new AuthenticationHandler() {
            @Override
            public void onAuthenticationResult(Boolean success) {
                if (success) {
                    authCallback.onAuthenticationResult(true);
                }
            }
        };
    }

    @Override
    public int getToolbarBackGroundColor() {
        return R.attr.themeGray_67_Reverse;
    }

    @Override
    public String getToolbarContentDescription() {
        return AARPNowApplication.getInstance().getString(R.string.account);
    }

    @Override
    public String getToolbarTitle() {
        return AARPNowApplication.getInstance().getString(R.string.account);
    }

    private enum UserMode {
        Guest, Registered, Member
    }

    //Callback from Swipe Refresh
    void onItemsLoadComplete() {
        // Stops the pull-to-refresh spinner; called directly when there is no user to refresh and
        // from the profile refresh receiver.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
