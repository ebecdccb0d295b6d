package model;

/** A document as change events carry it. */
public interface Document {
}
