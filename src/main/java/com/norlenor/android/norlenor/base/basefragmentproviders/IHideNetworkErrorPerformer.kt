/*
 * Contract for a component that performs hiding of a network error.
 */
package com.norlenor.android.norlenor.base.basefragmentproviders

interface IHideNetworkErrorPerformer {
    fun performHideNetworkError()
}
