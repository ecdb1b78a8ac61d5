/*
 * Factory that supplies the ChaptersView held by a ChaptersModule. get, provideInstance and
 * proxyGetView each delegate to the next, and the last one calls getView.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.basic.roadmap.ChaptersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChaptersModule_GetViewFactory implements Factory<ChaptersView> {
  private final ChaptersModule module;

  public ChaptersModule_GetViewFactory(ChaptersModule module) {
    this.module = module;
  }

  @Override
  public ChaptersView get() {
    return provideInstance(module);
  }

  public static ChaptersView provideInstance(ChaptersModule module) {
    return proxyGetView(module);
  }

  public static ChaptersModule_GetViewFactory create(ChaptersModule module) {
    return new ChaptersModule_GetViewFactory(module);
  }

  public static ChaptersView proxyGetView(ChaptersModule instance) {
    // Throws a NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
