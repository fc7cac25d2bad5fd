/*
 * Answers Philology text lookups from StringsManager's in-memory translations, so null means the
 * key is missing or its language is not loaded yet; plurals and text arrays always return null.
 */
package com.norlenor.android.norlenor.base.utils.translate.repositories

import com.norlenor.android.norlenor.base.utils.translate.managers.StringsManager
import com.jcminarro.philology.PhilologyRepository

object RussianPhilologyRepository : PhilologyRepository {
    override fun getText(key: String): CharSequence? {
        return StringsManager.getTranslate(key)
    }

    override fun getPlural(key: String, quantityString: String): CharSequence? {
        return null
    }

    override fun getTextArray(key: String): Array<CharSequence>? {
        return null
    }
}
