/*
 * Builds Google Pay API JSON requests, checks whether Google Pay can be offered, launches the
 * payment sheet and the save-to-wallet flow, and handles the results of both. For a payment,
 * requestPayment clears pendingPaymentData and starts the sheet. The hosting activity must forward
 * its onActivityResult here. That method stores the returned PaymentData JSON in the static
 * pendingPaymentData and sends a local broadcast with the result code. After a successful result,
 * the getters read the card digits, the shipping address and a Base64 payment blob from that
 * shared state. Separately, createGooglePayWalletObject builds a loyalty card for the current
 * user, which addWalletObjectToGooglePay saves; its result also returns through onActivityResult.
 */
package com.dormevel.app.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.common.Optional;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.Address;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.WalletObjectsClient;
import com.google.android.gms.wallet.wobs.TextModuleData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayUtility {
    private static final String LOG_TAG = "GooglePayUtility";

    /**
     * Request codes that AutoResolveHelper passes back to onActivityResult, which routes each
     * result by them. They must differ from each other and from any other request code the hosting
     * activity uses.
     */
    private static final int GOOGLE_PAY_PAYMENT_REQUEST_CODE = 718;
    private static final int ADD_TO_WALLET_REQUEST_CODE = 601;
    /**
     * Shared state holding the last successful payment response as parsed JSON. It stays null
     * until a payment result arrives, and each requestPayment resets it, so every getter returns
     * null while a request is pending or after a cancel or error.
     */
    private static JSONObject pendingPaymentData;

    /**
     * Serves as both the local broadcast action and the key of its int extra, which carries the
     * raw activity result code.
     */
    public static final String GOOGLE_PAY_STATUS = "google_pay_status";

    /**
     * Each canShowGooglePayButton call invokes exactly one of these two methods once, either right
     * away when the request can't be built or later from the readiness task.
     */
    public interface AvailabilityCallback {
        void onAvailable();

        void onNotAvailable();
    }

    /**
     * Uses the wallet environment from Constants and a light theme. AutoResolveHelper may show UI,
     * and the outcome comes back to onActivityResult under ADD_TO_WALLET_REQUEST_CODE.
     */
    public static void addWalletObjectToGooglePay(Activity activity, CreateWalletObjectsRequest request) {
        WalletObjectsClient walletObjectsClient = Wallet.getWalletObjectsClient(activity,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(Constants.WALLET_ENVIRONMENT)
                        .setTheme(WalletConstants.THEME_LIGHT)
                        .build());

        AutoResolveHelper.resolveTask(walletObjectsClient.createWalletObjects(request), activity, ADD_TO_WALLET_REQUEST_CODE);
    }

    /**
     * Shared by the readiness request and the payment request through buildCardPaymentMethod.
     */
    private static JSONArray getAllowedAuthMethods() {
        return new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
    }

    /**
     * Precondition: UserManager must have a current user, because its fields are read without a
     * null check. The object id joins the user's federated id with issueId, so each user maps to
     * one fixed id.
     */
    public static LoyaltyWalletObject createGooglePayWalletObject() {
        String issueId = "MemberWalletObject";

        User currentUser = UserManager.getInstance().getCurrentUser();
        String memberNumber = currentUser.getMemberNumber();
        String issuerId = currentUser.getFederatedId();

        // The barcode carries the member number behind a fixed prefix
        String barcodeValue = "000604920" + memberNumber;
        String userName = currentUser.getFirstName() + " " + currentUser.getLastName();
        // Stays empty when the user has no expiry date, so the "Valid Thru" module then shows an
        // empty value.
        String membershipExpirationDate = "";

        String expDate = currentUser.getMembershipExpirationDateAsString();
        if (expDate != null && expDate.length() > 0) {
            // The expiry string is parsed as yyyy-MM-dd. The year is checked first: a year of 2800
            // becomes "Lifetime", and any other year is reformatted as a short month plus
            // four-digit year, for example "Jun" followed by the year.
            String year = DateAndTimeUtility.getFormattedDate(
                    DateAndTimeUtility.getTimeFromDateString(expDate, "yyyy-MM-dd"), "yyyy");

            if ("2800".equals(year)) {
                membershipExpirationDate = "Lifetime";
            } else {
                membershipExpirationDate = DateAndTimeUtility.getFormattedDate(
                        DateAndTimeUtility.getTimeFromDateString(expDate, "yyyy-MM-dd"), "MMM yyyy");
            }
        }

        // The modules are added in list order: validity first, then the postal footnote.
        List<TextModuleData> textModules = new ArrayList<>();
        final TextModuleData validThruDate = new TextModuleData(
                "Valid Thru",
                membershipExpirationDate);
        final TextModuleData footnote = new TextModuleData(
                "General Questions by Postal Mail",
                "Example Association\n100 Example Street\n"
                        + "Anytown, ST 00000");
        textModules.add(validThruDate);
        textModules.add(footnote);

        // Build the LoyaltyWalletObject
        LoyaltyWalletObject loyaltyWalletObject = LoyaltyWalletObject.newBuilder()
                .setClassId("ISSUER_ID.AARPMemberCard")
                .setId("ISSUER_ID." + issuerId + "-" + issueId)
                // 1: active object state
                .setState(1)
                .setAccountId(memberNumber)
                .setAccountName(userName)
                .setIssuerName("Example Association")
                .setProgramName("Example Association Membership")
                .setBarcodeType("code128")
                .setBarcodeValue(barcodeValue)
                .setBarcodeAlternateText(UserUtility.formatMemberBarcodeNumber(barcodeValue))
                .addTextModulesData(textModules)
                .setInfoModuleDataShowLastUpdateTime(true)
                .build();

        return loyaltyWalletObject;
    }

    /**
     * Plain CARD method built from the allowed auth methods and networks. The readiness request
     * uses it as is, and buildTokenizedCardPaymentMethod adds a tokenization spec to it for
     * payments.
     */
    private static JSONObject buildCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", getAllowedAuthMethods())
                .put("allowedCardNetworks", getAllowedCardNetworks());
        cardPaymentMethod.put("parameters", parameters);

        return cardPaymentMethod;
    }

    /**
     * Tells Google Pay to produce a token for the named gateway and merchant id. That token comes
     * back under paymentMethodData.tokenizationData.token, which getPaymentToken reads.
     */
    private static JSONObject buildTokenizationSpecification() throws JSONException {
        JSONObject cscWraTokenizationSpecification = new JSONObject();

        cscWraTokenizationSpecification.put("type", "PAYMENT_GATEWAY");

        JSONObject parameters = new JSONObject()
                .put("gateway", "cybersource")
                .put("gatewayMerchantId","GATEWAY_MERCHANT_ID");
        cscWraTokenizationSpecification.put("parameters", parameters);

        return cscWraTokenizationSpecification;
    }

    private static JSONArray getAllowedCardNetworks() {
        return new JSONArray()
                .put("AMEX")
                .put("DISCOVER")
                .put("JCB")
                .put("MASTERCARD")
                .put("VISA");
    }

    /**
     * Null data or a null payload returns early and leaves pendingPaymentData as it was. A JSON
     * parse error is logged and also leaves the field unchanged.
     */
    private static void storePendingPaymentData(PaymentData paymentData) {
        if (paymentData == null) {
            return;
        }

        String paymentPayload = paymentData.toJson();
        if (paymentPayload == null) {
            return;
        }

        try {
            pendingPaymentData = new JSONObject(paymentPayload);
        }
        catch(JSONException e) {
            Logger.e(LOG_TAG, "Could not populate PaymentData from JSON. Error: " + e);
        }
    }

    /**
     * The price string goes into totalPrice unchanged, for example "12.50". It is marked FINAL in
     * USD.
     */
    private static JSONObject buildTransactionInfo(String price) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        transactionInfo.put("totalPrice", price);
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("currencyCode", "USD");

        return transactionInfo;
    }

    /**
     * Returns the shared object itself, not a copy, so a caller that changes it changes what every
     * other getter reads.
     */
    public static JSONObject getPendingPaymentData() {
        return pendingPaymentData;
    }

    /**
     * The last four digits of the card of the pending payment (Google Pay's cardDetails), or null
     * when no payment is pending.
     */
    public static String getLast4NumbersOfCard() {
        // Each optJSONObject returns null for a missing key, so a missing level yields null
        // instead of throwing. optString with a null fallback returns null when cardDetails is
        // absent.
        JSONObject paymentMethodData = getPendingPaymentData() == null ? null : getPendingPaymentData().optJSONObject("paymentMethodData");
        JSONObject info = paymentMethodData == null ? null : paymentMethodData.optJSONObject("info");
        return info == null ? null : info.optString("cardDetails", null);
    }

    /**
     * Converts the response's shippingAddress into an Address and always sets the country to "US".
     * Returns null when no payment is pending.
     */
    public static Address getShippingAddress() {
        if (getPendingPaymentData() == null) {
            return null;
        }

        Address address = null;

        try {
            // getJSONObject and getString throw when a key is missing. So an absent shipping
            // address, or any missing address1, locality, administrativeArea or postalCode, ends
            // in the catch and returns null. address2 uses optString and becomes "" when absent.
            JSONObject shippingAddress = getPendingPaymentData().getJSONObject("shippingAddress");

            if (shippingAddress != null) {
                address = new Address();
                address.setAddressLine1(shippingAddress.getString("address1"));
                address.setAddressLine2(shippingAddress.optString("address2"));
                address.setCity(shippingAddress.getString("locality"));
                address.setState(shippingAddress.getString("administrativeArea"));
                address.setZip(shippingAddress.getString("postalCode"));
                address.setCountry("US");
            }
        }
        catch(JSONException e) {
            Logger.e(LOG_TAG, "Could not retrieve shipping address from JSON. Error: " + e);
            // Reset so that a partly filled Address is never returned.
            address = null;
        }

        return address;
    }

    public static boolean isSaveToGooglePayAvailable() {
        // Both the wallet app and API level 21 or higher are required.
        return AppUtility.isGoogleWalletInstalled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Walks paymentMethodData, then tokenizationData, then token. Any missing level is logged and
     * the method returns null.
     */
    private static String getPaymentToken() {
        if (getPendingPaymentData() == null) {
            return null;
        }

        String token = null;

        try {
            JSONObject paymentMethodData = getPendingPaymentData().getJSONObject("paymentMethodData");
            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            token = tokenizationData.getString("token");

            Logger.d(LOG_TAG, "Google Pay Payment Token retrieved.");
        }
        catch(JSONException e) {
            Logger.e(LOG_TAG, "Could not retrieve payment token from JSON. Error: " + e);
        }

        return token;
    }

    private static String toBase64Token(String aString) {
        // NO_WRAP keeps the output on one line. The string is encoded with the platform default
        // charset, so "abc" becomes "YWJj".
        byte[] bytes = Base64.encode(aString.getBytes(), Base64.NO_WRAP);
        return new String(bytes);
    }

    /**
     * Null when no payment is pending or the token can't be read; otherwise the token
     * Base64-encoded once more.
     */
    public static String getPaymentBlobFromPendingPaymentData() {
        String paymentToken = getPaymentToken();
        if (paymentToken == null) {
            Logger.d(LOG_TAG, "Payment Data token is null.");
            return null;
        }
        else {
            String paymentBlob = toBase64Token(paymentToken);
            return paymentBlob;
        }
    }

    /**
     * API version fields plus the untokenized card method. A JSONException gives an empty
     * Optional, which canShowGooglePayButton reports as not available.
     */
    private static Optional<JSONObject> buildIsReadyToPayRequest() {
        try {
            JSONObject request = buildBaseRequest();
            request.put("allowedPaymentMethods", new JSONArray()
                    .put(buildCardPaymentMethod()));

            return Optional.of(request);
        }
        catch(JSONException e) {
            return Optional.empty();
        }
    }

    /**
     * shippingAddressRequired set to true is what puts shippingAddress into the response that
     * getShippingAddress reads. Any JSONException gives an empty Optional, and requestPayment then
     * returns quietly.
     */
    private static Optional<JSONObject> buildPaymentDataRequest(String price) {
        try {
            JSONObject request = buildBaseRequest();
            request.put("allowedPaymentMethods", new JSONArray()
                    .put(buildTokenizedCardPaymentMethod()));
            request.put("transactionInfo", buildTransactionInfo(price));
            request.put("merchantInfo", buildMerchantInfo());
            request.put("shippingAddressRequired", true);

            return Optional.of(request);
        }
        catch(JSONException e) {
            return Optional.empty();
        }
    }

    /**
     * Google Pay API version 2.0 header shared by both requests.
     */
    private static JSONObject buildBaseRequest() throws JSONException {
        JSONObject request = new JSONObject();
        request.put("apiVersion", 2);
        request.put("apiVersionMinor", 0);
        return request;
    }

    private static JSONObject buildTokenizedCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = buildCardPaymentMethod();

        cardPaymentMethod.put("tokenizationSpecification", buildTokenizationSpecification());

        return cardPaymentMethod;
    }

    private static JSONObject buildMerchantInfo() throws JSONException {
        JSONObject merchantInfo = new JSONObject();
        merchantInfo.put("merchantName", "Example Association");

        return merchantInfo;
    }

    /**
     * Builds the readiness JSON, converts it with IsReadyToPayRequest.fromJson, then asks the
     * client. A build failure or a null conversion reports not available without contacting the
     * client.
     */
    public static void canShowGooglePayButton(PaymentsClient client, final AvailabilityCallback callback) {
        Optional<JSONObject> isReadyToPayRequest = buildIsReadyToPayRequest();
        if (!isReadyToPayRequest.isPresent()) {
            callback.onNotAvailable();
            return;
        }

        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayRequest.get().toString());
        if (request == null) {
            callback.onNotAvailable();
            return;
        }

        Task<Boolean> task = client.isReadyToPay(request);
        task.addOnCompleteListener(
                new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> aTask) {
                        try {
                            // getResult rethrows the task's ApiException, and that failure is
                            // reported as not available, the same as a false result.
                            boolean result = aTask.getResult(ApiException.class);
                            if (result == true) {
                                callback.onAvailable();
                            } else {
                                callback.onNotAvailable();
                            }
                        } catch (ApiException exception) {
                            callback.onNotAvailable();
                        }
                    }
                });
    }

    public static void requestPayment(PaymentsClient client, Activity activity, String totalPrice) {
        // Cleared first so data from an earlier payment can't be read if this attempt is cancelled
        // or fails. If the request can't be built, the method returns without starting the sheet,
        // so no status broadcast follows.
        pendingPaymentData = null;
        Optional<JSONObject> paymentDataRequestJson = buildPaymentDataRequest(totalPrice);
        if(!paymentDataRequestJson.isPresent()) {
            return;
        }

        PaymentDataRequest request = PaymentDataRequest.fromJson(
                paymentDataRequestJson.get().toString());

        if (request != null) {
            // The sheet's result arrives in onActivityResult under
            // GOOGLE_PAY_PAYMENT_REQUEST_CODE.
            AutoResolveHelper.resolveTask(client.loadPaymentData(request), activity,
                    GOOGLE_PAY_PAYMENT_REQUEST_CODE);
        }
    }

    /**
     * Must be called from the hosting activity's onActivityResult. Results with any other request
     * code are ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == ADD_TO_WALLET_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    AdobeAnalyticsUtils.trackAddToGooglePayAction();
                    Toast.makeText(AARPNowApplication.getInstance(), "Saved",
                            Toast.LENGTH_SHORT)
                            .show();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(AARPNowApplication.getInstance(), "Cancelled",
                            Toast.LENGTH_SHORT)
                            .show();
                    break;
                default:
                    // Falls back to -1 when the intent has no error code extra.
                    final int errorCode = intent.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1);
                    Toast.makeText(AARPNowApplication.getInstance(), "Sorry, there was an error saving your card.",
                            Toast.LENGTH_SHORT)
                            .show();

                    AdobeAnalyticsUtils.trackNetworkError("Error adding card to wallet", "Android Pay Error Code: " + errorCode, "AddToWallet");
                    break;
            }
        }

        if (requestCode == GOOGLE_PAY_PAYMENT_REQUEST_CODE) {
            // The broadcast goes out for every result code, including cancel and error. Receivers
            // should check for RESULT_OK before reading the pending payment data.
            Intent googlePayStatus = new Intent(GOOGLE_PAY_STATUS);
            googlePayStatus.putExtra(GOOGLE_PAY_STATUS, resultCode);

            switch (resultCode) {
                case Activity.RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(intent);
                    // Runs before the broadcast below, so a receiver that sees RESULT_OK can
                    // already read the stored data.
                    storePendingPaymentData(paymentData);
                    break;
                case Activity.RESULT_CANCELED:
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    AutoResolveHelper.getStatusFromIntent(intent);
                    break;
                default:
                    break;
            }

            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(googlePayStatus);
        }
    }
}
