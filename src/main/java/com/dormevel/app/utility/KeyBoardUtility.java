package com.dormevel.app.utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dormevel.app.common.core.utils.AppUtilsKt;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyBoardUtility {

    public static void hideKeyBoard(Activity activity) {
        if (activity != null) {
            AppUtilsKt.dismissKeyboard(activity);
        }
    }

    public static void hideKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(View view) {
        if (view != null) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showInputMethod(View view) {
        showKeyBoard(view);
    }
}
