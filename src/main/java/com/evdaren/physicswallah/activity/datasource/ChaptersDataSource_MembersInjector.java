/*
 * Writes a NetworkManager into the networkManager field of a ChaptersDataSource. create wraps a
 * Provider. injectMembers gets a value from it and passes it to the static injectNetworkManager,
 * which sets the public field.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChaptersDataSource_MembersInjector implements MembersInjector<ChaptersDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public ChaptersDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ChaptersDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ChaptersDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ChaptersDataSource instance) {
    // The provider is asked again on every injection, so sharing depends on its binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.ChaptersDataSource.networkManager")
  public static void injectNetworkManager(ChaptersDataSource instance,
      NetworkManager networkManager) {
    // Static, so callable without an injector instance.
    instance.networkManager = networkManager;
  }
}
