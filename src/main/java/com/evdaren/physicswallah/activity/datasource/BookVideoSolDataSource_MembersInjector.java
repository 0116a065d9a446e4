/*
 * Writes a NetworkManager into the networkManager field of a BookVideoSolDataSource. create wraps
 * a Provider in a new injector. injectMembers asks the provider for a value and passes it to the
 * static injectNetworkManager, which assigns the public field.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookVideoSolDataSource_MembersInjector implements MembersInjector<BookVideoSolDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BookVideoSolDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BookVideoSolDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BookVideoSolDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BookVideoSolDataSource instance) {
    // The provider is queried on each injection, so whether instances share a NetworkManager
    // depends on its binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource.networkManager")
  public static void injectNetworkManager(BookVideoSolDataSource instance,
      NetworkManager networkManager) {
    // Static, so usable without an injector instance.
    instance.networkManager = networkManager;
  }
}
