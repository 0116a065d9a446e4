/*
 * Writes the injected NetworkManager into PurchasedHBDataSource. The injector keeps the Provider
 * it was built with, whether built through create or the constructor. Each injectMembers call asks
 * that provider for an instance and passes it to injectNetworkManager, which assigns it directly
 * to the public field.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PurchasedHBDataSource_MembersInjector implements MembersInjector<PurchasedHBDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public PurchasedHBDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<PurchasedHBDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PurchasedHBDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(PurchasedHBDataSource instance) {
    // get() runs once per injected object; whether instances are shared depends on the provider's
    // binding, not on this class.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The annotation names the exact field that the static method below writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource.networkManager")
  public static void injectNetworkManager(PurchasedHBDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
