/*
 * Pairs a visual group's name with a Long order value.
 */
package com.norlenor.android.norlenor.network.response

class VisualGroup(
    val name: String,
    val order: Long
)
