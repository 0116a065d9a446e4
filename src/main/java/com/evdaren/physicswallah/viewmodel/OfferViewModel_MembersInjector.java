/*
 * Copies Dagger-provided objects into an OfferViewModel. injectMembers takes one object from each
 * provider and passes it to the matching static method. The static methods can also be called on
 * their own with an object that is already built, without going through a provider.
 */
package com.evdaren.physicswallah.viewmodel;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.managers.SharedPrefsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for OfferViewModel. It assigns the fields directly, so they need to stay
 * visible from this package.
 */
public final class OfferViewModel_MembersInjector implements MembersInjector<OfferViewModel> {
  /**
   * Queried on every injectMembers call, so its binding decides whether view models share one
   * NetworkManager.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public OfferViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached.
   */
  public static MembersInjector<OfferViewModel> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new OfferViewModel_MembersInjector(networkManagerProvider, sharedPrefsManagerProvider);
  }

  @Override
  public void injectMembers(OfferViewModel instance) {
    // Both providers are resolved on every injection, network manager first, then shared prefs.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.OfferViewModel.networkManager")
  public static void injectNetworkManager(OfferViewModel instance, NetworkManager networkManager) {
    // Overwrites any earlier value, so a second injection replaces the network manager.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.OfferViewModel.sharedPrefsManager")
  public static void injectSharedPrefsManager(OfferViewModel instance,
      SharedPrefsManager sharedPrefsManager) {
  }
}
