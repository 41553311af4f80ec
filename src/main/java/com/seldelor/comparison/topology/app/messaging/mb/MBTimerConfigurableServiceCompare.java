/*
 * Decides whether two timer configurable service model objects stand for the same thing, and
 * records where their values differ. similarObject runs a short-circuit chain over broker, type
 * and name. compareObject takes the superclass results and adds entries for queuePrefix and
 * timeoutIntervalSeconds through the two compareAttribute helpers. Every method reads the wrapped
 * model object through getOriginalObject, and equality and hashing both rest on its guid. A pair
 * already present in the shared TwoDimensionalMap gets an empty result instead of a new
 * comparison.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBTimerConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
* Compares MBTimerConfigurableService model objects: similarity by broker,
* type and name, differences by queuePrefix and timeoutIntervalSeconds.
*/
public class MBTimerConfigurableServiceCompare
 extends MBConfigurableServiceCompare 
{
	private static Logger logger = LogFactory
			.getLogger(MBTimerConfigurableServiceCompare.class);

	public MBTimerConfigurableServiceCompare(
			MBTimerConfigurableService modelObj) {
		// The field's null initializer runs before this constructor body, so the value assigned
		// here is the one that remains.
		originalObject = modelObj;
	}

	public MBTimerConfigurableServiceCompare() {
		
	}

	/**
	 * Holds the wrapped model object; setOriginalObject casts its argument, so passing any other
	 * ModelObject type throws ClassCastException and leaves this field unchanged.
	 */
	private MBTimerConfigurableService originalObject = null;

	public void setOriginalObject(ModelObject mo) {
		originalObject = (MBTimerConfigurableService)mo;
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
		// Any failure is caught and yields false rather than an exception; this covers an argument
		// that is not an ICompare, a null original object and a null guid.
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
		// Hashes the same guid that equals compares, which keeps the two consistent; without a
		// readable guid it falls back to the inherited hash.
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
	 * Returns true only when broker, type and name all match, and a null argument returns false at
	 * once.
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
		// Set by the first failing check, after which every later check is skipped, so only the
		// first mismatch is logged.
		boolean notSimilar = false;

String name= "broker";
logger.debug("attribute name: " + name);

if (!notSimilar) {
try {
			Object left = null;
			Object right = null;
			if ( ((MBTimerConfigurableService)
					getOriginalObject()).hasBroker()) {
				left = ((MBTimerConfigurableService) getOriginalObject())
						.getBroker();
				logger.debug("left=" + left);
			}
			if ( ((MBTimerConfigurableService)
					obj.getOriginalObject()).hasBroker()) {
				right = ((MBTimerConfigurableService) obj
						.getOriginalObject()).getBroker();
				logger.debug("right=" + right);
			}
			// A value missing on either side counts as a mismatch, so two objects that both lack a
			// broker are not similar.
			if (left != null && right != null) {
					// Brokers are matched by MBBrokerCompare.similarObject rather than equals, so
					// two distinct broker objects can still count as alike.
					if (!(new MBBrokerCompare(((MBTimerConfigurableService)getOriginalObject()).getBroker()))
							
						.similarObject
						(new MBBrokerCompare(((MBTimerConfigurableService)obj.getOriginalObject()).getBroker()))) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			// An exception during a check, such as a ClassCastException when obj wraps another
			// model type, marks the pair not similar.
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
}

name="type";
logger.debug("attribute name: " + name);

if (!notSimilar) {
try {
			Object left = null;
			Object right = null;
			if ( ((MBTimerConfigurableService)
					getOriginalObject()).hasType()) {
				left = ((MBTimerConfigurableService) getOriginalObject())
						.getType();
				logger.debug("left=" + left);
			}
			if ( ((MBTimerConfigurableService)
					obj.getOriginalObject()).hasType()) {
				right = ((MBTimerConfigurableService) obj
						.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				
					// Example: with equal brokers and types but names "A" and "B", the name check
					// sets notSimilar and the method returns false.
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

name="name";
logger.debug("attribute name: " + name);

if (!notSimilar) {
try {
			Object left = null;
			Object right = null;
			
			if ( ((MBTimerConfigurableService)
					getOriginalObject()).hasName()) {
				left = ((MBTimerConfigurableService) getOriginalObject())
						.getName();
				logger.debug("left=" + left);
			}
			if ( ((MBTimerConfigurableService)
					obj.getOriginalObject()).hasName()) {
				right = ((MBTimerConfigurableService) obj
						.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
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


		if (!notSimilar) {
			return true;
		}
		return false;
	}

	
	
	/**
	 * Records a queuePrefix entry only when the values differ; if both are absent or both are
	 * equal, nothing is added. Example: left "Q1" with right absent gives the pair ("Q1", null).
	 */
	void compareAttribute_queuePrefix(
			MBTimerConfigurableServiceCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			// initialisation of variables: left and right
			Object left = null;
			Object right = null;
			
			if (((MBTimerConfigurableService) getOriginalObject())
					.hasQueuePrefix()) {
				left = ((MBTimerConfigurableService) getOriginalObject())
						.getQueuePrefix();
				logger.debug("left=" + left);
			}
			
			if (((MBTimerConfigurableService) obj.getOriginalObject())
					.hasQueuePrefix()) {
				right = ((MBTimerConfigurableService) obj.getOriginalObject())
						.getQueuePrefix();
				logger.debug("right=" + right);
			}
			
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("queuePrefix",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("queuePrefix",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTimerConfigurableServiceCompare - Diff = queuePrefix");
					results.addNestedResults("queuePrefix",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// Errors are only logged, so a failed attribute comparison leaves results without that
			// entry.
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_timeoutIntervalSeconds(
			MBTimerConfigurableServiceCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, 
			TwoDimensionalMap refMap) {
try {
	// Presence comes from hasTimeoutIntervalSeconds alone, with no null check, and the two values
	// are compared with != below.
	boolean left = ( (MBTimerConfigurableService) getOriginalObject()).hasTimeoutIntervalSeconds();
	boolean right = ( (MBTimerConfigurableService) obj.getOriginalObject()).hasTimeoutIntervalSeconds();
	// Example: left set to 30 with right unset records (30, null), while both set to 30 records
	// nothing.
	if (left || right) {
		if (!left && right)
			results.addNestedResults(
			"timeoutIntervalSeconds",
			new PrimitiveCompareResults(
				null,
				( (MBTimerConfigurableService) obj.getOriginalObject()).getTimeoutIntervalSeconds()));
		else if (left && !right)
			results.addNestedResults(
			"timeoutIntervalSeconds",
			new PrimitiveCompareResults(
				(( (MBTimerConfigurableService) getOriginalObject()).getTimeoutIntervalSeconds()),
				null));
		else if ( ( (MBTimerConfigurableService) getOriginalObject()).getTimeoutIntervalSeconds() !=
			( (MBTimerConfigurableService)  obj.getOriginalObject()).getTimeoutIntervalSeconds()) {
			logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTimerConfigurableServiceCompare - Diff = timeoutIntervalSeconds");
			results.addNestedResults("timeoutIntervalSeconds",
			new PrimitiveCompareResults(
					( (MBTimerConfigurableService) getOriginalObject()).getTimeoutIntervalSeconds(),
					( (MBTimerConfigurableService)  obj.getOriginalObject()).getTimeoutIntervalSeconds()));
		}
	}
}
catch(Exception e) {logger.error(e.toString(),e);
}
}
	
		

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}
		

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups sit outside the try block, so a null original object makes compareObject
		// throw instead of logging.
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
		 // A pair already in refMap returns an empty ObjectCompareResults over the two originals,
		 // without comparing any attributes.
		 if ( refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return (new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject()));
		}
	
		//get all attributes values of the left and right object originals
		
 			thisOriginalObject.getAllAttributes();
 			// Both getAllAttributes calls run before the superclass comparison, and their return
 			// values are not kept.
 			thatOriginalObject.getAllAttributes();

		// The superclass first fills results with the inherited attributes, and the two entries
		// below are added to the same object.
		ObjectCompareResults results = super.compareObject(o,
					includeDynamic,
					includeDeep,
					refMap);
		MBTimerConfigurableServiceCompare obj = null;
		try {
			// If o is a different compare type, the cast fails and only the superclass results are
			// returned.
			obj = (MBTimerConfigurableServiceCompare) o;
		}
		catch(Exception ex) {return results;}
		
		compareAttribute_queuePrefix(obj, results,
			includeDynamic, includeDeep, refMap);
		compareAttribute_timeoutIntervalSeconds(obj, results,
			includeDynamic, includeDeep, refMap);	  
		return results;
	
	}
	/**
	 * Returns true as soon as one attribute of this type holds a value; the inherited attributes
	 * are not checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
String name = "";
logger.trace("hasNotNullAttr() - this original object: " + (MBTimerConfigurableService) this.getOriginalObject());
try {name = "queuePrefix";
  

if ( ((MBTimerConfigurableService)getOriginalObject()).hasQueuePrefix()) {
logger.trace(name + "=" + ((MBTimerConfigurableService)getOriginalObject()).getQueuePrefix());
// queuePrefix counts only when it is present and non-null, whereas timeoutIntervalSeconds below
// counts on its presence flag alone.
if ( ((MBTimerConfigurableService)getOriginalObject()).getQueuePrefix() != null) {
foundNotNullAttr = true;
logger.trace(name + " is not null");
return foundNotNullAttr; } }
name = "timeoutIntervalSeconds";
if ( ((MBTimerConfigurableService) getOriginalObject()).hasTimeoutIntervalSeconds()) {
logger.trace(name +"="+ ((MBTimerConfigurableService)getOriginalObject()).getTimeoutIntervalSeconds());
foundNotNullAttr = true;
logger.trace(name + " is not null");
return foundNotNullAttr;
}
 }
catch(Exception e) {logger.error(e.toString(),e);
}
		// Reached only when neither attribute counted or an exception was logged, so the method
		// returns false here.
		return foundNotNullAttr;

	}
}
