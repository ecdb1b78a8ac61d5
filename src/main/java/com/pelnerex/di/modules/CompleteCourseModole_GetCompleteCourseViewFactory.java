/*
 * Factory that supplies the CompleteCourseView stored in a CompleteCourseModole. get passes
 * through provideInstance to proxyGetCompleteCourseView, which calls getCompleteCourseView and
 * checks the result.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.basic.roadmap.CompleteCourseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteCourseModole_GetCompleteCourseViewFactory implements Factory<CompleteCourseView> {
  private final CompleteCourseModole module;

  public CompleteCourseModole_GetCompleteCourseViewFactory(CompleteCourseModole module) {
    this.module = module;
  }

  @Override
  public CompleteCourseView get() {
    // Each call asks the module again, so it returns the view given to the module's constructor.
    return provideInstance(module);
  }

  public static CompleteCourseView provideInstance(CompleteCourseModole module) {
    return proxyGetCompleteCourseView(module);
  }

  public static CompleteCourseModole_GetCompleteCourseViewFactory create(CompleteCourseModole module) {
    return new CompleteCourseModole_GetCompleteCourseViewFactory(module);
  }

  public static CompleteCourseView proxyGetCompleteCourseView(CompleteCourseModole instance) {
    // Throws a NullPointerException with this message if that view is null.
    return Preconditions.checkNotNull(instance.getCompleteCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
