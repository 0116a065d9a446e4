package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected NetworkManager field of a TopicsDataSource from a Provider that is supplied
 * once and kept. Each injectMembers call gets one instance from the provider and passes it to the
 * static injectNetworkManager, which writes the public field directly. The static method also
 * works alone for any instance.
 */
public final class TopicsDataSource_MembersInjector implements MembersInjector<TopicsDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public TopicsDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<TopicsDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new TopicsDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(TopicsDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.TopicsDataSource.networkManager")
  public static void injectNetworkManager(TopicsDataSource instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
