package com.dormevel.app.screens.home

import android.content.ClipboardManager
import com.google.android.gms.pay.Pay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The membership card: its member number copied, the card added to the wallet. */
class MembershipCardTest : MemberHomeTest() {
    @Test
    fun theCardCopiesTheMemberNumberAndAddsItselfToTheWallet() {
        session.command("install", "com.google.android.apps.walletnfcrel")
        home("tap Not now", "wait 1500")
        session.command("tap", "Membership Card Icon")
        session.command("wait", "2000")
        seen("Pat Rivera", "Membership number: 4 3 8   8 1 2   3 4 5   6")
        session.command("tap", "Copy membership number")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("4388123456", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        val before = Pay.savedPasses.size
        session.command("tap", "Keep your membership card on your phone")
        assertEquals(before + 1, Pay.savedPasses.size)
        assertTrue(Pay.savedPasses.last(), "4388123456" in Pay.savedPasses.last())
    }
}
