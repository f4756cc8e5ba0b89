/*
 * Asks a member to confirm their identity by answering one challenge (birthday, first name, last
 * name or postal code) before the login flow continues. The challenge comes from the member lookup
 * passed in the arguments: it rotates through the offered challenges via a stored counter, falls
 * back to a random one, and can be replaced once by a stored override read in onResume. showView
 * reveals only that challenge's field, and every edit or date pick re-checks whether Continue is
 * enabled. Continue validates the input and sends a request to the member challenge endpoint. The
 * success listener then routes to account selection, login, registration or a not-found screen.
 */
package com.dormevel.app.fragment.userentry;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.search.MemberMetro;
import com.dormevel.app.model.search.MemberSearchResponse;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import customview.BaseTextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Verify Identity Fragment
 */
public class VerifyIdentityFragment extends LoginBaseFragment {
    //region Inner Enums
    private static final String CHALLENGE_NAME = "challenge";
    /**
     * Shared-preference keys: CHALLENGE_NAME holds the one-shot challenge override, and ORDER
     * holds the rotation index used by setData.
     */
    private static final String ORDER = "order";

    private enum Challenges {
        birthday, name, lastname, zip;

        /**
         * valueOf needs the exact, case-sensitive constant name; a null or unknown string throws
         * and is caught, so the result falls back to birthday. For example "lastName" becomes
         * birthday, not lastname.
         */
        public static Challenges toChallenge(String str) {
            try {
                return valueOf(str);
            } catch (Exception ex) {

                return birthday;
            }
        }

        public static Challenges getRandomChallenge(){
            // Math.random is in [0, 1), so the index is 0 to 3; a draw of 0.6 gives 0.6 * 4 = 2.4,
            // truncated to 2, which is lastname.
            return values()[(int) (Math.random() * values().length)];
        }
    }

    /**
     * Both fields hold resource ids, not resolved values; onCreateView sets them and they are
     * resolved against the context each time an error is drawn.
     */
    private int mColorError;
    private int mDrawableErrorBorder;
    //endregion

    //region Member Fields
    private BaseTextView mTxtBtnContinue;
    /**
     * Only the field for mChallenge is made visible by showView; the others stay hidden and are
     * never read.
     */
    private EditText mFieldZipCode, mFieldFirstName, mFieldLastName;
    private BaseTextView mFieldBirthday;
    /**
     * Stays null until a date is picked; isFieldFilled treats null as an unanswered birthday, and
     * showDatePicker uses it as the picker's starting date.
     */
    private Calendar mDateOfBirth;
    /**
     * Taken from the lookup arguments when non-empty; sent in the challenge request and copied
     * onto the returned member data.
     */
    private String mMemberNumber;
    private Challenges mChallenge;

    /**
     * Shared by the Continue button (attached in initViews) and the birthday field (attached only
     * in showView's birthday case).
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txt_birthday:
                    showDatePicker();
                    break;
                case R.id.btn_continue:
                    validateFields();
                    break;
            }
        }
    };

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on each edit of whichever text field showView attached this watcher to, so
            // Continue turns on or off as the field becomes non-empty or empty.
            verifyContinueBtnState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private final DatePickerDialog.OnDateSetListener mBirthdateSetListener =
        new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, the same as the getMonths array, so index 0 gives the
                // first month name and the label reads e.g. "<month> 9 1960".
                String[] monthArray = new DateFormatSymbols().getMonths();
                mFieldBirthday.setText(monthArray[monthOfYear] + " " + dayOfMonth + " " + year);
                mDateOfBirth = Calendar.getInstance();
                // This Calendar.set overload leaves the millisecond field holding the current
                // time's value, so the following lines fix every time field explicitly and set
                // milliseconds to 1.
                mDateOfBirth.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                mDateOfBirth.set(Calendar.HOUR_OF_DAY, 0);
                mDateOfBirth.set(Calendar.MINUTE, 0);
                mDateOfBirth.set(Calendar.SECOND, 0);
                mDateOfBirth.set(Calendar.MILLISECOND, 1);

                // Needed because picking a date changes no text field, so the text watcher never
                // fires for the birthday challenge.
                verifyContinueBtnState();
            }
        };
    //endregion

    //region Defined network interfaces
    private final Response.Listener<MemberSearchResponse> listenerLoginSuccess =
        new Response.Listener<MemberSearchResponse>() {
            @Override
            public void onResponse(MemberSearchResponse response) {
                // The progress dialog is dismissed first, on every branch that follows.
                DialogUtility.cancelPriorityProgressDialog(false);

                if (response != null && response.getChallenge() != null && "OK".equals(response.getStatus())
                        && "SUCCESS".equals(response.getChallenge())) {
                    // Stamps the member number onto the response before it is passed on as
                    // "member_data" to the account list.
                    response.setMemberNumber(mMemberNumber);

                    if (response.getMembers() != null) {
                        MemberMetro member = null;
                        // More than one matching account: the whole response goes to the account
                        // selection screen.
                        if (response.getMembers().size() > 1) {
                            //show all accounts
                            SharedMembershipFragment sharedMembershipFragment =
                                new SharedMembershipFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member_data", response);
                            sharedMembershipFragment.setArguments(bundle);
                            if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
                                // The pop removes this fragment so the next screen replaces it
                                // instead of stacking on top; the cast to LoginActivity can throw,
                                // which is only logged so the new fragment still loads.
                                try {
                                    ((LoginActivity) getActivity()).popFragmentFromBackStack();
                                } catch (Exception e) {
                                    Logger.printStackTrace(e);
                                }
                                ((BaseFragment.IntrFragmentCommunicator) getActivity())
                                    .loadFragmentWithStateLoss(sharedMembershipFragment,
                                        SharedMembershipFragment.class.getSimpleName());
                            }
                        } else if (response.getMembers().size() == 0) {
                            // No matching accounts only produces a visible error for the name
                            // challenges; for zip and birthday this branch changes no view.
                            if (mChallenge == Challenges.lastname) {
                                lastNameErrorMessage();
                            } else if (mChallenge == Challenges.name) {
                                firstNameErrorMessage();
                            }
                        } else {
                            //show that one account
                            for (MemberMetro member2 : response.getMembers()) {
                                // Reached only when the list has exactly one element, so the loop
                                // leaves member holding that single account.
                                member = member2;
                            }
                            if (member != null) {
                                Bundle bundle = new Bundle();
                                member.setMemberNumber(mMemberNumber);
                                bundle.putSerializable("member_data", member);
                                // An account with status "REGISTERED" goes to email login; any
                                // other status goes to registration. Both get the account in
                                // "member_data" and run in MemberLookup mode.
                                if ("REGISTERED".equals(member.getStatus())) {
                                    LoginWithEmailFragment loginWithEmailFragment =
                                        new LoginWithEmailFragment();
                                    loginWithEmailFragment.setMode(LoginWithEmailFragment.Mode.MemberLookup);
                                    loginWithEmailFragment.setArguments(bundle);

                                    if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
                                        try {
                                            ((LoginActivity) getActivity()).popFragmentFromBackStack();
                                        } catch (Exception e) {
                                            Logger.printStackTrace(e);
                                        }

                                        ((BaseFragment.IntrFragmentCommunicator) getActivity())
                                            .loadFragmentWithStateLoss(loginWithEmailFragment,
                                                LoginWithEmailFragment.class.getSimpleName());

                                        ((LoginActivity) getActivity()).updateTitle(
                                            getString(R.string.log_in));
                                    }
                                } else {
                                    RegistrationFragment registrationFragment =
                                        new RegistrationFragment();
                                    registrationFragment.setMode(RegistrationFragment.Mode.MemberLookup);
                                    registrationFragment.setArguments(bundle);

                                    if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
                                        try {
                                            ((LoginActivity) getActivity()).popFragmentFromBackStack();
                                        } catch (Exception e) {
                                            Logger.printStackTrace(e);
                                        }

                                        ((LoginActivity) getActivity()).updateTitle(
                                            getString(R.string.register));

                                        ((BaseFragment.IntrFragmentCommunicator) getActivity())
                                            .loadFragmentWithStateLoss(registrationFragment,
                                                RegistrationFragment.class.getSimpleName());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    String message = getString(R.string.member_identity_not_match);
                    // Any response that is null, lacks a challenge, or is not status "OK" with
                    // challenge "SUCCESS" replaces the screen with the not-found page in Verify
                    // mode and logs the failure.
                    showMemberNotFoundFragment();
                    ErrorLogHelper.logError("Member Challenge Task Failed",
                        "Error response: response was null or status != Ok or success", "");
                }
            }
        };

    private final Response.ErrorListener volleyError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            DialogUtility.cancelPriorityProgressDialog(false);
            Logger.d("Volley", "volleyError " + error.getLocalizedMessage());
            // Read from the application instance rather than the fragment, so no attached fragment
            // is needed to get the text; handleLoginError then shows it only if the view still
            // exists.
            String errorResponse = AARPNowApplication.getInstance().getString(R.string.server_error);
            AdobeAnalyticsUtils.trackLoginFailure("Email & Password",
                AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error));
            handleLoginError(errorResponse);
        }
    };
    //endregion

    //region Fragment override methods
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final int theme;
        // The "darkenColors" preference chooses the theme, and the error border drawable is picked
        // to match it.
        boolean darkenResource = SharedPreferencesUtility.getBoolean(getContext(),
            "darkenColors");
        if (darkenResource) {
            theme = R.style.AARPTheme_Dark_Red;
            mDrawableErrorBorder = R.drawable.red_gradient_with_boundary;
        } else {
            theme = R.style.AARPTheme_Light_Red;
            mDrawableErrorBorder = R.drawable.red_light_gradient_with_boundary;
        }

        mColorError = R.color.aarp_accessible_red;

        // Inflating through an inflater cloned with a themed context makes the layout's theme
        // attributes resolve against the chosen red theme instead of the activity's own.
        final LayoutInflater Inflator = inflater.cloneInContext(
            new ContextThemeWrapper(getActivity(), theme));
        View view = Inflator.inflate(R.layout.fragment_verify_identity, container,
            false);
        // initViews runs setData, which picks the challenge and shows its field, so the view is
        // fully set up before it is returned.
        initViews(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LoginActivity) getActivity()).updateTitle(getString(R.string.verify));
        // This is a one-shot override. It is removed after reading so it applies only once. Values
        // must match the enum constant names (birthday, name, lastname, zip), not the server field
        // names used by setChallenge. It is read after onCreateView has already run showView, so
        // the overriding field is shown and the button state re-checked here.
        if (SharedPreferencesUtility.getString(getActivity(), CHALLENGE_NAME) != null) {
            mChallenge = Challenges.toChallenge(
                SharedPreferencesUtility.getString(getActivity(), CHALLENGE_NAME));
            SharedPreferencesUtility.remove(getActivity(), CHALLENGE_NAME);
            showView(getView());
            verifyContinueBtnState();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Tracks the screen view for analytics only when the fragment reports that it became
            // visible to the user.
            AdobeAnalyticsUtils.trackScreen(
                "Verify Identity", "Conversion");
        }
    }
    //endregion

    //region private methods
    private void handleLoginError(String errorMessage) {
        // The view can be gone by the time a network error arrives, so the error text is only
        // shown while it exists.
        if (getView() != null) {
            TextView txt_error = getView().findViewById(R.id.txt_error);
            txt_error.setText(errorMessage);
            txt_error.setVisibility(View.VISIBLE);
        }
    }

    private void initViews(View view) {
        mTxtBtnContinue = view.findViewById(R.id.btn_continue);
        mTxtBtnContinue.setOnClickListener(mOnClickListener);
        mFieldZipCode = view.findViewById(R.id.txt_postal_code);
        mFieldBirthday = view.findViewById(R.id.txt_birthday);
        mFieldFirstName = view.findViewById(R.id.txt_firstname);
        mFieldLastName = view.findViewById(R.id.txt_lastname);
        // The four field references must be assigned before setData, because showView uses them to
        // reveal and focus the chosen field.
        setData(view);
        // Sets Continue's initial state; with nothing entered yet, isFieldFilled is false for
        // every challenge.
        verifyContinueBtnState();

        TextView txt_badge_number = view.findViewById(R.id.txt_badge);
        txt_badge_number.setText(getString(R.string.one_of_two));
    }

    private Boolean isFieldFilled() {
        // True only when the input for the current challenge has content: a picked date for
        // birthday or non-empty text otherwise. With mChallenge null, every clause fails and the
        // result is false.
        return ((mChallenge == Challenges.birthday && mDateOfBirth != null) ||
            (mChallenge == Challenges.zip && !TextUtils.isEmpty(mFieldZipCode.getText())) ||
            (mChallenge == Challenges.name && !TextUtils.isEmpty(mFieldFirstName.getText())) ||
            (mChallenge == Challenges.lastname && !TextUtils.isEmpty(mFieldLastName.getText())));
    }

    private void lastNameErrorMessage() {
        // Marks the last-name field in error with the themed border and the error color, focuses
        // it, and shows its error message and colored label.
        mFieldLastName.setBackgroundResource(mDrawableErrorBorder);
        mFieldLastName.setTextColor(ContextCompat.getColor(getContext(), mColorError));
        mFieldLastName.requestFocus();
        if (getView() != null) {
            getView().findViewById(R.id.lastname_error).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.txt_lastname_label))
                .setTextColor(ContextCompat.getColor(getContext(), mColorError));
        }
    }

    private void firstNameErrorMessage() {
        mFieldFirstName.setBackgroundResource(mDrawableErrorBorder);
        mFieldFirstName.setTextColor(ContextCompat.getColor(getContext(), mColorError));
        mFieldFirstName.requestFocus();
        if (getView() != null) {
            getView().findViewById(R.id.firstname_error).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.txt_firstname_label))
                .setTextColor(ContextCompat.getColor(getContext(), mColorError));
        }
    }

    /**
     * Clears error styling only for the current challenge's field; validateFields calls it before
     * re-checking so a fixed error does not stay red. For zip it also puts the helper text back to
     * zipcode_use.
     */
    private void resetError() {
        try {
            if (mChallenge == Challenges.zip) {
                mFieldZipCode.setBackgroundResource(R.drawable.edittext_border);
                mFieldZipCode.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.black_33));

                if (getView() != null) {
                    ((TextView) getView().findViewById(R.id.txt_zipcode_label))
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                    ((TextView) getView().findViewById(R.id.zipcode_error))
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                    ((TextView) getView().findViewById(R.id.zipcode_error))
                        .setText(getString(R.string.zipcode_use));
                }
            }
            // Unlike the zip branch, these branches call getView without a null check; any
            // exception is caught below and only logged.
            if (mChallenge == Challenges.name) {
                mFieldFirstName.setBackgroundResource(R.drawable.edittext_border);
                mFieldFirstName.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.black_33));
                ((TextView) getView().findViewById(R.id.txt_firstname_label))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                getView().findViewById(R.id.firstname_error).setVisibility(View.GONE);
            }
            if (mChallenge == Challenges.lastname) {
                mFieldLastName.setBackgroundResource(R.drawable.edittext_border);
                mFieldLastName.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.black_33));
                ((TextView) getView().findViewById(R.id.txt_lastname_label))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                getView().findViewById(R.id.lastname_error).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    private void setChallenge(String tmpChallenge) {
        // Maps the server's challenge field names to the enum; "firstName" becomes name and
        // "lastName" becomes lastname. Any other value leaves mChallenge unchanged.
        if ("birthday".equals(tmpChallenge)) {
            mChallenge = Challenges.birthday;
        } else if ("zip".equals(tmpChallenge)) {
            mChallenge = Challenges.zip;
        } else if ("firstName".equals(tmpChallenge)) {
            mChallenge = Challenges.name;
        } else if ("lastName".equals(tmpChallenge)) {
            mChallenge = Challenges.lastname;
        }
    }

    private void setData(View view) {
        String tmpChallenge;
        MemberSearchResponse member;

        // With no "member_data" argument nothing is shown and mChallenge stays as it was.
        if (getArguments() != null && getArguments().containsKey("member_data")) {
            member = (MemberSearchResponse) getArguments().getSerializable("member_data");
            // mChallenge is already set when the view is rebuilt for the same fragment instance,
            // e.g. on return from the back stack, so that challenge is shown again without
            // advancing the rotation.
            if (mChallenge == null) {
                if (member != null) {
                    if (!TextUtils.isEmpty(member.getMemberNumber())) {
                        mMemberNumber = member.getMemberNumber();
                    }
                    if (member.getChallenges() != null && member.getChallenges().size() > 0) {
                        // rotate through the offered challenges, one step per visit
                        int maxSize = member.getChallenges().size() - 1;
                        // The stored index is incremented before it is read, so each visit moves
                        // one step. With three challenges, maxSize is 2: a stored 1 becomes 2 and
                        // picks index 2; on the next visit 3 exceeds 2, resets to 0 and picks
                        // index 0.
                        SharedPreferencesUtility.setInteger(getContext(), ORDER,
                                SharedPreferencesUtility.getInteger(getContext(), ORDER) + 1);
                        if(SharedPreferencesUtility.getInteger(getContext(), ORDER) > maxSize){
                            SharedPreferencesUtility.setInteger(getContext(), ORDER, 0);
                        }

                        tmpChallenge = member.getChallenges().get(SharedPreferencesUtility
                                        .getInteger(getContext(), ORDER)).getField();

                        setChallenge(tmpChallenge);
                        showView(view);
                    } else {
                        // With an empty or missing challenge list, any of the four challenges may
                        // be chosen.
                        mChallenge = Challenges.getRandomChallenge();
                        showView(view);
                    }
                }
            } else {
                showView(view);
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private void showDatePicker() {
        // Latest selectable date is the current moment moved back 13 years and forward one hour.
        // In year Y this is the same time of day in year Y - 13, plus one hour.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - 13);
        maxDate.add(Calendar.HOUR, 1);

        Calendar selectedDate = mDateOfBirth;

        // Without a previous pick, the picker opens 61 years before the current date. A previous
        // pick reopens at that date.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 61);
        }

        // The minimum date is null, so no earliest date is passed to the picker.
        ViewUtility.showDatePicker(selectedDate, null, maxDate,
                mBirthdateSetListener, getChildFragmentManager().beginTransaction());
    }

    private void showMemberNotFoundFragment() {
        MemberNotFoundFragment notFoundFragment = new MemberNotFoundFragment();
        // Loaded directly through LoginActivity, without popping this fragment from the back stack
        // first.
        notFoundFragment.setType(MemberNotFoundFragment.Type.Verify);
        ((LoginActivity) getActivity()).loadFragmentWithStateLoss(notFoundFragment,
            MemberNotFoundFragment.class.getSimpleName());
    }

    private void showView(View view) {
        // Each case reveals one label and field, hooks the input that drives the Continue state,
        // and requests focus. Only the zip case also shows its helper text view. The birthday
        // field gets a click listener that opens the picker instead of a text watcher.
        switch(mChallenge) {
            case zip:
                view.findViewById(R.id.txt_zipcode_label).setVisibility(View.VISIBLE);
                view.findViewById(R.id.zipcode_error).setVisibility(View.VISIBLE);
                mFieldZipCode.setVisibility(View.VISIBLE);
                mFieldZipCode.addTextChangedListener(mTextWatcher);
                // Applies FontManager's style 2 to the revealed zip field; the name cases below
                // apply the same style to their fields.
                FontManager.setFont(mFieldZipCode, 2);

                try {
                    mFieldZipCode.requestFocus();
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
                break;

            case name:
                view.findViewById(R.id.txt_firstname_label).setVisibility(View.VISIBLE);
                mFieldFirstName.setVisibility(View.VISIBLE);
                mFieldFirstName.addTextChangedListener(mTextWatcher);
                FontManager.setFont(mFieldFirstName, 2);

                try {
                    mFieldFirstName.requestFocus();
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
                break;

            case lastname:
                view.findViewById(R.id.txt_lastname_label).setVisibility(View.VISIBLE);
                mFieldLastName.setVisibility(View.VISIBLE);
                mFieldLastName.addTextChangedListener(mTextWatcher);
                FontManager.setFont(mFieldLastName, 2);

                try {
                    mFieldLastName.requestFocus();
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
                break;

            case birthday:
                view.findViewById(R.id.txt_birthday_label).setVisibility(View.VISIBLE);
                mFieldBirthday.setVisibility(View.VISIBLE);
                mFieldBirthday.setOnClickListener(mOnClickListener);

                try {
                    mFieldBirthday.requestFocus();
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
                break;
        }
    }

    private void validateFields() {
        int errors = 0;

        // Nothing happens unless the current field has input, which matches the Continue button
        // being disabled in that case.
        if (isFieldFilled()) {
            resetError();

            // Postal codes shorter than five characters are rejected: "1234" has length 4, so the
            // field is marked in error and no request is sent.
            if (mChallenge == Challenges.zip && mFieldZipCode.length() < 5) {
                if (getView() == null) return;

                TextView txt_zipcode_label = getView().findViewById(R.id.txt_zipcode_label);
                txt_zipcode_label.setTextColor(
                    ContextCompat.getColor(getContext(), mColorError));
                mFieldZipCode.setBackgroundResource(mDrawableErrorBorder);
                mFieldZipCode.setTextColor(ContextCompat.getColor(getContext(), mColorError));
                mFieldZipCode.requestFocus();
                ((TextView) getView().findViewById(R.id.zipcode_error))
                    .setText(getString(R.string.zipcode_error));
                ((TextView) getView().findViewById(R.id.zipcode_error))
                    .setTextColor(ContextCompat.getColor(getContext(), mColorError));
                errors++;
            }
            if (mChallenge == Challenges.lastname) {
                if (!ValidationUtility.isValidName(mFieldLastName.getText().toString())) {
                    lastNameErrorMessage();
                    errors++;
                }
            }
            if (mChallenge == Challenges.name) {
                // First names must pass isValidName and also contain no digits and no spaces; last
                // names are only checked with isValidName.
                if (!ValidationUtility.isValidName(mFieldFirstName.getText().toString())
                    || ValidationUtility.isHavingNumerals(mFieldFirstName.getText().toString())
                    || ValidationUtility.hasSpaceCharacter(mFieldFirstName.getText().toString())) {
                    firstNameErrorMessage();
                    errors++;
                }
            }

            // The request carries the member number plus only the field for the current challenge.
            if (errors == 0) {
                RequestLoginBody bodyLogin = new RequestLoginBody();
                bodyLogin.setMemberNumber(mMemberNumber);
                if (mChallenge == Challenges.name) {
                    bodyLogin.setFirstName(mFieldFirstName.getText().toString());
                } else if (mChallenge == Challenges.lastname) {
                    bodyLogin.setLastName(mFieldLastName.getText().toString());
                } else if (mChallenge == Challenges.birthday) {
                    // The date is formatted in the device time zone, so the picked midnight reads
                    // 00:00:00; the ".001-05:00" suffix is appended as fixed text, not computed. A
                    // pick of day D, month M, year Y yields "Y-MM-DDT00:00:00.001-05:00".
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    bodyLogin.setBirthday(sfd.format(new Date(mDateOfBirth
                        .getTimeInMillis())) + ".001-05:00");
                } else if (mChallenge == Challenges.zip) {
                    bodyLogin.setZip(mFieldZipCode.getText().toString());
                }
                // Both outcomes come back through the listeners above: listenerLoginSuccess for a
                // parsed response and volleyError for a network or server failure.
                initiateMemberLogin(bodyLogin, listenerLoginSuccess, volleyError,
                    NetworkCallManager.MEMBER_API.challenge);
            }
        }
    }

    private void verifyContinueBtnState() {
        // Turns Continue on or off from isFieldFilled; called after setup, after each text change
        // and after each date pick.
        ViewUtility.setViewState(mTxtBtnContinue, isFieldFilled());
    }
    //endregion
}
