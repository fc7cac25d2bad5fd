/*
 * Holds a single Long md value in a data class, so instances compare by that value.
 */
package com.pelrora.freebets.api.domain.models.updates

data class FreebetsMdAll(val md: Long)
