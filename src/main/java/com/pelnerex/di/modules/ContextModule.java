package com.pelnerex.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes the context passed in at construction. Every request returns that same object.
 */
@Module
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return this.context;
    }
}
