package model;

/** A document in the local store, found by its key. */
public final class MutableDocument implements Document {
    public final DocumentKey key;

    public MutableDocument(DocumentKey key) {
        this.key = key;
    }
}
