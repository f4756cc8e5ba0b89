/*
 * Reformats a phone number string into dashed groups. It returns the input unchanged if it has 5
 * or fewer or more than 15 characters, has a '+' anywhere but first, has a digit other than '1'
 * right after a leading '+', or has any character other than digits, '+' and '-'. Otherwise it
 * strips the existing dashes and scans the digits with a small state machine that records where
 * dashes go. It then inserts those dashes and returns the result.
 */
package com.dormevel.app.utility;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public class PhoneNumberUtility {

  /** Initial input state, or a regular digit seen. */
  private static final int STATE_START = 1;

  /** '+' seen as first character. */
  private static final int STATE_PLUS = 2;

  /** Leading '1' or '+1' seen. */
  private static final int STATE_ONE = 3;

  /** '-' seen. */
  private static final int STATE_DASH = 4;

  /**
   * The index only advances when nothing was deleted, so runs such as "--" are fully removed.
   */
  private static void removeDashes(Editable s) {
    for (int i = 0; i < s.length(); ) {
      if (s.charAt(i) == '-') {
        s.delete(i, i + 1);
      } else {
        i++;
      }
    }
  }

  public static String formatNanpNumber(String userSelectedNumber) {
    SpannableStringBuilder n = new SpannableStringBuilder(userSelectedNumber);
    int length = n.length();
    int maxPhoneLength = 15;
    if (length > maxPhoneLength) {
      return userSelectedNumber;
    }
    if (length <= 5) {
      return userSelectedNumber;
    }

    // Keep a copy of the original, then strip existing dashes.
    CharSequence copy = n.subSequence(0, length);
    // The copy is what each rejecting branch restores into n before returning.
    removeDashes(n);

    // Find dashes positions.
    length = n.length();
    int dashCount = 0;
    int digitCount = 0;
    int state = STATE_START;
    // Each entry is an index in the dash-free text before which a dash goes: after a leading '1',
    // and before the fourth and seventh counted digits.
    int dashPositions[] = new int[3];
    for (int i = 0; i < length; i++) {
      char digit = n.charAt(i);
      switch (digit) {
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
        case '0':
          if (state == STATE_PLUS) {
            n.replace(0, length, copy);
            return n.toString();
          }
          if (state == STATE_ONE) {
            dashPositions[dashCount++] = i;
          } else if (state != STATE_DASH && (digitCount == 3 || digitCount == 6)) {
            dashPositions[dashCount++] = i;
          }
          state = STATE_START;
          digitCount++;
          break;
        case '1':
          // A leading '1' is not counted in digitCount, so "18005551234" still groups as
          // 1-800-555-1234.
          if (digitCount == 0 || state == STATE_PLUS) {
            state = STATE_ONE;
          } else {
            // A '1' after other digits is handled like any other digit.
            if (state == STATE_ONE) {
              dashPositions[dashCount++] = i;
            } else if (state != STATE_DASH && (digitCount == 3 || digitCount == 6)) {
              dashPositions[dashCount++] = i;
            }
            state = STATE_START;
            digitCount++;
          }
          break;
        case '+':
          if (i != 0) {
            n.replace(0, length, copy);
            return n.toString();
          }
          state = STATE_PLUS;
          break;
        case '-':
          state = STATE_DASH;
          break;
        default:
          n.replace(0, length, copy);
          return n.toString();
      }
    }
    // "5551234" records dashes at 3 and 6; dropping the second gives "555-1234".
    if (digitCount == 7) {
      // A seven-digit local number takes only one dash.
      --dashCount;
    }
    for (int i = 0; i < dashCount; i++) {
      int dashPosition = dashPositions[i];
      // Each earlier insertion shifts later indexes by one, so "5551234567" gets dashes at 3 and
      // 6+1, giving "555-123-4567".
      n.replace(dashPosition + i, dashPosition + i, "-");
    }
    // Remove trailing dashes.
    int end = n.length();
    while (end > 0) {
      if (n.charAt(end - 1) != '-') {
        break;
      } else {
        n.delete(end - 1, end);
      }
      end--;
    }
    return n.toString();
  }
}
