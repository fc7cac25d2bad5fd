/*
 * Every member defaults to null, so a subclass overrides only what it has. Title and description
 * take a nullable Context for resolving resources.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context
import java.util.Date

/**
 * An error shown to the user on the player: a title and description (from resources or from the
 * server's lock screen), and for lock screens an image and the date the lock ends.
 */
abstract class UserError {

    open fun getTitle(context: Context?): String? = null

    open fun getDescription(context: Context?): String? = null

    open val imageUrl: String? = null

    open val endDate: Date? = null
}
