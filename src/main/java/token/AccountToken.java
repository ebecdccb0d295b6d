/*
 * Carries an account token as four public final fields that are set once by the constructor and
 * never reassigned.
 */
package token;

import android.accounts.Account;
import android.os.Parcelable;

import app.signin.parcel.ParcelCreator;

/** An account token: two ints, a text and the account. */
public final class AccountToken {
    /**
     * The Parcelable.Creator that turns parcels back into AccountToken instances.
     */
    public static final Parcelable.Creator<AccountToken> CREATOR = new ParcelCreator(22);

    public final int result;
    public final int secondValue;
    public final String text;
    public final Account account;

    public AccountToken(int result, int secondValue, String text, Account account) {
        this.result = result;
        this.secondValue = secondValue;
        this.text = text;
        this.account = account;
    }
}
