/*
 * Registers the nested sign-in and onboarding navigation graph, which starts at the splash route,
 * and connects each screen's callbacks to navigator calls. Routes come from the destination
 * objects, and each composable declares the typed arguments that its route carries. The visible
 * paths are: landing to login or registration; login to the reset screens and back to login;
 * registration confirmation to membership connection, which ends in success or error; and
 * onboarding from welcome through phone entry, code and confirmation to the wallet screen or home.
 * The snack bar, reload and bottom bar callbacks pass straight through from the caller.
 */
package com.dormevel.app.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceTestingDestination
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceTestingScreen
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.landing.LandingScreen
import com.dormevel.app.screens.login.LoginDestination
import com.dormevel.app.screens.login.LoginScreen
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletDestination
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletScreen
import com.dormevel.app.screens.onboarding.flow.OnBoardingFlowDestination
import com.dormevel.app.screens.onboarding.flow.OnBoardingFlowScreen
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationDestination
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationScreen
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberScreen
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeDestination
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeScreen
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeDestination
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeScreen
import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordDestination
import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordScreen
import com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordDestination
import com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordScreen
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordDestination
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordScreen
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginDestination
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginNavType
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginParam
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginScreen
import com.dormevel.app.screens.register.RegisterConfirmationScreen
import com.dormevel.app.screens.register.RegisterConformationDestination
import com.dormevel.app.screens.register.RegisterDestination
import com.dormevel.app.screens.register.RegisterScreen
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipScreen
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershiperror.ConnectYourMembershipErrorDestination
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershiperror.ConnectYourMembershipErrorScreen
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessDestination
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessScreen
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToDestination
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToScreen
import com.dormevel.app.screens.splash.LandingDestination
import com.dormevel.app.screens.splash.SplashDestination
import com.dormevel.app.screens.webview.WebViewDestination
import com.dormevel.app.screens.webview.WebViewScreen

/**
 * Suppressing the LongMethod check lets this single builder grow past the length rule. Its length
 * comes from one composable block per screen, so new screens are added as further blocks inside
 * the navigation call below.
 */
@Suppress("LongMethod")
fun NavGraphBuilder.authGraph(
    navController: AarpNavigator,
    onShowSnackBar: (snackBarData: SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    onReloadData: () -> Unit,
    onBottomBarVisibilityChanged: (isVisible: Boolean) -> Unit,
) {
    // Auth screens live in a nested graph that starts at the splash screen.
    navigation(
        startDestination = SplashDestination.route,
        route = SplashDestination.graph,
    ) {
        // The geofence test screen is registered in this auth graph. Its only wired exit is
        // popping the back stack.
        composable(GeofenceTestingDestination.route) {
            GeofenceTestingScreen(onBackClick = { navController.popBackStack() })
        }
        // No callbacks are passed to the splash content, so this block adds no outgoing route of
        // its own even though it is the graph's start destination.
        composable(SplashDestination.route) {
            SplashScreenContent()
        }
        // The login exit uses createNavigationRoute() with no arguments, so that helper has to
        // supply the two required booleans declared on the login route below. Registration
        // declares no arguments, so its bare route is enough.
        composable(LandingDestination.route) {
            LandingScreen(
                navigateToLoginScreen = { navController.navigate(LoginDestination.createNavigationRoute()) },
                navigateToRegisterScreen = { navController.navigate(RegisterDestination.route) },
            )
        }
        // Passwordless login takes one parameter object carried by a custom nav type. The route
        // matches even when the parameter is absent.
        composable(
            PasswordLessLoginDestination.route,
            listOf(
                navArgument("password_less_login_param") {
                    type = PasswordLessLoginNavType()
                    // The navigation library refuses nullable = true unless
                    // PasswordLessLoginNavType allows null values, so changing that type's
                    // nullability would make building this argument throw.
                    nullable = true
                },
            ),
        ) {
            // Only back navigation is wired here. The parameter reaches this destination through
            // the route argument alone, not through this call.
            PasswordLessLoginScreen(
                onBackClick =
                    {
                        navController.popBackStack()
                    },
            )
        }
        composable(
            LoginDestination.route,
            listOf(
                navArgument("show_snackbar") {
                    // Both login flags are non-null booleans with no default, so they are
                    // required. A route string that lacks either of them does not match this
                    // destination.
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("show_back_button") {
                    type = NavType.BoolType
                    nullable = false
                },
            ),
        ) {
            // Login is the hub of this graph. It forks to the generic reset screen, directly to
            // the email or phone reset modes, to registration, to passwordless login and to
            // onboarding. The two direct reset calls pass a trailing true that the reset screen's
            // own calls below leave out. Passwordless login is always entered with all three flags
            // of PasswordLessLoginParam set to true, and this is the only place in the graph that
            // builds that route.
            LoginScreen(
                navigateToResetPasswordScreen = { email, contentType ->
                    navController.navigate(ResetPasswordDestination.createNavigationRoute(email, contentType))
                },
                navigateToEmailModeResetPasswordScreen = { email, isPasswordBreached ->
                    navController.navigate(
                        EmailModeResetPasswordDestination.createNavigationRoute(email, isPasswordBreached, true),
                    )
                },
                navigateToPhoneNumberModeResetPasswordScreen = { email, phoneNumber ->
                    navController.navigate(
                        PhoneNumberModeResetPasswordDestination.createNavigationRoute(email, phoneNumber, true),
                    )
                },
                navigateToRegistrationScreen =
                    {
                        navController.navigate(RegisterDestination.route)
                    },
                navigateToPasswordLessLoginScreen = {
                    navController.navigate(
                        PasswordLessLoginDestination.createNavigationRoute(
                            PasswordLessLoginParam(
                                makeUserProfileApiCall = true,
                                makePasswordBreachCall = true,
                                makeMeltaTecSecurityCall = true,
                            ),
                        ),
                    )
                },
                onBackClick =
                    {
                        navController.popBackStack()
                    },
                navigateToOnBoardingScreen =
                    {
                        navController.navigate(OnBoardingWelcomeDestination.createNavigationRoute())
                    },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar,
            )
        }
        composable(RegisterDestination.route) {
            // Registration can go back, switch to login or open a web page. The web route gets
            // only a URL and a title, so every boolean flag on the web view route takes its
            // declared default.
            RegisterScreen(
                onBackClick = { navController.popBackStack() },
                navigateToLoginScreen = { navController.navigate(LoginDestination.createNavigationRoute()) },
                navigateToWebViewScreen = { webUrl, title ->
                    navController.navigate(WebViewDestination.createNavigationRoute(webUrl, title))
                },
            )
        }

        composable(
            ResetPasswordDestination.route,
            listOf(
                navArgument("email_id") {
                    type = NavType.StringType
                    // When the email is omitted it reaches the screen as null, because nullable is
                    // set and no default exists.
                    nullable = true
                },
                navArgument("content_type") {
                    type = NavType.StringType
                    // If content_type is absent the default "DEFAULT" applies. Setting nullable =
                    // true still allows an explicit null to pass.
                    defaultValue = "DEFAULT"
                    nullable = true
                },
            ),
        ) {
            // These calls use the shorter createNavigationRoute overloads with no trailing true.
            // So the phone and email reset routes built here differ from the ones built on the
            // login screen.
            ResetPasswordScreen(
                onBackClick =
                    {
                        navController.popBackStack()
                    },
                navigateToPhoneNumberModeResetPasswordScreen = { email, phoneNumber ->
                    navController.navigate(
                        PhoneNumberModeResetPasswordDestination.createNavigationRoute(email, phoneNumber),
                    )
                },
                navigateToEmailModeResetPasswordScreen = { email, isPasswordBreached ->
                    navController.navigate(
                        EmailModeResetPasswordDestination.createNavigationRoute(email, isPasswordBreached),
                    )
                },
            )
        }
        composable(
            RegisterConformationDestination.route,
            listOf(
                navArgument("name") {
                    // The name argument sets neither nullable nor a default, so it is required and
                    // non-null. The two arguments after it may be missing and then arrive as null.
                    type = NavType.StringType
                },
                navArgument("member_since") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("membership_status") {
                    type = NavType.StringType
                    nullable = true
                },
            ),
        ) {
            // Confirmation leads home, to onboarding, to terms, to a web page or to membership
            // connection. The web call forwards the white action bar flag chosen by the screen.
            // The membership step is the only place in this graph that uses navigateInnerRoute
            // instead of navigate.
            RegisterConfirmationScreen(
                navigateToHomeScreen = { navController.navigateToHome() },
                navigateToOnBoardingScreen = {
                    navController.navigate(OnBoardingWelcomeDestination.createNavigationRoute())
                },
                navigateToMembershipTermsScreen = { navController.navigate(MembershipTermsDestination.route) },
                onBackClick = { navController.popBackStack() },
                navigateToConnectYourMembershipScreen = {
                    navController.navigateInnerRoute(ConnectYourMembershipDestination.route)
                },
                navigateToWebViewScreen = { webUrl, title, enableWhiteColorActionBar ->
                    navController.navigate(
                        WebViewDestination.createNavigationRoute(webUrl, title, enableWhiteColorActionBar),
                    )
                },
            )
        }
        // Only web_url is required, and title may be null. For example, a caller that passes only
        // a URL and a title gets enableWhiteColorActionBar false, enableMediumTopBar false, isBar
        // false, showMembershipCard true and showSaveIcon true.
        composable(
            WebViewDestination.route,
            listOf(
                navArgument("title") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("web_url") {
                    type = NavType.StringType
                },
                navArgument("enableWhiteColorActionBar") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument("enableMediumTopBar") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument("isBar") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument("showMembershipCard") {
                    type = NavType.BoolType
                    defaultValue = true
                },
                navArgument("showSaveIcon") {
                    type = NavType.BoolType
                    defaultValue = true
                },
            ),
        ) {
            // The bottom bar callback is forwarded unchanged, so this screen can toggle the host's
            // bottom bar. The terms callback passes its value into
            // MembershipTermsDestination.createNavigation.
            WebViewScreen(
                onBackClick = { navController.popBackStack() },
                navigateToMembershipTermsScreen = {
                    navController.navigate(MembershipTermsDestination.createNavigation(it))
                },
                onBottomBarVisibilityChanged = onBottomBarVisibilityChanged,
            )
        }
        // The argument name is read from the destination's own constant instead of a literal
        // string. The argument is a non-null boolean with no default, so every route to welcome
        // must carry it.
        composable(
            OnBoardingWelcomeDestination.route,
            listOf(
                navArgument(OnBoardingWelcomeDestination.ArgShowSnackBar) {
                    type = NavType.BoolType
                    nullable = false
                },
            ),
        ) {
            // Welcome has a single exit into the onboarding flow and shares the caller's snack bar
            // show and dismiss callbacks.
            OnBoardingWelcomeScreen(
                navigateToOnBoardingFlow = { navController.navigate(OnBoardingFlowDestination.route) },
                onShowSnackBar = onShowSnackBar,
                onDismissSnackBar = onDismissSnackBar,
            )
        }
        composable(ConnectYourMembershipDestination.route) {
            // Connection can end at success or error directly. It can also hand its value to
            // createNavigation for the verification step, which ends at the same success and error
            // screens.
            ConnectYourMembershipScreen(
                navigateToMembershipSuccessScreen = { navController.navigate(ConnectYourMembershipSuccessDestination.route) },
                navigateToMembershipTermsScreen = {
                    navController.navigate(MembershipTermsDestination.route)
                },
                navigateToMembershipConnectErrorScreen = {
                    navController.navigate(
                        ConnectYourMembershipErrorDestination.route,
                    )
                },
                navigateToMembershipConnectVerificationScreen = {
                    navController.navigate(
                        ConnectYourMideToDestination.createNavigation(it),
                    )
                },
                onBackClick = { navController.popBackStack() },
            )
        }
        composable(ConnectYourMembershipErrorDestination.route) {
            // A function reference to navigateToHome is the error screen's only exit.
            ConnectYourMembershipErrorScreen(navigateToSourceScreen = navController::navigateToHome)
        }
        // The connection info travels as one string argument. It becomes null when omitted.
        composable(
            ConnectYourMideToDestination.route,
            listOf(
                navArgument("user_connect_membership__info_as_string") {
                    type = NavType.StringType
                    nullable = true
                },
            ),
        ) {
            ConnectYourMideToScreen(
                onBackClick = { navController.popBackStack() },
                navigateToMembershipConnectSuccessScreen = {
                    navController.navigate(ConnectYourMembershipSuccessDestination.route)
                },
                navigateToMembershipConnectErrorScreen = {
                    navController.navigate(ConnectYourMembershipErrorDestination.route)
                },
            )
        }
        composable(ConnectYourMembershipSuccessDestination.route) {
            // The success screen wires no navigator call. It only invokes the caller's reload
            // callback.
            ConnectYourMembershipSuccessScreen(onReloadData = { onReloadData() })
        }

        composable(OnBoardingFlowDestination.route) {
            // The onboarding flow either goes straight home or continues to phone number entry.
            OnBoardingFlowScreen(
                navigateToHomeScreen = { navController.navigateToHome() },
                navigateToOnBoardingPhoneVerificationInputNumberScreen = {
                    navController.navigate(OnBoardingPhoneVerificationInputNumberDestination.route)
                },
            )
        }

        // The wallet screen is reached from phone entry and from phone confirmation, and
        // completing it goes home.
        composable(route = AddToGoogleWalletDestination.route) {
            AddToGoogleWalletScreen(
                onOnBoardingComplete = { navController.navigateToHome() },
            )
        }
        // phone_number is a required string. is_password_breached falls back to false when the
        // route leaves it out.
        composable(
            PhoneNumberModeResetPasswordDestination.route,
            listOf(
                navArgument("phone_number") {
                    type = NavType.StringType
                },
                navArgument("is_password_breached") {
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
        ) {
            // Besides going back, the phone reset screen's exit is navigateToLogin and not a plain
            // navigate call.
            PhoneNumberModeResetPasswordScreen(
                onBackClick = { navController.popBackStack() },
                navigateToLoginScreen = { navController.navigateToLogin() },
            )
        }
        // is_email_registered has no default, so every route to this screen must include it.
        // is_password_breached defaults to false.
        composable(
            EmailModeResetPasswordDestination.route,
            listOf(
                navArgument("email_id") {
                    type = NavType.StringType
                },
                navArgument("is_password_breached") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument("is_email_registered") {
                    type = NavType.BoolType
                },
            ),
        ) {
            // The back action calls navigateToLogin and does not pop the back stack.
            EmailModeResetPasswordScreen(onBackClick = { navController.navigateToLogin() })
        }
        // Phone entry declares no route arguments.
        composable(
            OnBoardingPhoneVerificationInputNumberDestination.route,
        ) {
            // From phone entry the user can open a web page, pass the typed number to the
            // verify-code route, go home or open the wallet screen. The wallet call passes true as
            // the navigator's second argument.
            OnBoardingPhoneVerificationInputNumberScreen(
                navigateToWebViewScreen = { webUrl, title, enableWhiteColorActionBar ->
                    navController.navigate(
                        WebViewDestination.createNavigationRoute(webUrl, title, enableWhiteColorActionBar),
                    )
                },
                navigateOnBoardingPhoneVerificationVerifyCodeScreen = { phoneNumber ->
                    navController.navigate(
                        OnBoardingPhoneVerificationVerifyCodeDestination.createNavigationRoute(
                            phoneNumber,
                        ),
                    )
                },
                navigateToHome = {
                    navController.navigateToHome()
                },
                navigateToAddToWallet = {
                    navController.navigate(AddToGoogleWalletDestination.route, true)
                },
            )
        }
        // With the phone number defaulting to an empty string, a route without it still matches.
        // The screen then receives the empty value, not null.
        composable(
            OnBoardingPhoneVerificationVerifyCodeDestination.route,
            arguments =
                listOf(
                    navArgument("phone_number") {
                        type = NavType.StringType
                        defaultValue = ""
                    },
                ),
        ) {
            // The value the screen reports becomes the confirmation route's argument. Like the
            // wallet calls, this navigation passes true as its second argument.
            OnBoardingPhoneVerificationVerifyCodeScreen(
                onBackClick =
                    {
                        navController.popBackStack()
                    },
                navigateToPhoneVerificationConfirmationScreen = {
                    navController.navigate(
                        OnBoardingPhoneVerificationConfirmationDestination.createNavigationRoute(
                            it,
                        ),
                        true,
                    )
                },
            )
        }
        // The confirmation route declares the same phone_number argument with the same
        // empty-string default as the verify-code route.
        composable(
            OnBoardingPhoneVerificationConfirmationDestination.route,
            arguments =
                listOf(
                    navArgument("phone_number") {
                        type = NavType.StringType
                        defaultValue = ""
                    },
                ),
        ) {
            // Confirmation ends the phone path, and its only exits are home and the wallet screen.
            OnBoardingPhoneVerificationConfirmationScreen(
                navigateToHome =
                    {
                        navController.navigateToHome()
                    },
                navigateToAddToWallet = {
                    navController.navigate(AddToGoogleWalletDestination.route, true)
                },
            )
        }
    }
}
