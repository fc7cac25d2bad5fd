/*
 * Maps socket request data to the network layer's RequestInformation, copying path and query
 * parameters unchanged.
 */
@file:JvmName("SocketRequestInformationKt")

package com.pelrora.socketService.api

import com.pelrora.network.impl.rest.information.RequestInformation

fun SocketRequestInformation.toRequestInformation(): RequestInformation = RequestInformation(
    path = path,
    queryParameters = queryParameters,
)
