package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares a WebLogicJDBCTxDataSource with another one, adding the twoPhaseCommitEnabled attribute
 * on top of what the parent compare reports.
 */
public class WebLogicJDBCTxDataSourceCompare extends WebLogicJDBCDataSourceCompare{

	private static Logger logger = LogFactory.getLogger(WebLogicJDBCTxDataSourceCompare.class);

	/**
	 * This field shadows any original object kept by the parent, so every override here must go
	 * through getOriginalObject() rather than a parent field.
	 */
	private WebLogicJDBCTxDataSource originalObject = null;

	public WebLogicJDBCTxDataSourceCompare(WebLogicJDBCTxDataSource originalObject) {
		this.originalObject = originalObject;
	}

	public WebLogicJDBCTxDataSourceCompare() {}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebLogicJDBCTxDataSource)mo;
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
		// Any failure, such as o not being an ICompare or a null original object or guid, makes
		// the objects unequal instead of throwing.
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
		// Falls back to identity hashing when the original object or its guid is null, which keeps
		// hashing in step with equals returning false in that case.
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

		// Logging failures are only recorded, so a missing guid does not stop the similarity
		// check.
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
			// Objects are similar only when both have a name and the names are equal; a missing
			// name on either side counts as not similar.
			try {
				Object left = null;
				Object right = null;
				if (((WebLogicJDBCTxDataSource)getOriginalObject()).hasName()) {
					left = ((WebLogicJDBCTxDataSource)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebLogicJDBCTxDataSource)obj.getOriginalObject()).hasName()) {
					right = ((WebLogicJDBCTxDataSource)obj.getOriginalObject()).getName();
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
				// A cast or lookup failure sets notSimilar, so the objects are then
				// reported as not similar.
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

	void compareAttribute_twoPhaseCommitEnabled(WebLogicJDBCTxDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// These flags say whether the attribute is set, not its value; the values are only
			// read when at least one side has it set.
			boolean left = ((WebLogicJDBCTxDataSource)getOriginalObject()).hasTwoPhaseCommitEnabled();
			boolean right = ((WebLogicJDBCTxDataSource)obj.getOriginalObject()).hasTwoPhaseCommitEnabled();


			// Nothing is recorded when neither side has the attribute set, or when both are set to
			// the same value.
			if (left || right) {
				// one of them must be non null.
				if (left == false && right == true) {
					results.addNestedResults("twoPhaseCommitEnabled",
					new PrimitiveCompareResults(null, ((WebLogicJDBCTxDataSource) obj.getOriginalObject()).getTwoPhaseCommitEnabled()));
				}
				else if (left == true && right  == false) {
					results.addNestedResults("twoPhaseCommitEnabled",
					new PrimitiveCompareResults(((WebLogicJDBCTxDataSource) getOriginalObject()).getTwoPhaseCommitEnabled(), null));
				}
				else if (((WebLogicJDBCTxDataSource)this.getOriginalObject()).getTwoPhaseCommitEnabled() != ((WebLogicJDBCTxDataSource) obj.getOriginalObject()).getTwoPhaseCommitEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSourceCompare - Diff = twoPhaseCommitEnabled");
					results.addNestedResults("twoPhaseCommitEnabled",
					new PrimitiveCompareResults(((WebLogicJDBCTxDataSource) getOriginalObject()).getTwoPhaseCommitEnabled(), ((WebLogicJDBCTxDataSource) obj.getOriginalObject()).getTwoPhaseCommitEnabled()));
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

		// Loads every attribute on both objects before the parent and the attribute checks read
		// them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebLogicJDBCTxDataSourceCompare obj = null;
		// When o is another compare type, only the parent's results are returned.
		try {
			obj = (WebLogicJDBCTxDataSourceCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Ready for comparison

		compareAttribute_twoPhaseCommitEnabled(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}


	/**
	 * if the twoPhaseCommitEnabled attribute is set
	 * @return
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((WebLogicJDBCTxDataSource)getOriginalObject()));

		try {
			// Returns true only when the twoPhaseCommitEnabled attribute is set, whatever its
			// value; includeDynamic and includeDeep are not used.
			if (!((WebLogicJDBCTxDataSource)getOriginalObject()).hasTwoPhaseCommitEnabled()) {
				return foundNotNullAttr;
			}
			logger.trace("twoPhaseCommitEnabled=" + ((WebLogicJDBCTxDataSource)getOriginalObject()).getTwoPhaseCommitEnabled());
			foundNotNullAttr = true;
			logger.trace("twoPhaseCommitEnabled is not null");
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}
}
