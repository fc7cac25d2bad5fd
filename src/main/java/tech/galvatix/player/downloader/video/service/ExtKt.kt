/*
 * Turns the JSON stored in a download request's data bytes back into DownloadData.
 */
package tech.galvatix.player.downloader.video.service

import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import java.nio.charset.Charset
import tech.galvatix.player.downloader.video.model.DownloadData

/**
 * The bytes are read as text in the platform default charset before Gson parses them into
 * DownloadData.
 */
internal fun Download.getData(gson: Gson): DownloadData =
    gson.fromJson(
        String(this.request.data, Charset.defaultCharset()),
        DownloadData::class.java
    )
