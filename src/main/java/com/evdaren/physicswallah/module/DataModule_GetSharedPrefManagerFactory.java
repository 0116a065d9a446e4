/*
 * Supplies SharedPrefsManager to Dagger by delegating to the module's provider method, and fails
 * with NullPointerException if that method returns null.
 */
package com.evdaren.physicswallah.module;

import com.evdaren.physicswallah.managers.SharedPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetSharedPrefManagerFactory implements Factory<SharedPrefsManager> {
  public final DataModule module;

  public DataModule_GetSharedPrefManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefsManager get() {
    // Calls the module on every invocation; nothing in this class caches the result.
    return getSharedPrefManager(module);
  }

  public static DataModule_GetSharedPrefManagerFactory create(DataModule module) {
    return new DataModule_GetSharedPrefManagerFactory(module);
  }

  /**
   * Static, so it can be called without a factory object. checkNotNull throws with the given
   * message when the provider returns null.
   */
  public static SharedPrefsManager getSharedPrefManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.getSharedPrefManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
