/*
 * Pairs one document with the kind of change made to it, both fixed once constructed.
 */
package sync;

import model.Document;

/** One change to a document. */
public final class DocumentChange {
    public final ChangeType type;
    public final Document document;

    public DocumentChange(ChangeType type, Document document) {
        this.type = type;
        this.document = document;
    }
}
