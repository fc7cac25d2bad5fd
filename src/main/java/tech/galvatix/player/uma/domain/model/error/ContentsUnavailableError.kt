/*
 * Singleton user error that describes unavailable contents with a string resource, and returns
 * null when no Context is given.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context

import tech.galvatix.player.R

/**
 * The description uses the plural "contents" string resource, which is a different resource from
 * the one ContentUnavailableError uses.
 */
object ContentsUnavailableError : UserError() {
    override fun getDescription(context: Context?): String? {
        return context?.getString(R.string.uma_error_user_contents_unavailable)
    }
}
