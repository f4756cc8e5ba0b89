/*
 * Shows one additional member's name, email and birth date, lets the user edit or remove it, and
 * sends edits to the server as the profile's spouse. The record arrives in the starting intent
 * under ADDITIONAL_DATA and is handed back under the same key with RESULT_OK. Each name and email
 * field sits in a ViewSwitcher that flips between a read-only text and an EditText; tapping one
 * enters edit mode, and Cancel reloads the fields from the unchanged record. Save builds
 * mPendingMemberInfo and posts it, and only an "OK" response stores the spouse in Realm, copies
 * the pending values into mMemberAdditionalInfo and returns it. Remove returns a blank record
 * without any request.
 */
package com.dormevel.app.activity.myaarp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.profile.AdditionalMemberInfo;
import com.dormevel.app.model.user.RequestProfileBody;
import com.dormevel.app.model.user.Spouse;
import com.dormevel.app.model.user.UserResponse;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public class ProfileAdditionalMemberActivity extends MyAarpBaseActivity
{
	/**
	 * Key for both the incoming intent extra and the result extra, so the caller reads back the
	 * same type it sent.
	 */
	public static final String ADDITIONAL_DATA = "add";

	private EditText mTxtLastName, mTxtEmail, mTxtName;

	private TextView mTxtBtnDateOfBirth;

	/**
	 * Stays null until populate finds a stored birth date or the user picks one; validateIfFilled
	 * keeps Save disabled while it is null.
	 */
	protected Calendar mDateOfBirth;

	/**
	 * Resolved in onCreate and used for labels, fields and error text that fail validation.
	 */
	private int mErrorColor;

	private View mSaveButton;
	private View mErrorSection;

	/**
	 * Holds only the name and email switchers; the birth date uses a plain TextView and never
	 * switches.
	 */
	private ArrayList<View> mViewSwitchers;

	/**
	 * Record shown on screen and returned to the caller; a non-empty last name makes
	 * isAdditionalMemberFound lock every field.
	 */
	private AdditionalMemberInfo mMemberAdditionalInfo;

	/**
	 * Values sent in the last request; they are copied into mMemberAdditionalInfo only after the
	 * server answers "OK".
	 */
	private AdditionalMemberInfo mPendingMemberInfo;

	private final View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			case R.id.cancel:
				// Cancel throws away edits: mMemberAdditionalInfo is untouched until a save
				// succeeds, so populate restores the last saved values.
				resetError();
				populate();
				setReadOnlyMode();
				break;

			case R.id.remove_additional_info:
				// Confirming the dialog runs mRemoveListener; dismissing it does nothing.
				ViewUtility.<View.OnClickListener> showConfirmationDialog(ProfileAdditionalMemberActivity.this,
						ProfileAdditionalMemberActivity.this.getString(R.string.additional_member), getString(R.string.additional_member_remove_confirm), true, mRemoveListener, null);
				break;

			case R.id.dateofbirthselector:
				// The birth date cannot be changed once a member exists.
				if (!isAdditionalMemberFound())
				{
					showDatePicker();
				}
				break;

			case R.id.save:

				validateFields();
				break;
			case R.id.img_btn_back:
				finish();
				break;

			case R.id.call_membership:
				callNumber();
				break;

			default:
				break;
			}
		}
	};

	private final View.OnClickListener mRemoveListener = new View.OnClickListener()
	{

		@Override
		public void onClick(final View v)
		{
			// Removal returns a fresh, empty record to the caller, which then sees no names, no
			// email and a birth date of 0.
			mMemberAdditionalInfo = new AdditionalMemberInfo();
			closeActivityAndSubmit();
		}
	};

	final DatePickerDialog.OnDateSetListener mDateSelectListener = new DatePickerDialog.OnDateSetListener()
	{

		@Override
		public void onDateSet(final DatePicker datePicker, final int year, final int month, final int day)
		{
			mDateOfBirth = Calendar.getInstance();
			// DatePicker months are zero-based like Calendar, so picking 5 March 1960 arrives as
			// month 2 and is stored unchanged; the time of day stays at the current time from
			// getInstance.
			mDateOfBirth.set(year, month, day);
			mTxtBtnDateOfBirth.setText(DateAndTimeUtility.getFormattedDate(mDateOfBirth.getTimeInMillis(), "MM / dd / yyyy"));
			// Choosing a date may be the last missing field, so the Save state is checked again.
			validateIfFilled();
		}
	};

	private final View.OnClickListener mOnSwitcherClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(final View v)
		{
			// Switchers ignore taps while a member exists, matching the read-only notice shown in
			// initView.
			if (isAdditionalMemberFound())
			{
				return;
			}
			ViewSwitcher vs = (ViewSwitcher) v;
			// If the next view is the EditText, the read-only text is on display; the editor is
			// captured before showNext, because after the flip getNextView would return the
			// read-only text.
			if (vs.getNextView() instanceof EditText)
			{
				View v1 = vs.getNextView();
				vs.showNext();
				v1.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(v1, InputMethodManager.SHOW_IMPLICIT);

			}

			// Edit mode is entered even when the switcher already shows its editor.
			setEditMode();

		}
	};

	private final TextWatcher mTextChange = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			// on text change event
			validateIfFilled();
		}

		@Override
		public void afterTextChanged(Editable s)
		{

		}
	};

	private final Response.Listener<UserResponse> successRegistration = new Response.Listener<UserResponse>()
	{
		@Override
		public void onResponse(UserResponse response)
		{
			DialogUtility.cancelProgressDialog();
			// Only the status "OK" counts as success; any other status shows the generic server
			// error.
			if ("OK".equals(response.getStatus()))
			{
				AdobeAnalyticsUtils.trackAction("Additional Member Added", "My AARP");

				final Realm realm = RealmHelper.getInstance().getRealm();

				try
				{
					// The returned spouse is copied into Realm inside a transaction, and the
					// managed copy is attached to the current user; if anything throws, the
					// transaction is cancelled and the screen stays open.
					realm.beginTransaction();
					UserManager.getInstance().getCurrentUser().setSpouse(realm.copyToRealmOrUpdate(response.getProfile().getSpouse()));
					realm.commitTransaction();
					AppUtility.updateUserInfo();

					// The pending values become the returned record, marked saved, so the caller
					// gets what was actually sent.
					mMemberAdditionalInfo.setFirstName(mPendingMemberInfo.getFirstName());
					mMemberAdditionalInfo.setLastName(mPendingMemberInfo.getLastName());
					mMemberAdditionalInfo.setEmail(mPendingMemberInfo.getEmail());
					mMemberAdditionalInfo.setmDOB(mPendingMemberInfo.getmDOB());
					mMemberAdditionalInfo.setIsSaved(true);
					closeActivityAndSubmit();
				}
				catch (Exception exceptionWrap)
				{
					realm.cancelTransaction();
					Logger.printStackTrace(exceptionWrap);
				}
			}
			else
			{
				mErrorSection.setVisibility(View.VISIBLE);
				TextView lblError = ((TextView) mErrorSection.findViewById(R.id.registration_error_text));
				lblError.setText(getResources().getString(R.string.server_error));
				AdobeAnalyticsUtils.trackNetworkError("Register failed", getResources().getString(R.string.server_error), "Additional Member Registration");
			}
		}
	};

	private final Response.ErrorListener error = new Response.ErrorListener()
	{

		@Override
		public void onErrorResponse(VolleyError error)
		{
			// Network failures show the same server-error text as a non-OK status; only the
			// analytics call receives the Volley-derived message.
			DialogUtility.cancelProgressDialog();
			mErrorSection.setVisibility(View.VISIBLE);

			TextView lblError = ((TextView) mErrorSection.findViewById(R.id.registration_error_text));
			lblError.setText(getString(R.string.server_error));
			AdobeAnalyticsUtils.trackNetworkError("Register failed", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Additional Member Registration");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The theme must be set before super.onCreate so the layout inflates with it; a stored
		// boolean preference picks dark or light.
		if (SharedPreferencesUtility.getBoolean(this, "darkenColors"))
		{
			setTheme(R.style.AARPTheme_Dark_Red);
		}
		else
		{
			setTheme(R.style.AARPTheme_Light_Red);
		}
		mErrorColor = ContextCompat.getColor(this, R.color.aarp_accessible_red);

		super.onCreate(savedInstanceState);

		addContentView(R.layout.profile_additional_member);

		// Runs after the layout is added because it looks up views by id.
		initView();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AdobeAnalyticsUtils.trackScreen("Additional Member Detail", "My AARP");
	}

	private void callNumber()
	{
		AppUtility.callPhoneNumber(ProfileAdditionalMemberActivity.this, "1-800-555-0100");
	}

	/**
	 * Shared exit for both a successful save and a removal.
	 */
	private void closeActivityAndSubmit()
	{
		Intent result = new Intent();
		result.putExtra(ADDITIONAL_DATA, mMemberAdditionalInfo);
		setResult(Activity.RESULT_OK, result);
		finish();
	}

	private void initView()
	{
		mTxtTitle.setText(getString(R.string.additional_member_single_line));
		mImgBackBtn.setOnClickListener(mOnClickListener);

		// Without the extra a blank record is used, so no member is found and every field can be
		// edited.
		if (getIntent() != null && getIntent().hasExtra(ADDITIONAL_DATA))
		{
			mMemberAdditionalInfo = (AdditionalMemberInfo) getIntent().getSerializableExtra(ADDITIONAL_DATA);
		}
		else
		{
			mMemberAdditionalInfo = new AdditionalMemberInfo();
		}

		mSaveButton = findViewById(R.id.save);

		mErrorSection = findViewById(R.id.profile_parent);
		// The error banner starts hidden; validation and failed requests reveal it.
		mErrorSection.setVisibility(View.GONE);

		mTxtBtnDateOfBirth = (TextView) findViewById(R.id.dateofbirthselector);
		mTxtBtnDateOfBirth.setOnClickListener(mOnClickListener);

		mTxtName = ((EditText) findViewById(R.id.name));
		mTxtLastName = ((EditText) findViewById(R.id.lastname));
		mTxtEmail = ((EditText) findViewById(R.id.email));

		mTxtName.addTextChangedListener(mTextChange);
		mTxtLastName.addTextChangedListener(mTextChange);
		mTxtEmail.addTextChangedListener(mTextChange);

		FontManager.setFont(mTxtName, 0);
		FontManager.setFont(mTxtLastName, 0);
		FontManager.setFont(mTxtEmail, 0);

		mSaveButton.setOnClickListener(mOnClickListener);

		findViewById(R.id.cancel).setOnClickListener(mOnClickListener);
		findViewById(R.id.remove_additional_info).setOnClickListener(mOnClickListener);
		findViewById(R.id.call_membership).setOnClickListener(mOnClickListener);

		mViewSwitchers = new ArrayList<>();
		mViewSwitchers.add(findViewById(R.id.name_switcher));
		mViewSwitchers.add(findViewById(R.id.email_switcher));
		// An existing member gets a notice explaining why the fields cannot be edited.
		if (isAdditionalMemberFound())
		{
			findViewById(R.id.additional_member_read_only).setVisibility(View.VISIBLE);
		}
		for (View v : mViewSwitchers)
		{
			v.setOnClickListener(mOnSwitcherClickListener);
		}
		// Runs after the text watchers are attached, so filling the fields also sets the Save
		// button's initial state.
		populate();

		TextView lblContactHours = (TextView) findViewById(R.id.contactHours);
		// Contact-center hours come from a value saved in shared preferences and are formatted
		// into the notice text.
		lblContactHours.setText(getString(R.string.additional_member_change, SharedPreferencesUtility.getString(ProfileAdditionalMemberActivity.this, "LAST_SAVED_CONTACT_CENTER_HOURS")));

	}

	/**
	 * In edit mode first and last name get separate rows; the name switcher flips only if it is
	 * not already showing its editor.
	 */
	private void nameEditMode()
	{
		ViewSwitcher lastName = (ViewSwitcher) findViewById(R.id.name_switcher);
		if (lastName.getNextView() instanceof EditText)
		{
			lastName.showNext();
		}
		findViewById(R.id.last_name_layout).setVisibility(View.VISIBLE);
		findViewById(R.id.first_separator).setVisibility(View.VISIBLE);
		TextView lblName = (TextView) findViewById(R.id.namelabel);
		lblName.setText(getString(R.string.firstname));

	}

	/**
	 * In read-only mode one row shows the combined full name, so the last-name row and separator
	 * are hidden and the label reads as a plain name.
	 */
	private void nameReadOnlyMode()
	{

		findViewById(R.id.last_name_layout).setVisibility(View.GONE);
		findViewById(R.id.first_separator).setVisibility(View.GONE);
		TextView lblName = (TextView) findViewById(R.id.namelabel);
		lblName.setText(getString(R.string.name));

	}

	private void populate()
	{
		try
		{
			// Null or empty values clear the editor and show the "none" text in the read-only
			// view.
			if (mMemberAdditionalInfo.getFirstName() != null && mMemberAdditionalInfo.getFirstName().length() > 0)
			{
				mTxtName.setText(mMemberAdditionalInfo.getFirstName());
			}
			else
			{
				((TextView) findViewById(R.id.name_read)).setText(getString(R.string.none));

				mTxtName.setText("");
			}

			if (mMemberAdditionalInfo.getLastName() != null && mMemberAdditionalInfo.getLastName().length() > 0)
			{
				mTxtLastName.setText(mMemberAdditionalInfo.getLastName());
			}
			else
			{
				((TextView) findViewById(R.id.name_read)).setText(getString(R.string.none));
				mTxtLastName.setText("");
			}

			((TextView) findViewById(R.id.name_read)).setText(UserUtility.getUserFullName(mTxtName.getText().toString(), mTxtLastName.getText().toString()));

			// populate email
			if (mMemberAdditionalInfo.getEmail() != null && mMemberAdditionalInfo.getEmail().length() > 0)
			{
				mTxtEmail.setText(mMemberAdditionalInfo.getEmail());
				((TextView) findViewById(R.id.email_read)).setText(mMemberAdditionalInfo.getEmail());
			}
			else
			{
				((TextView) findViewById(R.id.email_read)).setText(getString(R.string.none));
				mTxtEmail.setText("");
			}

			// A birth date of 0 means none is stored, for example after a removal.
			if (mMemberAdditionalInfo.getmDOB() != 0)
			{
				mDateOfBirth = Calendar.getInstance();
				mDateOfBirth.setTimeInMillis(mMemberAdditionalInfo.getmDOB());
				int mMonth = mDateOfBirth.get(Calendar.MONTH);

				String monthName = new DateFormatSymbols().getMonths()[mMonth];
				mTxtBtnDateOfBirth.setText(DateAndTimeUtility.getFormattedDate(mMemberAdditionalInfo.getmDOB(), "MM / dd / yyyy"));
			}
			else
			{
				mTxtBtnDateOfBirth.setText(getString(R.string.none));
			}
			// Sets the Save button's state from the freshly loaded values.
			validateIfFilled();

		}
		catch (Exception e)
		{
			// Any failure is only logged, so fields set before it keep their new values.
			Logger.printStackTrace(e);
		}
	}

	private void postAdditionalMember()
	{
		RequestProfileBody requestProfileBody = new RequestProfileBody();
		AdobeAnalyticsUtils.trackAction("Adding Additional Member", "My AARP");

		Spouse friend = new Spouse();
		friend.setFirstName(mPendingMemberInfo.getFirstName());
		friend.setLastName(mPendingMemberInfo.getLastName());
		// The server gets the birth date as yyyy-MM-dd, while the screen shows it as MM / dd /
		// yyyy.
		friend.setBirthday(DateAndTimeUtility.getFormattedDate(mPendingMemberInfo.getmDOB(), "yyyy-MM-dd"));
		friend.setEmail(mPendingMemberInfo.getEmail());
		requestProfileBody.setSpouse(friend);

		// When offline no request is made; the keyboard is hidden and the shared network-error
		// handling runs, leaving the screen in edit mode.
		if (NetworkUtility.isNetworkAvailable(this))
		{
			// Both response listeners cancel this progress dialog.
			DialogUtility.<ProfileAdditionalMemberActivity> showProgressDialog(this, true);
			NetworkCallManager.updateProfile(requestProfileBody, successRegistration, error);
		}
		else
		{
			KeyBoardUtility.hideKeyBoard(this);
			AppUtility.handleNetworkError();
		}
	}

	private void resetError()
	{
		try
		{
			// Restores default colors and hides inline errors before a new validation pass, so
			// errors from an earlier attempt do not linger.
			mTxtName.setTextColor(ContextCompat.getColor(this, R.color.black_33));
			findViewById(R.id.name_error).setVisibility(View.GONE);

			mTxtLastName.setTextColor(ContextCompat.getColor(this, R.color.black_33));
			((TextView) findViewById(R.id.lastnamelabel)).setTextColor(ContextCompat.getColor(this, R.color.black_33));
			((TextView) findViewById(R.id.namelabel)).setTextColor(ContextCompat.getColor(this, R.color.black_33));
			mTxtEmail.setTextColor(ContextCompat.getColor(this, R.color.black_33));
			findViewById(R.id.email_error).setVisibility(View.GONE);
			((TextView) findViewById(R.id.emaillabel)).setTextColor(ContextCompat.getColor(this, R.color.black_33));

			mErrorSection.setVisibility(View.GONE);
		}
		catch (Exception e)
		{
			Logger.printStackTrace(e);
		}

	}

	private void saveAdditionalInfo()
	{
		// Text is trimmed before sending; mDateOfBirth is not null here because validateFields
		// only reaches this point after validateIfFilled passed.
		mPendingMemberInfo = new AdditionalMemberInfo();
		mPendingMemberInfo.setFirstName(mTxtName.getText().toString().trim());
		mPendingMemberInfo.setLastName(mTxtLastName.getText().toString().trim());
		mPendingMemberInfo.setEmail(mTxtEmail.getText().toString().trim());
		mPendingMemberInfo.setmDOB(mDateOfBirth.getTimeInMillis());
		postAdditionalMember();

	}

	private void setEditMode()
	{
		mSaveButton.setVisibility(View.VISIBLE);
		findViewById(R.id.cancel).setVisibility(View.VISIBLE);

		nameEditMode();
	}

	private void setReadOnlyMode()
	{
		// Focus is read before switching back so the keyboard can be hidden from that view's
		// window.
		View v = getCurrentFocus();

		for (View vs : mViewSwitchers)
		{
			ViewSwitcher tv = (ViewSwitcher) vs;
			// A next view that is not the EditText means the editor is showing, so showNext
			// returns to the read-only text.
			if (!(tv.getNextView() instanceof EditText))
			{
				tv.showNext();
			}
		}
		mSaveButton.setVisibility(View.GONE);
		findViewById(R.id.cancel).setVisibility(View.GONE);
		if (v != null)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		nameReadOnlyMode();
	}

	private void showDatePicker()
	{
		// Passes the current birth date, which may still be null, as the picker's starting value.
		AppUtility.showDatePicker(mDateOfBirth, mDateSelectListener, getSupportFragmentManager());
		setEditMode();
	}

	private void validateFields()
	{
		int errorCount = 0;

		// Nothing is checked until every required field is filled, which is also when Save is
		// enabled.
		if (validateIfFilled())
		{
			resetError();
			if (!ValidationUtility.isValidEmail(mTxtEmail.getText().toString()))
			{
				((TextView) findViewById(R.id.emaillabel)).setTextColor(mErrorColor);

				mTxtEmail.setTextColor(mErrorColor);
				((TextView) findViewById(R.id.email_error)).setText(getString(R.string.email_error_message));
				((TextView) findViewById(R.id.email_error)).setTextColor(mErrorColor);
				findViewById(R.id.email_error).setVisibility(View.VISIBLE);

				errorCount++;
			}
			// The first name must pass the name check and contain no digits, while the last name
			// only needs to pass the name check.
			if (!ValidationUtility.isValidName(mTxtName.getText().toString()) || ValidationUtility.isHavingNumerals(mTxtName.getText().toString()))
			{

				mTxtName.setTextColor(mErrorColor);
				mTxtName.requestFocus();

				View errorTxt = findViewById(R.id.name_error);
				if (errorTxt != null)
				{
					errorTxt.setVisibility(View.VISIBLE);
				}

				TextView lbl = (TextView) findViewById(R.id.namelabel);
				if (lbl != null)
				{
					lbl.setTextColor(mErrorColor);
				}
				errorCount++;
			}

			if (!ValidationUtility.isValidName(mTxtLastName.getText().toString()))
			{
				mTxtLastName.setTextColor(mErrorColor);
				// Focus requests run in order, so when both names fail, focus ends on the last
				// name.
				mTxtLastName.requestFocus();

				View errorTxt = findViewById(R.id.last_name_error);
				if (errorTxt != null)
				{
					errorTxt.setVisibility(View.VISIBLE);
				}

				TextView lbl = (TextView) findViewById(R.id.lastnamelabel);
				if (lbl != null)
				{
					lbl.setTextColor(mErrorColor);
				}
				errorCount++;
			}

			// With no errors the request is sent; with one error only that field's inline message
			// shows; with two or three, the banner adds a summary whose count comes from
			// StringsUtility.numberToWord.
			if (errorCount == 0)
			{
				saveAdditionalInfo();
			}
			else if (errorCount > 1)
			{
				mErrorSection.setVisibility(View.VISIBLE);
				TextView lblError = ((TextView) mErrorSection.findViewById(R.id.registration_error_text));
				lblError.setText(getResources().getString(R.string.error_multiple_message1) + " " + StringsUtility.numberToWord(this, errorCount) + " "
						+ getResources().getString(R.string.error_multiple_message2));
			}
		}
	}

	private boolean validateIfFilled()
	{

		boolean isValid = true;
		// All three text fields must be non-blank after trimming and a birth date must be set; the
		// result both enables or disables Save and is returned.
		if (mTxtName.getText().toString().trim().length() > 0 && mTxtLastName.getText().toString().trim().length() > 0 && mTxtEmail.getText().length() > 0
				&& mTxtEmail.getText().toString().trim().length() > 0 && mDateOfBirth != null)
		{
			ViewUtility.setViewState(mSaveButton, true);
		}
		else
		{
			isValid = false;
			ViewUtility.setViewState(mSaveButton, false);
		}
		return isValid;
	}

	private boolean isAdditionalMemberFound()
	{
		// An existing member is recognised only by a non-empty last name; first name, email and
		// birth date are not checked.
		if (mMemberAdditionalInfo.getLastName() != null && mMemberAdditionalInfo.getLastName().length() > 0)
		{
			return true;
		}

		return false;
	}

}
