package com.tortavan.modules.celebrity.networkapi.data

/**
 * Classification result for a V2 response with neither an errors nor an error field.
 */
object HasNoErrorsMessageV2Type : ErrorMessageV2Types
