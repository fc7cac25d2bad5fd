/*
 * Exposes the sports model and presenter that a screen component provides.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

interface ResultSportsFragmentScreenComponent {
    val model: IResultSportsFragmentModel
    val presenter: IResultSportsFragmentPresenter
}
