/*
 * Static string helpers for display and input: masking member numbers and email addresses,
 * comparing strings with null and empty treated alike, and formatting numbers and US dollar
 * amounts. It also turns 1 to 9 into words through string resources and rewrites a typed phone
 * number into a +1-prefixed form. The methods are independent of each other, except that
 * getMaskedEmail delegates to maskEmailWithReplacementChar.
 */
package com.dormevel.app.utility;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.app.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class StringsUtility {

    /**
     * toUpperCase() uses the default locale. Null and empty strings come back unchanged.
     */
    public static String capitalizeFirstLetter(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }

        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * Masks all but the last two characters. For "12345678" the prefix "123456" becomes "******",
     * giving "******78". A non-null value shorter than two characters makes substring throw, and
     * null is returned as is.
     */
    public static String maskMemberNumber(String memberNumber) {
        if (memberNumber != null) {
            String memberNumberRegExp = memberNumber.substring(0, memberNumber.length() - 2);

            char[] array = new char[memberNumberRegExp.length()];
            // A new char array is all '\0' characters, so replacing them yields a run of '*' of
            // the same length.
            String maskedMemberNumber = new String(array).replace("\0", "*");

            memberNumber = memberNumber.replace(memberNumberRegExp, maskedMemberNumber);
        }
        return memberNumber;
    }

    /**
     * Keeps the first character and the one just before '@', masking the characters between them.
     * For "abcd@host" with ".", the part "bc" becomes "..", giving "a..d@host". With fewer than
     * two characters before '@', or no '@', the address is returned unchanged. Each masked
     * character is replaced by the whole maskCharacter string.
     */
    public static String maskEmailWithReplacementChar(String emailAddress, String maskCharacter) {
        if (emailAddress != null && (emailAddress.indexOf("@") > 1)) {
            String maskString = emailAddress.substring(1, emailAddress.indexOf("@") - 1);
            String masked = new String(new char[maskString.length()]).replace("\0", maskCharacter);
            emailAddress = emailAddress.substring(0, 1) + masked + emailAddress.substring(emailAddress.indexOf("@") - 1);
        }
        return emailAddress;
    }

    public static String getMaskedEmail(String email) {
        return StringsUtility.maskEmailWithReplacementChar(email, ".");
    }

    /**
     * Besides normal equality, null and "" count as equal to each other, so an unset value matches
     * an empty input.
     */
    public static boolean isStringEqual(String currentPassword, String inputText) {
        if (StringUtils.equals(currentPassword, inputText)) {
            return true;
        }

        return StringUtils.isEmpty(currentPassword) && StringUtils.isEmpty(inputText);
    }

    /**
     * The map must be non-null. A missing key or a null value both give "", and every lookup is
     * logged.
     */
    public static String getStringValueForKey(HashMap<String, String> map, String key) {
        String value = "";
        if (map.get(key) != null) {
            value = map.get(key);
        }
        Logger.d("getStringValueForKey", "value ==== " + value);
        return value;
    }

    @NonNull
    public static String formatNumber(int amount) {
        // DecimalFormat built from a pattern alone takes its grouping separator from the default
        // locale.
        String pattern = "#,##,###";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(amount);
    }

    /**
     * Formats with en-US currency symbols. Any exception while formatting is caught, printed, and
     * turned into "".
     */
    @Nullable
    public static String formatDoubleToCurrency(Double value) {
        Locale usa = new Locale("en", "US");
        NumberFormat formatter = NumberFormat.getCurrencyInstance(usa);
        String formattedPrice = "";
        try {
            formattedPrice = formatter.format(value);

            // Only whole amounts are trimmed: 12.0 gives "$12.00" and then "$12", while 12.5 stays
            // "$12.50".
            if (StringUtils.endsWith(formattedPrice, ".00")) {
                int centsIndex = formattedPrice.indexOf(".00");
                formattedPrice = formattedPrice.substring(0, centsIndex);
            }
            return formattedPrice;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only 1 to 9 map to string resources; any other value, including 0 and negatives, gives "".
     */
    public static String numberToWord(Context context, int input) {
        switch (input) {
            case 1:
                return context.getString(R.string.one);
            case 2:
                return context.getString(R.string.two);
            case 3:
                return context.getString(R.string.three);
            case 4:
                return context.getString(R.string.four);
            case 5:
                return context.getString(R.string.five);
            case 6:
                return context.getString(R.string.six);
            case 7:
                return context.getString(R.string.seven);
            case 8:
                return context.getString(R.string.eight);
            case 9:
                return context.getString(R.string.nine);
            default:
                return "";
        }
    }

    /**
     * Removes spaces, dashes and parentheses, then ensures a +1 prefix. "(555) 123-4567" becomes
     * "5551234567" and then "+15551234567", while "15551234567" gets only a "+". A null argument
     * throws.
     */
    @NonNull
    public static String serviceFormattedPhoneNumber(String destinationPhoneNumber) {
        destinationPhoneNumber = destinationPhoneNumber.replace(" ", "");
        destinationPhoneNumber = destinationPhoneNumber.replace("-", "");
        destinationPhoneNumber = destinationPhoneNumber.replace("(", "");
        destinationPhoneNumber = destinationPhoneNumber.replace(")", "");
        destinationPhoneNumber = destinationPhoneNumber.trim();

        if (destinationPhoneNumber.startsWith("+1")) {
            return destinationPhoneNumber;
        } else if (destinationPhoneNumber.startsWith("1")) {
            return "+" + destinationPhoneNumber;
        } else {
            return "+1" + destinationPhoneNumber;
        }
    }

}
