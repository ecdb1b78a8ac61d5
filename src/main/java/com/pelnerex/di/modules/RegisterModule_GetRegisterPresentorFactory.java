/*
 * Supplies a RegisterPresentor built by RegisterModule from a RegisterView. get delegates to the
 * static provideInstance. That method first resolves the view from registerViewProvider and then
 * calls proxyGetRegisterPresentor, so the view exists before the module method runs. create and
 * the constructor only store the module and the provider.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.register.RegisterPresentor;
import com.pelnerex.fragments.onboard.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_GetRegisterPresentorFactory implements Factory<RegisterPresentor> {
  private final RegisterModule module;

  private final Provider<RegisterView> registerViewProvider;

  public RegisterModule_GetRegisterPresentorFactory(RegisterModule module,
      Provider<RegisterView> registerViewProvider) {
    this.module = module;
    this.registerViewProvider = registerViewProvider;
  }

  @Override
  public RegisterPresentor get() {
    // Each call fetches the view again and runs the module method anew; this class keeps no
    // instance of its own.
    return provideInstance(module, registerViewProvider);
  }

  public static RegisterPresentor provideInstance(RegisterModule module,
      Provider<RegisterView> registerViewProvider) {
    return proxyGetRegisterPresentor(module, registerViewProvider.get());
  }

  public static RegisterModule_GetRegisterPresentorFactory create(RegisterModule module,
      Provider<RegisterView> registerViewProvider) {
    return new RegisterModule_GetRegisterPresentorFactory(module, registerViewProvider);
  }

  public static RegisterPresentor proxyGetRegisterPresentor(RegisterModule instance,
      RegisterView registerView) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.getRegisterPresentor(registerView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
