/*
 * Clamps the system font scale to between 0.85 and 1.30 for every activity extending this class,
 * before the activity reads its resources. For example, 2.0 becomes 1.30, 0.5 becomes 0.85 and 1.1
 * passes unchanged.
 */
package com.dormevel.app

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration(newBase?.resources?.configuration)
        val maxFontScale = 1.30f
        val minFontScale = 0.85f

        if (configuration.fontScale > maxFontScale) {
            configuration.fontScale = maxFontScale
        }

        if (configuration.fontScale < minFontScale) {
            configuration.fontScale = minFontScale
        }

        applyOverrideConfiguration(configuration)
    }
}
