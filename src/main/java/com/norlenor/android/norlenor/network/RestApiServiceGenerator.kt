package com.norlenor.android.norlenor.network

import com.norlenor.android.norlenor.network.serviceGenerator.ServiceGenerator

/**
 * Builds a service through a fresh ServiceGenerator on each call. The arguments are forwarded in a
 * different order, with specificURLSupport passed last.
 */
fun <S> createService(
    serviceClass: Class<S>,
    isUserService: Boolean = false,
    isSupport: Boolean = false,
    specificURLSupport: String? = null,
    isTranslate: Boolean = false,
    isWithoutHeaders: Boolean = false,
    isCheckServer: Boolean = false,
    isWithoutQueryString: Boolean = false
): S {

    return ServiceGenerator().createService(
        serviceClass,
        isUserService,
        isSupport,
        isTranslate,
        isWithoutHeaders,
        isCheckServer,
        isWithoutQueryString,
        specificURLSupport
    )
}

/** The receiver form of createService, for the service modules that start from the class. */
fun <S> Class<S>.createService(isUserService: Boolean = false): S = createService(this, isUserService)

/**
 * Same as createService but gives up connecting sooner, for calls that must not hold a screen.
 */
fun <S> createFastTimeoutService(serviceClass: Class<S>, isUserService: Boolean = false): S =
    ServiceGenerator().createService(
        serviceClass,
        isUserService,
        connectTimeout = ServiceGenerator.FAST_CONNECT_TIMEOUT
    )
