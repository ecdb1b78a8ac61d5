/*
 * Activity-scoped Dagger component that takes AppComp as a dependency and SharedPrefernceModule as
 * its module, exposing SharedPreferences and injecting a BaseActivity's fields.
 */
package com.pelnerex.di.component;

import android.content.SharedPreferences;

import com.pelnerex.activities.BaseActivity;
import com.pelnerex.di.modules.SharedPrefernceModule;
import com.pelnerex.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComp.class, modules = {SharedPrefernceModule.class})
public interface ActivityComp {


    SharedPreferences getSharePreference();

    void inject(BaseActivity baseActivity);
}
