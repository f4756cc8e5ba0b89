/*
 * Groups the login screen's test tags by widget kind, each built once by TestTagUtils from a short
 * name so tests and UI share identical strings.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.testtag.TestTagUtils

/**
 * Test tags used for testing [LoginScreen].
 */
object LoginScreenTestTag {
    /**
     * LOGIN_WITHOUT_PASSWORD is also the tag given to the clickable span in the password-less
     * login warning text.
     */
    object Button {
        val LOGIN = TestTagUtils.createButtonTestTag("login")
        val LOGIN_WITHOUT_PASSWORD = TestTagUtils.createButtonTestTag("login_without_password")
        val LOGIN_WITH_FACE_UNLOCK = TestTagUtils.createButtonTestTag("login_with_face_unlock")
    }

    object Icon {
        val RIGHT_CHEVRON = TestTagUtils.createIconTestTag("chevron")
        val INFO = TestTagUtils.createIconTestTag("info")
    }

    object Text {
        val NEED_HELP_LOGGING_IN = TestTagUtils.createTextTestTag("need_help_logging_in")
        val FORGET_PASSWORD = TestTagUtils.createTextTestTag("forgot_password")
        val NEED_HELP_INFO = TestTagUtils.createTextTestTag("need_help_info")
        val REACH_US_BY_PHONE = TestTagUtils.createTextTestTag("reach_us_by_phone")
        val NOT_REGISTERED = TestTagUtils.createTextTestTag("not_registered")
        val OR = TestTagUtils.createTextTestTag("or")
        val DELETE_MY_ACCOUNT_TIMING = TestTagUtils.createTextTestTag("delete_my_account_timings")
        /**
         * Unlike the other text tags, this one comes from the TextField helper and marks the error
         * statement of the email address field.
         */
        val ERROR_STATEMENT = TestTagUtils.TextField.createErrorStatementTestTag("email_address")
    }
}
