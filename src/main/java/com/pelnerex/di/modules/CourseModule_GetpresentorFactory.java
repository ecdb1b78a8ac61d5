/*
 * Factory that builds CoursePresentor objects. It holds a CourseModule and providers for the
 * CourseView and the Activity. On each get, provideInstance reads both providers, and
 * proxyGetpresentor passes the values to the module's getpresentor and checks the result for null.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.dashboard.courses.CoursePresentor;
import com.pelnerex.fragments.dashboard.courses.CourseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_GetpresentorFactory implements Factory<CoursePresentor> {
  private final CourseModule module;

  /**
   * Providers are kept instead of values, so the view and Activity are fetched at the moment a
   * presenter is requested.
   */
  private final Provider<CourseView> courseViewProvider;

  private final Provider<Activity> activityProvider;

  public CourseModule_GetpresentorFactory(CourseModule module,
      Provider<CourseView> courseViewProvider, Provider<Activity> activityProvider) {
    this.module = module;
    this.courseViewProvider = courseViewProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CoursePresentor get() {
    // Each call fetches both dependencies again and makes a new presenter.
    return provideInstance(module, courseViewProvider, activityProvider);
  }

  public static CoursePresentor provideInstance(CourseModule module,
      Provider<CourseView> courseViewProvider, Provider<Activity> activityProvider) {
    // The view is fetched before the Activity, matching getpresentor's parameter order. If either
    // provider throws, the module is not called.
    return proxyGetpresentor(module, courseViewProvider.get(), activityProvider.get());
  }

  public static CourseModule_GetpresentorFactory create(CourseModule module,
      Provider<CourseView> courseViewProvider, Provider<Activity> activityProvider) {
    return new CourseModule_GetpresentorFactory(module, courseViewProvider, activityProvider);
  }

  public static CoursePresentor proxyGetpresentor(CourseModule instance, CourseView courseView,
      Activity activity) {
    // Throws a NullPointerException with this message if getpresentor returns null.
    return Preconditions.checkNotNull(instance.getpresentor(courseView, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
