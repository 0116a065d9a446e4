/*
 * Fills the injected NetworkManager field of a UserActivityDataSource from a Provider that is
 * passed to the constructor and kept. Each injectMembers call takes one instance from that
 * provider and hands it to the static injectNetworkManager, which assigns the public field
 * directly. The static method can also be called by itself with any instance and any
 * NetworkManager.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserActivityDataSource_MembersInjector implements MembersInjector<UserActivityDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public UserActivityDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<UserActivityDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new UserActivityDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(UserActivityDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.UserActivityDataSource.networkManager")
  public static void injectNetworkManager(UserActivityDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
