/*
 * Holds a single code string whose type is declared non-null.
 */
package com.norlenor.android.norlenor.network.response

class CodeResponse(
    val code: String
)
