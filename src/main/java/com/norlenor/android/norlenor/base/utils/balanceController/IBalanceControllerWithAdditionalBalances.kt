/*
 * Combines the freebet and bonus balance controller contracts into one interface.
 */
package com.norlenor.android.norlenor.base.utils.balanceController

interface IBalanceControllerWithAdditionalBalances : IBalanceControllerWithFreebets, IBalanceControllerWithBonus
