/*
 * Adapts SharedPrefernceModule to Factory<SharedPreferences>: get() passes through provideInstance
 * to proxyProvideSharedPreferences, which calls module.provideSharedPreferences(). The static
 * methods resolve preferences straight from a module, and create builds a factory around one.
 */
package com.pelnerex.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves SharedPreferences from a SharedPrefernceModule. get() asks the module again on every
 * call.
 */
public final class SharedPrefernceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPrefernceModule module;

  public SharedPrefernceModule_ProvideSharedPreferencesFactory(SharedPrefernceModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(SharedPrefernceModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static SharedPrefernceModule_ProvideSharedPreferencesFactory create(SharedPrefernceModule module) {
    return new SharedPrefernceModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(SharedPrefernceModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // missing preferences object fails here rather than at its first use.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
