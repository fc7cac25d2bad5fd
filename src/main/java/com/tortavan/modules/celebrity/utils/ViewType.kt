/*
 * Separate type for a view type Int, read through type.
 */
package com.tortavan.modules.celebrity.utils

@JvmInline
value class ViewType(val type: Int)
