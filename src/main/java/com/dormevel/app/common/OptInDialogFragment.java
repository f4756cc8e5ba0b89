/*
 * Asks the user a yes-or-no question in a themed dialog whose body text comes from the caller.
 * newInstance keeps the text in the fragment arguments and the PermissionPromptCallback in a
 * field. onCreate selects the dark or light permissions style from the darkenColors preference,
 * and onCreateView fills in the body and wires both buttons.
 */
package com.dormevel.app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.utility.PermissionPromptCallback;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

public class OptInDialogFragment extends DialogFragment {

    private PermissionPromptCallback mCallback;

    /**
     * The framework recreates fragments through this public no-argument constructor. The body text
     * survives that recreation because it is kept in the arguments.
     */
    public OptInDialogFragment() {
    }

    public static OptInDialogFragment newInstance(String body, PermissionPromptCallback callback) {
        Bundle args = new Bundle();
        args.putString("body", body);
        OptInDialogFragment permissionDialog = new OptInDialogFragment();
        permissionDialog.mCallback = callback;
        permissionDialog.setArguments(args);
        return permissionDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pick the dialog theme matching the dark-mode preference
        setStyle(
                DialogFragment.STYLE_NORMAL,
                SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")
                        ?
                        R.style.PermissionsDialogDark : R.style.PermissionsDialogLight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_opt_in_dialog, container, false);
        BaseTextView bodyTextView = view.findViewById(R.id.opt_in_body);
        // getArguments is non-null for instances built through newInstance, and the arguments are
        // restored along with the fragment.
        bodyTextView.setText(getArguments().getString("body"));
        // Each button records its analytics action, reports the choice, then dismisses. mCallback
        // is set through newInstance and is null after the framework recreates the fragment.
        view.findViewById(R.id.dialog_yes).setOnClickListener(v -> {
            // Accept and decline send different click action names, so analytics records which
            // choice was made.
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-AUTORENEW-ACCEPT");
            if (mCallback != null) {
                mCallback.onSelection(true);
            }
            dismiss();
        });
        view.findViewById(R.id.dialog_no).setOnClickListener(v -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-AUTORENEW-DECLINE");
            if (mCallback != null) {
                mCallback.onSelection(false);
            }
            dismiss();
        });
        return view;
    }
}
