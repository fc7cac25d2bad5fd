package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Live streams of the options answer; the first HLS stream is the one played.
 */
class LiveStreams(
    @Expose
    @SerializedName("hls")
    val hlsArray: Array<Hls>? = null
)
