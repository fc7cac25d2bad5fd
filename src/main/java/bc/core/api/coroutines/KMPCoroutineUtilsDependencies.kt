/*
 * Dependency contract providing dispatchers, a scope factory and application scopes, whose getter
 * may throw InterruptedException.
 */
package bc.core.api.coroutines

interface KMPCoroutineUtilsDependencies {
    val dispatcherProvider: KMPDispatchersProvider
    val defaultScopeFactory: KMPDefaultCoroutineScopeFactory
    @get:Throws(InterruptedException::class)
    val applicationScopes: KMPApplicationScopes
}
