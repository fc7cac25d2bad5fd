/*
 * Exposes one KMPLogger; implementations supply it and callers fetch it through getKMPLogger.
 */
package bc.core.api.logger.di;

import bc.core.api.logger.KMPLogger;

/**
 * Gives the KMP modules their logger. Kotlin callers read it as {@code kmpLogger}.
 */
public interface KMPLoggerDependencies {
    KMPLogger getKMPLogger();
}
