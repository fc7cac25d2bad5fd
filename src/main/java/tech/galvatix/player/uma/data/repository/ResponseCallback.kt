/*
 * The bound T : LockScreen means every answer type can carry a lock detail, which onLock receives
 * as a plain LockScreen.
 */
package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

/**
 * Gets a parsed answer: [onSuccess] when it is not locked, [onLock] when it carries a lock screen.
 */
interface ResponseCallback<T : LockScreen> {

    fun onSuccess(body: T)

    fun onLock(lock: LockScreen)
}
