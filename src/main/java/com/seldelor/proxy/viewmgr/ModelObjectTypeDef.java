package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.model.ModelObject;

/**
 * A model object type as a view definition names it: a model interface, optionally narrowed to
 * one sub-type (the type attribute of a computer system, or the genericType of a generic one).
 */
public class ModelObjectTypeDef {

	/**
	 * Model interface
	 */
	public final Class<? extends ModelObject> cls;

	/**
	 * Sub-type, or null/empty for every sub-type
	 */
	public final String subType;

	/**
	 * @param cls model interface
	 * @param subType sub-type, or null for any
	 */
	public ModelObjectTypeDef(Class<? extends ModelObject> cls, String subType) {
		this.cls = cls;
		this.subType = subType;
	}

	public String toString() {
		return "ModelObjectTypeDef[" + (cls == null ? null : cls.getName()) + ", " + subType + "]";
	}
}
