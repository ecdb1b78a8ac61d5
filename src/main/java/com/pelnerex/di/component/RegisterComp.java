package com.pelnerex.di.component;

import com.pelnerex.di.modules.RegisterModule;
import com.pelnerex.fragments.onboard.register.RegisterFragment;

import dagger.Component;

@Component(modules = {RegisterModule.class})
public interface RegisterComp {

    // Unscoped. Each inject call asks RegisterModule for the view and the presenter again.
    void inject(RegisterFragment registerFragment);
}
