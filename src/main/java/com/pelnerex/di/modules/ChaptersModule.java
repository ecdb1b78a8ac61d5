/*
 * Dagger module for the chapters screen. It exposes the ChaptersView and Activity passed in, and
 * it builds a ChaptersPresntor from arguments that the graph resolves.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.basic.roadmap.ChaptersPresntor;
import com.pelnerex.fragments.basic.roadmap.ChaptersView;
import com.pelnerex.fragments.basic.roadmap.RoadMapView;

import dagger.Module;
import dagger.Provides;

@Module
public class ChaptersModule {
    private final Activity activity;
    private final ChaptersView chaptersView;
    private final RoadMapView roadMapView;

    public ChaptersModule(ChaptersView chaptersView, Activity activity, RoadMapView roadMapView) {
        this.activity = activity;
        this.chaptersView = chaptersView;
        this.roadMapView = roadMapView;
    }

    @Provides
    public ChaptersView getView(){ return this.chaptersView;}

    @Provides
    public Activity getActivity(){ return this.activity;}

    @Provides
    public ChaptersPresntor getPresentor(ChaptersView chaptersView, Activity activity, RoadMapView roadMapView){
        return new ChaptersPresntor(chaptersView,activity,roadMapView);
    }

}
