/*
 * Defines the closed set of actions a document-loading picker row can report back to its caller.
 */
package com.norlenor.android.norlenor.base.ui.docsloaddialog

sealed interface ChosenItemValue {
    data object SelectCameraOption : ChosenItemValue
    data object SelectGalleryOption : ChosenItemValue
    data object DeleteItemOption : ChosenItemValue
    data object SelectFileOption : ChosenItemValue
    data object RequestMoreGalleryPhotosOption: ChosenItemValue
}
