/*
 * Immutable Gson model holding nullable strings from the default and json keys.
 */
package tech.galvatix.player.uma.domain.model.streams.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoBalancer(
    @Expose
    @SerializedName("default")
    val default: String?,
    @Expose
    @SerializedName("json")
    val json: String?
)
