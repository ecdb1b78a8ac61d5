/*
 * Implements CompleteCourseComp by wiring one CompleteCourseModole through four of its provider
 * methods. Three supply the view, activity and roadmap view, which the fourth turns into a
 * CompleteCoursePresntor that is set on the fragment.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.CompleteCourseModole;
import com.pelnerex.di.modules.CompleteCourseModole_GetActivityFactory;
import com.pelnerex.di.modules.CompleteCourseModole_GetCompleteCoursePresntorFactory;
import com.pelnerex.di.modules.CompleteCourseModole_GetCompleteCourseViewFactory;
import com.pelnerex.di.modules.CompleteCourseModole_GetRoadMapViewFactory;
import com.pelnerex.fragments.basic.roadmap.CompleteCourseFragment;
import com.pelnerex.fragments.basic.roadmap.CompleteCourseFragment_MembersInjector;
import com.pelnerex.fragments.basic.roadmap.CompleteCoursePresntor;

import dagger.internal.Preconditions;

public final class DaggerCompleteCourseComp implements CompleteCourseComp {
  private CompleteCourseModole completeCourseModole;

  private DaggerCompleteCourseComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CompleteCoursePresntor getCompleteCoursePresntor() {
    // The view, activity and roadmap view providers are called fresh, in that argument order, and
    // passed into the presenter provider; each call to this method repeats all four module calls.
    return CompleteCourseModole_GetCompleteCoursePresntorFactory.proxyGetCompleteCoursePresntor(completeCourseModole, CompleteCourseModole_GetCompleteCourseViewFactory.proxyGetCompleteCourseView(completeCourseModole), CompleteCourseModole_GetActivityFactory.proxyGetActivity(completeCourseModole), CompleteCourseModole_GetRoadMapViewFactory.proxyGetRoadMapView(completeCourseModole));
  }

  private void initialize(final Builder builder) {
    this.completeCourseModole = builder.completeCourseModole;
  }

  @Override
  public void inject(CompleteCourseFragment homeDashboardFragment) {
    injectCompleteCourseFragment(homeDashboardFragment);
  }

  private CompleteCourseFragment injectCompleteCourseFragment(CompleteCourseFragment instance) {
    // Each injected fragment gets a presenter from a new getCompleteCoursePresntor() call; this
    // class keeps no presenter between calls.
    CompleteCourseFragment_MembersInjector.injectCompleteCoursePresntor(instance, getCompleteCoursePresntor());
    return instance;
  }

  public static final class Builder {
    private CompleteCourseModole completeCourseModole;

    private Builder() {
    }

    public CompleteCourseComp build() {
      // build() refuses to proceed without the module, throwing IllegalStateException; the setter
      // separately rejects null with NullPointerException.
      if (completeCourseModole == null) {
        throw new IllegalStateException(CompleteCourseModole.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteCourseComp(this);
    }

    public Builder completeCourseModole(CompleteCourseModole completeCourseModole) {
      this.completeCourseModole = Preconditions.checkNotNull(completeCourseModole);
      return this;
    }
  }
}
