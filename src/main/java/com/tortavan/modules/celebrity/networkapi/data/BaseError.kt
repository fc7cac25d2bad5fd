package com.tortavan.modules.celebrity.networkapi.data

/**
 * Exception wrapping the server Error model, with its msg as the message.
 */
open class BaseError(val error: Error) : Exception(error.msg)
