// Stand-in for the Tingyun agent's repackaged Gson SerializedName: a marker that keeps the name.
// Gson does not read this annotation; every field that carries it is named as its value, so Gson's
// default naming gives the same JSON names.
package com.networkbench.com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
