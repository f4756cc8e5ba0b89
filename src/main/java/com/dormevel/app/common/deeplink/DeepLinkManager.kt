/*
 * Turns an incoming deep-link Uri into an ordered stack of navigation routes, and keeps one
 * pending link in a cache so it can be read back later. generateScreenDestination branches on the
 * link's host. A logged-out user can only reach login or register. For a logged-in user, routes
 * are built from path segments, stored More tiles, rewards status and membership status read from
 * local storage. Routes are appended in push order, and the "now" and "news" hosts also attach a
 * news-detail activity type. resolveBenefitsCategoryRoute is a helper that hands a category route
 * back through a callback.
 */
package com.dormevel.app.common.deeplink

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dormevel.app.common.core.cache.CachedKeys
import com.dormevel.app.common.core.cache.ICacheManager
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.benefits.BenefitsDestination
import com.dormevel.app.screens.benefits.BenefitsSegmentedButtonType
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesDestination
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoryDestination
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsDestination
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.events.EventsDestination
import com.dormevel.app.screens.events.MyAccountDestination
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerDestination
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.inbox.InboxDestination
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.login.LoginDestination
import com.dormevel.app.screens.more.MoreDestination
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.NewsDestination
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberDestination
import com.dormevel.app.screens.publications.PublicationsDestination
import com.dormevel.app.screens.publications.PublicationsType
import com.dormevel.app.screens.register.RegisterDestination
import com.dormevel.app.screens.rewards.details.RewardsDetailsDestination
import com.dormevel.app.screens.rewards.signup.RewardsSignUpDestination
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination
import com.dormevel.app.screens.webview.WebViewDestination
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class DeepLinkManager @Inject constructor(
    private val context: Context,
    private val cacheManger: ICacheManager,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource,
    private val newsUtils: NewsUtils,
    private val oktaUtility: OktaUtility,
) {

    /**
     * Reads the entry that saveDeepLink writes under CachedKeys.deepLink. clearSavedDeepLink
     * removes that same entry.
     */
    fun getSavedDeepLink(): Uri? = cacheManger.get(CachedKeys.deepLink)

    /**
     * A null uri is ignored, so passing null leaves any previously saved link in place instead of
     * erasing it.
     */
    fun saveDeepLink(uri: Uri?) {
        uri?.let { cacheManger.put(CachedKeys.deepLink, it) }
    }

    fun clearSavedDeepLink() {
        cacheManger.clear(CachedKeys.deepLink)
    }

    /**
     * Only one leading slash is removed, and percent-escapes stay encoded. For example, encoded
     * path "/events/123" gives "events/123", and a Uri with no path gives "".
     */
    fun getDeepLinkPath(uri: Uri): String {
        return uri.encodedPath?.removePrefix("/") ?: ""
    }

    /**
     * Path "/a/b" with query "x=1" yields "a/b?x=1". A null or empty query yields just "a/b".
     */
    fun getDeepLinkPathWithQuery(uri: Uri): String {
        val path = getDeepLinkPath(uri)
        val query = uri.encodedQuery
        return if (query.isNullOrEmpty()) path else "$path?$query"
    }

    suspend fun generateScreenDestination(uri: Uri): DeepLink {
        val routes = mutableListOf<String>()
        // This is set only by the "now" and "news" branches and returned inside the StackRoute.
        // For every other host it stays null.
        var aarpActivityType by mutableStateOf<AarpActivityType?>(null)

        // Here only the hosts "login" and "register" produce a route. Any other host returns
        // DeepLink.Nothing before preferences or local data are read.
        if (!oktaUtility.isUserLoggedIn()) {
            return when (uri.host) {
                "login" -> {
                    routes.add(LoginDestination.createNavigationRoute())
                    DeepLink.StackRoute(routes)
                }
                "register" -> {
                    routes.add(RegisterDestination.route)
                    DeepLink.StackRoute(routes)
                }
                else -> DeepLink.Nothing
            }
        }
        // Updated tiles take precedence. The default tiles are used only when no updated set is
        // stored.
        val defaultMoreAarpTiles = sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.defaultMoreAarpTiles)
        val moreAarpTiles = sharedPreferencesRepository.getMoreAarpTiles(SharedPrefKeys.updatedMoreAarpTiles)
            ?: defaultMoreAarpTiles

        // A missing rewards status counts as not opted in.
        val isRewardsOpted = localDataSource.getRewardsStatus()?.isRewardsOpted ?: false
        // Active, cancelled and expired members get RENEW. No profile or any other status gives
        // JOIN. Both the "join" and "renew" hosts use this value, so the host name itself does not
        // choose the purchase type.
        val purchaseType =
            when (localDataSource.getUserProfile()?.user?.getMemberShipStatusType()) {
                MembershipStatusType.ACTIVE_MEMBER,
                MembershipStatusType.CANCELLED_MEMBER,
                MembershipStatusType.EXPIRED_MEMBER,
                -> PurchaseType.RENEW
                else -> PurchaseType.JOIN
            }
        // Links whose host matches a More tile destination are opened inside the More graph
        val shouldDisplayMyAarp = try {
            // Blank tile destinations are dropped before parsing. Any exception while matching is
            // treated as no match.
            moreAarpTiles?.tiles?.map { it.destination }?.filter { it.isNotNullOrEmpty() }
                ?.any { Uri.parse(it).host == uri.host }.orFalse()
        } catch (e: Exception) {
            false
        }
        // The More route is pushed first so that the target screen sits on top of it in the stack.
        if (shouldDisplayMyAarp) {
            routes.add(MoreDestination.route)
        }
        // This graph name is passed into several destinations below. An empty string means the
        // link is not opened inside More.
        val myAarpGraph = if (shouldDisplayMyAarp) MoreDestination.graph else ""
        when (uri.host) {
            "events" -> {
                // The first path segment selects the events segment type and the second carries
                // its value, as in "events/<type>/<value>".
                val segment = uri.pathSegments.getOrNull(0) ?: ""
                val segmentType = DeepLinkConstants.EventsSegmentType.fromValue(segment)
                val segmentValue = uri.pathSegments.getOrNull(1) ?: ""
                // CATEGORY passes the value into the events list route. EVENT pushes the list and
                // then, if a value is present, its details. An unrecognised type opens just the
                // list.
                when (segmentType) {
                    DeepLinkConstants.EventsSegmentType.CATEGORY -> {
                        routes.add(EventsDestination(myAarpGraph).createDestinationRoute(segmentValue))
                    }
                    DeepLinkConstants.EventsSegmentType.EVENT -> {
                        routes.add(EventsDestination(myAarpGraph).createDestinationRoute())
                        if (segmentValue.isNotEmpty()) {
                            // The pattern is an 8-4-4-4-12 hex id with an optional "event-"
                            // prefix, matched case-insensitively. A matching value is passed as
                            // id; anything else, such as "ABC123", is passed as eventCode.
                            val uuidRegx = Regex(
                                "^(event-)?[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$",
                                RegexOption.IGNORE_CASE,
                            )
                            if (uuidRegx.matches(segmentValue)) {
                                routes.add(EventDetailsDestination.createNavigationRoute(id = segmentValue))
                            } else {
                                routes.add(EventDetailsDestination.createNavigationRoute(eventCode = segmentValue))
                            }
                        }
                    }
                    null ->
                        routes.add(EventsDestination(myAarpGraph).createDestinationRoute())
                }
            }
            "myaccount" -> {
                routes.add(MyAccountDestination.route)
            }
            "myaarp" -> {
                routes.add(HomeDestination.route)
            }
            "inbox" -> {
                routes.add(InboxDestination.route)
            }
            "ATM" -> {
                // Outside the More graph, the publication type's own value is passed in place of
                // the graph name.
                val type = myAarpGraph.ifEmpty { PublicationsType.MAGAZINE.value }
                routes.add(PublicationsDestination(type).createNavigationRoute(publicationsType = PublicationsType.MAGAZINE))
            }
            "bulletin" -> {
                val type = myAarpGraph.ifEmpty { PublicationsType.BULLETIN.value }
                routes.add(PublicationsDestination(type).createNavigationRoute(publicationsType = PublicationsType.BULLETIN))
            }
            "now" -> {
                // With two or more path segments, the news link is built from the path and query,
                // and its cached section JSON is looked up. Missing JSON or JSON that fails to
                // parse falls back to an empty NewsSection before it is re-serialised with
                // modified links.
                routes.add(HomeDestination.route)
                if (uri.pathSegments.size > 1) {
                    val newsUri = newsUtils.getNewsDetailLink(getDeepLinkPathWithQuery(uri))
                    val sectionJson = localDataSource.getMyAarpNewsSectionJsonString(newsUri)
                    val newsSection = try {
                        GsonUtils.gsonInstance.fromJson(sectionJson, NewsSection::class.java)
                    } catch (jse: JsonSyntaxException) {
                        null
                    } catch (nfe: java.lang.NumberFormatException) {
                        null
                    } ?: NewsSection()
                    val newsSectionJson = GsonUtils.gsonInstance.toJson(newsSection.getNewsSectionWithModifiedLinkAndShareUrls())
                    aarpActivityType = AarpActivityType.NewsDetails(url = newsUri, newsSectionString = newsSectionJson)
                }
            }
            "inappbrowser" -> {
                // The path, minus its leading slash, is used as the URL. The query part is not
                // included.
                val url = getDeepLinkPath(uri)
                routes.add(WebViewDestination.createNavigationRoute(url))
            }
            "external" -> {
                // The browser opens immediately and DeepLink.Nothing is returned, which discards
                // any More route already added.
                val url = getDeepLinkPath(uri)
                context.openExternalBrowser(url)
                return DeepLink.Nothing
            }
            "join" -> {
                routes.add(MembershipTermsDestination.createNavigation(purchaseType))
            }
            "renew" -> {
                routes.add(MembershipTermsDestination.createNavigation(purchaseType))
            }
            "more" -> {
                routes.add(MoreDestination.route)
            }
            "phoneverification" -> {
                routes.add(OnBoardingPhoneVerificationInputNumberDestination.route)
            }
            "fitnesstracker" -> {
                // Opted-in users go to tracker sync. Everyone else goes to the rewards sign-up
                // screen first.
                routes.add(if (isRewardsOpted) SyncFitnessTrackerDestination.route else RewardsSignUpDestination.route)
            }
            "membership" -> {
                // Only a first segment of "benefits" or "deals" adds routes. Any other value adds
                // nothing here, so the result may hold only the More route or no route at all.
                val type = uri.pathSegments.getOrNull(0) ?: ""
                if (type == "benefits" || type == "deals") {
                    routes.add(
                        BenefitsDestination(myAarpGraph).createNavigationRoute(BenefitsSegmentedButtonType.CATEGORIES.index),
                    )
                    // When the third segment names a stored category, its route is pushed above
                    // the benefits list.
                    resolveBenefitsCategoryRoute(uri) {
                        routes.add(it)
                    }
                }
            }
            "news" -> {
                routes.add(NewsDestination(myAarpGraph).route)
                // Same detail-link handling as "now", but no cached section JSON is attached.
                if (uri.pathSegments.size > 1) {
                    val newsUri = newsUtils.getNewsDetailLink(getDeepLinkPathWithQuery(uri))
                    aarpActivityType = AarpActivityType.NewsDetails(url = newsUri)
                }
            }
            "benefits",
            "deals",
            -> {
                routes.add(BenefitsDestination(myAarpGraph).route)
                // At least two segments are needed, and the second is used as the offer id. For
                // example, "benefits/x/42" pushes the details route for "42" on top of the list.
                uri.pathSegments.takeIf { it.size >= 2 }?.let {
                    val id = it.getOrNull(1) ?: ""
                    val locationId = it.getOrNull(2) ?: ""
                    val offerId = it.getOrNull(3) ?: ""
                    routes.add(
                        BenefitsDetailsDestination.createNavigationRoute(dbrOfferId = id),
                    )
                }
            }
            "savedforlater" -> {
                routes.add(SavedForLaterDestination(myAarpGraph).createNavigationRoute())
            }
            "rewards" -> {
                if (isRewardsOpted) {
                    // A fixed fallback URL is used when no rewards URL is stored.
                    val url = localDataSource.getMoreAarp()?.getRewardsUrl() ?: "https://rewards.example/mobilerewards"
                    routes.add(RewardsDetailsDestination().createNavigationRoute(webUrl = url, enableWhiteColorActionBar = true))
                } else {
                    routes.add(RewardsSignUpDestination.route)
                }
            }
            // A link with no host and an unrecognised host both fall back to Home.
            null -> {
                routes.add(HomeDestination.route)
            }
            else -> {
                routes.add(HomeDestination.route)
            }
        }

        // Routes are returned in the order they were pushed, so the last entry is the screen shown
        // on top.
        return DeepLink.StackRoute(routes, aarpActivityType)
    }

    /**
     * The third path segment (index 2) is compared with each category's name. For
     * "membership/benefits/x/travel", the segment is "travel". An empty segment or no match means
     * the callback is never called.
     */
    suspend fun resolveBenefitsCategoryRoute(uri: Uri, onGenerateRoute: (String) -> Unit) {
        val segment = uri.pathSegments.getOrNull(2) ?: ""

        if (segment.isNotEmpty()) {
            val categories = localDataSource.getBenefitsCategories()
            val category = categories?.results?.categories?.firstOrNull { it?.name == segment }
            category?.also { benefitCategory ->
                if (benefitCategory.subCategories.isNullOrEmpty()) {
                    onGenerateRoute(
                        BenefitsCategoriesDestination.createNavigationRoute(
                            categoryName = benefitCategory.name ?: "",
                            parentCategory = benefitCategory.title ?: "",
                            categoryTitle = benefitCategory.title ?: "",
                        ),
                    )
                } else {
                    onGenerateRoute(
                        BenefitsSubCategoryDestination.createNavigationRoute(
                            categoryName = benefitCategory.name ?: "",
                            categoryTitle = benefitCategory.title ?: "",
                        ),
                    )
                }
            }
        }
    }
}
