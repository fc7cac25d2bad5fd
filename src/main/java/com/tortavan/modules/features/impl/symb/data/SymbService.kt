/*
 * Retrofit endpoints that fetch a symb as a raw JsonObject: one for line requests and one for live
 * requests, both with the same query parameters.
 */
package com.tortavan.modules.features.impl.symb.data

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SymbService {

	/**
	 * encoded = true inserts the path as given, so slashes in it are not escaped.
	 */
	@GET("{linePath}")
	suspend fun getLineSymb(
		@Path(value = "linePath", encoded = true)
		path: String,
		@Query("id") id: String?,
		@Query("id_ev") id_ev: String?,
		@Query("pos") pos: String?,
		@Query("lvt") lvt: String?,
	): JsonObject

	@GET("{livePath}")
	suspend fun getLiveSymb(
		@Path(value = "livePath", encoded = true)
		path: String,
		@Query("id") id: String?,
		@Query("id_ev") id_ev: String?,
		@Query("pos") pos: String?,
		@Query("lvt") lvt: String?,
	): JsonObject
}
