/*
 * Wraps an Int order value in a distinct type with value equality.
 */
package com.pelrora.templates.api.domain.models

data class GroupOrder(val value: Int)
