/*
 * Factory that supplies the CourseView stored in a CourseModule. get, provideInstance and
 * proxyGetCourseView each delegate to the next, and the last one calls getCourseView.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.dashboard.courses.CourseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_GetCourseViewFactory implements Factory<CourseView> {
  private final CourseModule module;

  public CourseModule_GetCourseViewFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseView get() {
    return provideInstance(module);
  }

  public static CourseView provideInstance(CourseModule module) {
    return proxyGetCourseView(module);
  }

  public static CourseModule_GetCourseViewFactory create(CourseModule module) {
    return new CourseModule_GetCourseViewFactory(module);
  }

  public static CourseView proxyGetCourseView(CourseModule instance) {
    // Throws a NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(instance.getCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
