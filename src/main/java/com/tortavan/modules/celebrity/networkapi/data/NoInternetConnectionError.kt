/*
 * An illegal-state error that carries the DoNotSendToSeverError marker; when no message is
 * supplied, message returns the default text.
 */
package com.tortavan.modules.celebrity.networkapi.data

import bc.core.api.logger.DoNotSendToSeverError

class NoInternetConnectionError(
    override val message: String = "No internet connection"
) : IllegalStateException(), DoNotSendToSeverError
