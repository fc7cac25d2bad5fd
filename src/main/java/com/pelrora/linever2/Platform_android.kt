/*
 * Tests whether a throwable is a java.net ConnectException, meaning a connection attempt failed.
 */
package com.pelrora.linever2

import java.net.ConnectException

fun Throwable.isConnectException(): Boolean =
    this is ConnectException
