/*
 * Immutable Gson model of an HLS stream with a url and dvr, video and audio flags. Only isAudio
 * defaults to null when Kotlin code omits it.
 */
package tech.galvatix.player.uma.domain.model.streams.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hls(
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("is_dvr")
    val isDvr: Boolean?,
    @Expose
    @SerializedName("is_video")
    val isVideo: Boolean?,
    @Expose
    @SerializedName("is_audio")
    val isAudio: Boolean? = null
)
