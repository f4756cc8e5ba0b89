/*
 * Shows one button per member when a member search returns more than one member, so the user can
 * pick who is logging in. initViews reads the MemberSearchResponse from the "member_data"
 * argument. It gives each member the response's member number when that is present and adds a red,
 * centered button for each. The shared click listener reads the tapped Member from the button's
 * tag and sends it on in a new "member_data" bundle. Registered members go to email login and the
 * rest go to registration, both in member-lookup mode.
 */
package com.dormevel.app.fragment.userentry;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.search.MemberSearchResponse;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

public class SharedMembershipFragment extends BaseFragment {

    /**
     * A member's status must equal this exactly to count as registered; any other value, including
     * null, is treated as not registered.
     */
    private final String REGISTERED = "REGISTERED";

    /**
     * Read in onCreateView before initViews, because getMemberView uses it as each button's
     * background.
     */
    private int mColorError;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mColorError = ContextCompat.getColor(getContext(), R.color.aarp_accessible_red);
        ContextThemeWrapper themedContext;
        boolean darkenColors = SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors");
        if (darkenColors) {
            themedContext = new ContextThemeWrapper(getActivity(),
                    R.style.AARPTheme_Dark_Red);
        } else {
            themedContext = new ContextThemeWrapper(getActivity(),
                    R.style.AARPTheme_Light_Red);
        }
        View v = inflater.cloneInContext(themedContext).inflate(R.layout.fragment_shared_membership, container, false);
        initViews(v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LoginActivity) getActivity()).updateTitle(getString(R.string.who_logging_in));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AdobeAnalyticsUtils
                    .trackScreen(getString(R.string.who_logging_in), "Conversion");
        }
    }

    private View getMemberView(Member member) {
        TextView textView = new BaseTextView(getActivity());
        textView.setText("I'm " + member.getFirstname());
        textView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_13));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(mColorError);
        FontManager.setFont(textView, 2);
        textView.setTag(member);
        textView.setOnClickListener(mOnClickListener);
        return textView;
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Member member = (Member) v.getTag();

            Bundle bundle = new Bundle();
            bundle.putSerializable("member_data", member);

            if (REGISTERED.equals(member.getStatus())) {
                LoginWithEmailFragment loginWithEmailFragment = new LoginWithEmailFragment();
                loginWithEmailFragment.setMode(LoginWithEmailFragment.Mode.MemberLookup);
                loginWithEmailFragment.setArguments(bundle);
                // Navigation happens only when the host implements the communicator interface; the
                // LoginActivity cast for the title is inside that check.
                if (getActivity() instanceof IntrFragmentCommunicator) {
                    ((LoginActivity) getActivity()).updateTitle(getString(R.string.log_in));
                    ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(loginWithEmailFragment,
                            LoginWithEmailFragment.class.getSimpleName());
                }
            } else {
                RegistrationFragment registrationFragment = new RegistrationFragment();
                registrationFragment.setArguments(bundle);
                registrationFragment.setMode(RegistrationFragment.Mode.MemberLookup);

                if (getActivity() instanceof IntrFragmentCommunicator) {
                    ((LoginActivity) getActivity()).updateTitle(getString(R.string.register));
                    ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(registrationFragment,
                            RegistrationFragment.class.getSimpleName());
                }
            }

        }
    };

    /**
     * A registered member only sets the registered mode. Any other member is also passed in a
     * "member_data" bundle for the non-registered mode.
     */
    private void handleMembershipExpiredState(Member member) {
        ExpiredMembershipFragment expiredMembershipFragment = new ExpiredMembershipFragment();
        if (REGISTERED.equals(member.getStatus())) {
            expiredMembershipFragment.setMode(ExpiredMembershipFragment.mode.registered);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("member_data", member);
            expiredMembershipFragment.setArguments(bundle);
            expiredMembershipFragment.setMode(ExpiredMembershipFragment.mode.nonregistered);
        }
        ((LoginActivity) getActivity())
                .loadFragmentWithStateLoss(expiredMembershipFragment, ExpiredMembershipFragment.class.getSimpleName());
    }

    private void initViews(View v) {

        LinearLayout container = (LinearLayout) v.findViewById(R.id.container);

        // The name field is always hidden; members are told apart only by their buttons.
        v.findViewById(R.id.member_name).setVisibility(View.GONE);

        // Stays empty unless the response has more than one member, so with zero or one member the
        // label shows only the prefix.
        String memberNumber = "";
        if (getArguments() != null && getArguments().containsKey("member_data")) {
            MemberSearchResponse response = (MemberSearchResponse) getArguments().getSerializable("member_data");

            // Fewer than two members leaves the container with no buttons and the address as laid
            // out.
            if (response != null && response.getMembers() != null && response.getMembers().size() > 1) {

                for (Member member : response.getMembers()) {

                    // A non-empty response number overwrites every member's own number. When it is
                    // empty, each member keeps its own number, and after the loop memberNumber
                    // holds the last member's, which is what the label shows.
                    if (!TextUtils.isEmpty(response.getMemberNumber())) {
                        memberNumber = response.getMemberNumber();
                    } else {
                        memberNumber = member.getMemberNumber();
                    }

                    member.setMemberNumber(memberNumber);


                    // Full width with a dp_30 bottom margin, stacking the buttons vertically with
                    // space between them.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_30));
                    container.addView(getMemberView(member), params);
                }

                // A null city leaves the address as laid out, and an empty state shows the city
                // alone.
                if (response.getMembers().get(0).getMetro().getCity() != null) {

                    String city = response.getMembers().get(0).getMetro().getCity();
                    String state = response.getMembers().get(0).getMetro().getState();
                    if (!TextUtils.isEmpty(state)) {
                        ((TextView) v.findViewById(R.id.member_address)).setText(city + ", " + state);
                    } else {
                        ((TextView) v.findViewById(R.id.member_address)).setText(city);
                    }
                }
            }
        }
        // The label joins the member_hash text, ": " and the number chosen above.
        String member_number = getString(R.string.member_hash) + ": " + memberNumber;
        ((TextView) v.findViewById(R.id.member_number)).setText(member_number);

        ((TextView) v.findViewById(R.id.txt_badge)).setText(getString(R.string.one_of_two));
    }
}
