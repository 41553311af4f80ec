/*
 * Decides whether two user-defined configurable service model objects match, and builds their
 * comparison result. similarObject checks type, then broker, then name, stopping at the first
 * mismatch. compareObject delegates entirely to the superclass comparison, and hasNotNullAttr
 * reports nothing of its own. Equality and hashing both rest on the guid of the wrapped model
 * object returned by getOriginalObject.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBUserDefinedConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
* Compares MBUserDefinedConfigurableService model objects: similarity by
* type, broker and name; no attributes of its own beyond the superclass.
*/
public class MBUserDefinedConfigurableServiceCompare
 extends MBConfigurableServiceCompare 
{
	private static Logger logger = LogFactory
			.getLogger(MBUserDefinedConfigurableServiceCompare.class);


	public MBUserDefinedConfigurableServiceCompare(
			MBUserDefinedConfigurableService modelObj) {
						// The field's null initializer below runs before this constructor body, so
						// the assignment made here is kept.
						originalObject = modelObj;
	}
	
	public MBUserDefinedConfigurableServiceCompare() {
		
	}

	/**
	 * Narrowed reference to the wrapped object; setOriginalObject casts its argument, so any other
	 * ModelObject type throws ClassCastException.
	 */
	private MBUserDefinedConfigurableService originalObject = null;

	public void setOriginalObject(ModelObject mo) {
		
		originalObject = (MBUserDefinedConfigurableService)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * The equals implementation returns true iff the guid of this is equal
	 * to the guid of obj.
	 * 
	 * @param o
	 *            is the object to compare this to.
	 * @return <code>true</code> iff the guid of this is equal to the guid of
	 *         obj; <code>false</code> if the comparison fails.
	 */

	public boolean equals(Object o) {
		// Returns false rather than throwing when the argument is not an ICompare, an original
		// object is null or a guid is null.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		// Uses the same guid as equals so that equal wrappers hash alike, and falls back to the
		// inherited hash if the guid cannot be read.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this
					.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Type is checked before broker here, the reverse of the timer variant's order. A null
	 * argument returns false immediately.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Once a check sets this, every later check is skipped.
		boolean notSimilar = false;

String name="type";
logger.debug("attribute name: " + name);

if (!notSimilar) {
try {
			Object left = null;
			Object right = null;
			if ( ((MBUserDefinedConfigurableService)
					getOriginalObject()).hasType()) {
				left = ((MBUserDefinedConfigurableService) getOriginalObject())
						.getType();
				logger.debug("left=" + left);
			}
			if ( ((MBUserDefinedConfigurableService)
					obj.getOriginalObject()).hasType()) {
				right = ((MBUserDefinedConfigurableService) obj
						.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
			// A type missing on either side counts as a mismatch, even when both sides lack it.
			if (left != null && right != null) {
				
					if (!left.equals(right)) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
}

name= "broker";
logger.debug("attribute name: " + name);

if (!notSimilar) {
try {
			Object left = null;
			Object right = null;
			if ( ((MBUserDefinedConfigurableService)
					getOriginalObject()).hasBroker()) {
				left = ((MBUserDefinedConfigurableService) getOriginalObject())
						.getBroker();
				logger.debug("left=" + left);
			}
			if ( ((MBUserDefinedConfigurableService)
					obj.getOriginalObject()).hasBroker()) {
				right = ((MBUserDefinedConfigurableService) obj
						.getOriginalObject()).getBroker();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
					// Brokers are compared with MBBrokerCompare.similarObject rather than equals,
					// so two distinct broker objects can still count as alike.
					if (!(new MBBrokerCompare(((MBUserDefinedConfigurableService)getOriginalObject()).getBroker()))
							
						.similarObject
						(new MBBrokerCompare(((MBUserDefinedConfigurableService)obj.getOriginalObject()).getBroker()))) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			// An exception, such as obj wrapping another model type, marks the pair not similar.
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
}

name="name";
logger.debug("attribute name: " + name);

if (!notSimilar) {
try {
			Object left = null;
			Object right = null;
			
			if ( ((MBUserDefinedConfigurableService)
					getOriginalObject()).hasName()) {
				left = ((MBUserDefinedConfigurableService) getOriginalObject())
						.getName();
				logger.debug("left=" + left);
			}
			if ( ((MBUserDefinedConfigurableService)
					obj.getOriginalObject()).hasName()) {
				right = ((MBUserDefinedConfigurableService) obj
						.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				
					// Example: with matching type and broker but names "S1" and "S2", this sets
					// notSimilar and the method ends with false.
					if (!left.equals(right)) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
}


		if (!notSimilar) {
			return true;
		}
		return false;
	}

	
		

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}
		
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// This lookup sits outside the try block, so a null original object throws from here
		// instead of being logged.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
						+ leftActualClassName + " of guid "
						+ thisOriginalObject.getGuid() + "  and that object "
						+ rightActualClassName + " of guid "
						+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		 // A pair already in refMap yields an empty result over the two originals, and no
		 // comparison is run.
		 if ( refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return (new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject()));
		}

			//get all attributes values of the left and right object originals
			
			 thisOriginalObject.getAllAttributes();
			 // Both getAllAttributes calls run before the superclass comparison, and their return
			 // values are not kept.
			 thatOriginalObject.getAllAttributes();


		// Supplies every entry in the returned results; nothing is added after this call.
		ObjectCompareResults results = super.compareObject(o,
					includeDynamic,
					includeDeep,
					refMap);
		
		// Whether or not the cast succeeds, the superclass results are returned unchanged.
		try {
			MBUserDefinedConfigurableServiceCompare obj = (MBUserDefinedConfigurableServiceCompare) o;
		}
		catch(Exception ex) {return results;}
		
		
		return results;
	}
	/**
	 * Returns false whatever the wrapped object holds; the object is read only for the trace line.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (MBUserDefinedConfigurableService) this.getOriginalObject());
		return foundNotNullAttr;

	}
}
