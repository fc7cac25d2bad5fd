/*
 * Joins the write, read, stream and remove contracts into one key-value storage interface.
 */
package bc.core.api.keyvaluestorage.domain

interface KMPKeyValueStorage :
    KMPWritableStorage,
    KMPReadableStorage,
    KMPStreamableStorage,
    KMPRemovableStorage
