/*
 * Drives the payment and mailing-address step of a membership join or renew purchase. The screen
 * is a RecyclerView of row models (section titles, card entry, alternative payment, shipping and
 * billing addresses, review button) whose view holders report validity back through one listener.
 * Confirming validates every registered holder and requests a payment signature for the shipping
 * address. The signature then leads to one of three calls to the renew/join completion service:
 * card data encrypted by the in-app SDK, a PayPal nonce, or a Google Pay blob. Row list, holder
 * map, validity map and payment method are shared fragment state; init() rebuilds them and may
 * only run after onCreateView has run initView, which onActivityCreated guarantees. On success the
 * profile is updated, a local broadcast is sent and, for purchase types 3 and 4, the success
 * fragment is loaded.
 */
package com.dormevel.app.fragment.deals.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.FraudSuspiciousFragment;
import com.dormevel.app.fragment.payment.viewholders.AddCardViewHolder;
import com.dormevel.app.fragment.payment.viewholders.AlternativePaymentViewHolder;
import com.dormevel.app.fragment.payment.viewholders.CardBaseViewHolder;
import com.dormevel.app.fragment.payment.viewholders.CardTitleViewHolder;
import com.dormevel.app.fragment.payment.viewholders.EmptySavedCardViewHolder;
import com.dormevel.app.fragment.payment.viewholders.RadioGroupViewHolder;
import com.dormevel.app.fragment.payment.viewholders.ReviewConfirmViewHolder;
import com.dormevel.app.fragment.payment.viewholders.ShippingAddressViewHolder;
import com.dormevel.app.fragment.userentry.MembershipRenewSuccessFragmentDeprecated;
import com.dormevel.app.helper.PaypalHelper;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.manager.LocalJsonListManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.cybersource.paymentsignature.AddressValidationErrors;
import com.dormevel.app.model.cybersource.paymentsignature.PaymentSignatureResponse;
import com.dormevel.app.model.cybersource.paymentsignature.PaymentSupportingCreditCardInfo;
import com.dormevel.app.model.cybersource.paymentsignature.PaypalPayment;
import com.dormevel.app.model.cybersource.paymentsignature.RenewJoinResponse;
import com.dormevel.app.model.cybersource.paymentsignature.RequestPaymentSignature;
import com.dormevel.app.model.cybersource.paymentsignature.RequestRenewJoin;
import com.dormevel.app.model.cybersource.paymentsignature.StandardizedAddress;
import com.dormevel.app.model.payment.AddCard;
import com.dormevel.app.model.payment.AlternativePaymentMethod;
import com.dormevel.app.model.payment.BillingAddress;
import com.dormevel.app.model.payment.CardInfo;
import com.dormevel.app.model.payment.CardRadioGroup;
import com.dormevel.app.model.payment.CardSectionTitle;
import com.dormevel.app.model.payment.EmptySavedCard;
import com.dormevel.app.model.payment.PaymentAddress;
import com.dormevel.app.model.payment.PaymentInfo;
import com.dormevel.app.model.payment.ReviewConfirm;
import com.dormevel.app.model.payment.ShippingAddress;
import com.dormevel.app.model.payment.StateInfo;
import com.dormevel.app.model.user.Address;
import com.dormevel.app.model.user.Person;
import com.dormevel.app.model.user.RenewOption;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.GooglePayUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SettingsSharedPreferenceUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.screens.join.paymentinformation.UserAgent;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.PostalAddress;
import com.selmezo.inappsdk.common.error.SDKError;
import com.selmezo.inappsdk.common.exceptions.SDKInvalidCardException;
import com.selmezo.inappsdk.connectors.inapp.InAppSDKApiClient;
import com.selmezo.inappsdk.datamodel.response.SDKGatewayResponse;
import com.selmezo.inappsdk.datamodel.transaction.SDKEncryptTransactionObject;
import com.selmezo.inappsdk.datamodel.transaction.SDKTransactionObject;
import com.selmezo.inappsdk.datamodel.transaction.SDKTransactionType;
import com.selmezo.inappsdk.datamodel.transaction.callbacks.SDKApiConnectionCallback;
import com.selmezo.inappsdk.datamodel.transaction.fields.SDKBillTo;
import com.selmezo.inappsdk.datamodel.transaction.fields.SDKCardAccountNumberType;
import com.selmezo.inappsdk.datamodel.transaction.fields.SDKCardData;

import io.card.payment.CreditCard;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Purchase type 3 is treated as a renewal everywhere in this class and every other value as a
 * join, with type 4 additionally getting join-specific badges, analytics and field prefixes.
 */
public class PurchaseFragment extends BaseFragment {

    /**
     * These values serve three roles at once: adapter view types, keys of mViewHolderCommunicator,
     * and keys of mIsDataFilled, so a holder reports its section using the same number the adapter
     * created it with.
     */
    public final static int CARD_TITLE = 0;
    public final static int RADIO_GROUP = 2;
    public final static int EMPTY_SAVED = 3;
    public final static int NEW_CARD = 4;
    public final static int BILLING_ADDRESS = 5;
    public final static int SHIPPING_ADDRESS = 6;
    public final static int REVIEW_CONFIRM = 7;
    public final static int ALTERNATIVE_PAYMENT_METHOD = 8;
    /**
     * Passed to the SDK builder as the transaction namespace for the encryption request built in
     * processCreditCardPayment.
     */
    private final static String TRANSACT_NAMESPACE = "urn:schemas-cybersource-com:transaction-data-1.120";
    /**
     * Both endpoints are handed to the SDK builder together with the environment picked from the
     * configured server type.
     */
    public static String PAYMENTS_TEST_URL = "https://mobiletest.ic3.com/mpos/transactionProcessor/";
    public static String PAYMENTS_PROD_URL = "https://mobile.ic3.com/mpos/transactionProcessor/";

    /**
     * Rebuilt on every credit-card attempt in processCreditCardPayment; its callback lands in
     * PaymentConnectionCallback.
     */
    InAppSDKApiClient mCyberSourceApiClient;
    /**
     * Read from the "renew" argument in initView; supplies product id, dues option, term, amount
     * and auto-renew category to the signature and renew/join requests, and may be null.
     */
    RenewOption mCurrentRenewOption;
    /**
     * Captured when the review row's holder is created, so it stays null until that row is laid
     * out; the enable and disable helpers check for null for that reason.
     */
    TextView mReviewConfirmButton;
    private CardRowAdapter mCardInfoAdapter;
    private RecyclerView mRecyclerViewCardInfo;
    private TextView mTxtCardOperationStatus;
    /**
     * Row models in display order; the adapter reads this list directly, so every insert or
     * removal must be followed by a matching adapter notification.
     */
    private ArrayList<Object> mPurchaseRowItems;
    /**
     * The most recently created card and address holders; onCreateViewHolder overwrites them and
     * addViewHolderNewCard and addViewHolderExistingCardSelect register them in
     * mViewHolderCommunicator.
     */
    private AddCardViewHolder mAddCardHolder;
    private ShippingAddressViewHolder mBillingAddressHolder;
    private ShippingAddressViewHolder mShippingAddressHolder;
    /**
     * Set from the card holder's save checkbox through setShouldSave; in new-card mode it marks
     * the extracted PaymentInfo as a saved card.
     */
    private boolean mShouldSaveNewCard;
    /**
     * True when billing should mirror shipping; reviewConfirm also sets it from the billing
     * holder's checkbox, and onBindViewHolder clears the checkbox when this is false.
     */
    private boolean mShippingSameAsBilling;
    /**
     * Holds the address accepted by the signature step; successPayment forwards it to the success
     * screen as "mailing_address".
     */
    private StandardizedAddress mStandardizedAddress;
    private PaypalHelper mPaypalHelper;
    private LinearLayoutManager mLayoutManager;
    /**
     * Parsed once from the bundled US state JSON and shared by every address row model; stays null
     * if parsing failed.
     */
    private ArrayList<StateInfo> mStateList;
    /**
     * Set when a signature request starts and cleared by cancelPayment, so a second confirm tap
     * during processing does not start another request.
     */
    private boolean isProcessingPayment;
    /**
     * Per-section completeness flags reported by holders; the review button is enabled only when
     * every flag present is true. It is replaced with an empty map whenever the rows are rebuilt.
     */
    private HashMap<Integer, Boolean> mIsDataFilled;
    /**
     * The key set decides which sections reviewConfirm validates; a value may be null until
     * onCreateViewHolder fills in the holder for a key that is already present.
     */
    private HashMap<Integer, CardBaseViewHolder> mViewHolderCommunicator;
    private CardInfo mCurrentCardInfo;
    /**
     * Existing means a saved card was picked and only a shipping row follows; New means card entry
     * plus shipping and billing rows.
     */
    private cardMode mCurrentCardMode;
    private CardSectionTitle mSavedCardSectionTitle;
    private CardSectionTitle mShippingAddressTitle;
    private CardSectionTitle mBillingAddressTitle;
    private int mPurchaseType;
    private String mDealId;
    private String mDealTitle;
    private String mDealImage;
    /**
     * Rows before this index (the payment title and the alternative-payment or empty-saved row)
     * are kept when the card mode switches; everything from it onward is rebuilt.
     */
    final int INDEX_AFTER_SAVED_CARD = 2;
    /**
     * Index of the shipping address row after an existing card was selected: title, radio group,
     * shipping title, then shipping row.
     */
    final int INDEX_SHIPPING = 3;
    private boolean isOnboarding = false;
    private Activity mOriginatingActivity;
    /**
     * Set by the PayPal success handler; while non-null, the row layout drops card and billing
     * sections and the signature step takes the PayPal branch.
     */
    private PaymentMethodNonce mPaypalInfo = null;
    /**
     * Pending Google Pay data taken in initView; like the PayPal nonce, a non-null value leaves
     * only the shipping section in the layout.
     */
    private JSONObject mGooglePayInfo = null;
    /**
     * Follows the PayPal helper's initialization status; decides whether the alternative-payment
     * row is added and whether its button gets a click handler.
     */
    private boolean mIsPaypalEnabled = true;
    /**
     * Handles the renew/join completion reply for all three payment paths: status "OK" without
     * fraud finishes the purchase, "OK" with fraud shows the fraud screen, an invalid user header
     * forces logout, and any other status shows the service's error text.
     */
    Response.Listener<RenewJoinResponse> mRenewSuccess = new Response.Listener<RenewJoinResponse>() {
        @Override
        public void onResponse(RenewJoinResponse response) {
            // For example, purchase type 3 gives "Renew" and type 4 gives "Join"; the label feeds
            // the logout reason, analytics and error logs below.
            String renewOrJoin = mPurchaseType == 3 ? "Renew" : "Join";
            if ((!StringUtils.isEmpty(response.getStatus()) && "OK".equals(response.getStatus()))) {
                if (!response.getFraud()) {
                    // Only a join moves the app state to a valid member; a renewal leaves the
                    // state untouched.
                    if (renewOrJoin.equals("Join")) {
                        AppStateManager
                                .getInstance(AARPNowApplication.getInstance())
                                .onAction(AppStateManager.AppAction.MemberValid);
                    }

                    // Defaults to true when no "reg_before" argument exists, so for types other
                    // than 3 and 4 the profile is then not updated.
                    boolean forSuccess = true;
                    if (getArguments() != null && getArguments().containsKey("reg_before")) {
                        // Update the profile unless the user was registered before
                        forSuccess = getArguments().getBoolean("reg_before");
                    }
                    // Types 3 and 4 always update the stored profile; any other type updates only
                    // when "reg_before" is false, e.g. type 5 with "reg_before" true skips the
                    // update.
                    if (mPurchaseType == 3 || mPurchaseType == 4 || !forSuccess) {
                        updateProfile(response);
                    }
                    // Sent through the local broadcast manager so in-app receivers of this action
                    // can refresh after the purchase.
                    Intent intent = new Intent("com.dormevel.app.renew");
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(intent);
                    // Runs after the profile update so the success screen is built once the stored
                    // user reflects the response.
                    successPayment(response);
                } else {
                    ErrorLogHelper.logError("Bio Catch Secure Failed", "Error response: response null or status != OK", response.getErrorMessage());
                    if (getActivity() != null) {
                        mTxtCardOperationStatus.setText(response.getErrorMessage());
                        mTxtCardOperationStatus.setVisibility(View.VISIBLE);
                    }

                    // Fraud suspected: show the fraud suspicious screen
                    FraudSuspiciousFragment.Companion.show(PurchaseFragment.this);
                }
            } else if("INVALID_X_Aarp_User_HEADER".equalsIgnoreCase(response.getStatus())) {
                // An exact message match means the renewal itself went through, so logout carries
                // a success toast; any other invalid-header reply logs out as a failure and
                // records the error text or a default explanation.
                if("Renew attempt was successful, but X-Aarp-User header is no longer valid.".equalsIgnoreCase(response.getErrorMessage())) {
                    String toastHeader = AARPNowApplication.getInstance().getString(R.string.successful_renew_logout_header);
                    String toastMessage = AARPNowApplication.getInstance().getString(R.string.successful_renew_logout_message);
                    AppUtility.forceLogout(getActivity(),  AppUtility.getAuthHandlerFrom(getActivity()), "Conversion", renewOrJoin + " success", toastHeader, toastMessage);
                } else {
                    AppUtility.forceLogout(getActivity(), "Conversion", renewOrJoin + " failed");
                    AdobeAnalyticsUtils.trackNetworkError(renewOrJoin + " failed", StringUtils.isEmpty(response.getErrorMessage()) ? "X-Aarp-User header expired and no error message received" : "X-Aarp-User header expired: " + response.getErrorMessage(), renewOrJoin);
                }

            } else {
                // Falls back to the generic server error string when the reply has no message.
                String errMsg = StringUtils.isEmpty(response.getErrorMessage()) ? getString(R.string.server_error) : response.getErrorMessage();
                if (getActivity() != null) {
                    mTxtCardOperationStatus.setText(errMsg);
                    mTxtCardOperationStatus.setVisibility(View.VISIBLE);
                }
                ErrorLogHelper.logError(renewOrJoin + "Task Failed", renewOrJoin + "Error: " + response.getMessage(), "");
            }
            // Runs on every branch, dismissing the progress dialog and clearing the processing
            // flag so the user can confirm again.
            cancelPayment();
        }
    };
    /**
     * Network-level failure of the renew/join call: clears processing state, shows the generic
     * server error when attached, and toasts the Volley message.
     */
    Response.ErrorListener mRenewError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            cancelPayment();
            if (getActivity() != null) {
                mTxtCardOperationStatus.setText(getString(R.string.server_error));
                mTxtCardOperationStatus.setVisibility(View.VISIBLE);
            }
            // Uses the activity saved at confirm time, so the toast still has a context if the
            // fragment has since been detached.
            Toast.makeText(getOriginatingActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Single listener shared by the adapter and every view holder; holders use it to switch card
     * mode, report completeness and errors, and trigger confirmation.
     */
    private IntrPurchaseCardListener mIntrCardListener = new IntrPurchaseCardListener() {

        // Unchecks the billing holder's same-as-shipping box and clears the flag, used when the
        // shipping data to copy is unusable.
        private void resetShippingSameAddress() {
            if (mShippingSameAsBilling && mViewHolderCommunicator.get(BILLING_ADDRESS) != null) {
                mViewHolderCommunicator.get(BILLING_ADDRESS).resetSameAddress();
                mShippingSameAsBilling = false;
            }
        }

        @Override
        public void scanCreditCard() {
            AppUtility.launchScanCard(PurchaseFragment.this);
        }

        // Maps a section's view type to the row index to scroll to when it has errors; in new-card
        // mode card is 2, shipping 3 and billing 5, in existing mode shipping is 2, and anything
        // else scrolls to the top.
        private int getScrollPosition(int adapterPos) {
            if (mCurrentCardMode == cardMode.New) {
                switch (adapterPos) {
                    case SHIPPING_ADDRESS:
                        return 3;

                    case BILLING_ADDRESS:
                        return 5;
                    case NEW_CARD:
                        return 2;
                }
            } else {
                if (adapterPos == SHIPPING_ADDRESS) {
                    return 2;
                }
            }
            return 0;
        }

        @Override
        public void selectCard(CardInfo item, int position) {
            if (mCurrentCardMode == cardMode.New) {
                // Cleared before the rebuild so the card and billing holders from new-card mode
                // are no longer validated.
                mViewHolderCommunicator = new HashMap<>();
                // Remove the rows between saved card title and review confirm
                removeViewHolderCenterFooterRows();

                // Add the holders for existing card select
                addViewHolderExistingCardSelect(item);

                addViewHolderFooterRows();

                mIsDataFilled = new HashMap<>();
                // Notifies from index 2 through the item before the last, leaving the first two
                // rows and the final row unrebound.
                mCardInfoAdapter.notifyItemRangeChanged(INDEX_AFTER_SAVED_CARD, mCardInfoAdapter.getItemCount() - INDEX_AFTER_SAVED_CARD - 1);

            } else {
                // Prefills the replacement shipping row from the selected card, sharing the same
                // state list as other address rows.
                ShippingAddress shippingInfo = new ShippingAddress(item);
                shippingInfo.setStates(mStateList);

                mPurchaseRowItems.remove(INDEX_SHIPPING);
                mPurchaseRowItems.add(INDEX_SHIPPING, shippingInfo);

                mIsDataFilled = new HashMap<>();
                mCardInfoAdapter.notifyItemChanged(RADIO_GROUP + 2);
            }
            // Stored so extractPaymentInfo can send this card in existing mode.
            mCurrentCardInfo = item;
            mCurrentCardMode = cardMode.Existing;
        }

        @Override
        public void addNewCard(int position) {
            mCurrentCardInfo = null;
            mCurrentCardMode = cardMode.New;

            // Remove view holders between center and footer holders
            removeViewHolderCenterFooterRows();

            mViewHolderCommunicator = new HashMap<>();

            addViewHolderNewCard();
            addViewHolderFooterRows();

            mIsDataFilled = new HashMap<>();
            mCardInfoAdapter.notifyItemRangeChanged(INDEX_AFTER_SAVED_CARD, mCardInfoAdapter.getItemCount() - INDEX_AFTER_SAVED_CARD);

        }

        @Override
        public void enableConfirmStatus(boolean enable, int viewType) {
            mIsDataFilled.put(viewType, enable);
            boolean isAllEntered = true;
            for (Integer type : mIsDataFilled.keySet()) {
                if (!mIsDataFilled.get(type)) {
                    isAllEntered = false;
                    break;
                }
            }

            if (isAllEntered) {
                enableReviewConfirmButton();
            } else {
                disableReviewConfirmButton();
            }

        }

        @Override
        public void errorCountNotification(int errorCount) {
            handleError(errorCount);
        }

        @Override
        public void setShouldSave(boolean shouldSave) {
            mShouldSaveNewCard = shouldSave;
        }

        @Override
        public CardInfo getBillingAddressAsShipping() {
            if (mCurrentCardMode == cardMode.New && mViewHolderCommunicator.get(SHIPPING_ADDRESS) != null) {
                CardInfo cardInfo = (CardInfo) mViewHolderCommunicator.get(SHIPPING_ADDRESS).getFilledData();
                if (cardInfo == null) {
                    Toast.makeText(getActivity(), R.string.shipping_address_error, Toast.LENGTH_LONG).show();
                    resetShippingSameAddress();
                }
                return cardInfo;
            }
            return null;
        }

        @Override
        public void setShippingSameAsBilling(boolean shippingSame) {
            mShippingSameAsBilling = shippingSame;
        }

        @Override
        public void reviewConfirm() {
            KeyBoardUtility.hideKeyBoard(getActivity());
            // Records a credit-card payment start only when no PayPal nonce is present.
            if (mPaypalInfo == null) {
                Map<String, String> analyticsParams = new HashMap<>();
                analyticsParams.put("my.paymenttype", "CreditCard");
                AdobeAnalyticsUtils.trackActionWithParams("Payment Initiatied", analyticsParams);
            }

            if (mBillingAddressHolder != null) {
                // The checkbox only turns the flag on; once set it stays set until something else
                // clears it.
                if (mBillingAddressHolder.isBillingAsShippingChecked()) {
                    mShippingSameAsBilling = true;
                }
                if (mCurrentCardMode == cardMode.New && mShippingSameAsBilling && mViewHolderCommunicator.get(SHIPPING_ADDRESS) != null) {
                    // Copies the shipping entries into the billing holder before validation, so
                    // billing is checked against the mirrored data.
                    CardInfo cardInfo = (CardInfo) mViewHolderCommunicator.get(SHIPPING_ADDRESS).getFilledData();
                    mBillingAddressHolder.populateCardData(cardInfo);
                }
                mTxtCardOperationStatus.setVisibility(View.GONE);
            }
            // Sums each registered holder's error count; every section with errors scrolls the
            // list, so the last one visited in HashMap iteration order decides the final position.
            int errorCount = 0;
            for (Integer key : mViewHolderCommunicator.keySet()) {
                if (mViewHolderCommunicator.get(key) != null) {
                    int value = mViewHolderCommunicator.get(key).checkIfValid();
                    if (value > 0 && mLayoutManager != null) {
                        mLayoutManager.scrollToPosition(getScrollPosition(key));
                    }
                    errorCount += value;
                }
            }
            if (errorCount == 0) {
                // The progress dialog is shown before the processing check, and paymentSignature
                // sets the flag that cancelPayment later clears.
                if (NetworkUtility.isNetworkAvailable(getActivity())) {
                    DialogUtility.showPriorityProgressDialog(getActivity(), true);
                    if (!isProcessingPayment) {
                        paymentSignature();
                    }
                } else {
                    AppUtility.handleNetworkError();
                }
            } else {
                if (errorCount > 1) {
                    handleError(errorCount);
                }
            }
        }


    };

    /**
     * Stores the nonce from the PayPal flow and rebuilds the rows, which now contain only the
     * shipping section because mPaypalInfo is non-null.
     */
    PaymentMethodNonceCreatedListener mPaypalSuccessHandler = new PaymentMethodNonceCreatedListener() {

        @Override
        public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            mPaypalInfo = paymentMethodNonce;
            init();
        }

    };
    /**
     * One of "CREDIT_CARD_BLOB", "PAYPAL" or "GOOGLE_PAY"; it decides the branch taken after the
     * signature reply and is sent in both requests.
     */
    private String mPaymentMethod = "CREDIT_CARD_BLOB";
    /**
     * Handles the two onboarding header buttons, which initView wires only when isOnboarding is
     * true.
     */
    private final View.OnClickListener mOnClickListener = view -> {

        switch (view.getId()) {
            case R.id.dismiss_payment_page:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-CLOSE");
                // The close button acts only when hosted in the login activity, passing along the
                // onboarding flag.
                if (getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).goToRegistrationConfirmationPage(isOnboarding);
                }
                break;
            case R.id.red_back_button:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-BACK");
                // Back pops this fragment when the back stack has entries and otherwise finishes
                // the activity.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
                break;

        }
    };

    /**
     * Must be set before onCreateView, because initView reads it to show the onboarding header.
     */
    public void setIsOnboarding(boolean shouldDisplay) {
        isOnboarding = shouldDisplay;
    }

    /**
     * Appends the initial sections; for example, with no PayPal nonce or Google Pay data and
     * PayPal enabled the order is title, alternative payment, empty saved card, card entry,
     * shipping title, shipping, billing title, billing. With a nonce or Google Pay data only the
     * shipping title and shipping row are added.
     */
    private void addHoldersForNewCard(PaymentInfo paymentInfo, boolean shouldLoadData) {

        if (mPaypalInfo == null && mGooglePayInfo == null) {
            mPurchaseRowItems.add(mSavedCardSectionTitle);
            if (mIsPaypalEnabled) {
                mPurchaseRowItems.add(new AlternativePaymentMethod());
            }

            mPurchaseRowItems.add(new EmptySavedCard());
            AddCard addCard = new AddCard();
            if (paymentInfo != null) {
                addCard.setCardInfo(paymentInfo.getCardInfo());
            }
            mPurchaseRowItems.add(addCard);
            mCurrentCardMode = cardMode.New;
            // Registered with a null holder so onCreateViewHolder, which only fills keys already
            // present, attaches the card holder once it exists.
            mViewHolderCommunicator.put(NEW_CARD, null);
        }

        mPurchaseRowItems.add(mShippingAddressTitle);
        ShippingAddress shippingAddress = new ShippingAddress();
        shippingAddress.setShouldLoadData(shouldLoadData);

        // With a PaymentInfo the card info is used and later replaced by the shipping name and
        // address when shouldLoadData is set; with null, as init passes, the member's stored
        // address is loaded instead.
        if (paymentInfo != null) {
            shippingAddress.setCardInfo(paymentInfo.getCardInfo());
        } else {
            loadMemberAddressDetails(shippingAddress);
        }
        shippingAddress.setStates(mStateList);
        if (paymentInfo != null) {
            shippingAddress.setCardInfo(paymentInfo.getCardInfo());
        }
        if (shouldLoadData && paymentInfo != null) {
            CardInfo temp = new CardInfo();
            temp.setLastName(paymentInfo.getShippingLastName());
            temp.setFirstName(paymentInfo.getShippingFirstName());
            temp.setAddress(paymentInfo.getShippingAddress());
            shippingAddress.setCardInfo(temp);
        }
        mPurchaseRowItems.add(shippingAddress);
        mViewHolderCommunicator.put(SHIPPING_ADDRESS, null);

        if (mPaypalInfo == null && mGooglePayInfo == null) {
            mPurchaseRowItems.add(mBillingAddressTitle);

            BillingAddress billingAddress = new BillingAddress();
            billingAddress.setShouldLoadData(shouldLoadData);

            if (paymentInfo != null) {
                billingAddress.setBillingAsShippingChecked(paymentInfo.isShippingSameAsBilling());
            } else {
                billingAddress.setBillingAsShippingChecked(mShippingSameAsBilling);
            }
            // When billing mirrors shipping, the billing row starts from the same card info as the
            // shipping row.
            if (billingAddress.isBillingAsShippingChecked()) {
                billingAddress.setCardInfo(shippingAddress.getCardInfo());
            }
            billingAddress.setStates(mStateList);
            if (paymentInfo != null) {
                // Carries the saved-card choice back into the billing row only when restoring from
                // a PaymentInfo.
                billingAddress.setShouldSaveCard(paymentInfo.isCardSaved());
            }
            mPurchaseRowItems.add(billingAddress);
            mViewHolderCommunicator.put(BILLING_ADDRESS, null);
        }
    }

    /**
     * Adds the shipping section for a selected saved card, prefilled from that card and registered
     * with the current shipping holder.
     */
    private void addViewHolderExistingCardSelect(CardInfo item) {
        ShippingAddress shippingAddress = new ShippingAddress(item);
        mPurchaseRowItems.add(mShippingAddressTitle);
        shippingAddress.setStates(mStateList);
        mPurchaseRowItems.add(shippingAddress);
        mViewHolderCommunicator.put(SHIPPING_ADDRESS, mShippingAddressHolder);
    }

    /**
     * Adds the review button row; its label comes from the "purchase_butt" argument when provided.
     */
    private void addViewHolderFooterRows() {
        ReviewConfirm reviewConfirm = new ReviewConfirm();
        Bundle args = getArguments();
        if (args != null && args.containsKey("purchase_butt")) {
            reviewConfirm.setName(args.getString("purchase_butt"));
        }
        mPurchaseRowItems.add(reviewConfirm);
    }

    /**
     * Adds the card entry, shipping and billing sections for new-card mode, both addresses
     * prefilled from the member's details, and registers the current holders for validation.
     */
    private void addViewHolderNewCard() {
        AddCard addCard = new AddCard();
        mPurchaseRowItems.add(addCard);
        mViewHolderCommunicator.put(NEW_CARD, mAddCardHolder);

        mPurchaseRowItems.add(mShippingAddressTitle);
        ShippingAddress shippingAddress = new ShippingAddress();
        shippingAddress.setStates(mStateList);
        loadMemberAddressDetails(shippingAddress);
        mPurchaseRowItems.add(shippingAddress);

        mPurchaseRowItems.add(mBillingAddressTitle);
        BillingAddress billingAddress = new BillingAddress();
        billingAddress.setStates(mStateList);
        loadMemberAddressDetails(billingAddress);

        mPurchaseRowItems.add(billingAddress);

        mViewHolderCommunicator.put(SHIPPING_ADDRESS, mShippingAddressHolder);
        mViewHolderCommunicator.put(BILLING_ADDRESS, mBillingAddressHolder);
    }

    /**
     * Ends a payment attempt from any path: dismisses the progress dialog and clears the
     * processing flag.
     */
    private void cancelPayment() {
        DialogUtility.cancelPriorityProgressDialog(false);
        isProcessingPayment = false;
    }

    /**
     * Copies the member's street, city, state, zip and country into an Address; no second address
     * line is set.
     */
    private Address composeAddress(User currentUser) {
        Address address = new Address();
        address.setAddressLine1(currentUser.getStreetAddress());
        address.setCountry(currentUser.getCountry());
        address.setCity(currentUser.getCity());
        address.setState(currentUser.getState());
        address.setZip(currentUser.getZip());
        return address;
    }

    /**
     * Attaches card details to the renew/join request; for example a number "1234-5678-9012-3456"
     * becomes "1234567890123456", its last four "3456" are sent and the card type is derived from
     * the full number.
     */
    private void constructRenewRequest(RequestRenewJoin requestRenewJoin, PaymentInfo paymentInfo, PaymentSignatureResponse response) {
        PaymentSupportingCreditCardInfo paymentSupportingCreditCardInfo = new PaymentSupportingCreditCardInfo();
        CardInfo newCardInfo = paymentInfo.getCardInfo();

        // Expiry is formatted as a two-digit month followed by a four-digit year.
        paymentSupportingCreditCardInfo.setCardExpireDateMmYyyy(DateAndTimeUtility.getFormattedDate(
                newCardInfo.getExpiryDate().getTime(), "MMyyyy"));
        paymentSupportingCreditCardInfo.setCardHolderFirstName(newCardInfo.getFirstName());
        paymentSupportingCreditCardInfo.setCardHolderLastName(newCardInfo.getLastName());
        paymentSupportingCreditCardInfo.setCardHolderMiddleName("");
        String pan = newCardInfo.getCreditCardNumber().replaceAll("-", "");
        paymentSupportingCreditCardInfo.setCardLastFourDigits(pan.substring(pan.length() - 4));
        paymentSupportingCreditCardInfo.setCardTypeName(AppUtility.getCreditCardType(pan));
        paymentSupportingCreditCardInfo.setCvvCode(newCardInfo.getCvv());
        // The reference number from the signature reply links this request to the encrypted
        // transaction.
        paymentSupportingCreditCardInfo.setReferenceNumber(response.getResults().getCreditCardTransactionInfo().getReferenceNumber());
        requestRenewJoin.setPaymentSupportingCreditCardInfo(paymentSupportingCreditCardInfo);
    }

    private void disableReviewConfirmButton() {
        if (mReviewConfirmButton != null) {
            ViewUtility.setViewState(mReviewConfirmButton, false);
        }
    }

    private void enableReviewConfirmButton() {
        if (mReviewConfirmButton != null) {
            ViewUtility.setViewState(mReviewConfirmButton, true);
        }
    }

    /**
     * Builds a PaymentInfo from the registered holders, or fills the one passed in; any exception
     * is logged and the partly filled object is returned.
     */
    private PaymentInfo extractPaymentInfo(Object object) {
        PaymentInfo paymentInfo = null;

        try {
            paymentInfo = object == null ? new PaymentInfo() : (PaymentInfo) object;
            // Shipping name and address come from the shipping holder's current entries when it
            // returns data.
            if (mViewHolderCommunicator.get(SHIPPING_ADDRESS) != null) {
                CardInfo cardInfo = (CardInfo) mViewHolderCommunicator.get(SHIPPING_ADDRESS).getFilledData();
                if (cardInfo != null) {
                    paymentInfo.setShippingAddress(cardInfo.getAddress());
                    paymentInfo.setShippingFirstName(cardInfo.getFirstName());
                    paymentInfo.setShippingLastName(cardInfo.getLastName());
                }
            }
            // Always written false here, whatever the checkbox state.
            paymentInfo.setIsShippingSameAsBilling(false);
            paymentInfo.setDealId(mDealId);
            paymentInfo.setDealImage(mDealImage);
            paymentInfo.setDealTitle(mDealTitle);
            if (mCurrentCardMode == cardMode.New) {
                // New-card mode takes card data from the card holder and overrides its name and
                // address with the billing holder's entries when both are present.
                CardInfo cd = (CardInfo) mViewHolderCommunicator.get(NEW_CARD).getFilledData();
                CardInfo cd1 = (CardInfo) mViewHolderCommunicator.get(BILLING_ADDRESS).getFilledData();

                if (cd != null && cd1 != null) {
                    cd.setAddress(cd1.getAddress());
                    cd.setFirstName(cd1.getFirstName());
                    cd.setLastName(cd1.getLastName());
                }
                if (mShouldSaveNewCard) {
                    paymentInfo.setIsCardSaved(true);
                }
                paymentInfo.setCardInfo(cd);
                paymentInfo.setCardModeExisting(false);
            } else if (mCurrentCardMode == cardMode.Existing) {
                paymentInfo.setCardModeExisting(true);
                paymentInfo.setCardInfo(mCurrentCardInfo);
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return paymentInfo;
    }

    /**
     * Builds the common part of every renew/join request: identity from arguments, then overridden
     * by the current user, plus product fields from the renew option.
     */
    private RequestRenewJoin getBaseJoinRenewRequest() {
        RequestRenewJoin requestRenewJoin = new RequestRenewJoin();
        User user = UserManager.getInstance().getCurrentUser();

        // Only a renewal sends the member number and person id; a join sends empty strings for
        // both.
        if (mPurchaseType == 3) {
            if (user != null) {
                requestRenewJoin.setMemberNumber(user.getMemberNumber());
                requestRenewJoin.setPersonId(user.getPersonId());
            }
        } else {
            requestRenewJoin.setPersonId("");
            requestRenewJoin.setMemberNumber("");
        }
        requestRenewJoin.setMiddleName("");
        requestRenewJoin.setSpouseFirstName("");
        requestRenewJoin.setSpouseLastName("");
        requestRenewJoin.setSpouseMiddleName("");

        if (getArguments() != null) {
            if (getArguments().containsKey("login")) {
                requestRenewJoin.setEmail(getArguments().getString("login"));
            }
            if (getArguments().containsKey("first")) {
                requestRenewJoin.setFirstName(getArguments().getString("first"));
            }
            if (getArguments().containsKey("last")) {
                requestRenewJoin.setLastName(getArguments().getString("last"));
            }
            if (getArguments().containsKey("dob")) {
                requestRenewJoin.setDateOfBirth(getArguments().getString("dob"));
            }
            if (getArguments().containsKey("renew_payment_keycode")) {
                requestRenewJoin.setPaymentKeycode(getArguments().getString("renew_payment_keycode"));
            }
        }
        // Current user values win over the arguments for email, name and date of birth.
        if (user != null) {
            requestRenewJoin.setEmail(user.getEmail()); // Email is used in request
            String date = user.getDateOfBirth();
            if (StringUtils.isNotEmpty(date)) {
                try {
                    // Converts yyyy-MM-dd to MM/dd/yyyy; if conversion fails the date from the
                    // arguments, if any, is kept.
                    String conv = DateAndTimeUtility.convertDateFormats(date, "yyyy-MM-dd", "MM/dd/yyyy");
                    requestRenewJoin.setDateOfBirth(conv);
                } catch (Exception e) {
                    Logger.e("PurchaseFragment", "DOB could not be converted", e);
                }
            }
            requestRenewJoin.setFirstName(user.getFirstName()); // FirstName is used in request
            requestRenewJoin.setLastName(user.getLastName()); // LastName is used in request
            if (user.getSpouse() != null) {
                requestRenewJoin.setSpouseFirstName(user.getSpouse().getFirstName());
                requestRenewJoin.setSpouseLastName(user.getSpouse().getLastName());
                requestRenewJoin.setSpouseMiddleName("");
            }
        }
        requestRenewJoin.setPaymentMethod(mPaymentMethod);
        requestRenewJoin.setPaymentCampaignId("DEFAULT");
        RenewOption currentRenewOption = mCurrentRenewOption;

        if (currentRenewOption != null) {
            // Integer division by 12 gives the product id, e.g. term 24 gives "2YEARMEMBERSHIP"
            // and term 18 gives "1YEARMEMBERSHIP".
            int productId = currentRenewOption.getTerm().intValue() / 12;
            requestRenewJoin.setPaymentProductId(productId + "YEARMEMBERSHIP");
            requestRenewJoin.setPaymentDuesId(mCurrentRenewOption.getOption());
            // Sends "true" only when the option's category is exactly "AUTO_RENEW", otherwise
            // "false".
            requestRenewJoin.setPaymentAutoRenewFlag(String.valueOf(StringUtils.equals(mCurrentRenewOption.getCategory(), "AUTO_RENEW")));
            requestRenewJoin.setPaymentDuesAmount(mCurrentRenewOption.getValue().toString());
            requestRenewJoin.setPaymentDuesTerm(mCurrentRenewOption.getTerm().toString());
        }
        return requestRenewJoin;
    }

    /**
     * Converts an address to the standardized form used by the signature and renew/join requests,
     * mapping zip to postal code and always setting country "US".
     */
    private StandardizedAddress getStandardAddressFrom(Address address) {
        StandardizedAddress stdAdd = new StandardizedAddress();
        stdAdd.setAddressLine1(address.getAddressLine1());
        stdAdd.setAddressLine2(address.getAddressLine2());
        stdAdd.setCity(address.getCity());
        stdAdd.setState(address.getState());
        stdAdd.setPostalCode(address.getZip());
        stdAdd.setCountry("US");

        return stdAdd;
    }

    /**
     * Shows the formatted error count when it exceeds one; zero or one error hides the status
     * text.
     */
    private void handleError(int errorCount) {
        if (errorCount > 1) {
            String errorMessage = String.format(getString(R.string.please_fix_errors), errorCount);
            mTxtCardOperationStatus.setText(errorMessage);
            mTxtCardOperationStatus.setVisibility(View.VISIBLE);
        } else {
            mTxtCardOperationStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole screen state: fresh row list, validity and holder maps, section titles, a
     * new adapter and layout manager. It runs after the state list loads and again whenever PayPal
     * status or the nonce changes.
     */
    private void init() {
        mPurchaseRowItems = new ArrayList<>();
        mIsDataFilled = new HashMap<>();
        mViewHolderCommunicator = new HashMap<>();
        mSavedCardSectionTitle = new CardSectionTitle();
        mSavedCardSectionTitle.setSectionName(getString(R.string.payment_information));

        // Type 4 shows the three-of-three badge, type 3 the two-of-two badge, and other types
        // none.
        if (mPurchaseType == 4) {
            mSavedCardSectionTitle.setBadgeResource(R.string.three_of_three);
        } else if (mPurchaseType == 3) {
            mSavedCardSectionTitle.setBadgeResource(R.string.two_of_two);
        }
        mSavedCardSectionTitle.setSectionHeaderDrawableResource(R.drawable.shape_strip_72_46);
        mSavedCardSectionTitle.setTriangleResource(R.drawable.down_arrow_2d);

        mShippingAddressTitle = new CardSectionTitle();
        mShippingAddressTitle.setSectionName(getString(R.string.shipping_address));
        mShippingAddressTitle.setSectionHeaderDrawableResource(R.drawable.shape_strip_72_46);
        mShippingAddressTitle.setTriangleResource(R.drawable.down_arrow_2d);

        mBillingAddressTitle = new CardSectionTitle();
        mBillingAddressTitle.setSectionName(getString(R.string.billing_address));
        mBillingAddressTitle.setSectionHeaderDrawableResource(R.drawable.shape_strip_72_46);
        mBillingAddressTitle.setTriangleResource(R.drawable.down_arrow_2d);

        // A null PaymentInfo with no load flag gives the default layout prefilled from the
        // member's address.
        addHoldersForNewCard(null, false);
        addViewHolderFooterRows();

        // The custom manager swallows index errors during layout, which can arise while rows are
        // replaced under it.
        mLayoutManager = new LinearLayoutManagerCustom(getActivity());
        mRecyclerViewCardInfo.setLayoutManager(mLayoutManager);
        mCardInfoAdapter = new CardRowAdapter(mIntrCardListener);
        mRecyclerViewCardInfo.setAdapter(mCardInfoAdapter);
        mRecyclerViewCardInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Records the screen view; type 4 also marks a join start.
        Map<String, String> contextData = new HashMap<>();
        contextData.put("my.siteSection", "Conversion");
        if (mPurchaseType == 4) {
            contextData.put("my.joinstart", "1");
        }
        AdobeAnalyticsUtils.trackStateWithParams("Payment & Mailing", contextData);
    }

    /**
     * Binds views, creates the PayPal helper and reads arguments; runs from onCreateView, so the
     * recycler view exists before init uses it.
     */
    private void initView(View view) {
        mTxtCardOperationStatus = (TextView) view.findViewById(R.id.txt_card_status);
        mTxtCardOperationStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.aarp_accessible_red));
        mRecyclerViewCardInfo = (RecyclerView) view.findViewById(R.id.recycler_view_card);
        if (isOnboarding) {
            view.findViewById(R.id.onboarding_headers).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dismiss_payment_page).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.red_back_button).setOnClickListener(mOnClickListener);
        }

        // The success handler receives nonces; the status listener reruns init when PayPal
        // availability changes or an attempt is aborted.
        mPaypalHelper = new PaypalHelper(getActivity(), mPaypalSuccessHandler, new PaypalHelper.PayPalStatusListener() {
            @Override
            public void onPaypalInitialization(boolean isEnabled) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Rebuilds only on an actual change of the enabled state, since init recreates the
                // adapter.
                if (mIsPaypalEnabled != isEnabled) {
                    mIsPaypalEnabled = isEnabled;
                    init();
                }
            }

            @Override
            public void onPaymentAttemptAborted(String errorMessage) {
                setPaymentMethod("CREDIT_CARD_BLOB");
                init();
            }
        });

        Bundle args = getArguments();
        if (args != null) {

            if (args.containsKey("renew")) {
                mCurrentRenewOption = (RenewOption) getArguments().getSerializable("renew");
            }

            // A PayPal selection from the previous screen starts the PayPal flow immediately; a
            // Google Pay selection loads the pending data so init builds the shipping-only layout.
            if (args.getBoolean("PAYPALSELECTED", false)) {
                setPaymentMethod("PAYPAL");
                mPaypalHelper.paypalButtonPressed(mCurrentRenewOption);
            } else if (args.getBoolean("GOOGLEPAYSELECTED", false)) {
                setPaymentMethod("GOOGLE_PAY");
                mGooglePayInfo = GooglePayUtility.getPendingPaymentData();
            }
        }
    }

    private void loadMemberAddressDetails(PaymentAddress paymentAddress) {
        CardInfo cardInfo = new CardInfo();
        Address address = new Address();

        User user = UserManager.getInstance().getCurrentUser();
        if (user != null && StringUtils.isNotBlank(user.getStreetAddress())) {
            cardInfo.setAddress(composeAddress(user));
            cardInfo.setFirstName(user.getFirstName());
            cardInfo.setLastName(user.getLastName());
            // The preamble text is only set for PayPal or Google Pay; the card path leaves the
            // shipping title unchanged.
            if (mPaypalInfo != null) {
                mShippingAddressTitle.setPreambleText(getString(R.string.paypal_found_shipping_preamble));
            } else if (mGooglePayInfo != null) {
                mShippingAddressTitle.setPreambleText(getString(R.string.google_pay_mailing_address_preamble));
            }
        } else {
            Bundle args = getArguments();
            if (args != null) {
                if (args.containsKey("first")) {
                    cardInfo.setFirstName(args.getString("first"));
                }
                if (args.containsKey("last")) {
                    cardInfo.setLastName(args.getString("last"));
                }
                if (args.containsKey("zip")) {
                    address.setZip(args.getString("zip"));
                }
            }
            cardInfo.setAddress(address);
        }

        // The wallet address is used only when its postal code equals the zip taken from
        // arguments; otherwise the row keeps the partial address and PayPal shows the not-found
        // preamble.
        if (StringUtils.isEmpty(cardInfo.getAddress().getAddressLine1())) {
            if (mPaypalInfo != null) {
                mShippingAddressTitle.setPreambleText(getString(R.string.paypal_not_found_shipping_preamble));
                if (mPaypalInfo instanceof PayPalAccountNonce) {
                    PostalAddress paypalAddress = ((PayPalAccountNonce)mPaypalInfo).getShippingAddress();
                    if (StringUtils.equals(paypalAddress.getPostalCode(), address.getZip())) {
                        cardInfo.setAddress(new Address(paypalAddress));
                        mShippingAddressTitle.setPreambleText(getString(R.string.paypal_found_shipping_preamble));
                    }
                }
            } else if (mGooglePayInfo != null) {
                mShippingAddressTitle.setPreambleText(getString(R.string.google_pay_mailing_address_preamble));
                Address googlePaymentAddress = GooglePayUtility.getShippingAddress();
                if (googlePaymentAddress != null) {
                    if (StringUtils.equals(googlePaymentAddress.getZip(), address.getZip())) {
                        cardInfo.setAddress(googlePaymentAddress);
                    }
                }
            }
        }
        paymentAddress.setCardInfo(cardInfo);
        // Tells the holder to populate its fields from this card info.
        paymentAddress.setShouldLoadData(true);
    }

    /**
     * Parses the state list only on first use, logging failures and leaving it null, then always
     * rebuilds the rows.
     */
    private void loadStateDetails() {
        if (mStateList == null) {
            try {
                mStateList = LocalJsonListManager.parseFile("static_json/us_state_list.json");
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        init();
    }

    /**
     * Requests a payment signature for the shipping address; the reply continues in
     * PaymentSignatureListener and a failure is handled by the lambda below.
     */
    private void paymentSignature() {
        if (mPaypalInfo != null) {
            setPaymentMethod("PAYPAL");
        } else if (mGooglePayInfo != null) {
            setPaymentMethod("GOOGLE_PAY");
        }
        // Saved so later callbacks can still reach the activity through getOriginatingActivity.
        mOriginatingActivity = getActivity();
        final PaymentInfo paymentInfo = extractPaymentInfo(null);
        isProcessingPayment = true;
        RequestPaymentSignature requestPaySignature = new RequestPaymentSignature();
        requestPaySignature.setPaymentMethod(mPaymentMethod);
        requestPaySignature.setCampaignId("DEFAULT");
        RenewOption renewOption = mCurrentRenewOption;
        if (renewOption != null) {
            requestPaySignature.setProductId(renewOption.getOption());
        }
        // The shipping address is what gets standardized and later used as the mailing address.
        final StandardizedAddress standardizedAddress = getStandardAddressFrom(paymentInfo.getShippingAddress());
        requestPaySignature.setAddress(standardizedAddress);

        Logger.d("", GsonHelper.deserializeJsonObject(requestPaySignature));

        // On a failed signature call, PayPal and Google Pay still proceed with the address as
        // entered, while the card path stops, because card encryption needs the signature reply.
        NetworkCallManager.paymentSignature(requestPaySignature, new PaymentSignatureListener(paymentInfo, standardizedAddress, mPaymentMethod), error -> {
            String paymentMethod = mPaymentMethod;
            switch(paymentMethod) {
                case "PAYPAL":
                    processPaypalPayment(standardizedAddress);
                    break;
                case "GOOGLE_PAY":
                    processGooglePayPayment(standardizedAddress);
                    break;
                default:  // Includes CREDIT_CARD_BLOB
                    cancelPayment();
            }
            AdobeAnalyticsUtils.trackNetworkError("Payment signature service failed", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Payments");

        });
    }

    /**
     * Billing details for the SDK carry only the card holder's first and last name and the billing
     * zip.
     */
    private SDKBillTo prepareBillingInformation(PaymentInfo paymentInfo) {
        return new SDKBillTo.Builder()
                .firstName(paymentInfo.getCardInfo().getFirstName())
                .lastName(paymentInfo.getCardInfo().getLastName())
                .postalCode(paymentInfo.getCardInfo().getAddress().getZip())
                .build();
    }

    /**
     * Builds SDK card data from the entered card; an invalid card shows the check-card message and
     * returns null.
     */
    private SDKCardData prepareCardDataFromFields(PaymentInfo paymentInfo) {

        SDKCardData cardData = null;
        try {
            CardInfo cardInfo = paymentInfo.getCardInfo();
            // Dashes are removed from the number and the expiry is split into "MM" and "yyyy"
            // strings.
            SDKCardData.Builder builder = new SDKCardData.Builder(
                    cardInfo.getCreditCardNumber().replace("-",""),
                    DateAndTimeUtility.getFormattedDate(cardInfo.getExpiryDate().getTime(), "MM"),
                    DateAndTimeUtility.getFormattedDate(cardInfo.getExpiryDate().getTime(), "yyyy"));
            builder.cvNumber(cardInfo.getCvv());
            builder.type(SDKCardAccountNumberType.PAN);
            cardData = builder.build();
        } catch (SDKInvalidCardException e) {
            Logger.printStackTrace(e);
            mTxtCardOperationStatus.setText(getString(R.string.please_check_card));
            mTxtCardOperationStatus.setVisibility(View.VISIBLE);
        }
        return cardData;
    }

    /**
     * Encrypts the card through the in-app SDK using the merchant id, reference number and
     * signature from the signature reply; the result arrives in PaymentConnectionCallback.
     */
    private void processCreditCardPayment(PaymentInfo paymentInfo,
                                          PaymentSignatureResponse paymentSignatureResponse,
                                          StandardizedAddress standardizedAddress)  {
        // Test environment unless the configured server type is exactly "Prod".
        InAppSDKApiClient.Environment environment = InAppSDKApiClient.Environment.ENV_TEST;
        if (SettingsSharedPreferenceUtility.getServerType().getType().equals("Prod")) {
            environment = InAppSDKApiClient.Environment.ENV_PROD;
        }

        PaymentConnectionCallback connectionCallback = new PaymentConnectionCallback(paymentInfo, standardizedAddress, paymentSignatureResponse);
        InAppSDKApiClient.Builder builder =
                new InAppSDKApiClient.Builder(getActivity(),
                        environment,
                        paymentSignatureResponse.getResults().getCreditCardTransactionInfo().getMerchantId());

        builder.sdkConnectionCallback(connectionCallback)
                .sdkApiProdEndpoint(PurchaseFragment.PAYMENTS_PROD_URL)
                .sdkApiTestEndpoint(PurchaseFragment.PAYMENTS_TEST_URL)
                .sdkConnectionTimeout(5000)
                .transactionNamespace(TRANSACT_NAMESPACE);

        mCyberSourceApiClient = builder.build();
        // The transaction carries the reference number, the card data and the billing details
        // built above.
        SDKEncryptTransactionObject transactionObject =
            (SDKEncryptTransactionObject)
                SDKTransactionObject.createTransactionObject(SDKTransactionType.SDK_TRANSACTION_ENCRYPTION)
                    .merchantReferenceCode(
                            paymentSignatureResponse.getResults().getCreditCardTransactionInfo().getReferenceNumber())
                    .cardData(prepareCardDataFromFields(paymentInfo)).billTo(prepareBillingInformation(paymentInfo))
                    .build();
        try {
            // A NullPointerException from the call ends the attempt through cancelPayment instead
            // of crashing.
            mCyberSourceApiClient.performApi(InAppSDKApiClient.Api.API_ENCRYPTION, transactionObject,
                    paymentSignatureResponse.getResults().getCreditCardTransactionInfo().getSignature());
        } catch (NullPointerException e) {
            cancelPayment();
        }
    }

    /**
     * Sends a Google Pay renew/join request using the standardized address for both mailing and
     * billing and the payment blob from the pending Google Pay data.
     */
    private void processGooglePayPayment(StandardizedAddress standardizedAddress) {
        RequestRenewJoin requestRenewJoin = getBaseJoinRenewRequest();
        requestRenewJoin.setMailingAddress(standardizedAddress);
        requestRenewJoin.setBillingAddress(standardizedAddress);
        mPaymentMethod = "GOOGLE_PAY";
        requestRenewJoin.setPaymentMethod(mPaymentMethod);
        requestRenewJoin.setPaymentToken(GooglePayUtility.getPaymentBlobFromPendingPaymentData());
        // The MeltaTec session id uses RENEW for purchase type 3 and JOIN for every other type.
        requestRenewJoin.setProcessId(mPurchaseType == 3 ? MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.RENEW.getActivityType()) : MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.JOIN.getActivityType()));
        requestRenewJoin.setUserAgent(UserAgent.INSTANCE.getUserAgent());
        Logger.d("onPostExecute", "final req " + GsonHelper.deserializeJsonObject(requestRenewJoin));
        // The separate token argument is empty because the Google Pay blob is already set as the
        // request's payment token.
        NetworkCallManager.renewJoinCompletion(mPurchaseType, "", requestRenewJoin, mRenewSuccess, mRenewError);
    }

    /**
     * Sends a PayPal renew/join request using the standardized address for both addresses and the
     * stored nonce.
     */
    private void processPaypalPayment(StandardizedAddress standardizedAddress) {
        RequestRenewJoin requestRenewJoin = getBaseJoinRenewRequest();
        requestRenewJoin.setMailingAddress(standardizedAddress);
        requestRenewJoin.setBillingAddress(standardizedAddress);
        mPaymentMethod = "PAYPAL";
        requestRenewJoin.setPaymentMethod(mPaymentMethod);
        PaypalPayment paypalPayment = new PaypalPayment();
        RenewOption renewOption = mCurrentRenewOption;
        if (renewOption != null) {
            // The amount is set only when a renew option exists.
            paypalPayment.setAmount(mCurrentRenewOption.getValue());
        }
        paypalPayment.setNonce(mPaypalInfo.getNonce());
        // Email and payer id come only from an account nonce; the names reuse those already placed
        // in the request.
        if (mPaypalInfo instanceof PayPalAccountNonce) {
            PayPalAccountNonce paypalAccountNonce = (PayPalAccountNonce)mPaypalInfo;
            paypalPayment.setEmail(paypalAccountNonce.getEmail());
            paypalPayment.setFirstName(requestRenewJoin.getFirstName());
            paypalPayment.setLastName(requestRenewJoin.getLastName());
            paypalPayment.setPayerId(paypalAccountNonce.getPayerId());
        }
        requestRenewJoin.setPaypalPayment(paypalPayment);
        requestRenewJoin.setProcessId(mPurchaseType == 3 ? MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.RENEW.getActivityType()) : MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.JOIN.getActivityType()));
        requestRenewJoin.setUserAgent(UserAgent.INSTANCE.getUserAgent());
        Logger.d("onPostExecute", "final req " + GsonHelper.deserializeJsonObject(requestRenewJoin));
        NetworkCallManager.renewJoinCompletion(mPurchaseType, "", requestRenewJoin, mRenewSuccess, mRenewError);
    }

    /**
     * Removes every row from index 2 onward by deleting at index 2 repeatedly, e.g. size 9 leaves
     * 2 after 7 removals; returns false when nothing was beyond index 2.
     */
    private boolean removeViewHolderCenterFooterRows() {
        if (mPurchaseRowItems.size() > INDEX_AFTER_SAVED_CARD) {
            int size = mPurchaseRowItems.size();
            for (int i = INDEX_AFTER_SAVED_CARD; i < size; ++i) {
                mPurchaseRowItems.remove(INDEX_AFTER_SAVED_CARD);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the card renew/join request after encryption: the token is a stored payment method
     * token when one is present, otherwise the gateway's encrypted data and request id.
     */
    private void sendPaymentToken(SDKGatewayResponse sdkGatewayResponse, PaymentInfo paymentInfo,
                                  StandardizedAddress std,
                                  PaymentSignatureResponse paymentSignatureResponse) {

        if (sdkGatewayResponse == null && StringUtils.equals(mPaymentMethod, "CREDIT_CARD_BLOB")) {
            throw new IllegalStateException("There should always be an SDKGatewayResponse object if the payment type is credit card");
        }
        String encPaymentData;
        RequestRenewJoin requestRenewJoin = getBaseJoinRenewRequest();
        constructRenewRequest(requestRenewJoin, paymentInfo, paymentSignatureResponse);
        // A stored payment method token takes precedence over the CyberSource response
        if (paymentInfo.getPaymentMethodToken() != null) {
            // The PaymentInfo is stored in the arguments so successPayment can find it under
            // "payment".
            encPaymentData = paymentInfo.getPaymentMethodToken();
            requestRenewJoin.setPaymentTransactionId(paymentInfo.getTransactionId());
            if (getArguments() == null) {
                setArguments(new Bundle());
            }
            getArguments().putSerializable("payment", paymentInfo);
        } else {
            if (sdkGatewayResponse == null) {
                throw new IllegalStateException("No cybersource response and no Android Pay token. Something went wrong.");
            }
            // The gateway's request id becomes the transaction id in the renew/join request.
            encPaymentData = sdkGatewayResponse.getEncryptedPaymentData();
            requestRenewJoin.setPaymentTransactionId(sdkGatewayResponse.getRequestId());
        }
        requestRenewJoin.setPaymentToken(encPaymentData);
        // Billing comes from the card's address and mailing from the standardized shipping
        // address.
        requestRenewJoin.setBillingAddress(getStandardAddressFrom(paymentInfo.getCardInfo().getAddress()));
        requestRenewJoin.setMailingAddress(std);
        // The MeltaTec session id is for RENEW when the purchase type is 3 and for JOIN otherwise.
        requestRenewJoin.setProcessId(mPurchaseType == 3 ? MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.RENEW.getActivityType()) : MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.JOIN.getActivityType()));
        requestRenewJoin.setUserAgent(UserAgent.INSTANCE.getUserAgent());
        Logger.d("onPostExecute", "final req " + GsonHelper.deserializeJsonObject(requestRenewJoin));
        // The token goes both into the request body and as a separate argument of the completion
        // call.
        NetworkCallManager.renewJoinCompletion(mPurchaseType, encPaymentData, requestRenewJoin, mRenewSuccess, mRenewError);
    }

    /**
     * Writes the response's person, spouse, points, dates and first address into the stored
     * current user inside one Realm transaction; any exception cancels the transaction and is
     * logged.
     */
    private void updateProfile(RenewJoinResponse success) {
        Realm realm = RealmHelper.getInstance().getRealm();
        try {
            realm.beginTransaction();
            User currentUser = UserManager.getInstance().getCurrentUser();
            Person person = success.getResults().getPerson();
            // The person is copied or updated in Realm first so its managed values are used below.
            person = realm.copyToRealmOrUpdate(person);
            currentUser.setFirstName(person.getFirstName());
            currentUser.setLastName(person.getLastName());
            currentUser.setPersonId(person.getPersonId());
            currentUser.setDateOfBirth(person.getBirthday());
            currentUser.setEmail(person.getEmail());
            currentUser.setMembershipStatus(person.getMembershipStatus());
            currentUser.setMemberNumber(person.getMemberNumber());
            if (success.getResults().getSpouse() != null) {
                currentUser.setSpouse(realm.copyToRealmOrUpdate(success.getResults().getSpouse()));
            }
            currentUser.setPoints(success.getResults().getPoints());
            currentUser.setMembershipExpirationDate(success.getResults().getExpires());
            currentUser.setEnrollDate(success.getResults().getMemberSince());
            ArrayList<Address> addresses = success.getResults().getAddresses();
            RealmList<Address> list = new RealmList<>();
            // Each returned address is copied into Realm, and the first one supplies the user's
            // city, state, country, street and zip.
            for (Address add : addresses) {
                list.add(realm.copyToRealm(add));
            }
            if (list.get(0) != null) {
                currentUser.setCity(list.get(0).getCity());
                currentUser.setState(list.get(0).getState());
                currentUser.setCountry(list.get(0).getCountry());
                currentUser.setStreetAddress(list.get(0).getAddressLine1());
                currentUser.setZip(list.get(0).getZip());
            }
            realm.copyToRealmOrUpdate(currentUser);
            realm.commitTransaction();

            // After commit the current user is reloaded from Realm, and analytics identifiers and
            // dependent state are refreshed.
            updateUserInfo();
            AdobeAnalyticsUtils.syncIdentifiers(currentUser);
            AppUtility.updateMyAarp();
        } catch (Exception e) {
            realm.cancelTransaction();
            Logger.printStackTrace(e);
        }
        // Logs the member number when a current user exists after the update.
        User loggedUser = UserManager.getInstance().getCurrentUser();
        Logger.d("", "Member Number:  " + (loggedUser != null ? loggedUser.getMemberNumber() : null));
    }

    /**
     * Sets the first User stored in Realm as the current user, doing nothing when Realm or the
     * results are empty.
     */
    private void updateUserInfo() {
        Realm realm = RealmHelper.getInstance().getRealm();
        if (realm != null) {
            RealmResults<User> user = realm.where(User.class).findAll();
            if (user != null && user.size() > 0) {
                UserManager.getInstance().setCurrentUser(user.first());
            }
        }
    }

    /**
     * Prefers the activity saved when the signature request started, falling back to the current
     * one.
     */
    public Activity getOriginatingActivity() {
        return mOriginatingActivity == null ? getActivity() : mOriginatingActivity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so init finds the recycler view that initView bound.
        loadStateDetails();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && data != null &&
                data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            if (mViewHolderCommunicator.get(NEW_CARD) != null) {
                mViewHolderCommunicator.get(NEW_CARD).scannedCardInfo(scanResult);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The "darkenColors" preference chooses the dark or light red theme used to inflate the
        // layout.
        boolean mDarkSkin = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        LayoutInflater contextThemeWrapper = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), mDarkSkin ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red));
        View view = contextThemeWrapper.inflate(R.layout.fragment_card, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the PayPal helper created in initView.
        mPaypalHelper.onDestroy();
        super.onDestroy();
    }

    public void setPaymentMethod(String paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setPurchaseType(int type) {
        mPurchaseType = type;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public boolean isProcessingPayment() {
        return isProcessingPayment;
    }

    /**
     * Assembles the success screen's arguments: the payment summary, standardized mailing address
     * and service response, and then loads the success fragment for types 3 and 4.
     */
    public void successPayment(RenewJoinResponse success) {
        PaymentInfo paymentInfo = null;
        try {
            if (getArguments() != null && getArguments().containsKey("payment")) {
                paymentInfo = (PaymentInfo) getArguments().getSerializable("payment");
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        // On the card path the stored PaymentInfo, if any, is completed with the current form data
        // and written back to the arguments.
        if (StringUtils.equals(mPaymentMethod, "CREDIT_CARD_BLOB")) {
            paymentInfo = extractPaymentInfo(paymentInfo);
            getArguments().putSerializable("payment", paymentInfo);
        }

        Bundle data = getArguments() != null ? getArguments() : new Bundle();
        // Wallet payments store only the payment type and the shipping name and address.
        if (StringUtils.equals(mPaymentMethod, "PAYPAL") || StringUtils.equals(mPaymentMethod, "GOOGLE_PAY")) {
            // PayPal or Google Pay selected: no card details, only the shipping address
            paymentInfo = new PaymentInfo();
            paymentInfo.setPaymentType(mPaymentMethod);
            CardInfo cardInfo = (CardInfo)mViewHolderCommunicator.get(SHIPPING_ADDRESS).getFilledData();
            if (cardInfo != null) {
                paymentInfo.setShippingAddress(cardInfo.getAddress());
                paymentInfo.setShippingFirstName(cardInfo.getFirstName());
                paymentInfo.setShippingLastName(cardInfo.getLastName());
            }

        } else if (paymentInfo != null) {
            // The card number is cut to its last four digits and an icon type set, e.g.
            // "1234-5678-9012-3456" keeps "3456".
            String pan = paymentInfo.getCardInfo().getCreditCardNumber().replaceAll("-", "");
            String type = AppUtility.getCreditCardType(pan);  // Finds backend type
            paymentInfo.getCardInfo().setCreditCardNumber(pan.substring(pan.length() - 4));
            paymentInfo.getCardInfo().setCardType(AppUtility.getCreditCardIconType(type));
        }
        data.putSerializable("payment", paymentInfo);
        if (mStandardizedAddress != null) {
            data.putSerializable("mailing_address", mStandardizedAddress);
        }
        data.putSerializable("resp_cybersource", success);
        // Only types 3 and 4 navigate, forwarding the renew option and purchase type to the
        // success fragment through the originating activity.
        if (mPurchaseType == 3 || mPurchaseType == 4) {
            MembershipRenewSuccessFragmentDeprecated membershipRenewSuccessFragment = new MembershipRenewSuccessFragmentDeprecated();
            data.putSerializable("renew", getArguments().getSerializable("renew"));
            data.putSerializable("purchasetype", mPurchaseType);
            membershipRenewSuccessFragment.setIsOnboarding(isOnboarding);
            membershipRenewSuccessFragment.setArguments(data);
            final BaseFragment.IntrFragmentCommunicator intrFragmentCommunicator = (BaseFragment.IntrFragmentCommunicator) getOriginatingActivity();
            intrFragmentCommunicator.loadFragmentWithStateLoss(membershipRenewSuccessFragment, MembershipRenewSuccessFragmentDeprecated.class.getSimpleName());
        }
    }

    /**
     * Existing means a saved card was chosen; New means card details are entered in the form.
     */
    private enum cardMode { Existing, New }

    /**
     * Adapter over mPurchaseRowItems that maps each row model class to a view type and registers
     * created holders in mViewHolderCommunicator.
     */
    private class CardRowAdapter extends RecyclerView.Adapter<CardBaseViewHolder> {

        private IntrPurchaseCardListener listener;

        public CardRowAdapter(IntrPurchaseCardListener intrCardListener) {
            super();
            listener = intrCardListener;
        }

        @Override
        public int getItemViewType(int position) {
            int type = CARD_TITLE;
            Object object = mPurchaseRowItems.get(position);
            if (object instanceof CardSectionTitle) {
                type = CARD_TITLE;
            } else if (object instanceof AddCard) {
                type = NEW_CARD;
            } else if (object instanceof CardRadioGroup) {
                type = RADIO_GROUP;
            } else if (object instanceof ShippingAddress) {
                type = SHIPPING_ADDRESS;
            } else if (object instanceof BillingAddress) {
                type = BILLING_ADDRESS;
            } else if (object instanceof ReviewConfirm) {
                type = REVIEW_CONFIRM;
            } else if (object instanceof EmptySavedCard) {
                type = EMPTY_SAVED;
            } else if (object instanceof AlternativePaymentMethod) {
                type = ALTERNATIVE_PAYMENT_METHOD;
            }
            return type;
        }

        @Override
        public void onBindViewHolder(CardBaseViewHolder holder, int position) {
            if (mPurchaseRowItems.get(position) instanceof BillingAddress) {
                final CardBaseViewHolder shippingAddressViewHolder = mViewHolderCommunicator.get(SHIPPING_ADDRESS);
                CardInfo cardInfo = (CardInfo) shippingAddressViewHolder.getFilledData();
                if (cardInfo == null) {
                    mShippingSameAsBilling = false;
                }
                if (!mShippingSameAsBilling) {
                    ((BillingAddress) mPurchaseRowItems.get(position)).setBillingAsShippingChecked(false);
                }
            }

            holder.binData(mPurchaseRowItems.get(position));
        }

        @Override
        public CardBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CardBaseViewHolder cardBaseViewHolder = null;
            View view;

            // Prefix passed to the MeltaTec field configuration of the card and address holders.
            String meltaTecActivityName = "renew-";
            // The MeltaTec field prefix is "join-" only for type 4. All other types use "renew-".
            if (mPurchaseType == 4) {
                meltaTecActivityName = "join-";
            }


            switch (viewType) {
                case CARD_TITLE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_title, parent, false);
                    cardBaseViewHolder = new CardTitleViewHolder(view);
                    break;
                case RADIO_GROUP:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_purchase_radio_group, parent, false);
                    cardBaseViewHolder = new RadioGroupViewHolder(view, listener);
                    break;
                case EMPTY_SAVED:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_purchase_empty_saved_card, parent, false);
                    cardBaseViewHolder = new EmptySavedCardViewHolder(view);
                    break;
                case NEW_CARD:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_purchase_card_detail, parent, false);
                    mAddCardHolder = new AddCardViewHolder(view, listener, getFragmentManager());
                    mAddCardHolder.configureMeltaTecContent(meltaTecActivityName);
                    cardBaseViewHolder = mAddCardHolder;


                    if(mViewHolderCommunicator.containsKey(NEW_CARD))
                        mViewHolderCommunicator.put(NEW_CARD,mAddCardHolder);
                    break;
                case SHIPPING_ADDRESS:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_purchase_shipping_address, parent, false);
                    mShippingAddressHolder = new ShippingAddressViewHolder(view, listener, SHIPPING_ADDRESS);
                    mShippingAddressHolder.configureMeltaTecContent(meltaTecActivityName, "shipping");
                    cardBaseViewHolder = mShippingAddressHolder;
                    if(mViewHolderCommunicator.containsKey(SHIPPING_ADDRESS))
                        mViewHolderCommunicator.put(SHIPPING_ADDRESS,mShippingAddressHolder);

                    break;
                case BILLING_ADDRESS:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_purchase_billing_address, parent, false);
                    mBillingAddressHolder = new ShippingAddressViewHolder(view, listener, BILLING_ADDRESS);

                    mBillingAddressHolder.configureMeltaTecContent(meltaTecActivityName, "billing");

                    cardBaseViewHolder = mBillingAddressHolder;
                    if(mViewHolderCommunicator.containsKey(BILLING_ADDRESS))
                        mViewHolderCommunicator.put(BILLING_ADDRESS,mBillingAddressHolder);
                    break;
                case REVIEW_CONFIRM:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_purchase_review_confirm, parent, false);
                    cardBaseViewHolder = new ReviewConfirmViewHolder(view, listener);

                    // The button starts disabled and is enabled only through enableConfirmStatus
                    // once every reported section is complete.
                    mReviewConfirmButton = (TextView) view.findViewById(R.id.review_confirm);
                    disableReviewConfirmButton();
                    break;
                case ALTERNATIVE_PAYMENT_METHOD:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_alternative_payment_method, parent, false);
                    cardBaseViewHolder = new AlternativePaymentViewHolder(view);
                    // The PayPal button is wired only when PayPal is enabled; when the service is
                    // unavailable a tap shows a toast instead of starting the flow.
                    if (mIsPaypalEnabled) {
                        view.findViewById(R.id.paypal_button).setOnClickListener(view1 -> {
                            if (PaypalHelper.isPayPalAvailable() == false) {
                                Toast.makeText(getContext(), R.string.pay_pal_unavailable, Toast.LENGTH_SHORT).show();
                            } else {
                                mPaypalHelper.paypalButtonPressed(mCurrentRenewOption);
                            }
                        });
                    }
                    break;
            }
            return cardBaseViewHolder;
        }

        @Override
        public void onViewDetachedFromWindow(CardBaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.save();
        }

        @Override
        public int getItemCount() {
            return mPurchaseRowItems != null ? mPurchaseRowItems.size() : 0;
        }
    }

    /**
     * Callbacks shared by card entry holders: scanning a card and reporting how many fields are
     * invalid.
     */
    public interface IntrCardListener {
        void scanCreditCard();

        void errorCountNotification(int errorCount);

    }

    /**
     * Adds the purchase-specific callbacks holders use to switch card mode, report completeness,
     * and trigger confirmation.
     */
    public interface IntrPurchaseCardListener extends IntrCardListener {
        void addNewCard(int endIndexError);

        void reviewConfirm();

        void selectCard(CardInfo item, int position);

        void enableConfirmStatus(boolean enable, int viewType);

        void setShouldSave(boolean isChecked);

        CardInfo getBillingAddressAsShipping();

        void setShippingSameAsBilling(boolean isChecked);

    }

    /**
     * Catches IndexOutOfBoundsException during layout and logs it instead of letting it propagate.
     */
    public class LinearLayoutManagerCustom extends LinearLayoutManager {
        public LinearLayoutManagerCustom(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {


            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Logger.d("check", "exception in RecyclerView");
                Logger.printStackTrace(e);
            }
        }
    }

    /**
     * Continues the signature step with the payment info, address and payment method captured when
     * the request was made.
     */
    class PaymentSignatureListener implements Response.Listener<PaymentSignatureResponse> {

        PaymentInfo info;
        StandardizedAddress address;
        String paymentMethod;

        PaymentSignatureListener(PaymentInfo info, StandardizedAddress address, String paymentMethod) {
            this.info = info;
            this.address = address;
            this.paymentMethod = paymentMethod;
        }

        @Override
        public void onResponse(PaymentSignatureResponse response) {

            // An invalid user header forces logout and ends the attempt.
            if ("INVALID_X_Aarp_User_HEADER".equalsIgnoreCase(response.getStatus())) {
                AppUtility.forceLogout(getActivity(), "Conversion", "Payments");
                cancelPayment();
                return;
            } else if (StringUtils.equals(response.getStatus(), "INVALID_ADDRESS")) {
                AddressValidationErrors errors = response.getErrors();
                String errorMessage;
                errorMessage = getString(R.string.invalid_address_error);
                if (errors != null) {
                    if (StringUtils.isNotEmpty(errors.errorMessage())) {
                        errorMessage = errors.errorMessage();
                    }
                }
                mTxtCardOperationStatus.setText(errorMessage);
                mTxtCardOperationStatus.setVisibility(View.VISIBLE);
                AdobeAnalyticsUtils.trackNetworkError("Payment signature service failed", errorMessage, "Payments");
                cancelPayment();
                return;
            }
            if (response.getResults() != null && response.getResults().getStandardizedAddress() != null) {
                // prefer service returned value instead of one we sent if it exists
                address = response.getResults().getStandardizedAddress();
            }
            // The address used from here on is stored for successPayment.
            mStandardizedAddress = address;
            switch(paymentMethod) {
                case "PAYPAL":
                    processPaypalPayment(address);
                    break;
                case "GOOGLE_PAY":
                    processGooglePayPayment(address);
                    break;
                default:  // Includes CREDIT_CARD_BLOB
                    // The card path cannot encrypt without transaction info, so it shows the card
                    // server error and stops.
                    if (response.getResults() == null || response.getResults().getCreditCardTransactionInfo() == null) {
                        if (getActivity() != null) {
                            mTxtCardOperationStatus.setText(getString(R.string.credit_card_server_error));
                            mTxtCardOperationStatus.setVisibility(View.VISIBLE);
                        }
                        cancelPayment();
                        return;
                    }
                    processCreditCardPayment(info, response, address);
            }

        }
    }

    /**
     * Receives the SDK encryption result and forwards it with the captured payment info, address
     * and signature reply.
     */
    class PaymentConnectionCallback implements SDKApiConnectionCallback {
        PaymentInfo info;
        StandardizedAddress address;
        PaymentSignatureResponse signatureResponse;

        public PaymentConnectionCallback(PaymentInfo info,
                                         StandardizedAddress address1, PaymentSignatureResponse signatureResponse) {
            this.info = info;
            this.address = address1;
            this.signatureResponse = signatureResponse;
        }

        @Override
        public void onApiConnectionFinished(SDKGatewayResponse sdkGatewayResponse) {
            // The decision is only logged; sendPaymentToken runs whatever it is.
            String cybersourceDecision = sdkGatewayResponse.getDecision().name();
            Logger.d("", "cybersource response: " + cybersourceDecision);
            sendPaymentToken(sdkGatewayResponse, info, address, signatureResponse);
        }

        @Override
        public void onErrorReceived(SDKError sdkError) {
            Logger.d("", "sdk error " + sdkError.getErrorMessage());
            if (getActivity() != null) {
                mTxtCardOperationStatus.setText(getString(R.string.server_error));
                mTxtCardOperationStatus.setVisibility(View.VISIBLE);
            }
            AdobeAnalyticsUtils.trackNetworkError("Cybersource SDK Error", sdkError.getErrorMessage(), mPurchaseType == 4 ? "Join" : "Renew");
            Logger.d("", "sdk error " + sdkError.getErrorExtraMessage());
            cancelPayment();
        }


    }

}
