/*
 * Lets a host hand out the IResultSportsScreenComponent on request.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

interface ResultSportsFragmentScreenComponentProvider {
	fun provideResultSportsFragmentScreenComponent(): IResultSportsScreenComponent
}
