package tech.galvatix.player.downloader.pub.model

import android.net.Uri

/**
 * Other content that can be downloaded
 */
class OtherDownloadableContent constructor(
    val uri: Uri,
    override val id: String,
    var title: String?,
    var type: @DownloadImplType Int
) : DownloadableContent
