/*
 * Reuses PaymentsHistoryParser unchanged, including its account/payments path and routing.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

class PaymentsOrdersParser : PaymentsHistoryParser()
