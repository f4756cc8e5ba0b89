package com.dormevel.app.screens.home

import org.junit.Assert.assertTrue
import org.junit.Test

/** A home video saved for later, with its content entry for the saved list. */
class SaveVideoTest : MemberHomeTest() {
    @Test
    fun aSavedVideoIsKeptForTheMember() {
        server.store.savedFor("pat.member@example.com").clear() // the member starts with both home videos saved
        home()
        session.command("scroll", "to Chair yoga")
        session.command("scroll", "down")
        session.command("scroll", "up")
        session.command("tap", "Save Icon")
        session.command("wait", "2000")
        seen("Save Filled Icon", "Saved to your list")
        val saved = server.store.savedFor("pat.member@example.com").single()
        assertTrue(saved.toString(), saved.get("itemId").asString == "6300000001" && "Chair yoga" in saved.get("payload").asString)
    }
}
