package local

/**
 * What one garbage collection removed.
 */
class CollectionResults(val documentsRemoved: Int)
