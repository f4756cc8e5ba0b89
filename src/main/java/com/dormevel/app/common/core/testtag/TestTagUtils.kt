package com.dormevel.app.common.core.testtag

/**
 * This is a utility object for handling Testing tag related things.
 *
 * A testing tag is an identifier need by the testing framework to run
 * the tests.
 *
 */
object TestTagUtils {

    /**
     * @return String test tag string in the format [prefix_suffix]
     */
    internal fun createBaseTestTag(
        prefix: String,
        suffix: String
    ): String = "${prefix}_${sanitizeForTag(suffix)}"

    /**
     * @return String test tag string suitable for a button.
     *
     */
    fun createButtonTestTag(
        buttonName: String
    ): String = createBaseTestTag(TestTagPrefix.BUTTON, buttonName)

    /**
     * The suffix is lowercased and whitespace becomes "_", e.g. "Hello World" gives
     * "text_hello_world"; an empty name gives "text_".
     */
    fun createTextTestTag(
        name: String
    ): String = createBaseTestTag(TestTagPrefix.TEXT, name)

    /**
     * Each whitespace character is replaced separately, so "a  b" gives "ic_a__b".
     */
    fun createIconTestTag(iconName: String): String =
        createBaseTestTag(TestTagPrefix.ICON, iconName)

    fun createTextDescriptionTestTag(input: String): String =
        createBaseTestTag(TestTagPrefix.TEXT_DESCRIPTION, input)

    fun createTextTitleTestTag(input: String): String =
        createBaseTestTag(TestTagPrefix.TEXT_TITLE, input)

    /**
     * @return String test tag string suitable for images
     */
    fun createImgTestTag(imgName: String): String =
        createBaseTestTag(TestTagPrefix.IMAGE, imgName)

    object Radio {
        fun createRadioTestTag(input: String): String = createBaseTestTag(TestTagPrefix.RADIO, input)
    }

    object Switch {
        fun createSwitchTestTag(input: String): String = createBaseTestTag(TestTagPrefix.SWITCH,input)
    }

    object NavigationBar {
        fun createTitleTestTag(input: String): String =
            createBaseTestTag(TestTagPrefix.NAVIGATION_BAR_TITLE + "", sanitizeForTag(input))

        /**
         * Always gives "navigation_bar_back".
         */
        fun createBackTestTag(): String = createBaseTestTag(TestTagPrefix.NAVIGATION_BAR, "back")
    }

    object TextField {
        fun createTestTag(input: String): String = createBaseTestTag(TestTagPrefix.TEXT_FIELD, sanitizeForTag(input))

        /**
         * Tags from different prefixes can match: label "x" and field "label x" both give
         * "text_field_label_x".
         */
        fun createLabelTestTag(input: String): String = createBaseTestTag(TestTagPrefix.TEXT_FIELD_LABEL, sanitizeForTag(input))

        fun createErrorStatementTestTag(input: String): String =
            createBaseTestTag(TestTagPrefix.TEXT_FIELD_ERROR_STATEMENT,  sanitizeForTag(input))
        fun createSuccessStatementTestTag(input: String): String =
            createBaseTestTag(TestTagPrefix.TEXT_FIELD_SUCCESS_STATEMENT, sanitizeForTag(input))
        fun createHelperMsgTestTag(input: String): String =
            createBaseTestTag(TestTagPrefix.TEXT_FIELD_HELPER_MG, sanitizeForTag(input))
        fun createErrorMsgTestTag(input: String): String =
            createBaseTestTag(TestTagPrefix.TEXT_FIELD_ERROR_MSG, sanitizeForTag(input))
    }

    object Dialog {
        /**
         * The return type is inferred as String.
         */
        fun createDialogTestTag(dialog: String) = createBaseTestTag(TestTagPrefix.BASE_DIALOG_TAG, dialog)

        fun createDialogButtonTestTag(buttonName: String): String = createBaseTestTag(TestTagPrefix.DIALOG_BUTTON_TAG, buttonName)

        fun createDialogDescriptionTestTag(input: String): String =
            createBaseTestTag(TestTagPrefix.DIALOG_DESCRIPTION, input)
    }

    /**
     * Sanitize a string for it to be a part of a test tag. This will lowercase all
     * the characters and separate the string with '_'
     */
    private fun sanitizeForTag(str: String): String =
        str.lowercase().replace("\\s".toRegex(), "_")
}
