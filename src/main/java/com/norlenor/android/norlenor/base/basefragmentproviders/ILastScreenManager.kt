/*
 * Contract for a component that sets up the last screen id.
 */
package com.norlenor.android.norlenor.base.basefragmentproviders

interface ILastScreenManager {
    fun setupLastScreenId()
}
