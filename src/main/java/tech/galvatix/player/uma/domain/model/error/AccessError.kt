/*
 * Lock error that also carries an optional end date, which it returns through the overridden
 * endDate property.
 */
package tech.galvatix.player.uma.domain.model.error

import java.util.Date

class AccessError(
    lockTitle: String,
    lockDescription: String,
    lockImageUrl: String?,
    private val lockEndDate: Date? = null
) : LockError(lockTitle, lockDescription, lockImageUrl) {
    override val endDate: Date?
        get() = lockEndDate
}
