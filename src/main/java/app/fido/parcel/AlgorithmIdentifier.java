package app.fido.parcel;

import android.os.Parcelable;

/** COSE algorithm identifier of a public key credential, held as its registered code. */
public enum AlgorithmIdentifier {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    PS384(-38),
    PS512(-39),
    RS256(-257),
    RS384(-258),
    RS512(-259),
    RS1(-65535);

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AlgorithmIdentifier> CREATOR = new TypedParcelCreator(18);

    public final int code;

    AlgorithmIdentifier(final int code) {
        this.code = code;
    }

    /** The algorithm whose code is the given one. */
    public static AlgorithmIdentifier fromCode(final int code) throws UnsupportedAlgorithmException {
        for (final var algorithm : values()) {
            if (algorithm.code == code) return algorithm;
        }
        throw new UnsupportedAlgorithmException(code);
    }
}
