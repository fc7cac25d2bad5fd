/*
 * Holds one templates URL string as an immutable, value-compared config.
 */
package com.pelrora.templates.api.domain

data class TemplatesConfig(val templatesUrl: String)
