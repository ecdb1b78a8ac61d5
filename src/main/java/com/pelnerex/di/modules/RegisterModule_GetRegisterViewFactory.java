/*
 * Supplies the RegisterView that RegisterModule.getRegisterView returns, through the chain get,
 * provideInstance and proxyGetRegisterView, holding no state besides the module.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_GetRegisterViewFactory implements Factory<RegisterView> {
  private final RegisterModule module;

  public RegisterModule_GetRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterView get() {
    return provideInstance(module);
  }

  public static RegisterView provideInstance(RegisterModule module) {
    return proxyGetRegisterView(module);
  }

  public static RegisterModule_GetRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_GetRegisterViewFactory(module);
  }

  public static RegisterView proxyGetRegisterView(RegisterModule instance) {
    // The module is asked on every call, and a null return throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.getRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
