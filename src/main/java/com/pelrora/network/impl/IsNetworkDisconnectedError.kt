/*
 * Only an unknown-host failure counts as the device being offline.
 */
package com.pelrora.network.impl

import java.net.UnknownHostException

fun Throwable.isNetworkDisconnectedError() = this is UnknownHostException
