/*
 * Factory that supplies CompleteProfilePresentor objects from a CompleteProfileModule. get passes
 * through provideInstance to proxyGetPresentor, which calls getPresentor and checks the result for
 * null.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.completeprofile.CompleteProfilePresentor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteProfileModule_GetPresentorFactory implements Factory<CompleteProfilePresentor> {
  private final CompleteProfileModule module;

  public CompleteProfileModule_GetPresentorFactory(CompleteProfileModule module) {
    this.module = module;
  }

  @Override
  public CompleteProfilePresentor get() {
    // Nothing is cached, so each call makes a new presenter through the module.
    return provideInstance(module);
  }

  public static CompleteProfilePresentor provideInstance(CompleteProfileModule module) {
    return proxyGetPresentor(module);
  }

  public static CompleteProfileModule_GetPresentorFactory create(CompleteProfileModule module) {
    return new CompleteProfileModule_GetPresentorFactory(module);
  }

  public static CompleteProfilePresentor proxyGetPresentor(CompleteProfileModule instance) {
    // Throws a NullPointerException with this message if getPresentor returns null.
    return Preconditions.checkNotNull(instance.getPresentor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
