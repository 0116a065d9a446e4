/*
 * Dagger members injector for FeedBlogDataSource2. create wraps a NetworkManager provider.
 * injectMembers obtains one instance per call and passes it to the static injectNetworkManager,
 * which assigns the public field directly, so that field must remain non-private.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBlogDataSource2_MembersInjector implements MembersInjector<FeedBlogDataSource2> {
  public final Provider<NetworkManager> networkManagerProvider;

  public FeedBlogDataSource2_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<FeedBlogDataSource2> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new FeedBlogDataSource2_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(FeedBlogDataSource2 instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Identifies, by fully qualified name, the field this method assigns.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2.networkManager")
  public static void injectNetworkManager(FeedBlogDataSource2 instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
