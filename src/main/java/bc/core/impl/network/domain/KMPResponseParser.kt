/*
 * Turns a Ktor HTTP response with a JSON object body into a success or error network result.
 * parseResponse reads the body, and tryParseResponse gathers the "reply" element, its "error", its
 * "status" and the top-level "ok" flag into one ResponseFields record. isAllStatusesSuccess and
 * the presence of an error pick the branch. Success decodes the reply with a serializer built from
 * the caller's TypeInfo, and a failed decode or an error response yields an error carrying the
 * parsed standard error model or a fallback. The helper lookups are wrapped in runCatching, so a
 * malformed shape gives null instead of throwing.
 */
package bc.core.impl.network.domain

import bc.core.api.logger.KMPLogger
import bc.core.api.network.domain.errors.NoErrorModelException
import bc.core.api.network.domain.errors.SuccessModelParsingError
import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.KMPStandardErrorResponse
import bc.core.impl.network.domain.model.CommonErrorResponseModel
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer

class KMPResponseParser(
  private val json: Json,
  private val logger: KMPLogger,
  private val showLogs: Boolean,
) {

  /**
   * Parse final response based on [responseTypeInfo], with all error and status code handling inside
   */
  suspend fun <Response> parseResponse(
      httpResponse: HttpResponse,
      responseTypeInfo: TypeInfo,
  ): KMPNetworkResponse<Response> {
    // The body must decode as a JSON object, and a failure here is not caught in this class, so it
    // propagates to the caller.
    val rawResponse = httpResponse.body<JsonObject>()

    val responseFields = tryParseResponse(rawResponse)

    // Success needs all four checks: a 2xx code, "ok" not false (a missing flag passes), reply
    // status not -1, and no "error" inside the reply. For example, 200 with
    // {"ok":true,"reply":{"status":-1}} still takes the error branch.
    return if (isAllStatusesSuccess(responseFields, httpResponse.status) &&
        responseFields.rawError == null) {
      tryParseSuccessResponse(
          responseTypeInfo = responseTypeInfo,
          status = httpResponse.status,
          fields = responseFields,
      )
    } else {
      // With no parsed error model the error is NoErrorModelException, which carries only the HTTP
      // and reply statuses.
      val parsedError =
          responseFields.errorModel?.let { model ->
            KMPNetworkError(
                httpStatus = httpResponse.status.value,
                replyStatus = responseFields.replyStatus,
                standardError = model,
                errorJson = responseFields.rawError,
                cause = null,
            )
          } ?: NoErrorModelException(httpResponse.status.value, responseFields.replyStatus)

      KMPNetworkResponse.Error(error = parsedError)
    }
  }

  /**
   * rawError is read before errorModel because the model is decoded from it.
   */
  private fun tryParseResponse(rawResponse: JsonObject): ResponseFields {
    val rawReply = rawResponse[REPLY_FIELD_NAME]
    val rawError = tryParseRawError(rawReply)
    val errorModel = tryParseErrorModel(rawReply, rawError)
    val isOk = tryParseOk(rawResponse)
    val replyStatus = tryParseReplyStatus(rawReply)

    return ResponseFields(
        rawReply = rawReply,
        replyStatus = replyStatus,
        errorModel = errorModel,
        rawError = rawError,
        isOk = isOk,
    )
  }

  /**
   * Any exception in the block becomes a SuccessModelParsingError. That includes a null
   * kotlinType, a missing reply (successModel is then null and the !! throws) and a decode
   * failure.
   */
  private fun <Response> tryParseSuccessResponse(
      responseTypeInfo: TypeInfo,
      status: HttpStatusCode,
      fields: ResponseFields,
  ): KMPNetworkResponse<Response> {
    val parseResult: Result<KMPNetworkResponse<Response>> = runCatching {
      val deserializationStrategy = json.serializersModule.serializer(responseTypeInfo.kotlinType!!)
      val successModel =
          fields.rawReply?.let {
            @Suppress("UNCHECKED_CAST")
            json.decodeFromJsonElement(deserializationStrategy, it) as Response
          }

      KMPNetworkResponse.Success(successModel!!)
    }

    // Failures are logged only when showLogs is set, and the error result is built either way.
    if (parseResult.isFailure && showLogs) {
      logger.log(LOGGER_TAG, parseResult.exceptionOrNull()!!, "Can't parse success response body")
    }

    val failedNetworkResponse: KMPNetworkResponse<Response>? =
        parseResult.exceptionOrNull()?.let { e ->
          KMPNetworkResponse.Error(
              error =
                  SuccessModelParsingError(
                      httpStatus = status.value,
                      replyStatus = fields.replyStatus,
                      standardError =
                          fields.errorModel
                              ?: KMPStandardErrorResponse(
                                  code = Long.MAX_VALUE,
                                  msg = "NoErrorModel",
                                  backendErrorId = Long.MAX_VALUE.toString(),
                              ),
                      errorJson = fields.rawError,
                      cause = e,
                  ),
          )
        }

    // getOrThrow is reached only when parseResult succeeded, so it does not throw here.
    return failedNetworkResponse ?: parseResult.getOrThrow()
  }

  /**
   * intOrNull gives null for a non-integer status, and a reply that is not an object throws inside
   * runCatching, which also gives null.
   */
  private fun tryParseReplyStatus(rawReply: JsonElement?): Int? =
      runCatching { rawReply?.jsonObject?.get(REPLY_STATUS_FIELD)?.jsonPrimitive?.intOrNull }
          .getOrNull()

  /**
   * A non-boolean "ok" value throws and becomes null, which isAllStatusesSuccess treats as not
   * false.
   */
  private fun tryParseOk(rawResponse: JsonElement?): Boolean? =
      runCatching { rawResponse?.jsonObject?.get(IS_OK_FIELD_NAME)?.jsonPrimitive?.boolean }
          .getOrNull()

  private fun isAllStatusesSuccess(responseFields: ResponseFields, httpStatusCode: HttpStatusCode) =
      httpStatusCode.isSuccess() &&
          responseFields.isOk != false &&
          responseFields.replyStatus != REPLY_STATUS_ERROR

  private fun tryParseRawError(rawReply: JsonElement?): JsonElement? =
      runCatching { rawReply?.jsonObject?.get(ERROR_FIELD_NAME) }.getOrNull()

  private fun tryParseErrorModel(
      rawReply: JsonElement?,
      rawError: JsonElement?,
  ): KMPStandardErrorResponse? {
    // If "error" is absent, this succeeds with null and the method returns null right away. The
    // numeric path below runs only when the object decode threw, for example when "error" is a
    // primitive.
    val errorModelPrimary = runCatching {
      rawError?.jsonObject?.let { jsonObject ->
        json.decodeFromJsonElement(CommonErrorResponseModel.serializer(), jsonObject)?.let { model
          ->
          KMPStandardErrorResponse(
              code = model.code ?: Long.MAX_VALUE,
              msg = model.msg,
              backendErrorId = model.backendErrorId,
              timeout = model.timeout,
          )
        }
      }
    }

    if (errorModelPrimary.isSuccess) {
      return errorModelPrimary.getOrThrow()
    }

    // For a reply like {"error":42,"msg":"x"} this gives code 42 with message "x". A non-numeric
    // primitive gives null and no model.
    val errorCodeSecondary = runCatching { rawError?.jsonPrimitive?.longOrNull }.getOrNull()
    val errorTextSecondary =
        runCatching { rawReply?.jsonObject?.get(MSG_ERROR_FILED)?.jsonPrimitive?.content }
            .getOrNull()

    errorCodeSecondary?.let {
      return KMPStandardErrorResponse(
          code = it,
          msg = errorTextSecondary,
          backendErrorId = null,
      )
    }

    return null
  }

  /**
   * Holds the pieces of the body read once by tryParseResponse, and each is null when it is absent
   * or malformed.
   */
  private data class ResponseFields(
      val rawReply: JsonElement?,
      val replyStatus: Int?,
      val errorModel: KMPStandardErrorResponse?,
      val rawError: JsonElement?,
      val isOk: Boolean?,
  )

  companion object {
    private const val LOGGER_TAG = "KMPResponseParser"

    private const val REPLY_FIELD_NAME = "reply"
    private const val IS_OK_FIELD_NAME = "ok"
    private const val ERROR_FIELD_NAME = "error"

    private const val REPLY_STATUS_FIELD = "status"
    private const val MSG_ERROR_FILED = "msg"

    /**
     * A reply status equal to this value forces the error branch whatever the HTTP code is.
     */
    private const val REPLY_STATUS_ERROR = -1
  }
}
