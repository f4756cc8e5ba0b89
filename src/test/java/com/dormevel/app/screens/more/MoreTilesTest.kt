package com.dormevel.app.screens.more

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The More hub's tiles from the content config: the games screen, a web page, an app's store page. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreTilesTest : SignedInMemberTest() {
    @Test
    fun tilesOpenTheGamesScreenAWebPageAndAStorePage() {
        session.command("open", "aarpnow://more")
        screenWith("Staying Sharp")
        session.command("tap", "Games")
        val games = screenWith("Games (Games, screen)")
        assertTrue(games, "Games (Games, screen)" in games)
        session.command("back")
        session.command("tap", "Help")
        val help = screenWith("Help (Help, screen)")
        assertTrue(help, "Help (Help, screen)" in help)
        session.command("back")
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed))
        try {
            session.command("tap", "Staying Sharp")
        } finally {
            System.setOut(out)
        }
        assertTrue(printed.toString(), "market://details?id=org.dormevel.sharp" in printed.toString())
    }
}
