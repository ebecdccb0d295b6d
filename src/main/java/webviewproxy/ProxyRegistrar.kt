package webviewproxy

/**
 * Holds the instance manager that the WebView proxy APIs share.
 */
class ProxyRegistrar {
    val instanceManager = InstanceManager()
}
