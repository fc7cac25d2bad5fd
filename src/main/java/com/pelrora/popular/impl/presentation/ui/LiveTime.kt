/*
 * Pairs a minutes value and a seconds value; neither is range-checked here.
 */
package com.pelrora.popular.impl.presentation.ui

data class LiveTime(
    val minutes: Int,
    val seconds: Int,
)
