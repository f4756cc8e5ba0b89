/*
 * Builds a developer settings screen at runtime. After the view is inflated, onActivityCreated
 * reads a JSON asset into an AppSettings object; when the read completes, radio-button rows for
 * the API, content and web view servers are appended to one LinearLayout, followed by utility
 * buttons. Each radio button carries its RequestTypes as a tag, and the click listeners copy that
 * type's endpoint into an EditText that can be edited only when the type is "Custom". Submit
 * validates all three rows, saves each accepted choice and refreshes the Urls singleton, and
 * relaunches the app at the intro screen only when every row passes.
 */
package com.dormevel.app.fragment.config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.Constants.Urls;
import com.dormevel.app.R;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.aws.AWSManager;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.FileReader;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.settings.AppSettings;
import com.dormevel.app.model.settings.RequestTypes;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SettingsSharedPreferenceUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.ViewUtility;
import com.google.gson.Gson;
import com.okta.oidc.util.AuthorizationException;

import customview.BaseTextView;
import customview.DBRSetting;
import customview.ToggleSwitch;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * The row fields below stay null until updateSettings has run on the loaded asset, so the
 * listeners and validators depend on the rows having been built first.
 */
public class ConfigurationFragment extends BaseFragment {

    /**
     * Both geofence buttons share this listener and are told apart by their view tag. The
     * "geofences" tag opens GeofenceTestFragment with true, and any other tag (the log button)
     * opens it with false. Either way the fragment replaces config_container and is added to the
     * back stack, so Back returns to this screen. commitAllowingStateLoss does not throw if the
     * activity has already saved its state.
     */
    final View.OnClickListener mGeoFence = view -> {
        if (view.getTag().equals(getContext().getString(R.string.geofences))) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.config_container,
                            GeofenceTestFragment.createInstance(true), GeofenceTestFragment.class.getSimpleName())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.config_container,
                            GeofenceTestFragment.createInstance(false), GeofenceTestFragment.class.getSimpleName())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    };

    /**
     * Parsed from the settings asset in init; it is null until the asynchronous read completes.
     */
    private AppSettings mAppSettings;
    /**
     * These three edit fields hold the endpoint of the selected type in each row and are enabled
     * only while that row's "Custom" choice is selected.
     */
    private EditText mTxtFieldServiceApi;
    private EditText mTxtFieldContentApi;
    private EditText mTxtFieldWebViewServiceApi;
    private LinearLayout mSettingsLayout;
    private RadioGroup mServerSelectionGroup;
    private RadioGroup mWebViewRadioGroups;
    private RadioGroup mContentApiSelectionGroup;
    /**
     * These labels name the selected type in each row and are turned red by showInvalidUrlError
     * when a custom URL is rejected.
     */
    private TextView mTxtCustomServerPath;
    private TextView mTxtCustomContentServerPath;
    private TextView mTxtCustomWebViewPath;
    /**
     * Summary text shown on submit only when more than one row fails validation; it is hidden
     * again at the start of every submit.
     */
    private TextView mTxtError;
    /**
     * Compared against RequestTypes.getType() with case-sensitive equality to decide whether a
     * row's endpoint can be edited and must be validated.
     */
    private final String CUSTOM = "Custom";

    private final View.OnClickListener mOnSubmitClickListener = view -> handleSettingSubmit();

    /**
     * Listener for the web view row. For a non-custom choice it also clears any error background
     * and restores the label colour, because an earlier rejected URL may have left the row red.
     */
    private final View.OnClickListener mOnWebViewSettingsSelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Buttons get ids 0..n-1 in addWebViewTypes. Looking the id up inside this row's own
            // group returns the clicked button even though the other rows reuse the same ids.
            int checkedId = view.getId();
            RadioButton radioButton = mWebViewRadioGroups.findViewById(checkedId);
            RequestTypes requestTypes = (RequestTypes) radioButton.getTag();
            // Refreshes the field and label from the chosen type before the enabled state is
            // updated, so switching away from Custom discards whatever was typed.
            getWebviewsApiname(requestTypes);
            if (TextUtils.equals(requestTypes.getType(), CUSTOM)) {
                mTxtFieldWebViewServiceApi.setEnabled(true);
            } else {
                ViewUtility.setNormalBackgroundForEditText(mTxtFieldWebViewServiceApi);
                mTxtFieldWebViewServiceApi.setEnabled(false);
                mTxtCustomWebViewPath.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.black_33));
            }

        }
    };


    /**
     * Listener for the API row. It refreshes the field and label, then leaves the enable and reset
     * logic to updateEditField. The label colour is not restored here; a successful submit
     * restores it.
     */
    private final View.OnClickListener mSettingSelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int checkedId = view.getId();
            RadioButton radioButton = mServerSelectionGroup.findViewById(checkedId);
            RequestTypes requestTypes = (RequestTypes) radioButton.getTag();
            getServiceApiName(requestTypes);
            updateEditField(requestTypes);
        }
    };

    /**
     * Listener for the content row. It follows the same pattern as the web view listener, but a
     * red label is reset only by a later successful submit.
     */
    private final View.OnClickListener mContentAPISelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int checkedId = view.getId();
            RadioButton radioButton = mContentApiSelectionGroup.findViewById(checkedId);
            RequestTypes requestTypes = (RequestTypes) radioButton.getTag();
            getContentApiname(requestTypes);
            if (TextUtils.equals(requestTypes.getType(), CUSTOM)) {
                mTxtFieldContentApi.setEnabled(true);
            } else {
                ViewUtility.setNormalBackgroundForEditText(mTxtFieldContentApi);
                mTxtFieldContentApi.setEnabled(false);
            }

        }
    };

    /**
     * Appends a text line with the app version name below the three setting rows, with a 30dp top
     * margin and a 15sp text size given in pixels.
     */
    private void addAppVersionName() {
        TextView textViewAppVersion = new BaseTextView(getContext());
        String appVersion = AppUtility.getAppVersionName();
        textViewAppVersion.setText(getString(R.string.app_version, appVersion));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.thirty_dp);
        textViewAppVersion.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        FontManager.setFont(textViewAppVersion, 2);
        mSettingsLayout.addView(textViewAppVersion, layoutParams);
    }


    /**
     * Builds the content (CMS) row from the same row layout as the other two rows and stores its
     * radio group, edit field and label in fields for later use by the listener and by
     * updateContentSettings.
     */
    private void addContentViewTypes() {

        final ArrayList<RequestTypes> contentServerTypes = mAppSettings.getContentServerTypes();
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentViewLayout = inflater.inflate(R.layout.row_layout_setting_selection, mSettingsLayout, false);
        mContentApiSelectionGroup = contentViewLayout.findViewById(R.id.radio_group);
        mTxtFieldContentApi = contentViewLayout.findViewById(R.id.txt_field_custom_path);
        mTxtCustomContentServerPath = contentViewLayout.findViewById(R.id.txt_custom_path);

        FontManager.setFont(mTxtFieldContentApi, 2);

        TextView txtTitle = contentViewLayout.findViewById(R.id.txt_setting_title);

        txtTitle.setText(getString(R.string.cms));

        mTxtFieldContentApi.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        ViewUtility.setNormalBackgroundForEditText(mTxtFieldContentApi);

        // The persisted CMS choice. Only a button whose RequestTypes equals this one starts out
        // checked.
        final RequestTypes defaultRequestType = SettingsSharedPreferenceUtility.getCMSServerType();

        // The field starts editable only when the saved choice is Custom, which matches what the
        // listener does after later clicks.
        mTxtFieldContentApi.setEnabled(defaultRequestType.getType().equals(CUSTOM));

        // Pre-fills the field and label with the saved type's endpoint before any buttons exist.
        getContentApiname(defaultRequestType);

        int requestsTypes = contentServerTypes.size();
        int availableWidth =
                ScreenUtility.getScreenWidthInPixels(getContext()) - (int) getResources().getDimension(R.dimen.twenty_two_dp);
        // Each button gets an equal share of the screen width minus a 22dp inset. For example, a
        // 1080 px screen with a 66 px inset and 3 types gives 1014 / 3 = 338 px per button.
        // Integer division drops any remainder.
        int layoutWidth = availableWidth / requestsTypes;

        // Ids restart at 0 in each row, so they are unique only within one radio group. Every
        // lookup in this class is therefore scoped to the group.
        int uniqueId = 0;
        for (RequestTypes requestTypes : contentServerTypes) {
            final RadioButton rdoBtn = (RadioButton) inflater.inflate(R.layout.layout_red_radio_btn, mContentApiSelectionGroup, false);
            rdoBtn.setText(requestTypes.getType());
            rdoBtn.setId(uniqueId);
            rdoBtn.setTypeface(null, Typeface.BOLD);

            // The matching button is tagged with the saved instance rather than the list entry, so
            // the endpoint already shown in the field belongs to the object that submit edits and
            // persists.
            if (requestTypes.equals(defaultRequestType)) {
                rdoBtn.setChecked(true);
                rdoBtn.setTag(defaultRequestType);
            } else {
                rdoBtn.setTag(requestTypes);
            }

            FontManager.setFont(rdoBtn, 2);
            rdoBtn.setOnClickListener(mContentAPISelectionListener);
            // Inflating with a parent and attachToRoot set to false gives the button LayoutParams,
            // so getLayoutParams is non-null here and its width can be set before the button is
            // added.
            rdoBtn.getLayoutParams().width = layoutWidth;
            ((LinearLayout.LayoutParams) contentViewLayout.getLayoutParams()).topMargin =
                    (int) getResources().getDimension(R.dimen.thirty_dp);

            mContentApiSelectionGroup.addView(rdoBtn);
            uniqueId++;
        }
        // The row is appended after the API row; updateSettings fixes the order of all rows.
        mSettingsLayout.addView(contentViewLayout);
    }


    /**
     * Adds a button that throws an unchecked RuntimeException from its click handler. The
     * exception is not caught on the UI thread, so the app process ends, which exercises crash
     * handling.
     */
    private void addCrashBtn() {
        TextView textView = new BaseTextView(getContext());
        FontManager.setFont(textView, 2);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.aarp_accessible_red));
        textView.setGravity(Gravity.CENTER);

        textView.setText("Force Crash");

        textView.setOnClickListener(view -> { throw new RuntimeException("Forced crash"); });

        int padding = ((int) getResources().getDimension(R.dimen.ten_dp));
        textView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are multiples of the 10dp padding: 20dp above and 30dp below, the same spacing
        // used by the other full-width red buttons.
        layoutParams.topMargin = padding * 2;
        layoutParams.bottomMargin = padding * 3;
        mSettingsLayout.addView(textView, layoutParams);
    }

    /**
     * Adds the geofence button. Its tag equals its label string, which is what mGeoFence compares
     * against to open the non-log view.
     */
    private void addGeofenceButton() {
        TextView textView = new BaseTextView(getContext());
        FontManager.setFont(textView, 2);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        textView.setBackgroundResource(R.drawable.bordered_background_red);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.LEFT);

        textView.setText(getString(R.string.geofences));
        // This tag is the value mGeoFence tests. If the label string changes, the tag changes with
        // it, because both come from the same resource.
        textView.setTag(getString(R.string.geofences));

        textView.setOnClickListener(mGeoFence);

        int padding = ((int) getResources().getDimension(R.dimen.dp_8));
        textView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = padding * 2;
        mSettingsLayout.addView(textView, layoutParams);
    }

    /**
     * Adds the geofence log button. Its tag differs from the geofences string, so mGeoFence takes
     * its other branch and opens the fragment with false.
     */
    private void addGeofenceLogButton() {
        TextView textView = new BaseTextView(getContext());
        FontManager.setFont(textView, 2);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        textView.setBackgroundResource(R.drawable.bordered_background_red);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.LEFT);

        textView.setText(getString(R.string.geofences_log));
        textView.setTag(getString(R.string.geofences_log));

        textView.setOnClickListener(mGeoFence);

        int padding = ((int) getResources().getDimension(R.dimen.dp_8));
        textView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = padding * 2;
        mSettingsLayout.addView(textView, layoutParams);
    }

    /**
     * Adds a button that shows the signed-in user's identity details and Okta access token in a
     * dialog, with an option to copy them.
     */
    private void addOktaTokenButton() {
        TextView textView = new BaseTextView(getContext());
        FontManager.setFont(textView, 2);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.aarp_accessible_red));
        textView.setGravity(Gravity.CENTER);

        textView.setText("Get Access Token");

        textView.setOnClickListener(view -> {
            AARPNowApplication context = AARPNowApplication.getInstance();
            try {
                // Both a current user and an Okta token set are needed. If either is missing, a
                // toast is shown and nothing else happens.
                if (UserManager.getInstance().getCurrentUser() == null
                        || context.provideOktaAppAuthClient().getSessionClient().getTokens() == null) {
                    Toast.makeText(context, "Empty Access Token", Toast.LENGTH_LONG).show();
                    return;
                }
                String accessToken = context.provideOktaAppAuthClient().getSessionClient().getTokens().getAccessToken();
                // Builds one multi-line text from the user's email, the federated id, the stored
                // session id cookie value and the access token prefixed with "Bearer ".
                String httpsAuthToken = "Email:\n" + UserManager.getInstance().getCurrentUser().getEmail() +
                        "\n\nFederated Id:\n" + UserManager.getInstance().getCurrentUser().getFederatedId() +
                        "\n\nSID:\n" + SharedPreferencesUtility.getString(context, "SESSION_ID_COOKIE_VALUE") +
                        "\n\nAccess Token:\nBearer " + accessToken;

                    // The dialog is shown only when the token is non-empty and the fragment is
                    // still attached to an activity, because the builder needs that activity.
                    if (!StringUtils.isEmpty(accessToken) && getActivity() != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                        builder.setTitle("Okta Access Token")
                                .setMessage(httpsAuthToken)
                                .setCancelable(false)
                                .setPositiveButton("Copy",
                                        (dialog, id) -> {
                                            // The whole combined text is copied to the clipboard,
                                            // not only the token, and the dialog then closes.
                                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("Access Token", httpsAuthToken);
                                            clipboard.setPrimaryClip(clip);

                                            dialog.cancel();
                                            Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();
                                        })
                                .setNegativeButton("Dismiss", (dialog, id) -> dialog.cancel())
                                .create();
                        builder.show();

                    } else {
                        Toast.makeText(context, "Empty Access Token", Toast.LENGTH_LONG).show();
                    }

            } catch (AuthorizationException e) {
                // getTokens can throw AuthorizationException; it is reported with a toast instead
                // of being propagated.
                Toast.makeText(context, "Exception when accessing Okta Access Token", Toast.LENGTH_LONG).show();
            }
        });

        int padding = ((int) getResources().getDimension(R.dimen.ten_dp));
        textView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = padding * 2;
        layoutParams.bottomMargin = padding * 3;
        mSettingsLayout.addView(textView, layoutParams);
    }

    /**
     * Builds the API server row, which is the first row on the screen. It stores the group, field
     * and label that mSettingSelectionListener and updateServerSettings read.
     */
    private void addServerTypesToSettings() {
        final ArrayList<RequestTypes> serverTypes = mAppSettings.getServerTypes();
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View serverViewTypeLayout = inflater.inflate(R.layout.row_layout_setting_selection, mSettingsLayout, false);
        mServerSelectionGroup = serverViewTypeLayout.findViewById(R.id.radio_group);
        mTxtFieldServiceApi = serverViewTypeLayout.findViewById(R.id.txt_field_custom_path);
        mTxtCustomServerPath = serverViewTypeLayout.findViewById(R.id.txt_custom_path);

        FontManager.setFont(mTxtFieldServiceApi, 2);

        TextView txtTitle = serverViewTypeLayout.findViewById(R.id.txt_setting_title);

        txtTitle.setText(getString(R.string.api));

        mTxtFieldServiceApi.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        ViewUtility.setNormalBackgroundForEditText(mTxtFieldServiceApi);

        // The persisted API choice. It decides which button starts checked and what the field
        // initially shows.
        final RequestTypes defaultRequestType = SettingsSharedPreferenceUtility.getServerType();

        mTxtFieldServiceApi.setEnabled(defaultRequestType.getType().equals(CUSTOM));

        getServiceApiName(defaultRequestType);

        int requestsTypes = serverTypes.size();
        int availableWidth =
                ScreenUtility.getScreenWidthInPixels(getContext()) - (int) getResources().getDimension(R.dimen.twenty_two_dp);
        // The same width split as in the content row: the screen width minus 22dp, divided evenly
        // among the server types.
        int layoutWidth = availableWidth / requestsTypes;

        int uniqueId = 0;
        for (RequestTypes requestTypes : serverTypes) {
            final RadioButton rdoBtn = (RadioButton) inflater.inflate(R.layout.layout_red_radio_btn, mServerSelectionGroup, false);
            rdoBtn.setText(requestTypes.getType());
            rdoBtn.setId(uniqueId);
            rdoBtn.setTypeface(null, Typeface.BOLD);

            // Tags the saved instance on the matching button, so submit changes and stores that
            // same object.
            if (requestTypes.equals(defaultRequestType)) {
                rdoBtn.setChecked(true);
                rdoBtn.setTag(defaultRequestType);
            } else {
                rdoBtn.setTag(requestTypes);
            }

            FontManager.setFont(rdoBtn, 2);
            rdoBtn.setOnClickListener(mSettingSelectionListener);
            // Each button gets an explicit width so the row is divided evenly rather than being
            // sized to the text.
            rdoBtn.getLayoutParams().width = layoutWidth;

            mServerSelectionGroup.addView(rdoBtn);
            uniqueId++;
        }
        mSettingsLayout.addView(serverViewTypeLayout);
    }

    /**
     * Adds a button that opens the renew-membership view with empty strings and false as its
     * arguments.
     */
    private void addSimulateRenewButton() {
        TextView textView = new BaseTextView(getContext());
        FontManager.setFont(textView, 2);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.aarp_accessible_red));
        textView.setGravity(Gravity.CENTER);

        textView.setText(getString(R.string.renew_membership));

        textView.setOnClickListener(view -> ViewUtility.showRenewMembershipView(getActivity(), "", "", false));

        int padding = ((int) getResources().getDimension(R.dimen.ten_dp));
        textView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = padding * 2;
        layoutParams.bottomMargin = padding * 3;
        mSettingsLayout.addView(textView, layoutParams);
    }

    /**
     * Adds the submit button, which runs handleSettingSubmit through mOnSubmitClickListener.
     */
    private void addSubmitBtn() {
        TextView textView = new BaseTextView(getContext());
        FontManager.setFont(textView, 2);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fifteen_sp));
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.aarp_accessible_red));
        textView.setGravity(Gravity.CENTER);

        textView.setText(getString(R.string.submit));

        textView.setOnClickListener(mOnSubmitClickListener);

        int padding = ((int) getResources().getDimension(R.dimen.ten_dp));
        textView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = padding * 2;
        layoutParams.bottomMargin = padding * 3;
        mSettingsLayout.addView(textView, layoutParams);
    }

    /**
     * Builds the web view row and stores the group, field and label used by
     * mOnWebViewSettingsSelectionListener and updateWebViewSettings.
     */
    private void addWebViewTypes() {
        final ArrayList<RequestTypes> webViewTypes = mAppSettings.getWebViewTypes();
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View webViewTypeLayout = inflater.inflate(R.layout.row_layout_setting_selection, mSettingsLayout, false);

        mWebViewRadioGroups = webViewTypeLayout.findViewById(R.id.radio_group);
        mTxtFieldWebViewServiceApi = webViewTypeLayout.findViewById(R.id.txt_field_custom_path);
        mTxtCustomWebViewPath = webViewTypeLayout.findViewById(R.id.txt_custom_path);

        FontManager.setFont(mTxtFieldWebViewServiceApi, 2);

        TextView txtTitle = webViewTypeLayout.findViewById(R.id.txt_setting_title);

        txtTitle.setText(getString(R.string.web_view));
        // The raw resource text is set first; the prefill call below replaces it with the same
        // string formatted with the saved type.
        mTxtCustomWebViewPath.setText(R.string.web_view_custom_base_path);

        mTxtFieldWebViewServiceApi.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        ViewUtility.setNormalBackgroundForEditText(mTxtFieldWebViewServiceApi);

        final RequestTypes defaultRequestType = SettingsSharedPreferenceUtility.getWebViewType();

        // The field is editable at start only when the saved web view type is Custom.
        mTxtFieldWebViewServiceApi.setEnabled(defaultRequestType.getType().equals(CUSTOM));

        getWebviewsApiname(defaultRequestType);

        int requestsTypes = webViewTypes.size();
        int availableWidth =
                ScreenUtility.getScreenWidthInPixels(getContext()) - (int) getResources().getDimension(R.dimen.twenty_two_dp);
        int layoutWidth = availableWidth / requestsTypes;

        int uniqueId = 0;
        for (RequestTypes requestTypes : webViewTypes) {
            final RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.layout_red_radio_btn, mServerSelectionGroup, false);
            radioButton.setText(requestTypes.getType());
            radioButton.setId(uniqueId);
            radioButton.setTypeface(null, Typeface.BOLD);

            // The matching button is tagged with the saved instance, so a custom endpoint
            // persisted earlier is the object that submit updates.
            if (requestTypes.equals(defaultRequestType)) {
                radioButton.setChecked(true);
                radioButton.setTag(defaultRequestType);
            } else {
                radioButton.setTag(requestTypes);

            }
            FontManager.setFont(radioButton, 2);
            radioButton.setOnClickListener(mOnWebViewSettingsSelectionListener);
            radioButton.getLayoutParams().width = layoutWidth;
            mWebViewRadioGroups.addView(radioButton);
            uniqueId++;
        }
        // The row was inflated with mSettingsLayout as parent, so its LayoutParams already exist
        // as LinearLayout params. They are given a 30dp top margin before the row is added.
        LinearLayout.LayoutParams mPageLayoutParams =
                (LinearLayout.LayoutParams) webViewTypeLayout.getLayoutParams();
        mPageLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.thirty_dp);
        mSettingsLayout.addView(webViewTypeLayout, mPageLayoutParams);
    }

    /**
     * Writes the given type's endpoint into the content field and formats the content label with
     * the type name; nothing is returned. It is called both at build time and from the listener.
     */
    private void getContentApiname(RequestTypes defaultRequestType) {
        mTxtFieldContentApi.setText(defaultRequestType.getEndpoint());
        mTxtCustomContentServerPath.setText(
                String.format(getResources().getString(R.string.content_api_title),
                        defaultRequestType.getType()));

    }

    /**
     * Writes the type's endpoint into the API field and formats the service label with the type
     * name.
     */
    private void getServiceApiName(RequestTypes defaultRequestType) {
        mTxtFieldServiceApi.setText(defaultRequestType.getEndpoint());
        mTxtCustomServerPath.setText(
                String.format(getResources().getString(R.string.service_api_title),
                        defaultRequestType.getType()));
    }

    /**
     * Writes the type's endpoint into the web view field and formats the web view label, using the
     * same resource string that addWebViewTypes sets first.
     */
    private void getWebviewsApiname(RequestTypes defaultRequestType) {
        mTxtFieldWebViewServiceApi.setText(defaultRequestType.getEndpoint());
        mTxtCustomWebViewPath.setText(
                String.format(getResources().getString(R.string.web_view_custom_base_path),
                        defaultRequestType.getType()));

    }

    /**
     * Called when the settings asset cannot be read. It closes the progress dialog opened in init
     * and shows the error's string form in a short toast; no rows are built.
     */
    private void handleError(Serializable error) {
        DialogUtility.cancelProgressDialog();
        Toast.makeText(getContext(), "Error:" + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each validator is called in turn with no short-circuit, so every invalid row gets
     * highlighted. The order is web view, API, content. Each failure calls requestFocus, so the
     * last failing row ends up with focus. Rows that pass are saved even when another row fails.
     * For example, if the web view and content rows fail, errorCount is 2, the summary uses
     * numberToWord for 2, and the content field has focus.
     */
    private void handleSettingSubmit() {
        mTxtError.setVisibility(View.GONE);
        boolean goBackToIntro = true;
        int errorCount = 0;
        if (!updateWebViewSettings()) {
            goBackToIntro = false;
            errorCount++;
        }
        if (!updateServerSettings()) {
            goBackToIntro = false;
            errorCount++;
        }
        if (!updateContentSettings()) {
            goBackToIntro = false;
            errorCount++;
        }
        // A single invalid field is only highlighted; a summary is shown for several
        if (errorCount > 1) {
            final String errMessage =
                    String.format(getString(R.string.please_fix_errors), StringsUtility.numberToWord(getContext(), errorCount));
            mTxtError.setText(errMessage);
            mTxtError.setVisibility(View.VISIBLE);
        }

        // Runs only when all three rows passed. The AWS endpoint is updated from the base URL just
        // refreshed by the validators, the app is relaunched at the intro activity, and the
        // current activity is finished so it does not stay on the back stack.
        if (goBackToIntro) {
            AWSManager.getInstance().updateEndPoint(Urls.getInstance().getBaseUrl());
            final Intent introIntent = new Intent(getContext(), IntroGetStartedActivity.class);
            AppUtility.relaunchApp(introIntent, getContext());
            getActivity().finish();
        }
    }

    /**
     * Shows a progress dialog and starts reading the settings asset. The screen is filled in from
     * the reader's callbacks, not from this method.
     */
    private void init() {
        DialogUtility.showProgressDialog(getContext(), true);
        FileReader fileReader = new FileReader(new FileReader.IntrFileReader() {
            @Override
            public void onCompleted(String contents) {
                Gson gson = new Gson();
                // Gson maps the asset's JSON onto AppSettings. The rows are built only after this
                // assignment, because every add method reads mAppSettings.
                mAppSettings = gson.fromJson(contents, AppSettings.class);
                updateSettings();
            }

            @Override
            public void onError(Exception e) {
                handleError(e);
            }
        });
        // The asset name must match a file packaged with the app; if the read fails, onError
        // reports it through handleError.
        fileReader.readFromAsset("settings_json.txt");

    }

    /**
     * Adds a two-position toggle for the DBR environment. Position 0 means the stored flag is
     * true, and the flag defaults to true when nothing has been stored yet.
     */
    private void initDBREnvSwitch() {
        DBRSetting view = new DBRSetting(getContext());
        boolean isDbrSetToProd =
            SharedPreferencesUtility.getBoolean(getContext(), "IS_DBR_ENVIRONMENT_SET_TO_PROD", true);
        ToggleSwitch ts = view.findViewById(R.id.dbrSwitch);
        ts.setCheckedTogglePosition(isDbrSetToProd ? 0 : 1);
        ts.setOnToggleSwitchChangeListener((pos, checked) -> {
            // The new position is written as soon as the toggle changes, without waiting for
            // submit, so this setting takes effect independently of the URL rows.
            SharedPreferencesUtility.setBoolean(getContext(), "IS_DBR_ENVIRONMENT_SET_TO_PROD", (pos == 0));
        });
        int padding = ((int) getResources().getDimension(R.dimen.ten_dp));
        view.setPadding(0, padding, padding, padding);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = padding * 3;
        mSettingsLayout.addView(view, layoutParams);
    }

    /**
     * Caches the container that every add method appends to, and the summary error view used by
     * handleSettingSubmit.
     */
    private void initView(final View view) {
        mSettingsLayout = view.findViewById(R.id.layout_setting);
        mTxtError = view.findViewById(R.id.txt_error);
    }

    /**
     * Only defers to the superclass; no state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * init runs here, after onCreateView, so mSettingsLayout is already set when the asynchronous
     * read finishes and the rows are added.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root layout is inflated without attaching to the container; the fragment framework
        // attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.fragment_configuration, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * Marks a row as invalid with an error background on the field and a red label, then moves
     * focus to the field.
     */
    private void showInvalidUrlError(EditText editText, TextView textView) {
        ViewUtility.setErrorBackgroundForEditText(editText);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.aarp_accessible_red));
        editText.requestFocus();
    }

    /**
     * Reads the tag of the checked content button. For Custom, the typed text must match
     * Patterns.WEB_URL as a whole, so text with spaces such as "my server" fails and returns false
     * before anything is saved. An accepted URL is written into the tagged RequestTypes object,
     * and the row's normal look is restored. Non-custom choices skip validation. Either way the
     * choice is persisted and the content URL and key in Urls are refreshed.
     */
    private boolean updateContentSettings() {
        int index = mContentApiSelectionGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = (RadioButton) mContentApiSelectionGroup.findViewById(index);
        RequestTypes selectedReqType = (RequestTypes) selectedRadioButton.getTag();
        if (selectedReqType.getType().equals(CUSTOM)) {
            final String serviceUrl = mTxtFieldContentApi.getText().toString();
            if (!Patterns.WEB_URL.matcher(serviceUrl).matches()) {
                showInvalidUrlError(mTxtFieldContentApi, mTxtCustomContentServerPath);
                return false;
            } else {
                selectedReqType.setEndpoint(serviceUrl);
                ViewUtility.setNormalBackgroundForEditText(mTxtFieldContentApi);
                mTxtCustomContentServerPath.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            }
        }
        SettingsSharedPreferenceUtility.setCMSType(selectedReqType);
        Urls.getInstance().setContentUrl();
        Urls.getInstance().setmContentApiKey();
        return true;
    }

    /**
     * Keeps the API field editable only for Custom. Otherwise it clears any error background and
     * disables the field; the label colour is left unchanged.
     */
    private void updateEditField(RequestTypes requestTypes) {
        if (TextUtils.equals(requestTypes.getType(), CUSTOM)) {
            mTxtFieldServiceApi.setEnabled(true);
        } else {
            ViewUtility.setNormalBackgroundForEditText(mTxtFieldServiceApi);
            mTxtFieldServiceApi.setEnabled(false);
        }
    }

    /**
     * Validates and saves the API row in the same way as updateContentSettings, then refreshes the
     * base URL and API key in Urls from the saved choice.
     */
    private boolean updateServerSettings() {
        int index = mServerSelectionGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = (RadioButton) mServerSelectionGroup.findViewById(index);
        RequestTypes selectedReqType = (RequestTypes) selectedRadioButton.getTag();
        if (selectedReqType.getType().equals(CUSTOM)) {
            final String serviceUrl = mTxtFieldServiceApi.getText().toString();
            if (!Patterns.WEB_URL.matcher(serviceUrl).matches()) {
                showInvalidUrlError(mTxtFieldServiceApi, mTxtCustomServerPath);
                return false;
            } else {
                selectedReqType.setEndpoint(serviceUrl);
                ViewUtility.setNormalBackgroundForEditText(mTxtFieldServiceApi);
                mTxtCustomServerPath.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            }
        }
        SettingsSharedPreferenceUtility.setServerType(selectedReqType);
        Urls.getInstance().setBaseUrl();
        Urls.getInstance().setmApikey();
        return true;
    }

    /**
     * Closes the progress dialog, then builds the screen only when the asset lists at least one
     * API server type. The order of the calls below is the order of the views on screen. The
     * geofence buttons are added only when a user is signed in.
     */
    private void updateSettings() {
        DialogUtility.cancelProgressDialog();
        if (!mAppSettings.getServerTypes().isEmpty()) {
            addServerTypesToSettings();

            addContentViewTypes();

            addWebViewTypes();

            if (UserManager.getInstance().getCurrentUser() != null) {
                addGeofenceButton();
                addGeofenceLogButton();
            }

            addAppVersionName();

            addSubmitBtn();

            addCrashBtn();

            addOktaTokenButton();

            addSimulateRenewButton();

            initDBREnvSwitch();
        }
    }

    /**
     * Validates and saves the web view row in the same way as the other two rows. After saving the
     * web view type, it refreshes the base URL and API key in Urls, the same two calls that
     * updateServerSettings makes.
     */
    private boolean updateWebViewSettings() {
        int index = mWebViewRadioGroups.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = (RadioButton) mWebViewRadioGroups.findViewById(index);
        RequestTypes selectedReqType = (RequestTypes) selectedRadioButton.getTag();
        if (selectedReqType.getType().equals(CUSTOM)) {
            final String serviceUrl = mTxtFieldWebViewServiceApi.getText().toString();
            if (!Patterns.WEB_URL.matcher(serviceUrl).matches()) {
                showInvalidUrlError(mTxtFieldWebViewServiceApi, mTxtCustomWebViewPath);
                return false;
            } else {
                selectedReqType.setEndpoint(serviceUrl);
                ViewUtility.setNormalBackgroundForEditText(mTxtFieldWebViewServiceApi);
                mTxtCustomWebViewPath.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            }
        }
        SettingsSharedPreferenceUtility.setWebViewType(selectedReqType);
        Urls.getInstance().setBaseUrl();
        Urls.getInstance().setmApikey();
        return true;
    }
}
