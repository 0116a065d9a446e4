/*
 * Writes a NetworkManager into the networkManager field of a ClassroomTopicDataSource. create
 * wraps a Provider in a new injector. injectMembers asks the provider for a value and hands it to
 * the static injectNetworkManager, which sets the public field directly.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassroomTopicDataSource_MembersInjector implements MembersInjector<ClassroomTopicDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public ClassroomTopicDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ClassroomTopicDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ClassroomTopicDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ClassroomTopicDataSource instance) {
    // get() runs on every injection, so whether data sources share a NetworkManager depends on the
    // provider's binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource.networkManager")
  public static void injectNetworkManager(ClassroomTopicDataSource instance,
      NetworkManager networkManager) {
    // Static, so usable without an injector instance.
    instance.networkManager = networkManager;
  }
}
