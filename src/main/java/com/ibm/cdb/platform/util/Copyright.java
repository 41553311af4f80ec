/*
 * Holder for a shared notice string constant; the private constructor prevents instances.
 */
package com.ibm.cdb.platform.util;

public class Copyright {

  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo"
	+ "\nCopyright ExampleCo 2006, 2007, 2012. All Rights Reserved."
	+ "\nUS Government Users Restricted Rights - Use duplication or"
	+ "\ndisclosure restricted by GSA ADP Schedule Contract with ExampleCo."
	+ "\n\n";

  private Copyright() {
  }

}
