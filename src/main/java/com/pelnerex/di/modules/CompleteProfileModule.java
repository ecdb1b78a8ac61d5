/*
 * Dagger module for the complete-profile screen. It exposes the Activity and CompleteProfileView
 * passed in and builds a CompleteProfilePresentor from them.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.onboard.completeprofile.CompleteProfilePresentor;
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileView;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteProfileModule {
    private final Activity activity;
    private final CompleteProfileView completeProfileView;

    /**
     * Note the argument order, Activity then view, which is the reverse of CourseModule's
     * constructor.
     */
    public CompleteProfileModule(Activity activity, CompleteProfileView completeProfileView) {
        this.activity = activity;
        this.completeProfileView = completeProfileView;
    }

    @Provides
    public Activity getActivity(){ return this.activity;}

    @Provides
    public CompleteProfileView getCompleteProfileView(){ return this.completeProfileView;}

    @Provides
    public CompleteProfilePresentor getPresentor(){
        // Reads the module's fields directly and returns a new presenter on each call.
        return new CompleteProfilePresentor(activity,completeProfileView);
    }
}
