/*
 * Sets the networkManager field of a MyEnquiriesDataSource for Dagger. The provider kept from
 * construction is read once per injectMembers call, and the value is written straight into the
 * public field. The static injectNetworkManager does only that write, with any value it is given.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyEnquiriesDataSource_MembersInjector implements MembersInjector<MyEnquiriesDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public MyEnquiriesDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<MyEnquiriesDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    // Stores the provider without reading it; lookup waits for injection.
    return new MyEnquiriesDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(MyEnquiriesDataSource instance) {
    // get() runs on each call, so whether instances share one NetworkManager follows the
    // provider's binding.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource.networkManager")
  public static void injectNetworkManager(MyEnquiriesDataSource instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
