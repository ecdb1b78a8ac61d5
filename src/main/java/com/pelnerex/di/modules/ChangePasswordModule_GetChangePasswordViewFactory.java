/*
 * Factory that supplies the ChangePasswordView stored in the held ChangePasswordModule. get,
 * provideInstance and proxyGetChangePasswordView each delegate to the next, and the last one calls
 * getChangePasswordView.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.changepassword.ChangePasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_GetChangePasswordViewFactory implements Factory<ChangePasswordView> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_GetChangePasswordViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordView get() {
    // Each call asks the module again, so it returns whatever view the module was constructed
    // with.
    return provideInstance(module);
  }

  public static ChangePasswordView provideInstance(ChangePasswordModule module) {
    return proxyGetChangePasswordView(module);
  }

  public static ChangePasswordModule_GetChangePasswordViewFactory create(
      ChangePasswordModule module) {
    return new ChangePasswordModule_GetChangePasswordViewFactory(module);
  }

  public static ChangePasswordView proxyGetChangePasswordView(ChangePasswordModule instance) {
    // Throws a NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(instance.getChangePasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
