package webviewproxy

/**
 * Host side of the WebView client proxy.
 */
interface ClientProxyApi
