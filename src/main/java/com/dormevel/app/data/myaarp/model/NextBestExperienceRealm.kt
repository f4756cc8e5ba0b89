/*
 * Converts next-best-experience data between its Realm-stored classes and its plain model classes,
 * and declares the Realm object that holds the categories link. Each toRealm builds a stored
 * object from a model and each fromRealm builds the model back, recursing from the response down
 * through categories into articles, events, offers and actions. Going in, most nullable strings
 * become "", null lists become empty Realm lists and null list elements are dropped; coming out,
 * values are copied as stored. A round trip therefore does not restore nulls: an Article with a
 * null title is read back with title "".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.UserCallToAction
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

/**
 * Realm object with one optional categories link; equality, hashing and text form come from
 * RealmObjectHelper, not from the Kotlin fields.
 */
@StabilityInferred(parameters = 0)
class NextBestExperienceRealm : RealmObject, RealmObjectInternal {
    /**
     * Reads and writes go through the realmObject() delegate rather than a plain backing field;
     * null means no categories are linked.
     */
    var bestExperienceCategories: BestExperienceCategoriesRealm? by realmObject()

    /**
     * Starts null, the state of an object not yet managed by Realm; RealmObjectInternal requires
     * this mutable property.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    constructor()

    /**
     * Runs the empty constructor first and then assigns through the delegate, so the link is set
     * the same way a later write would set it.
     */
    constructor(bestExperienceCategories: BestExperienceCategoriesRealm?) : this() {
        this.bestExperienceCategories = bestExperienceCategories
    }

    /**
     * equals and hashCode both go to RealmObjectHelper, which keeps them consistent; replacing
     * only one of them would break hash-based collections.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmModelCompanion<NextBestExperienceRealm>(NextBestExperienceRealm::class, { NextBestExperienceRealm() })
}

/**
 * The stored modelUuid is copied unchanged, and each stored response entry is converted, in order,
 * into a plain list.
 */
fun NextBestExperienceResponseRealm.fromRealm() = NextBestExperienceData(
    modelUuid = this.modelUuid,
    responseData = this.responseData.map { it.fromRealm() }
)

/**
 * A null modelUuid is stored as "" and a null responseData as an empty Realm list, so this
 * function passes null for neither.
 */
fun NextBestExperienceData.toRealm() = NextBestExperienceResponseRealm(
    modelUuid = this.modelUuid ?: "",
    responseData = this.responseData?.map { it.toRealm() }?.toRealmList() ?: realmListOf()
)

/**
 * A missing categories link maps to null rather than to an empty BestExperienceCategories.
 */
fun NextBestExperienceRealm.fromRealm() = NextBestExperience(
    bestExperienceCategories = this.bestExperienceCategories?.fromRealm(),
)

fun NextBestExperience.toRealm() = NextBestExperienceRealm(
    bestExperienceCategories = this.bestExperienceCategories?.toRealm(),
)

/**
 * Each stored list becomes a plain list in its original order; event is first copied with toList()
 * and then mapped, and modelId is copied unchanged.
 */
fun BestExperienceCategoriesRealm.fromRealm() = BestExperienceCategories(
    article = this.article.map { it.fromRealm() },
    event = this.event.toList().map { it.fromRealm() },
    modelId = this.modelId,
    offer = this.offer.map { it.fromRealm() },
    action = this.action.map { it.fromRealm() }
)

/**
 * A null list becomes an empty Realm list and null elements are dropped before conversion, so
 * action [a, null, b] is stored as two entries in the same order. event reaches the same result
 * with filterNotNull then map, and a null modelId is stored as "".
 */
fun BestExperienceCategories.toRealm() = BestExperienceCategoriesRealm(
    action = this.action?.mapNotNull { it?.toRealm() }?.toRealmList() ?: realmListOf(),
    article = this.article?.mapNotNull { it?.toRealm() }?.toRealmList() ?: realmListOf(),
    event = this.event?.filterNotNull()?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
    modelId = this.modelId ?: "",
    offer = this.offer?.mapNotNull { it?.toRealm() }?.toRealmList() ?: realmListOf()
)

/**
 * Copies each listed offer field one to one with no defaults, so stored nulls or blanks come back
 * unchanged.
 */
fun NextBestExperienceOfferRealm.fromRealm() = Offer(
    asiCategory = this.asiCategory,
    category = this.category,
    categoryUrl = this.categoryUrl,
    ctaUrl = this.ctaUrl,
    dbrCategoryId = this.dbrCategoryId,
    ecId = this.ecId,
    id = this.id,
    image = this.image,
    konnex = this.konnex,
    lineOfBusiness = this.lineOfBusiness,
    modelId = this.modelId,
    offerIconImage = this.offerIconImage,
    offerLink = this.offerLink,
    offerMember = this.offerMember,
    offerTiming = this.offerTiming,
    offerType = this.offerType,
    offerId = this.offerId,
    parentBrand = this.parentBrand,
    path = this.path,
    rank = this.rank,
    subCategory = this.subCategory,
    subTitle = this.subTitle,
    title = this.title,
    txId = this.txId,
    imageAlt = this.imageAlt,
)

/**
 * Unlike Article, Action and Event, each offer field is passed as is with no "" fallback, so a
 * model value reaches the stored offer unchanged.
 */
fun Offer.toRealm() = NextBestExperienceOfferRealm(
    asiCategory = this.asiCategory,
    category = this.category,
    categoryUrl = this.categoryUrl,
    ctaUrl = this.ctaUrl,
    dbrCategoryId = this.dbrCategoryId,
    ecId = this.ecId,
    id = this.id,
    image = this.image,
    konnex = this.konnex,
    lineOfBusiness = this.lineOfBusiness,
    modelId = this.modelId,
    offerIconImage = this.offerIconImage,
    offerLink = this.offerLink,
    offerMember = this.offerMember,
    offerTiming = this.offerTiming,
    offerType = this.offerType,
    offerId = this.offerId,
    parentBrand = this.parentBrand,
    path = this.path,
    rank = this.rank,
    subCategory = this.subCategory,
    subTitle = this.subTitle,
    title = this.title,
    txId = this.txId,
    imageAlt = this.imageAlt,
)

/**
 * Fields are copied straight from storage, so an Article saved through toRealm comes back with ""
 * wherever it had null.
 */
fun NextBestExperienceArticleRealm.fromRealm() = Article(
    category = this.category,
    channel = this.channel,
    ctaUrl = this.ctaUrl,
    ecId = this.ecId,
    id = this.id,
    image = this.image,
    imageAlt = this.imageAlt,
    konnex = this.konnex,
    memberOnlyAccess = this.memberOnlyAccess,
    modelId = this.modelId,
    publishDate = this.publishDate,
    rank = this.rank,
    subTitle = this.subTitle,
    title = this.title,
    txId = this.txId,
)

/**
 * Every field gets a "" fallback; for example a model with id null and title "Tips" is stored with
 * id "" and title "Tips".
 */
fun Article.toRealm() = NextBestExperienceArticleRealm(
    category = this.category ?: "",
    channel = this.channel ?: "",
    ctaUrl = this.ctaUrl ?: "",
    ecId = this.ecId ?: "",
    id = this.id ?: "",
    image = this.image ?: "",
    imageAlt = this.imageAlt ?: "",
    konnex = this.konnex ?: "",
    memberOnlyAccess = this.memberOnlyAccess ?: "",
    modelId = this.modelId ?: "",
    publishDate = this.publishDate ?: "",
    rank = this.rank ?: "",
    subTitle = this.subTitle ?: "",
    title = this.title ?: "",
    txId = this.txId ?: "",
)

/**
 * Named arguments let the field order differ from Action.toRealm; a field added to Action must
 * also be mapped here to survive a round trip.
 */
fun NextBestExperienceActionRealm.fromRealm() = Action(
    ecId = this.ecId,
    konnex = this.konnex,
    txId = this.txId,
    rank = this.rank,
    id = this.id,
    category = this.category,
    actionClass = this.actionClass,
    body = this.body,
    image = this.image,
    ctaText = this.ctaText,
    ctaUrl = this.ctaUrl,
    date = this.date,
    subTitle = this.subTitle,
    title = this.title,
    categoryUrl = this.categoryUrl,
    modelId = this.modelId,
    imageAlt = this.imageAlt,
)

/**
 * Each null field is stored as "", including rank, so a rank that was null reads back as "" and
 * not as null.
 */
fun Action.toRealm() = NextBestExperienceActionRealm(
    ecId = this.ecId ?: "",
    konnex = this.konnex ?: "",
    txId = this.txId ?: "",
    rank = this.rank ?: "",
    id = this.id ?: "",
    category = this.category ?: "",
    actionClass = this.actionClass ?: "",
    body = this.body ?: "",
    image = this.image ?: "",
    ctaText = this.ctaText ?: "",
    ctaUrl = this.ctaUrl ?: "",
    date = this.date ?: "",
    subTitle = this.subTitle ?: "",
    title = this.title ?: "",
    categoryUrl = this.categoryUrl ?: "",
    modelId = this.modelId ?: "",
    imageAlt = this.imageAlt ?: "",
)

/**
 * The nested call-to-action list is read with a safe call and converted entry by entry; every
 * other event field, including categoryTags and publishToState, is passed through as stored.
 */
fun NextBestExperienceEventRealm.fromRealm() = Event(
    id = this.id,
    activeEvent = this.activeEvent,
    categoryTags = this.categoryTags,
    cta = this.cta,
    eventCode = this.eventCode,
    eventEndDate = this.eventEndDate,
    eventRegistrationUrl = this.eventRegistrationUrl,
    eventStartDate = this.eventStartDate,
    eventStatus = this.eventStatus,
    eventTitle = this.eventTitle,
    federatedId = this.federatedId,
    imageUrl = this.imageUrl,
    initiativeEventType = this.initiativeEventType,
    location = this.location,
    latitude = this.latitude,
    longitude = this.longitude,
    memberOnlyEvent = this.memberOnlyEvent,
    modifiedOn = this.modifiedOn,
    plannerCompany = this.plannerCompany,
    plannerStatus = this.plannerStatus,
    publicTitle = this.publicTitle,
    publishOnStatePage = this.publishOnStatePage,
    publishToState = this.publishToState,
    registrationDeadline = this.registrationDeadline,
    registrationRequired = this.registrationRequired,
    registrationStatus = this.registrationStatus,
    sourceCategories = this.sourceCategories,
    sourceId = this.sourceId,
    sourceName = this.sourceName,
    userRegistrationStatus = this.userRegistrationStatus,
    timezone = this.timezone,
    userCallToActions = this.userCallToActions?.map { it.fromRealm() },
    userNotificationOn = this.userNotificationOn,
    hideFieldsOnEventCalendar = this.hideFieldsOnEventCalendar,
    city = this.city,
    countryCode = this.countryCode,
    eventDescription = this.eventDescription,
    phoneNumber = this.phoneNumber,
    postalCode = this.postalCode,
    state = this.state,
    stateCode = this.stateCode,
    streetAddress1 = this.streetAddress1,
    cost = this.cost,
    aarpLocalUrl = this.aarpLocalUrl,
    imageAlt = this.imageAlt,
    eventUrl = this.eventUrl,
    eventId = this.eventId,
)

/**
 * Nullable strings fall back to "", flags go through orFalse, dates and coordinates through
 * orZero, and null lists become empty Realm lists; an event with userCallToActions null is stored
 * with an empty list and read back as an empty list, not null.
 */
fun Event.toRealm() = NextBestExperienceEventRealm(
    id = this.id ?: "",
    activeEvent = this.activeEvent.orFalse(),
    cta = this.cta ?: "",
    categoryTags = this.categoryTags?.toRealmList() ?: realmListOf(),
    eventCode = this.eventCode ?: "",
    eventEndDate = this.eventEndDate.orZero(),
    eventStartDate = this.eventStartDate.orZero(),
    eventTitle = this.eventTitle ?: "",
    location = this.location ?: "",
    latitude = this.latitude.orZero(),
    longitude = this.longitude.orZero(),
    memberOnlyEvent = this.memberOnlyEvent.orFalse(),
    modifiedOn = this.modifiedOn.orZero(),
    plannerCompany = this.plannerCompany ?: "",
    plannerStatus = this.plannerStatus ?: "",
    publicTitle = this.publicTitle ?: "",
    publishOnStatePage = this.publishOnStatePage ?: "",
    publishToState = this.publishToState?.toRealmList() ?: realmListOf(),
    registrationDeadline = this.registrationDeadline.orZero(),
    registrationRequired = this.registrationRequired.orFalse(),
    sourceCategories = this.sourceCategories ?: "",
    sourceId = this.sourceId ?: "",
    sourceName = this.sourceName ?: "",
    userRegistrationStatus = this.userRegistrationStatus ?: "",
    registrationStatus = this.registrationStatus ?: "",
    eventStatus = this.eventStatus ?: "",
    timezone = this.timezone ?: "",
    userNotificationOn = this.userNotificationOn.orFalse(),
    hideFieldsOnEventCalendar = this.hideFieldsOnEventCalendar ?: "",
    city = this.city ?: "",
    countryCode = this.countryCode ?: "",
    eventDescription = this.eventDescription ?: "",
    phoneNumber = this.phoneNumber ?: "",
    postalCode = this.postalCode ?: "",
    state = this.state ?: "",
    stateCode = this.stateCode ?: "",
    streetAddress1 = this.streetAddress1 ?: "",
    cost = this.cost ?: "",
    aarpLocalUrl = this.aarpLocalUrl ?: "",
    federatedId = this.federatedId ?: "",
    eventUrl = this.eventUrl ?: "",
    userCallToActions = this.userCallToActions?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
    eventId = this.eventId ?: "",
    imageAlt = this.imageAlt ?: "",
    initiativeEventType = this.initiativeEventType ?: "",
    imageUrl = this.imageUrl ?: "",
    eventRegistrationUrl = this.eventRegistrationUrl ?: "",
)

fun NextBestExperienceEventUserCallToActionRealm.fromRealm() = UserCallToAction(
    action = this.action,
    text = this.text,
    type = this.type,
)

/**
 * A null action, text or type is stored as "", so each stored call-to-action has all three strings
 * set.
 */
fun UserCallToAction.toRealm() = NextBestExperienceEventUserCallToActionRealm(
    action = this.action ?: "",
    text = this.text ?: "",
    type = this.type ?: "",
)
