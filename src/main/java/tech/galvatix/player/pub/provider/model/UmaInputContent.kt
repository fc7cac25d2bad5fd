package tech.galvatix.player.pub.provider.model

import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.pub.config.ProviderConfig

/**
 * Provides all UMA content related info that are necessary for media playback
 * @param id UMA content id used for playback
 * @param providerConfig optional provider config
 */
class UmaInputContent(
    override val id: String,
    val providerConfig: ProviderConfig? = null
) : InputContent, DownloadableContent
