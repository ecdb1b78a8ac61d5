/*
 * Implements CompleteProfileComp: a Builder takes the required CompleteProfileModule, and each
 * inject call asks that module for a presenter and hands it to the fragment's member injector.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.CompleteProfileModule;
import com.pelnerex.di.modules.CompleteProfileModule_GetPresentorFactory;
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment;
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCompleteProfileComp implements CompleteProfileComp {
  private CompleteProfileModule completeProfileModule;

  private DaggerCompleteProfileComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The only state is this module reference, copied once from the builder and reused by all
    // later injections.
    this.completeProfileModule = builder.completeProfileModule;
  }

  @Override
  public void inject(CompleteProfileFragment completeProfileFragment) {
    injectCompleteProfileFragment(completeProfileFragment);
  }

  private CompleteProfileFragment injectCompleteProfileFragment(
      CompleteProfileFragment instance) {
    // The presenter provider takes no other bindings, so the module's own method alone decides
    // what each fragment receives.
    CompleteProfileFragment_MembersInjector.injectCompleteProfilePresentor(instance, CompleteProfileModule_GetPresentorFactory.proxyGetPresentor(completeProfileModule));
    return instance;
  }

  public static final class Builder {
    private CompleteProfileModule completeProfileModule;

    private Builder() {
    }

    public CompleteProfileComp build() {
      if (completeProfileModule == null) {
        throw new IllegalStateException(CompleteProfileModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteProfileComp(this);
    }

    public Builder completeProfileModule(CompleteProfileModule completeProfileModule) {
      // Passing null throws NullPointerException immediately, so a builder that reaches build()
      // with a module holds a non-null one.
      this.completeProfileModule = Preconditions.checkNotNull(completeProfileModule);
      return this;
    }
  }
}
