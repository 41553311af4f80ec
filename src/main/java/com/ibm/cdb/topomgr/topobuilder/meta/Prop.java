package com.ibm.cdb.topomgr.topobuilder.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where an agent property takes its value from when no command line argument gives it: a
 * getter of Props (a static method by that name), or else a property read by name.
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Prop
{
  /**
   * The name of the property holding the value.
   */
  String propertyName() default "";

  /**
   * The name of the static getter of Props giving the value; when set it is used instead of the
   * property name.
   */
  String propertyGetter() default "";
}
