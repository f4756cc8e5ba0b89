/*
 * Shows the expired-membership screen and sends the user to renewal or registration, or out of the
 * host activity. Before the view is built, the caller picks the mode with setMode and may call
 * setFromLogin. Registered mode shows renew-later and greets the current user by first name.
 * Nonregistered mode shows the register and guest buttons and greets the member passed in the
 * arguments under "member_data". One click listener dispatches by view id to handlers that either
 * load a fragment through the host or finish it, and the back key also finishes a LoginActivity
 * host.
 */
package com.dormevel.app.fragment.userentry;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.model.user.User;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class ExpiredMembershipFragment extends BaseFragment {


    /**
     * Set only by setFromLogin and read when renew-now is tapped, to pass the email-login flag on.
     */
    private boolean bFromLogin;

    /**
     * Kept so onActivityCreated can attach the back-key listener to the view built in
     * onCreateView.
     */
    private View mFragmentView;


    public enum mode{
        registered,
        nonregistered
    }

    /**
     * Filled only in nonregistered mode from the arguments. While it is null, registration opens
     * without arguments.
     */
    private Member mMember = null;


    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.btn_renew_now:
                    handleRenewNowClick();
                    break;
                case R.id.btn_renew_later:
                    handleRenewLaterClick();
                    break;
                case R.id.btn_register:
                    handleRegisterClick();
                    break;
                case R.id.btn_guest:
                    handleContinueClick();
                    break;

            }
        }
    };

    /**
     * Defaults to registered, so a fragment shown without setMode gets the renew-later layout.
     */
    private mode mCurrentMode = mode.registered;

    /*
     * Open registration, passing along the looked-up member if there is one.
     * */
    private void handleRegisterClick() {

        RegistrationFragment registrationFragment = new RegistrationFragment();
        // Uses MemberLookup mode here, whereas choosing a member opens registration in
        // MemberRegistration mode.
        registrationFragment.setMode(RegistrationFragment.Mode.MemberLookup);

        if (null != mMember) {
            Bundle extras = new Bundle();
            extras.putSerializable("member_data", mMember);
            registrationFragment.setArguments(extras);
        }

        ((LoginActivity) getActivity()).updateTitle(getString(R.string.register));
        ((IntrFragmentCommunicator) getActivity())
                .loadFragmentWithStateLoss(registrationFragment, RegistrationFragment.class.getSimpleName());
    }

    /*
     * Handle renew now click
     */
    private void handleRenewNowClick() {
        // The host must implement IntrFragmentCommunicator or the cast below throws. The flag from
        // setFromLogin is forwarded before loading.
        RenewMembershipFragmentDeprecated fragment = new RenewMembershipFragmentDeprecated();
        if (bFromLogin)
            fragment.setEmailLogin();

        ((IntrFragmentCommunicator) getActivity())
                .loadFragmentWithStateLoss(fragment, RenewMembershipFragmentDeprecated.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view must be focusable in touch mode and hold focus to receive key events; otherwise
        // the back-key listener never fires.
        mFragmentView.setFocusableInTouchMode(true);
        mFragmentView.requestFocus();
        mFragmentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    /*
                     * On back, close the login screen
                     */
                    if (getActivity() instanceof LoginActivity) {
                        getActivity().finish();
                    }
                }
                // Returning false leaves the key event unconsumed, so further back handling still
                // gets it.
                return false;
            }
        });
    }

    /**
     * Handle Continue App Click
     */
    private void handleContinueClick() {
        // Continuing as a guest and renewing later both just close the host activity.
        getActivity().finish();
    }

    /**
     * Handle Renew later click
     */
    private void handleRenewLaterClick() {
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Uses the same theme choice as the member chooser, and initViews receives the view
        // inflated with it.
        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // Create a ContextThemedWrapper from the original Activity Context with the custom theme
        final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), darkenColors ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);

        // Clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);

        mFragmentView = localInflater.inflate(R.layout.fragment_membership_expired, container, false);
        initViews(mFragmentView);
        AdobeAnalyticsUtils.trackScreen("Membership Expired", "Conversion");
        return mFragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof LoginActivity)
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.navigation_drawer_renew_membership));
    }

    /*
     * Set the user visible hint
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the screen whenever the fragment becomes visible, on top of the tracking in
        // onCreateView, so both can fire for one showing.
        if (isVisibleToUser)
            AdobeAnalyticsUtils.trackScreen(getString(R.string.navigation_drawer_renew_membership), "Conversion");
    }

    /**
     * Initialize the views
     */
    private void initViews(View mFragmentView) {


        final TextView renewNowButton = (BaseTextView) mFragmentView.findViewById(R.id.btn_renew_now);
        final TextView renewLaterButton = (BaseTextView) mFragmentView.findViewById(R.id.btn_renew_later);
        final TextView registerButton = (BaseTextView) mFragmentView.findViewById(R.id.btn_register);
        final TextView guestButton = (BaseTextView) mFragmentView.findViewById(R.id.btn_guest);
        final TextView mRenewNowTitle = (BaseTextView) mFragmentView.findViewById(R.id.renew_now_title);
        String sHeaderData = getString(R.string.renew_now_header);

        // May be null; only the registered branch reads it.
        final User currentUser = UserManager.getInstance().getCurrentUser();

        // Both renew buttons are made active, but renew-later becomes visible and clickable only
        // in registered mode.
        ViewUtility.setViewState(renewNowButton, true);
        ViewUtility.setViewState(renewLaterButton, true);
        renewNowButton.setOnClickListener(mOnClickListener);


        if (mCurrentMode == mode.nonregistered) {
            registerButton.setVisibility(View.VISIBLE);
            guestButton.setVisibility(View.VISIBLE);

            registerButton.setOnClickListener(mOnClickListener);
            guestButton.setOnClickListener(mOnClickListener);

            TextView mContinueTextDesc = (TextView) mFragmentView.findViewById(R.id.txt_continue_enjoying);
            mContinueTextDesc.setText(getString(R.string.register_for_free_msg));

            // In nonregistered mode getArguments() must be non-null or this throws. String.replace
            // swaps every "%s": first name "Ann" and last name "Lee" put "Ann Lee" in each slot.
            // If either name is null, the placeholder stays as it is.
            if (getArguments().containsKey("member_data")) {
                mMember = (Member) getArguments().getSerializable("member_data");
                if (null != mMember && null != mMember.getFirstname() && null != mMember.getLastname()) {
                    sHeaderData = sHeaderData.replace("%s", mMember.getFirstname() + " " + mMember.getLastname());
                }
            }
        } else {
            renewLaterButton.setVisibility(View.VISIBLE);
            renewLaterButton.setOnClickListener(mOnClickListener);
            // A blank or missing first name leaves the header's placeholder unreplaced.
            if (null != currentUser && StringUtils.isNotBlank(currentUser.getFirstName())) {
                sHeaderData = sHeaderData.replace("%s", currentUser.getFirstName());
            }

        }

        // The description is parsed as HTML, so markup in member_not_fount_join_text renders as
        // styled text.
        mRenewNowTitle.setText(sHeaderData);
        ((BaseTextView) mFragmentView.findViewById(R.id.renew_now_desc))
                .setText(Html.fromHtml(getString(R.string.member_not_fount_join_text)));
    }

    /**
     * Must be called before onCreateView. initViews reads the mode once, so later calls do not
     * change the layout already shown.
     */
    public void setMode(mode register) {
        mCurrentMode = register;

    }

    public void setFromLogin() {
        bFromLogin = true;
    }
}
