/*
 * Takes an email address, validates it, asks the lookup service what to do next, and routes the
 * user from the reply. The continue button and the keyboard's Enter or Done key all run
 * goToNextStep. A valid address shows a progress dialog, and every response path cancels it. The
 * service's next step then picks one of three routes: an email-not-found dialog, the
 * email-and-password fragment, or member registration in LoginActivity. A failed request or an
 * unexpected status marks email lookup as down in the app-wide state and falls back to password
 * login. The not-found dialog and the password fragment read the field's text at that moment, not
 * the value that was submitted.
 */
package com.dormevel.app.fragment.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.IntroHelpActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType;
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.fragment.userentry.EmailNotFoundDialog;
import com.dormevel.app.fragment.userentry.LoginBaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.LookupByEmailResponse;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.ValidationUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import customview.BaseTextView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class IntroEmailFragment extends LoginBaseFragment {

    /**
     * Assigned in onCreateView; getEmail and every handler read it, so none of them may run before
     * the view exists.
     */
    private EditText mEmailText;

    private String getEmail() {
        String email = mEmailText.getText().toString();
        if (StringUtils.isNotEmpty(email)) {
            email = email.trim();
        }
        return email;
    }

    private void goToNextStep() {
        final String email = getEmail();

        // check validity of the user's input
        if (!ValidationUtility.isValidEmail(email)) {
            showIntroError(getString(R.string.email_error_message));
            return;
        }

        // Shown only after local validation passes; both the response and error listeners cancel
        // it.
        DialogUtility.showPriorityProgressDialog(getActivity(), true);

        // fetch email look up results from server to help decide what to do next
        NetworkCallManager.lookupEmail(email, MeltaTecSDKManager.INSTANCE.getCurrentCsid(), new Response.Listener<LookupByEmailResponse>() {

            @Override
            public void onResponse(LookupByEmailResponse response) {
                DialogUtility.cancelPriorityProgressDialog(false);
                // A missing response or status is treated as bad input and shows the email error,
                // not as a service outage.
                if (response == null || response.status == null) {
                    ErrorLogHelper.logError("Email Lookup Failed", "Error response: response null or status != OK", getEmail());
                    showIntroError(getString(R.string.email_error_message));
                    return;
                } else if (!response.status.equalsIgnoreCase("OK") && !response.status.equalsIgnoreCase("INVALID_REQUEST")) {
                    ErrorLogHelper.logError("Email Lookup Failed", "Error response: response status == invalid", getEmail());
                    handleEmailLookupDown();
                    return;
                } else if (response.results == null) {
                    ErrorLogHelper.logError("Email Lookup Failed", "Error response: response had no results; response status == " + (response.status != null ? response.status : ""),
                            getEmail());
                    showIntroError(getString(R.string.email_error_message));
                    return;
                }

                // "register" and "login" (any case) choose the dialog or password screen; any
                // other value needs person records to continue.
                final String nextStep = response.results.nextStep;

                if (nextStep.equalsIgnoreCase("register")) {
                    showEmailNotFoundPrompt();
                } else if (nextStep.equalsIgnoreCase("login")) {
                    showEmailPasswordLoginOption();
                } else {
                    List<Member> personRecords = response.results.personRecords;
                    // Without records, an "error" step shows the server's own message and any
                    // other step shows the generic server error.
                    if (personRecords == null || personRecords.isEmpty()) {
                        if (nextStep.equalsIgnoreCase("error")) {
                            showIntroError(response.results.errorMessage);
                        } else {
                            showIntroError(getString(R.string.server_error));
                        }
                        return;
                    } else {

                        // Only the first record is used; it is tagged with the DOB-found flag and
                        // the submitted email before the hand-off.
                        Member member = response.results.personRecords.get(0);
                        member.setDOBFound(response.results.isDOBFound);
                        member.setEmail(email);
                        handleUnregisteredMemberWith(member);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure takes the same fallback as an unexpected status.
                Logger.d("IntroEmailFragment", "Email lookup service failed: " + error.getLocalizedMessage());
                handleEmailLookupDown();
            }
        });
    }

    private void handleEmailLookupDown() {
        // Also cancelled here because the error listener reaches this method without having
        // dismissed the dialog.
        DialogUtility.cancelPriorityProgressDialog(false);
        // Sets the email-lookup-down flag in the app-wide state before switching to the password
        // screen.
        AppStateManager.getInstance(AARPNowApplication.getInstance()).setIsEmailLookupDown(true);
        showEmailPasswordLoginOption();
    }

    private void handleUnregisteredMemberWith(Member member) {
        // The Member travels as an Intent extra, so it must be Parcelable or Serializable; page
        // "memreg" and originatingLookupFlow 2 go with it.
        Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
        intent.putExtra("page", "memreg");
        intent.putExtra("member_data", member);
        intent.putExtra("originatingLookupFlow", 2);
        startActivity(intent);
    }

    private void showEmailNotFoundPrompt() {
        // The dialog receives the field's current text under the key LOGIN_EMAIL.
        EmailNotFoundDialog dialog = new EmailNotFoundDialog();
        Bundle args = new Bundle();
        args.putString("LOGIN_EMAIL", getEmail());
        dialog.setArguments(args);
        dialog.show(getActivity().getSupportFragmentManager(), "EmailNotFoundFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_intro_member_email, container, false);

        // Switches the MeltaTec manager to the LOGIN csid and page context on each view creation;
        // goToNextStep sends the current csid with the lookup.
        MeltaTecSDKManager meltaTecManager = MeltaTecSDKManager.INSTANCE;
        meltaTecManager.updateCsid(meltaTecManager.getCSId(MeltaTecActivityType.LOGIN.getActivityType()));
        meltaTecManager.changeContext(MeltaTecPageContext.LOGIN.getPageName());


        // set label name
        BaseTextView labelTextbox = (BaseTextView) v.findViewById(R.id.intro_second_Label);
        labelTextbox.setText(getContext().getString(R.string.email));


        mEmailText = (EditText) v.findViewById(R.id.intro_text_field);

        // Prefill text box if we have it.
        if (getActivity().getIntent() != null && getActivity().getIntent().getStringExtra("email") != null) {

            String emailAddress = getActivity().getIntent().getStringExtra("email");

            mEmailText.setText(emailAddress);
        }

        // Email input type so the keyboard offers an email layout.
        mEmailText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        FontManager.setFont(mEmailText, 2);
        mEmailText.setOnEditorActionListener((v1, actionId, event) -> {
            // Fires on a hardware Enter key press (key-down only) or the keyboard's Done action.
            // Returning false leaves the event unconsumed so default handling still runs.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                goToNextStep();
            }
            return false;
        });

        mEmailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Any edit clears a visible error before the text changes.
                hideError();
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // set continue button
        v.findViewById(R.id.intro_continue_button).setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ONBOARD-EMAIL_LOOKUP");
            goToNextStep();
        });
        AdobeAnalyticsUtils.trackScreen("Login Screen - Enter Email");

        BaseTextView btnLoginHelp = (BaseTextView) v.findViewById(R.id.intro_help_login_button);
        // Help opens IntroHelpActivity with whatever is typed, even if it is not a valid address.
        btnLoginHelp.setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackAction("Login Help Button Press", "Onboarding - Login Options");
            startActivity(IntroHelpActivity.getIntent(getContext(), getEmail()));
            AdobeAnalyticsUtils.trackScreen("Login Help Modal");

        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.dTime("startup_trace", "IntroEmailFragment onResume()");

        // Runs on every resume, so an error passed by the launching intent reappears each time
        // while the extra stays on that intent.
        Intent intent = getActivity().getIntent();
        if (intent.hasExtra("SHOW_ERROR_MESSAGE")) {
            showIntroError(intent.getStringExtra("SHOW_ERROR_MESSAGE"));
        }

    }

    /**
     * Replaces the intro container with the password fragment, seeded with the current email, and
     * adds the change to the back stack so Back returns here.
     */
    protected void showEmailPasswordLoginOption() {
        Fragment fragment = new IntroEmailWithPasswordFragment();
        Bundle args = new Bundle();
        args.putString("email", getEmail());
        fragment.setArguments(args);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left,
                R.anim.push_out_right);

        fragmentTransaction.replace(R.id.intro_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        // Allows the commit from a network callback even after state is saved, at the risk of the
        // transaction being lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
