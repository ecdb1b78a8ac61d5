/*
 * Fills CourseFragment.coursePresentor from a CoursePresentor provider. injectMembers obtains one
 * instance per call, and the static injectCoursePresentor stores it by direct assignment, which
 * needs the field to be non-private. create and the constructor only keep the provider.
 */
package com.pelnerex.fragments.dashboard.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CoursePresentor> coursePresentorProvider;

  public CourseFragment_MembersInjector(Provider<CoursePresentor> coursePresentorProvider) {
    this.coursePresentorProvider = coursePresentorProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<CoursePresentor> coursePresentorProvider) {
    return new CourseFragment_MembersInjector(coursePresentorProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    injectCoursePresentor(instance, coursePresentorProvider.get());
  }

  public static void injectCoursePresentor(CourseFragment instance,
      CoursePresentor coursePresentor) {
    instance.coursePresentor = coursePresentor;
  }
}
