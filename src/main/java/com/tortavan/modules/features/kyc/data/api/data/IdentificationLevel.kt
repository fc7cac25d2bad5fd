/*
 * Lists three identification levels: not identified, simple and full.
 */
package com.tortavan.modules.features.kyc.data.api.data

enum class IdentificationLevel {
    NOT_IDENTIFIED, SIMPLE, FULL
}
