package sync;

/** What happened to a document. */
public enum ChangeType {
    ADDED,
    REMOVED,
    MODIFIED,
    METADATA
}
