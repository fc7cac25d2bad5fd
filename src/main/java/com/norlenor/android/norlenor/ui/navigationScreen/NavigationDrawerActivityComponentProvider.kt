/*
 * Contract for a host that creates the drawer activity's subcomponent from the activity and the
 * time API dependencies.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import com.tortavan.modules.features.api.time.current.TimeApiDependencies

interface NavigationDrawerActivityComponentProvider {

    fun provideNavigationDrawerActivityComponent(activity: NavigationDrawerActivity, timeApiDependencies: TimeApiDependencies): NavigationDrawerActivityComponent
}
