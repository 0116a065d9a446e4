/*
 * Sets the networkManager field of a FeedBlogDataSource3 for Dagger. The provider passed in at
 * construction is only stored; it is read once on each injectMembers call, and the value it
 * returns is written straight into the instance. The static injectNetworkManager does only the
 * write, so it also accepts a value that did not come from the provider.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBlogDataSource3_MembersInjector implements MembersInjector<FeedBlogDataSource3> {
  public final Provider<NetworkManager> networkManagerProvider;

  public FeedBlogDataSource3_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<FeedBlogDataSource3> create(
      Provider<NetworkManager> networkManagerProvider) {
    // No lookup happens here; the provider is wrapped and first read on injection.
    return new FeedBlogDataSource3_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(FeedBlogDataSource3 instance) {
    // get() runs on every injection, so whether instances share one NetworkManager depends on the
    // provider's binding, not on this class.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3.networkManager")
  public static void injectNetworkManager(FeedBlogDataSource3 instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
