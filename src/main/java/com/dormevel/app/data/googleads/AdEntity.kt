/*
 * Holds the settings for one Google ad slot: its container style, unit id with an optional suffix,
 * position, targeting parameters and page name. The companion's build fills the required fields
 * and leaves elementPosition at 0, unitIdSuffix empty and paramVer at PARAM_VER. withParamVer and
 * withUnitIdSuffix then change that same instance and return it, so calls can be chained. getSize
 * reads the style's size from AD_SIZES, and getAdUnitId joins the suffix onto the unit id.
 */
package com.dormevel.app.data.googleads

import com.google.android.gms.ads.AdSize

/**
 * Data helpers that assist in the displaying of Google Ads.
 */
data class AdEntity(
    var containerStyle: AdContainerStyle,
    var unitId: String,
    var elementPosition: Int = 0,
    var unitIdSuffix: String = "",
    var paramPos: String,
    var paramLoad: Int,
    var paramFluid: String,
    var paramVer: String = PARAM_VER,
    var pageName: String) {

    companion object {
        /**
         * Element positions ([POSITION_ONE], [POSITION_TWO]).
         */
        const val POSITION_ONE = 1

        /**
         * @see POSITION_ONE
         */
        const val POSITION_TWO = 2

        /**
         * Prefix of every ad unit id.
         */
        const val UNIT_ID_PREFIX = "/1175/aarp-now/"

        /**
         * Ad unit id of the news page.
         */
        const val UNIT_ID_NEWS = UNIT_ID_PREFIX + "news"

        /**
         * Has the same value as PARAM_LOAD_ONE.
         */
        const val PARAM_LOAD = 1

        /**
         * @see PARAM_LOAD
         */
        const val PARAM_LOAD_ONE = 1

        /**
         * @see PARAM_LOAD
         */
        const val PARAM_LOAD_TWO = 2

        const val PARAM_ISNATIVE = "isnative"
        const val PARAM_EMBED = "embed"
        const val PARAM_INCONTENT = "incontent"

        /**
         * Only the fields without defaults are passed, so set the suffix or version afterwards
         * through the with methods.
         */
        fun build(
                containerStyle: AdContainerStyle,
                unitId: String,
                paramPos: String,
                paramLoad: Int,
                paramFluid: String,
                pageName: String) : AdEntity {
            return AdEntity(
                    containerStyle = containerStyle,
                    unitId = unitId,
                    paramPos = paramPos,
                    paramLoad = paramLoad,
                    paramFluid = paramFluid,
                    pageName = pageName)
        }

        /**
         * @return The param string with a suffixed position.
         */
        fun getParamInContentWithSuffixPos(pos: Int) : String {
            // The position is appended with no separator; for example, 2 gives "incontent2".
            return "${PARAM_INCONTENT}${pos}"
        }

        /**
         * @see getParamInContentWithSuffixPos
         */
        fun getParamInNativeWithSuffixPos(pos: Int) : String {
            return "${PARAM_ISNATIVE}${pos}"
        }

        const val PARAM_VER = "now-sdk"
        /**
         * Ad size per container style.
         */
        val AD_SIZES : Map<AdContainerStyle, AdSize> = mapOf(
                AdContainerStyle.MEDIUM_RECTANGLE to AdSize.MEDIUM_RECTANGLE,
                AdContainerStyle.ARTICLE to AdSize.FLUID,
                AdContainerStyle.EVENT to AdSize.MEDIUM_RECTANGLE,
                AdContainerStyle.BENEFIT to AdSize.FLUID
        )
    }

    /**
     * Falls back to MEDIUM_RECTANGLE for any style missing from AD_SIZES, though all four current
     * styles are mapped.
     */
    fun getSize() : AdSize = AD_SIZES.getOrDefault(containerStyle, AdSize.MEDIUM_RECTANGLE)

    fun getParamLoad() : String = paramLoad.toString()

    fun getAdUnitId() : String {
        // The "view-all" check ignores case. For example, unitId UNIT_ID_NEWS with suffix "health"
        // gives "/1175/aarp-now/news/health", while "View-All" gives the bare unit id.
        return if (unitIdSuffix.isEmpty() || unitIdSuffix.equals("view-all", true))
            unitId
        else
            "${unitId}/${unitIdSuffix}"
    }

    /**
     * Changes this instance instead of copying it, so every holder of the reference sees the new
     * version.
     */
    fun withParamVer(paramVer: String) : AdEntity {
        this.paramVer = paramVer
        return this
    }

    fun withUnitIdSuffix(unitIdSuffix: String) : AdEntity {
        this.unitIdSuffix = unitIdSuffix
        return this
    }
}
