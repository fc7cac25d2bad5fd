/*
 * Turns an option response into a list of playable entries and hands that list, or an error, to
 * the interactor output. DRM entries come first, one for each requested DRM type that the extended
 * balancer defines, in the order of drmTypes. Plain stream entries follow in a fixed order: first
 * HLS live, then MPD, default and m3u8. A lock response is instead turned into a lock error, using
 * the best matching language.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import android.net.Uri
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.option.OptionResponse
import tech.galvatix.player.uma.domain.model.option.success.EncryptionRules
import tech.galvatix.player.uma.domain.model.option.success.OptionSuccess
import tech.galvatix.player.uma.model.UmaContentList

internal class OptionCallbackImpl(
    val optionId: String,
    private val drmTypes: Array<String>,
    private val output: UmaInteractorOutput
) : ResponseCallback<OptionResponse> {

    override fun onSuccess(option: OptionResponse) {
        val contentList = UmaContentList()
        // The log level is reported before any content is built, whether or not the response
        // yields playable entries.
        option.logLevel?.let { output.onLogLevelFetched(it) }

        for (drmType in drmTypes) {
            // DRM types missing from the balancer map are skipped silently, as are all types when
            // the map itself is null.
            val drmContent = option.extendedBalancer?.get(drmType)?.getDrmContent()
            if (drmContent != null) contentList.add(drmContent)
        }

        val success = option as OptionSuccess
        val streams = listOfNotNull(
            success.hlsContent(),
            success.mpdContent(),
            success.vodContent(),
            success.m3u8Content()
        )
        for (content in streams) contentList.add(content)

        // With no DRM entry and no stream URL at all, an error is reported instead of data, so
        // onDataFetched never receives an empty list.
        if (contentList.isEmpty) {
            output.onFetchError(UmaErrorType(0, 3, true))
        } else {
            val params = DraftUmaAdditionalContentParams.newInstance(optionId, success)
            output.onDataFetched(contentList, params, option.stat)
        }
    }

    override fun onLock(lock: LockScreen) {
        // A lock without detail produces no callback of any kind.
        val lockDetail = lock.detail ?: return
        val lockError = createLock(lockDetail, ParserUtils.bestLanguage(lockDetail.languages))
        if (lockError == null) {
            output.onFetchError(UmaErrorType(0, 1))
        } else {
            output.onLockFetched(lockError)
        }
    }

    private fun OptionSuccess.hlsContent(): DefaultContent? {
        return liveStreams?.hlsArray?.firstOrNull()?.url?.let { getDefaultContent(it, isLive = true, type = 2) }
    }

    private fun OptionSuccess.mpdContent(): DefaultContent? {
        return videoBalancer?.mpd?.let { getDefaultContent(it, type = 0) }
    }

    private fun OptionSuccess.vodContent(): DefaultContent? {
        return videoBalancer?.default?.let { getDefaultContent(it, type = 2) }
    }

    private fun OptionSuccess.m3u8Content(): DefaultContent? {
        return videoBalancer?.m3u8?.let { getDefaultContent(it, type = 2) }
    }

    /**
     * Each entry keeps a reference to this callback, which it uses to read optionId as its id.
     */
    private fun getDefaultContent(url: String, isLive: Boolean = false, type: Int) = DefaultContent(url, this, isLive, type)

    /**
     * DRM entries carry no extra request headers and are never marked live, even when live streams
     * exist.
     */
    private fun EncryptionRules.getDrmContent() = object : DrmContent() {

        override val uri: Uri = Uri.parse(balancerUrl)

        override val id: String = optionId

        override val requestHeaders: HashMap<String, String>? = null
        override val encryptType: String = this@getDrmContent.encryptType

        override val drmLicenseUrl: String = licenseUrl

        override val isLive: Boolean = false
    }
}
