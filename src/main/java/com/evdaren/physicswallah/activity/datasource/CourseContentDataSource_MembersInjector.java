/*
 * Dagger members injector that fills the networkManager field of a CourseContentDataSource. create
 * wraps a NetworkManager provider. Each injectMembers call takes one instance from that provider
 * and passes it to the static injectNetworkManager, which assigns the field directly, so that
 * field must stay non-private.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseContentDataSource_MembersInjector implements MembersInjector<CourseContentDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public CourseContentDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CourseContentDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CourseContentDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CourseContentDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Records the fully qualified name of the field that the method below writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.CourseContentDataSource.networkManager")
  public static void injectNetworkManager(CourseContentDataSource instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
