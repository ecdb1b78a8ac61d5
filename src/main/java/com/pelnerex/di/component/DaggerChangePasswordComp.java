/*
 * Implements ChangePasswordComp: the Builder must receive a ChangePasswordModule before build(),
 * and inject then sets the fragment's presenter from that module.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.ChangePasswordModule;
import com.pelnerex.di.modules.ChangePasswordModule_GetChangePasswordPresentorFactory;
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordFragment;
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChangePasswordComp implements ChangePasswordComp {
  private ChangePasswordModule changePasswordModule;

  private DaggerChangePasswordComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module reference is kept for the component's lifetime and shared by every inject call.
    this.changePasswordModule = builder.changePasswordModule;
  }

  @Override
  public void inject(ChangePasswordFragment empty) {
    injectChangePasswordFragment(empty);
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    // The module's presenter method runs on every inject call and this class keeps no presenter,
    // so each fragment gets whatever the module returns at that moment.
    ChangePasswordFragment_MembersInjector.injectChangePasswordPresentor(instance, ChangePasswordModule_GetChangePasswordPresentorFactory.proxyGetChangePasswordPresentor(changePasswordModule));
    return instance;
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private Builder() {
    }

    public ChangePasswordComp build() {
      // A missing module is caught at build time with IllegalStateException naming the module
      // class, not later during injection.
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComp(this);
    }

    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }
  }
}
