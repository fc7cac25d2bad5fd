/*
 * Gives the rest of the app one read-write slot that holds the application component.
 */
package com.norlenor.android.norlenor.di.app

/**
 * Holder of the application graph; the component providers build their screens' components from it.
 */
interface AppComponentsProvider {
    var applicationComponent: AppComponent
}
