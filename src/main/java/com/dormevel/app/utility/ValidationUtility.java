/*
 * Form checks: pure static tests on strings for names, addresses, city, zip code, card data,
 * email, phone and password rules, plus helpers that switch a field, its error text and its label
 * between normal and error styling. registerValidationListener puts focus listeners on the fields
 * a ValidationListener supplies. Leaving a non-empty field calls the listener's validate, and
 * entering a field moves the cursor to the end. The listener also supplies the label colours used
 * by the styling helpers. Most of the string checks dereference their argument without testing it
 * for null.
 */
package com.dormevel.app.utility;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class ValidationUtility {

    /**
     * Always returns true, so isValidAddressOne reduces to a length check and isValidAddressTwo
     * always passes.
     */
    public static boolean isValidAddress() {
        return true;
    }

    /**
     * Allows only ASCII letters, digits, apostrophe, hyphen and space, and rejects names made only
     * of digits. An empty string also fails, because TextUtils.isDigitsOnly treats "" as all
     * digits.
     */
    public static boolean isValidName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);

            if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || (c == '\'' || c == '-' || c == ' '))) {
                return false;
            }
        }
        return !TextUtils.isDigitsOnly(name);
    }

    /**
     * Each view may be null and is then skipped; the listener is used only when a label is given.
     */
    public static void applyValidStyling(final EditText editText, final TextView errorMessage, final TextView labelTextView, final ValidationListener listener) {
        if (errorMessage != null) {
            errorMessage.setVisibility(View.GONE);
        }

        if (editText != null) {
            ViewUtility.setNormalBackgroundForEditText(editText);
        }

        if (labelTextView != null) {
            labelTextView.setTextColor(listener.getNormalColor());
        }
    }

    public static void applyInvalidStyling(final EditText editText, final TextView errorMessage, final TextView labelTextView, final ValidationListener listener) {
        if (errorMessage != null) {
            errorMessage.setVisibility(View.VISIBLE);
        }

        if (editText != null) {
            ViewUtility.setErrorBackgroundForEditText(editText);
        }

        if (labelTextView != null) {
            labelTextView.setTextColor(listener.getErrorColor());
        }
    }

    /**
     * The * quantifier lets the empty string match.
     */
    public static boolean isAlphaNumeric(String text) {
        return text.matches("^[a-zA-Z0-9]*$");
    }

    public static boolean hasSpaceCharacter(String password) {
        final int space = password.indexOf(' ');
        return (space > -1);
    }

    public static boolean isHavingNumerals(String word) {
        for (int index = 0; index < word.length(); index++) {
            char chr = word.charAt(index);
            if (chr >= '0' && chr <= '9') {
                return true;
            }
        }

        return false;
    }

    /**
     * The class with \S and \s matches any character, so this finds any character repeated four or
     * more times in a row: "aaaa1" is true and "aaa1" is false.
     */
    public static boolean hasRepetitionsInPassword(String clientPassword) {
        String pattern = "^.*([a-zA-Z0-9\\S\\s])\\1\\1\\1+.*$";
        Matcher patternMatcher = Pattern.compile(pattern).matcher(clientPassword);
        return (patternMatcher.matches());
    }

    /**
     * Finds four consecutive ascending letters or digits from the list. CASE_INSENSITIVE lets
     * mixed case such as "aBcD" match too, while descending runs like "dcba" do not.
     */
    public static boolean hasSequenceInPassword(String clientPassword) {
        final String sequencePattern = "^.*(abcd|ABCD|bcde|BCDE|cdef|CDEF|defg|DEFG|efgh|EFGH|fghi|FGHI|ghij|GHIJ|hijk|HIJK|ijkl|IJKL|jklm|JKLM|klmn|KLMN|lmno|LMNO|mnop|MNOP|nopq|NOPQ|opqr|OPQR|pqrs|PQRS|qrst|QRST|rstu|RSTU|stuv|STUV|tuvw|TUVW|uvwx|UVWX|vwxy|VWXY|wxyz|WXYZ|0123|1234|2345|3456|4567|5678|6789)+.*$";
        Matcher patternMatcher = Pattern.compile(sequencePattern, Pattern.CASE_INSENSITIVE).matcher(clientPassword);
        return (patternMatcher.matches());
    }

    /**
     * Accepts a length from 1 to 40 characters.
     */
    public static boolean isValidAddressOne(String addressOne) {
        return ValidationUtility.isValidAddress() && addressOne.length() > 0 && addressOne.length() < 41;
    }

    public static boolean isValidAddressTwo(String addressTwo) {
        if (!ValidationUtility.isValidAddress()) {
            return false;
        }

        return true;
    }

    /**
     * Accepts a length from 1 to 28 characters.
     */
    public static boolean isValidCity(String city) {
        return city.length() > 0 && city.length() < 29;
    }

    /**
     * Accepts at most 15 characters; the last-name check below allows at most 25.
     */
    public static boolean isValidFirstName(String firstName) {
        return ValidationUtility.isValidName(firstName) && firstName.length() < 16;
    }

    public static boolean isValidLastName(String lastName) {
        return ValidationUtility.isValidName(lastName) && lastName.length() < 26;
    }

    /**
     * Requires exactly five digits.
     */
    public static boolean isValidZipCode(String zipCode) {
        return TextUtils.isDigitsOnly(zipCode) && zipCode.length() == 5;
    }

    /**
     * Only the length is checked (3 or 4); the characters themselves are not.
     */
    public static boolean isValidCVV(String cvv) {
        return cvv.length() == 3 || cvv.length() == 4;
    }

    /**
     * With shouldBeEightChars the length must be 8 to 64, otherwise 6 to 64. A password in range
     * must also have no four-fold repeat and no four-character run. "abc123" passes when eight
     * characters are not required and fails when they are.
     */
    public static boolean isValidPassword(String clientPassword, boolean shouldBeEightChars) {
        if (TextUtils.isEmpty(clientPassword)) {
            return false;
        }

        boolean isValidLength = ((clientPassword.length() >= 8 && clientPassword.length() <= 64) || !shouldBeEightChars);

        if (isValidLength && clientPassword.length() >= 6 && clientPassword.length() <= 64) {
            if (ValidationUtility.hasRepetitionsInPassword(clientPassword)) {
                return false;
            }

            return !ValidationUtility.hasSequenceInPassword(clientPassword);
        }

        return false;
    }

    /**
     * Dashes are removed first; only a 16-character number with a 3-character code, or a
     * 15-character number with a 4-character code, passes.
     */
    public static boolean isValidCardData(String cardNumber, String cvv) {
        cardNumber = cardNumber.replace("-", "");

        if (cardNumber.length() == 16 && cvv.length() == 3) {
            return true;
        }

        if (cardNumber.length() == 15 && cvv.length() == 4) {
            return true;
        }
        return false;
    }

    /**
     * After removing dashes, a 16-character number must start with 4, 5 or 2, and a 15-character
     * number with 34 or 37. Only length and leading digits are checked.
     */
    public static boolean isValidCreditCardNumber(String cardNumber) {
        cardNumber = cardNumber.replace("-", "");
        if (cardNumber.length() == 16) {
            if (!(cardNumber.startsWith("4") || cardNumber.startsWith("5") || cardNumber.startsWith("2"))) {
                return false;
            }
        } else if (cardNumber.length() == 15) {
            if (!(cardNumber.startsWith("34") || cardNumber.startsWith("37"))) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public static boolean isValidEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            return false;
        }

        // Null and empty strings return false before the platform's email pattern is applied.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An empty string gives false, while null throws because isEmpty() is called on it.
     */
    public static boolean isValidPhone(String phone) {
        if (phone.isEmpty()) {
            return false;
        }

        return Patterns.PHONE.matcher(phone).matches();
    }

    public static boolean isAARPDomain(String email) {
        return email.contains("backend.example");
    }

    /**
     * Replaces any focus listener already set on each returned field.
     */
    public static void registerValidationListener(final ValidationListener listener) {
        ArrayList<EditText> passwordFields = listener.getValidationFields();
        for (final EditText editText : passwordFields) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View inputView, boolean gainFocus) {
                    // A field left empty is not validated when it loses focus, and the int
                    // returned by validate is ignored.
                    if (!gainFocus) {
                        if (inputView instanceof EditText && ((EditText) inputView).getText().length() > 0) {
                            int fieldId = inputView.getId();
                            listener.validate(fieldId, true);
                        }
                    } else if (inputView instanceof EditText) {
                        EditText inputField = (EditText) inputView;
                        // Puts the cursor after the last character so that typing continues at the
                        // end.
                        inputField.setSelection(inputField.getText().toString().length());
                        // Compared on the variation bits only. Only an input type whose variation
                        // is the password variation keeps its transformation.
                        if ((inputField.getInputType() & EditorInfo.TYPE_MASK_VARIATION) != EditorInfo.TYPE_TEXT_VARIATION_PASSWORD) {
                            inputField.setTransformationMethod(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Implemented by a screen that owns the fields. It supplies the fields to watch, the label
     * colours for normal and error state, and the validate callback.
     */
    public interface ValidationListener {

        ArrayList<EditText> getValidationFields();

        int getNormalColor();

        int getErrorColor();

        /**
         * registerValidationListener calls this with the field's view id as the action and true
         * for showErrors.
         */
        int validate(int action, Boolean showErrors);

    }
}
