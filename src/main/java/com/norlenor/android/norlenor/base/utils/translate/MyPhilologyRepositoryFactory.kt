/*
 * Supplies the Philology library with a repository for a locale, but every locale gets the same
 * RussianPhilologyRepository object, which reads its strings through StringsManager.
 */
package com.norlenor.android.norlenor.base.utils.translate

import com.norlenor.android.norlenor.base.utils.translate.repositories.RussianPhilologyRepository
import com.jcminarro.philology.PhilologyRepository
import com.jcminarro.philology.PhilologyRepositoryFactory
import java.util.Locale

object MyPhilologyRepositoryFactory : PhilologyRepositoryFactory {
    override fun getPhilologyRepository(locale: Locale): PhilologyRepository {
        return RussianPhilologyRepository
    }
}
