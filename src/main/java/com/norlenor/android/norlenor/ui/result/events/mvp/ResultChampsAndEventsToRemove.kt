/*
 * Holds two mutable lists: championship ids and event ids to remove.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

class ResultChampsAndEventsToRemove {

    var champsIdsToRemove = ArrayList<Long>()

    var eventsIdsToRemove = ArrayList<Long>()

}
