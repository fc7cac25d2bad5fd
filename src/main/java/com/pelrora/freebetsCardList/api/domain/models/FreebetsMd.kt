/*
 * Wraps a single Long md value in a typed data class.
 */
package com.pelrora.freebetsCardList.api.domain.models

data class FreebetsMd(val md: Long)
