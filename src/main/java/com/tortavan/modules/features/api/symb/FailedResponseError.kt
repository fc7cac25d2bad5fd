/*
 * Exception whose non-null message is passed on to Exception.
 */
package com.tortavan.modules.features.api.symb

class FailedResponseError(override val message: String): Exception(message)
