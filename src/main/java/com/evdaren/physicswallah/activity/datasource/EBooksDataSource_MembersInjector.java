/*
 * Dagger members injector for EBooksDataSource. create wraps a NetworkManager provider.
 * injectMembers pulls one instance per call and passes it to the static injectNetworkManager,
 * which sets the public field directly, so that field must remain non-private for the assignment
 * to compile.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EBooksDataSource_MembersInjector implements MembersInjector<EBooksDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public EBooksDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<EBooksDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new EBooksDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(EBooksDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Marks the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.EBooksDataSource.networkManager")
  public static void injectNetworkManager(EBooksDataSource instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
