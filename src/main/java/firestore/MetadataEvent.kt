package firestore

import listeners.ListenerEvent
import media.Metadata
import player.PlayerListener

/**
 * Tells a player listener of new metadata; kind 8 is the metadata callback.
 */
class MetadataEvent(val metadata: Metadata?, val kind: Int) : ListenerEvent {
    override fun invoke(listener: Any) {
        if (kind == 8) (listener as PlayerListener).onMetadata(metadata)
    }
}
