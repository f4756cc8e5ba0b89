package unnamed

import androidx.compose.runtime.Composable

// Date picker slot content that draws nothing
internal val aarpDatePickerEmptyContent: @Composable () -> Unit = {}
