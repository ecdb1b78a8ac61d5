/*
 * Implements CourseComp by taking a CourseModule from its Builder. On inject1 it asks the module
 * for a course view and an activity, feeds both into its presenter provider, and sets the result
 * on the CourseFragment.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.CourseModule;
import com.pelnerex.di.modules.CourseModule_GetActivityFactory;
import com.pelnerex.di.modules.CourseModule_GetCourseViewFactory;
import com.pelnerex.di.modules.CourseModule_GetpresentorFactory;
import com.pelnerex.fragments.dashboard.courses.CourseFragment;
import com.pelnerex.fragments.dashboard.courses.CourseFragment_MembersInjector;
import com.pelnerex.fragments.dashboard.courses.CoursePresentor;

import dagger.internal.Preconditions;

public final class DaggerCourseComp implements CourseComp {
  private CourseModule courseModule;

  private DaggerCourseComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CoursePresentor getCoursePresentor() {
    // Argument order is module, course view, activity; the view and activity providers run anew on
    // each call, so every injection repeats three module calls.
    return CourseModule_GetpresentorFactory.proxyGetpresentor(courseModule, CourseModule_GetCourseViewFactory.proxyGetCourseView(courseModule), CourseModule_GetActivityFactory.proxyGetActivity(courseModule));
  }

  private void initialize(final Builder builder) {
    this.courseModule = builder.courseModule;
  }

  @Override
  public void inject1(CourseFragment courseFragment) {
    injectCourseFragment(courseFragment);
  }

  private CourseFragment injectCourseFragment(CourseFragment instance) {
    // inject1 delegates here; the fragment is returned, but inject1 discards the return value.
    CourseFragment_MembersInjector.injectCoursePresentor(instance, getCoursePresentor());
    return instance;
  }

  public static final class Builder {
    private CourseModule courseModule;

    private Builder() {
    }

    public CourseComp build() {
      // Without a module, build() throws IllegalStateException naming CourseModule, before any
      // injection can happen.
      if (courseModule == null) {
        throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseComp(this);
    }

    public Builder courseModule(CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }
  }
}
