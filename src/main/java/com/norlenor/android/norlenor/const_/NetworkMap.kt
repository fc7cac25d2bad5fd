/*
 * Declares a single compile-time flag, NEED_CHECK_SERVER, set to false.
 */
package com.norlenor.android.norlenor.const_

const val NEED_CHECK_SERVER = false
