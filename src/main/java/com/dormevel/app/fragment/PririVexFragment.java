/*
 * Member-number entry screen. Continue stays disabled until the member-number field has text, and
 * a tap sends the member number, the trimmed last name and the ZIP to the handler. The last-name
 * and ZIP rows appear only after promptForAdditionalInformation is called. The other link opens
 * the join screen through ViewUtility, and both taps record a click action before they act.
 */
package com.dormevel.app.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.utility.PririVexHandler;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;

/**
 * Collects the member number, plus last name and ZIP when asked for them, and passes them to the
 * PririVexHandler. setErrorHandler must be called before Continue is tapped.
 */
public class PririVexFragment extends Fragment {
    /**
     * Receives the connect call. It is never created here, only supplied from outside through
     * setErrorHandler.
     */
    private PririVexHandler mHandler;
    private EditText mMemberNumber;
    private BaseTextView mContinueButton;
    private EditText mLastName;
    private EditText mZip;
    private View mZipCodeView;
    private View mLastNameView;

    /**
     * Reads all three fields even while the last-name and ZIP rows are hidden, so those values may
     * be empty strings. Only the last name has surrounding spaces stripped; the member number and
     * ZIP are sent as typed.
     */
    private void connectContinuePressed() {
        mHandler.connect(mMemberNumber.getText().toString(),
                mLastName.getText().toString().trim(),
                mZip.getText().toString());
    }

    public PririVexFragment() {
        //required constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_connect, container, false);
        mMemberNumber = v.findViewById(R.id.connect_member_number);
        mLastNameView = v.findViewById(R.id.connect_entire_last_name);
        mLastName = v.findViewById(R.id.lastname);
        mZip = v.findViewById(R.id.zipcode);
        mZipCodeView = v.findViewById(R.id.connect_zip_layout);
        mContinueButton = v.findViewById(R.id.connect_continue);
        // Starts disabled because the member field starts empty; the watcher below keeps the state
        // in step with every edit.
        ViewUtility.setViewState(mContinueButton, false);
        mMemberNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button, even a single space, and clearing the
                // field disables it again.
                ViewUtility.setViewState(mContinueButton, !TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
                //nothing
            }
        });
        mContinueButton.setOnClickListener(connect -> {
            //Analytics Tracking
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONNECT_MEMBERSHIP-CONTINUE");
            connectContinuePressed();
        });
        v.findViewById(R.id.connect_join).setOnClickListener(join -> {
            //Analytics Tracking
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONNECT_MEMBERSHIP-NOT_MEMBER");
            connectJoinPressed();
        });
        return v;
    }

    /**
     * Must be called after onCreateView, since both row views are null until then.
     */
    public void promptForAdditionalInformation() {
        mLastNameView.setVisibility(View.VISIBLE);
        mZipCodeView.setVisibility(View.VISIBLE);
    }

    private void connectJoinPressed() {
        ViewUtility.showJoinNowScreen(getActivity(), "", "", false);
    }

    public void setErrorHandler(PririVexHandler val) {
        mHandler = val;
    }
}
