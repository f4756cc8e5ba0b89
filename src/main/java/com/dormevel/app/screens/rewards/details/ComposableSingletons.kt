package com.dormevel.app.screens.rewards.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dormevel.app.R
import com.dormevel.app.common.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Holds the composable lambda singletons of [RewardsDetailScreen].
 */
object ComposableSingletons {

	/**
	 * Lambdas held as vals in an object are created once, so every caller shares the same instance
	 * rather than building a new one.
	 */
	object RewardsDetailScreenKt {

		/**
		 * Badge icon content showing the account icon.
		 */
		internal val lambda_1: @Composable BoxScope.() -> Unit = {
			AarpIcon.DrawableResourceIcon(R.drawable.ic_my_account)(
				Modifier.size(AarpTheme.spacing.spacing24)
			)
		}
	}

}
