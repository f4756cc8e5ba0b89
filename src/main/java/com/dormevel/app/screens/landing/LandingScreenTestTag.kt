/*
 * Groups the landing screen's test tags by element kind. Each tag is built once from a fixed key
 * by the matching TestTagUtils factory for icons, buttons, texts or images.
 */
package com.dormevel.app.screens.landing

import com.dormevel.app.common.core.testtag.TestTagUtils

object LandingScreenTestTag {
    object Icon {
        val AARPNOW_LOGO = TestTagUtils.createIconTestTag("aarpnow_logo")
    }

    object Button {
        val REGISTER = TestTagUtils.createButtonTestTag("register")
        val LOGIN = TestTagUtils.createButtonTestTag("login")
    }

    object Text {
        val DESCRIPTION = TestTagUtils.createTextTestTag("landing_description")
    }

    object Image {
        val IMG_LAUNCHING_SCREEN = TestTagUtils.createImgTestTag("launching_screen")
    }
}
