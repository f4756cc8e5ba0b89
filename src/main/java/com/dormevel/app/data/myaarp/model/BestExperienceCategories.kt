/*
 * Groups content into nullable lists of nullable items by kind; only event can be reassigned.
 */
package com.dormevel.app.data.myaarp.model

import com.dormevel.app.data.events.model.Event

data class BestExperienceCategories(
    val article: List<Article?>? = null,
    var event: List<Event?>? = null,
    val modelId: String? = null,
    val offer: List<Offer?>? = null,
    val action: List<Action?>? = null
)
