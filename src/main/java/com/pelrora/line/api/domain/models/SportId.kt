/*
 * Wraps a sport's integer id; data class equality suits map keys.
 */
package com.pelrora.line.api.domain.models

data class SportId(val value: Int)
