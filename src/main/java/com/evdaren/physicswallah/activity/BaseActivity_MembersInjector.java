/*
 * Implements Dagger's MembersInjector for BaseActivity. It keeps one Provider per injected field,
 * and on injectMembers asks each for a value and writes it straight into the public field.
 * Providers are consulted only at injection time, once per field per call, in the fixed order
 * network, player, prefs, logger. The static inject methods let other code set a single field
 * directly.
 */
package com.evdaren.physicswallah.activity;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.analytics.EventLogger;
import com.evdaren.physicswallah.managers.SharedPrefsManager;
import com.evdaren.player.manager.PlayerManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Held unresolved; whether get() returns a shared or a fresh instance depends on the provider's
   * binding.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<PlayerManager> playerManagerProvider;

  public final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  public BaseActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // Only forwards to the constructor.
    return new BaseActivity_MembersInjector(networkManagerProvider, playerManagerProvider, sharedPrefsManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs here, so a provider that throws stops injection before the later fields are
    // set, leaving them null.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Names the field this method writes.
   */
  @InjectedFieldSignature("com.evdaren.physicswallah.activity.BaseActivity.networkManager")
  public static void injectNetworkManager(BaseActivity instance, NetworkManager networkManager) {
    // A plain assignment; calling it again overwrites the earlier value.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.BaseActivity.playerManager")
  public static void injectPlayerManager(BaseActivity instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.BaseActivity.sharedPrefsManager")
  public static void injectSharedPrefsManager(BaseActivity instance,
      SharedPrefsManager sharedPrefsManager) {
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  @InjectedFieldSignature("com.evdaren.physicswallah.activity.BaseActivity.eventLogger")
  public static void injectEventLogger(BaseActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
