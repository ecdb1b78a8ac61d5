/*
 * Runtime-retained scope; a component annotated with it holds one shared instance per binding so
 * marked.
 */
package com.pelnerex.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
