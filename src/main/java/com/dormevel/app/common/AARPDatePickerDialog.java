package com.dormevel.app.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Dialog fragment showing a spinner date picker. Values come from setArguments and the result from
 * setDateSetListener.
 */
public class AARPDatePickerDialog extends DialogFragment {

    private DatePickerDialog.OnDateSetListener mListener;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Milliseconds used as the latest selectable date. A value of 0, which is also what a missing
     * "min" key reads as, sets no limit.
     */
    private long mMinAge;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Holo Light dialog theme is what gives the spinner look on versions other than API
        // 24.
        Context context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        DatePickerDialog dialog = new SpinnerDatePickerDialog(context, mListener, mYear, mMonth, mDay);
        if (mMinAge > 0)
            dialog.getDatePicker().setMaxDate(mMinAge);

        return dialog;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        mYear = args.getInt("year");
        mMonth = args.getInt("month");
        mDay = args.getInt("day");
        mMinAge = args.getLong("min");

    }

    public void setDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        mListener = listener;
    }

    private static final class SpinnerDatePickerDialog extends DatePickerDialog {

        /**
         * Tries the exact field name first, then the first declared field whose type is exactly
         * fieldClass. It returns null if neither matches, and the caller's catch then keeps the
         * default picker.
         */
        private Field findField(Class objectClass, Class fieldClass, String expectedName) {
            try {
                Field f = objectClass.getDeclaredField(expectedName);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
            Field[] fields = objectClass.getDeclaredFields();
            for (Field f : fields) {
                if (f.getType() == fieldClass) {
                    f.setAccessible(true);
                    return f;
                }
            }
            return null;
        }

        /**
         * @param context The parent context
         * @param callBack The Listener to be notified upon date change.
         * @param year The initial year of the dialog.
         * @param monthOfYear The initial month of the dialog.
         * @param dayOfMonth The initial day of the dialog.
         */
        private SpinnerDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);

            // ONLY OVERRIDE API 24
            if (Build.VERSION.SDK_INT == 24) {
                try {
                    // Get the classes we are going to use
                    Class<?> datePickerDialogClass = DatePickerDialog.class;
                    // Despite the names, this variable holds DatePicker and the next holds the
                    // DatePickerDelegate type.
                    Class<?> datePickerDialogDelegateClass = DatePicker.class;
                    Class<?> datePickerClass = Class.forName("android.widget.DatePicker$DatePickerDelegate");
                    Class<?> spinnerDelegateClass = Class.forName("android.widget.DatePickerSpinnerDelegate");

                    // Get the date picker instance first
                    Field datePickerDialogField = findField(datePickerDialogClass, datePickerDialogDelegateClass, "mDatePicker");
                    DatePicker datePickerDialogInstance = (DatePicker) datePickerDialogField.get(this);

                    // Now get the delegate class
                    // DatePickerSpinnerDelegate < DatePickerDelegate
                    Field delegateField = findField(datePickerDialogDelegateClass, datePickerClass, "mDelegate");
                    Object delegateInstance = delegateField.get(datePickerDialogInstance);

                    // Check if it is not an instance of spinner delegate
                    if (delegateInstance.getClass() != spinnerDelegateClass) {
                        // Replace the instance of CalendarDelegate with SpinnerDelegate
                        // First, we have to set the current instance to null
                        delegateField.set(datePickerDialogInstance, null);

                        // Then we have to remove all views from parent
                        datePickerDialogInstance.removeAllViews();

                        // Now we instantiate from SpinnerDelegate manually
                        @SuppressWarnings({"unchecked", "ConstantConditions"})
                        Constructor spinnerDelegateConstructor = spinnerDelegateClass
                                .getDeclaredConstructor(
                                        DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        spinnerDelegateConstructor.setAccessible(true);

                        // Instantiate the delegate
                        Object newDelegate = spinnerDelegateConstructor.newInstance(
                                datePickerDialogInstance,
                                context, null, android.R.attr.datePickerStyle, 0);

                        // Then finally we set the field
                        delegateField.set(datePickerDialogInstance, newDelegate);

                        // Finally, after replacing the delegate, we need to initialize it
                        datePickerDialogInstance.init(year, monthOfYear, dayOfMonth, this);
                        datePickerDialogInstance.setCalendarViewShown(false);
                        datePickerDialogInstance.setSpinnersShown(true);
                    }
                } catch (Exception e) {
                    // Keep the default picker if the delegate cannot be replaced
                }
            }
        }

    }
}
