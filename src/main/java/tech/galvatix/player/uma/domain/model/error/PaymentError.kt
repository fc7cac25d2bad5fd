/*
 * Lock error that also carries the optional purshaseUrl and accessUrl values alongside the lock
 * texts.
 */
package tech.galvatix.player.uma.domain.model.error

class PaymentError(
	lockTitle: String,
	lockDescription: String,
	lockImageUrl: String?,
	val purshaseUrl: String?,
	val accessUrl: String?
) : LockError(lockTitle, lockDescription, lockImageUrl)
