/*
 * Defines a scope annotation, retained at runtime, under which a component keeps one instance of
 * each scoped binding.
 */
package com.ralveren.dnschanger.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
