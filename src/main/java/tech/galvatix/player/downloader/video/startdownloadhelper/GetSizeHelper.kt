/*
 * Reports download sizes for a piece of content to the listener held in the params, starting the
 * inherited flow through start and overriding BaseDownloadHelper callbacks. Without a quality
 * type, onQualitiesFetched reports the size of each fetched quality. With a quality type,
 * onQualitySelected reports only the selected quality's size. A metadata load error or content
 * with zero periods reports null instead of a list.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.QualitySize
import tech.galvatix.player.pub.model.Quality

internal class GetSizeHelper(
    context: Context,
    dataSourceFactory: DataSource.Factory
) : BaseDownloadHelper(context, dataSourceFactory) {

    fun requestByteSize(downloadParams: DownloadParams) {
        super.start(downloadParams)
    }

    override fun onQualitiesFetched(qualities: List<Quality>) {
        if (shouldReturnAllQualities) {
            this.downloadHelper?.let { downloadHelper ->
                val res: MutableList<QualitySize> = mutableListOf()
                qualities.forEach {
                    val size = downloadHelper.getFileSize(it)
                    res.add(QualitySize(it.type, size))
                }
                listener.onDownloadSizeFetched(this.content, res)
            }
        }
    }

    override fun onQualitySelected(quality: Quality) {
        if (!shouldReturnAllQualities) {
            val res: MutableList<QualitySize> = mutableListOf()
            // If downloadHelper is null, an empty list is still reported here, while
            // onQualitiesFetched sends nothing in that case.
            downloadHelper?.getFileSize(quality)?.let { size ->
                res.add(QualitySize(quality.type, size))
            }
            listener.onDownloadSizeFetched(this.content, res)
        }
    }

    override fun onZeroPeriodsFound() {
        listener.onDownloadSizeFetched(this.content, null)
    }

    override fun onMetaLoadError() {
        listener.onDownloadSizeFetched(this.content, null)
    }

    /**
     * Throws ClassCastException if the content is not also a DownloadableContent.
     */
    private val content: DownloadableContent
        get() = downloadParams.videoDownloadableContent as DownloadableContent

    private val shouldReturnAllQualities: Boolean
        get() = downloadParams.qualityType == null

    private val listener
        get() = downloadParams.listener

}
