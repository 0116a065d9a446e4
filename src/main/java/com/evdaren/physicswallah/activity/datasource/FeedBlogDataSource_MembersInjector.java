/*
 * Sets the networkManager field of a FeedBlogDataSource for Dagger. The provider given to the
 * constructor is kept, and each injectMembers call reads it once and writes the result into the
 * instance. The static injectNetworkManager performs only that write and can be called with any
 * value.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBlogDataSource_MembersInjector implements MembersInjector<FeedBlogDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public FeedBlogDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<FeedBlogDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Wraps the provider without reading it; the lookup is deferred until injection.
    return new FeedBlogDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(FeedBlogDataSource instance) {
    // Reads the provider anew each time, so repeated injections may or may not get the same object
    // depending on its binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource.networkManager")
  public static void injectNetworkManager(FeedBlogDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
