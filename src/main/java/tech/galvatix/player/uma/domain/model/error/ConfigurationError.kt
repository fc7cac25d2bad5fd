/*
 * Singleton user error whose description is the configuration error string resource, or null when
 * no Context is given.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context

import tech.galvatix.player.R

object ConfigurationError : UserError() {
    override fun getDescription(context: Context?): String? {
        return context?.getString(R.string.uma_error_configuration)
    }
}
