/*
 * Shows a contact screen whose call and online-help options are replaced by a closed notice when
 * the call center is judged closed, by weekday, holiday and hour checks in the America/New_York
 * time zone. onCreate sets a theme from the saved dark-mode flag, inflates the layout and then
 * calls initializeViews. initializeViews reads isCallCenterClosed once, so the shown state is not
 * recomputed on resume. One shared click listener sends each tapped view, by id, to analytics
 * tracking and then to a phone dialer, a browser intent, a custom tab or finish.
 */
package com.dormevel.app.activity.myaarp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.FederalHolidays;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ContactUsActivity extends BaseActivity {

    private void initializeViews() {
        final View contactCall = findViewById(R.id.contact_call);
        contactCall.setOnClickListener(mOnClickListener);
        // The closed check decides which views are visible: when closed, the call row and
        // online-help button are hidden and the closed notice is shown, and otherwise the reverse.
        // Click listeners are still attached to the hidden views below.
        if (isCallCenterClosed()) {
            contactCall.setClickable(false);
            findViewById(R.id.contact_call_center_closed).setVisibility(View.VISIBLE);
            findViewById(R.id.get_help_online_btn).setVisibility(View.GONE);
            findViewById(R.id.contact_call).setVisibility(View.GONE);
        } else {
            findViewById(R.id.contact_call_center_closed).setVisibility(View.GONE);
            findViewById(R.id.get_help_online_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.contact_call).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.get_help_online_btn).setOnClickListener(mOnClickListener);
        findViewById(R.id.privacy_policy).setOnClickListener(mOnClickListener);
        findViewById(R.id.terms_of_service).setOnClickListener(mOnClickListener);
        // The back button and title view are inherited fields, so this method runs only after
        // addContentView in onCreate.
        mImgBackBtn.setOnClickListener(mOnClickListener);
        mTxtTitle.setText(R.string.contact_us);

        final TextView contactHours = (TextView) findViewById(R.id.contactHours);
        // Shows the hours text stored under this key, or whatever
        // SharedPreferencesUtility.getString returns when nothing was stored.
        contactHours.setText(SharedPreferencesUtility.getString(this, "LAST_SAVED_CONTACT_CENTER_HOURS"));
    }

    /**
     * @desc OnClickListener for handling events. Using different IDs here for switch statement.
     */
    final View.OnClickListener mOnClickListener = view -> {
        // Every case except back records a click-action tag before it acts. Back only finishes. An
        // id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.contact_call:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-PHONE");
                AdobeAnalyticsUtils.trackCallCenterAction();
                AppUtility.callPhoneNumber(ContactUsActivity.this, "1-800-555-0100");
                break;
            case R.id.get_help_online_btn:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-ONLINE");
                AdobeAnalyticsUtils.trackHelpAarpAction();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/")));
                break;
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.privacy_policy:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-PRIVACY");
                ChromeTabsHelper.Companion.getInstance(ContactUsActivity.this).openCustomTab(Constants.PRIVACY_POLICY,
                        4, false);
                break;
            case R.id.terms_of_service:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-TERMS");
                ChromeTabsHelper.Companion.getInstance(ContactUsActivity.this).openCustomTab(Constants.TERMS_OF_SERVICE,
                        4, false);
                break;
        }
    };

    private Boolean isCallCenterClosed() {
        Calendar c = Calendar.getInstance();
        // Setting the zone makes DAY_OF_WEEK, YEAR and HOUR_OF_DAY read New York wall time, so
        // devices in other zones get the same answer.
        c.setTimeZone(TimeZone.getTimeZone("America/New_York"));

        // Weekends count as closed at once, with no holiday or hour check.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {

            return true;

        } else {

            int currentYear = c.get(Calendar.YEAR);

            FederalHolidays holidays = new FederalHolidays();
            // Holiday dates for the current year, plus New Year's Day of the next year, as
            // computed by FederalHolidays.dateOf.
            Date date[] = {
                    holidays.dateOf(FederalHolidays.Observance.NEW_YEARS_DAY, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.NEW_YEARS_DAY, currentYear + 1),
                    holidays.dateOf(FederalHolidays.Observance.MEMORIAL_DAY, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.INDEPENDENCE_DAY, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.LABOR_DAY, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.THANKSGIVING_DAY, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.CHIRSTMAS_DAY, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.CHRISTMAS_DAY_AFTER, currentYear),
                    holidays.dateOf(FederalHolidays.Observance.CHRISTMAS_DAY_BEFORE, currentYear)
            };

            // The dates are compared as formatted month-day-year strings, so only the calendar day
            // matters and the time of day is ignored.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("MM-dd-yyyy");

            String now = simpledateformat.format(c.getTime());

            // Any holiday whose formatted day equals today's formatted day makes the call center
            // count as closed.
            for (int i = 0; i < 9; i++)
                if (now.equals(simpledateformat.format(date[i].getTime())))
                    return true;

            // The open hours are 7 through 22. At 22:59 now24 is 22, so it is open. At 23:00 it is
            // 23, so it is closed. At 6:59 it is 6, so it is closed.
            int now24 = c.get(Calendar.HOUR_OF_DAY);
            return !(now24 >= 7 && now24 < 23);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views inflated afterwards use it.
        boolean darkenColor = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        setTheme(darkenColor ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_contact_us);
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen is tracked on every resume, not only when the activity is created.
        AdobeAnalyticsUtils.trackScreen("Contact Us", "My AARP");
    }
}
