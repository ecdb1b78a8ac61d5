/*
 * Factory that supplies the CompleteProfileView stored in a CompleteProfileModule. get,
 * provideInstance and proxyGetCompleteProfileView each delegate to the next, and the last one
 * calls getCompleteProfileView.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteProfileModule_GetCompleteProfileViewFactory implements Factory<CompleteProfileView> {
  private final CompleteProfileModule module;

  public CompleteProfileModule_GetCompleteProfileViewFactory(CompleteProfileModule module) {
    this.module = module;
  }

  @Override
  public CompleteProfileView get() {
    // Each call asks the module again, so it returns the view given to the module's constructor.
    return provideInstance(module);
  }

  public static CompleteProfileView provideInstance(CompleteProfileModule module) {
    return proxyGetCompleteProfileView(module);
  }

  public static CompleteProfileModule_GetCompleteProfileViewFactory create(
      CompleteProfileModule module) {
    return new CompleteProfileModule_GetCompleteProfileViewFactory(module);
  }

  public static CompleteProfileView proxyGetCompleteProfileView(CompleteProfileModule instance) {
    // Throws a NullPointerException with this message if that view is null.
    return Preconditions.checkNotNull(instance.getCompleteProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
