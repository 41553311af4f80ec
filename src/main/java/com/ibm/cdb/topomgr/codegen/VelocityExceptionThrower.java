/*
 * Each public method raises an unchecked TypeNotPresentException through one private helper,
 * naming the JDO class, the arrayed attribute and the rejected type, ExtendedData or OpenId.
 */
package com.ibm.cdb.topomgr.codegen;

// Throws exceptions on unsupported cases while Velocity templates are evaluated.

public class VelocityExceptionThrower {
	
	/**
	 * The whole sentence is passed as the type name, so typeName() returns it; no cause is
	 * attached.
	 */
	private void throwUnsupportedType(
			String jdoClass, String attr, String type) {
		throw new TypeNotPresentException(type
				+ " type cannot be set for arrayed-attribute " + attr
				+ " in JDO class " + jdoClass + "!", null);
	}
	
	public void throwUnsupportedArrayForExtendedDataType(
			String jdoClass, String attr) {
		throwUnsupportedType(jdoClass, attr, "ExtendedData");
	}
	
	public void throwUnsupportedArrayForOpenIdType(
			String jdoClass, String attr) {
		throwUnsupportedType(jdoClass, attr, "OpenId");
	}

}
