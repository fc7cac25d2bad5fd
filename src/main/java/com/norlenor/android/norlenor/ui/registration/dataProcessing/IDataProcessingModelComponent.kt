/*
 * Unscoped Dagger component that builds DataProcessingFragmentModel through its @Inject
 * constructor, giving a new instance on each call.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing

import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.DataProcessingFragmentModel

import dagger.Component

@Component
interface IDataProcessingModelComponent {
    fun getModel(): DataProcessingFragmentModel
}
