/*
 * Builds the onboarding pager, picking its pages from device capabilities and view-model flags,
 * then marks onboarding complete and navigates home. The step list is rebuilt on every
 * recomposition, and wallet availability arrives asynchronously, so the wallet page can be
 * appended after the first frame. Each page's callback either scrolls to the next page or finishes
 * the flow. Finishing always records completion on the model before calling the home navigation.
 */
package com.dormevel.app.screens.onboarding.flow

import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.designsystem.components.DotsIndicator
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletScreen
import com.dormevel.app.screens.onboarding.biometric.BiometricHelper
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationstart.OnBoardingPhoneVerificationStartScreen
import kotlinx.coroutines.launch
import onboardingflow.OnboardingStep

@Composable
fun OnBoardingFlowScreen(
    model: OnBoardingFlowViewModel = hiltViewModel(),
    navigateToHomeScreen: () -> Unit,
    navigateToOnBoardingPhoneVerificationInputNumberScreen: () -> Unit,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current

    // Enrollment is read once and kept by remember, so enrolling while this screen is showing does
    // not add the biometric page.
    val isBioAuthEnrolledInDevice = remember {
        mutableStateOf(BiometricHelper.isBiometricEnrolledInDevice(context))
    }

    val isWalletAvailable = remember { mutableStateOf(false) }
    // Runs once; only members query wallet availability. The callback writes state, which triggers
    // recomposition and can add the wallet step.
    LaunchedEffect(Unit) {
        if (model.isMember) {
            activity?.let {
                GoogleWalletUtil.walletAvailabilityStatus(it) { isAvailable ->
                    isWalletAvailable.value = isAvailable
                }
            }
        }
    }

    // The order of the checks below fixes the page order. Example: API 34, biometrics enrolled, no
    // password-less login, phone verified, member with wallet available gives BIOMETRIC,
    // NOTIFICATIONS, ADD_TO_GOOGLE_WALLET as pages 0, 1 and 2.
    val steps = mutableListOf<OnboardingStep>()
    if (isBioAuthEnrolledInDevice.value && !model.isPasswordLessLoginUsed) {
        steps.add(OnboardingStep.BIOMETRIC)
    }
    // Runtime notification permission exists from API 33. Below that there is no notifications
    // page, and the permission is recorded as granted once.
    if (Build.VERSION.SDK_INT >= 33) {
        steps.add(OnboardingStep.NOTIFICATIONS)
    } else {
        LaunchedEffect(Unit) { model.setNotificationPermissionGranted(true) }
    }
    if (!model.isPhoneNumberVerified) {
        steps.add(OnboardingStep.PHONE)
    }
    if (model.isMember && isWalletAvailable.value) {
        steps.add(OnboardingStep.ADD_TO_GOOGLE_WALLET)
    }

    val onFlowFinished = { completeOnBoardingFlow(model, navigateToHomeScreen) }

    // With no pages, the flow finishes inside an effect rather than directly during composition.
    if (steps.isEmpty()) {
        LaunchedEffect(Unit) { onFlowFinished() }
        return
    }

    val coroutineScope = rememberCoroutineScope()
    // The page count reads the current steps list, so a wallet step appended later extends the
    // pager.
    val pagerState = rememberPagerState(pageCount = { steps.size })

    // Moves to the page after the given one, or finishes the flow on the last page
    fun advanceOrFinish(page: Int) {
        // With 3 steps, page 1 scrolls to page 2, while page 2 finishes because 3 > 3 is false.
        if (steps.size > page + 1) {
            coroutineScope.launch {
                pagerState.scrollToPage(page + 1)
            }
        } else {
            onFlowFinished()
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(
            modifier = Modifier.weight(1f),
            state = pagerState
        ) { page ->
            when (steps[page]) {
                OnboardingStep.BIOMETRIC -> {
                    BiometricScreen(viewModel = model) {
                        advanceOrFinish(page)
                    }
                }
                OnboardingStep.NOTIFICATIONS -> {
                    NotificationScreen { granted ->
                        model.setNotificationPermissionGranted(granted)
                        advanceOrFinish(page)
                    }
                }
                OnboardingStep.PHONE -> {
                    OnBoardingPhoneVerificationStartScreen(
                        navigateToOnBoardingPhoneVerificationInputNumberScreen,
                        onNextPage = { advanceOrFinish(page) }
                    )
                }
                OnboardingStep.ADD_TO_GOOGLE_WALLET -> {
                    // This page finishes the flow directly instead of advancing; the wallet step
                    // is always added last.
                    AddToGoogleWalletScreen(onOnBoardingComplete = onFlowFinished)
                }
            }
        }

        // Dots appear only when there is more than one page, highlighting the pager's current
        // page.
        if (steps.size > 1) {
            DotsIndicator(
                modifier = Modifier
                    .padding(vertical = AarpTheme.spacing.spacing16)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .wrapContentHeight(),
                count = steps.size, selectedIndex = pagerState.currentPage
            )
        }
    }
}

/**
 * The completed flag is set before navigating away.
 */
private fun completeOnBoardingFlow(model: OnBoardingFlowViewModel, navigateToHomeScreen: () -> Unit) {
    model.setOnBoardingFlowCompleted(true)
    navigateToHomeScreen()
}
