/*
 * Dagger module for the change-password screen. It exposes the Activity and ChangePasswordView
 * given to its constructor and builds a ChangePasswordPresentor from those two values.
 */
package com.pelnerex.di.modules;

import android.app.Activity;

import com.pelnerex.fragments.onboard.changepassword.ChangePasswordPresentor;
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordView;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordModule {
    private final ChangePasswordView changePasswordView;
    private final Activity activity;

    public ChangePasswordModule(ChangePasswordView changePasswordView, Activity activity) {
        this.changePasswordView = changePasswordView;
        this.activity = activity;
    }

    @Provides
    public Activity getActivity(){
        return this.activity;
    }
    @Provides
    public ChangePasswordView getChangePasswordView(){
        return this.changePasswordView;
    }
    @Provides
    public ChangePasswordPresentor getChangePasswordPresentor(){
        // Built from the module's own fields rather than graph-supplied arguments. The method has
        // no scope annotation, so each call makes a new presenter.
        return new ChangePasswordPresentor(activity,changePasswordView);
    }
}
