package app.fido.parcel;

import android.os.Parcelable;

/** WebAuthn authenticator selection criteria; isNull is null when the parcel left it out. */
public final class SelectionCriteria {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SelectionCriteria> CREATOR = new TypedParcelCreator(15);

    public final String data;
    public final Boolean isNull;
    public final String prompt;
    public final String sub;

    public SelectionCriteria(final String data, final Boolean isNull, final String prompt, final String sub) {
        this.data = data;
        this.isNull = isNull;
        this.prompt = prompt;
        this.sub = sub;
    }
}
