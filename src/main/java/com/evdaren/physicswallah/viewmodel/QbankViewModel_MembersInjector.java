/*
 * Copies Dagger-provided objects into a QbankViewModel. injectMembers takes one object from each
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
 * Dagger members injector for QbankViewModel. It assigns the fields directly, so they need to stay
 * visible from this package.
 */
public final class QbankViewModel_MembersInjector implements MembersInjector<QbankViewModel> {
  /**
   * Queried on every injectMembers call, so its binding decides whether view models share one
   * NetworkManager.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public QbankViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached.
   */
  public static MembersInjector<QbankViewModel> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new QbankViewModel_MembersInjector(networkManagerProvider, sharedPrefsManagerProvider);
  }

  @Override
  public void injectMembers(QbankViewModel instance) {
    // Both providers are resolved on every injection, network manager first, then shared prefs.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.QbankViewModel.networkManager")
  public static void injectNetworkManager(QbankViewModel instance, NetworkManager networkManager) {
    // Overwrites any earlier value, so a second injection replaces the network manager.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.QbankViewModel.sharedPrefsManager")
  public static void injectSharedPrefsManager(QbankViewModel instance,
      SharedPrefsManager sharedPrefsManager) {
  }
}
