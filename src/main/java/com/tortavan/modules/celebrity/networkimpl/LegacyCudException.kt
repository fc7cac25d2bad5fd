/*
 * Message-only Throwable, reported to the server when a legacy cud value is used.
 */
package com.tortavan.modules.celebrity.networkimpl

class LegacyCudException(message: String) : Throwable(message)
