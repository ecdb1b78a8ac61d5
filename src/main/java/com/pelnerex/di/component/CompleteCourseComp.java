/*
 * Unscoped Dagger component that fills a CompleteCourseFragment's injected fields from
 * CompleteCourseModole providers.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.CompleteCourseModole;
import com.pelnerex.fragments.basic.roadmap.CompleteCourseFragment;

import dagger.Component;

@Component(modules = {CompleteCourseModole.class})
public interface CompleteCourseComp {
    void inject(CompleteCourseFragment homeDashboardFragment);
}
