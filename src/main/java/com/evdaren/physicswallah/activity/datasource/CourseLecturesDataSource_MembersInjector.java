/*
 * Dagger members injector that assigns networkManager on a CourseLecturesDataSource. create builds
 * one around a NetworkManager provider. injectMembers requests an instance from that provider on
 * every call and forwards it to the static injectNetworkManager, which writes the field directly;
 * that direct write is why the field is not private.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseLecturesDataSource_MembersInjector implements MembersInjector<CourseLecturesDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public CourseLecturesDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CourseLecturesDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CourseLecturesDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CourseLecturesDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Names, by fully qualified path, the field that injectNetworkManager writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.CourseLecturesDataSource.networkManager")
  public static void injectNetworkManager(CourseLecturesDataSource instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
