/*
 * Picks the fullscreen handler for a player. It returns none when one is not required, and
 * CustomFullscreenComponent when a fullscreenRequireFun is supplied. Otherwise it returns the
 * fragment-based FullscreenComponent.
 */
package tech.galvatix.player.components.fullscreen

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.pub.component.Component

internal object FullscreenResolver {
    fun getFullscreenComponent(
        context: Context,
        componentSurface: View,
        eventManager: EventManager,
        playerPreferences: PlayerPreferences,
        fullscreenRequireFun: ((isFullscreenOpening: Boolean, orientation: Int, completionFun: (isSuccessful: Boolean) -> Unit) -> Unit)?,
        isFullscreenComponentMustBeAdded: Boolean
    ): Component? {

        return when {
            !isFullscreenComponentMustBeAdded -> null
            fullscreenRequireFun != null -> CustomFullscreenComponent(fullscreenRequireFun, eventManager)
            else -> (context as? FragmentActivity)?.supportFragmentManager?.let {
                FullscreenComponent(componentSurface, eventManager, it, playerPreferences)
            }
        }
    }
}
