/*
 * Supplies logger dependencies on demand, building them with a new factory each time it is
 * invoked.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import bc.core.api.logger.di.KMPLoggerDependencies
import bc.factory.logger.LoggerDependenciesFactory

internal object KmpLoggerDependenciesProvider : () -> KMPLoggerDependencies {
    override fun invoke(): KMPLoggerDependencies {
        return LoggerDependenciesFactory().build()
    }
}
