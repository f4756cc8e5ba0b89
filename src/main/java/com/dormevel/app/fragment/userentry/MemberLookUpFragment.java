/*
 * Collects a first name, last name, ZIP code and birth date, searches for the matching membership,
 * and sends the user to the next sign-in screen. The text watcher, the date picker and onResume
 * call verifyBtnState, which enables the continue button only while all four inputs are non-empty.
 * Pressing continue runs validateFields. It marks each bad field, and when none fail it builds a
 * RequestLoginBody and passes it with two Volley callbacks to initiateMemberLogin. The success
 * callback routes by the response, and the error callback shows a server error banner.
 * mDateOfBirth holds the chosen date so onResume can restore its label.
 */
package com.dormevel.app.fragment.userentry;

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

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.search.MemberMetro;
import com.dormevel.app.model.search.MemberSearchResponse;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import customview.BaseTextView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MemberLookUpFragment extends LoginBaseFragment {
	private BaseTextView mTxtError;
	private View mErrorSection;
	private EditText mTxtFieldFirstName;
	private EditText mTxtFieldLastName;
	private TextView mTxtBtnDateOfBirth;
	private EditText mTxtFieldZipCode;
	private TextView mTxtBtnFindMemberNumber;
	/**
	 * Set in onCreateView from the dark-colors preference and used by validateFields to outline
	 * failing fields, so validation must not run before the view is created.
	 */
	private int mDrawableErrorBorder;
	private int mColorError;

	/**
	 * Null until a date is picked; searchMemberNumber reads it directly, which is safe only
	 * because the continue path requires a non-empty date label first.
	 */
	private Calendar mDateOfBirth;

    /**
     * One shared listener serves the date field, the continue button and the back button,
     * dispatching on the clicked view's id.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.txt_date_of_birth:
                showDatePicker();
                break;

            case R.id.txtBtnMemberLookUp:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-FIND_MEMBER-CONTINUE");
                validateFields();
                break;

            case R.id.backButton:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-FIND_MEMBER-BACK");
                handleBackPressed();
                break;

        }
    };

	/**
	 * Opening the picker on focus as well as on click lets the date field be reached by focus
	 * movement, not only by touch.
	 */
	private final View.OnFocusChangeListener mOnFocusListener = (v, hasFocus) -> {
        if (v.getId() == R.id.txt_date_of_birth && hasFocus) {
            showDatePicker();
        }
    };

	 /**
	  * Receives the picker's result, shows it as a readable label and stores it as a midnight
	  * Calendar for the search request.
	  */
	 final DatePickerDialog.OnDateSetListener mBirthdateSetListener = new DatePickerDialog.OnDateSetListener() {
		 public void onDateSet(DatePicker view, int year, int month,
				 int dayOfMonth) {
			 // The month argument is zero-based, so it indexes the month-name array directly; with
			 // an English default locale, year 1980, month 2, day 5 gives the label "March 5
			 // 1980".
			 DateFormatSymbols dfs = new DateFormatSymbols();
			 String[] months = dfs.getMonths();
			 String mon = months[month];

			 mTxtBtnDateOfBirth.setText(mon + " " + dayOfMonth + " " + year);
			 // A fresh Calendar is created so the stored value carries only the picked date, with
			 // the time fields zeroed below and the milliseconds set to 1.
			 mDateOfBirth = Calendar.getInstance();
			 mDateOfBirth.set(year, month, dayOfMonth, 0, 0, 0);
			 mDateOfBirth.set(Calendar.HOUR_OF_DAY, 0);
			 mDateOfBirth.set(Calendar.MINUTE, 0);
			 mDateOfBirth.set(Calendar.SECOND, 0);
			 mDateOfBirth.set(Calendar.MILLISECOND, 1);
			 // The label just changed, so the button state is recomputed here because the text
			 // watchers are not attached to this field.
			 verifyBtnState();
		 }
	 };

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	private void init() {
	}

	/**
	 * Checks only that each input is non-empty; format rules are applied later in validateFields.
	 * For the date, the label text stands in for whether a date was picked.
	 */
	private boolean hasAllValidCredentials() {
		String fname = mTxtFieldFirstName.getText().toString();
		String lname = mTxtFieldLastName.getText().toString();
		String zip = mTxtFieldZipCode.getText().toString();
		String dateofBirth = mTxtBtnDateOfBirth.getText().toString();

		return (!TextUtils.isEmpty(fname) && !TextUtils.isEmpty(lname)
				&& !TextUtils.isEmpty(zip) && !TextUtils.isEmpty(dateofBirth));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int themeResId;

		// The dark-colors preference chooses both the inflation theme and the matching
		// error-border drawable, so the two always come from the same branch.
		if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
			themeResId = R.style.AARPTheme_Dark_Red;
			mDrawableErrorBorder = R.drawable.red_gradient_with_boundary;
		} else {
			themeResId = R.style.AARPTheme_Light_Red;
			mDrawableErrorBorder = R.drawable.red_light_gradient_with_boundary;
		}

		mColorError = ContextCompat.getColor(getContext(), R.color.aarp_accessible_red);

		// Inflating through a themed clone makes the layout resolve its theme attributes against
		// the chosen style instead of the activity's theme.
		LayoutInflater contextInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeResId));

        View rootView = contextInflater.inflate(R.layout.fragment_member_lookup, container, false);

        AdobeAnalyticsUtils.trackScreen("Find Member Number", "My Example");

		initView(rootView);

		return rootView;

	}

	private void initView(View rootView) {

		mErrorSection = rootView.findViewById(R.id.member_error_layout);
		mErrorSection.setVisibility(View.GONE);

		mTxtError = rootView.findViewById(R.id.member_error_text);
		mTxtError.setVisibility(View.GONE);

		mTxtBtnDateOfBirth = rootView.findViewById(R.id.txt_date_of_birth);
		mTxtBtnDateOfBirth.setOnClickListener(mOnClickListener);
		mTxtBtnDateOfBirth.setOnFocusChangeListener(mOnFocusListener);

		mTxtBtnFindMemberNumber = rootView.findViewById(R.id.txtBtnMemberLookUp);
		mTxtBtnFindMemberNumber.setOnClickListener(mOnClickListener);

		mTxtFieldFirstName = rootView.findViewById(R.id.txt_field_first_name);
		mTxtFieldFirstName.addTextChangedListener(mTextWatcher);
		// First name gets initial focus with the keyboard shown, so the user can type immediately.
		mTxtFieldFirstName.requestFocus();
		KeyBoardUtility.showInputMethod(mTxtFieldFirstName);

		mTxtFieldLastName = rootView.findViewById(R.id.txt_field_lastname);
		mTxtFieldLastName.addTextChangedListener(mTextWatcher);
		mTxtFieldZipCode = rootView.findViewById(R.id.txt_field_zipcode);
		mTxtFieldZipCode.addTextChangedListener(mTextWatcher);

		TextView txtBadgeStep = rootView.findViewById(R.id.txt_badge);
		if (txtBadgeStep != null) {
			txtBadgeStep.setText(getString(R.string.one_of_two));
		}

		// When the hosting activity was launched with the login-required extra, the activity
		// toolbar is hidden and this screen's own back button takes over; otherwise that back
		// button is hidden.
		if (getActivity() != null
				&& getActivity().getIntent() != null
				&& getActivity().getIntent().getBooleanExtra(
						"login-required", false)) {
			getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
			rootView.findViewById(R.id.backButton).setOnClickListener(
					mOnClickListener);
		}
		else {
			rootView.findViewById(R.id.backButton).setVisibility(View.GONE);
		}

		// Sets the starting enabled state, normally disabled because the fields begin empty.
		verifyBtnState();
	}

	private void handleBackPressed() {
		KeyBoardUtility.hideKeyBoard(getActivity());
		// Pops this fragment if the back stack has an entry; when nothing is popped the whole
		// activity is closed instead.
		if (!getActivity().getSupportFragmentManager().popBackStackImmediate()) {
			getActivity().finish();
		}
	}

	/**
	 * Runs only when every field is non-empty. It clears earlier error styling, then checks ZIP,
	 * last name and first name in that order, styling and focusing each failure. Because each
	 * failure calls requestFocus, focus ends on the last failing check, first name before last
	 * name before ZIP.
	 */
	private void validateFields() {
		if (hasAllValidCredentials()) {
			resetError();
			int error_count = 0;

			// Only length is checked here, so any input of five or more characters passes.
			if (mTxtFieldZipCode.length() < 5) {
				((TextView) getView().findViewById(R.id.zipcodelabel))
						.setTextColor(mColorError);
				mTxtFieldZipCode.setBackgroundResource(mDrawableErrorBorder);
				mTxtFieldZipCode.setTextColor(mColorError);
				mTxtFieldZipCode.requestFocus();

				((TextView) getView().findViewById(R.id.zipcode_error))
						.setText(getString(R.string.zipcode_error));
				((TextView) getView().findViewById(R.id.zipcode_error))
						.setTextColor(mColorError);

				error_count++;
			}
			if (!ValidationUtility.isValidName(mTxtFieldLastName.getText()
					.toString())) {
				mTxtFieldLastName.setBackgroundResource(mDrawableErrorBorder);
				mTxtFieldLastName.setTextColor(mColorError);
				mTxtFieldLastName.requestFocus();

				View fristnameErrorView = getView().findViewById(
						R.id.lastname_error);
				if (fristnameErrorView != null)
					fristnameErrorView.setVisibility(View.VISIBLE);
				((TextView) getView().findViewById(R.id.lastnamelabel))
						.setTextColor(mColorError);

				error_count++;
			}
			// The first name must pass the general name check and also contain no digits and no
			// spaces, which the last name is not required to meet.
			if (!ValidationUtility.isValidName(mTxtFieldFirstName.getText()
					.toString())
					|| ValidationUtility.isHavingNumerals(mTxtFieldFirstName
					.getText().toString())
					|| ValidationUtility.hasSpaceCharacter(mTxtFieldFirstName
					.getText().toString())) {
				mTxtFieldFirstName.setBackgroundResource(mDrawableErrorBorder);
				mTxtFieldFirstName.setTextColor(mColorError);
				mTxtFieldFirstName.requestFocus();

				View fristnameErrorView = getView().findViewById(
						R.id.firstname_error);
				if (fristnameErrorView != null)
					fristnameErrorView.setVisibility(View.VISIBLE);

				TextView fristnameErrorLabel = ((TextView) getView()
						.findViewById(R.id.firstnamelabel));
				if (fristnameErrorLabel != null)
					fristnameErrorLabel.setTextColor(mColorError);
				error_count++;

			}
			// No errors sends the search. More than one shows a summary banner with the count in
			// words; for ZIP "1234" plus a bad last name the count is 2. Exactly one error shows
			// only the field styling.
			if (error_count == 0) {
				KeyBoardUtility.hideKeyBoard(getActivity());
				searchMemberNumber();
			} else if (error_count > 1) {
				mErrorSection.setVisibility(View.VISIBLE);
				mTxtError.setVisibility(View.VISIBLE);

				mTxtError.setText(getResources().getString(
						R.string.error_multiple_message1)
						+ " "
						+ StringsUtility.numberToWord(getContext(), error_count)
						+ " "
						+ getResources().getString(
								R.string.error_multiple_message2));
			}
		}

	}

	/**
	 * Restores neutral colors, borders and helper texts on all three fields and hides the banner.
	 * Any exception is logged, which skips the remaining resets.
	 */
	private void resetError() {
		try {
			mTxtFieldFirstName
					.setBackgroundResource(R.drawable.edittext_border);
			mTxtFieldFirstName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
			getView().findViewById(R.id.firstname_error).setVisibility(
					View.GONE);
			((TextView) getView().findViewById(R.id.firstnamelabel))
					.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));

			mTxtFieldLastName
					.setBackgroundResource(R.drawable.edittext_border);
			mTxtFieldLastName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
			getView().findViewById(R.id.lastname_error)
					.setVisibility(View.GONE);
			((TextView) getView().findViewById(R.id.lastnamelabel))
					.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));

			mTxtFieldZipCode.setBackgroundResource(R.drawable.edittext_border);
			mTxtFieldZipCode.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
			((TextView) getView().findViewById(R.id.zipcode_error))
					.setText(getString(R.string.zipcode_use));
			((TextView) getView().findViewById(R.id.zipcode_error))
					.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
			((TextView) getView().findViewById(R.id.zipcodelabel))
					.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));

			mErrorSection.setVisibility(View.GONE);
			mErrorSection.setClickable(false);

		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	private void searchMemberNumber() {
		// The pattern includes the time fields, and because the stored time is midnight the
		// formatted part always ends in T00:00:00.
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"); // Date
																		// formater
		Date dateOfBirth = new Date(mDateOfBirth.getTimeInMillis());

		RequestLoginBody memberLogin = new RequestLoginBody();

		memberLogin.setFirstName(mTxtFieldFirstName.getText().toString()
				.trim());
		memberLogin.setZip(mTxtFieldZipCode.getText().toString().trim());
		memberLogin.setLastName(mTxtFieldLastName.getText().toString().trim());
		// format the date and change on service style of it
		memberLogin.setBirthday(sdf.format(dateOfBirth) + ".001-05:00");

		Logger.i("Request", memberLogin.toString());

        // The two listener fields below receive the outcome; each dismisses the progress dialog
        // before acting.
        initiateMemberLogin(memberLogin, listenerLoginSuccess, volleyError,
				NetworkCallManager.MEMBER_API.search);
	}

	final Response.Listener<MemberSearchResponse> listenerLoginSuccess = new Response.Listener<MemberSearchResponse>() {

		@Override
		public void onResponse(MemberSearchResponse member) {
			DialogUtility.cancelPriorityProgressDialog(false);
			// Anything but a non-null response with status OK and search FOUND is logged and
			// treated as no match.
			if (member == null || !"OK".equals(member.getStatus())
					|| !"FOUND".equals(member.getSearch())) {
				ErrorLogHelper
						.logError("Member Search Task Failed",
								"Error response: response was null or status != OK or FOUND",
								"");
				showMemberNotFoundFragment();

				return;
			}

            //show shared login screen if more than one member was found.
			if (member.getMembers() != null && member.getMembers().size()>1) {
                SharedMembershipFragment tempFrnt = new SharedMembershipFragment();
                Bundle args = new Bundle();
                args.putSerializable("member_data", member);
                tempFrnt.setArguments(args);

                ((BaseFragment.IntrFragmentCommunicator) getActivity()).
                        loadFragmentWithStateLoss(tempFrnt, SharedMembershipFragment.class.getSimpleName());

                ((LoginActivity) getActivity()).updateTitle(getString(R.string.who_logging_in));
            } else {
				// With at most one member left, the loop leaves mem as that single entry; an empty
				// list leaves it null, and no screen is opened.
				Member mem = null;
				//Set Member if member size is 1
				for(MemberMetro m : member.getMembers()){
					mem = m;
				}
				if(mem != null) {
					Bundle args = new Bundle();
					args.putSerializable("member_data", mem);

					// Already registered members go to email login with the member passed in the
					// arguments; anyone else goes to registration.
					if ("REGISTERED".equals(mem.getStatus())) {
						LoginWithEmailFragment tempFrnt = new LoginWithEmailFragment();
						tempFrnt.setMode(LoginWithEmailFragment.Mode.MemberLookup);
						tempFrnt.setArguments(args);

						((BaseFragment.IntrFragmentCommunicator) getActivity()).
								loadFragmentWithStateLoss(tempFrnt, LoginWithEmailFragment.class.getSimpleName());

						((LoginActivity) getActivity()).updateTitle(getString(R.string.log_in));
					} else {
						RegistrationFragment tempFrnt = new RegistrationFragment();
						tempFrnt.setMode(RegistrationFragment.Mode.MemberRegistration);

						// Registration also receives the typed last name, the ZIP code and the
						// birth date reformatted for the registration service.
						args.putSerializable("last", mTxtFieldLastName.getText().toString());
						args.putSerializable("zip", mTxtFieldZipCode.getText().toString());
						args.putSerializable("dob", DateAndTimeUtility.getFormattedDateForRegistrationService(mDateOfBirth));

						tempFrnt.setArguments(args);
						((BaseFragment.IntrFragmentCommunicator) getActivity()).
								loadFragmentWithStateLoss(tempFrnt, RegistrationFragment.class.getSimpleName());

						((LoginActivity) getActivity()).updateTitle(getString(R.string.register));
					}
				}
			}

		}
	};

	final Response.ErrorListener volleyError = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			// Any Volley failure, whatever its cause, ends in the same generic server-error
			// message in the banner.
			DialogUtility.cancelPriorityProgressDialog(false);

			Logger.d("Volley", "volleyError " + error.getLocalizedMessage());

			 getString(R.string.login_error);
			 String serverError = getString(R.string.server_error);

            AdobeAnalyticsUtils.trackLoginFailure("Member Lookup", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error));

            handleLoginError(serverError);
		}
	};

	/**
	 * Passes the raw typed values to the not-found screen, with the birthday as the displayed
	 * label such as "March 5 1980" rather than the service format.
	 */
	private void showMemberNotFoundFragment() {
		MemberNotFoundFragment fragment = new MemberNotFoundFragment();
		Member member = new Member();
		member.setFirstname(mTxtFieldFirstName.getText().toString());
		member.setLastname(mTxtFieldLastName.getText().toString());
		member.setZip(mTxtFieldZipCode.getText().toString());
		member.setBirthday(mTxtBtnDateOfBirth.getText().toString());
		fragment.setMemberData(member);
		fragment.setType(MemberNotFoundFragment.Type.MemberLookUp);
		((LoginActivity) getActivity())
				.loadFragmentWithStateLoss(fragment, MemberNotFoundFragment.class.getSimpleName());
	}

	@Override
	public boolean onBackPressed() {
		// Pops or finishes first, then still returns the base class result.
		handleBackPressed();
		return super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The fragment instance, and with it mDateOfBirth, can outlive its views, so the label is
		// rebuilt from the stored date whenever the screen resumes.
		if (mDateOfBirth != null) {
			int month = mDateOfBirth.get(Calendar.MONTH);
			int day = mDateOfBirth.get(Calendar.DAY_OF_MONTH);
			int year = mDateOfBirth.get(Calendar.YEAR);

			DateFormatSymbols dfs = new DateFormatSymbols();
			String[] months = dfs.getMonths();
			String mon = months[month];

			mTxtBtnDateOfBirth.setText(mon + " " + day + " " + year);
		}
		verifyBtnState();
		// The title is set only when the host is LoginActivity, unlike the response handlers,
		// which cast the activity without checking.
		if (getActivity() instanceof LoginActivity)
			((LoginActivity) getActivity()).updateTitle(getString(R.string.member_lookup));
	}

	private void handleLoginError(String text) {
		// Reuses the validation banner and moves focus back to the first field.
		mTxtError.setText(text);
		mTxtError.setVisibility(View.VISIBLE);
		mErrorSection.setVisibility(View.VISIBLE);
		mTxtFieldFirstName.requestFocus();
	}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Records a separate screen event each time this fragment is reported visible to the user.
        if(isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Member Lookup", "Conversion");
        }
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Every keystroke in the three text fields re-evaluates whether continue can be
			// enabled.
			verifyBtnState();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	private void verifyBtnState() {
        ViewUtility.setViewState(mTxtBtnFindMemberNumber, hasAllValidCredentials());
	}

	public void showDatePicker() {
		// Passes the current selection, null until a date is chosen, along with the listener that
		// stores the picked value.
		AppUtility.showDatePicker(mDateOfBirth, mBirthdateSetListener, getChildFragmentManager());
	}

}
