/*
 * Contract through which consumers obtain an AuthStore implementation.
 */
package com.pelrora.auth

import com.pelrora.auth.authStore.AuthStore

interface AuthStoreDependencies {
    val authStore: AuthStore
}
