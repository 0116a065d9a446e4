/*
 * Sets the networkManager field of a FeedCommentDataSource for Dagger. The provider stored at
 * construction is read once per injectMembers call, and the value goes straight into the
 * instance's public field. The static injectNetworkManager does the assignment alone, with no
 * provider involved.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedCommentDataSource_MembersInjector implements MembersInjector<FeedCommentDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public FeedCommentDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<FeedCommentDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Keeps the provider unread; resolution happens on each injection.
    return new FeedCommentDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(FeedCommentDataSource instance) {
    // Calls get() every time, so sharing of NetworkManager across instances follows the provider's
    // binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource.networkManager")
  public static void injectNetworkManager(FeedCommentDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
