package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares a WebLogicJMSFileStore with another one, adding the directory attribute on top of what
 * the parent store compare reports.
 */
public class WebLogicJMSFileStoreCompare extends WebLogicJMSStoreCompare{

	private static Logger logger = LogFactory.getLogger(WebLogicJMSFileStoreCompare.class);

	/**
	 * This field shadows any original object kept by the parent, so overrides here must read it
	 * through getOriginalObject().
	 */
	private WebLogicJMSFileStore originalObject = null;

	public WebLogicJMSFileStoreCompare(WebLogicJMSFileStore originalObject) {
		this.originalObject = originalObject;
	}

	public WebLogicJMSFileStoreCompare() {}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebLogicJMSFileStore)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * This method overrides base object Object's equals() implementation.
	 * Two compare objects are equal when their original objects share the same guid.
	 * @param o
	 * @return true if two objects under comparison are equal, otherwise false.
	 */

	public boolean equals(Object o) {
		// Objects are equal only when both guids match; a cast failure or a null original object
		// or guid gives false rather than an exception.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception ex) {
			return false;
		}
	}

	/**
	 * This method overrides base object Object's hashCode() implementation.
	 * @return hash code.
	 */

	public int hashCode() {
		// Uses identity hashing when no guid is available, so such objects only match themselves.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	 * This method overrides base object Object's toString() implementation
	 * to convey human readable message.
	 * @return string representation
	 */

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * This method checks if current object is similar with the input and
	 * thus referenced objects could be compared in deep.
	 * @param obj
	 * @return boolean
	 */

	public boolean similarObject(ICompare obj) {

		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " +
			this.getOriginalObject().getGuid() + " and " +
			obj.getOriginalObject().getGuid());
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}


		boolean notSimilar = false;
		logger.debug("attribute name: name");					
		if (!notSimilar) {
			// The first rule is that both names are present and equal; meeting it is enough for
			// the objects to be similar.
			try {
				Object left = null;
				Object right = null;
				if (((WebLogicJMSFileStore)getOriginalObject()).hasName()) {
					left = ((WebLogicJMSFileStore)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebLogicJMSFileStore)obj.getOriginalObject()).hasName()) {
					right = ((WebLogicJMSFileStore)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				//
				// if either is null or simply not equal to each other,
				// object is not similar.
				//
				if (left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// When the names do not match, the managed system names are tried next, so matching on
		// either attribute is enough. For example, different names with the same managedSystemName
		// still count as similar.
		if (!notSimilar) {
			return true;
		}
		// Resets the flag so the second rule is judged on its own and not on the name result.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");					
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((WebLogicJMSFileStore)getOriginalObject()).hasManagedSystemName()) {
					left = ((WebLogicJMSFileStore)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((WebLogicJMSFileStore)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebLogicJMSFileStore)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				//
				// if either is null or simply not equal to each other,
				// object is not similar.
				//
				if (left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception ex) {
				// Any failure here sets notSimilar, so the objects are then reported as
				// not similar.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		if (!notSimilar) {
			return true;
		}

		return false;
	}

	void compareAttribute_directory(WebLogicJMSFileStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJMSFileStore)getOriginalObject()).hasDirectory()) {
				left = ((WebLogicJMSFileStore)getOriginalObject()).getDirectory();
				logger.debug("left=" + left);
			}
			if (((WebLogicJMSFileStore)obj.getOriginalObject()).hasDirectory()) {
				right = ((WebLogicJMSFileStore)obj.getOriginalObject()).getDirectory();
				logger.debug("right=" + right);
			}

			// Nothing is recorded when both directories are absent or when they are equal; a value
			// present on only one side is reported with null on the other.
			if (left != null || right != null) {
				// one of them must be non null.

				if (left == null) {
					results.addNestedResults("directory",
					new PrimitiveCompareResults(null, right));
				}
				else if (right  == null) {
					results.addNestedResults("directory",
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals( right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSFileStoreCompare - Diff = directory");
					results.addNestedResults("directory",
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}



	/**
	 * Compare with this object against the input object, starting with
	 * a fresh map of already compared pairs.
	 *
	 * @param o - The object under comparison.
	 * @param includeDynamic - If dynamic attribute should be included
	 * @param includeDeep - If recursive comparison on references is included
	 * @return result
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}



	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug(
				"****** compareObject called for this object " +
			leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
			"  and that object " +
			rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// If this is compared already with o, just return mock result.

		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Loads all attributes on both sides before the parent and directory comparisons read
		// them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebLogicJMSFileStoreCompare obj = null;
		// If o is another compare type, only the parent's results are returned and directory is
		// skipped.
		try {
			obj = (WebLogicJMSFileStoreCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Ready for comparison

		compareAttribute_directory(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}


	/**
	 * if the directory attribute is set and non-null
	 * @return
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((WebLogicJMSFileStore)getOriginalObject()));

		try {
			// Returns true only when directory is both set and not null; the two arguments are not
			// used.
			if (!((WebLogicJMSFileStore)getOriginalObject()).hasDirectory()) {
				return foundNotNullAttr;
			}
			logger.trace("directory=" + ((WebLogicJMSFileStore)getOriginalObject()).getDirectory());
			if (((WebLogicJMSFileStore)getOriginalObject()).getDirectory() == null) {
				return foundNotNullAttr;
			}
			foundNotNullAttr = true;
			logger.trace("directory is not null");
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}
}
