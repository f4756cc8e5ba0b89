/*
 * Groups the Compose test tag values for the registration screen into nested objects by element
 * kind: text, button, text field, dialog and icon. Each value is built once by a TestTagUtils
 * factory, at the point its nested object is first accessed.
 */
package com.dormevel.app.screens.register

import com.dormevel.app.common.core.testtag.TestTagUtils

object RegistrationScreenTestTag {

    object Text {
        val ALREADY_REGISTERED =
            TestTagUtils.createTextTestTag("already_registered")
        val LOGIN_TO_AARP = TestTagUtils.createTextTestTag("login_to_aarp")
        val TERM_OF_SERVICE_PRIVACY_POLICY =
            TestTagUtils.createTextTestTag("declaration_term_of_service_and_privacy_policy")

        val EMAIL_FAILURE_ERROR_MSG =
            TestTagUtils.createTextTestTag("email_failure_error_msg")
    }

    object Button {
        val REGISTER =
            TestTagUtils.createButtonTestTag("register")
    }

    object TextField {
        val HELPER_DESCRIPTION_DATE_OF_BIRTH =
            TestTagUtils.TextField.createHelperMsgTestTag("date_of_birth")
        val HELPER_DESCRIPTION_ZIP_CODE =
            TestTagUtils.TextField.createHelperMsgTestTag("zip_code")
        val HELPER_DESCRIPTION_EMAIL_ADDRESS =
            TestTagUtils.TextField.createHelperMsgTestTag("email_address")
        val HELPER_DESCRIPTION_PASSWORD =
            TestTagUtils.TextField.createHelperMsgTestTag(passwordKey)

        /**
         * As a const val, passwordKey is inlined at compile time, so HELPER_DESCRIPTION_PASSWORD
         * above can use it even though it is declared first. The password tags below are all built
         * from this one key.
         */
        const val passwordKey = "password"
        val PASSWORD_ERROR_MSG =
            TestTagUtils.TextField.createErrorMsgTestTag(passwordKey)

        val PASSWORD_SUCCESS_STATEMENT =
            TestTagUtils.TextField.createSuccessStatementTestTag(passwordKey)
        val PASSWORD_ERROR_STATEMENT =
            TestTagUtils.TextField.createSuccessStatementTestTag(passwordKey)

    }

    object Dialog {
        val DATE_PICKER =
            TestTagUtils.Dialog.createDialogTestTag("date_picker")
        val OK = TestTagUtils.Dialog.createDialogButtonTestTag("ok")
        val CANCEL =
            TestTagUtils.Dialog.createDialogButtonTestTag("cancel")
        /**
         * ALERT_DIALOG is keyed "registration_error" rather than after its constant name, so tests
         * that match on the raw tag must use that key.
         */
        val ALERT_DIALOG =
            TestTagUtils.Dialog.createDialogTestTag("registration_error")
    }

    object Icon {
        val PASSWORD_INFO =
            TestTagUtils.createIconTestTag("password_info")
    }
}
