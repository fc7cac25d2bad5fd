/*
 * Requires implementers to expose a TemplatesRepository instance as a read-only property.
 */
package com.pelrora.templates.api.domain

import com.pelrora.templates.api.domain.repositories.TemplatesRepository

interface TemplatesExternalBlDependencies {

    val templatesRepository: TemplatesRepository
}
