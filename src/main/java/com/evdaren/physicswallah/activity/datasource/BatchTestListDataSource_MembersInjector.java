/*
 * Dagger MembersInjector that sets the @Inject networkManager field of a BatchTestListDataSource
 * from a Provider each time injectMembers runs.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatchTestListDataSource_MembersInjector implements MembersInjector<BatchTestListDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BatchTestListDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BatchTestListDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BatchTestListDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BatchTestListDataSource instance) {
    // get() is called anew per instance, so sharing one NetworkManager across instances depends on
    // the provider's scope.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The annotation names the field written; static so a ready NetworkManager can be set without
   * any Provider.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource.networkManager")
  public static void injectNetworkManager(BatchTestListDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
