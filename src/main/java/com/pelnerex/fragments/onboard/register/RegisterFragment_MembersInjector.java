/*
 * Fills RegisterFragment.registerPresntor from a RegisterPresentor provider, the same type
 * RegisterModule_GetRegisterPresentorFactory produces. injectMembers fetches one instance per call
 * and passes it to the static injectRegisterPresntor. That method assigns the field directly, so
 * the field must be non-private and reachable from this package.
 */
package com.pelnerex.fragments.onboard.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresentor> registerPresntorProvider;

  public RegisterFragment_MembersInjector(
      Provider<RegisterPresentor> registerPresntorProvider) {
    this.registerPresntorProvider = registerPresntorProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresentor> registerPresntorProvider) {
    return new RegisterFragment_MembersInjector(registerPresntorProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectRegisterPresntor(instance, registerPresntorProvider.get());
  }

  public static void injectRegisterPresntor(RegisterFragment instance,
      RegisterPresentor registerPresntor) {
    instance.registerPresntor = registerPresntor;
  }
}
