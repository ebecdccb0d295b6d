package video

/**
 * Told of a renderer's events by its event dispatcher.
 */
interface RendererListener
