package com.pelrora.freebetsCardList.impl.domain.store
