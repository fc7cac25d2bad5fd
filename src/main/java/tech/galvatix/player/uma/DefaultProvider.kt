/*
 * Supplies content the caller already holds: load takes the Content out of a DefaultInputContent
 * and reports success at once through the callback. No adverts, appearance, stats or quality names
 * are provided, and release does nothing.
 */
package tech.galvatix.player.uma

import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DefaultInputContent
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Default provider implementation.
 */
class DefaultProvider : Provider {
    override var adverts: List<Advert>? = null
    override val appearance: Appearance? = null
    override var stats: List<Stat>? = null
    override lateinit var content: Content

    override fun load(
        inputContent: InputContent,
        config: ProviderConfig,
        callback: Provider.ProviderLoadDataCallback,
    ) {
        val defaultContent: DefaultInputContent? = inputContent as? DefaultInputContent
        // An input that is not a DefaultInputContent, or one with null content, throws
        // IllegalArgumentException here, before content is set or the callback runs.
        content = requireNotNull(defaultContent?.content) { "inputContent must implement DefaultInputContent" }
        callback.onProviderDataFetched(this)
    }

    override fun release() {
    }

    override fun getQualityName(quality: Quality): String? {
        return null
    }
}
