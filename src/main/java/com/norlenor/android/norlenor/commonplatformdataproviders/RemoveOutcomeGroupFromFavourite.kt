/*
 * Removes a template id from one sport's set in LoginController's favourite-template map, keyed by
 * the sport id as a string.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.LoginController

object RemoveOutcomeGroupFromFavourite : (String, Int) -> Unit {

    override fun invoke(templateId: String, sportId: Int) {
        // A null map or a sport key that is absent leaves everything unchanged.
        LoginController.favouriteTemplatesWithSports?.let { map ->
            map.get(sportId.toString())?.let { set ->
                set.remove(templateId)
                // The set is stored back under its key and the whole map reassigned to the
                // property.
                map[sportId.toString()] = set
                LoginController.favouriteTemplatesWithSports = map
            }
        }
    }

}
