/*
 * Exposes the current-time repository as a dependency other modules can consume.
 */
package com.tortavan.modules.features.api.time.current

import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository

interface TimeApiDependencies  {

    val currentTimeRepository: CurrentTimeRepository
}
