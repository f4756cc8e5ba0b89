package com.dormevel.app.data.moreaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content of one variant. Every field is optional.
 */
@Serializable
data class VariantsDto(
    /** Variant type */
    val variantType: String? = null,
    /** Section header title */
    val sectionTitle: String? = null,
    /** Section description text */
    val sectionDescription: String? = null,
    /** Article items in this variant */
    val article: List<ArticleDto>? = null,
    /** Quick-access tab buttons */
    @SerialName("moreAARPTabs") val moreAarpTabs: List<MoreAarpTabDto>? = null,
    /** Navigation data */
    val navigation: NavigationDto? = null,
    /** Game items */
    val games: List<GameDto>? = null,
    /** Carousel title */
    val carouselTitle: String? = null,
    /** Advocacy card items */
    val advocacy: List<ArticleDto>? = null,
    /** CTA button label */
    val ctaButtonText: String? = null,
    /** CTA button link */
    val ctaButtonLink: String? = null
)
