/*
 * Fills ChangePasswordFragment.changePasswordPresentor from a provider. injectMembers takes one
 * instance per call and passes it to the static injectChangePasswordPresentor, which assigns the
 * field directly, so the field cannot be private.
 */
package com.pelnerex.fragments.onboard.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresentor> changePasswordPresentorProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordPresentor> changePasswordPresentorProvider) {
    this.changePasswordPresentorProvider = changePasswordPresentorProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordPresentor> changePasswordPresentorProvider) {
    return new ChangePasswordFragment_MembersInjector(changePasswordPresentorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectChangePasswordPresentor(instance, changePasswordPresentorProvider.get());
  }

  public static void injectChangePasswordPresentor(ChangePasswordFragment instance,
      ChangePasswordPresentor changePasswordPresentor) {
    // There is no null check here: whatever the provider or a direct caller passes, null included,
    // lands in the field.
    instance.changePasswordPresentor = changePasswordPresentor;
  }
}
