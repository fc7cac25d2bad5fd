/*
 * A stateless singleton implementation of ErrorMessageV2Types that is matched by identity and
 * holds no data.
 */
package com.tortavan.modules.celebrity.networkapi.data

object SingleErrorMessageV2Type : ErrorMessageV2Types
