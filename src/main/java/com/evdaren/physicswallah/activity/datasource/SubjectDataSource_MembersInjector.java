/*
 * Writes an injected NetworkManager into SubjectDataSource. The injector stores the Provider from
 * create or the constructor. injectMembers requests an instance from that provider and passes it
 * to injectNetworkManager, which assigns the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubjectDataSource_MembersInjector implements MembersInjector<SubjectDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public SubjectDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SubjectDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SubjectDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SubjectDataSource instance) {
    // get() runs for every object injected; the binding decides whether one instance is shared.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Names the exact field that this method assigns.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.SubjectDataSource.networkManager")
  public static void injectNetworkManager(SubjectDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
