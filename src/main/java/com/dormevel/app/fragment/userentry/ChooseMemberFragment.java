/*
 * Lists the members from a lookup response in the host activity's intent under "member_data", with
 * one tappable block per member, and routes the tapped member onward. Each block stores its Member
 * as its view tag, and the shared click listener reads that tag back. If setPririVexHandler was
 * called, the tap passes the member's pid to that handler. Otherwise a member whose status is
 * exactly "REGISTERED" goes to email login and any other status goes to registration. The handler
 * must be set before onCreateView, because initViews also checks it to decide whether to hide the
 * toolbar.
 */
package com.dormevel.app.fragment.userentry;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.search.MemberLookupResponse;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.utility.PririVexHandler;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ChooseMemberFragment extends BaseFragment {

    private PririVexHandler mPririVexHandler = null;

    /**
     * Shared by every member block. The cast to Member works only because initViews tags each
     * block with its Member; attaching this listener to a view with another tag would throw
     * ClassCastException.
     */
    private final View.OnClickListener mOnClickListener = view -> {

        Member mMember = (Member) view.getTag();
        // The bundle is built before branching, but only the two fragment branches below use it.
        Bundle bundleMember = new Bundle();
        bundleMember.putSerializable("member_data", mMember);

        if (null != mPririVexHandler) {
            /*
             * If a connect membership handler is registered,
             * pass the selected member to it
             */
            mPririVexHandler.memberSelected(mMember.getPid());
        } else {
            // User has already registered
            if (StringUtils.equals("REGISTERED", mMember.getStatus())) {
                // Reached only when the status is exactly "REGISTERED". The compare is
                // case-sensitive and null-safe, so a null status falls to the registration branch.
                // The extra "REGISTERED" key is added to the same bundle as the member.
                LoginWithEmailFragment loginWithEmailFragment = new LoginWithEmailFragment();
                loginWithEmailFragment.setMode(LoginWithEmailFragment.Mode.MemberLookup);

                bundleMember.putString("REGISTERED", "IS_REGISTERED");
                loginWithEmailFragment.setArguments(bundleMember);

                // If the host does not implement IntrFragmentCommunicator, the tap does nothing.
                if (getActivity() instanceof IntrFragmentCommunicator) {
                    ((IntrFragmentCommunicator) getActivity())
                            .loadFragment(loginWithEmailFragment, LoginWithEmailFragment.class.getSimpleName());
                }

            }
            // User can register
            else {
                RegistrationFragment registrationFragment = new RegistrationFragment();
                registrationFragment.setArguments(bundleMember);
                registrationFragment.setMode(RegistrationFragment.Mode.MemberRegistration);

                // The check covers only IntrFragmentCommunicator, yet the next line casts to
                // LoginActivity, so the host must be both for this branch to run.
                if (getActivity() instanceof IntrFragmentCommunicator) {
                    ((LoginActivity) getActivity()).updateTitle(getString(R.string.register));
                    ((IntrFragmentCommunicator) getActivity())
                            .loadFragment(registrationFragment, RegistrationFragment.class.getSimpleName());
                }
            }
        }

    };

    @Override
    public boolean onBackPressed() {
        /* Handle Back in fragments*/
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return false;
        } else {
            return super.onBackPressed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The "darkenColors" preference picks the dark or light red theme. The themed inflater is
        // passed to initViews so that member blocks inflate with the same theme.
        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // Create a ContextThemedWrapper from the original Activity Context with the custom theme
        final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), darkenColors ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);

        // Clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);

        View view = localInflater.inflate(R.layout.fragment_choose_member, container, false);
        initViews(view, localInflater);

        AdobeAnalyticsUtils.trackScreen("Choose Member Profile");
        return view;
    }

    private void initViews(View view, LayoutInflater layoutInflater) {
        if (null == mPririVexHandler) {
            // Only when no handler is set: the activity toolbar is hidden, and the in-layout back
            // button finishes the whole activity.
            getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
            view.findViewById(R.id.red_back_button).setVisibility(View.VISIBLE);
            view.findViewById(R.id.red_back_button).setOnClickListener(view1 -> getActivity()
                    .finish());
        }
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        List<Member> memberList = null;
        // memberList stays null when the activity or intent is missing or has no "member_data",
        // and isNotEmpty below then renders no blocks. The extra must be a MemberLookupResponse or
        // the cast throws.
        if (null != getActivity() && null != getActivity().getIntent() &&
                getActivity().getIntent().hasExtra("member_data")) {
            MemberLookupResponse memberLookupResponse =
                    (MemberLookupResponse) getActivity().getIntent()
                    .getSerializableExtra("member_data");
            memberList = memberLookupResponse.getMembers();


        }

        if (CollectionUtils.isNotEmpty(memberList)) {
            for (Member member : memberList) {
                View memberdataView = layoutInflater.inflate(R.layout.layout_member_block, null);
                TextView tvMemberName = (TextView) memberdataView.findViewById(R.id.member_name);
                // Shows the first name and last initial, e.g. "Ann" and "L" give "Ann L".
                tvMemberName.setText(
                        member.getFirstname() +
                                " " +
                                member.getLastInitial());
                TextView tvMemberDetails = (TextView) memberdataView.findViewById(R.id.member_data);
                String memberDetailsData;
                // A null or empty email falls back to the member number, so each block shows
                // exactly one identifier.
                if (StringUtils.isEmpty(member.getEmail()))
                    memberDetailsData = "Member # " + member.getMemberNumber();
                else
                    memberDetailsData = "Email: " + member.getEmail();
                tvMemberDetails.setText(memberDetailsData);

                memberdataView.setTag(member);
                memberdataView.setOnClickListener(mOnClickListener);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Left, right and bottom margins of dp_20 with no top margin, so stacked blocks
                // are separated by a single gap.
                int marginDimension = (int) getResources().getDimension(R.dimen.dp_20);
                params.setMargins(marginDimension, 0, marginDimension, marginDimension);

                container.addView(memberdataView, params);
            }
        }

    }

    /**
     * Affects the toolbar and back button only if called before the view is created. The click
     * listener reads the field at tap time.
     */
    public void setPririVexHandler(PririVexHandler pririVexHandler) {
        this.mPririVexHandler = pririVexHandler;
    }
}
