/*
 * Prepares one item for download by starting the inherited preparation with the given parameters,
 * then finishing in one of two callbacks. When a quality is chosen, each period's track selections
 * are replaced so that video tracks matching the quality's bitrate and all tracks of other
 * renderer types are kept. A request carrying JSON metadata is then built, added to the queue
 * through the params, and the helper is released. When no periods are found, a request without a
 * quality is built instead, so the whole stream is downloaded. The callbacks for fetched qualities
 * and metadata errors do nothing here.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

/**
 * Helper for prefetching data for future downloading.
 */
class StartDownloadHelper(
    context: Context,
    dataSourceFactory: DataSource.Factory,
    startDownloadListener: StartDownloadListener,
    private val gson: Gson
) : BaseDownloadHelper(context, dataSourceFactory, startDownloadListener) {

    /**
     * Read once per instance and reused for every renderer and period in onQualitySelected.
     */
    private val trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context)

    /**
     * Starts prefetching data for content.
     */
    fun load(downloadParams: DownloadParams) {
        super.start(downloadParams)
    }

    override fun onQualitySelected(quality: Quality) {
        // A null downloadHelper gives a count of 0, so the loops are skipped. The request then
        // comes back null, so no download is added, but release still runs.
        val periodCount = downloadHelper?.periodCount ?: 0
        for (i in 0 until periodCount) {
            // Clearing first means only the overrides added below apply to this period, rather
            // than being added on top of earlier selections.
            downloadHelper?.clearTrackSelections(i)

            for (j in 0 until (mappedTrackInfo?.rendererCount ?: 0)) {
                val selectionOverrides = ArrayList<SelectionOverride>()
                val rendererType = mappedTrackInfo?.getRendererType(j)
                // Renderers with no track groups are skipped, so no selection is added for them in
                // this period.
                val trackGroups = mappedTrackInfo?.getTrackGroups(j) ?: continue

                (0 until trackGroups.length).mapNotNull { trackGroups.get(it) }.forEachIndexed { index, trackGroup ->
                    selectionOverrides.addAll(getSelectionOverrides(trackGroup, index, quality.bitrate, rendererType))
                }
                // All groups' overrides for renderer j are passed in one call. The forEachIndexed
                // index is used as the group index, which matches the group's position because no
                // group is dropped by mapNotNull.
                downloadHelper?.addTrackSelectionForSingleRenderer(
                    i,
                    j,
                    trackSelectorParameters,
                    selectionOverrides
                )
            }
        }
        // Download quality that user selected
        buildDownloadRequest(quality)?.let { download(it) }
        // Runs whether or not a request was built, so the helper is released after every quality
        // selection.
        release()
    }

    override fun onQualitiesFetched(qualities: List<Quality>) {
        // no-op
    }

    override fun onMetaLoadError() {
        // no-op
    }

    override fun onZeroPeriodsFound() {
        // Fallback path: with no periods there are no per-period track selections to make.
        Utils.print("No periods found. Downloading entire stream.")
        // Download entire stream if no periods found
        buildDownloadRequest()?.let { download(it) }
        release()
    }

    private fun download(downloadRequest: DownloadRequest) {
        // The request is queued at the position given by queueInfo.queueIndex, the same index
        // stored in its metadata.
        downloadParams.addDownload(downloadRequest, downloadParams.queueInfo.queueIndex)
    }

    /**
     * Get selection overrides of track group.
     * Video tracks are selected only when their bitrate matches, all other tracks are selected.
     *
     * @param trackGroup Track group to get selections.
     * @param trackGroupIndex Track group index in media content.
     * @return Selection override of track group.
     */
    private fun getSelectionOverrides(
        trackGroup: TrackGroup,
        trackGroupIndex: Int,
        bitrate: Int,
        renderType: Int?
    ): List<SelectionOverride> {
        val selectionOverrides = arrayListOf<SelectionOverride>()
        for (trackInfoIndex in 0 until trackGroup.length) {
            val currentBitrate = trackGroup.getFormat(trackInfoIndex).bitrate
            // A null renderType, which happens when mappedTrackInfo is null, falls into the else
            // branch, so every track is selected.
            when (renderType) {
                C.TRACK_TYPE_VIDEO ->
                    if (currentBitrate == bitrate) {
                        // The match is exact. For a quality bitrate of 2000000, a 1999000 video
                        // format gets no override, and a video group with no exact match adds
                        // nothing.
                        selectionOverrides.add(
                            SelectionOverride(trackGroupIndex, trackInfoIndex)
                        )
                    }

                else ->
                    selectionOverrides.add(
                        SelectionOverride(trackGroupIndex, trackInfoIndex)
                    )
            }
        }
        return selectionOverrides
    }

    /**
     * Quality is null on the zero-periods path, so qualityType is stored as null there.
     */
    private fun buildDownloadRequest(quality: Quality? = null): DownloadRequest? {
        val data = downloadParams.videoDownloadableContent
        val id = data.id
        // The DRM fields are filled only when the content is a DownloadableDrmContent; for other
        // content they are null.
        val downloadData = DownloadData(
            queueId = downloadParams.queueInfo.queueId,
            queueIndex = downloadParams.queueInfo.queueIndex,
            license = downloadParams.licenseInfo?.license,
            thumbUrl = downloadParams.thumbUrl,
            name = data.title,
            encryptType = (data as? DownloadableDrmContent)?.encryptType,
            licenseUrl = (data as? DownloadableDrmContent)?.drmLicenseUrl,
            requestHeaders = (data as? DownloadableDrmContent)?.requestHeaders,
            licenseFoulDate = downloadParams.licenseInfo?.licenseFoulDate,
            data = downloadParams.data,
            qualityType = quality?.type
        )
        // The JSON is encoded with Kotlin's default UTF-8 and becomes the request's custom data
        // bytes.
        val downloadDataStr = gson.toJson(downloadData)
        // Null when downloadHelper is null, and callers then skip the download.
        return downloadHelper?.getDownloadRequest(id, downloadDataStr.toByteArray())
    }
}
