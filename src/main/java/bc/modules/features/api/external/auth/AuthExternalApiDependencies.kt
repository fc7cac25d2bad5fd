/*
 * Supplies an AuthExternalRepository to code that needs the authorization state.
 */
package bc.modules.features.api.external.auth

interface AuthExternalApiDependencies {

    val authExternalRepository: AuthExternalRepository
}
