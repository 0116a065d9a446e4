/*
 * Sets the networkManager field of a LiveChatDataSource for Dagger. The stored provider is read
 * once on each injectMembers call and its value assigned to the instance. The static
 * injectNetworkManager skips the provider and writes whatever value it is passed.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveChatDataSource_MembersInjector implements MembersInjector<LiveChatDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public LiveChatDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<LiveChatDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Only wraps the provider; nothing is looked up yet.
    return new LiveChatDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(LiveChatDataSource instance) {
    // A new get() on each injection; whether instances share one object depends on the provider's
    // binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.LiveChatDataSource.networkManager")
  public static void injectNetworkManager(LiveChatDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
