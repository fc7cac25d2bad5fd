package com.pelrora.freebetsCardList.api.domain.models

/**
 * The hash the server gave for the available freebets list; empty before the first load.
 */
data class FreebetsHash(val hash: String)
