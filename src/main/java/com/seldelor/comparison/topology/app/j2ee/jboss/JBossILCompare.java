package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class is used to compare two instances of com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL
 * objects.
 *
 */

public class JBossILCompare extends JBossInvocationLayerCompare {

	private static Logger logger = LogFactory.getLogger(JBossILCompare.class);
	private JBossIL originalObject = null;

	/**
	 * The constructor
	 */
	public JBossILCompare(JBossIL originalObj) {
		originalObject = originalObj;
	}

	/**
	 * A default constructor
	 */
	public JBossILCompare() {
	}

	/**
	 * This method is used to set the original object
	 */

	public void setOriginalObject(ModelObject mo) {
		originalObject = (JBossIL)mo;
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
		if(obj == null)
			return false;
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// similarObject is true when name and connectionFactoryJNDIRef both match, or else when
		// managedSystemName matches; each group starts with notSimilar reset to false.
		boolean notSimilar = false;
		//check to see whether 2 objects are similar using Name
		logger.debug("attribute name: name");
		if(!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if(((JBossIL)getOriginalObject()).hasName()) {
				left = ((JBossIL)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if(((JBossIL)(obj.getOriginalObject())).hasName()) {
				right = ((JBossIL)(obj.getOriginalObject())).getName();
				logger.debug("right=" + right);
			}

			// A value missing on either side counts as not similar, so two objects that both lack
			// the attribute are never matched on it.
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

		//check to see whether 2 objects are similar using ConnectionFactoryJNDIRef
		logger.debug("attribute name: connectionFactoryJNDIRef");
		if(!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if(((JBossIL)getOriginalObject()).hasConnectionFactoryJNDIRef()) {
				left = ((JBossIL)getOriginalObject()).getConnectionFactoryJNDIRef();
				logger.debug("left=" + left);
			}
			if(((JBossIL)(obj.getOriginalObject())).hasConnectionFactoryJNDIRef()) {
				right = ((JBossIL)(obj.getOriginalObject())).getConnectionFactoryJNDIRef();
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
		// Both name and connectionFactoryJNDIRef matched, so the managedSystemName check is
		// skipped.
		if(!notSimilar)
			return true;

		// Reset so that the result of the first group cannot block the managedSystemName check.
		notSimilar = false;

		//check to see whether 2 objects are similar using ManagedSystemName
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if(((JBossIL)getOriginalObject()).hasManagedSystemName()) {
				left = ((JBossIL)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			if(((JBossIL)(obj.getOriginalObject())).hasManagedSystemName()) {
				right = ((JBossIL)(obj.getOriginalObject())).getManagedSystemName();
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
	  * This method compares attribute XAConnectionFactoryJNDIRef of the managed objects
	  *
	  * @param obj - the other ICompare object
	  * @param results - the ObjectCompareResults
	  * @param includeDynamic - whether the attribute to be compared is dynamic or not
	  * @param includeDeep - the boolean value which recursion is based on
	  * @param refMap - 2D map of objects compared
	  */

	 void compareAttribute_XAConnectionFactoryJNDIRef( JBossILCompare obj, ObjectCompareResults results,
		boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if(((JBossIL)getOriginalObject()).hasXAConnectionFactoryJNDIRef()) {
				left = ((JBossIL)getOriginalObject()).getXAConnectionFactoryJNDIRef();
				logger.debug("left=" + left);
			}
			if(((JBossIL)(obj.getOriginalObject())).hasXAConnectionFactoryJNDIRef()) {
				right = ((JBossIL)(obj.getOriginalObject())).getXAConnectionFactoryJNDIRef();
				logger.debug("right=" + right);
			}

			// A result is recorded when only one side has a value, or when both have values that
			// differ; if both are absent nothing is recorded.
			if(left != null || right != null) {
				if(left == null) {
					results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossILCompare - Diff = XAConnectionFactoryJNDIRef");
					results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(left, right));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	 }
	 /**
	  * This method compares attribute pingPeriod of the managed objects
	  *
	  * @param obj - the other ICompare object
	  * @param results - the ObjectCompareResults
	  * @param includeDynamic - whether the attribute to be compared is dynamic or not
	  * @param includeDeep - the boolean value which recursion is based on
	  * @param refMap - 2D map of objects compared
	  */

	 void compareAttribute_pingPeriod( JBossILCompare obj, ObjectCompareResults results,
		boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// pingPeriod is a primitive long, so presence comes from hasPingPeriod rather than a
			// null check; the values are boxed with Long.valueOf only for the result record.
			boolean left = ((JBossIL)getOriginalObject()).hasPingPeriod();
			boolean right = ((JBossIL)(obj.getOriginalObject())).hasPingPeriod();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("pingPeriod", new PrimitiveCompareResults(null, Long.valueOf(((JBossIL)(obj.getOriginalObject())).getPingPeriod())));
				} else if(left && !right) {
					results.addNestedResults("pingPeriod", new PrimitiveCompareResults(Long.valueOf(((JBossIL)getOriginalObject()).getPingPeriod()), null));
				} else {
					// Primitive comparison: for example, 30000 and 30000 record nothing, while
					// 30000 and 60000 record a single difference.
					if(((JBossIL)getOriginalObject()).getPingPeriod() != ((JBossIL)(obj.getOriginalObject())).getPingPeriod()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossILCompare - Diff = pingPeriod");
						results.addNestedResults("pingPeriod", new PrimitiveCompareResults(Long.valueOf(((JBossIL)getOriginalObject()).getPingPeriod()), Long.valueOf(((JBossIL)(obj.getOriginalObject())).getPingPeriod())));
					}
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	 }
	 /**
	  * This method compares attribute stateString of the managed objects
	  *
	  * @param obj - the other ICompare object
	  * @param results - the ObjectCompareResults
	  * @param includeDynamic - whether the attribute to be compared is dynamic or not
	  * @param includeDeep - the boolean value which recursion is based on
	  * @param refMap - 2D map of objects compared
	  */

	 void compareAttribute_stateString( JBossILCompare obj, ObjectCompareResults results,
		boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if(((JBossIL)getOriginalObject()).hasStateString()) {
				left = ((JBossIL)getOriginalObject()).getStateString();
				logger.debug("left=" + left);
			}
			if(((JBossIL)(obj.getOriginalObject())).hasStateString()) {
				right = ((JBossIL)(obj.getOriginalObject())).getStateString();
				logger.debug("right=" + right);
			}

			if(left != null || right != null) {
				if(left == null) {
					results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossILCompare - Diff = stateString");
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		return;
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

		// A pair already in refMap gets back an empty result instead of being compared again,
		// which stops endless recursion through references that loop back.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so an o of some other ICompare type gets this result
			// as well.
			return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
		}

		// Each object's attributes are loaded before any attribute is read by the comparisons
		// below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited attributes and creates the results object; the
		// attributes specific to JBossIL are then added to it.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JBossILCompare obj;
		try {
			// If o is not a JBossILCompare, only the inherited attributes are compared.
			obj = (JBossILCompare)o;
		} catch(Exception ex) {
			return results;
		}
		//compare XAConnectionFactoryJNDIRef of this object and obj
		compareAttribute_XAConnectionFactoryJNDIRef(obj, results, includeDynamic, includeDeep, refMap);
		//compare pingPeriod of this object and obj
		compareAttribute_pingPeriod(obj, results, includeDynamic, includeDeep, refMap);
		//compare stateString of this object and obj
		compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as XAConnectionFactoryJNDIRef, pingPeriod or stateString holds a value;
	 * includeDynamic and includeDeep are not used.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (JBossIL)this.getOriginalObject());

		try {
			if(((JBossIL)this.getOriginalObject()).hasXAConnectionFactoryJNDIRef()) {
				logger.trace("XAConnectionFactoryJNDIRef=" + ((JBossIL)this.getOriginalObject()).getXAConnectionFactoryJNDIRef());
				if(((JBossIL)this.getOriginalObject()).getXAConnectionFactoryJNDIRef() != null) {
					foundNotNullAttr = true;
					logger.trace("XAConnectionFactoryJNDIRef is not null");
					return foundNotNullAttr;
				}
			}

			// Having a pingPeriod counts as not null, whatever its value, including 0.
			if(((JBossIL)this.getOriginalObject()).hasPingPeriod()) {
				logger.trace("pingPeriod=" + ((JBossIL)this.getOriginalObject()).getPingPeriod());
				foundNotNullAttr = true;
				logger.trace("pingPeriod is not null");
				return foundNotNullAttr;
			}

			// If stateString is flagged as set but is null, the method returns false at once, even
			// though the attributes checked before it were already found empty.
			if(((JBossIL)this.getOriginalObject()).hasStateString()) {
				logger.trace("stateString=" + ((JBossIL)this.getOriginalObject()).getStateString());
				if(((JBossIL)this.getOriginalObject()).getStateString() == null)
					return foundNotNullAttr;
				foundNotNullAttr = true;
				logger.trace("stateString is not null");
				return foundNotNullAttr;
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	 }
}
