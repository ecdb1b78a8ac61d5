/*
 * Implements ActivityComp: a Builder collects an AppComp and a SharedPrefernceModule, build()
 * checks that both are present, and the component then serves SharedPreferences and fills
 * BaseActivity fields. Every request goes straight to the module or to AppComp; nothing is cached
 * here, so repeated calls run the provider again.
 */
package com.pelnerex.di.component;

import android.content.SharedPreferences;

import com.pelnerex.activities.BaseActivity;
import com.pelnerex.activities.BaseActivity_MembersInjector;
import com.pelnerex.di.modules.SharedPrefernceModule;
import com.pelnerex.di.modules.SharedPrefernceModule_ProvideSharedPreferencesFactory;

import dagger.internal.Preconditions;

public final class DaggerActivityComp implements ActivityComp {
  private AppComp appComp;

  private SharedPrefernceModule sharedPrefernceModule;

  private DaggerActivityComp(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComp = builder.appComp;
    this.sharedPrefernceModule = builder.sharedPrefernceModule;
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public SharedPreferences getSharePreference() {
    // Calls the module's provider method on each request, so two calls give whatever the module
    // returns twice rather than a stored instance.
    return SharedPrefernceModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(sharedPrefernceModule);
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Context is fetched from the parent AppComp at injection time; a null result throws
    // NullPointerException with this message instead of being injected.
    BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComp.getContext(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, SharedPrefernceModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(sharedPrefernceModule));
    return instance;
  }

  public static final class Builder {
    private SharedPrefernceModule sharedPrefernceModule;

    private AppComp appComp;

    private Builder() {
    }

    public ActivityComp build() {
      // The module is checked before appComp, so with neither set the error names
      // SharedPrefernceModule.
      if (sharedPrefernceModule == null) {
        throw new IllegalStateException(SharedPrefernceModule.class.getCanonicalName() + " must be set");
      }
      if (appComp == null) {
        throw new IllegalStateException(AppComp.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComp(this);
    }

    public Builder sharedPrefernceModule(SharedPrefernceModule sharedPrefernceModule) {
      // Null is rejected at the setter, so build() only fails for values never set.
      this.sharedPrefernceModule = Preconditions.checkNotNull(sharedPrefernceModule);
      return this;
    }

    public Builder appComp(AppComp appComp) {
      this.appComp = Preconditions.checkNotNull(appComp);
      return this;
    }
  }
}
