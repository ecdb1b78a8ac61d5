/*
 * Dagger module for the course list. It exposes the CourseView and Activity passed in and builds a
 * CoursePresentor from graph-resolved arguments.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.dashboard.courses.CoursePresentor;
import com.pelnerex.fragments.dashboard.courses.CourseView;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {
    private final CourseView courseView;
    private final Activity activity;

    public CourseModule(CourseView courseView, Activity activity) {
        this.courseView = courseView;
        this.activity = activity;
    }

    @Provides
    public CourseView getCourseView(){
        return this.courseView;
    }
    @Provides
    public Activity getActivity(){
        return this.activity;
    }
    @Provides
    public CoursePresentor getpresentor(CourseView courseView, Activity activity) {
        return new CoursePresentor(courseView, activity);
    }
}
