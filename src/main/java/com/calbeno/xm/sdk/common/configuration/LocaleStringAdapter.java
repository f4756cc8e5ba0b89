/*
 * Wraps LocaleManager so callers work with locale tags such as "en-US" instead of Locale objects.
 * Tags are parsed into locales on the way in, and results are turned back into "language-COUNTRY"
 * or "language" tags on the way out. Matching and the current-locale default stay inside the
 * manager.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.utils.Util;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LocaleStringAdapter {
    private LocaleManager localeManager = new LocaleManager();

    public LocaleStringAdapter() {}

    public void setLocales(Set<String> supportedLocales, String currentLocale) {
        // A blank current tag parses to null, which LocaleManager ignores, so the previous current
        // locale stays (English at first).
        this.localeManager.setLocales(this.parseLocaleSet(supportedLocales), this.parseLocale(currentLocale));
    }

    public Set<String> getSupportedLocales() {
        // The manager adds the current locale to its set before returning it, so the returned tags
        // include the current one too.
        return this.toTagSet(this.localeManager.getSupportedLocales());
    }
    private String toLanguageTag(Locale locale) {
        if (locale != null) {
            String language = locale.getLanguage();
            if (!Util.isBlank(language)) {
                // Locale's constructor lowercases the language and uppercases the country, so
                // "EN-us" parsed and converted back gives "en-US". A locale without a country
                // gives just the language.
                return !Util.isBlank(locale.getCountry()) ? language + "-" + locale.getCountry() : language;
            }
        }

        return "";
    }

    public String getCurrentLocale() {
        return this.toLanguageTag(this.localeManager.getCurrentLocale());
    }

    public String resolveLocaleTag(Locale locale) {
        return this.toLanguageTag(this.localeManager.findBestMatch(locale));
    }

    private Locale parseLocale(String tag) {
        if (Util.isBlank(tag)) {
            return null;
        }

        // Only the first two parts are used: "zh-Hant-TW" becomes language "zh" with "Hant" taken
        // as the country. A tag made only of dashes splits into nothing and yields null.
        String[] parts = tag.split("-");
        if (parts.length >= 2) {
            return new Locale(parts[0], parts[1]);
        }

        if (parts.length == 1) {
            return new Locale(parts[0]);
        }

        return null;
    }

    private Set<String> toTagSet(Set<Locale> locales) {
        if (locales == null) {
            return new HashSet<>();
        }

        Set<String> set = new HashSet<>(locales.size());

        for (Locale locale : locales) {
            String localeTag = this.toLanguageTag(locale);
            if (localeTag != null) {
                set.add(localeTag);
            }
        }

        return set;
    }

    private Set<Locale> parseLocaleSet(Set<String> localeTags) {
        Set<Locale> set = new HashSet<>(localeTags.size());

        for (String localeTag : localeTags) {
            Locale locale = this.parseLocale(localeTag);
            if (locale != null) {
                set.add(locale);
            }
        }

        return set;
    }
}
