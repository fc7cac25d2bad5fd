package com.tortavan.modules.celebrity.webview
