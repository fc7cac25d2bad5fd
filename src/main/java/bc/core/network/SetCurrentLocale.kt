/*
 * Sets the current locale; the factory returns KMPCurrentLocaleStorageImpl for it.
 */
package bc.core.network

import bc.core.api.network.domain.model.CurrentLocale

interface SetCurrentLocale {

    fun setCurrentLocale(locale: CurrentLocale)
}
