/*
 * Puts the betting-office-list string dependencies under one interface, which
 * CompositeStringsResources then extends.
 */
package com.norlenor.android.norlenor.resources

import bc.modules.features.presentation.bettingofficelist.BettingOfficeListStringsStringsDependencies

interface SegmentedStringResources : BettingOfficeListStringsStringsDependencies
