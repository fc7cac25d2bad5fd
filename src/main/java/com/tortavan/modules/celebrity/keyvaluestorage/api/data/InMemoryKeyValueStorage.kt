/*
 * Marks in-memory storage and adds no members beyond KeyValueStorage.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.data

interface InMemoryKeyValueStorage : KeyValueStorage
