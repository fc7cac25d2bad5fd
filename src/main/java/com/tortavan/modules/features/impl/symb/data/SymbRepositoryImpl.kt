/*
 * Fetches a symb for a request and maps it to a domain model. getSymb checks connectivity first,
 * and only when connected does loadData call SymbService, parse the JSON and map it. Offline and
 * load failures both travel as a Result, which getOrThrow turns into a thrown exception.
 */
package com.tortavan.modules.features.impl.symb.data

import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.NoInternetConnectionError
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnectionSuspend
import com.tortavan.modules.features.api.symb.FailedResponseError
import com.tortavan.modules.features.api.symb.data.SymbRepository
import com.tortavan.modules.features.api.symb.entity.SymbRequest
import com.tortavan.modules.features.api.symb.model.SymbDomainModel
import com.tortavan.modules.features.impl.symb.entity.SymbResponse
import com.tortavan.modules.features.impl.symb.mapper.SymbEntityToDomainMapper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.concurrent.CancellationException

import javax.inject.Inject

class SymbRepositoryImpl @Inject constructor(
	private val symbService: SymbService,
	private val networkConnectionChecker: NetworkConnectionChecker,
	private val serverErrorChecker: ServerErrorChecker,
	private val entityToDomainMapper: SymbEntityToDomainMapper,
	private val appInfoProvider: ApiInfoProvider
) : SymbRepository {

	private val gson = GsonBuilder().create()

	override suspend fun getSymb(symbRequest: SymbRequest): SymbDomainModel {
		return networkConnectionChecker.afterCheckConnectionSuspend(
			connectedAction = { loadData(symbRequest) },
			disconnectedAction = {
				Result.failure(NoInternetConnectionError("No internet connection"))
			}
		).getOrThrow()
	}

	// Cancellation is rethrown; any other failure is wrapped into the result.
	private suspend fun loadData(request: SymbRequest): Result<SymbDomainModel> = try {
		// isLive picks both the path and the service method, so a live request always uses
		// liveSymbPath with getLiveSymb.
		val path = if (request.isLive) {
			appInfoProvider.liveSymbPath
		} else {
			appInfoProvider.lineSymbPath
		}
		val jsonResult = if (request.isLive) {
			symbService.getLiveSymb(
				path,
				request.id,
				request.id_ev,
				request.pos,
				request.lvt
			)
		} else {
			symbService.getLineSymb(path,
				request.id, request.id_ev,
				request.pos,
				request.lvt
			)
		}

		// The anonymous TypeToken subclass keeps the generic argument, so Gson parses data as
		// SymbResponse rather than as an untyped map.
		val type = object : TypeToken<BaseResponse<SymbResponse>>() {}.type
		val result =
			gson.fromJson<BaseResponse<SymbResponse>>(jsonResult.toString(), type)

		val data = result.data
		result.data?.error
		// The server error check runs before ok is looked at, even when data is null.
		serverErrorChecker.checkError(data)
		if (result.ok == true) {
			val symbName = data?.symb
			// A null or empty symb name raises IllegalArgumentException, and the Throwable catch
			// below turns it into a failed Result.
			require(!symbName.isNullOrEmpty()) {
				"Symb name is null, path = $path request == $request," + " result = $jsonResult"
			}
			// These !! cannot throw, because the require above has already shown that data and
			// symb are non-null.
			Result.success(entityToDomainMapper.map(data!!.symb!!, data.eventName))
		} else {
			// ok being false or null counts as a failure that carries the raw JSON.
			throw FailedResponseError(jsonResult.toString())
		}
	} catch (e: CancellationException) {
		throw e
	} catch (e: Throwable) {
		Result.failure(e)
	}

}
