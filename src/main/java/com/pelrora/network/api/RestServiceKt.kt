/*
 * Builds the ktor TypeInfo for BaseResponse wrapping a reified response type. getRequest can then
 * deserialize a generic response whose type argument would otherwise be erased at runtime.
 */
@file:JvmName("RestServiceKt")

package com.pelrora.network.api

import com.pelrora.network.impl.responses.BaseResponse
import com.pelrora.network.impl.responses.ErrorDataResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Builds the type info of BaseResponse<Response> for response deserialization. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified Response : ErrorDataResponse> RestService.getBaseResponseTypeInfo(): TypeInfo {
    // typeOf keeps the generic argument at runtime. javaType is experimental, hence the opt-in.
    val kType = typeOf<BaseResponse<Response>>()
    // The KClass passed is raw BaseResponse, while kType and its Java form carry the Response
    // argument.
    return typeInfoImpl(
        kType.javaType,
        BaseResponse::class,
        kType
    )
}
