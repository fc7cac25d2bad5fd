/*
 * Read side of the token: current value plus a StateFlow of updates.
 */
package bc.core.network

import kotlinx.coroutines.flow.StateFlow

interface ObserveTokenStorage {

    val token: String?

    val tokenFlow: StateFlow<String?>
}
