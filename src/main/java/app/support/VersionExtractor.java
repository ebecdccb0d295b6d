package app.support;

/** Picks which runtime value a RuntimeInfo reports. */
public interface VersionExtractor {
}
