/*
 * Contract for classes that supply a Material TabLayout to callers.
 */
package com.norlenor.android.norlenor.base.basefragmentproviders

import com.google.android.material.tabs.TabLayout

interface ITabLayoutProvider {
    fun provideTabLayout(): TabLayout
}
