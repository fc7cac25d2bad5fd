/*
 * Writes a nullable token; the factory returns KMPTokenStorageImpl for it.
 */
package bc.core.network

interface SetTokenStorage {

    fun setToken(token: String?)
}
