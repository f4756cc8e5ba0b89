/*
 * Hosts the sign-in, registration, join/renew, password reset and member lookup screens as
 * fragments swapped into the single container R.id.login_container. onCreate applies window flags
 * and the theme, turns a deep-link host into the "page" extra when none was passed, and then init
 * reads that extra to pick the first screen, falling back to ExistingUserLoginFragment. Fragments
 * then navigate through the communicator methods, which all replace the same container, with or
 * without a back stack entry. Back presses go first to any BaseFragment that consumes them.
 * Otherwise they pop the back stack or leave the activity, and a deep-link launch can route to
 * HomeActivity.
 */
package com.dormevel.app.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.ProgressFragment;
import com.dormevel.app.fragment.userentry.ChooseMemberFragment;
import com.dormevel.app.fragment.userentry.ExistingUserLoginFragment;
import com.dormevel.app.fragment.userentry.ExpiredMembershipFragment;
import com.dormevel.app.fragment.userentry.ForgotPasswordFragment;
import com.dormevel.app.fragment.userentry.ForgotPasswordResetPhoneFragment;
import com.dormevel.app.fragment.userentry.LoginWithEmailFragment;
import com.dormevel.app.fragment.userentry.MemberLookUpFragment;
import com.dormevel.app.fragment.userentry.RegistrationConfirmFragment;
import com.dormevel.app.fragment.userentry.RegistrationFragment;
import com.dormevel.app.fragment.userentry.RenewMembershipFragmentDeprecated;
import com.dormevel.app.fragment.userentry.VerifyIdentityFragment;
import com.dormevel.app.fragment.userentry.membership.JoinMembershipFragment;
import com.dormevel.app.fragment.userentry.membership.PurchaseType;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.GooglePayUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.dormevel.app.utility.ViewUtility;
import com.appsflyer.AppsFlyerLib;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragments call back into this activity through the communicator interface to swap screens, show
 * or hide the toolbar, change the title or remove themselves.
 */
public class LoginActivity extends MyAarpBaseActivity implements BaseFragment.IntrFragmentCommunicator {
    /**
     * Intent extra key whose value picks the first screen in init. The REQUEST_ constants below
     * are its values and are matched case-sensitively with StringUtils.equals.
     */
    public static final String REQUEST_KEY = "page";
    public static final String REQUEST_LOGIN_EMAIL_PASSWORD = "login-email-password";
    public static final String REQUEST_FORGOT_PASSWORD_EMAIL = "REQUEST_FORGOT_PASSWORD_EMAIL";
    public static final String REQUEST_FORGOT_PASSWORD_PHONE = "REQUEST_FORGOT_PASSWORD_PHONE";
    public static final String REQUEST_REGISTRATION = "reg";
    public static final String REQUEST_MEMBER_REGISTRATION = "memreg";
    public static final String REQUEST_JOIN = "join";
    public static final String REQUEST_RENEW = "renew";
    public static final String REQUEST_FIND_MEMBER_NUMBER = "find-member-number";
    public static final String REQUEST_SHARED_MEMBER_NUMBER = "shared-member-number-found";
    public static final String REQUEST_SHOW_EXPIRED = "showexp";
    public static final String LOGIN_REQUIRED_FLOW = "login-required";
    public static final String PASSWORD_DIALOG_FLOW = "pw-dialog-flow";

    /**
     * Only the toolbar back image is handled; a click from any other view falls through the switch
     * and does nothing.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_btn_back:
                    handleBackButtonClick();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_DEBUGGABLE is set only in debuggable builds. In all other builds FLAG_SECURE blocks
        // screenshots and hides the window in the recent apps preview.
        boolean isDebuggable =  ( 0 != ( getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );

        if (!isDebuggable) {
            getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        //This is to make sure theme is getting applied as per App settings
        if (SharedPreferencesUtility.getBoolean(this, "darkenColors")) {
            setTheme(R.style.AARPTheme_Dark_Red);
        } else {
            setTheme(R.style.AARPTheme_Light_Red);
        }

        // Runs after setTheme so that views created from here on use the chosen theme. initViews
        // dereferences mTxtTitle without a check, so the base setup must have assigned it by the
        // time this returns.
        super.onCreate(savedInstanceState);

        //setting Activty Layout
        addContentView(R.layout.activity_login);

        // Call this once at the start of your Activity when the app has begun it's foreground lifecycle
        AppsFlyerLib.getInstance().start(this);

        // A deep link is translated only when no explicit page extra was passed, so an explicit
        // extra always wins over the link host.
        Boolean hasPage = getIntent().hasExtra(REQUEST_KEY);
        String deepLinkDestination = URLParser.getHost(getIntent());
        // The host is lowercased before comparison, so "Join" and "JOIN" both match "join".
        if (!hasPage && deepLinkDestination != null) {
            isDeeplinkHandler = true;

            User currentUser = UserManager.getInstance().getCurrentUser();
            // Signed-out users and users who are not active members can only be routed to join or
            // register. For example, host "register" sets page to REQUEST_REGISTRATION, while any
            // other host sets no page, and init then shows the default login screen.
            if (currentUser == null || !UserUtility.isActiveMember(currentUser)) {
                if (StringUtils.equals(deepLinkDestination.toLowerCase(), "join")) {
                    getIntent().putExtra(REQUEST_KEY, REQUEST_JOIN);
                } else if (StringUtils.equals(deepLinkDestination.toLowerCase(), "register")) {
                    getIntent().putExtra(REQUEST_KEY, REQUEST_REGISTRATION);
                }
            } else {
                // An active member can only deep link to renew. Any other host forwards to
                // HomeActivity with a fixed URI and finishes this activity.
                if (StringUtils.equals(deepLinkDestination.toLowerCase(), "renew")) {
                    getIntent().putExtra(REQUEST_KEY, REQUEST_RENEW);
                } else {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.setData(Uri.parse("aarpnow://myaarp"));
                    startActivity(intent);
                    finish();
                }
            }

        }

        // init reads the page extra that the deep-link mapping above may have just written, so it
        // must run after that mapping.
        initViews();
        init();
    }

    private void initViews() {
        // Default title. Several init branches overwrite it through updateTitle.
        mTxtTitle.setText(R.string.log_in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slide transition is applied only when the launching intent carries from_deeplink set
        // to true.
        if (getIntent() != null && getIntent().hasExtra("from_deeplink") && getIntent().getBooleanExtra("from_deeplink",
                false)) {
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }

    /**
     * Toolbar back: hides the keyboard and may log an analytics click. It then pops one back stack
     * entry, or leaves the activity when the stack is empty or the top screen is a renew or
     * expired-membership screen.
     */
    private void handleBackButtonClick() {
        KeyBoardUtility.hideKeyBoard(this);
        // Only the first fragment in the manager's list is checked for the analytics event, and
        // the guest flag chooses which label is sent.
        if (getSupportFragmentManager().getFragments().get(0) instanceof RenewMembershipFragmentDeprecated) {
            if (!AppStateManager.getInstance(this).isGuestUser()) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-BACK");
            } else {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-RENEW-BACK");
            }
        }
        // With an empty back stack there is nothing to pop, so the activity is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            // The fragment list is scanned from the end, skipping null slots. For example, [A, B,
            // null] yields B as the top fragment.
            Fragment topFragment = null;
            // get the last non-null fragment
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    topFragment = fragment;
                    break;
                }
            }
            // For these two screens, back exits even when entries remain on the back stack.
            if (topFragment instanceof RenewMembershipFragmentDeprecated || topFragment instanceof ExpiredMembershipFragment) {
                leaveActivity();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            leaveActivity();
        }
    }


    /**
     * Chooses the first screen from the page extra. Every branch replaces login_container without
     * adding a back stack entry, so back from the first screen leaves the activity. A page value
     * that matches no branch, such as LOGIN_REQUIRED_FLOW, adds no fragment.
     */
    private void init() {
        // The back listener is attached before any screen is shown, on every path through init.
        mImgBackBtn.setOnClickListener(mOnClickListener);
        // If there is input data then pass the current value to corresponding fragments
        if (getIntent() != null && getIntent().hasExtra(REQUEST_KEY)) {
            String request = getIntent().getStringExtra(REQUEST_KEY);
            if (StringUtils.equals(request, REQUEST_REGISTRATION)) {
                getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                        new RegistrationFragment()).commit();
                updateTitle(getString(R.string.register));

            } else if (StringUtils.equals(request, REQUEST_JOIN)) {
                // Guests get the registration form in JoinGuest mode with the renew payment
                // keycode forwarded. Every other user goes to the join purchase screen instead.
                RegistrationFragment registrationFragment = new RegistrationFragment();
                if (AppStateManager.getInstance(this).isGuestUser()) {
                    registrationFragment.setMode(RegistrationFragment.Mode.JoinGuest);
                    // The keycode is forwarded as read, including null when the intent lacks it.
                    Bundle bundle = new Bundle();
                    bundle.putString("renew_payment_keycode", getIntent().
                            getStringExtra("renew_payment_keycode"));
                    registrationFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.login_container, registrationFragment)
                            .commit();
                    updateTitle(getString(R.string.join_aarp));
                } else {
                    navigateToJoinRenewFragment(PurchaseType.Join);
                }

            } else if (StringUtils.equals(request, REQUEST_RENEW)) {
                updateTitle(getString(R.string.navigation_drawer_renew_membership));
                // Renew always uses the purchase screen, whatever the guest state, unlike
                // REQUEST_JOIN.
                navigateToJoinRenewFragment(PurchaseType.Renew);
            } else if (StringUtils.equals(request, REQUEST_FORGOT_PASSWORD_EMAIL)) {
                navigateToEmailPasswordReset();
            } else if (StringUtils.equals(request, REQUEST_FORGOT_PASSWORD_PHONE)) {
                navigateToPhonePasswordReset(getIntent().getStringExtra("PHONE_NUMBER"));
            } else if (StringUtils.equals(request, REQUEST_LOGIN_EMAIL_PASSWORD)) {
                // Email login opens in MemberLookup mode with a fixed REGISTERED marker. The
                // member_data object is passed through only when the intent has it.
                Bundle bundle = new Bundle();
                bundle.putString("REGISTERED", "IS_REGISTERED");
                if (getIntent().hasExtra("member_data")) {
                    bundle.putSerializable("member_data", getIntent().getSerializableExtra
                            ("member_data"));
                }
                LoginWithEmailFragment loginWithEmailFragment = new LoginWithEmailFragment();
                loginWithEmailFragment.setMode(LoginWithEmailFragment.Mode.MemberLookup);
                loginWithEmailFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                        loginWithEmailFragment).commit();
            } else if (StringUtils.equals(request, REQUEST_MEMBER_REGISTRATION)) {
                // Member registration carries member_data the same way, but without the REGISTERED
                // marker.
                RegistrationFragment registrationFragment = new RegistrationFragment();
                Bundle bundle = new Bundle();
                if (getIntent().hasExtra("member_data")) {
                    bundle.putSerializable("member_data", getIntent().getSerializableExtra
                            ("member_data"));
                }
                registrationFragment.setArguments(bundle);
                registrationFragment.setMode(RegistrationFragment.Mode.MemberRegistration);
                getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                        registrationFragment).commit();
            } else if (StringUtils.equals(request, REQUEST_SHARED_MEMBER_NUMBER)) {
                // The chooser and lookup screens both receive an empty arguments bundle.
                Fragment memberChoiceFragment = new ChooseMemberFragment();
                memberChoiceFragment.setArguments(new Bundle());
                getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                        memberChoiceFragment).commit();
            } else if (StringUtils.equals(request, REQUEST_FIND_MEMBER_NUMBER)) {
                Fragment memberLookUpFragment = new MemberLookUpFragment();
                memberLookUpFragment.setArguments(new Bundle());
                getSupportFragmentManager().beginTransaction().replace(R.id.login_container, memberLookUpFragment).commit();
            } else if (StringUtils.equals(request, REQUEST_SHOW_EXPIRED)) {
                Fragment expiredMembershipFragment = new ExpiredMembershipFragment();
                // The expired screen hides the toolbar, so the toolbar back button is not
                // reachable there.
                findViewById(R.id.toolbar).setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.login_container, expiredMembershipFragment).commit();
            }
        } else {
            // No page extra: the default login screen is added under its simple class name as tag,
            // so it can be looked up by tag.
            ExistingUserLoginFragment existingUserLoginFragment = new ExistingUserLoginFragment();
            Bundle bundle = new Bundle();
            existingUserLoginFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_container, existingUserLoginFragment, ExistingUserLoginFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * The email is copied only when non-empty, so an empty string and a missing extra both leave
     * it out. IS_FORCED_PW_RESET defaults to false when absent.
     */
    private void navigateToEmailPasswordReset() {
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        Bundle bundle = new Bundle();
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("email"))) {
            bundle.putString("email", getIntent().getStringExtra("email"));
        }
        bundle.putBoolean("IS_FORCED_PW_RESET", getIntent().getBooleanExtra("IS_FORCED_PW_RESET", false));
        forgotPasswordFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                forgotPasswordFragment).commit();

    }

    /**
     * The purchase type alone selects join or renew on the shared screen. It is added through
     * loadFragmentWithoutBackStack, so there is no back stack entry and state loss is allowed.
     */
    private void navigateToJoinRenewFragment(PurchaseType purchaseType) {
        // The keycode is null when there is no intent or the extra is missing.
        String renewPaymentKeyCode = getIntent() != null ? getIntent().getStringExtra("renew_payment_keycode") : null;
        JoinMembershipFragment joinMembershipFragment = new JoinMembershipFragment();
        joinMembershipFragment.setArguments(JoinMembershipFragment.Companion
                .createArguments(renewPaymentKeyCode, purchaseType, false));
        loadFragmentWithoutBackStack(joinMembershipFragment, JoinMembershipFragment.class.getSimpleName());

    }

    /**
     * Unlike the email reset, the email and phone are copied even when null or empty.
     */
    private void navigateToPhonePasswordReset(String phoneNumber) {
        String email = getIntent().getStringExtra("email");
        ForgotPasswordResetPhoneFragment forgotPasswordPhoneFragment = new ForgotPasswordResetPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("PHONE_NUMBER", phoneNumber);
        bundle.putBoolean("IS_FORCED_PW_RESET", getIntent().getBooleanExtra("IS_FORCED_PW_RESET", false));
        forgotPasswordPhoneFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                forgotPasswordPhoneFragment).commit();
    }

    @Override
    public void showToolBar() {
        // No-op until the base setup has assigned the toolbar field; hideToolBar follows the same
        // rule.
        if (mToolBar != null) {
            mToolBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideToolBar() {
        if (mToolBar != null) {
            mToolBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(String title) {
        // Null-guarded and sets only the text. updateTitle below also sets the spoken heading.
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
    }

    /**
     * Not null-guarded. It also sets an accessibility description, so for example "Register" is
     * announced as "Register, heading".
     */
    public void updateTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setContentDescription(title + ", heading");
    }

    @Override
    public void loadFragment(Fragment fragment, String tag) {
        // Replaces the screen and records a back stack entry named by the tag, so back or
        // popBackStack returns to the previous screen. A plain commit throws if the activity state
        // has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * Shows the confirmation screen without a back stack entry. The first name is passed trimmed,
     * for example " Ann " becomes "Ann", and only when a current user with a non-empty first name
     * exists.
     */
    public void goToRegistrationConfirmationPage(boolean redirectToMembershipCard) {
        RegistrationConfirmFragment registrationConfirmFragment = new RegistrationConfirmFragment();
        Bundle bundle = new Bundle();
        if (UserManager.getInstance().getCurrentUser() != null && StringUtils.isNotEmpty(UserManager.getInstance()
                .getCurrentUser().getFirstName())) {
            bundle.putString("first", UserManager.getInstance()
                    .getCurrentUser().getFirstName().trim());
        }
        registrationConfirmFragment.setArguments(bundle);
        registrationConfirmFragment.setIsOnboarding(redirectToMembershipCard);
        loadFragmentWithoutBackStack(registrationConfirmFragment, RegistrationConfirmFragment.class.getSimpleName());
        // Uses the null-guarded setTitle, so no heading description is set here.
        setTitle(getString(R.string.you_have_registered));

    }

    @Override
    public void loadFragmentWithStateLoss(Fragment fragment, String tag) {
        // Same as loadFragment but with commitAllowingStateLoss. It can run after state is saved,
        // but the change may be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    public void loadFragmentWithAnimation(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().
                beginTransaction();
        // The first pair animates the forward step and the second pair animates the reverse when
        // this entry is popped. replace gets no tag, so only the back stack entry is named.
        fragmentTransaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right);
        fragmentTransaction.replace(R.id.login_container, fragment);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // GooglePayUtility sees every result before the base implementation dispatches it.
        GooglePayUtility.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment fragment, String tag) {
        // No back stack entry is recorded, so back cannot return to the replaced screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void popFragmentFromBackStack() {
        // With an empty back stack the activity finishes instead of popping.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Removes the first VerifyIdentityFragment found, then pops the top back stack entry
     * asynchronously. Nothing happens if no such fragment exists.
     */
    public void popExistingVerifyFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VerifyIdentityFragment) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }

    /**
     * Removes the first ForgotPasswordFragment found and then pops one back stack entry.
     */
    public void popExistingUserLoginFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ForgotPasswordFragment) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }


    @Override
    public void removeFragment(Fragment fragment) {
        // Removal only; the back stack entries are left as they are.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Each BaseFragment gets the press in list order, and the first that returns true consumes
        // it.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).onBackPressed()) {
                    return;
                }
            }
        }

        // A deep-link launch with a destination finishes this activity and starts HomeActivity
        // with the destination and renew keycode extras.
        if (getIntent() != null && getIntent().hasExtra("from_deeplink") && getIntent().getBooleanExtra("from_deeplink",
                false) && getIntent().getStringExtra("destination_deeplink") != null) {

            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("destination_deeplink", getIntent().getStringExtra("destination_deeplink"));
            intent.putExtra("renew_payment_keycode", getIntent().getStringExtra("renew_payment_keycode"));
            startActivity(intent);
        }
        // The default back handling still runs after the deep-link branch above.
        super.onBackPressed();

    }

    /**
     * After a deep-link launch, shows a progress screen, hides the toolbar and calls
     * ViewUtility.showMyAARPScreen before finishing. Otherwise it just finishes.
     */
    public void leaveActivity() {
        if (getIntent().getBooleanExtra("from_deeplink", false)) {
            ProgressFragment fragment = new ProgressFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.login_container, fragment, "").commit();
            mToolBar.setVisibility(View.GONE);
            ViewUtility.showMyAARPScreen(this);
        }
        finish();
    }

    /**
     * Same pattern for MemberLookUpFragment: remove the first match, then pop one entry.
     */
    public void popExistingMemeberLookUpFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MemberLookUpFragment) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }

    /**
     * Same pattern for RegistrationFragment.
     */
    public void popRegistrationFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RegistrationFragment) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }
}
