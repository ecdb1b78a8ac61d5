/*
 * Fills CompleteProfileFragment.completeProfilePresentor from a provider. injectMembers requests
 * one instance per call and passes it to the static injectCompleteProfilePresentor, which only
 * assigns the field, so the field must be non-private.
 */
package com.pelnerex.fragments.onboard.completeprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileFragment_MembersInjector implements MembersInjector<CompleteProfileFragment> {
  private final Provider<CompleteProfilePresentor> completeProfilePresentorProvider;

  public CompleteProfileFragment_MembersInjector(
      Provider<CompleteProfilePresentor> completeProfilePresentorProvider) {
    this.completeProfilePresentorProvider = completeProfilePresentorProvider;
  }

  public static MembersInjector<CompleteProfileFragment> create(
      Provider<CompleteProfilePresentor> completeProfilePresentorProvider) {
    return new CompleteProfileFragment_MembersInjector(completeProfilePresentorProvider);
  }

  @Override
  public void injectMembers(CompleteProfileFragment instance) {
    // The provider is consulted here rather than in the constructor, so it is not touched until a
    // fragment is actually injected.
    injectCompleteProfilePresentor(instance, completeProfilePresentorProvider.get());
  }

  public static void injectCompleteProfilePresentor(CompleteProfileFragment instance,
      CompleteProfilePresentor completeProfilePresentor) {
    instance.completeProfilePresentor = completeProfilePresentor;
  }
}
