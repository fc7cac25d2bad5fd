/*
 * Exposes the app-wide dependency provider; ContextExt casts the application context to this type.
 */
package com.tortavan.modules.celebrity.diapi

interface AppDependenciesProviderHolder {

    val provider: AppDependenciesProvider
}
