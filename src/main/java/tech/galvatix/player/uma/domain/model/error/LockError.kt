/*
 * User error whose title, description and image URL come straight from constructor values rather
 * than from resources, so the Context argument is ignored and the texts are never null.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context

import tech.galvatix.player.uma.domain.model.lockscreen.Detail

open class LockError(
    private val lockTitle: String,
    private val lockDescription: String,
    private val lockImageUrl: String?,
    internal var detail: Detail? = null
) : UserError() {

    override fun getTitle(context: Context?): String = lockTitle

    override fun getDescription(context: Context?): String = lockDescription

    override val imageUrl: String?
        get() = lockImageUrl

}
