package com.dormevel.app.screens.publications

import com.dormevel.app.DaggerAarpApplication_HiltComponents_SingletonC.SingletonCImpl
import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInJobs
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The magazine and bulletin tabs, a publication's pages and publication search, from the app's start. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublicationJobsTest : SignedInJobs() {
    @Test
    fun magazineAndBulletinTabsOpenAPublicationAndSearchOpensAResult() {
        val session = loggedIn()
        // The tabs read the member's status once, from the profile the login caches: a slow login left both pages blank.
        val local = ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).localDataSource()
        repeat(15) { if (runBlocking { local.getUserProfile() } == null) session.command("wait", "1000") }
        val tabs = session.run("open aarpnow://ATM")
        assertTrue(tabs, "MAGAZINE" in tabs && "BULLETIN" in tabs && "magazines-list/master.now.html)" in tabs)
        val magazine = session.run("link https://www.portal.example/magazine/pub-1/", ms = 4000)
        assertTrue(magazine, "(Table Of Contents Icon)" in magazine && "(web page https://www.portal.example/publications/pub-1/1?EXP=aarp_now)" in magazine)
        val bulletin = session.run("back", "tap BULLETIN", "link https://www.portal.example/bulletin/pub-2/", ms = 4000)
        assertTrue(bulletin, "(web page https://www.portal.example/publications/pub-2/1?EXP=aarp_now)" in bulletin)

        val found = session.run("back", "tap Search Icon", "type winter", "enter", ms = 4000)
        assertTrue(found, "1 Results for winter" in found && "The Magazine, Winter Issue" in found)
        val result = session.run("tap The Magazine, Winter Issue", ms = 4000)
        assertTrue(result, "(Save Icon)" in result && "(web page https://www.portal.example/publications/pub-1.json?EXP=aarp_now)" in result)
    }
}
