/*
 * Sets the networkManager field of a PurchasedBooksDataSource for Dagger. The provider passed to
 * the constructor is kept and read once per injectMembers call, and the result is written into the
 * instance's public field. The static injectNetworkManager performs the write alone, using
 * whatever value it receives.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PurchasedBooksDataSource_MembersInjector implements MembersInjector<PurchasedBooksDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public PurchasedBooksDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<PurchasedBooksDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Only stores the provider; no NetworkManager is created or fetched at this point.
    return new PurchasedBooksDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(PurchasedBooksDataSource instance) {
    // Reads the provider anew on each call, so whether instances share one object is decided by
    // the provider's binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource.networkManager")
  public static void injectNetworkManager(PurchasedBooksDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
