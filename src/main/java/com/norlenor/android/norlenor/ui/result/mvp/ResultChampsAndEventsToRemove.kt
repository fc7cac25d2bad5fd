/*
 * Holds the championship and event ids gathered for removal, both starting empty.
 */
package com.norlenor.android.norlenor.ui.result.mvp

class ResultChampsAndEventsToRemove {
    var champsIdsToRemove = ArrayList<Long>()
    var eventsIdsToRemove = ArrayList<Long>()
}
