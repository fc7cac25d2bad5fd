/*
 * A lifecycle observer that runs the given action each time its owner dispatches onCreate.
 */
package com.norlenor.android.norlenor.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnCreateLifecycleObserver(
    private val onCreateAction: () -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        onCreateAction.invoke()
    }
}
