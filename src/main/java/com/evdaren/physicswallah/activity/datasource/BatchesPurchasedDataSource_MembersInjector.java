/*
 * Writes a NetworkManager into the networkManager field of a BatchesPurchasedDataSource. create
 * wraps a Provider in a new injector. injectMembers asks the provider for a value and hands it to
 * the static injectNetworkManager, which assigns the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatchesPurchasedDataSource_MembersInjector implements MembersInjector<BatchesPurchasedDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BatchesPurchasedDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BatchesPurchasedDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BatchesPurchasedDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BatchesPurchasedDataSource instance) {
    // get() is called on every injection, so sharing of one NetworkManager depends on how the
    // provider is bound.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource.networkManager")
  public static void injectNetworkManager(BatchesPurchasedDataSource instance,
      NetworkManager networkManager) {
    // Static, so the field can be set without an injector instance.
    instance.networkManager = networkManager;
  }
}
