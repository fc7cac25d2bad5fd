/*
 * Runs the player SDK's factory, lifecycle helper and statistics collector against real players
 * created on the Robolectric application context. Each test releases its player at the end.
 */
package ru.vellanix.playersdk

import android.app.Application
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.vellanix.playersdk.statistics.BaseStatisticsCollector

/** A player is found by id while it lives (as the picture-in-picture window finds it), counts its screens and shows its state to a statistics collector until detached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerLifecycleTest {

    @Test
    fun playerIsFoundByIdUntilReleased() {
        val player = PlayerFactory.create(ApplicationProvider.getApplicationContext())

        assertSame(player, PlayerFactory.playerWithId(player.id))
        player.release()
        assertNull(PlayerFactory.playerWithId(player.id))
    }

    @Test
    fun startedScreenKeepsThePlayerInUse() {
        val player = PlayerFactory.create(ApplicationProvider.getApplicationContext())
        val screen = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread check; the screen starts in
            // INITIALIZED.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        PlayerLifecycleHelper.subscribe(player, screen)

        screen.registry.currentState = Lifecycle.State.STARTED
        // STARTED counts as active; moving back down to CREATED no longer does.
        assertTrue(PlayerLifecycleHelper.hasActiveSubscribers(player.id))
        screen.registry.currentState = Lifecycle.State.CREATED
        assertFalse(PlayerLifecycleHelper.hasActiveSubscribers(player.id))
        // Released so the player does not stay findable by id after the test.
        player.release()
    }

    @Test
    fun detachedCollectorStillReadsTheOldPlayersItem() {
        val player = PlayerFactory.create(ApplicationProvider.getApplicationContext())
        player.load(MediaItem(Uri.parse("file:///video.mp4")))
        var itemOnDetach: MediaItem? = null
        val collector = object : BaseStatisticsCollector("test") {
            override fun onDetachPlayer() { itemOnDetach = currentMediaItem }
        }

        // Assigning null detaches the player and calls onDetachPlayer. At that moment
        // currentMediaItem still returns the item loaded into the detached player.
        collector.player = player
        collector.player = null
        assertSame(player.mediaItem, itemOnDetach)
        player.release()
    }
}
