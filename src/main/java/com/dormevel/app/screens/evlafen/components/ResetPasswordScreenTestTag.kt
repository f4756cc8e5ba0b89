/*
 * Groups the test tags that UI tests use to find elements of the reset password screens, sorted by
 * element kind into nested objects. Most tags are built once, on first use of their object, by
 * shared tag helpers from a fixed key. The Prefix constants are raw keys that no helper has
 * processed.
 */
package com.dormevel.app.screens.evlafen.components

import com.dormevel.app.common.core.testtag.TestTagUtils

object ResetPasswordScreenTestTag {

    object Button {
        val RESET_PASSWORD = TestTagUtils.createButtonTestTag("reset_password")
        val OPEN_EMAIL = TestTagUtils.createButtonTestTag("open_email")
        val DONE = TestTagUtils.createButtonTestTag("done")
        val CHANGE_PASSWORD = TestTagUtils.createButtonTestTag("change_password")
    }

    object Icon {
        val ASSISTANCE = TestTagUtils.createIconTestTag("assistance")
    }

    object Text {
        val RESET_PASSWORD_INSTRUCTIONS = TestTagUtils.createTextTestTag("reset_password_instructions_to")
        val REGISTERED_EMAIL_INSTRUCTIONS = TestTagUtils.createTextTestTag("reset_password_instructions_to_registered_email")
        val NOT_REGISTERED_EMAIL_INSTRUCTIONS = TestTagUtils.createTextTestTag("reset_password_instructions_to_not_registered_email")
        val CHANGE_YOUR_PASSWORD = TestTagUtils.createTextTestTag("change_your_password")
        val ENTER_NEW_PASSWORD = TestTagUtils.createTextTestTag("please_enter_your_new_password")
        val RESEND = TestTagUtils.createTextTestTag("resend")
        val DIDNT_GET_CODE = TestTagUtils.createTextTestTag("didnt_get_the_code")
        val VERIFICATION_CODE_MSG = TestTagUtils.createTextTestTag("sent_verification_code_msg")
        val ENTER_CODE_MSG = TestTagUtils.createTextTestTag("enter_verification_code_msg")
        val OKTA_ERROR_MSG =
            TestTagUtils.createTextTestTag("okta_error_your_account_has_been_locked_msg")
    }

    /**
     * These are plain strings rather than built tags, so they can be joined with other text.
     * INSTRUCTIONS holds the same key that RESET_PASSWORD_INSTRUCTIONS passes to the text helper.
     */
    object Prefix {
        const val INSTRUCTIONS = "reset_password_instructions_to"
        const val RESET_PASSWORD = "reset_password"
    }

    object TextField {
        /**
         * The key names the email address field, not the reset action, so a test looking for this
         * error must target that field.
         */
        val RESET_PASSWORD_ERROR =
            TestTagUtils.TextField.createErrorStatementTestTag("email_address")
        val NEW_PASSWORD_HELPER = TestTagUtils.TextField.createHelperMsgTestTag("new_password")
        val INPUT_CODE = TestTagUtils.TextField.createTestTag("input_code")
        val INVALID_CODE_ERROR_STATEMENT =
            TestTagUtils.TextField.createErrorStatementTestTag("invalid_verification_code")
    }
}
