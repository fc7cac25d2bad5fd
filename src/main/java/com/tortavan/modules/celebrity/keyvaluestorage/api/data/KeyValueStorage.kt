/*
 * Joins the write, read, streaming and removal contracts into one storage type.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.data

interface KeyValueStorage : WritableStorage, ReadableStorage, StreamableStorage, RemovableStorage
