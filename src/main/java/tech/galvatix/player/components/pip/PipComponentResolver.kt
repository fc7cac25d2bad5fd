package tech.galvatix.player.components.pip

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.UmaConfig

/**
 * [Component] factory. Component will be returned if current PlatformSDK version is at least "Nougat" (24)
 * and the device supports picture-in-picture, [null] otherwise
 */
object PipComponentResolver {

    /**
     * @param context source of activity
     * @param config [PlayerController] config for getting hasBackgrondPlayback value
     * @param eventManager for notify client when pip not permitted
     * @param componentEventManager internal events manager
     * @return [PipSdkComponent] or [null]
     */
    fun getComponent(
        context: Context,
        config: UmaConfig,
        eventManager: EventManager,
        componentEventManager: ComponentEventManager,
    ): Component? {
        // A non-Activity context becomes null, and the null-safe support check then returns false.
        val activity = context as? Activity
        // The version check comes first because picture-in-picture APIs exist only from Nougat
        // (24).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isPipSupported()) {
            PipSdkComponent(
                activity = activity,
                config = config,
                eventManager = eventManager,
                componentEventManager = componentEventManager
            )
        } else {
            null
        }
    }

    /**
     * A missing context or package manager counts as unsupported.
     */
    private fun Context?.isPipSupported(): Boolean = this?.packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) ?: false
}
