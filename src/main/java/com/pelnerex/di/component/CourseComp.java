/*
 * Dagger component whose one method, inject1, fills a CourseFragment's fields from CourseModule
 * providers.
 */
package com.pelnerex.di.component;

import com.pelnerex.di.modules.CourseModule;
import com.pelnerex.fragments.dashboard.courses.CourseFragment;

import dagger.Component;

@Component(modules = {CourseModule.class})
public interface CourseComp {
    void inject1(CourseFragment courseFragment);
}
