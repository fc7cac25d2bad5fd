/*
 * Checks whether a template id is favourited for a sport in LoginController's map of favourite
 * templates.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.LoginController

object IsOutcomeGroupInFavourite : (String, Int) -> Boolean {

    override fun invoke(templateId: String, sportId: Int): Boolean {
        //Здесь ключом является sportId
        return LoginController.favouriteTemplatesWithSports?.get(sportId.toString())?.contains(templateId) ?: false
    }

}
