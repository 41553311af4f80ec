package com.ibm.cdb.platform.bean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The InjectService annotation is used to inject a reference to
 * another service into a Bean class. It should only be used on
 * private instance variables (fields).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectService {
	/**
	 * Indicates if we're injected a secure (remote) bean.
	 */
	public boolean secure() default false;
	
	/**
	 * Indicates if I prefer to inject a local copy of the bean,
	 * if possible.
	 */
	public boolean preferLocal() default false;
}
