package webviewproxy

/**
 * Host side of the JavaScript channel proxy.
 */
open class ChannelProxyApi(val registrar: ProxyRegistrar)
