/*
 * Dagger MembersInjector that sets the @Inject networkManager field of a BatchesAllDataSource from
 * a Provider each time injectMembers runs.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatchesAllDataSource_MembersInjector implements MembersInjector<BatchesAllDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BatchesAllDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BatchesAllDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BatchesAllDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BatchesAllDataSource instance) {
    // get() is called anew per instance, so sharing one NetworkManager depends on the provider's
    // scope.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The annotation names the field written; static so a ready NetworkManager can be set without
   * any Provider.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource.networkManager")
  public static void injectNetworkManager(BatchesAllDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
