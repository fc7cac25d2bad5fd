package com.tortavan.modules.celebrity.networkapi.data

/**
 * Classification result used when a V2 response has its errors field set.
 */
object MultipleErrorMessageV2Type : ErrorMessageV2Types
