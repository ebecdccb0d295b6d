package webviewproxy

/**
 * The WebView client proxy API of a registrar.
 */
class ClientProxyApiImpl(val registrar: ProxyRegistrar) : ClientProxyApi
