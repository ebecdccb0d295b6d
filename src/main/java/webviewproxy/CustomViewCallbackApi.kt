package webviewproxy

/**
 * Host side of WebChromeClient.CustomViewCallback.
 */
class CustomViewCallbackApi
