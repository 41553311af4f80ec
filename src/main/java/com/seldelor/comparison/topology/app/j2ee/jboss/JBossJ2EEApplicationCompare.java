package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class is used to compare two instances of com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication
 * objects.
 *
 */

public class JBossJ2EEApplicationCompare extends J2EEApplicationCompare {

	private static Logger logger = LogFactory.getLogger(JBossJ2EEApplicationCompare.class);
	private JBossJ2EEApplication originalObject = null;

	/**
	 * The constructor
	 */
	public JBossJ2EEApplicationCompare(JBossJ2EEApplication originalObj) {
		originalObject = originalObj;
	}

	/**
	 * A default constructor
	 */
	public JBossJ2EEApplicationCompare() {
	}

	/**
	 * This method is used to set the original object
	 */

	public void setOriginalObject(ModelObject mo) {
		originalObject = (JBossJ2EEApplication)mo;
	}

	/**
	 * This method returns the original object
	 */

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * This method over rides the Object's equals method
	 */

	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * This method over rides the Object's hashCode method
	 */

	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * This method over rides the Object's toString method
	 */

	public  String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * This is the implementation of  similarObject.
	 */

	public  boolean  similarObject(ICompare obj) {
		// This method returns true only when both names are present and equal.
		if(obj == null)
			return false;
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		//check to see whether 2 objects are similar using Name
		logger.debug("attribute name: name");
		if(!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if(((JBossJ2EEApplication)getOriginalObject()).hasName()) {
				left = ((JBossJ2EEApplication)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if(((JBossJ2EEApplication)(obj.getOriginalObject())).hasName()) {
				right = ((JBossJ2EEApplication)(obj.getOriginalObject())).getName();
				logger.debug("right=" + right);
			}

			// A name missing on either side counts as not similar, so two nameless applications
			// never match.
			if(left != null && right != null) {
				notSimilar = !(left.equals(right));
			} else {
				notSimilar = true;
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
			logger.debug("notSimilar=" + notSimilar);
		}
		if(!notSimilar)
			return true;

		// The second group checks name again, so it can only repeat the result of the first group
		// unless the first group threw an exception.
		notSimilar = false;

		//check to see whether 2 objects are similar using Name
		logger.debug("attribute name: name");
		if(!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if(((JBossJ2EEApplication)getOriginalObject()).hasName()) {
				left = ((JBossJ2EEApplication)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if(((JBossJ2EEApplication)(obj.getOriginalObject())).hasName()) {
				right = ((JBossJ2EEApplication)(obj.getOriginalObject())).getName();
				logger.debug("right=" + right);
			}

			if(left != null && right != null) {
				notSimilar = !(left.equals(right));
			} else {
				notSimilar = true;
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
			logger.debug("notSimilar=" + notSimilar);
		}
		if(!notSimilar)
			return true;

		return false;

	}

	 /**
	  * This method is the call to the compareObject(ICompare, boolean, boolean, TwoDimensionalMap)
	  * method with an empty TwoDimensionalMap.
	  */

	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	 }

	 /**
	  * This method compares the managed objects
	  *
	  * @param o - the other ICompare object
	  * @param includeDynamic - whether the attribute to be compared is dynamic or not
	  * @param includeDeep - the boolean value which recursion is based on
	  * @param refMap - 2D map of objects compared
	  */

	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ObjectCompareResults results = null;
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName =
			(com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName =
			(com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid"+ " " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid"+ " " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap gets back an empty result, which prevents repeated or cyclic
		// comparison; o is not cast, so this holds for a partner of any type.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
		}

		// Attributes are loaded on both objects before the superclass compares them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// No attributes specific to JBossJ2EEApplication are compared, so the result comes
		// entirely from the superclass comparison.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JBossJ2EEApplicationCompare obj;
		try {
			obj = (JBossJ2EEApplicationCompare)o;
		} catch(Exception ex) {
			return results;
		}
		return results;
	}

	/**
	 * This class adds no attributes of its own to check, so the method always returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (JBossJ2EEApplication)this.getOriginalObject());

		return foundNotNullAttr;
	 }
}
