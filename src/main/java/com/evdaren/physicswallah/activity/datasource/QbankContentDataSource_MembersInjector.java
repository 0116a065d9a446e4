/*
 * Injects the NetworkManager into QbankContentDataSource's public field. create and the
 * constructor both just keep the Provider. injectMembers requests an instance from it and passes
 * it to injectNetworkManager, which assigns the field without any checks.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QbankContentDataSource_MembersInjector implements MembersInjector<QbankContentDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public QbankContentDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QbankContentDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QbankContentDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QbankContentDataSource instance) {
    // One get() per injected object; the provider's binding decides whether the same instance
    // comes back each time.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Ties this method to the exact field it writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.QbankContentDataSource.networkManager")
  public static void injectNetworkManager(QbankContentDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
