/*
 * Offers the default SharedPreferences as an injectable binding, looked up from the Context given
 * at construction.
 */
package com.pelnerex.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPrefernceModule {
    private final Context context;

    public SharedPrefernceModule(Context context) {
        this.context = context;
    }

    @Provides
    public SharedPreferences provideSharedPreferences(){
        // No scope annotation is present, so this lookup runs each time the binding is requested.
        return PreferenceManager.getDefaultSharedPreferences(context);

    }

}
