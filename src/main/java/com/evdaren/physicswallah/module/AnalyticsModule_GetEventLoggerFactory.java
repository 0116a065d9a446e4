/*
 * Supplies EventLogger to Dagger by delegating to the module's provider method, and fails with
 * NullPointerException if that method returns null.
 */
package com.evdaren.physicswallah.module;

import com.evdaren.physicswallah.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetEventLoggerFactory implements Factory<EventLogger> {
  public final AnalyticsModule module;

  public AnalyticsModule_GetEventLoggerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public EventLogger get() {
    // Calls the module on every invocation; nothing in this class caches the result.
    return getEventLogger(module);
  }

  public static AnalyticsModule_GetEventLoggerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_GetEventLoggerFactory(module);
  }

  /**
   * Static, so it can be called without a factory object. checkNotNull throws with the given
   * message when the provider returns null.
   */
  public static EventLogger getEventLogger(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.getEventLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
