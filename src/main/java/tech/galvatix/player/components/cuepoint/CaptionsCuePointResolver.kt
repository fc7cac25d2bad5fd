/*
 * Builds a captions cue point component from a content event bundle, or returns null when there is
 * nothing to watch.
 */
package tech.galvatix.player.components.cuepoint

import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.EventNotifier
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

internal object CaptionsCuePointResolver {
    fun getComponent(
        data: EventBundle,
        componentEventManager: ComponentEventManager
    ): CaptionsCuePointComponent? {
        val params = data[15] as? UmaAdditionalContentParams
            ?: return null
        val content = data[1] as? Content
        // Missing or non-Content data counts as not live, so the component is still built.
        val isLive = content?.isLive == true
        // Live content and params without a cue point both give null.
        return params.captionsCuePoint?.takeIf { !isLive }?.let { captionsCuePoint ->
            CaptionsCuePointComponent(captionsCuePoint, componentEventManager as EventNotifier)
        }
    }
}
