/*
 * Injects NetworkManager into QbankTopicsDataSource. The injector keeps the Provider passed to
 * create or the constructor. injectMembers fetches an instance from it and hands that instance to
 * injectNetworkManager, which writes the public field.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QbankTopicsDataSource_MembersInjector implements MembersInjector<QbankTopicsDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public QbankTopicsDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QbankTopicsDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QbankTopicsDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QbankTopicsDataSource instance) {
    // One get() per object; whether the instance is shared is up to the provider's binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Identifies the field written below by its full name.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.QbankTopicsDataSource.networkManager")
  public static void injectNetworkManager(QbankTopicsDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
