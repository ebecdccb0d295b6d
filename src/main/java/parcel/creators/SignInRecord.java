package parcel.creators;

/** A sign-in entry: the registered key it is for and two strings, a session id and an id token. */
public final class SignInRecord {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(0);

    public final SignInInfo account;
    public final String sessionId;
    public final String idToken;

    public SignInRecord(final SignInInfo account, final String sessionId, final String idToken) {
        this.account = account;
        this.sessionId = sessionId;
        this.idToken = idToken;
    }
}
