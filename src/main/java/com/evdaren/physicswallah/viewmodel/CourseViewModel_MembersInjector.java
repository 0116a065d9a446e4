/*
 * Fills the networkManager field of a CourseViewModel through Dagger's MembersInjector contract.
 * The component creates it with a NetworkManager provider. injectMembers pulls one value from that
 * provider and assigns it through the static helper.
 */
package com.evdaren.physicswallah.viewmodel;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseViewModel_MembersInjector implements MembersInjector<CourseViewModel> {
  public final Provider<NetworkManager> networkManagerProvider;

  /**
   * Stores the provider as given; nothing is fetched until injectMembers runs.
   */
  public CourseViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CourseViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CourseViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CourseViewModel instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.viewmodel.CourseViewModel.networkManager")
  public static void injectNetworkManager(CourseViewModel instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
