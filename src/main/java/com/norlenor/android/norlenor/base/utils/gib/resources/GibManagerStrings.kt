/*
 * Contract with a single Int property, pem_public_key, that implementers supply.
 */
package com.norlenor.android.norlenor.base.utils.gib.resources

interface GibManagerStrings {
    val pem_public_key: Int
}
