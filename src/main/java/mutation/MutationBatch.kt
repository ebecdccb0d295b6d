package mutation

import org.json.JSONObject

/**
 * A user's pending writes made together: document path to a JSON object of the fields to set, null for a
 * delete.
 */
class MutationBatch(val batchId: Int, val writes: MutableMap<String, String?>) {
    fun keys(): Set<String> = writes.keys

    /** Applies the writes to [docs], path to contents. */
    fun applyTo(docs: MutableMap<String, String?>) {
        for ((path, fields) in writes) {
            docs[path] = fields?.let {
                val doc = JSONObject(docs[path] ?: "{}")
                val set = JSONObject(it)
                for (name in set.keys()) doc.put(name, set.get(name))
                doc.toString()
            }
        }
    }
}
