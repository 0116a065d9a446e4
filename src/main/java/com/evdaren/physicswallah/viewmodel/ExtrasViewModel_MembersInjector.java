/*
 * Fills the injectable fields of an ExtrasViewModel that already exists. It holds one provider for
 * NetworkManager and one for SharedPrefsManager. injectMembers asks each provider for a value, in
 * that order, and hands it to the static inject method for that type. The static methods are
 * public and static, so other code can call them directly.
 */
package com.evdaren.physicswallah.viewmodel;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.managers.SharedPrefsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

public final class ExtrasViewModel_MembersInjector implements MembersInjector<ExtrasViewModel> {
  /**
   * Read on every injectMembers call; whether the same instance comes back depends on the
   * provider's binding.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public ExtrasViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  public static MembersInjector<ExtrasViewModel> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    // Stores the providers only; no values are fetched here.
    return new ExtrasViewModel_MembersInjector(networkManagerProvider, sharedPrefsManagerProvider);
  }

  @Override
  public void injectMembers(ExtrasViewModel instance) {
    // The network manager is supplied first, then the shared-prefs manager.
    ExtrasViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    ExtrasViewModel_MembersInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.ExtrasViewModel.networkManager")
  public static void injectNetworkManager(ExtrasViewModel instance,
      NetworkManager networkManager) {
    // Assigns the @Inject field directly, so ExtrasViewModel.networkManager must stay accessible
    // from this package.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.ExtrasViewModel.sharedPrefsManager")
  public static void injectSharedPrefsManager(ExtrasViewModel instance,
      SharedPrefsManager sharedPrefsManager) {
    // Throws NullPointerException when instance is null.
    Objects.requireNonNull(instance);
  }
}
