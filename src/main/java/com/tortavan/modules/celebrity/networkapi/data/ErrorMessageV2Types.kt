package com.tortavan.modules.celebrity.networkapi.data

/**
 * Closed set of outcomes for classifying errors in a V2 response.
 */
sealed interface ErrorMessageV2Types
