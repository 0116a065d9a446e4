/*
 * Supplies PlayerManager to Dagger by delegating to the module's provider method, and fails with
 * NullPointerException if that method returns null.
 */
package com.evdaren.physicswallah.module;

import com.evdaren.player.manager.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_GetPlayerManagerFactory implements Factory<PlayerManager> {
  public final PlayerModule module;

  public PlayerModule_GetPlayerManagerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public PlayerManager get() {
    // Calls the module on every invocation; nothing in this class caches the result.
    return getPlayerManager(module);
  }

  public static PlayerModule_GetPlayerManagerFactory create(PlayerModule module) {
    return new PlayerModule_GetPlayerManagerFactory(module);
  }

  /**
   * Static, so it can be called without a factory object. checkNotNull throws with the given
   * message when the provider returns null.
   */
  public static PlayerManager getPlayerManager(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.getPlayerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
