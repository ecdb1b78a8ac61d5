/*
 * Dagger module for the complete-course screen. It exposes the CompleteCourseView, Activity and
 * RoadMapView given to its constructor, and it builds a CompleteCoursePresntor from those types as
 * the graph resolves them.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.basic.roadmap.CompleteCoursePresntor;
import com.pelnerex.fragments.basic.roadmap.CompleteCourseView;
import com.pelnerex.fragments.basic.roadmap.RoadMapView;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteCourseModole {
    private final CompleteCourseView completeCourseView;
    private final Activity activity;
    private final RoadMapView roadMapView;

    public CompleteCourseModole(CompleteCourseView completeCourseView, Activity activity, RoadMapView roadMapView) {
        this.completeCourseView = completeCourseView;
        this.activity = activity;
        this.roadMapView = roadMapView;
    }

    @Provides
    public RoadMapView getRoadMapView(){return this.roadMapView;}

    @Provides
    public CompleteCourseView getCompleteCourseView(){ return this.completeCourseView;}

    @Provides
    public Activity getActivity(){
        return this.activity;
    }

    @Provides
    public CompleteCoursePresntor getCompleteCoursePresntor(CompleteCourseView completeCourseView, Activity activity, RoadMapView roadMapView){
        return new CompleteCoursePresntor(completeCourseView,activity,roadMapView);
    }


}
