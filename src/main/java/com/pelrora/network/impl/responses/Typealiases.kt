/*
 * Names the common envelope: an RPC socket response carrying ResponseData around the payload.
 */
package com.pelrora.network.impl.responses

typealias BaseResponse<DataResponse> = RPCSocketResponse<ResponseData<DataResponse>>
