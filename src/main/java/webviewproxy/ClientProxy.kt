package webviewproxy

import android.webkit.WebViewClient

/**
 * A WebView client created for the other side.
 */
class ClientProxy(val api: ClientProxyApiImpl) : WebViewClient()
