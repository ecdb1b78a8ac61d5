/*
 * Dagger component declaring ChaptersView as an injection target, with ChaptersModule as its only
 * module.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.ChaptersModule;
import com.pelnerex.fragments.basic.roadmap.ChaptersView;

import dagger.Component;

@Component(modules = {ChaptersModule.class})
public interface ChaptersComp {
    void inject(ChaptersView chaptersView);
}
