/*
 * Sets the networkManager field of a NotificationDataSource for Dagger. The provider stored at
 * construction is read once on each injectMembers call, and its value is assigned directly to the
 * instance. The static injectNetworkManager does the assignment alone and can be called without
 * any provider.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationDataSource_MembersInjector implements MembersInjector<NotificationDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public NotificationDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<NotificationDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Wraps the provider only; nothing is resolved until injectMembers runs.
    return new NotificationDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDataSource instance) {
    // A fresh get() on every injection; whether one NetworkManager is shared across instances
    // depends on the provider's binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.NotificationDataSource.networkManager")
  public static void injectNetworkManager(NotificationDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
