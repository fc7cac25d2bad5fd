/*
 * Serves as both the logger and its dependency holder. Every reported error is rethrown so it
 * shows up as a test failure, while plain log lines are dropped.
 */
package bc.core.impl.network

import bc.core.api.logger.KMPLogger
import bc.core.api.logger.data.ExtraAnalyticsData
import bc.core.api.logger.di.KMPLoggerDependencies

/** A debug-build logger: errors the layer reports fail the test. */
object TestLogger : KMPLogger, KMPLoggerDependencies {
    /**
     * Returns itself, so anyone who asks the dependencies for a logger gets this same object.
     */
    override fun getKMPLogger(): KMPLogger = this
    override fun throwIfDebug(error: Throwable) = throw error
    override fun logError(error: Throwable) = throw error
    override fun logErrorWithExtraData(error: Throwable, extraData: ExtraAnalyticsData) = throw error
    override fun logIfDebug(tag: String, message: String) {}
    override fun log(tag: String, message: String) {}
    override fun log(tag: String, error: Throwable, message: String) {}
}
