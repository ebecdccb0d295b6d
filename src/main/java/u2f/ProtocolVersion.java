package u2f;

import android.os.Parcelable;

import app.fido.parcel.TypedParcelCreator;

/** FIDO U2F protocol version, held as its published version string. */
public enum ProtocolVersion {
    V1("U2F_V1"),
    V2("U2F_V2");

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ProtocolVersion> CREATOR = new TypedParcelCreator(27);

    public final String value;

    ProtocolVersion(final String value) {
        this.value = value;
    }

    /** The version whose value is the given string. */
    public static ProtocolVersion fromString(final String value) throws UnsupportedProtocolException {
        for (final var version : values()) {
            if (version.value.equals(value)) return version;
        }
        throw new UnsupportedProtocolException(value);
    }
}
