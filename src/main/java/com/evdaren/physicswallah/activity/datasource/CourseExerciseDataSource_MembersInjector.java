/*
 * Dagger members injector that sets networkManager on a CourseExerciseDataSource. The static
 * create method wraps a NetworkManager provider. Each injectMembers call fetches one instance from
 * that provider and hands it to injectNetworkManager, which assigns the public field directly, so
 * the field cannot be made private.
 */
package com.evdaren.physicswallah.activity.datasource;

import com.evdaren.network.managers.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseExerciseDataSource_MembersInjector implements MembersInjector<CourseExerciseDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public CourseExerciseDataSource_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CourseExerciseDataSource> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CourseExerciseDataSource_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CourseExerciseDataSource instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Ties this method to the fully qualified field it assigns.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource.networkManager")
  public static void injectNetworkManager(CourseExerciseDataSource instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
