package tech.galvatix.player.common.domain.content

import android.content.Context
import android.util.ArrayMap
import com.google.android.exoplayer2.source.MediaSource
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.pub.provider.model.Content

/**
 * Class for generate [MediaSource] by media [Content].
 */
interface MediaSourceHelper {

    fun setHeaders(context: Context, headers: ArrayMap<String, String>)
    /**
     * captions has a default but isPrepareFromError follows it without one, so a call that omits
     * captions must pass isPrepareFromError by name.
     */
    fun getMediaSource(
        content: Content,
        captions: List<CaptionFromBack>? = null,
        isPrepareFromError: Boolean
    ): MediaSource

    companion object {
        /**
         * App name that will display on the server
         */
        const val APP_NAME = "UmaPlayerAndroid"
    }

}
