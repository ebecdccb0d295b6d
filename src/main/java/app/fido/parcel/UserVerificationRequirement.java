package app.fido.parcel;

import android.os.Parcelable;

/** WebAuthn user verification requirement, held as its published string. */
public enum UserVerificationRequirement {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UserVerificationRequirement> CREATOR = new TypedParcelCreator(3);

    public final String value;

    UserVerificationRequirement(final String value) {
        this.value = value;
    }

    /** The requirement whose value is the given string. */
    public static UserVerificationRequirement fromString(final String value) throws UserVerificationException {
        for (final var requirement : values()) {
            if (requirement.value.equals(value)) return requirement;
        }
        throw new UserVerificationException(value);
    }
}
