/*
 * Shows a date-of-birth field that opens a Material3 date picker dialog when it gains focus,
 * instead of accepting typed text. The picker starts at noon on January 1, 1960, local time, and
 * only allows days at least 18 years before today. Confirming formats the chosen UTC millis as a
 * long local date, stores it in the field and reports it through onValueChange. Cancelling reports
 * the field's current text through onCancelClick. Both conversions from millis to text go through
 * convertMillisToDate, which moves the instant by the local zone offset before formatting.
 */
package unnamed

import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.dormevel.app.R
import com.dormevel.app.common.core.utils.DateUtils.toLocalDate
import com.dormevel.app.common.designsystem.components.AarpTextField
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.register.RegistrationScreenTestTag
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Locale

/**
 * Log tag that convertMillisToDate uses when formatting fails.
 */
const val TAG = "AarpDatePicker"
/**
 * dateOfBirth only seeds the field text on first composition, because remember has no key. A
 * non-empty errorMsg puts the field into its error state. onCancelClick receives the field text as
 * it stands at cancel time.
 */
@SuppressLint("UnrememberedMutableState")
@Suppress("LongMethod")
@Composable
fun AarpDatePicker(
    dateOfBirth: String,
    errorMsg: String,
    onValueChange: (String) -> Unit,
    onCancelClick: (selectedDate: String?) -> Unit,
) {
    val dateOfBirthState = remember { mutableStateOf(dateOfBirth) }
    val openDialog = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val currentDate = System.currentTimeMillis().toLocalDate()
    // Builds an ICU TimeZone from the java.time zone id so the calendar below uses the same
    // default zone.
    val timezone = TimeZone.getTimeZone(ZoneId.systemDefault().id)
    // Noon is used so the instant falls on the same calendar day in UTC for zones within 12 hours
    // of UTC; at UTC-5, local noon is 17:00 UTC on the same day.
    val calendar = Calendar.getInstance().apply {
        setTimeZone(timezone)
        set(Calendar.YEAR, 1960)
        set(Calendar.MONTH, 0)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Only dates at least 18 years before today can be picked
    val selectableDates = object : SelectableDates {
        // The cutoff is recomputed from currentDate on each call: the same day and month 18 years
        // back is still selectable, and the day after is not.
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            val selectedDate = utcTimeMillis.toLocalDate()
            val fromDate = currentDate.minusYears(18L)
            return selectedDate <= fromDate
        }
    }
    // initialSelectedDateMillis only takes effect when the state is first remembered, so
    // rebuilding calendar on recomposition does not reset the selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = calendar.timeInMillis,
        selectableDates = selectableDates,
    )
    // Keeps the OK button disabled while the picker has no selection.
    val isDateSelected by derivedStateOf { datePickerState.selectedDateMillis != null }

    val dateOfBirthLabel = stringResource(R.string.date_of_birth)
    val monthDayYearLabel = stringResource(R.string.month_day_year)

    // onTextChange discards input, so the text changes only through the dialog's confirm button.
    AarpTextField(
        label = dateOfBirthLabel,
        text = dateOfBirthState.value,
        isError = errorMsg.isNotEmpty(),
        onTextChange = { },
        errorMessage = errorMsg,
        placeholder = monthDayYearLabel,
        onFocusChange = { hasFocus ->
            if (hasFocus) {
                // Opens the dialog and hides the soft keyboard so that only the picker takes
                // input.
                openDialog.value = true
                keyboardController?.hide()
            }
        },
    )
    if (openDialog.value) {
        // Back press and outside taps do not dismiss the dialog, so only the two buttons close it.
        // Both buttons clear focus, so a later tap on the field gains focus again and reopens the
        // dialog.
        DatePickerDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        focusManager.clearFocus()
                        openDialog.value = false
                        dateOfBirthState.value = datePickerState.selectedDateMillis.formatMillisToDate()
                        onValueChange(dateOfBirthState.value)
                    },
                    enabled = isDateSelected,
                ) {
                    Text(
                        text = stringResource(R.string.ok_text),
                        color = AarpTheme.color.linksAccessibleBlue,
                        style = AarpTheme.typography.bodyBold,
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        focusManager.clearFocus()
                        openDialog.value = false
                        onCancelClick(dateOfBirthState.value)
                    },
                ) {
                    Text(
                        text = stringResource(R.string.cancel_text),
                        color = AarpTheme.color.linksAccessibleBlue,
                        style = AarpTheme.typography.bodyBold,
                    )
                }
            },
            colors = DatePickerDefaults.colors(
                containerColor = AarpTheme.color.primaryWhite,
            ),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
            modifier = Modifier.testTag(
                RegistrationScreenTestTag.Dialog.DATE_PICKER,
            ),
        ) {
            // Only the headline receives this formatter. The locale argument is ignored, and
            // convertMillisToDate formats in the default locale; a failed format shows as an empty
            // headline.
            val formatter = object : DatePickerFormatter {
                override fun formatDate(
                    dateMillis: Long?,
                    locale: Locale,
                    forContentDescription: Boolean,
                ): String? {
                    return if (dateMillis != null) {
                        convertMillisToDate(dateMillis, "E, MMM d")
                    } else {
                        ""
                    }
                }

                override fun formatMonthYear(
                    monthMillis: Long?,
                    locale: Locale,
                ): String? {
                    return null
                }
            }
            DatePicker(
                state = datePickerState,
                headline = {
                    DatePickerDefaults.DatePickerHeadline(
                        selectedDateMillis = datePickerState.selectedDateMillis,
                        displayMode = DisplayMode.Picker,

                        dateFormatter = formatter,
                        modifier = Modifier.padding(start = AarpTheme.spacing.spacing16),
                    )
                },
                showModeToggle = false,
            )
        }
    }
}

/**
 * A null selection, or a failed format, gives an empty string; otherwise the result has the form
 * "January 01, 1960" in an English locale.
 */
private fun Long?.formatMillisToDate(): String {
    return this?.let {
        convertMillisToDate(it, "LLLL dd, yyyy")
    }.orEmpty()
}

/**
 * The picker's millis mark UTC midnight. At UTC-5 with no DST, ZONE_OFFSET is -18,000,000 ms, so
 * subtracting it moves the instant to 05:00 UTC, which is local midnight, and formatting in the
 * local zone shows the intended day.
 */
private fun convertMillisToDate(
    millis: Long,
    dateFormat: String,
): String {
    return try {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        // Shift the UTC millis back by the local zone and DST offsets
        val date = Calendar.getInstance().apply {
            timeInMillis = millis

            // Both offsets are read for the instant just set, before it is moved.
            add(
                Calendar.MILLISECOND,
                -(
                    this.get(Calendar.DST_OFFSET) +
                        get(Calendar.ZONE_OFFSET)
                    ),
            )
        }
        sdf.format(date.time)
    } catch (e: java.lang.Exception) {
        // Any exception, such as one from an invalid pattern, is logged and turned into an empty
        // string for the caller.
        LogUtil.logError("convertMillisToDate: ", e.message, TAG)
        ""
    }
}
