package com.ibm.cdb.topomgr.topobuilder.meta;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an annotation type as an agent property annotation: a field of a topology build agent
 * that carries such an annotation is set, before the agent runs, by the handler named here.
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.ANNOTATION_TYPE })
public @interface TopoPropertyAnnotation
{
  /**
   * The handler that reads the annotation and converts the values.
   */
  Class<? extends TopoPropertyHandler<?, ? extends Annotation>> handler();

  /**
   * The field types the annotation may be put on.
   */
  Class<?>[] supportedFieldTypes();
}
