/*
 * Fills BooksViewModel's dependencies through Dagger's MembersInjector contract. injectMembers
 * pulls one value from each of the two providers in order and passes it to the matching static
 * inject method. Only the NetworkManager is assigned to the view model. The SharedPrefsManager
 * step keeps nothing.
 */
package com.evdaren.physicswallah.viewmodel;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.managers.SharedPrefsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

public final class BooksViewModel_MembersInjector implements MembersInjector<BooksViewModel> {
  /**
   * Queried once per injectMembers call; sharing across view models depends only on how the
   * component scopes it.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public BooksViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * Static entry point used by the component; it behaves exactly like the constructor.
   */
  public static MembersInjector<BooksViewModel> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new BooksViewModel_MembersInjector(networkManagerProvider, sharedPrefsManagerProvider);
  }

  @Override
  public void injectMembers(BooksViewModel instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.BooksViewModel.networkManager")
  public static void injectNetworkManager(BooksViewModel instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.BooksViewModel.sharedPrefsManager")
  public static void injectSharedPrefsManager(BooksViewModel instance,
      SharedPrefsManager sharedPrefsManager) {
    Objects.requireNonNull(instance);
  }
}
