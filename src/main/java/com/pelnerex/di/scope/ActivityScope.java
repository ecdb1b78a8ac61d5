/*
 * Runtime-retained scope; a component carrying it keeps one instance of each binding it marks.
 */
package com.pelnerex.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
