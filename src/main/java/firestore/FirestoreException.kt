package firestore

/**
 * A Firestore operation that failed.
 */
class FirestoreException(message: String) : Exception(message)
