/*
 * Mutable Gson model of an HLS stream entry; each JSON key maps to a nullable property that stays
 * null when the key is absent.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hls {
    @Expose
    @SerializedName("is_dvr")
    var isDvr: Boolean? = null

    @Expose
    @SerializedName("is_video")
    var isVideo: Boolean? = null

    @Expose
    @SerializedName("is_audio")
    var isAudio: Boolean? = null

    @Expose
    @SerializedName("url")
    var url: String? = null
}
