/*
 * Factory that supplies PelneRexAppilcation from the ApplicationModule it holds. get calls
 * provideInstance, which calls proxyProvideAppliation, which calls the module's provideAppliation
 * and checks the result.
 */
package com.pelnerex.di.modules;

import com.pelnerex.PelneRexAppilcation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppliationFactory implements Factory<PelneRexAppilcation> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppliationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PelneRexAppilcation get() {
    return provideInstance(module);
  }

  public static PelneRexAppilcation provideInstance(ApplicationModule module) {
    return proxyProvideAppliation(module);
  }

  public static ApplicationModule_ProvideAppliationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppliationFactory(module);
  }

  public static PelneRexAppilcation proxyProvideAppliation(ApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAppliation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
