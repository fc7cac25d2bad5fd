/*
 * Base for streams: subclasses must supply id, uri and the live flag, while type, title and age
 * restriction default to null. Title is a var, so it can also be set after the object is created.
 */
package tech.galvatix.player.pub.provider.model

import android.net.Uri
import tech.galvatix.player.pub.model.AgeRestriction

/**
 * One playable stream. [type] is an ExoPlayer content type (C.TYPE_*); null lets the player infer
 * it from the uri.
 */
abstract class Content {
    abstract val id: String
    abstract val uri: Uri
    abstract val isLive: Boolean
    open val type: Int? = null
    open var title: String? = null
    open val ageRestriction: AgeRestriction? = null
}
