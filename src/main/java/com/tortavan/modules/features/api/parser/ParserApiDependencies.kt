/*
 * Dependency holder that gives consumers of the parser API a DateParser.
 */
package com.tortavan.modules.features.api.parser

interface ParserApiDependencies {

    val dateParser: DateParser
}
