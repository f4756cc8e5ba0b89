/*
 * Adds a country code spinner to the invite contact view for survey-management invites. The
 * constructor reads the codes, default country and descriptions once from the base class's
 * configuration; addInviteBody fills the spinner, retrying once if its views are not ready, and
 * onItemSelected maps the chosen description back to a code in selectedCountryCode.
 */
package com.calbeno.xm.sdk.surveymanagement.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.CountryCode;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SurveyType;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView;

import java.util.List;

public class SMContactInfoTextView extends ContactInfoTextView implements AdapterView.OnItemSelectedListener{
    private final Context context;
    private final boolean isSMInvite;
    /**
     * Each entry pairs the description shown in the spinner with the code stored once it is
     * selected.
     */
    private final List<CountryCode> codes;
    private final CountryCode defaultCountryCode;
    private final List<String> allCountryCodeDescriptions;

    public SMContactInfoTextView(final AbstractInviteActivityDelegate delegate, MeasureConfigurationInternal surveyConfiguration) {
        super(delegate, surveyConfiguration);

        context = delegate.getApplicationContext();
        // True only for a non-null configuration whose survey type is SURVEY_MANAGEMENT; otherwise
        // addInviteBody never sets up the spinner.
        isSMInvite = surveyConfiguration != null && surveyConfiguration.getSurveyTypeType().equals(SurveyType.SURVEY_MANAGEMENT);
        codes = configuration.getCountryCodeConfiguration().getCountryCodes();
        defaultCountryCode = configuration.getCountryCodeConfiguration().getDefaultCountry();
        allCountryCodeDescriptions = configuration.getCountryCodeConfiguration().getAllCountryCodeDescriptions();
    }

    /**
     * Used by the delayed retry in addInviteBody, which ignores the returned setup result.
     */
    public static boolean runCountryCodeSetup(SMContactInfoTextView inviteView) {
         return inviteView.setupCountryCodeSelection();
    }

    /**
     * Returns the code of the first entry whose description equals the text, or "-1" when none
     * matches, so an unknown description leaves selectedCountryCode at "-1".
     */
    private String getCountryCodeUsingSelection(final String selectedCode) {
        String result = "-1";
        for (CountryCode code : codes) {
            if (code.getDescription().equals(selectedCode)) {
                result = code.getCode();
                break;
            }
        }

        return result;
    }

    /**
     * Returns false when the views are missing or setup throws, which triggers the retry; it
     * returns true both when the spinner is filled and when it is hidden for lack of descriptions.
     */
    private boolean setupCountryCodeSelection() {

        if(countryCodeLabel == null || countryCodeSelection == null) {
            //Views are not setup yet, skipping setup
            Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Country code views are not initialized yet. Skipping setup.");
            return false;
        }else if(allCountryCodeDescriptions == null || allCountryCodeDescriptions.isEmpty()) {
            Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Country code descriptions are not available. Hiding country code selection.");
            countryCodeLabel.setVisibility(View.GONE);
            countryCodeSelection.setVisibility(View.GONE);
            return true;
        }

        try{

            countryCodeLabel.setText(TrackingContext.getInstance().getStringsProvider().getCountryCodeLabelText());
            final ArrayAdapter<String> countryCodeSpinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, allCountryCodeDescriptions);

            countryCodeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Stays -1 when there is no default or its description is not in the adapter, since
            // ArrayAdapter.getPosition also yields -1 then.
            int defaultCountryCodeIndex = -1;
            if(defaultCountryCode != null) {
                defaultCountryCodeIndex = countryCodeSpinnerAdapter.getPosition(defaultCountryCode.getDescription());
            }

            // The adapter must be attached before setSelection, because the index refers to its
            // positions.
            countryCodeSelection.setAdapter(countryCodeSpinnerAdapter);
            countryCodeSelection.setOnItemSelectedListener(this);

            // selectedCountryCode takes the default's code even when the index is -1; the spinner
            // moves only when the description was found.
            if(defaultCountryCode != null) {
                selectedCountryCode = defaultCountryCode.getCode();
                if(defaultCountryCodeIndex >= 0) {
                    countryCodeSelection.setSelection(defaultCountryCodeIndex);
                }
            }

            countryCodeLabel.setVisibility(View.VISIBLE);
            countryCodeSelection.setVisibility(View.VISIBLE);
            return true;
        }catch (Exception e) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Error setting up country code selection: " + e.getMessage());
            if (countryCodeLabel != null) {
                countryCodeLabel.setVisibility(View.GONE);
            }
            if (countryCodeSelection != null) {
                countryCodeSelection.setVisibility(View.GONE);
            }
            return false;
        }
    }

    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);
        if (isSMInvite && context != null) {
            boolean setupStatus = setupCountryCodeSelection();
            // new Handler() binds to the current thread's looper; the retry runs once after 100 ms
            // and its result is not checked.
            if (!setupStatus) {
               // Views may not be ready yet; retry once shortly after
               new Handler().postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       runCountryCodeSetup(SMContactInfoTextView.this);
                   }
               }, 100);
            }

        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.UI,"Country code selection feature will not be enabled because of configuration issues");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Only the country code spinner is handled; selections from any other adapter view are
        // ignored.
        if (adapterView.getId() == R.id.EXP_spinner_country_codes) {
            if(countryCodeSelection == null) {
                Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Country code selection view is null in onItemSelected");
                return;
            }
            // Reads the item from the spinner instead of using position, then maps it to a code
            // by its description.
            Object selectedCode = countryCodeSelection.getSelectedItem();
            if(selectedCode == null) {
                Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Selected item is null in country code selection");
                return;
            }
            selectedCountryCode = getCountryCodeUsingSelection(String.valueOf(selectedCode));
            // view may be null, which the check guards; the selected row's text takes the default
            // hint color of the contact details field.
            final TextView labelText = (TextView) view;
            if(labelText != null && contactDetailsText != null) {
                labelText.setTextColor(contactDetailsText.getHintTextColors().getDefaultColor());
            }
        }
    }

    /**
     * Nothing is reset here, so selectedCountryCode keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
