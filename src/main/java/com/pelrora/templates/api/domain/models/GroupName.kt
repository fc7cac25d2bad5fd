package com.pelrora.templates.api.domain.models

/**
 * Visual group title; empty when the response has none.
 */
data class GroupName(val value: String)
