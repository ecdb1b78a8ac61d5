package com.pelnerex.di.component;

import com.pelnerex.di.modules.ChaptersModule;
import com.pelnerex.fragments.basic.roadmap.ChaptersView;

import dagger.internal.Preconditions;

/**
 * The module contributes nothing, so this component keeps no state and inject does nothing.
 */
public final class DaggerChaptersComp implements ChaptersComp {
  private DaggerChaptersComp(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This shortcut works because no module has to be supplied.
   */
  public static ChaptersComp create() {
    return new Builder().build();
  }

  @Override
  public void inject(ChaptersView chaptersView) {
  }

  public static final class Builder {
    private Builder() {
    }

    public ChaptersComp build() {
      return new DaggerChaptersComp(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder chaptersModule(ChaptersModule chaptersModule) {
      // Null is still rejected, even though the module is then dropped.
      Preconditions.checkNotNull(chaptersModule);
      return this;
    }
  }
}
