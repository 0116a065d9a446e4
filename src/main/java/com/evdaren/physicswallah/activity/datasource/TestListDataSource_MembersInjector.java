/*
 * Fills the injected NetworkManager field of a TestListDataSource from a Provider that is passed
 * in and kept. Each injectMembers call takes one instance from the provider and hands it to the
 * static injectNetworkManager, which assigns the public field directly. The static method can also
 * be used alone with any instance and any NetworkManager.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TestListDataSource_MembersInjector implements MembersInjector<TestListDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public TestListDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<TestListDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new TestListDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(TestListDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.TestListDataSource.networkManager")
  public static void injectNetworkManager(TestListDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
