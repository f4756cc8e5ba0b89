package com.belnovel.mobile

import android.content.Context

import androidx.startup.Initializer

import com.belnovel.mobile.auth.BelnovelAuthInitializer

class BelnovelInitializer : Initializer<BelnovelMobile> {
    override fun create(context: Context): BelnovelMobile {
        return BelnovelMobile.getInstance(context)
    }

    /**
     * androidx.startup runs the auth initializer before this one, so auth is ready when
     * BelnovelMobile is created.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(BelnovelAuthInitializer::class.java)
    }
}
