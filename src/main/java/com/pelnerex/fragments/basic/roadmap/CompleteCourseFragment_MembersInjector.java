/*
 * Fills a CompleteCourseFragment's completeCoursePresntor field from a CompleteCoursePresntor
 * provider. injectMembers takes one instance per call and hands it to the static
 * injectCompleteCoursePresntor, which only assigns it, so the field cannot be private.
 */
package com.pelnerex.fragments.basic.roadmap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteCourseFragment_MembersInjector implements MembersInjector<CompleteCourseFragment> {
  private final Provider<CompleteCoursePresntor> completeCoursePresntorProvider;

  public CompleteCourseFragment_MembersInjector(
      Provider<CompleteCoursePresntor> completeCoursePresntorProvider) {
    this.completeCoursePresntorProvider = completeCoursePresntorProvider;
  }

  public static MembersInjector<CompleteCourseFragment> create(
      Provider<CompleteCoursePresntor> completeCoursePresntorProvider) {
    return new CompleteCourseFragment_MembersInjector(completeCoursePresntorProvider);
  }

  @Override
  public void injectMembers(CompleteCourseFragment instance) {
    // Calling this again replaces the field with whatever the provider returns next.
    injectCompleteCoursePresntor(instance, completeCoursePresntorProvider.get());
  }

  public static void injectCompleteCoursePresntor(CompleteCourseFragment instance,
      CompleteCoursePresntor completeCoursePresntor) {
    instance.completeCoursePresntor = completeCoursePresntor;
  }
}
