/*
 * Declares next, back, to-first and UI-update navigation calls; navigateNext data defaults to
 * null.
 */
package com.norlenor.android.norlenor.base.navigation

interface ParentNavigationView {

    fun navigateNext(enumObject: IBaseItem, data: Any? = null)

    fun updateUi(enumObject: IBaseItem)

    fun navigateBack()

    fun navigationToFirst()

}
