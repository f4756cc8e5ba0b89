package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun Modifier.spacing4Height(): Modifier = height(AarpTheme.spacing.spacing4)

@Composable
fun Modifier.spacing8Height(): Modifier = height(AarpTheme.spacing.spacing8)

@Composable
fun Modifier.spacing16Height(): Modifier = height(AarpTheme.spacing.spacing16)

@Composable
fun Modifier.spacing24Height(): Modifier = height(AarpTheme.spacing.spacing24)
