package com.ibm.cdb.platform.bean.annotation;

import com.ibm.cdb.platform.bean.Exportable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The RMIExport interface is an annotation that can be used to
 * denote a class should be exported via RMI when it is registered
 * using the Bean Manager.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RMIExport {
	/**
	 * Indicates if we're exporting a secure (remote) bean.
	 */
	public boolean secure() default false;
	/**
	 * Chooses between a private and a shared exporter. When left out, the object goes on a shared
	 * port, which matches the SHARED constant described as the default in ExporterType.
	 */
	public ExporterType exporter() default ExporterType.SHARED;
	/**
	 * Interfaces to specifically use when exporting this class. If there are
	 * multiple Exportable interface extensions implemented by the class and
	 * you wish to only export one, or a sub-set you can use this field to
	 * control it.
	 */
	public Class<? extends Exportable>[] interfaces() default {}; 
}
