/*
 * Fetches an offline Widevine license for DASH content, blocking the calling thread until it
 * finishes. It loads the manifest, reads the DRM-bearing format from the first period and
 * downloads the key through OfflineLicenseHelper. The key is wrapped with an absolute expiry time.
 * Any exception is logged and yields null, as does a first period with no DRM format.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.dash.DashUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tech.galvatix.player.common.utils.Utils.printError
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

/**
 * Класс для загрузки лицензии ExoPlayer
 */
class LicenseDownloadHelper(
    private val httpDataSourceFactory: HttpDataSource.Factory
) {
    fun getLicense(drmContent: DownloadableDrmContent): LicenseInfo? {
        return runBlocking {
            // A missing license URL is passed on as an empty string.
            val licenseServerUrl = drmContent.drmLicenseUrl ?: ""
            val dataSource = httpDataSourceFactory.createDataSource()
            // runBlocking keeps the caller waiting while the network work runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    val mpdManifest = DashUtil.loadManifest(dataSource, drmContent.uri)
                    // Only period 0 is inspected, so DRM data in later periods is not used.
                    val format = DashUtil.loadFormatWithDrmInitData(dataSource, mpdManifest.getPeriod(0))
                    val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
                        licenseServerUrl,
                        httpDataSourceFactory,
                        DrmSessionEventListener.EventDispatcher()
                    )
                    val key = format?.let {
                        offlineLicenseHelper.downloadLicense(it)
                    } ?: return@withContext null // We can't download licence of unknown DRM format
                    val remainingSeconds = offlineLicenseHelper.getLicenseDurationRemainingSec(key).first
                    // Expiry is now plus remaining seconds times 1000, so 3600 seconds left at
                    // time T gives T + 3,600,000 ms. A null remaining duration gives a null
                    // expiry.
                    LicenseInfo(key.toString(charset = Charsets.UTF_8), remainingSeconds?.let { System.currentTimeMillis() + (1_000 * it) })
                } catch (e: Exception) {
                    printError(e)
                    null
                }

            }
        }
    }
}
