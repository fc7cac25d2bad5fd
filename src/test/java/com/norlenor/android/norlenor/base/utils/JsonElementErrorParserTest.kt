/*
 * Checks that the server's error object is read into its message, code and timeout seconds. A null
 * element or a JSON value that is not an object gives all three as null rather than failing.
 */
package com.norlenor.android.norlenor.base.utils

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonElementErrorParserTest {

    private val parser = JsonElementErrorParser<DefaultErrorListFieldsType>()

    @Test
    fun readsMessageCodeAndTimeoutOfTheServerError() {
        val error = JsonParser.parseString("""{"msg":"Code expired","code":"code_expired","timeout_sec":59}""")

        val parsed = parser.parseJsonElementError(error)

        assertEquals("Code expired", parsed.msg)
        assertEquals("code_expired", parsed.code)
        assertEquals(59, parsed.timeoutSec)
    }

    @Test
    fun missingOrUnreadableErrorGivesNoValues() {
        // A JSON string primitive stands in for an error body that is not an object.
        for (error in listOf(null, JsonPrimitive("plain text"))) {
            val parsed = parser.parseJsonElementError(error)

            assertNull(parsed.msg)
            assertNull(parsed.code)
            assertNull(parsed.timeoutSec)
        }
    }
}
