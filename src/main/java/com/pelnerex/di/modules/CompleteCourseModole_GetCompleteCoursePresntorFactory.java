/*
 * Factory that builds CompleteCoursePresntor objects. It holds a CompleteCourseModole and
 * providers for the view, the Activity and the RoadMapView. On each get, provideInstance reads one
 * value from each provider, and proxyGetCompleteCoursePresntor passes them to the module's
 * getCompleteCoursePresntor and checks the result for null. create and the constructor only store
 * the arguments and do no work until get is called.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.basic.roadmap.CompleteCoursePresntor;
import com.pelnerex.fragments.basic.roadmap.CompleteCourseView;
import com.pelnerex.fragments.basic.roadmap.RoadMapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteCourseModole_GetCompleteCoursePresntorFactory implements Factory<CompleteCoursePresntor> {
  private final CompleteCourseModole module;

  /**
   * Providers rather than fixed values, so each dependency is resolved at request time.
   */
  private final Provider<CompleteCourseView> completeCourseViewProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RoadMapView> roadMapViewProvider;

  public CompleteCourseModole_GetCompleteCoursePresntorFactory(CompleteCourseModole module,
      Provider<CompleteCourseView> completeCourseViewProvider, Provider<Activity> activityProvider,
      Provider<RoadMapView> roadMapViewProvider) {
    this.module = module;
    this.completeCourseViewProvider = completeCourseViewProvider;
    this.activityProvider = activityProvider;
    this.roadMapViewProvider = roadMapViewProvider;
  }

  @Override
  public CompleteCoursePresntor get() {
    // Nothing is cached: each get fetches the three dependencies again and makes a new presenter.
    return provideInstance(module, completeCourseViewProvider, activityProvider, roadMapViewProvider);
  }

  public static CompleteCoursePresntor provideInstance(CompleteCourseModole module,
      Provider<CompleteCourseView> completeCourseViewProvider, Provider<Activity> activityProvider,
      Provider<RoadMapView> roadMapViewProvider) {
    // Values are fetched in the order view, Activity, RoadMapView, matching the module method's
    // parameters. If any provider throws, the presenter is not built.
    return proxyGetCompleteCoursePresntor(module, completeCourseViewProvider.get(), activityProvider.get(), roadMapViewProvider.get());
  }

  public static CompleteCourseModole_GetCompleteCoursePresntorFactory create(
      CompleteCourseModole module, Provider<CompleteCourseView> completeCourseViewProvider,
      Provider<Activity> activityProvider, Provider<RoadMapView> roadMapViewProvider) {
    return new CompleteCourseModole_GetCompleteCoursePresntorFactory(module, completeCourseViewProvider, activityProvider, roadMapViewProvider);
  }

  public static CompleteCoursePresntor proxyGetCompleteCoursePresntor(CompleteCourseModole instance,
      CompleteCourseView completeCourseView, Activity activity, RoadMapView roadMapView) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getCompleteCoursePresntor(completeCourseView, activity, roadMapView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
