/*
 * Hands out the full line-bet repository, which the first build creates and then holds strongly.
 * Every later build returns a holder exposing that same instance, and the instance is never
 * released.
 */
package com.tortavan.modules.features.impl.line.full

import com.tortavan.modules.features.api.line.full.LineBetFullApiDependencies
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository
import com.tortavan.modules.features.impl.line.full.data.LineBetFullRepositoryImpl

object LineBetFullApiDependenciesFactory {
    private var reference: LineBetFullRepository? = null

    /**
     * The method is synchronized so two simultaneous first calls cannot each create and store a
     * repository.
     */
    @Synchronized
    fun build(): LineBetFullApiDependencies {
        val newRepo = reference
            ?: LineBetFullRepositoryImpl()

        reference = newRepo

        return object : LineBetFullApiDependencies {

            override val lineBetFullRepository: LineBetFullRepository get() {
                return newRepo
            }
        }
    }
}
