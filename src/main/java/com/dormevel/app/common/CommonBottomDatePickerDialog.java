/*
 * Shows a bottom-anchored dialog where the user picks a month and year, with the day column
 * hidden, and reports the choice through an IntrPicker listener. getInstance returns one shared
 * fragment and stores the latest context in a static field. onCreateDialog builds a themed window
 * half the screen tall. onCreateView inflates the layout, and handleDatePickerView then sets up
 * the picker and wires the set and cancel buttons. The day column is hidden through system view
 * ids on API 21 and above, and through reflection on DatePicker fields below that.
 */
package com.dormevel.app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.lang.reflect.Field;
import java.util.Calendar;

public class CommonBottomDatePickerDialog extends DialogFragment {

    /**
     * Replaced on every getInstance call, so it always refers to the context passed most recently;
     * it is used for the AlertDialog builder and for colour lookups.
     */
    private static Context mContext;
    /**
     * Shared by all callers, so a listener set through setPickerListener stays in place until
     * another one replaces it.
     */
    private static CommonBottomDatePickerDialog fragment;
    /**
     * Field names matched by reflection in the pre-21 branch; both the Picker and the Spinner
     * spellings are checked so that either name is found.
     */
    private static final String MONTH_PICKER = "mMonthPicker";
    private static final String DAY_PICKER = "mDayPicker";
    private static final String YEAR_PICKER = "mYearPicker";
    private static final String MONTH_SPINNER = "mMonthSpinner";
    private static final String DAY_SPINNER = "mDaySpinner";
    private static final String YEAR_SPINNER = "mYearSpinner";
    private static final String ID = "id";
    /**
     * Package name for getIdentifier, so the ids resolve among the platform's own resources.
     */
    private static final String VERSION = "android";
    private IntrPicker mIntrSelectionListener;

    public static CommonBottomDatePickerDialog getInstance(Context context) {
        mContext = context;

        if (fragment == null) {
            fragment = new CommonBottomDatePickerDialog();
        }
        return fragment;
    }

    private void handleDatePickerView(final View rootView) {

        Calendar currentDate = Calendar.getInstance();
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        DatePicker secondDate = (DatePicker) rootView.findViewById(R.id.date_picker);
        // One second before now, so earlier dates cannot be chosen while today, set by init below,
        // stays inside the allowed range.
        secondDate.setMinDate(System.currentTimeMillis() - 1000);
        // Calendar.MONTH is zero-based, as DatePicker expects. The null listener means changes are
        // read only when the set button is pressed.
        secondDate.init(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE), null);

        hideDateField(secondDate);

        // Reads month and year at the time of the press; the day is ignored. The month stays
        // zero-based, so March arrives as 2. The listener runs before dismiss.
        rootView.findViewById(R.id.date_time_set).setOnClickListener(view1 -> {
            DatePicker datePicker1 = rootView.findViewById(R.id.date_picker);
            PickerValue date = new PickerValue();
            date.setMonth(datePicker1.getMonth());
            date.setYear(datePicker1.getYear());
            if (mIntrSelectionListener != null)
                mIntrSelectionListener.onSelected(date);

            dismiss();
        });

        // Unlike set, this dismisses first and then calls onCancel.
        rootView.findViewById(R.id.date_cancel).setOnClickListener(view -> {
            DatePicker datePicker = rootView.findViewById(R.id.date_picker);
            dismiss();
            if (mIntrSelectionListener != null)
                mIntrSelectionListener.onCancel();
        });
    }

    private void hideDateField(DatePicker secondDate) {

        // ONLY OVERRIDE ABOVE API 21
        if (Build.VERSION.SDK_INT >= 21) {

            // getIdentifier returns 0 when the platform has no such id, so findViewById is only
            // tried with a real id, and a missing view is left untouched.
            int spinnerDayId = Resources.getSystem().getIdentifier("day", ID, VERSION);
            if (spinnerDayId != 0) {
                View daySpinner = secondDate.findViewById(spinnerDayId);
                if (daySpinner != null) daySpinner.setVisibility(View.GONE);
            }

            int spinnerMonthId = Resources.getSystem().getIdentifier("month", ID, VERSION);
            if (spinnerMonthId != 0) {
                View monthSpinner = secondDate.findViewById(spinnerMonthId);
                if (monthSpinner != null) monthSpinner.setVisibility(View.VISIBLE);
            }

            int spinnerYearId = Resources.getSystem().getIdentifier("year", ID, VERSION);
            if (spinnerYearId != 0) {
                View yearSpinner = secondDate.findViewById(spinnerYearId);
                if (yearSpinner != null) yearSpinner.setVisibility(View.VISIBLE);
            }
        } else {
            // Below API 21 the columns are found by scanning the picker class's declared fields
            // for the names in the constants above.
            Field[] datePickerFields = secondDate.getClass().getDeclaredFields();

            // The text is recoloured to black before the columns are shown or hidden.
            setNumberPickerTextColor(secondDate, ContextCompat.getColor(mContext, R.color.black));
            for (Field datePickerField : datePickerFields) {
                Object object = null;
                // Each field matches at most one name group, so object starts as null in whichever
                // branch runs.
                if (datePickerField.getName().equals(DAY_PICKER) || datePickerField.getName().equals(DAY_SPINNER)) {
                    datePickerField.setAccessible(true);
                    try {
                        object = datePickerField.get(secondDate);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    if (object != null)
                        ((View) object).setVisibility(View.GONE);
                }

                if (datePickerField.getName().equals(MONTH_PICKER) || datePickerField.getName().equals(MONTH_SPINNER)) {

                    datePickerField.setAccessible(true);
                    try {
                        object = datePickerField.get(secondDate);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    if (object != null)
                        ((View) object).setVisibility(View.VISIBLE);
                }

                if (datePickerField.getName().equals(YEAR_PICKER) || datePickerField.getName().equals(YEAR_SPINNER)) {
                    object = null;
                    datePickerField.setAccessible(true);
                    try {
                        object = datePickerField.get(secondDate);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    if (object != null)
                        ((View) object).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Walks the picker's direct children. At the first EditText it sets the colour of the
     * mSelectorWheelPaint field, found on the picker's own class, and of the EditText's text. A
     * reflection failure is logged and the loop goes on to the next child.
     */
    public static void setNumberPickerTextColor(DatePicker numberPicker, int color) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    numberPicker.invalidate();
                    // Stops after the first success, so at most one EditText is recoloured.
                    return;
                } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                    Logger.e("setNumberPickerTextColor", e.getMessage());
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The dark or light dialog theme is chosen by the boolean preference darkenColors.
        Dialog dialog = new Dialog(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.DialogThemeDark : R.style.DialogThemeLight);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Full width and half the screen height; for example, a screen 1920 px tall gives a dialog
        // 960 px tall.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, metrics.heightPixels / 2);

        // Set dialog parameters to appear at bottom of view
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Pins the window to the bottom centre with no offset.
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        wlp.x = 0;
        wlp.y = 0;
        // A light 0.1 dim applies only because FLAG_DIM_BEHIND is set on the next line.
        wlp.dimAmount = 0.1f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Clears the fullscreen flag so the dialog window does not take fullscreen mode.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(wlp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_popup_date_picker, container);
        // Runs after inflation because it looks up the picker and both buttons in the inflated
        // view.
        handleDatePickerView(rootView);
        return rootView;
    }

    /**
     * Holds the month as DatePicker reports it, zero-based, and the full year.
     */
    public class PickerValue {
        int month, year;

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    public void setPickerListener(IntrPicker listener) {
        this.mIntrSelectionListener = listener;
    }

    /**
     * onSelected fires on the set button before dismissal; onCancel fires on the cancel button
     * after dismissal.
     */
    public interface IntrPicker {
        void onSelected(PickerValue date);

        void onCancel();
    }
}
