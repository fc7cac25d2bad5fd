/*
 * Gives a component that depends on this interface access to a KycDataRepository.
 */
package com.tortavan.modules.features.kyc.data.api

interface KycDataDependencies {
    val kycDataRepository: KycDataRepository
}
