/*
 * Pairs each home content variant with a fixed string in value, so any match against these strings
 * needs the exact text, including case and spacing.
 */
package com.dormevel.app.screens.home.myaarp

enum class VariantType(val value: String) {
    TOP_CURATED_NEWS("Curated News (Top)"),
    MORE_CURATED_NEWS("Curated News (More)"),
    CURATED_VIDEOS("Curated Videos"),
    RECOMMENDED_NBX("Recommendation For You"),
    PUBLICATIONS("Publications Section"),
    NEXT_BEST_ACTION("Next Best Action Section"),
    BANNER_AD("Banner Ad"),
    HOT_DEALS("Hot Deals"),
    BENEFITS_FOR_YOU("Benefits Tab - Benefits For You"),
    MORE_BENEFITS_FOR_YOU("Benefits Tab - More Benefits For You"),
    TOP_AND_MORE_CURATED_NEWS("Top and More Curated News"),
    GAMES_SECTION("Games Section"),
    ADVOCACY_SECTION("Advocacy Section")
}
