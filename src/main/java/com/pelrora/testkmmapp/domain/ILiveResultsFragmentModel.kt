/*
 * Model entry points: load live results, set a sport filter, pass actions.
 */
package com.pelrora.testkmmapp.domain

interface ILiveResultsFragmentModel {

    fun getFullLiveResults(choiceSports: List<Int>?, filterType: Int)

    fun setFilter(choiceSports: List<Int>?, filterType: Int)

    fun setAction(action: Action)
}
