package client

/**
 * Whether the client can reach its backend.
 */
enum class OnlineState { UNKNOWN, ONLINE, OFFLINE }
