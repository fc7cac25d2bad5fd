package com.pelrora.templates.api.domain.models

/**
 * Visual group id, parsed from the response's string keys.
 */
data class GroupId(val value: Long)
