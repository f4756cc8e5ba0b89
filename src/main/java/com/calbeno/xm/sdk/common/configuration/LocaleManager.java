package com.calbeno.xm.sdk.common.configuration;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the supported locales and a current locale, which defaults to English.
 */
public class LocaleManager {
    private Locale currentLocale = Locale.ENGLISH;
    private Set<Locale> supportedLocales = new HashSet<>();

    /**
     * A null current locale keeps the previous one. The set is stored as given, and
     * getSupportedLocales later adds to it.
     */
    public void setLocales(Set<Locale> supportedLocales, Locale currentLocale) {
        if (currentLocale != null) {
            this.currentLocale = currentLocale;
        }

        this.supportedLocales = supportedLocales;
    }

    public Locale getCurrentLocale() {
        return this.currentLocale;
    }

    public Locale findBestMatch(Locale locale) {
        Set<Locale> available = this.getSupportedLocales();

        if (available.contains(locale)) {
            return locale;
        }

        // Without an exact match, a supported locale with the same
        // language and country wins; otherwise the last one found
        // with the same language is used, and failing that the
        // current locale.

        Locale bestLanguage = null;

        for (Locale check : available) {
            if (check.getLanguage().equals(locale.getLanguage())) {
                if (check.getCountry().equals(locale.getCountry())) {
                    return check;
                }

                // With several language-only matches, the set's iteration order decides which one
                // is returned.
                bestLanguage = check;
            }
        }

        if (bestLanguage == null) {
            return this.currentLocale;
        }

        return bestLanguage;
    }

    /**
     * Every call adds the current locale to the stored set. The caller's set is changed, and the
     * current locale always counts as supported.
     */
    public Set<Locale> getSupportedLocales() {
        if (this.supportedLocales != null) {
            this.supportedLocales.add(this.currentLocale);
        }
        return this.supportedLocales;
    }


}
