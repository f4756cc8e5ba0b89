package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dormevel.app.R
import com.dormevel.app.screens.register.RegistrationScreenTestTag

// Label of the date picker dialog's dismiss button
internal val aarpDatePickerCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        modifier = Modifier.testTag(RegistrationScreenTestTag.Dialog.CANCEL)
    )
}
