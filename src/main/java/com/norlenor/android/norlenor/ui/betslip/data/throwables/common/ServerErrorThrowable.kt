/*
 * Carries a caller-supplied error text, such as one returned by the server, as the throwable's
 * message.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.common

class ServerErrorThrowable(override val message: String) : Throwable()
