/*
 * Starts the app's launcher flow under Robolectric against the server from
 * StandInServer.shipped(). It runs the startup provider, builds SplashActivity, then builds
 * NavigationDrawerActivity with the very intent the splash fired. waitFor alternates 100 ms steps
 * of the main looper with short real sleeps, so background threads can deliver. The test collects
 * visible texts while scrolling rvBets until the home and away names of every top live event have
 * appeared, then prints them and saves a PNG of the first screen.
 */
package com.norlenor.android.norlenor.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The program's start as the host runs it, against the stand-in betting server on its shipped data:
 * the manifest's TortaVanApp, the launcher SplashActivity, whose splash fragment hands over to
 * NavigationDrawerActivity; prints what its first screen shows, the stand-in's top events among it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun splashOpensTheMainActivityWithItsFirstScreen() = StandInServer.shipped().use { server ->
        val app = ApplicationProvider.getApplicationContext<TortaVanApp>()
        // Android starts the manifest's providers with the process, androidx.startup's initializers
        // among them; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.tortavan.android.androidx-startup")
        // setup takes the activity through create, start and resume.
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // nextStartedActivity is null until the splash starts something, so it is polled.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(NavigationDrawerActivity::class.java.name, next.component?.className)

        // Built with the started intent, so the activity receives whatever extras the splash put
        // in it.
        val main = Robolectric.buildActivity(NavigationDrawerActivity::class.java, next).setup().get()
        val topEvents = server.state.events().filter { it.top && it.live }.flatMap { listOf(it.home, it.away) }
        // the list shows as many events as the screen has room for; the user scrolls it for the rest
        val texts = linkedSetOf<String>()
        // Texts accumulate across polls, since rows scrolled off the screen stop showing; each
        // poll scrolls another 100 px while a name is still missing.
        waitFor {
            texts.addAll(visibleTexts(main))
            if (!texts.containsAll(topEvents)) main.findViewById<RecyclerView>(R.id.rvBets)?.scrollBy(0, 100)
            main.takeIf { texts.containsAll(topEvents) }
        }
        main.findViewById<RecyclerView>(R.id.rvBets)?.scrollToPosition(0)
        // Scrolled back to the top and idled, so the picture shows the first screen.
        shadowOf(Looper.getMainLooper()).idle()
        println("NavigationDrawerActivity shows: " + texts.joinToString(" | "))
        // Robolectric's native graphics draws the screen; the picture goes beside the test reports.
        val root = main.window.decorView
        // The bitmap is the size of the decor view after layout.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the working directory; the parent folder is made first.
        File("target/start-screen.png").apply { parentFile?.mkdirs() }.outputStream()
            .use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(texts.isNotEmpty())
    }

    /** Runs the main looper, while the app's background threads work, until [get] answers. */
    private fun <T : Any> waitFor(get: () -> T?): T {
        // 300 rounds of 100 ms give 30 s of looper time; the 20 ms sleeps add real time for other
        // threads.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 30 s of main-looper time")
    }

    private fun visibleTexts(activity: Activity): List<String> =
        texts(activity.window.decorView).filter { it.isNotBlank() }

    private fun texts(view: View): List<String> = when {
        // isShown also checks the ancestors, so anything inside a hidden group is skipped;
        // TextView subclasses such as buttons count as text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
