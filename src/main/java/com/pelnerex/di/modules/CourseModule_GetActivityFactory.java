/*
 * Adapts CourseModule to Factory<Activity>: get() runs provideInstance and then proxyGetActivity,
 * ending in module.getActivity(). create and the constructor build the same factory around one
 * module.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the Activity held by CourseModule. Every get() returns that one instance.
 */
public final class CourseModule_GetActivityFactory implements Factory<Activity> {
  private final CourseModule module;

  public CourseModule_GetActivityFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(CourseModule module) {
    return proxyGetActivity(module);
  }

  public static CourseModule_GetActivityFactory create(CourseModule module) {
    return new CourseModule_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(CourseModule instance) {
    // A null activity from the module throws NullPointerException with this message, so nothing
    // null is injected.
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
