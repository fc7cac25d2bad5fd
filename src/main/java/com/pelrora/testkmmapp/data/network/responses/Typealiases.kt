package com.pelrora.testkmmapp.data.network.responses
