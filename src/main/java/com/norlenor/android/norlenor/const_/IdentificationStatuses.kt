/*
 * Names identification status codes, which are strings, not ints, declared out of numeric order.
 */
package com.norlenor.android.norlenor.const_

object IdentificationStatuses {

    const val IDENT_STATUS_SHOW_IDENT_LIST = "2"
    const val IDENT_STATUS_IDENTIFICATION_IN_PROGRESS = "3"
    const val IDENT_STATUS_DOCS_CHECK_IN_PROGRESS = "5"
    const val IDENT_STATUS_SUCCESS = "4"
    const val IDENT_STATUS_NEED_TO_LOAD_DOCS_AGAIN = "6"
    const val IDENT_STATUS_VISIT_SUPPORT = "1"

}
