/*
 * Dagger MembersInjector that sets the @Inject networkManager field of a BatchVideosDataSource
 * from a Provider each time injectMembers runs.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatchVideosDataSource_MembersInjector implements MembersInjector<BatchVideosDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BatchVideosDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BatchVideosDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BatchVideosDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BatchVideosDataSource instance) {
    // get() is called anew per instance, so sharing one NetworkManager depends on the provider's
    // scope.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The annotation names the field written; static so a ready NetworkManager can be set without
   * any Provider.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BatchVideosDataSource.networkManager")
  public static void injectNetworkManager(BatchVideosDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
