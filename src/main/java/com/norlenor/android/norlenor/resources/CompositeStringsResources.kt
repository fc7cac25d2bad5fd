/*
 * Declares one combined interface that adds no members of its own and only gathers several
 * string-dependency interfaces under a single type.
 */
package com.norlenor.android.norlenor.resources

import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStringsDependencies
import bc.modules.features.presentation.minibanners.di.MiniBannersStringsDependencies
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsStringsDependencies

import com.norlenor.android.norlenor.base.utils.permissionManager.strings.PermissionManagerDependencies

import redesign.betslip.strings.BetsLipStringsDependencies
import redesign.input.outline.base.FieldStringsDependencies

/**
 * An implementation must satisfy every member of all seven supertypes at once, and a member
 * declared with clashing types in two of them would make this interface fail to compile.
 */
interface CompositeStringsResources :
    SegmentedStringResources,
    PermissionManagerDependencies,
    BetsLipStringsDependencies,
    FieldStringsDependencies,
    LineScoreboardStringsDependencies,
    MiniBannersStringsDependencies,
    StandardGlobalErrorsStringsDependencies
