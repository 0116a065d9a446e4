/*
 * Fills the injected NetworkManager field of a TestCategoryDataSource from a Provider that is
 * supplied at construction and kept. Each injectMembers call fetches one instance from that
 * provider and passes it to the static injectNetworkManager, which writes the public field
 * directly. The static method can also be called with any instance and any NetworkManager.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TestCategoryDataSource_MembersInjector implements MembersInjector<TestCategoryDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public TestCategoryDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<TestCategoryDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new TestCategoryDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(TestCategoryDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource.networkManager")
  public static void injectNetworkManager(TestCategoryDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
