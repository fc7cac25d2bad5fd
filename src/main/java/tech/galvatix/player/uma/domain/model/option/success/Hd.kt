/*
 * Gson model whose mutable, nullable properties hold audio, DVR and video flags and a URL; each
 * property starts as null until it is assigned or filled.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hd {

    @Expose
    @SerializedName("is_audio")
    var isAudio: Boolean? = null

    @Expose
    @SerializedName("is_dvr")
    var isDvr: Boolean? = null

    @Expose
    @SerializedName("is_video")
    var isVideo: Boolean? = null

    @Expose
    @SerializedName("url")
    var url: String? = null
}
