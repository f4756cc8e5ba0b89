/*
 * Hosts a two-tab login screen: tab 0 logs in by member number and tab 1 by email, and the inner
 * adapter creates each page as a child fragment. onCreateView finds the tab strip and pager, and
 * onActivityCreated then wires the adapter, page listener and tab styling, so it depends on that
 * order. On each page switch, the listener clears the selected page's inputs, errors and login
 * button by finding its views by id inside the pager, and sets the badge again. Colours follow the
 * "darkenColors" preference: white when it is set and black_33 otherwise.
 */
package com.dormevel.app.fragment.userentry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;
import customview.SlidingTabLayout;

public class ExistingUserLoginFragment extends LoginBaseFragment {


    // VARIABLES
    private ViewPager mViewPagerLogin;

    /**
     * Must match the cases getItem handles and the length of the login_tabs array, which
     * getPageTitle indexes directly.
     */
    private static final int TOTAL_TABS = 2;

    /**
     * Page indices shared by the adapter and the page listener, so reordering pages means changing
     * both.
     */
    private static final int MEMBER_NUMBER_FRAGMENT = 0;
    private static final int EMAIL_FRAGMENT = 1;
    private SlidingTabLayout mSlidingTabLayout;

    /**
     * Initialize Views
     */
    private void initView(View view) {
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_login);
        mViewPagerLogin = (ViewPager) view.findViewById(R.id.view_pager_login);
        // Sets the badge once at creation; page changes set the same string again.
        setBadge(view, R.string.one_of_one);
    }

    private void setBadge(@NonNull View view, @StringRes int stringId) {
        TextView mBadge = (TextView) view.findViewById(R.id.txt_badge);
        // The null check lets a layout without a badge view skip it. getString still needs the
        // fragment to be attached.
        if (mBadge != null)
            mBadge.setText(getString(stringId));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String[] mTabTitles = getResources().getStringArray(R.array.login_tabs);
        // Uses the child fragment manager so the login pages belong to this fragment, not the
        // activity. The titles array must hold at least TOTAL_TABS entries.
        LoginPageAdapter mPagerAdapter = new LoginPageAdapter(getChildFragmentManager(), mTabTitles);
        mViewPagerLogin.setAdapter(mPagerAdapter);

        mViewPagerLogin.addOnPageChangeListener(onPageChangeListener);

        mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_item, R.id.tab_title);
        mSlidingTabLayout.setViewPager(mViewPagerLogin);

        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        // The selection fill follows the dark setting: white when darkened, black_33 otherwise.
        mSlidingTabLayout.setSelectionFillColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
    }


    final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            // Only the newly selected page is reset, and positions other than the two constants
            // are ignored. Both branches set the same badge string, so the badge does not change
            // between tabs.
            switch (position) {
                case MEMBER_NUMBER_FRAGMENT:
                    resetViewMemberNumFragment();
                    setBadge(getView(), R.string.one_of_one);
                    break;
                case EMAIL_FRAGMENT:
                    resetViewEmailFragment();
                    setBadge(getView(), R.string.one_of_one);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Page adapter for ViewPager
     */
    public class LoginPageAdapter extends FragmentStatePagerAdapter {
        private final String[] tabTitles;

        public LoginPageAdapter(FragmentManager fm, String[] tabsNames) {
            super(fm);
            tabTitles = tabsNames;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            mViewPagerLogin.removeView((View) object);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh fragment. The email page gets an empty argument bundle, so
            // it never sees null arguments. Positions past the two pages return null, and getCount
            // keeps the pager from asking for them.
            switch (position) {
                case MEMBER_NUMBER_FRAGMENT:
                    return new LoginWithMemberNumFragment();
                case EMAIL_FRAGMENT:
                    Fragment loginFragment = new LoginWithEmailFragment();
                    loginFragment.setArguments(new Bundle());
                    return loginFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return TOTAL_TABS;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the superclass title only when no array was supplied.
            if (tabTitles == null)
                return super.getPageTitle(position);
            return tabTitles[position];
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_existing_user_login, container, false);
        initView(view);
        return view;
    }

    /**
     * Restores the email page to its starting state. It hides the activity-level error, clears
     * both fields, resets colours and backgrounds, focuses the email field and passes false to
     * setViewState for the login button. Each group of views is updated only when every view in it
     * is found, so a page that does not exist yet is left untouched. Views are found by id inside
     * the pager, so the first match among the attached pages is the one reset.
     */
    public void resetViewEmailFragment() {

        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // The general error view is looked up in the activity, not the pager, so it is hidden
        // whichever page is shown.
        final TextView mTxtError = (TextView) getActivity().findViewById(R.id.txt_error);
        final LinearLayout mLayoutPassword = (LinearLayout) mViewPagerLogin.findViewById(R.id.layout_password);
        final EditText mTxtFieldPassword = (EditText) mViewPagerLogin.findViewById(R.id.txt_field_password);
        final TextView mTxtShowHidePassword = (BaseTextView) mViewPagerLogin.findViewById(R.id.txt_show_hide_password);
        final TextView mTxtPasswordError = (TextView) mViewPagerLogin.findViewById(R.id.txt_password_error);
        final TextView mTxtPasswordLabel = (TextView) mViewPagerLogin.findViewById(R.id.txt_password_label);
        final EditText mTxtFieldEmail = (EditText) mViewPagerLogin.findViewById(R.id.txt_field_email);
        final TextView mTxtEmailError = (TextView) mViewPagerLogin.findViewById(R.id.txt_email_error);
        final TextView mTxtEmailLabel = (TextView) mViewPagerLogin.findViewById(R.id.txt_email_label);
        final TextView mBtnLogin = (TextView) mViewPagerLogin.findViewById(R.id.btn_log_in);


        if (mTxtError != null)
            mTxtError.setVisibility(View.GONE);

        if (mTxtPasswordError != null && mLayoutPassword != null &&
                mTxtFieldPassword != null && mTxtShowHidePassword != null && mTxtPasswordLabel != null) {
            mTxtPasswordError.setVisibility(View.GONE);
            ViewUtility.setBackgroundForView(mLayoutPassword, R.drawable.gray_line_boundary);
            mTxtFieldPassword.setTextColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
            mTxtFieldPassword.setText("");
            mTxtShowHidePassword.setTextColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
            mTxtPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
        }
        if (mTxtFieldEmail != null && mTxtEmailLabel != null && mTxtEmailError != null) {
            ViewUtility.setNormalBackgroundForEditText(mTxtFieldEmail);
            mTxtFieldEmail.setText("");
            mTxtFieldEmail.requestFocus();
            mTxtEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
            mTxtEmailError.setVisibility(View.GONE);
        }
        if (mBtnLogin != null) {
            ViewUtility.setViewState(mBtnLogin, false);
        }
    }

    /**
     * Does the same reset for the member-number page: hides both errors, restores the label
     * colour, clears and focuses the field and passes false to setViewState for the login button.
     * The field and the button are reset only when both are found.
     */
    public void resetViewMemberNumFragment() {
        final EditText mTxtFieldMemberNum = (EditText) mViewPagerLogin.findViewById(R.id.txt_field_member_number);
        final TextView mBtnLogin = (TextView) mViewPagerLogin.findViewById(R.id.btn_log_in);
        final TextView mTxtError = (TextView) getActivity().findViewById(R.id.txt_error);
        final TextView mTxtMemberNumberError = (TextView) mViewPagerLogin.findViewById(R.id.txt_member_number_error);
        final TextView mTxtMemberNumberLabel = (TextView) mViewPagerLogin.findViewById(R.id.txt_member_number_label);

        if (mTxtMemberNumberError != null)
            mTxtMemberNumberError.setVisibility(View.GONE);
        if (mTxtMemberNumberLabel != null)
            mTxtMemberNumberLabel.setTextColor(ContextCompat.getColor(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.color.white : R.color.black_33));

        if (mTxtError != null)
            mTxtError.setVisibility(View.GONE);

        if (mTxtFieldMemberNum != null &&
                mBtnLogin != null) {
            ViewUtility.setNormalBackgroundForEditText(mTxtFieldMemberNum);
            mTxtFieldMemberNum.setText("");
            mTxtFieldMemberNum.requestFocus();
            ViewUtility.setViewState(mBtnLogin, false);
        }
    }
}
