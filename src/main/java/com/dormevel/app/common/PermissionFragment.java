/*
 * Shows a single permission prompt whose image, texts and button labels depend on the Type set
 * through setType, then routes the user's choice. Callers set the type, the callback and the
 * originating page before the dialog is shown, because onCreateView reads mType and
 * mOriginatingPageType once while it builds the view. For Notification and Location, the choice
 * and the callback go to OnboardingUtility helpers. For Fingerprint, the preference is updated
 * through AppStateManager and the callback is invoked directly. Each click on either button ends
 * in dismiss.
 */
package com.dormevel.app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.PermissionPromptCallback;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

public class PermissionFragment extends DialogFragment implements View.OnClickListener {
    /**
     * A null mType leaves the layout's default image and texts, and a click then only dismisses.
     */
    public enum Type {Location, Notification, Fingerprint}

    private Type mType;
    private PermissionPromptCallback mPermissionPromptCallback;
    /**
     * Only the Location and Notification prompts read this. NOTIFICATION_PREFERENCES or DEAL_SAVE
     * selects the notification-oriented description; any other value, null included, selects the
     * generic one.
     */
    private AdobeAnalyticsUtils.PageType mOriginatingPageType;

    public PermissionFragment() {
        // Set in the constructor, so back presses and outside taps cannot close the prompt without
        // a choice.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean useDarkTheme = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        // The theme is applied in onCreate through setStyle, which has to run before the dialog is
        // created to take effect.
        setStyle(STYLE_NORMAL, useDarkTheme ?
                R.style.PermissionsDialogDark :
                R.style.PermissionsDialogLight);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // One layout serves all three types; each branch below overwrites the image, title,
        // description and both button labels.
        View rootView = inflater.inflate(R.layout.fragment_notif_permission, container, false);
        ImageView promptImage = rootView.findViewById(R.id.prompt_image);
        TextView promptTitle = rootView.findViewById(R.id.prompt_title);
        TextView promptDescription = rootView.findViewById(R.id.prompt_description);
        TextView allowButton = rootView.findViewById(R.id.permission_yes);
        TextView denyButton = rootView.findViewById(R.id.permission_no);

        if (mType == Type.Location) {
            promptImage.setImageResource(R.drawable.globe_pin);
            promptTitle.setText(getString(R.string.location_instructions_title));
            // For example, Location opened from DEAL_SAVE shows
            // location_instructions_for_notifications, while Location opened from any other page
            // shows location_instructions_modal_description.
            if (mOriginatingPageType == AdobeAnalyticsUtils.PageType.NOTIFICATION_PREFERENCES ||
                    mOriginatingPageType == AdobeAnalyticsUtils.PageType.DEAL_SAVE) {
                promptDescription.setText(getString(R.string.location_instructions_for_notifications));
            } else {
                promptDescription.setText(getString(R.string.location_instructions_modal_description));
            }
            // Minimum description heights are given in dp and converted to pixels: 60 for
            // Location, 80 for Notification and Fingerprint.
            promptDescription.setMinHeight(ScreenUtility.dpToPx(60));
            allowButton.setText(getString(R.string.use_location_modal));
            denyButton.setText(getString(R.string.deny_location_modal));
        } else if (mType == Type.Notification) {
            promptImage.setImageResource(R.drawable.notification);
            promptTitle.setText(getString(R.string.notification_instructions_title));
            if (mOriginatingPageType == AdobeAnalyticsUtils.PageType.NOTIFICATION_PREFERENCES ||
                    mOriginatingPageType == AdobeAnalyticsUtils.PageType.DEAL_SAVE) {
                promptDescription.setText(getString(R.string.notification_instructions_description));
            } else {
                promptDescription.setText(getString(R.string.do_you_want));
            }
            promptDescription.setMinHeight(ScreenUtility.dpToPx(80));
            allowButton.setText(getString(R.string.turn_on_notifications));
            denyButton.setText(getString(R.string.no_do_not_want));
        } else if (mType == Type.Fingerprint) {
            promptImage.setImageResource(R.drawable.ic_fp_40px);
            promptTitle.setText(getString(R.string.enable_fingerprint_auth_title));
            // Fingerprint ignores the originating page and always uses the same description.
            promptDescription.setText(getString(R.string.enable_fingerprint_auth_desc));
            promptDescription.setMinHeight(ScreenUtility.dpToPx(80));
            allowButton.setText(getString(R.string.enable));
            denyButton.setText(getString(R.string.no_do_not_want));
        }

        // Both buttons use this fragment's onClick, which tells them apart by view id.
        allowButton.setOnClickListener(this);
        denyButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permission_yes:
                // For Notification and Location the callback is handed to OnboardingUtility, which
                // decides when to invoke it; this fragment does not call it itself.
                if (mType == Type.Notification) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PERMISSION-NOTIFY_ME");
                    OnboardingUtility.grantPushNotificationAccess(getActivity(), mPermissionPromptCallback);

                } else if (mType == Type.Location) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-LOCATION_PERMISSION-USE_MY_LOCATION");
                    OnboardingUtility.requestOSLocationPermissionIfNeeded(getActivity(), mPermissionPromptCallback, mOriginatingPageType);

                } else if (mType == Type.Fingerprint) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BIOMETRIC_PERMISSION-ENABLE");
                    // The choice is recorded in AppStateManager even when no callback is set; the
                    // callback receives true only when one is present.
                    AppStateManager.getInstance(getContext()).onAction(AppStateManager.AppAction.EnableFingerprintAuth);
                    if (mPermissionPromptCallback != null) {
                        dismiss();
                        mPermissionPromptCallback.onSelection(true);
                    }
                }

                break;

            case R.id.permission_no:
                if (mType == Type.Notification) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PERMISSION-NOT_NOW");
                    OnboardingUtility.denyPushNotificationAccess(getActivity(), mPermissionPromptCallback);

                } else if (mType == Type.Location) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-LOCATION_PERMISSION-NOT_NOW");
                    // Location also passes the originating page along with the denial.
                    OnboardingUtility.denyLocationAccess(getActivity(), mPermissionPromptCallback, mOriginatingPageType);

                } else if (mType == Type.Fingerprint) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BIOMETRIC_PERMISSION-NOT_NOW");
                    // Declining resets the stored fingerprint preference through AppStateManager.
                    AppStateManager.getInstance(getContext()).onAction(AppStateManager.AppAction.ResetFingerprintAuthPreference);
                    if (mPermissionPromptCallback != null) {
                        dismiss();
                        mPermissionPromptCallback.onSelection(false);
                    }
                }

                break;
        }

        // Runs after every click, including unmatched ids, so each tap closes the prompt; the
        // Fingerprint paths that have a callback have already called dismiss before invoking it.
        dismiss();
    }

    public void setType(Type type) {
        // Read only in onCreateView and onClick, so it must be set before the view is built.
        mType = type;
    }

    public void setPermissionPromptCallback(PermissionPromptCallback callback) {
        mPermissionPromptCallback = callback;
    }

    public void setOriginatingPageType(AdobeAnalyticsUtils.PageType originatingPageType) {
        // Only Location and Notification use this, both for choosing the description and, for
        // Location, in the OnboardingUtility calls.
        mOriginatingPageType = originatingPageType;
    }

}
