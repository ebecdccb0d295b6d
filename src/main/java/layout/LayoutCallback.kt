package layout

import consumers.ValueConsumer

/**
 * Hands window layout info to its consumer.
 */
class LayoutCallback(val consumer: ValueConsumer)
