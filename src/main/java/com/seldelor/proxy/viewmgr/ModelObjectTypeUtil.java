package com.seldelor.proxy.viewmgr;

/**
 * Matching of objects against the {@link ModelObjectTypeDef}s of a view definition.
 */
public class ModelObjectTypeUtil {

	private ModelObjectTypeUtil() {
	}

	/**
	 * Tells whether an object of the given type and sub-type is of the type defined: its model
	 * interface is the defined one or a sub-interface of it, and, where the definition names a
	 * sub-type, the object's sub-type is that one (case is ignored).
	 *
	 * @param typeDef type definition
	 * @param candidateType model interface (or class) of the object
	 * @param candidateSubType sub-type of the object, "" or null when it has none
	 * @return true on a match
	 */
	public static boolean isMatch(ModelObjectTypeDef typeDef, Class candidateType, String candidateSubType) {
		if (typeDef == null || typeDef.cls == null || candidateType == null)
			return false;
		if (!typeDef.cls.isAssignableFrom(candidateType))
			return false;
		if (typeDef.subType == null || typeDef.subType.length() == 0)
			return true;
		return typeDef.subType.equalsIgnoreCase(candidateSubType);
	}
}
