/*
 * Combines the core, KYC data and identification-selection dependency contracts into one interface
 * for an app-level provider to implement.
 */
package com.tortavan.modules.celebrity.diapi

import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies

interface AppDependenciesProvider :
    CoreComponentDependencies,
    KycDataDependencies,
    IdentSelectionDependencies
