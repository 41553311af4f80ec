package com.ibm.cdb.topomgr.topobuilder.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Adds metadata(like synopsis) to options
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Opt
{
  String copyright() default "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  // Single character used as the short option form.
  char shortName();

  String longName();

  /**
   * the internationalization code that provides description in resource bundle
   */
  String i18nCode();

  /**
   * Does this option have an argument.
   */
  public boolean hasArg() default true;

  /**
   * How to split arguments.
   */
  public String argSeparator() default ",";

  /**
   * Can this option be empty?
   */
  public boolean canArgBeEmpty() default false;

}
