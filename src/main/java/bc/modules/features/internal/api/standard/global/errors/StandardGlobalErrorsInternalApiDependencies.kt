/*
 * Exposes the error repository as the one dependency that users of this feature's internal API
 * read.
 */
package bc.modules.features.internal.api.standard.global.errors

import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository

interface StandardGlobalErrorsInternalApiDependencies {
    val standardGlobalErrorsInternalApiRepository: StandardGlobalErrorsInternalApiRepository
}
