/*
 * Supplies a Logger to components that receive dependencies through this interface.
 */
package com.tortavan.modules.celebrity.logs.api

interface LoggerDependencies {
    val logger: Logger
}
