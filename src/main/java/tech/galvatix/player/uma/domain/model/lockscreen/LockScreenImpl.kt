package tech.galvatix.player.uma.domain.model.lockscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A lock screen answer that carries nothing else (the body of a 404 from the streams endpoint).
 */
class LockScreenImpl(
    @Expose
    @SerializedName("detail")
    override var detail: Detail? = null
) : LockScreen
