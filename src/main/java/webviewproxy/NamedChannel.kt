package webviewproxy

/**
 * A JavaScript channel registered under its name.
 */
class NamedChannel(val name: String, val api: ChannelProxyApi)
