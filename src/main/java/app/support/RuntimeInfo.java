package app.support;

/** A named runtime value, such as the target SDK or the installer, that a component reports. */
public final class RuntimeInfo {
    public final String name;
    public final String version;

    public RuntimeInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
