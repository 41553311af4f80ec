/*
 * Serializable holder for a model object, built as a fresh copy of the one given: ILocal objects
 * through ModelFactory, ModelObjectLite objects rebuilt from their fields. toString shows the
 * copy's display name, and getModelObject hands out the copy.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.io.Serializable;
import java.util.Collection;

public class CustomModelObject implements Serializable {

	private ModelObject mo = null;

	@Override
	public String toString() {
		String retVal = "";
		try {
			// Any exception, including one from a null mo, yields an empty string.
			retVal = mo.getDisplayName();
		} catch (Exception e) {
		}
		return retVal;
	}

	public CustomModelObject(ModelObject mo) {
		// ILocal is tested first, so an object that is both ILocal and ModelObjectLite goes
		// through the factory; an object of neither type leaves mo null.
		if (mo instanceof ILocal) {
			// this ensures that local versions of Local Model Objects are created
			this.mo = ModelFactory.newInstance(mo, 1);
		}
		else if (mo instanceof ModelObjectLite) {
			ModelObjectLite lite = (ModelObjectLite) mo;
			try {
				// The copy keeps the display name, class, guid, type, collation and sub type, and
				// passes null and -1L for the remaining arguments; if a field is not set, mo stays
				// null.
				ModelObjectLite newLite = new ModelObjectLite(lite.getDisplayName(), lite.getClassName(), null, lite.getGuid(), lite.getType(),  
						lite.getCollationType(), lite.getSubType(), -1L);
				this.mo = newLite;
			} catch (AttributeNotSetException e) {
			}				
		}
	}
	public ModelObject getModelObject(){
		return mo;
	}

	public CustomModelObject(ModelObject mo, Collection<String> hm) {
		// Unlike the first constructor, ModelObjectLite is tested first, and every other object,
		// ILocal or not, is copied by the factory together with the collection hm.
		if (mo instanceof ModelObjectLite) {
			ModelObjectLite lite = (ModelObjectLite) mo;
			try {
				ModelObjectLite newLite = new ModelObjectLite(lite.getDisplayName(), lite.getClassName(), null, lite.getGuid(), lite.getType(),  
						lite.getCollationType(), lite.getSubType(), -1L);
				this.mo = newLite;
			} catch (AttributeNotSetException e) {
			}				
		}
		else {
			// this ensures that local versions of Local Model Objects are created
			this.mo = ModelFactory.newInstance(mo, 1, hm);
		}
	}
}
