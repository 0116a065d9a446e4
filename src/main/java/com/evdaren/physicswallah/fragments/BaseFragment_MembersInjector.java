/*
 * Dagger MembersInjector for BaseFragment. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for an instance and writes it straight into the matching public
 * field. The constructor and the static create factory only store the providers. Nothing is
 * fetched until injectMembers runs, so each injection gets whatever each provider yields at that
 * moment. Each per-field static method can also be called alone, and its @InjectedFieldSignature
 * names the exact field it sets.
 */
package com.evdaren.physicswallah.fragments;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.analytics.EventLogger;
import com.evdaren.physicswallah.managers.SharedPrefsManager;
import com.evdaren.player.manager.PlayerManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<PlayerManager> playerManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  /**
   * Keeps the providers without calling them; create is the static entry point that builds the
   * same object.
   */
  public BaseFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new BaseFragment_MembersInjector(networkManagerProvider, playerManagerProvider, sharedPrefsManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are set in the order networkManager, playerManager, sharedPrefsManager, eventLogger.
    // If a provider's get throws, the fields after it stay unset.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.fragments.BaseFragment.networkManager")
  public static void injectNetworkManager(BaseFragment instance, NetworkManager networkManager) {
    // A direct field write works because BaseFragment's fields are public and this class is in the
    // same package.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.fragments.BaseFragment.playerManager")
  public static void injectPlayerManager(BaseFragment instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.fragments.BaseFragment.sharedPrefsManager")
  public static void injectSharedPrefsManager(BaseFragment instance,
      SharedPrefsManager sharedPrefsManager) {
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.fragments.BaseFragment.eventLogger")
  public static void injectEventLogger(BaseFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
