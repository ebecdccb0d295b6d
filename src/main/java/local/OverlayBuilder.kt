package local

import support.CompositeHolder

/**
 * Builds a user's overlays: the documents with the user's pending batches from [queue] applied in order,
 * saved to [overlays] and to the user's index.
 */
class OverlayBuilder(
    val documents: DocumentReader,
    val queue: CompositeHolder,
    val overlays: UserDocuments,
    val indexManager: UserDocuments
) {
    fun build(docs: Map<String, String?>) {
        val overlaid = LinkedHashMap(docs)
        for (batch in queue.batches()) batch.applyTo(overlaid)
        overlays.save(overlaid)
        indexManager.save(overlaid)
    }
}
