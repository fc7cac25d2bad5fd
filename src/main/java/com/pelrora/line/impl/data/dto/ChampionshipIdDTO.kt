/*
 * Wraps an integer championship id so it can key championship maps.
 */
package com.pelrora.line.impl.data.dto

data class ChampionshipIdDTO(val value: Int)
