/*
 * Generic action handler taking parameters of type P and returning L.
 */
package com.norlenor.android.norlenor.base.utils.userActionHandler

interface UserActionHandler<P, L> {
	fun handleAction(params: P): L
}
