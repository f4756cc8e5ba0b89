package com.dormevel.app.common.core.onetrust

// Define an enum for SDK categories
enum class SdkCategory(val categoryId: String) {
    STRICTLY_NECESSARY("C0001"),
    PERFORMANCE("C0002"),
    FUNCTIONAL("C0003"),
    /**
     * This id is also the broadcast action that ConsentChangeReceiver listens for.
     */
    TARGETING("C0004"),
    SOCIAL_MEDIA("C0005")
}
