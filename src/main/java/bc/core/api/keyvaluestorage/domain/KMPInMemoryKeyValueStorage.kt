/*
 * Marker subtype of KMPKeyValueStorage that adds no members and marks in-memory stores by type.
 */
package bc.core.api.keyvaluestorage.domain

interface KMPInMemoryKeyValueStorage : KMPKeyValueStorage
