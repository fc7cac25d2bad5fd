/*
 * Singleton user error that describes unavailable content with a string resource, and returns null
 * when no Context is given.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context

import tech.galvatix.player.R

object ContentUnavailableError : UserError() {
    override fun getDescription(context: Context?): String? {
        return context?.getString(R.string.uma_error_user_content_unavailable)
    }
}
