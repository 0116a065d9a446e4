/*
 * Fills the @Inject NetworkManager field of QbankChaptersDataSource. The injector stores a
 * Provider, supplied either to create or to the constructor. injectMembers calls get() on that
 * provider for each object it is given and passes the result to the static injectNetworkManager,
 * which only assigns the field.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QbankChaptersDataSource_MembersInjector implements MembersInjector<QbankChaptersDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public QbankChaptersDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QbankChaptersDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QbankChaptersDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QbankChaptersDataSource instance) {
    // A fresh get() is made for each instance; the provider's binding decides whether instances
    // are shared.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Marks which field this method sets, by its fully qualified name.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource.networkManager")
  public static void injectNetworkManager(QbankChaptersDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
