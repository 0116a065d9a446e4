/*
 * Dagger MembersInjector that sets the @Inject networkManager field of a BatchExerciseDataSource
 * from a Provider each time injectMembers runs.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BatchExerciseDataSource_MembersInjector implements MembersInjector<BatchExerciseDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BatchExerciseDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BatchExerciseDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BatchExerciseDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BatchExerciseDataSource instance) {
    // get() is called anew per instance, so sharing one NetworkManager across instances depends on
    // the provider's scope.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The annotation names the field written; static so a ready NetworkManager can be set without
   * any Provider.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource.networkManager")
  public static void injectNetworkManager(BatchExerciseDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
