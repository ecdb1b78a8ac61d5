/*
 * Implements RegisterComp: the Builder requires a RegisterModule, and injecting a RegisterFragment
 * builds a RegisterPresentor from the module's view provider and sets it on the fragment.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.RegisterModule;
import com.pelnerex.di.modules.RegisterModule_GetRegisterPresentorFactory;
import com.pelnerex.di.modules.RegisterModule_GetRegisterViewFactory;
import com.pelnerex.fragments.onboard.register.RegisterFragment;
import com.pelnerex.fragments.onboard.register.RegisterFragment_MembersInjector;
import com.pelnerex.fragments.onboard.register.RegisterPresentor;

import dagger.internal.Preconditions;

public final class DaggerRegisterComp implements RegisterComp {
  private RegisterModule registerModule;

  private DaggerRegisterComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterPresentor getRegisterPresentor() {
    // Makes two module calls per request: the register view is produced first and then passed into
    // the presenter provider, which is invoked on the same module.
    return RegisterModule_GetRegisterPresentorFactory.proxyGetRegisterPresentor(registerModule, RegisterModule_GetRegisterViewFactory.proxyGetRegisterView(registerModule));
  }

  private void initialize(final Builder builder) {
    this.registerModule = builder.registerModule;
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // The member injector method here is injectRegisterPresntor; the presenter comes from a fresh
    // getRegisterPresentor() call for each fragment.
    RegisterFragment_MembersInjector.injectRegisterPresntor(instance, getRegisterPresentor());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private Builder() {
    }

    public RegisterComp build() {
      // A missing module surfaces as IllegalStateException at build() rather than as a failure
      // inside inject.
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComp(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }
  }
}
