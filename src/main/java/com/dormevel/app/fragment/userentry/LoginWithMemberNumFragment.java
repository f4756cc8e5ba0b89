/*
 * Drives a member-number sign-in screen: the continue button is enabled only while the entered
 * text passes a length check. On continue, it sends a member "find" lookup and routes by the
 * response's lookup value. A registered member goes to email login with the member data prefilled,
 * while an unregistered or ambiguous one goes to identity verification. Failures and server errors
 * are shown in the host activity's shared error label, with any outage alert taking precedence. A
 * number saved in preferences is restored once on resume and then removed.
 */
package com.dormevel.app.fragment.userentry;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.BaseFragment.IntrFragmentCommunicator;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.search.MemberMetro;
import com.dormevel.app.model.search.MemberSearchResponse;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.apache.commons.lang3.StringUtils;

public class LoginWithMemberNumFragment extends LoginBaseFragment {
    /**
     * Preference key for a member number that is restored into the field on resume.
     */
    private static final String ENTERED_NUMBER = "mem_num";
    private EditText mTextFieldMemberNumber;
    private TextView mTxtLogin;
    private TextView mTxtError;
    private TextView mTxtMemberNumberError;
    private TextView mTxtMemberNumberLabel;
    /**
     * Cap on the field's length, enforced by the input filter set in onCreateView.
     */
    private final static int MAX_DIGIT = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through a themed clone of the inflater, so this layout gets the dark or light
        // red theme without changing the activity's theme.
        boolean isDarkTheme = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        int style = isDarkTheme ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
        final LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), style));
        View mView = localInflater.inflate(R.layout.fragment_login_with_member_number, container, false);
        initViews(mView);
        // The length filter truncates input longer than MAX_DIGIT, so typed or pasted text never
        // exceeds 10 characters.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(MAX_DIGIT);//limit length
        mTextFieldMemberNumber.setFilters(fArray);

        return mView;
    }

    @Override
    public boolean onBackPressed() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MEMBER_NUMBER-BACK");
        return super.onBackPressed();
    }

    private void initViews(View mView) {
        mTextFieldMemberNumber = (EditText) mView.findViewById(R.id.txt_field_member_number);
        // Every text change rechecks whether the login button should be enabled.
        mTextFieldMemberNumber.addTextChangedListener(mTextWatcher);

        FontManager.setFont(mTextFieldMemberNumber, 2) ;

        mTxtLogin = (TextView) mView.findViewById(R.id.btn_log_in);
        mTxtLogin.setOnClickListener(mOnClickListener);
        // This label is looked up in the activity, not in the fragment's view, so it is shared
        // with the host. It starts hidden.
        mTxtError = (TextView) getActivity().findViewById(R.id.txt_error);
        mTxtError.setVisibility(View.GONE);
        mTxtMemberNumberError = (TextView) mView.findViewById(R.id.txt_member_number_error);
        mTxtMemberNumberLabel = (TextView) mView.findViewById(R.id.txt_member_number_label);

        TextView txtRegister = (TextView) mView.findViewById(R.id.btn_register);
        txtRegister.setOnClickListener(mOnClickListener);
        TextView txtForgotYourNumber = (TextView) mView.findViewById(R.id.txt_forgot_your_number);
        txtForgotYourNumber.setOnClickListener(mOnClickListener);
        // The label text is wrapped in an underline tag and rendered as HTML so it looks like a
        // link.
        txtForgotYourNumber.setText(Html.fromHtml("<u>" + getString(R.string.forgot_your_member_number) + "</u>"));

        // Sets the initial button state, which is disabled while the field is empty.
        verifyLoginBtnState();
    }

    private void verifyLoginBtnState() {
        ViewUtility.setViewState(mTxtLogin, isValidArrpMemberNumber());
    }

    /**
     * Only emptiness and trimmed length are checked; there is no digit check. For example, "12345"
     * gives true and "" gives false.
     */
    private boolean isValidArrpMemberNumber() {
        String memberNumber = mTextFieldMemberNumber.getText().toString();
        if (TextUtils.isEmpty(memberNumber)) {  // Check for empty.
            return false;
        } else if (TextUtils.isEmpty(memberNumber) || memberNumber.trim().length() > 10) {  // member number max length of 10 digit check
            return false;
        } else {
            return true;
        }
    }

    /**
     * A single listener serves all three clickable views, dispatching on the view id. Only
     * continue and forgot-number log a click action.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.btn_log_in:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MEMBER_NUMBER-CONTINUE");
                handleLoginClick();
                break;
            case R.id.btn_register:
                handleRegisterClick();
                break;
            case R.id.txt_forgot_your_number:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MEMBER_NUMBER-FORGOT_PASSWORD");
                handleForgotNumBtnClick();
                break;
        }
    };

    /**
     * The screen switch and title change happen only when the host implements the fragment
     * communicator.
     */
    private void handleForgotNumBtnClick() {
        MemberLookUpFragment fragment = new MemberLookUpFragment();
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, MemberLookUpFragment.class.getSimpleName());
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.member_lookup));
        }
    }

    /**
     * Clears the field-level error before the request. The untrimmed field text is sent as the
     * member number.
     */
    private void handleLoginClick() {
        mTxtMemberNumberError.setVisibility(View.GONE);
        RequestLoginBody rq = new RequestLoginBody();
        rq.setMemberNumber(mTextFieldMemberNumber.getText().toString());
        // Resolves to this class's own error listener, because its private field of the same name
        // hides the inherited one.
        initiateMemberLogin(rq, listenerLoginSuccess, volleyError, NetworkCallManager.MEMBER_API.find);
        AdobeAnalyticsUtils.trackLoginAttempt("Member Number");
    }

    private final Response.Listener<MemberSearchResponse> listenerLoginSuccess = new Response.Listener<MemberSearchResponse>() {
        @Override
        public void onResponse(final MemberSearchResponse response) {
            DialogUtility.cancelPriorityProgressDialog(false);
            // A null response, or any status other than "OK", counts as an incorrect member
            // number. In the OK case, the field's error styling is reset.
            if (response != null && "OK".equals(response.getStatus())) {
                mTxtMemberNumberError.setVisibility(View.GONE);
                mTxtMemberNumberLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                ViewUtility.setNormalBackgroundForEditText(mTextFieldMemberNumber);

                // A registered number opens email login in MemberLookup mode. It passes a member
                // built from the typed number plus the response's email and pid, and a
                // "REGISTERED" flag.
                if ("REGISTERED".equalsIgnoreCase(response.getLookup())) {
                    Bundle b = new Bundle();
                    Member member = new MemberMetro();
                    member.setMemberNumber(mTextFieldMemberNumber.getText().toString());
                    member.setEmail(response.getEmail());
                    member.setPid(response.getPid());
                    b.putString("REGISTERED", "IS_REGISTERED");
                    LoginWithEmailFragment fragment = new LoginWithEmailFragment();
                    b.putSerializable("member_data", member);
                    fragment.setMode(LoginWithEmailFragment.Mode.MemberLookup);
                    fragment.setArguments(b);
                    if (getActivity() instanceof IntrFragmentCommunicator) {
                        ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, LoginWithEmailFragment.class.getSimpleName());
                        ((LoginActivity) getActivity()).updateTitle(getString(R.string.log_in));
                    }
                } else if ("NOT_REGISTERED".equalsIgnoreCase(response.getLookup()) || "AMBIGUOUS".equalsIgnoreCase(response.getLookup())) {
                    // For unregistered or ambiguous lookups, the whole response, stamped with the
                    // typed number, goes to identity verification. Any other lookup value leaves
                    // the screen unchanged.
                    Fragment fragment = new VerifyIdentityFragment();
                    Bundle b = new Bundle();
                    response.setMemberNumber(mTextFieldMemberNumber.getText().toString());
                    b.putSerializable("member_data", response);
                    fragment.setArguments(b);
                    if (getActivity() instanceof IntrFragmentCommunicator) {
                        ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, VerifyIdentityFragment.class.getSimpleName());
                    }
                }
            } else {
                // Logged as a failed find before the user sees the member-number error.
                ErrorLogHelper.logError("Find Member Task Failed", "Error Response: response null or status != OK", "");
                String memberNumberError = getString(R.string.member_number_error_message);
                handleLoginError(memberNumberError, "Member number incorrect");
            }
        }
    };

    /**
     * Shows the outage alert if there is one, otherwise the given text. It refocuses the field and
     * records the failure type for analytics.
     */
    private void handleLoginError(String error, String errorType) {
        String outageMessage = ApiFeedList.getOutageAlertMessage();
        if (StringUtils.isNotEmpty(outageMessage)) {
            mTxtError.setText(outageMessage);
        } else {
            mTxtError.setText(error);
        }
        mTxtError.setVisibility(View.VISIBLE);
        mTextFieldMemberNumber.requestFocus();
        AdobeAnalyticsUtils.trackLoginFailure("Now Member Number", errorType);
    }

    /**
     * Server errors use the generic server message, and the analytics failure type comes from the
     * Volley error.
     */
    private final Response.ErrorListener volleyError = error -> {
        DialogUtility.cancelPriorityProgressDialog(false);
        Logger.d("Volley", "volleyError " + error.getLocalizedMessage());
        String errorMessage = AARPNowApplication.getInstance().getString(R.string.server_error);
        handleLoginError(errorMessage, AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error));
    };

    /**
     * Logs the method-toggle action each time this page becomes visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            AdobeAnalyticsUtils.trackLoginMethodToggleAction("Log In with Member Number");
    }

    /**
     * Opens registration and retitles the screen, again only when the host implements the
     * communicator.
     */
    private void handleRegisterClick() {
        RegistrationFragment fragment = new RegistrationFragment();
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, RegistrationFragment.class.getSimpleName());
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.register));
        }
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            verifyLoginBtnState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Restores a saved number once and then removes it. A later resume leaves the field alone
        // unless the key is stored again.
        if (SharedPreferencesUtility.getString(getActivity(), ENTERED_NUMBER) != null) {
            mTextFieldMemberNumber.setText(SharedPreferencesUtility.getString(getActivity(), ENTERED_NUMBER));
            SharedPreferencesUtility.remove(getActivity(), ENTERED_NUMBER);
        }
    }
}
