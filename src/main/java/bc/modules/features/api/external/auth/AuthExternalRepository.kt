/*
 * Declares an authorization flag that can be observed as a flow and set by a suspend call.
 */
package bc.modules.features.api.external.auth

import kotlinx.coroutines.flow.Flow

interface AuthExternalRepository {

    fun observeIsAuthorized(): Flow<Boolean>
    suspend fun setIsAuthorized(isAuthorized: Boolean)
}
