/*
 * Picks one stream from a streams response and reports it to the provider callback. If an HLS live
 * URL is present, the first one is sent and marked live. Otherwise the default balancer URL is
 * sent and marked not live. If neither exists, nothing is reported.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import android.net.Uri
import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.interactor.StreamsProviderCallback
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.model.Stream

internal class StreamsCallbackImpl(
    private val callback: StreamsProviderCallback
) : ResponseCallback<StreamResponse> {

    override fun onSuccess(streams: StreamResponse) {
        val liveStream = streams.liveStreams?.hlsArray?.firstOrNull()?.url?.let { Uri.parse(it) }
        // The live stream wins even when a balancer URL is also present.
        if (liveStream != null) {
            onLiveStreamFetched(liveStream)
        } else {
            val balancer = streams.videoBalancer?.default?.let { Uri.parse(it) }
            if (balancer != null) onBalancerFetched(balancer)
        }
    }

    override fun onLock(lock: LockScreen) {
        // Lock responses without detail are dropped. Otherwise the lock error is sent with the
        // best matching language.
        val lockDetail = lock.detail ?: return
        callback.onLockFetched(createLock(lockDetail, ParserUtils.bestLanguage(lockDetail.languages)))
    }

    private fun onLiveStreamFetched(stream: Uri) {
        callback.onStreamsFetched(Stream(stream, true))
    }

    private fun onBalancerFetched(stream: Uri) {
        callback.onStreamsFetched(Stream(stream, false))
    }
}
