package com.pelrora.templates.api.domain.models

/**
 * A template's key as the server sends it ("-2", "71", ...); data class, so equal keys are equal
 * map keys.
 */
data class TemplateId(val value: String)
