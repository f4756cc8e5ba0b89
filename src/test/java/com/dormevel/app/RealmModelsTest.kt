package com.dormevel.app

import android.app.Application
import org.robolectric.annotation.Config
import com.dormevel.app.common.core.realm.di.RealmModule
import com.dormevel.app.common.core.realm.ext.getFromRealm
import com.dormevel.app.common.core.realm.ext.saveToRealm
import com.dormevel.app.data.account.model.UserProfileRealm
import com.dormevel.app.data.account.model.UserRealm
import com.dormevel.app.data.benefits.model.BenefitsOffersRealm
import com.dormevel.app.data.benefits.model.BenefitsResultRealm
import com.dormevel.app.data.benefits.model.DbrOfferIdRealm
import com.dormevel.app.data.benefits.model.LtoRealm
import com.dormevel.app.data.benefits.model.OfferRealm
import com.dormevel.app.data.benefits.model.SavedBenefitsRealm
import com.dormevel.app.data.benefits.model.SubTagRealm
import com.dormevel.app.data.benefits.model.TagRealm
import com.dormevel.app.data.events.model.EventDetailsRealm
import com.dormevel.app.data.events.model.EventRealm
import com.dormevel.app.data.events.model.UserCallToActionRealm
import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm
import com.dormevel.app.data.fitnesstracker.model.PreferenceRealm
import com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm
import com.dormevel.app.data.moreaarp.model.ArticleRealm
import com.dormevel.app.data.moreaarp.model.GameRealm
import com.dormevel.app.data.moreaarp.model.MoreAarpRealm
import com.dormevel.app.data.moreaarp.model.NavigationRealm
import com.dormevel.app.data.moreaarp.model.VariantsRealm
import com.dormevel.app.data.myaarp.model.BestExperienceCategoriesRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceArticleRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponseRealm
import com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm
import com.dormevel.app.data.rewards.model.DailyRewardsRealm
import com.dormevel.app.screens.news.NewsSectionRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmModelsTest {
    private val config = RealmModule.provideRealmConfiguration()

    private suspend inline fun <reified T : RealmObject> roundTrip(obj: T): T {
        saveToRealm(obj, config)
        return getFromRealm(config, { query(T::class).find().single() }) { it }!!
    }

    @Test
    fun everyAreaRoundTripsThroughTheAppsConfiguration() = runBlocking {
        assumeTrue("Realm Kotlin's native library is built for Linux x86_64 only", System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        Realm.deleteRealm(config)
        try {
            fun offer(title: String) = OfferRealm(offerTitle = title, expiresOn = 9L, offerKeywords = realmListOf("a", "b"),
                ltos = realmListOf(LtoRealm(offerTitle = "lto")), tags = realmListOf(TagRealm(name = "t", subTags = realmListOf(SubTagRealm(name = "s")))))
            roundTrip(BenefitsOffersRealm("1", "d", BenefitsResultRealm(realmListOf(offer("x"), offer("y")))))
            val benefits = roundTrip(BenefitsOffersRealm("1", "e", BenefitsResultRealm(realmListOf(offer("z")))))
            assertEquals(listOf("z"), benefits.results!!.offers.map { it.offerTitle })
            assertEquals(listOf("s"), benefits.results!!.offers[0].tags[0].subTags.map { it.name })
            assertEquals(listOf("a", "b"), benefits.results!!.offers[0].offerKeywords.toList())
            // the older offers, ltos and tags went with the parent they replaced
            Realm.open(config).run {
                assertEquals(listOf(1L, 1L, 1L), listOf(query<OfferRealm>().count().find(), query<LtoRealm>().count().find(), query<SubTagRealm>().count().find()))
                write { query<OfferRealm>().first().find()!!.offerTitle = "updated" }
                assertEquals("updated", query<OfferRealm>().first().find()!!.offerTitle)
                write { delete(query<SubTagRealm>().find()) }
                assertEquals(0L, query<SubTagRealm>().count().find())
                close()
            }

            val events = roundTrip(EventDetailsRealm(eventCount = 1, events = realmListOf(EventRealm(eventTitle = "e", latitude = 1.5,
                categoryTags = realmListOf("c"), userCallToActions = realmListOf(UserCallToActionRealm("t", "x", "a"))))))
            assertEquals("x", events.events[0].userCallToActions[0].text)
            assertEquals(1.5, events.events[0].latitude)
            assertEquals("n", roundTrip(UserProfileRealm("s", "ok", UserRealm(firstName = "n"))).user?.firstName)
            val nbx = roundTrip(NextBestExperienceResponseRealm("u", realmListOf(NextBestExperienceRealm(BestExperienceCategoriesRealm("m",
                article = realmListOf(NextBestExperienceArticleRealm(title = "a")))))))
            assertEquals("a", nbx.responseData[0].bestExperienceCategories!!.article[0].title)
            val more = roundTrip(MoreAarpRealm("ok", results = realmListOf(VariantsRealm("v", article = realmListOf(ArticleRealm(link = "l")),
                navigation = NavigationRealm("d", "i", "t"), games = realmListOf(GameRealm(title = "g"))))))
            assertEquals(listOf("l", "t", "g"), more.results[0].run { listOf(article[0].link, navigation!!.title, games[0].title) })
            val rewards = roundTrip(DailyRewardsRealm(activityCompleted = "walk", pointsEarned = 5, error = DailyRewardsErrorRealm("c", "m")))
            assertEquals(listOf<Any?>(5, "m"), listOf(rewards.pointsEarned, rewards.error?.message))
            val fitness = roundTrip(FitnessProfileRealm(id = 7L, userDevice = UserDeviceRealm(deviceType = "w"), preference = PreferenceRealm("d")))
            assertEquals(listOf<Any?>(7L, "w", "d"), listOf(fitness.id, fitness.userDevice?.deviceType, fitness.preference?.daily))
            val saved = roundTrip(SavedBenefitsRealm(dbrOfferIds = realmListOf(DbrOfferIdRealm("o", true)), dbrOfferIdCount = 1L))
            assertEquals(true, saved.dbrOfferIds[0].pushPreference)
            // news, and the publications and saved articles the detail screen opens, are kept as a named section
            for (name in listOf(NewsSectionRealm.NOW_CURATED_NEWS, NewsSectionRealm.NEWS_SECTION_FOR_DETAIL)) {
                saveToRealm(NewsSectionRealm(name, "{}"), config)
                assertEquals("{}", getFromRealm(config, { query<NewsSectionRealm>("name == $0", name).first().find() }) { it.newsSectionJsonString })
            }
        } finally {
            Realm.deleteRealm(config)
            File("${config.path}.lock").delete()
        }
    }
}
