/*
 * Writes a NetworkManager into the networkManager field of a CourseConceptDataSource. create wraps
 * a Provider in a new injector. injectMembers gets a value from the provider and passes it to the
 * static injectNetworkManager, which sets the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseConceptDataSource_MembersInjector implements MembersInjector<CourseConceptDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public CourseConceptDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CourseConceptDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CourseConceptDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CourseConceptDataSource instance) {
    // A fresh get() runs on each injection, so sharing of one NetworkManager depends on how the
    // provider is bound.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource.networkManager")
  public static void injectNetworkManager(CourseConceptDataSource instance,
      NetworkManager networkManager) {
    // Static, so it needs no injector instance.
    instance.networkManager = networkManager;
  }
}
