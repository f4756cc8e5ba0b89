package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.components.LocationOutlinedIcon
import com.dormevel.app.common.extensions.clearSemantics

// Location icon shown in the address prediction field, hidden from accessibility services
val AddressPredictionFieldLocationIconLambda: @Composable () -> Unit = { LocationOutlinedIcon(modifier = Modifier.clearSemantics()) }
