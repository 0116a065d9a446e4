/*
 * Holds the status and account passed to the constructor and returns them unchanged from getStatus
 * and getAccount, as the result of adding a work account.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.WorkAccountApi;
import com.google.android.gms.common.api.Status;

public final class AddAccountResultImpl implements WorkAccountApi.AddAccountResult {

    public final Status status;
    public final Account account;

    public AddAccountResultImpl(Status status, Account account) {
        this.status = status;
        this.account = account;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

}
