/*
 * Wraps a document path in a key whose order is String.compareTo on the paths.
 */
package model;

/** A document's path, ordered by path. */
public final class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }
}
