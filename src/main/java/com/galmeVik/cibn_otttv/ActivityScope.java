/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.galmeVik.cibn_otttv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
