/*
 * Plain interface for sports screens that supply a presenter, a model and an integer title; it
 * carries no Dagger component annotation.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter

interface ISportsScreenComponent {
    fun getPresenter(): ISportsFragmentPresenter
    fun getModel(): ISportsFragmentModel
    fun getTitle(): Int
}
