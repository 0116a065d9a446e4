/*
 * Dagger MembersInjector that sets the @Inject networkManager field of an AnnouncementDataSource,
 * taking the value from a Provider each time injectMembers runs.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AnnouncementDataSource_MembersInjector implements MembersInjector<AnnouncementDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public AnnouncementDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AnnouncementDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AnnouncementDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AnnouncementDataSource instance) {
    // get() is called anew for each instance, so whether instances share one NetworkManager
    // depends on the provider's scope.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes; being static, it can set a ready
   * NetworkManager without any Provider.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource.networkManager")
  public static void injectNetworkManager(AnnouncementDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
