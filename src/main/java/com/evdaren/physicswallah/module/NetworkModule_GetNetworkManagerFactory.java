/*
 * Supplies NetworkManager to Dagger by delegating to the module's provider method, and fails with
 * NullPointerException if that method returns null.
 */
package com.evdaren.physicswallah.module;

import com.evdaren.network.managers.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetNetworkManagerFactory implements Factory<NetworkManager> {
  public final NetworkModule module;

  public NetworkModule_GetNetworkManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkManager get() {
    // Calls the module on every invocation; nothing in this class caches the result.
    return getNetworkManager(module);
  }

  public static NetworkModule_GetNetworkManagerFactory create(NetworkModule module) {
    return new NetworkModule_GetNetworkManagerFactory(module);
  }

  /**
   * Static, so it can be called without a factory object. checkNotNull throws with the given
   * message when the provider returns null.
   */
  public static NetworkManager getNetworkManager(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.getNetworkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
