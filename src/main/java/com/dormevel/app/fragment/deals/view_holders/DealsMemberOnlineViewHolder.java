/*
 * Binds one offer into a deal-detail row and turns its taps into redemption actions. bindData
 * first stores the offer in the inherited mOffer field, because every populate step and click
 * handler after it reads the offer from there. populateDealDetailContainer picks which redemption
 * controls show: the online button, the phone line or call-now text, and the member-card copy
 * button. It may also dim the online button while an authentication code is fetched. Taps go
 * through onClick, which logs an analytics key. Phone and online taps then pass a join-wall check
 * that either hands the action to the deal communicator or sends the user to handleGuestUser.
 */
package com.dormevel.app.fragment.deals.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.fragment.userentry.dialog.ActionInfoToast;
import com.dormevel.app.fragment.userentry.dialog.ItemType;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.android.volley.Response;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class DealsMemberOnlineViewHolder extends DealsBaseViewHolder implements View.OnClickListener {
    /**
     * Context of the item view; showMembershipNumberCopiedToast casts it to DealsDetailActivity,
     * so the row must be hosted by that activity.
     */
    private final Context mContext;

    /**
     * Kept as a field because the network callbacks re-enable this button after
     * populateDealDetailContainer has already returned.
     */
    private LinearLayout ctaButtonOnline;

    public DealsMemberOnlineViewHolder(View view, DealsDetailFragment.IntrDealCommunicator intrDealCommunicator, FragmentManager fragmentManager) {
        super(view, intrDealCommunicator, fragmentManager);
        mContext = view.getContext();
    }

    /**
     * With the join wall on, only a signed-in user who is both a member and an active member
     * reaches the call; a null user or any other member state goes to handleGuestUser. With it
     * off, the call goes straight through. In both paths nothing happens when the communicator is
     * null, and the phone analytics event is logged only just before the call is handed over.
     */
    private void handleCallButtonClick(String merchantNumber) {
        if (mOffer.shouldShowJoinWall()) {
            if (UserManager.getInstance().getCurrentUser() != null) {
                User currentUser = UserManager.getInstance().getCurrentUser();
                if (UserUtility.isMember(currentUser) && UserUtility.isActiveMember(currentUser)) {
                    if (mIntrDealCommunicator != null) {
                        AdobeAnalyticsUtils.trackDealRedemptionAction(mOffer, "Phone", true);
                        mIntrDealCommunicator.onCallButtonClicked(merchantNumber);
                    }
                } else {
                    // not an active member
                    handleGuestUser(mOffer);
                }
            } else {
                // guest user
                handleGuestUser(mOffer);
            }
        } else {
            // offer with join wall disabled
            if (mIntrDealCommunicator != null) {
                AdobeAnalyticsUtils.trackDealRedemptionAction(mOffer, "Phone", true);
                mIntrDealCommunicator.onCallButtonClicked(merchantNumber);
            }
        }
    }

    /**
     * A null or empty redemption URL makes the tap do nothing, in line with the button being
     * hidden for such offers.
     */
    private void handleOnlineClick() {
        if (StringUtils.isEmpty(mOffer.getRedemptionUrl())) {
            return;
        }
        handleRedeemOnlineClick(mOffer.getRedemptionUrl());
    }

    /**
     * A null or empty merchant phone makes the tap do nothing.
     */
    private void handlePhoneClick() {
        if (StringUtils.isNotEmpty(mOffer.getMerchantPhone())) {
            String merchantCallNumber = mOffer.getMerchantPhone();
            handleCallButtonClick(merchantCallNumber);
        }
    }

    /**
     * The first check logs a declined online redemption for every user whom isActiveMember
     * rejects, before the join wall is looked at. So such a user on an offer with the join wall
     * off logs a false event and then a true one. The gating after that mirrors
     * handleCallButtonClick.
     */
    private void handleRedeemOnlineClick(String redemptionUrl) {
        if (!UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser())) {
            AdobeAnalyticsUtils.trackDealRedemptionAction(mOffer, "Online", false);
        }
        if (mOffer.shouldShowJoinWall()) {
            if (UserManager.getInstance().getCurrentUser() != null) {
                User currentUser = UserManager.getInstance().getCurrentUser();
                if (UserUtility.isMember(currentUser) && UserUtility.isActiveMember(currentUser)) {
                    if (mIntrDealCommunicator != null) {
                        trackAdobeRedeemOnlineClick(redemptionUrl);
                    }
                } else {
                    // not an active member
                    handleGuestUser(mOffer);
                }
            } else {
                // Guest user
                handleGuestUser(mOffer);
            }
        } else {
            // offer with join wall disabled
            if (mIntrDealCommunicator != null) {
                trackAdobeRedeemOnlineClick(redemptionUrl);
            }
        }
    }

    private void populateDealDetailContainer() {
        BaseTextView tvCta = itemView.findViewById(R.id.callNowCta);
        ctaButtonOnline = itemView.findViewById(R.id.cta_online);
        TextView tvCtaText = itemView.findViewById(R.id.cta_online_textview);
        if (StringUtils.isNotEmpty(mOffer.getHowToRedeem())) {
            tvCtaText.setText(mOffer.getHowToRedeem());
        }

        LinearLayout dealDetailPhoneContainer = itemView.findViewById(R.id.dealDetailPhoneContainer);
        TextView orCallAtTextView = itemView.findViewById(R.id.orCallAtTextView);
        TextView orCallAtPhoneBtn = itemView.findViewById(R.id.orCallAtPhoneValue);

        // These visibilities are a first pass: the phone container is set again by the branch at
        // the end of this method, and the member-card layout hidden here is shown again only for
        // members.
        ctaButtonOnline.setVisibility(StringUtils.isNotEmpty(mOffer.getRedemptionUrl()) ? View.VISIBLE : View.GONE);
        dealDetailPhoneContainer.setVisibility(StringUtils.isNotEmpty(mOffer.getMerchantPhone()) ? View.VISIBLE : View.GONE);
        dealDetailShowMemberCardButtonLayout.setVisibility(View.GONE);

        // Runs if the code request fails and falls back to the unmodified URL by restoring full
        // opacity and the click listener.
        Response.ErrorListener errorListener = error -> {
            ctaButtonOnline.setAlpha(1.0f);
            ctaButtonOnline.setOnClickListener(this);
        };

        // True means a code request is pending: success arrives in updateRedemptionURLWith and
        // failure in errorListener. False means the current URL is usable at once.
        boolean willWaitForNetwork = NetworkCallManager.getOfferAuthCodeIfNeeded(
                mOffer.getRedemptionUrl(),
                mOffer.getAuthenticationCodeProviderURL(),
                this::updateRedemptionURLWith, errorListener);
        if (willWaitForNetwork) {
            //disable external redemption url till provider key is not available
            ctaButtonOnline.setAlpha(0.5f);
            ctaButtonOnline.setOnClickListener(null);
        } else {
            //configure with default url
            ctaButtonOnline.setAlpha(1.0f);
            ctaButtonOnline.setOnClickListener(this);
        }

        // Read once and reused for the copy button colour, the CTA text colour, its end drawable
        // and the online button background.
        boolean isDarkTheme = SharedPreferencesUtility.getBoolean(mContext, "darkenColors");
        //for member cart number copy
        if (mOffer.getMemberCardUsedToRedeem()) {
            BaseTextView copyCardNumberButton = dealDetailShowMemberCardButtonLayout.findViewById(R.id.copy_card_number_btn);
            User user = UserManager.getInstance().getCurrentUser();
            // For non-members only the copy button is hidden; the card layout keeps the GONE set
            // earlier, so no card is shown.
            if (UserUtility.isMember(user)) {
                //show copy only when user is member (active and non active)
                copyCardNumberButton.setVisibility(View.VISIBLE);
                copyCardNumberButton.setTextColor(mContext.getColor(isDarkTheme ? R.color.white : R.color.hyperlink_color));
                // Copies the member number, then shows the confirmation toast placed under the
                // card layout.
                copyCardNumberButton.setOnClickListener(v -> {
                    UserUtility.copyMemberNumber(mContext);
                    showMembershipNumberCopiedToast();
                });
                dealDetailShowMemberCardButtonLayout.setVisibility(View.VISIBLE);
                showCard();
            } else {
                copyCardNumberButton.setVisibility(View.GONE);
            }
        }
        // Three exclusive layouts. The first is the call-now text above the CTA, which also
        // restyles the online button for the theme and hides the phone line. The second is the
        // labelled phone line when a phone exists, and the third is neither. The call-now text and
        // the phone value both send taps to onClick, which treats them alike.
        if (mOffer.getShowPhoneNumberAboveCta()) {
            tvCta.setVisibility(View.VISIBLE);
            tvCta.setOnClickListener(this);

            tvCtaText.setTextColor(mContext.getColor(isDarkTheme ? R.color.white : R.color.primary_gray));
            tvCtaText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getDrawable(isDarkTheme ? R.drawable.ic_learn_more :
                            R.drawable.ic_learn_more_black), null);
            ctaButtonOnline.setBackground(mContext.getDrawable(isDarkTheme ? R.drawable.rounded_black_button :
                    R.drawable.rounded_white_button));
            dealDetailPhoneContainer.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmpty(mOffer.getMerchantPhone())) {
            tvCta.setVisibility(View.GONE);
            dealDetailPhoneContainer.setVisibility(View.VISIBLE);
            // Make Call Now available
            orCallAtPhoneBtn.setOnClickListener(this);
            if (StringUtils.isNotEmpty(mOffer.getMerchantPhoneLabel())) {
                orCallAtTextView.setText(mOffer.getMerchantPhoneLabel());
            } else {
                // Without a phone label, the placeholder string is filled with the merchant name.
                orCallAtTextView.setText(mContext.getString(R.string.or_call_at_placeholder, mOffer.getMerchantName()));
            }
            orCallAtPhoneBtn.setText(mOffer.getMerchantPhone());
        } else {
            tvCta.setVisibility(View.GONE);
            dealDetailPhoneContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Places the toast 36 dp below the top of the member-card layout on screen. If that top is at
     * y=400 px and 36 dp converts to 72 px, yPos is 472.
     */
    private void showMembershipNumberCopiedToast() {
        final int[] pos = new int[2];
        View v = itemView.findViewById(R.id.dealDetailMemberCardLayout);
        v.getLocationOnScreen(pos);
        int dpOffset = 36;
        int yPos = pos[1] + ScreenUtility.dpToPx(dpOffset);
        ActionInfoToast actionInfoToast = new ActionInfoToast(R.drawable.ic_aarp_now, mContext.getString(R.string.membership_number_copied), true, yPos, false, false, ItemType.Benefit);
        actionInfoToast.show(((DealsDetailActivity) mContext).getSupportFragmentManager(),
                ActionInfoToast.class.getSimpleName());
    }

    /**
     * Dereferences mIntrDealCommunicator directly; both callers check it for null first.
     */
    private void trackAdobeRedeemOnlineClick(String redemptionUrl) {
        AdobeAnalyticsUtils.trackDealRedemptionAction(mOffer, "Online", true);
        mIntrDealCommunicator.onRedeemOnlineClicked(redemptionUrl);
    }

    /**
     * Replaces every ${providerCode} placeholder in the stored URL with the received code, then
     * enables the button. For example, a URL ending in code=${providerCode} with code 42AB ends in
     * code=42AB. A null or empty code leaves the URL unchanged and the button dimmed and
     * unclickable.
     */
    private void updateRedemptionURLWith(Offer.ProviderCodeResponse providerCodeResponse) {
        String providerCode = providerCodeResponse.getProviderCode();
        if (StringUtils.isNotEmpty(providerCode)) {
            mOffer.setRedemptionUrl(StringUtils.replace(mOffer.getRedemptionUrl(), "${providerCode}", providerCode));
            ctaButtonOnline.setAlpha(1.0f);
            ctaButtonOnline.setOnClickListener(this);
        }
    }

    @Override
    public void bindData(Object object) {
        // Must come before the populate calls, since populateDealDetailContainer and the click
        // handlers read mOffer rather than a parameter.
        mOffer = (Offer) object;
        boolean isNotificationEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        boolean isUserLocationServiceEnabled = AppStateManager.getInstance(mContext).isNotificationPermissionGranted();
        boolean appSpecificLocationService = LocationUtility.isAppSpecificLocationServiceEnabled();
        // The reminder section shows only for a saved offer when system notifications are enabled,
        // AppStateManager reports the notification permission granted and the app-specific
        // location service is on; any false value hides it.
        mReminderSection.setVisibility(mOffer.isSaved() &&
                isNotificationEnabled &&
                isUserLocationServiceEnabled &&
                appSpecificLocationService ? View.VISIBLE : View.GONE);
        populateDealImageAndTitle(mOffer);
        populateDealDetailContainer();
        populateMapSection(mOffer);
        populateOfferSaveSection(mOffer);
        populateDealDetails(mOffer);
    }

    @Override
    public void onClick(View v) {
        // A null mOffer, as before bindData, is taken from the view's tag, which
        // populateOfferSaveSection sets on the save button. A tap on a view without an Offer tag
        // is dropped.
        if (mOffer == null) {
            if (v.getTag() instanceof Offer) {
                mOffer = ((Offer) v.getTag());
            } else {
                return;
            }
        }

        // Each case logs a click key built from a fixed prefix and the offer's DBR id before
        // acting.
        switch (v.getId()) {
            case R.id.txt_save_deal:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-DEAL-REDEEM_LATER-" + mOffer.getDbrOfferId());
                handleSaveClick(mOffer);
                break;
            case R.id.orCallAtPhoneValue:
            case R.id.callNowCta:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-DEAL-PHONE-" + mOffer.getDbrOfferId());
                handlePhoneClick();
                break;
            case R.id.cta_online:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-DEAL-ONLINE-" + mOffer.getDbrOfferId());
                handleOnlineClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void populateOfferSaveSection(Offer offer) {
        // After the parent prepares the section, the label follows the saved state. The offer goes
        // into the button's tag so onClick can recover it even when mOffer is null.
        super.populateOfferSaveSection(offer);
        String toastMessage;
        String txtSaveButton;

        if (offer.isSaved()) {
            toastMessage = mContext.getString(R.string.you_saved_this_deal);
            txtSaveButton = mContext.getString(R.string.unsave_deal);
        } else {
            toastMessage = mContext.getString(R.string.not_ready_to_redeem_right_now);
            txtSaveButton = mContext.getString(R.string.saved_deals_and_redeem);
        }

        mTxtSave.setText(txtSaveButton);
        mTxtSave.setTag(offer);
        mTxtSave.setOnClickListener(this);
    }
}
