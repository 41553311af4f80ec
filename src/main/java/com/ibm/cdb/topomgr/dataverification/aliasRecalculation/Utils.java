/*
 * Converts class names between the JDO naming form (a com.seldelor.topomgr.jdo package with a Jdo
 * suffix) and the com.seldelor.platform.model form, and converts alias GUIDs between byte arrays
 * and uppercase strings. Every method is static and independent, and any null name is rejected
 * with IllegalArgumentException.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ModelObject;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

/**
 * Converts between different naming conventions used in our Master Alias
 * scripts.
 * 
 */
public class Utils {

	public static final String MODEL_CLASS_PREFIX = "com.seldelor.platform.model.topology.";

	/**
	 * Keeps only the text after the last dot and drops a trailing Jdo; for example,
	 * a.b.ComputerSystemJdo gives ComputerSystem. A name without a dot is rejected.
	 */
	public static String getShortClassName(String jdoClassName) {

		if (jdoClassName == null)
			throw new IllegalArgumentException();

		int index = jdoClassName.lastIndexOf(".");
		if (index == -1)
			throw new IllegalArgumentException();

		String result = jdoClassName.substring(index + 1);
		if (result.endsWith("Jdo"))
			result = result.substring(0, result.length() - 3);

		return result;
	}

	/**
	 * String.replace swaps every occurrence of the JDO package prefix, and the Jdo suffix is
	 * removed only when present, so a name that is already in model form comes back unchanged.
	 */
	public static String convertJdoClassName(String jdoClassName) {

		if (jdoClassName == null)
			throw new IllegalArgumentException();

		String result = jdoClassName.replace("com.seldelor.topomgr.jdo.",
				"com.seldelor.platform.model.");
		if (result.endsWith("Jdo"))
			result = result.substring(0, result.length() - 3);

		return result;
	}

	/**
	 * Maps only names under MODEL_CLASS_PREFIX into the topology JDO package, but it always
	 * appends Jdo, even when the prefix does not match.
	 */
	public static String convertToJdoClassName(String modelClassName) {

		if (modelClassName == null)
			throw new IllegalArgumentException();

		return modelClassName.replace(MODEL_CLASS_PREFIX,
				"com.seldelor.topomgr.jdo.topology.")
				+ "Jdo";
	}

	/**
	 * Uses the canonical name, which is null for anonymous and local classes; the String overload
	 * then rejects it.
	 */
	public static String getShortModelObjectClassName(
			Class<? extends ModelObject> modelObjectClass) {

		if (modelObjectClass == null)
			throw new IllegalArgumentException();

		String className = modelObjectClass.getCanonicalName();
		return getShortModelObjectClassName(className);
	}

	/**
	 * Names outside MODEL_CLASS_PREFIX are returned whole instead of being shortened.
	 */
	public static String getShortModelObjectClassName(String className) {

		if (className == null)
			throw new IllegalArgumentException();

		if (className.startsWith(MODEL_CLASS_PREFIX))
			return className.substring(MODEL_CLASS_PREFIX.length());
		else
			return className;
	}

	/**
	 * A malformed byte array is rethrown as an unchecked RuntimeException, so callers need no
	 * checked handling; the string is uppercased so that GUID strings compare consistently.
	 */
	public static String getAliasGuid(byte[] aliasGuidBytes) {
		try {
			return new Guid(aliasGuidBytes).toString().toUpperCase();
		} catch (GuidFormatException e) {
			throw new RuntimeException();
		}
	}

	public static byte[] getAliasBytes(String aliasGuidString) {
		try {
			return new Guid(aliasGuidString).getBytes();
		} catch (GuidFormatException e) {
			throw new RuntimeException();
		}
	}

	/**
	 * Utility method, used to detect if a type represents a relation.
	 * 
	 * @param attributeType
	 *            The type to be checked.
	 * @return <code>true</code> if the supplied type is a relationship.
	 *         <code>false</code> otherwise.
	 */
	public static boolean isRelationship(String attributeType) {

		// Any type in the model package counts as a relationship unless
		// AttributeOfNotRelationshipType recognises it; types outside that package are never
		// relationships.
		if (attributeType.startsWith("com.seldelor.platform.model.")
				&& !AttributeOfNotRelationshipType.isInstanceOf(attributeType))
			return true;

		return false;
	}
}
