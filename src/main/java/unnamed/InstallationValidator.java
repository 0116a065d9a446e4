/*
 * Contract that decides whether a failure may be retried and whether an installation entry counts
 * as registered.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationValidator {

    boolean isRetryable(Exception exception);

    boolean isRegistered(PersistedInstallationEntry installationEntry);

}
