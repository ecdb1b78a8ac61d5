/*
 * Application-scoped root Dagger component over ApplicationModule and ContextModule, exposing the
 * Context and PelneRexAppilcation; ActivityComp depends on it for the Context.
 */
package com.pelnerex.di.component;

import android.content.Context;

import com.pelnerex.PelneRexAppilcation;
import com.pelnerex.di.modules.ApplicationModule;
import com.pelnerex.di.modules.ContextModule;
import com.pelnerex.di.scope.ApplicationScope;

import dagger.Component;

@ApplicationScope
@Component(modules = {ApplicationModule.class, ContextModule.class})
public interface AppComp {

    Context getContext();

    PelneRexAppilcation getApplication();
}
