/*
 * Holds a single immutable integer type value.
 */
package com.norlenor.android.norlenor.ui.socket

class TypeOfResponse(
    val type: Int
)
