/*
 * Server error codes are kept as strings, and EXPIRE_CODE and MODIFICATION_DATE_EXPIRED share one
 * value.
 */
package com.tortavan.modules.celebrity.networkapi.data

const val EXPIRE_CODE = "4"

const val MODIFICATION_DATE_EXPIRED = "4"
const val TOKEN_IS_INCORRECT = "2"

const val OLD_APP_VERSION_CODE = "600"

const val SERVER_566_GLOBAL_CODE = "566"
