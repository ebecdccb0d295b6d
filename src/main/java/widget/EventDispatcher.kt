package widget

/**
 * Holds the listener that events are dispatched to.
 */
class EventDispatcher(val target: Any?)
