/*
 * Factory that builds ChaptersPresntor objects. It holds the ChaptersModule and providers for the
 * view, the Activity and the RoadMapView. On each get, provideInstance pulls one value from each
 * provider, and proxyGetPresentor passes them to the module's getPresentor and checks the result.
 * Because these steps are static methods, they can also be used without a factory instance.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.basic.roadmap.ChaptersPresntor;
import com.pelnerex.fragments.basic.roadmap.ChaptersView;
import com.pelnerex.fragments.basic.roadmap.RoadMapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChaptersModule_GetPresentorFactory implements Factory<ChaptersPresntor> {
  private final ChaptersModule module;

  /**
   * Providers are stored instead of values, so each dependency is fetched when a presenter is
   * requested, not when the factory is created.
   */
  private final Provider<ChaptersView> chaptersViewProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RoadMapView> roadMapViewProvider;

  public ChaptersModule_GetPresentorFactory(ChaptersModule module,
      Provider<ChaptersView> chaptersViewProvider, Provider<Activity> activityProvider,
      Provider<RoadMapView> roadMapViewProvider) {
    this.module = module;
    this.chaptersViewProvider = chaptersViewProvider;
    this.activityProvider = activityProvider;
    this.roadMapViewProvider = roadMapViewProvider;
  }

  @Override
  public ChaptersPresntor get() {
    // Each call fetches fresh values from the three providers and asks the module for a new
    // presenter.
    return provideInstance(module, chaptersViewProvider, activityProvider, roadMapViewProvider);
  }

  public static ChaptersPresntor provideInstance(ChaptersModule module,
      Provider<ChaptersView> chaptersViewProvider, Provider<Activity> activityProvider,
      Provider<RoadMapView> roadMapViewProvider) {
    // Values are fetched in the order view, Activity, RoadMapView, which matches getPresentor's
    // parameter order. If any provider throws, the module is never called.
    return proxyGetPresentor(module, chaptersViewProvider.get(), activityProvider.get(), roadMapViewProvider.get());
  }

  public static ChaptersModule_GetPresentorFactory create(ChaptersModule module,
      Provider<ChaptersView> chaptersViewProvider, Provider<Activity> activityProvider,
      Provider<RoadMapView> roadMapViewProvider) {
    return new ChaptersModule_GetPresentorFactory(module, chaptersViewProvider, activityProvider, roadMapViewProvider);
  }

  public static ChaptersPresntor proxyGetPresentor(ChaptersModule instance,
      ChaptersView chaptersView, Activity activity, RoadMapView roadMapView) {
    // Throws a NullPointerException with this message if getPresentor returns null.
    return Preconditions.checkNotNull(instance.getPresentor(chaptersView, activity, roadMapView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
