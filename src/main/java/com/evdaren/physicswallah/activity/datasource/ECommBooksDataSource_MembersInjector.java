/*
 * Dagger members injector for ECommBooksDataSource. create stores a NetworkManager provider. Every
 * injectMembers call asks the provider for an instance and hands it to the static
 * injectNetworkManager, which assigns the field directly, so the field must stay non-private.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ECommBooksDataSource_MembersInjector implements MembersInjector<ECommBooksDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public ECommBooksDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ECommBooksDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ECommBooksDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ECommBooksDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Records the fully qualified field that injectNetworkManager writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource.networkManager")
  public static void injectNetworkManager(ECommBooksDataSource instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
