/*
 * Gathers the application scopes, dispatchers, main-dispatcher check and scope factory into one
 * dependency set.
 */
package com.tortavan.modules.celebrity.coroutines.api

public interface CoroutineUtilsDependencies {

    public val applicationScopes: ApplicationScopes

    public val dispatcherProvider: DispatchersProvider

    public val mainDispatcherChecked: MainDispatcherChecker

    public val defaultScopeFactory: DefaultCoroutineScopeFactory
}
