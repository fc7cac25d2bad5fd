/*
 * Marker interface that adds no members to CommonKycField and groups fields under one type.
 */
package com.tortavan.modules.features.kyc.data.api.data

interface RuKycField : CommonKycField
