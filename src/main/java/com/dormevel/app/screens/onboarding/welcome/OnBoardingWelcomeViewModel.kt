/*
 * Exposes the snack bar flag from navigation arguments, read once when the view model is created.
 * A missing argument gives false.
 */
package com.dormevel.app.screens.onboarding.welcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dormevel.app.common.extensions.getSavedStateParam
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingWelcomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val showSnackBar =
        savedStateHandle.getSavedStateParam<Boolean>(OnBoardingWelcomeDestination.ArgShowSnackBar)
            ?: false
}
