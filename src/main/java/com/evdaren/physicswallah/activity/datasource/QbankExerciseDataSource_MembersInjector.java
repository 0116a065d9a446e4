/*
 * Writes an injected NetworkManager into QbankExerciseDataSource. The injector holds the Provider
 * passed to create or to the constructor. injectMembers pulls an instance from that provider and
 * passes it to injectNetworkManager, a plain field assignment.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QbankExerciseDataSource_MembersInjector implements MembersInjector<QbankExerciseDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public QbankExerciseDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QbankExerciseDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QbankExerciseDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QbankExerciseDataSource instance) {
    // get() is called for every object injected; the provider's binding decides whether instances
    // are shared.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Names the target field in full, matching the assignment below.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.QbankExerciseDataSource.networkManager")
  public static void injectNetworkManager(QbankExerciseDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
