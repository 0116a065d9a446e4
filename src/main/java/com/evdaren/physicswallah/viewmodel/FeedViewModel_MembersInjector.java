/*
 * Fills the single injectable field of a FeedViewModel that already exists. injectMembers asks the
 * provider for a NetworkManager and passes it to the static injectNetworkManager method. That
 * method assigns the field directly and can also be called on its own.
 */
package com.evdaren.physicswallah.viewmodel;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedViewModel_MembersInjector implements MembersInjector<FeedViewModel> {
  public final Provider<NetworkManager> networkManagerProvider;

  public FeedViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<FeedViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new FeedViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(FeedViewModel instance) {
    // The provider is asked on each call, so re-injecting the same instance can replace its
    // manager.
    FeedViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.FeedViewModel.networkManager")
  public static void injectNetworkManager(FeedViewModel instance,
      NetworkManager networkManager) {
    // Direct assignment, so FeedViewModel.networkManager must remain accessible from this package.
    instance.networkManager = networkManager;
  }
}
