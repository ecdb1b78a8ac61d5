/*
 * Unscoped Dagger component that injects members of a CompleteProfileFragment using bindings from
 * CompleteProfileModule.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.CompleteProfileModule;
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment;

import dagger.Component;

@Component(modules = {CompleteProfileModule.class})
public interface CompleteProfileComp {
    void inject(CompleteProfileFragment completeProfileFragment);
}
