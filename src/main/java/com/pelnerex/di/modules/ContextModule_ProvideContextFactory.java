/*
 * Adapts ContextModule to Dagger's Factory<Context>: get() calls provideInstance, which calls
 * proxyProvideContext, which calls module.provideContext() and checks the result. The two static
 * methods let callers resolve a context from a module without building a factory object.
 */
package com.pelnerex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the context from a ContextModule. get() asks the module again on every call.
 */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ContextModule module) {
    return proxyProvideContext(module);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(ContextModule instance) {
    // A null from provideContext() throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
