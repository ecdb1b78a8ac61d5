/*
 * Implements AppComp by delegating each getter to a module passed in through Builder. Callers set
 * both modules on the builder and then call build; the setters reject null at once, and build
 * throws IllegalStateException if either module was never set. The private constructor copies both
 * references in initialize, after which getContext and getApplication call the module's provide
 * method through a factory's static proxy.
 */
package com.pelnerex.di.component;

import android.content.Context;

import com.pelnerex.PelneRexAppilcation;
import com.pelnerex.di.modules.ApplicationModule;
import com.pelnerex.di.modules.ApplicationModule_ProvideAppliationFactory;
import com.pelnerex.di.modules.ContextModule;
import com.pelnerex.di.modules.ContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;

/**
 * Holds only the two modules. Each request asks the module again; nothing is cached here.
 */
public final class DaggerAppComp implements AppComp {
  private ApplicationModule applicationModule;

  private ContextModule contextModule;

  private DaggerAppComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    this.contextModule = builder.contextModule;
  }

  @Override
  public Context getContext() {
    // The result is whatever ContextModule's provideContext returns for the module set on the
    // builder.
    return ContextModule_ProvideContextFactory.proxyProvideContext(contextModule);
  }

  @Override
  public PelneRexAppilcation getApplication() {
    return ApplicationModule_ProvideAppliationFactory.proxyProvideAppliation(applicationModule);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a built component never holds a null module.
     */
    public AppComp build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComp(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on a null argument, so a missing module fails
      // here instead of later at use.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
