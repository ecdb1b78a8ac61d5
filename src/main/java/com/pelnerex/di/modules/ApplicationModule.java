/*
 * Dagger module that hands the PelneRexAppilcation object passed to its constructor to the graph,
 * so every request for that type gets the same instance.
 */
package com.pelnerex.di.modules;

import com.pelnerex.PelneRexAppilcation;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final PelneRexAppilcation pelneRexAppilcation;

    public ApplicationModule(PelneRexAppilcation pelneRexAppilcation) {
        this.pelneRexAppilcation = pelneRexAppilcation;
    }

    @Provides
    public PelneRexAppilcation provideAppliation(){
        return this.pelneRexAppilcation;
    }
}
