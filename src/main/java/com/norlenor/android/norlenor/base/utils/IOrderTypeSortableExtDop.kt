/*
 * Combines the kf and name contracts, so one item can be sorted by either.
 */
package com.norlenor.android.norlenor.base.utils

interface IOrderTypeSortableExtDop : IOrderTypeKfSortable, IOrderTypeNameSortable
