package com.calbeno.xm.sdk.common.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone codes offered by contact invites, read from the configuration's PhoneCodeConfig.
 */
public class CountryCodeConfiguration {
    private final List<CountryCode> countryCodes = new ArrayList<>();
    private CountryCode defaultCountry;

    public CountryCodeConfiguration(PhoneCodeConfig phoneCodeConfig) {
        if (phoneCodeConfig != null && phoneCodeConfig.getPhoneCodes() != null) {
            countryCodes.addAll(phoneCodeConfig.getPhoneCodes());
            for (CountryCode code : countryCodes) {
                if (code.getCode() != null && code.getCode().equals(phoneCodeConfig.getDefaultPhoneCode())) {
                    defaultCountry = code;
                }
            }
        }
    }

    public List<CountryCode> getCountryCodes() {
        return countryCodes;
    }

    public CountryCode getDefaultCountry() {
        return defaultCountry;
    }

    public List<String> getAllCountryCodeDescriptions() {
        List<String> descriptions = new ArrayList<>();
        for (CountryCode code : countryCodes) {
            descriptions.add(code.getDescription());
        }
        return descriptions;
    }
}
