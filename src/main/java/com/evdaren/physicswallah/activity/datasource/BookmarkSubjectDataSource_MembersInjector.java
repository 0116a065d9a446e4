/*
 * Writes a NetworkManager into the networkManager field of a BookmarkSubjectDataSource. create
 * builds an injector around a Provider. injectMembers fetches a value from it and passes it to the
 * static injectNetworkManager, which assigns the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookmarkSubjectDataSource_MembersInjector implements MembersInjector<BookmarkSubjectDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BookmarkSubjectDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BookmarkSubjectDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BookmarkSubjectDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkSubjectDataSource instance) {
    // get() runs on every injection, so sharing of one NetworkManager depends on the provider's
    // binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource.networkManager")
  public static void injectNetworkManager(BookmarkSubjectDataSource instance,
      NetworkManager networkManager) {
    // Static, so it works without an injector instance.
    instance.networkManager = networkManager;
  }
}
