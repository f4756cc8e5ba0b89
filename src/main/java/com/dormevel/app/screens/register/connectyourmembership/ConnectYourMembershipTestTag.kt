/*
 * Groups the connect-membership screen's test tags by the kind of element they mark. Each tag is
 * built once, when its object is first used, through the TestTagUtils factory for that element
 * kind.
 */
package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.testtag.TestTagUtils

@StabilityInferred(parameters = 1)
object ConnectYourMembershipTestTag {
    @StabilityInferred(parameters = 1)
    object Image {
        val BACKGROUND_IMG = TestTagUtils.createImgTestTag("background_img")
    }

    @StabilityInferred(parameters = 1)
    object Text {
        /**
         * Each text tag is built from a short snake_case key that can differ from the constant
         * name, as with enter_membership_number_title here.
         */
        val ENTER_YOUR_MEMBERSHIP_NUMBER_TITLE = TestTagUtils.createTextTestTag("enter_membership_number_title")
        val NOT_YET_A_MEMBER = TestTagUtils.createTextTestTag("not_yet_a_member")
        val THANKS_FOR_CONNECTING_MEMBERSHIP = TestTagUtils.createTextTestTag("thanks_for_connecting_membership")
        val CONNECT_YOUR_MEMBERSHIP_FAILURE_MSG = TestTagUtils.createTextTestTag("connect_your_membership_failure_msg")
        val SELECT_YOUR_MEMBER_MSG = TestTagUtils.createTextTestTag("select_your_member_msg")
        val FOLLOWING_MEMBERS_MSG = TestTagUtils.createTextTestTag("following_members_msg")
    }

    @StabilityInferred(parameters = 1)
    object TextField {
        /**
         * The error-statement tag comes from a TextField sub-factory and is keyed by the field
         * name alone, not by a full element name.
         */
        val CONNECT_YOUR_MEMBERSHIP_ERROR_STATEMENT =
            TestTagUtils.TextField.createErrorStatementTestTag("connect_your_membership")

        /**
         * Among these tags, only the zip code field has a helper-message tag.
         */
        val ZIP_CODE_HELPER = TestTagUtils.TextField.createHelperMsgTestTag("zip_code")
    }

    @StabilityInferred(parameters = 1)
    object Button {
        val CONTINUE = TestTagUtils.createButtonTestTag("continue")
    }
}
