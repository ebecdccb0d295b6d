package remote

/**
 * The client's link to the backend, whose documents [datastore] holds by path.
 */
class RemoteClient(val datastore: MutableMap<String, Any?>)
