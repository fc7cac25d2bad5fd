/*
 * Marker subtype of KycField adding no members, implemented by the common fields.
 */
package com.tortavan.modules.features.kyc.data.api.data

interface CommonKycField : KycField
