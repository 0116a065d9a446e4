/*
 * Sets QbankSubjectDataSource's injected NetworkManager. The Provider given to create or the
 * constructor is kept. Each injectMembers call asks it for an instance and passes that instance to
 * injectNetworkManager, which assigns the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QbankSubjectDataSource_MembersInjector implements MembersInjector<QbankSubjectDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public QbankSubjectDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<QbankSubjectDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new QbankSubjectDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(QbankSubjectDataSource instance) {
    // get() runs once per injection; sharing depends on how the provider is bound.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Records which field the static method below fills.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource.networkManager")
  public static void injectNetworkManager(QbankSubjectDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
