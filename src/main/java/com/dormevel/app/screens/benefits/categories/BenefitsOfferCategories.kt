/*
 * Lists the benefits offer categories with the lowercase identifier string for each.
 * BenefitsCategoryTab compares a category's name with LIMITED_TIME_MEMBER_OFFER's value to style
 * that row.
 */
package com.dormevel.app.screens.benefits.categories

enum class BenefitsOfferCategories(val categoryName: String) {
    TRAVEL("travel"),
    ENTERTAINMENT("entertainment"),
    HEALTH_AND_WELLNESS("healthandwellness"),
    LIMITED_TIME_MEMBER_OFFER("limitedtimememberoffer"),
    AUTO_SERVICE("autoservice"),
    RESTAURANTS("restaurants"),
    SHOPPING_AND_GROCERIES("shoppingandgroceries"),
    INSURANCE("insurance"),
    TECHNOLOGY_AND_WIRELESS("technologyandwireless"),
    FINANCES("finances"),
    HOME_AND_FAMILY("homeandfamily"),
    CAREGIVING("caregiving"),
    WORK_AND_JOBS("workandjobs"),
    COMMUNITY("community"),
    MAGAZINE("magazine"),
    ADVOCACY("advocacy"),
    FLOWERS_GIFTS("flowersandgifts"),
    GROCERIES("groceries"),
    /**
     * This value is hyphenated and shortened, unlike the others, so it cannot be built by
     * lowercasing the constant's name and removing underscores.
     */
    HOME_SERVICES_AND_TECHNOLOGY("home-tech")
}
