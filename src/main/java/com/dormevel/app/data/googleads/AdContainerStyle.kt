package com.dormevel.app.data.googleads

/**
 * Ad format/size styles.
 */
enum class AdContainerStyle { MEDIUM_RECTANGLE, ARTICLE, EVENT, BENEFIT }
