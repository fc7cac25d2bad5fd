/*
 * A single-method action with a nullable Void return type, so implementations can only return
 * null.
 */
package com.tortavan.modules.celebrity.networkapi.data

interface TokenExpiredAction {
    fun execute(): Void?
}
