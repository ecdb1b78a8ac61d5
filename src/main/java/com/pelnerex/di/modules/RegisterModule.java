/*
 * Dagger module for the register screen. It exposes the RegisterView given to its constructor and
 * builds a RegisterPresentor from a graph-resolved RegisterView.
 */
package com.pelnerex.di.modules;

import com.pelnerex.fragments.onboard.register.RegisterPresentor;
import com.pelnerex.fragments.onboard.register.RegisterView;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private final RegisterView registerView;

    public RegisterModule(RegisterView registerView) {
        this.registerView = registerView;
    }

    @Provides
    public RegisterView getRegisterView(){
        return this.registerView;
    }
    @Provides
    public RegisterPresentor getRegisterPresentor(RegisterView registerView){
        return new RegisterPresentor(registerView);
    }
}
