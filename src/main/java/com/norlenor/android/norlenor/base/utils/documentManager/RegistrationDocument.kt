/*
 * Orders documents by docTag in reverse, so tag "a" sorts after "b".
 */
package com.norlenor.android.norlenor.base.utils.documentManager

abstract class RegistrationDocument : IDocument {
    override fun compareTo(other: IDocument): Int {
        return other.docTag.compareTo(docTag)
    }
}
