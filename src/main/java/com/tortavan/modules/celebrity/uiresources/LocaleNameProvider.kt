/*
 * Supplies a locale name as a String to its callers.
 */
package com.tortavan.modules.celebrity.uiresources

interface LocaleNameProvider {
    fun getLocaleName(): String
}
