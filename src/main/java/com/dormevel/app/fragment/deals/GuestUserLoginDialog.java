/*
 * Shows a bottom-anchored dialog that asks a guest or non-member user to join, register or log in
 * before using members-only content, and sends the choice on to LoginActivity. onCreateDialog
 * builds the themed window. onCreateView inflates the layout and passes it to handleDialogView,
 * which reads the DATA argument (an Offer, event, ArticleDetail or DetailComponent) to choose the
 * headline, message and register button text and tag, and to copy the click flags. The shared
 * click listener logs analytics and then calls handleRegisterClick or handleLoginClick. Both of
 * those dismiss the dialog and start LoginActivity through the listener given to setListener, with
 * a request code chosen from the copied flags.
 */
package com.dormevel.app.fragment.deals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;

import java.io.Serializable;

/**
 * This class is used to display login dialog if user tries to access membership benefits as a guest user.
 */
@SuppressWarnings("unused")
public class GuestUserLoginDialog extends DialogFragment {

    /**
     * Argument key for the Serializable item the dialog is shown for; its runtime type decides the
     * texts set in handleDialogView and the analytics label logged on a register click.
     */
    public static final String DATA = "data";
    public static final String DIALOG_TITLE = "dialog_title";
    public static final String DIALOG_CONTENT = "dialog_content";
    public static final String DIALOG_BUTTON_TEXT = "dialog_button_text";
    /**
     * Receives the login intent to start for a result; while it is null, the login and register
     * buttons only dismiss the dialog.
     */
    private DealsDetailFragment.IntrCommunicator mFragmentListener;
    /**
     * These flags are copied from the arguments in handleDialogView and stay false when the
     * matching key is absent; they pick the request code in handleLoginClick and
     * handleRegisterClick.
     */
    private boolean isSaveDealClicked = false;
    private boolean isSaveEventClicked = false;
    private boolean isCventClicked = false;
    private int dealId;

    /**
     * One listener is shared by the register, login and close buttons and dispatches on the view
     * id.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.txt_btn_register:
                // This default label is logged only when there is no DATA argument; if DATA holds
                // a type other than Offer or event, nothing is logged.
                String screen = "CONNECT";
                if (getArguments() != null && getArguments().containsKey(DATA)) {
                    Serializable serializable = getArguments().getSerializable(DATA);
                    if (serializable != null) {
                        if (serializable instanceof Offer) {
                            // The tag set in handleDialogView becomes the suffix, so an offer
                            // whose button is tagged "reg" logs
                            // "NOW-LNK-CLK-BENEFITS-MEMBERS_ONLY-REG".
                            screen = view.getTag().toString().toUpperCase();
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-MEMBERS_ONLY-" + screen);
                        }
                        else if (serializable instanceof ApiEvent.Response.Event) {
                            screen = view.getTag().toString().toUpperCase();
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-MEMBERS_ONLY-" + screen);
                        }
                    }
                }
                else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-MEMBERS_ONLY-" + screen);
                }
                // The same tag, "join" or "reg", is passed on as the page name for LoginActivity.
                handleRegisterClick((String) view.getTag());
                break;
            case R.id.txt_log_in:
                handleLoginClick();
                break;
            case R.id.txt_close:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ACTION_SHEET-CLOSE");
                dismiss();
                break;
        }
    };

    /**
     * This method is responsible for initialize view and fire click event.
     *
     * @param view the parent view.
     */
    private void handleDialogView(View view) {
        TextView textHeadline = view.findViewById(R.id.dialog_title);
        TextView textMessage = view.findViewById(R.id.register_text_message);
        TextView textBtnReg = view.findViewById(R.id.txt_btn_register);

        // These join defaults stay in place when DATA is absent or of an unhandled type; the
        // branches below overwrite the text and tag as needed.
        textBtnReg.setText(getActivity().getString(R.string.join_now));
        textBtnReg.setTag("join");

        if (getArguments().containsKey(DATA)) {
            Serializable data = getArguments().getSerializable(DATA);
            if (data != null) {
                if (data instanceof Offer) {
                    // Only the Offer and event branches read these flags, so for articles and
                    // detail components all three flags stay false and request code 1007 is used.
                    if (getArguments().containsKey("is_save_deal_clicked")) {
                        isSaveDealClicked = getArguments().getBoolean("is_save_deal_clicked");
                    }

                    // The login link is hidden for any signed-in user, and signed-in non-members
                    // also get a link that closes the dialog and opens the connect-membership
                    // screen.
                    if (!AppStateManager.getInstance(getContext()).isGuestUser()) {
                        view.findViewById(R.id.txt_log_in).setVisibility(View.GONE);
                    }
                    if (AppStateManager.getInstance(getContext()).isLoggedInNonMember()) {
                        View connectMyMembershipTextView = view.findViewById(R.id.dialog_already_member_connect);
                        connectMyMembershipTextView.setVisibility(View.VISIBLE);
                        connectMyMembershipTextView.setOnClickListener(v -> {
                            dismiss();
                            ViewUtility.showConnectMyMembershipScreen(getContext());
                        });
                    }
                    textMessage.setText(getActivity().getString(R.string.guest_join_msg));
                    textBtnReg.setText(getActivity().getString(R.string.join_now));

                    // Offers that do not need the join wall switch to registration wording with
                    // tag "reg", replacing the join text set just above.
                    if (!((Offer) data).shouldShowJoinWall()) {
                        textMessage.setText(getActivity().getString(R.string.register_msg));
                        textHeadline.setText(getActivity().getString(R.string.create_an_aarp_account_header));
                        textBtnReg.setText(getActivity().getString(R.string.register_now));
                        textBtnReg.setTag("reg");
                    }
                } else if (data instanceof ApiEvent.Response.Event) {
                    ApiEvent.Response.Event event = (ApiEvent.Response.Event) data;
                    boolean isMemberOnly = event.isMemberOnlyEvent();
                    boolean isRegRequiredEvent = event.isRegistrationRequired();
                    if (getArguments().containsKey("is_save_event_clicked")) {
                        isSaveEventClicked = getArguments().getBoolean("is_save_event_clicked");
                    }
                    if (getArguments().containsKey("is_cevent_clicked")) {
                        isCventClicked = getArguments().getBoolean("is_cevent_clicked");
                    }
                    // The checks run in priority order: a save click beats member-only, which
                    // beats registration-required. For example, a member-only event opened by a
                    // save click shows register wording. If none of the three holds, the join
                    // defaults remain.
                    if (isSaveEventClicked) {
                        textBtnReg.setText(getActivity().getString(R.string.register_now));
                        textBtnReg.setTag("reg");
                        textHeadline.setText(getActivity().getString(R.string.create_an_aarp_account_header));
                        textMessage.setText(getActivity().getString(R.string.register_msg));
                    }
                    else if (isMemberOnly) {
                        textHeadline.setText(getActivity().getString(R.string.aarp_member_event));
                        textBtnReg.setText(getActivity().getString(R.string.join_now));
                        textBtnReg.setTag("join");
                        textMessage.setText(getActivity().getString(R.string.guest_join_msg));
                    }
                    else if (isRegRequiredEvent  ) {
                        textBtnReg.setText(getActivity().getString(R.string.register_now));
                        textBtnReg.setTag("reg");
                        textHeadline.setText(getActivity().getString(R.string.create_an_aarp_account_header));
                        textMessage.setText(getActivity().getString(R.string.register_msg));
                    }
                }
                else if (data instanceof ArticleDetail) {
                    textMessage.setText(getActivity().getString(R.string.register_to_subcribe_msg));
                    textBtnReg.setText(getActivity().getString(R.string.register_now));
                    textHeadline.setText(getActivity().getString(R.string.register_to_subcribe));
                    textBtnReg.setTag("reg");
                }
                else if (data instanceof DetailComponent) {
                    textMessage.setText(getActivity().getString(R.string.register_to_subcribe_msg));
                    textBtnReg.setText(getActivity().getString(R.string.register_now));
                    textHeadline.setText(getActivity().getString(R.string.create_an_aarp_account_header));
                    textBtnReg.setTag("reg");
                }
            }
        }

        TextView textBtnLogin = view.findViewById(R.id.txt_log_in);
        View closeTextView = view.findViewById(R.id.txt_close);

        textBtnReg.setOnClickListener(mOnClickListener);
        textBtnLogin.setOnClickListener(mOnClickListener);
        closeTextView.setOnClickListener(mOnClickListener);
    }

    /**
     * Login click handler
     */
    private void handleLoginClick() {
        // The dialog is dismissed before the listener check, so it closes even when no listener
        // was set.
        dismiss();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Only the deal flag travels as an extra; the event flags affect just the request code.
        intent.putExtra("is_save_deal_clicked", isSaveDealClicked);
        if (mFragmentListener != null) {
            // A save of a deal or event gives 1000, otherwise isCventClicked gives 1008, else
            // 1007. The save flags are checked first, so they win when several flags are true.
            if (isSaveDealClicked || isSaveEventClicked) {
                mFragmentListener.onLaunchIntentForResult(intent, 1000);
            }
            else if(isCventClicked){
                mFragmentListener.onLaunchIntentForResult(intent, 1008);
            }
            else {
                mFragmentListener.onLaunchIntentForResult(intent, 1007);
            }
        }
    }

    /**
     * Register click
     */
    private void handleRegisterClick(String pageName) {
        dismiss();
        Intent registrationIntent = new Intent(getActivity(), LoginActivity.class);
        registrationIntent.putExtra("is_save_deal_clicked", isSaveDealClicked);
        // The page extra carries the button tag from handleDialogView, "join" or "reg".
        registrationIntent.putExtra("page",pageName);
        if (mFragmentListener != null) {
                // Same flag order as handleLoginClick, so both buttons give the same request code
                // for the same arguments.
                if (isSaveEventClicked || isSaveDealClicked) {
                    mFragmentListener.onLaunchIntentForResult(registrationIntent, 1000);
                } else if (isCventClicked) {
                    mFragmentListener.onLaunchIntentForResult(registrationIntent, 1008);
                } else {
                    mFragmentListener.onLaunchIntentForResult(registrationIntent, 1007);
                }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This empty layout is only a placeholder content view; the real content comes from
        // onCreateView.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The theme follows the "darkenColors" preference, dark when it is true.
        Dialog dialog = new Dialog(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.DialogThemeDark : R.style.DialogThemeLight);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(linearLayout);

        getResources().getDisplayMetrics();
        // A full-width, wrap-height window with bottom gravity makes the dialog sit at the bottom
        // of the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_guest_user_login, container);
        // Arguments must be set before the dialog is shown, because handleDialogView reads them
        // right away without a null check.
        handleDialogView(view);
        return view;
    }

    /**
     * Call this before any click; otherwise the login and register buttons only close the dialog.
     */
    public void setListener(DealsDetailFragment.IntrCommunicator listener) {
        this.mFragmentListener = listener;
    }

}
