/*
 * Shows app dialogs through static helpers: OK alerts, two-button alerts, a password confirmation
 * fragment, a biometric prompt with a password fallback, a biometric opt-in screen, and one shared
 * progress spinner. The spinner lives in static fields. showProgressDialog reuses a dialog that is
 * still showing and counts each call in progressDepth. stackedCancelProgressDialog counts down and
 * cancels at zero, while cancelProgressDialog cancels at once. A priority spinner sets a flag that
 * turns every plain cancel into a no-op until cancelPriorityProgressDialog clears it, so
 * showPriorityProgressDialog must be paired with that method.
 */
package com.dormevel.app.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.common.PasswordDialogFragment;
import com.dormevel.app.fragment.intro.BiometricPermissionsFragment;
import com.dormevel.app.helper.BiometricAuthenticationHelper;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.LastSavedUser;

import customview.CustomProgressDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import org.apache.commons.collections4.CollectionUtils;

@SuppressWarnings("SuspiciousMethodCalls")
public class DialogUtility {
    private static final String LOG_TAG = "DialogUtility";

    /**
     * The single spinner shared by all callers; it is set to null only when cancelProgressDialog
     * actually cancels it.
     */
    private static Dialog progressDialog = null;
    /**
     * Number of showProgressDialog calls not yet matched by a stacked cancel, so nested loads keep
     * one spinner on screen until the outermost one finishes.
     */
    private static int progressDepth = 0;
    /**
     * While true, cancelProgressDialog does nothing, so ordinary or stacked cancels cannot close a
     * priority spinner.
     */
    private static boolean priorityDialogActive = false;

    /**
     * Positive is called after the dialog is dismissed and negative after it is cancelled, in both
     * cases only when a listener was passed.
     */
    public interface OnDialogClickListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    public static void cancelPriorityProgressDialog(boolean isStacked){
        // The flag is cleared first, otherwise the cancel calls below would be blocked by it.
        priorityDialogActive = false;

        if(isStacked){
            stackedCancelProgressDialog();
        }else {
            cancelProgressDialog();
        }
    }

    /**
     * Cancels progress dialog if it exists and sets the progress depth for future layered dialogs to 0
     */
    public static void cancelProgressDialog() {
        try {
            // The depth is reset only when a cancel really happens; a priority block leaves both
            // the dialog and the depth untouched.
            if (null != progressDialog && !priorityDialogActive) {
                progressDialog.cancel();
                progressDialog = null;
                progressDepth = 0;
            }
        } catch (Exception exp) {
            Logger.e(LOG_TAG, "cancelProgressDialog:" + exp);
        }
    }

    private static void showPasswordDialog(FragmentActivity fa, AuthenticationHandler hand) {
        PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
        passwordDialog.setListener(hand);
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws once
        // the activity has saved its state.
        fa.getSupportFragmentManager().beginTransaction().add(passwordDialog, "pw_confirm").commitAllowingStateLoss();
    }

    /**
     * @return true if prompt was shown successfully, false otherwise
     */
    public static boolean promptForBiometrics(UniversalRootActivity activity, boolean firstTry, AuthenticationHandler hand) {
        // Defaults to falling back to the password dialog, so this overload returns true on every
        // path.
        return promptForBiometrics(activity, firstTry, true, hand, "Confirm Password");
    }

    /**
     * @return true if prompt was shown successfully, false otherwise
     */
    public static boolean promptForBiometrics(UniversalRootActivity activity, boolean firstTry, boolean showPasswordIfHwUnavailable, AuthenticationHandler hand, String authenticationTitle) {
        // The prompt is used only when the device supports biometrics, credentials can be
        // encrypted and the user enabled fingerprint login; otherwise it falls back to the
        // password dialog or returns false.
        BiometricAuthenticationHelper helper = new BiometricAuthenticationHelper(activity);
        if (helper.isBiometricAuthenticationAvailable() && AppUtility.isEmailPasswordEncryptionPossible() && AppStateManager.getInstance(AARPNowApplication.getInstance()).isFingerprintAuthEnabled()) {
            // The prompt is posted to the UI thread, so true is returned before the user answers
            // and the handler is called later.
            AppUtility.runOnUiThread(() -> helper.loginBiometricPrompt(result -> {
                if(result){
                    hand.onAuthenticationResult(true);
                }else{
                    // A failed or refused biometric attempt still reaches the password dialog when
                    // the fallback is enabled, so the handler hears false only when it is
                    // disabled.
                    if(showPasswordIfHwUnavailable){
                        showPasswordDialog(activity, hand);
                    }else{
                        hand.onAuthenticationResult(false);
                    }
                }
            }, firstTry, authenticationTitle));
            return true;   
        }else if (showPasswordIfHwUnavailable) {
            showPasswordDialog(activity, hand);
            return true;
        }
        return false;
    }


    public static void showAlert(final Context context, String header, String message, PermissionPromptCallback callback) {
        // The cast needs an Activity context and throws ClassCastException for any other Context;
        // a finishing activity gets no dialog and the callback is never called.
        if (!((Activity) context).isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            // Not cancelable, so OK is the only way out, and the callback always receives true.
            alertDialogBuilder.setTitle(header).setMessage(message).setCancelable(false);
            alertDialogBuilder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                if (null != callback) {
                    callback.onSelection(true);
                }

            });

            alertDialogBuilder.show();
        }
    }

    public static void showDialog(final Context context, String header, String message, String positive, final String negative, final OnDialogClickListener listener) {
        if (!((Activity) context).isFinishing()) {
            AlertDialog.Builder alertDialogBuilder;
            // The "darkenColors" preference picks the dark alert theme, matching the spinner
            // styling below.
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors")) {
                alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogThemeDark);

            } else {
                alertDialogBuilder = new AlertDialog.Builder(context);
            }
            alertDialogBuilder.setTitle(header)
                    .setMessage(message)
                    .setCancelable(false);
            alertDialogBuilder.setPositiveButton(positive, (dialog, which) -> {
                dialog.dismiss();
                if (null != listener) {
                    listener.onPositiveButtonClick();
                }
            });
            alertDialogBuilder.setNegativeButton(negative, (dialog, which) -> {
                dialog.cancel();
                if (null != listener) {
                    listener.onNegativeButtonClick();
                }
            });

            alertDialogBuilder.show();
        }
    }

    /**
     * Cancels the current dialog unless the activity is finishing, marks a priority dialog as active and shows the progress dialog
     *
     * @param context  Context Provided Context
     * @param centered Boolean
     */
    public static void showPriorityProgressDialog(Context context, boolean centered) {
        boolean shouldCreateNewDialog;
        // Despite its name, this is true when the activity is finishing, and in that case the old
        // spinner is left alone.
        shouldCreateNewDialog = context instanceof Activity && ((Activity) context).isFinishing();

        if (null != progressDialog && !shouldCreateNewDialog) {
            try {
                // The cancelled dialog is no longer showing, so showProgressDialog below builds a
                // fresh one. progressDepth is not reset here and keeps counting.
                progressDialog.cancel();
            } catch (final IllegalArgumentException ex) {
                Logger.e(LOG_TAG, "Progress Dialog not attached so it could not be cancelled.");
            }
        }

        priorityDialogActive = true;
        showProgressDialog(context, centered);
    }

    /**
     * Retains singleton progress dialog; updates progress depth for additional layering of dialogs
     *
     * @param context  Context Provided Context
     * @param centered Boolean
     */
    public static void showProgressDialog(Context context, boolean centered) {
        try {
            boolean darkenColors = SharedPreferencesUtility.getBoolean(context, "darkenColors");
            final int style = darkenColors ? R.style.DialogThemeDark : R.style.DialogThemeLight;
            // A new dialog is built only when none exists or the old one was dismissed; otherwise
            // the showing spinner is reused and only the depth rises.
            if (null == progressDialog || !progressDialog.isShowing()) {
                if (centered) {
                    progressDialog = new CustomProgressDialog(context, style, true);
                } else {
                    progressDialog = new CustomProgressDialog(context, style);
                }
                progressDialog.show();
            }

            // Every call adds one, even when the dialog was reused. For example, two shows give
            // depth 2 with one spinner; the first stacked cancel leaves 1 and keeps it, and the
            // second reaches 0 and cancels it.
            progressDepth++;
        } catch (Exception exp) {
            Logger.e(LOG_TAG, "showCustomProgressDialog:" + exp);
        }
    }

    /**
     * Decrements progress depth; if depth reaches 0 or below will cancel the dialog and reset the progress depth for future use
     */
    public static void stackedCancelProgressDialog() {
        // Extra cancels can push the count below zero, so the check uses <= and the count is
        // clamped back to 0.
        progressDepth--;
        if (progressDepth <= 0) {
            cancelProgressDialog();
            progressDepth = 0;
        }
    }

    //Firstly, make sure that current login and last saved user are same
    // Then check if there are already promt for FaceID/Fingerprint was shown or not
    // Should be used to prevent unnecessary prompts for biometrics
    public static void updateUserFingerprintAuthenticationPermissionWith(FragmentActivity activity, String currentUserEmail, PermissionPromptCallback callback) {
        Realm realm = RealmHelper.getInstance().getRealm();

        final RealmResults<LastSavedUser> lastSavedUsers = realm.where(LastSavedUser.class).findAll();
        // The last LastSavedUser row is taken as the most recent user. With no rows, a non-empty
        // current email never matches, so the preference is reset.
        final String lastSavedEmail = CollectionUtils.isNotEmpty(lastSavedUsers) ? lastSavedUsers.last().getEmail() : "";

        if (!currentUserEmail.equals(lastSavedEmail)) {
            //Different user, so reset the fingerprint auth preference
            AppStateManager.getInstance(activity).onAction(AppStateManager.AppAction.ResetFingerprintAuthPreference);
        }

        // The cast requires a UniversalRootActivity.
        BiometricAuthenticationHelper hlp = new BiometricAuthenticationHelper((UniversalRootActivity) activity);

        // Without credential encryption, biometric login is denied, and the callback still gets
        // false at the end.
        if(!AppUtility.isEmailPasswordEncryptionPossible()){
            AppStateManager.getInstance(activity).onAction(AppStateManager.AppAction.DenyFingerprintAuth);
        }else if (AppStateManager.getInstance(activity).shouldShowBioOption() && hlp.isBiometricAuthenticationAvailable()){
            BiometricPermissionsFragment biometricPermissionsFragment = new BiometricPermissionsFragment();
            if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE)){

                biometricPermissionsFragment.setType(BiometricPermissionsFragment.Type.FaceID);
            } else{
                biometricPermissionsFragment.setType(BiometricPermissionsFragment.Type.Fingerprint);
            }
            biometricPermissionsFragment.setPermissionPromptCallback(callback);

            // The translucent status flag must be cleared and system bar backgrounds enabled for
            // setStatusBarColor to take effect behind the opt-in screen.
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.black_33));

            int containerId = R.id.baseContainer;
            if(activity instanceof LoginActivity){
                containerId = R.id.login_container;
            }
            // Here the callback goes to the fragment, and the early return keeps it from also
            // receiving false below.
            activity.getSupportFragmentManager().beginTransaction().replace(containerId, biometricPermissionsFragment).commit();
            return;
        }
        if(null != callback){
            callback.onSelection(false);
        }
    }
}
