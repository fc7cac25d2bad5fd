package tech.galvatix.player.uma.domain.model.track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A cue point of the track info; a "CAPTIONS" cue point tells when captions are offered.
 */
class CuePoint(
    @Expose
    @SerializedName("chapter_type")
    val chapterType: String? = null,
    @Expose
    @SerializedName("time_sec")
    val timeSec: Int = 0
)
