/*
 * Factory that supplies ChangePasswordPresentor from the held ChangePasswordModule. get passes
 * through provideInstance to proxyGetChangePasswordPresentor, which calls the module and checks
 * the result for null.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.changepassword.ChangePasswordPresentor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_GetChangePasswordPresentorFactory implements Factory<ChangePasswordPresentor> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_GetChangePasswordPresentorFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordPresentor get() {
    // Nothing is cached here: each get runs the module method again, so each call returns a new
    // presenter.
    return provideInstance(module);
  }

  public static ChangePasswordPresentor provideInstance(ChangePasswordModule module) {
    return proxyGetChangePasswordPresentor(module);
  }

  public static ChangePasswordModule_GetChangePasswordPresentorFactory create(
      ChangePasswordModule module) {
    return new ChangePasswordModule_GetChangePasswordPresentorFactory(module);
  }

  public static ChangePasswordPresentor proxyGetChangePasswordPresentor(
      ChangePasswordModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getChangePasswordPresentor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
