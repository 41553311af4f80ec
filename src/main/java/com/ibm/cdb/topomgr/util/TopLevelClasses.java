package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Generates a list of top level classes in Topology model. A class is a top
 * level class if no other class refers to it. 
 */
public class TopLevelClasses {
	
	private static Logger log_ = LogFactory.getLogger(TopLevelClasses.class);
	
	public static List<String> classes_ = null;
	
	/**
	 * Returns names of top level topology classes. A list of String objects is
	 * returned. Each string is a fully qualified name of the class.
	 */
	public static synchronized List<String> getClasses() {
		// Loads once; later calls reuse classes_ until something resets it to null.
		if (classes_ == null) {
			loadFromMeta();
		}
		// The list is wrapped on every call, so callers cannot alter the cached list, though it is
		// still shared with this class.
		return Collections.unmodifiableList(classes_);
	}
	
	
	private static synchronized void loadFromMeta() {
		
		List<ObjectClass> cs = MetaDataHelper.getMetaData();

		List<String> excludes = new ArrayList<String>();

		classes_ = new ArrayList<String>();

		for (ObjectClass objCls : cs) {
			try {
				classes_.add(objCls.getName());
				ObjectAttribute attrs[] = objCls.getObjectAttributes();

				for (int i = 0; i < attrs.length; i++) {
					// An attribute type is excluded only if it is a model class whose own "parent"
					// attribute points back to the current class, so a class is dropped when it is
					// held as a child.
					if (attrs[i].getType().startsWith(
							"com.seldelor.platform.model")
							&& checkParent(attrs[i].getType(), objCls.getName(),cs)) {
						excludes.add(attrs[i].getType());
					}
				}
				// Any class with a non-empty base class is dropped too, since only root classes of
				// the hierarchy can be top level.
				if (objCls.hasBaseClass()){
					if(objCls.getBaseClass()!=null	&& !objCls.getBaseClass().equals(""))
						excludes.add(objCls.getName());
				}
			} catch (AttributeNotSetException ex) {
				log_.error("Unexpected exception",ex);
			}
		}

		// Exclusions are removed after the full pass because a class may be excluded before its
		// own entry is added; remove deletes only the first match of each name.
		for (String exclude : excludes) {
			classes_.remove(exclude);
		}

	}

	/**
	 * Returns true when childCls declares an attribute named "parent" whose type is exactly
	 * parentCls.
	 */
	private static boolean checkParent(String childCls, String parentCls, List cs) {
		
		Iterator iter = cs.iterator();
		ObjectClass objCls;

		while (iter.hasNext()) {
			objCls = (ObjectClass) iter.next();
			try {
				if (objCls.getName().equals(childCls)) {
					ObjectAttribute attrs[] = objCls.getObjectAttributes();

					for (int i = 0; i < attrs.length; i++) {
						if (attrs[i].getName().equals("parent")
								&& attrs[i].getType().equals(parentCls)) {
							return true;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error("Unexpected exception",ex);
			}
		}

		return false;

	}

}
