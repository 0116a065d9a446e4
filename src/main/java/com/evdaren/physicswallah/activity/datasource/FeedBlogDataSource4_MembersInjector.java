/*
 * Sets the networkManager field of a FeedBlogDataSource4 for Dagger. The stored provider is read
 * once on each injectMembers call, and the value is assigned directly to the public field. Calling
 * the static injectNetworkManager alone skips the provider and writes whatever value it is given.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBlogDataSource4_MembersInjector implements MembersInjector<FeedBlogDataSource4> {
  public final Provider<NetworkManager> networkManagerProvider;

  public FeedBlogDataSource4_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<FeedBlogDataSource4> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Only wraps the provider; nothing is resolved until injectMembers runs.
    return new FeedBlogDataSource4_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(FeedBlogDataSource4 instance) {
    // A fresh get() on every call; whether instances share one value depends on the provider's
    // binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4.networkManager")
  public static void injectNetworkManager(FeedBlogDataSource4 instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
