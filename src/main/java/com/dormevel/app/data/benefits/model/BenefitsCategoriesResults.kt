/*
 * Plain data holder for a nullable list of possibly-null Category entries.
 */
package com.dormevel.app.data.benefits.model

data class BenefitsCategoriesResults(val categories: List<Category?>? = null)
