/*
 * A Throwable that keeps an optional network message, null by default, and sets no cause or
 * message of its own.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems

class EmptyOrNullException(private val networkMessage: String? = null) : Throwable()
