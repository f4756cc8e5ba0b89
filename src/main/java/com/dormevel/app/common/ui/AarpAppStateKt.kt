/*
 * Builds an AarpAppState and keeps it across recompositions. A navigator is made from the nav
 * controller, a coroutine scope and a preferences repository, and the state holds that controller
 * and navigator.
 */
@file:JvmName("AarpAppStateKt")

package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPreferencesRepository
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberAarpAppState(
    navController: NavHostController = rememberNavController(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    sharedPreferencesRepository: ISharedPreferencesRepository = rememberSharedPreferencesRepository(),
    aarpNavigator: AarpNavigator = remember {
        // This remember has no keys, so the navigator built on first composition is reused
        // afterwards.
        AarpNavigator(
            navController,
            coroutineScope,
            sharedPreferencesRepository
        )
    }
): AarpAppState {
    // Keyed on all three inputs, so a different controller, scope or navigator creates a new
    // state, whose init registers another destination listener.
    return remember(navController, coroutineScope, aarpNavigator) {
        AarpAppState(
            navController = navController,
            navigator = aarpNavigator
        )
    }
}

@Composable
fun rememberSharedPreferencesRepository(): ISharedPreferencesRepository {
    val context = LocalContext.current
    // Created once from the context present at first composition, then reused.
    return remember {
        SharedPreferencesRepository(context)
    }
}
