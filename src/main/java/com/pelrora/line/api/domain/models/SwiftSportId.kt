/*
 * Wraps an integer; as a plain class it compares by identity.
 */
package com.pelrora.line.api.domain.models

class SwiftSportId(val value: Int)
