/*
 * Immutable Gson model of balancer strings under the default, m3u8 and mpd JSON keys, each
 * nullable.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoBalancer(
    @Expose
    @SerializedName("default")
    val default: String?,
    @Expose
    @SerializedName("m3u8")
    val m3u8: String?,
    @Expose
    @SerializedName("mpd")
    val mpd: String?
)
