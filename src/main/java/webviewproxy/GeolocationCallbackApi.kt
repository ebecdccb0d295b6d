package webviewproxy

/**
 * Host side of GeolocationPermissions.Callback.
 */
class GeolocationCallbackApi
