package com.pelrora.freebetsCardList.impl.domain.usecases

// Keeps the reply timeout below 3600.
fun getSafeReplyTimeout(replyTimeout: Long): Long {
	// Values of 3600 and above become 3599; smaller ones, negatives included, pass unchanged.
	return if (replyTimeout >= 3600) {
		3599
	} else {
		replyTimeout
	}
}
