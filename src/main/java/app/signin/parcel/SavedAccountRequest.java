package app.signin.parcel;

import android.os.Parcelable;

/** A request to save an account: its detail, name and a value. */
public final class SavedAccountRequest {
    public static final Parcelable.Creator<SavedAccountRequest> CREATOR = new ParcelCreator(10);

    public final ScopeRequestDetail detail;
    public final String name;
    public final int value;

    public SavedAccountRequest(ScopeRequestDetail detail, String name, int value) {
        this.detail = detail;
        this.name = name;
        this.value = value;
    }
}
