/*
 * Factory that supplies the Activity stored in a CompleteCourseModole. get, provideInstance and
 * proxyGetActivity each delegate to the next, and the last one calls the module's getActivity.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteCourseModole_GetActivityFactory implements Factory<Activity> {
  private final CompleteCourseModole module;

  public CompleteCourseModole_GetActivityFactory(CompleteCourseModole module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(CompleteCourseModole module) {
    return proxyGetActivity(module);
  }

  public static CompleteCourseModole_GetActivityFactory create(CompleteCourseModole module) {
    return new CompleteCourseModole_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(CompleteCourseModole instance) {
    // Throws a NullPointerException with this message if the module holds a null Activity.
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
