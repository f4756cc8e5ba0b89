/*
 * Wraps the Braintree PayPal flow. The constructor gets a client token, reusing the process-wide
 * cached token when there is one, builds a BraintreeFragment from it and reports success or
 * failure through PayPalStatusListener. paypalButtonPressed then starts either a billing agreement
 * or a one-time authorize payment on that fragment, and Braintree answers through this object's
 * nonce, cancel and error callbacks. A created nonce goes on to the weakly held delegate, while
 * cancel and error close the progress dialog, tell the status listener and show a toast.
 */
package com.dormevel.app.helper;

import android.app.Activity;
import android.widget.Toast;

import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.PayPalTokenResponse;
import com.dormevel.app.model.user.RenewOption;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DialogUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * A wrapper for Braintree calls for using paypal.
 * You are supposed to provide this with Activity, implementation of
 * PaymentMethodNonceCreatedListener and call paypalButtonPressed
 */

public class PaypalHelper implements PaymentMethodNonceCreatedListener,
        BraintreeCancelListener, BraintreeErrorListener {

    // Cached token for PayPal usage
    private static String cachedToken = "";

    /**
     * Null until a token arrives and fragment creation does not throw; paypalButtonPressed aborts
     * while it is null.
     */
    private BraintreeFragment fragment;
    /**
     * Held weakly, so once the delegate is collected a later nonce is dropped.
     */
    private WeakReference<PaymentMethodNonceCreatedListener> nonceListener;

    private String authorization = "";
    private Activity activity;

    PayPalStatusListener statusListener;

    public interface PayPalStatusListener {
        void onPaypalInitialization(boolean isInitialized);

        void onPaymentAttemptAborted(String message);
    }


    /**
     * The activity must be a UniversalRootActivity because the token callback casts it; with a
     * cached token that callback runs synchronously, so statusListener can be called before the
     * constructor returns.
     */
    public PaypalHelper(Activity a, PaymentMethodNonceCreatedListener paymentMethodDelegate, final PayPalStatusListener statusListener) {
        nonceListener = new WeakReference<>(paymentMethodDelegate);
        this.activity = a;
        this.statusListener = statusListener;

        requestClientToken(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                authorization = response;

                try {
                    // Throws InvalidArgumentException when Braintree rejects the authorization
                    // string, which the catch below reports as failed initialization.
                    fragment = BraintreeFragment.newInstance((UniversalRootActivity) activity, authorization);

                    // Add your listeners
                    fragment.addListener(PaypalHelper.this);

                    statusListener.onPaypalInitialization(true);
                } catch (InvalidArgumentException e) {
                    // Only this instance's copy is cleared; the static cachedToken stays set.
                    authorization = "";

                    // if no fragment gets created, paypal won't work
                    statusListener.onPaypalInitialization(false);
                } // catch
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtility.cancelPriorityProgressDialog(true);
                statusListener.onPaypalInitialization(false);
            }
        });
    }

    /**
     * Answers straight from the cache when a token is stored and a listener wants it; otherwise
     * fetches from the server and caches the results field before forwarding it. Either listener
     * may be null, as refreshPaypalToken passes, and then the call only refills the cache; an
     * error leaves cachedToken unchanged.
     */
    private static void requestClientToken(final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
        if (StringUtils.isNotEmpty(cachedToken) && responseListener != null) {
            responseListener.onResponse(cachedToken);
            return;
        }

        NetworkCallManager.getPayPalToken(new Response.Listener<PayPalTokenResponse>() {
            @Override
            public void onResponse(PayPalTokenResponse payPalTokenResponse) {
                // Stored before any listener runs, so isPayPalAvailable reflects the new token
                // even when no listener was given.
                cachedToken = payPalTokenResponse.results;

                if (responseListener != null) {
                    responseListener.onResponse(cachedToken);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        });
    }

    /**
     * With no activity nothing happens, not even the listener call; otherwise the toast appends
     * the message to a fixed prefix, so onCancel's empty message shows only the prefix.
     */
    private void cancelAttempt(String message) {
        if (activity == null) {
            return;
        }

        DialogUtility.stackedCancelProgressDialog();

        if (statusListener != null) {
            statusListener.onPaymentAttemptAborted(message);
        }

        showToast("PayPal transaction canceled. " + message);

    }

    /**
     * True once a fetch has stored a non-empty token in this process; refreshPaypalToken makes it
     * false until the new fetch returns, and it stays false if that fetch fails.
     */
    public static boolean isPayPalAvailable() {
        return StringUtils.isNotEmpty(cachedToken);
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clearing first forces requestClientToken past the cached path and onto a network fetch.
     */
    public static void refreshPaypalToken() {
        cachedToken = "";
        requestClientToken(null, null);
    }

    @Override
    public void onCancel(int requestCode) {
        cancelAttempt("");
    }

    /**
     * Stops the fragment calling back into this helper; if initialization failed there is no
     * fragment and nothing to detach.
     */
    public void onDestroy() {
        if (fragment != null) {
            fragment.removeListener(this);
        }
    }

    @Override
    public void onError(Exception error) {
        cancelAttempt("Error: " + error.getLocalizedMessage());
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // The nonce, cancel and error callbacks each close the progress dialog that
        // paypalButtonPressed opened.
        DialogUtility.stackedCancelProgressDialog();

        PaymentMethodNonceCreatedListener delegate = nonceListener.get();
        if (delegate != null) {
            delegate.onPaymentMethodNonceCreated(paymentMethodNonce);
        }
    }

    /**
     * Pass the selected option in to start the process.
     * This should start an async process that should
     * result either in a onPaymentMethodNonceCreated or a cancelAttempt
     *
     * @param selectedOption the renew option to pay for
     */
    public void paypalButtonPressed(RenewOption selectedOption) {
        // The fragment is missing while the token fetch is pending or after it or fragment
        // creation failed, so the attempt is aborted with a toast.
        if (fragment == null) {
            cancelAttempt("Paypal not available.");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("my.paymenttype", "PayPal");
        AdobeAnalyticsUtils.trackActionWithParams("Payment Initiated",
                params);

        DialogUtility.showProgressDialog(activity, true);

        // Prepare to ask user for payment info
        if (StringUtils.equals(selectedOption.getCategory(), "AUTO_RENEW")) {
            // Set the billing agreement description as indicated
            // by the customer's user experience.
            PayPalRequest request = new PayPalRequest()
                    .shippingAddressRequired(true)
                    .billingAgreementDescription(selectedOption.getDisclaimer());
            // Auto-renew options ask for a billing agreement described by the option's disclaimer,
            // and no amount is sent.
            PayPal.requestBillingAgreement(fragment, request);
        } else {
            // Any other category pays the option's value once, formatted to two decimals, e.g. 9.5
            // becomes "9.50", and sent in USD with intent authorize.
            Double value = selectedOption.getValue();
            DecimalFormat df = new DecimalFormat("0.00");
            PayPalRequest request = new PayPalRequest(df.format(value))
                    .currencyCode("USD")
                    .shippingAddressRequired(true)
                    .intent("authorize");
            PayPal.requestOneTimePayment(fragment, request);
        }
    }


} // end class PaypalHelper
