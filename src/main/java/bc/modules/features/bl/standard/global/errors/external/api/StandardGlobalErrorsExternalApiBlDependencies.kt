/*
 * Exposes the global errors store to code that depends on it.
 */
package bc.modules.features.bl.standard.global.errors.external.api

interface StandardGlobalErrorsExternalApiBlDependencies {
    val standardGlobalErrorsExternalApiStore: StandardGlobalErrorsExternalApiStore
}
