/*
 * Process-wide singleton that holds the current sport and result lists alongside the chosen
 * subsets of them. It keeps a list of FilterSportsListener subscribers, and subscribersUpdate
 * calls filter() on each one in insertion order. The lists are public mutable vars shared by every
 * caller.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import java.util.LinkedList

object CurrentSportsController {

    /**
     * A listener added twice receives filter() twice on each update.
     */
    val subscribers: LinkedList<FilterSportsListener> = LinkedList<FilterSportsListener>()

    /**
     * If a listener adds or removes subscribers during this loop, the fail-fast iterator throws
     * ConcurrentModificationException.
     */
    fun subscribersUpdate(){
        for (i in subscribers){
            i.filter()
        }
    }

    /**
     * The full lists are nullable but start empty, while the choice lists below are never null.
     */
    var currentResultSports: List<ResultSportResponse>? = ArrayList<ResultSportResponse>()
    var currentChoiceResultSports: ArrayList<ResultSportResponse> = ArrayList<ResultSportResponse>()

    var currentSports: List<SportResponse>? = ArrayList<SportResponse>()
    var currentChoiceSports: ArrayList<SportResponse> = ArrayList<SportResponse>()
    var currentChoiceSportsLiveCalendar: ArrayList<SportResponse> = ArrayList<SportResponse>()

}
