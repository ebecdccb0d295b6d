package support

import auth.User
import local.SqlPersistence
import mutation.MutationBatch

/**
 * A client, a function and a queue handed on together. A transaction job holds its RemoteClient,
 * TaskFunction and AsyncQueue; a user's mutation queue holds the SqlPersistence, the User and the user's
 * index, and [batches] reads that user's pending batches.
 */
class CompositeHolder(val client: Any?, val function: Any?, val queue: Any?) {
    fun batches(): ArrayList<MutationBatch> {
        val batches = ArrayList<MutationBatch>()
        (client as SqlPersistence).query(
            "SELECT batch_id, path, contents FROM mutations WHERE uid = ? ORDER BY batch_id, rowid",
            (function as User).uid.orEmpty()
        ).forEach {
            val id = it.getInt(0)
            if (batches.lastOrNull()?.batchId != id) batches.add(MutationBatch(id, LinkedHashMap()))
            batches.last().writes[it.getString(1)] = it.getString(2)
        }
        return batches
    }
}
