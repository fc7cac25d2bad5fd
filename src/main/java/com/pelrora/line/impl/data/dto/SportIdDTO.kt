/*
 * Wraps a sport's Int id; data class equality lets equal ids match as map keys.
 */
package com.pelrora.line.impl.data.dto

data class SportIdDTO(
  val value: Int
)
