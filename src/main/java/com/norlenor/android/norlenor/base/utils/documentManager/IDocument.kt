/*
 * A sortable document identified by its docTag and carrying docImageID.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

interface IDocument : Comparable<IDocument> {
    val docTag: String
    val docImageID: Int
}
