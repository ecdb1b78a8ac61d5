/*
 * Unscoped Dagger component that injects a ChangePasswordFragment from bindings supplied by
 * ChangePasswordModule.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.ChangePasswordModule;
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordFragment;

import dagger.Component;

@Component(modules = {ChangePasswordModule.class})
public interface ChangePasswordComp {

    void inject(ChangePasswordFragment empty);

}
