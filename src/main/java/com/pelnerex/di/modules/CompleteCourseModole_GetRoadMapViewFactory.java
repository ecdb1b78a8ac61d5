/*
 * Factory that supplies the RoadMapView stored in a CompleteCourseModole. get, provideInstance and
 * proxyGetRoadMapView each delegate to the next, and the last one calls getRoadMapView.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.basic.roadmap.RoadMapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteCourseModole_GetRoadMapViewFactory implements Factory<RoadMapView> {
  private final CompleteCourseModole module;

  public CompleteCourseModole_GetRoadMapViewFactory(CompleteCourseModole module) {
    this.module = module;
  }

  @Override
  public RoadMapView get() {
    return provideInstance(module);
  }

  public static RoadMapView provideInstance(CompleteCourseModole module) {
    return proxyGetRoadMapView(module);
  }

  public static CompleteCourseModole_GetRoadMapViewFactory create(CompleteCourseModole module) {
    return new CompleteCourseModole_GetRoadMapViewFactory(module);
  }

  public static RoadMapView proxyGetRoadMapView(CompleteCourseModole instance) {
    // Throws a NullPointerException with this message if the module holds a null RoadMapView.
    return Preconditions.checkNotNull(instance.getRoadMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
