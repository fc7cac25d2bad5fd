/*
 * Marker type with no members, shared by sortable items and strategies.
 */
package com.norlenor.android.norlenor.base.utils

interface IOrderTypeSortable {
}
