/*
 * Shows the signed-in user's profile and renewal date, and launches the renew, join, web-edit and
 * additional-member flows. onCreate blocks screen capture in non-debuggable builds and sets the
 * theme. It then calls initViews, which binds views, sets fonts and listeners, and finally calls
 * populate. populate hides the form behind a progress bar while the profile request runs. If the
 * response is OK and carries a profile, the fields come from it; otherwise they come from
 * UserManager's current user. The renew-by row and the renew or join controls then follow
 * membership status. onResume logs a screen view and hides renewal controls for lifetime or
 * auto-renew members, and edits from the additional-member screen return through onActivityResult.
 */
package com.dormevel.app.activity.myaarp;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.profile.AdditionalMemberInfo;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.user.UserProfile;
import com.dormevel.app.model.user.UserProfileResponse;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

public class ProfileActivity extends MyAarpBaseActivity {
	/**
	 * Passed to startActivityForResult for the additional-member screen; onActivityResult matches
	 * it to read back the edited data.
	 */
	public static final int REQUEST_CODE_ADDITION = 1003;
    private static final String TAG = "ProfileActivity";
	/**
	 * Membership expiry parsed from the current user's yyyy-MM-dd string, set only when that
	 * string is present.
	 */
	private Calendar mRenewBy;
    /**
     * Created empty in initializeViews and replaced by whatever the additional-member screen
     * returns; it travels to and from that screen as the "add" extra.
     */
    private AdditionalMemberInfo mAdditionalData;
	private EditText mTxtFirstName, mTxtEmail, mTxtAddress, mTxtCity, mTxtState, mTxtZipCode, mTxtLastName, mTxtAddress2;
	private View mProgressBar, mRenewButton;
    private ScrollView mProfileScroller;

    /**
     * Both web-edit ids share one branch and open the same edit-profile page in a custom tab.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.img_btn_back:
                onBackPressed();
                break;
            case R.id.renew_membership:
                joinOrRenew();
                break;
            case R.id.additional_member:
                additionalInfoFragment();
                break;
            case R.id.web_edit_registered:
            case R.id.web_edit_member: {
                ChromeTabsHelper.Companion.getInstance(ProfileActivity.this)
                        .openCustomTab(Constants.WEB_EDIT_PROFILE, 4, true);
                break;
            }
        }
    };

    /**
     * Opens the additional member screen.
     */
    private void additionalInfoFragment(){
        // Does nothing while no data is held; otherwise the screen's result comes back through
        // onActivityResult with REQUEST_CODE_ADDITION.
        if(mAdditionalData != null) {
            Intent intent = new Intent(ProfileActivity.this, ProfileAdditionalMemberActivity.class);
            intent.putExtra("add", mAdditionalData);
            startActivityForResult(intent, REQUEST_CODE_ADDITION);
        }
    }

    /**
     * Called on every onResume. The two checks are independent, so a non-member keeps the button,
     * which serves as Join Now, while the renew-by rows are hidden.
     */
    private void configureUIForRenewAvailability() {
        User currentUser = UserManager.getInstance().getCurrentUser();
        if (UserUtility.isLifetimeMember(currentUser) || UserUtility.isAutoRenew(currentUser)) {
            mRenewButton.setVisibility(View.GONE);
            hideRenewBy();
        }
        if (!UserUtility.isMember(currentUser)) {
            hideRenewBy();
        }
    }

    private void hideRenewBy() {
        findViewById(R.id.renew_by_layout).setVisibility(View.GONE);
        findViewById(R.id.renew_by_separator).setVisibility(View.GONE);
    }

    private void initFont()
    {
        FontManager.setFont(mTxtFirstName, 0);
        FontManager.setFont(mTxtLastName, 0);
        FontManager.setFont(mTxtEmail, 0);
        FontManager.setFont(mTxtAddress, 0);
        FontManager.setFont(mTxtAddress2, 0);
        FontManager.setFont(mTxtCity, 0);
        FontManager.setFont(mTxtState, 0);
        FontManager.setFont(mTxtZipCode, 0);
    }

    private void initializeClickListeners() {
        (findViewById(R.id.additional_member)).setOnClickListener(mOnClickListener);
        (findViewById(R.id.renew_membership)).setOnClickListener(mOnClickListener);
    }

    /**
     * Must run before initFont, initializeClickListeners and populate, which all use the views
     * bound here; the registration error layout starts hidden.
     */
    private void initializeViews() {
        mAdditionalData = new AdditionalMemberInfo();
        mRenewButton = findViewById(R.id.renew_membership);
        findViewById(R.id.registration_error_layout).setVisibility(View.GONE);
        mTxtFirstName = (EditText) findViewById(R.id.name);
        mTxtLastName = (EditText) findViewById(R.id.lastname);
        mTxtEmail = (EditText) findViewById(R.id.email);
        mTxtAddress = (EditText) findViewById(R.id.address);
        mTxtAddress2 = (EditText) findViewById(R.id.address2);
        mTxtCity = (EditText) findViewById(R.id.city);
        mTxtState = (EditText) findViewById(R.id.state);
        mTxtZipCode = (EditText) findViewById(R.id.zipcode);
        mProgressBar = findViewById(R.id.progressBar);
        mProfileScroller = findViewById(R.id.profile_scroller);
    }


    /**
     * Membership status picks the flow: members get the renew view and others the join screen,
     * each after its own analytics click event.
     */
    private void joinOrRenew() {
        if(UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-RENEW");
            ViewUtility.showRenewMembershipView(ProfileActivity.this, "",
                    "", false);
        } else {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-JOIN_NOW");
            ViewUtility.showJoinNowScreen(ProfileActivity.this,
                    "", "", false);
        }
    }

    /**
     * The listeners are built first and the request is sent last, after the form is hidden and the
     * progress bar shown. Both paths restore the form, but only success fills it, so on error the
     * fields keep whatever the layout defines.
     */
    private void populate() {
        Response.Listener<UserProfileResponse> listener = userProfileResponse -> {
            mProgressBar.setVisibility(View.GONE);
            mProfileScroller.setVisibility(View.VISIBLE);
            UserProfile userProfile = userProfileResponse.getUserProfile();
            // A non-OK status or a missing profile falls back to the locally held user instead.
            if ("OK".equals(userProfileResponse.getStatus()) && userProfile != null) {
                readProfileResponse(userProfile);
            } else {
                readProfileFromRealm();
            }
            User currentUser = UserManager.getInstance().getCurrentUser();
            String renewByFormatted = "";
            // The stored yyyy-MM-dd string is parsed to milliseconds and shown as MM / dd / yyyy
            // with spaces around the slashes; without it the text is set to empty.
            if(currentUser.getMembershipExpirationDateAsString()!=null) {
                String renewByString = currentUser.getMembershipExpirationDateAsString();
                mRenewBy = Calendar.getInstance();
                mRenewBy.setTimeInMillis(DateAndTimeUtility.getTimeFromDateString(renewByString, "yyyy-MM-dd"));
                renewByFormatted = DateAndTimeUtility.getFormattedDate(mRenewBy.getTimeInMillis(), "MM / dd / yyyy");
            }
            ((TextView) findViewById(R.id.renewbyselector)).setText(renewByFormatted);

            boolean darkColors = SharedPreferencesUtility.getBoolean(ProfileActivity.this, "darkenColors");

            if(UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
                findViewById(R.id.additional_member_layout).setBackgroundColor(ContextCompat.getColor(ProfileActivity.this, darkColors ? R.color.black : R.color.white));
            }

            // The renew-by rows are made visible for everyone here and hidden again below only for
            // users who are neither auto-renew nor members.
            findViewById(R.id.renew_by_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.renew_by_separator).setVisibility(View.VISIBLE);

            View webEditProfileView = findViewById(R.id.web_edit_member);
            webEditProfileView.setVisibility(View.VISIBLE);
            webEditProfileView.setOnClickListener(mOnClickListener);

            // Auto-renew is tested before membership, so an auto-renewing member gets no button
            // rather than a renew label; for non-members the same button becomes Join Now.
            if (UserUtility.isAutoRenew(UserManager.getInstance().getCurrentUser())) {
                // Auto-renew users get no renew button.
                ((TextView) findViewById(R.id.renew_membership)).setVisibility(View.GONE);
            } else if (UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
                ((TextView) findViewById(R.id.renew_membership)).setText(getString(R.string.navigation_drawer_renew_membership));
            } else {
                // Not a member and not auto-renew user
                hideRenewBy();

                ((TextView) findViewById(R.id.renew_membership)).setText(getString(R.string.join_now));
                if (AppStateManager.getInstance(this).isLoggedInNonMember()){
                    findViewById(R.id.profile_already_member).setVisibility(View.VISIBLE);
                }
            }
        };

        // On failure only visibility is restored; no fields are filled and the renew controls are
        // left as they were.
        Response.ErrorListener errorListener = error -> {
            mProgressBar.setVisibility(View.GONE);
            mProfileScroller.setVisibility(View.VISIBLE);
        };

        mProfileScroller.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        NetworkCallManager.getOktaUserProfile(listener, errorListener);
    }
	
    /**
     * Builds the read-only address as the street on its own line, then city plus ", ", then state
     * and a line break, then zip. Blank street and city add nothing, but blank state and zip still
     * add their empty text. So a user with only a zip shows a line break before it.
     */
    private void readProfileFromRealm() {
		StringBuilder address = new StringBuilder();
		User currentUser = UserManager.getInstance().getCurrentUser();

		String fullName = UserUtility.getUserFullName(currentUser);
		mTxtFirstName.setText(currentUser.getFirstName());
		mTxtLastName.setText(currentUser.getLastName());

		((TextView) findViewById(R.id.name_read)).setText(fullName);
		
    	String addString;
    	// Unlike the other fields, mTxtAddress is left unchanged when the street is blank, and
    	// only street and city are trimmed.
    	if (StringUtils.isNotBlank(currentUser.getStreetAddress())) {
	    	addString = currentUser.getStreetAddress().trim();
	    	address.append(addString).append("\n");
	    	mTxtAddress.setText(addString);
    	}

		if (StringUtils.isNotBlank(currentUser.getCity())) {
			addString = currentUser.getCity().trim();
			address.append(addString).append(", ");
		} else {
			addString = "";
		}
		mTxtCity.setText(addString);

		if (StringUtils.isNotBlank(currentUser.getState())) {
			addString = currentUser.getState();
		} else {
			addString = "";
		}
		mTxtState.setText(addString);
		address.append(addString).append("\n");

		if (StringUtils.isNotBlank(currentUser.getZip())) {
			addString = currentUser.getZip();
		} else {
			addString = "";
		}
		mTxtZipCode.setText(addString);
		address.append(addString);

		((TextView) findViewById(R.id.address_read)).setText(address.toString());
		
		// A null email is shown as empty text in both the edit field and the read-only view.
		String email = currentUser.getEmail() == null ? "" : currentUser.getEmail();
		mTxtEmail.setText(email);
		((TextView) findViewById(R.id.email_read)).setText(email);
		
		String renewByString;
        String renewByFormatted = "";
        if(currentUser.getMembershipExpirationDateAsString()!=null) {
            renewByString = currentUser.getMembershipExpirationDateAsString();
            mRenewBy = Calendar.getInstance();
            mRenewBy.setTimeInMillis(DateAndTimeUtility.getTimeFromDateString(renewByString, "yyyy-MM-dd"));
            renewByFormatted = DateAndTimeUtility.getFormattedDate(mRenewBy.getTimeInMillis(), "MM / dd / yyyy");
        }
		((TextView) findViewById(R.id.renewbyselector)).setText(renewByFormatted);

        boolean darkColors = SharedPreferencesUtility.getBoolean(ProfileActivity.this, "darkenColors");

		if(UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
            findViewById(R.id.additional_member_layout).setBackgroundColor(ContextCompat.getColor(this, darkColors ? R.color.black : R.color.white));
        }

        //Show web edit link only for members
        if (UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
            ((TextView) findViewById(R.id.renew_membership)).setText(getString(R.string.navigation_drawer_renew_membership));

            // populate's listener runs after this method returns and shows these rows and the
            // web-edit link again for every user.
            findViewById(R.id.renew_by_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.renew_by_separator).setVisibility(View.VISIBLE);

            View webEditProfileView = findViewById(R.id.web_edit_member);
            webEditProfileView.setVisibility(View.VISIBLE);
            webEditProfileView.setOnClickListener(mOnClickListener);
        }
	}

	/**
	 * Each non-empty city, state and zip goes on its own line of the read-only address. The street
	 * is used only when longer than one character; otherwise mTxtAddress is left untouched.
	 * Example: city "Springfield", empty state and zip "12345" gives "Springfield\n12345". The
	 * name view joins first and last with a space even when one is empty.
	 */
	private void readProfileResponse(UserProfile profileResp){
		StringBuilder builder = new StringBuilder();
		mTxtFirstName.setText(checkField(profileResp.getFirstName()));
		mTxtLastName.setText(checkField(profileResp.getLastName()));
		((TextView)findViewById(R.id.name_read)).setText(checkField(profileResp.getFirstName())+ " "+checkField(profileResp.getLastName()));
		if(StringUtils.isNotEmpty(profileResp.getStreetAddress())){
			String address = profileResp.getStreetAddress();
			if(address.length()>1){
				builder.append(address).append("\n");
				mTxtAddress.setText(address);
			}
		}
		mTxtCity.setText(checkField(profileResp.getCity()));
		if(StringUtils.isNotEmpty(profileResp.getCity())){
			builder.append(profileResp.getCity()).append("\n");
		}
		mTxtState.setText(checkField(profileResp.getState()));
		if(StringUtils.isNotEmpty(profileResp.getState())){
			builder.append(profileResp.getState()).append("\n");
		}
		mTxtZipCode.setText(checkField(profileResp.getZip()));
		if(StringUtils.isNotEmpty(profileResp.getZip())){
			builder.append(profileResp.getZip());
		}
		((TextView)findViewById(R.id.address_read)).setText(builder.toString());
		mTxtEmail.setText(checkField(profileResp.getEmail()));
		((TextView)findViewById(R.id.email_read)).setText(checkField(profileResp.getEmail()));
	}

    /**
     * Logs the connect-membership click before opening that screen.
     */
    public void alreadyMemberTapped() {
        AdobeAnalyticsUtils.trackClickAction(
                "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-CONNECT_MEMBERSHIP");
        ViewUtility.showConnectMyMembershipScreen(this);
    }

    private String checkField(String field) {
    	// Maps null to an empty string so the name concatenation in readProfileResponse never
    	// shows the word null.
    	return (StringUtils.isNotEmpty(field) ? field : "");
    }

	/**
	 * Order matters: views must be bound before fonts and listeners are applied, and populate
	 * comes last because its callbacks use those views.
	 */
	void initViews() {
		setTitleText(getString(R.string.profile));
		mImgBackBtn.setOnClickListener(mOnClickListener);
		
		initializeViews();
		initFont();
		initializeClickListeners();
		populate();
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {        
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only RESULT_OK is handled. The returned "add" extra replaces mAdditionalData, and the
	    // button shows the full name only when both first and last names are non-null, otherwise
	    // the none string.
	    if (resultCode == RESULT_OK) {
	         switch(requestCode) {
		         case REQUEST_CODE_ADDITION:
		        	 if (data != null) {
		        		 String addExtra = "add";
		        		 if (data.hasExtra(addExtra)) {
			        		 mAdditionalData = (AdditionalMemberInfo) data.getSerializableExtra(addExtra);
			        		 if (mAdditionalData.getFirstName() != null && mAdditionalData.getLastName() != null) {
				        		 ((TextView) findViewById(R.id.additional_member)).setText
				        		 (UserUtility.getUserFullName(mAdditionalData.getFirstName(), mAdditionalData.getLastName()));
			        		 } else {
			        			 ((TextView) findViewById(R.id.additional_member)).setText(getString(R.string.none));
			        		 }
		        		 }
		        	 }
		         break;
	         }
	    }
    }

    @Override
	public void onBackPressed() {
		// Closes the activity directly and plays the reverse slide animation used for leaving.
		finish();
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording in non-debuggable builds; it is set
        // before any content view is added.
        if((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)==0) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The theme is chosen from the stored flag and must be set before super.onCreate.
        int theme = SharedPreferencesUtility.getBoolean(this, "darkenColors") ?
					R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
		setTheme(theme);
		super.onCreate(savedInstanceState);
		
		addContentView(R.layout.layout_edit_profile);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Any exception in the status check is caught and logged, for example a null membership
        // status, and no screen view is tracked then. configureUIForRenewAvailability still runs
        // because it sits outside the try.
        try
        {
            if (UserManager.getInstance().getCurrentUser() != null &&
                    UserManager.getInstance().getCurrentUser().getMembershipStatus()
                            .equals("REGISTERED"))
                AdobeAnalyticsUtils.trackScreen("Profile - Registered", "My AARP");
            else
                AdobeAnalyticsUtils.trackScreen("Profile", "My AARP");
        } catch (Exception e)
        {
            Logger.printStackTrace(e);
        }
        configureUIForRenewAvailability();
    }
}
