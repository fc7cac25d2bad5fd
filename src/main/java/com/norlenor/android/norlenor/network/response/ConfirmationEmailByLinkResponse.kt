/*
 * Declares a class with no properties, members or constructor parameters.
 */
package com.norlenor.android.norlenor.network.response

class ConfirmationEmailByLinkResponse
