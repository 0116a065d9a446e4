/*
 * Writes a NetworkManager into the networkManager field of a BatchesFilteredDataSource. create
 * wraps a Provider in a new injector. injectMembers asks that provider for a value and passes it
 * to the static injectNetworkManager, which sets the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatchesFilteredDataSource_MembersInjector implements MembersInjector<BatchesFilteredDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BatchesFilteredDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BatchesFilteredDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BatchesFilteredDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BatchesFilteredDataSource instance) {
    // get() is called again on each injection, so whether data sources share one NetworkManager
    // depends on how the provider is bound.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource.networkManager")
  public static void injectNetworkManager(BatchesFilteredDataSource instance,
      NetworkManager networkManager) {
    // Static and direct, so it can set the field without an injector instance.
    instance.networkManager = networkManager;
  }
}
