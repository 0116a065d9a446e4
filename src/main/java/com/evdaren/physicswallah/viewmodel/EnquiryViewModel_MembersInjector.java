/*
 * Fills the injectable fields of an EnquiryViewModel that already exists. It holds two providers,
 * one for NetworkManager and one for SharedPrefsManager. injectMembers asks each provider for a
 * value, in that order, and passes it to the matching static inject method. Those static methods
 * can also be called directly, without an injector instance.
 */
package com.evdaren.physicswallah.viewmodel;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.managers.SharedPrefsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

public final class EnquiryViewModel_MembersInjector implements MembersInjector<EnquiryViewModel> {
  /**
   * Asked once for each injectMembers call, so each injection can receive a different instance if
   * the provider returns one.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public EnquiryViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  public static MembersInjector<EnquiryViewModel> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    // Just wraps the providers; nothing is fetched from them until injectMembers runs.
    return new EnquiryViewModel_MembersInjector(networkManagerProvider, sharedPrefsManagerProvider);
  }

  @Override
  public void injectMembers(EnquiryViewModel instance) {
    // The network manager is supplied first, then the shared-prefs manager.
    EnquiryViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    EnquiryViewModel_MembersInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.EnquiryViewModel.networkManager")
  public static void injectNetworkManager(EnquiryViewModel instance,
      NetworkManager networkManager) {
    // Writes straight into the field, so the field must stay non-private and be visible to this
    // package.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.EnquiryViewModel.sharedPrefsManager")
  public static void injectSharedPrefsManager(EnquiryViewModel instance,
      SharedPrefsManager sharedPrefsManager) {
    // Throws NullPointerException when instance is null.
    Objects.requireNonNull(instance);
  }
}
