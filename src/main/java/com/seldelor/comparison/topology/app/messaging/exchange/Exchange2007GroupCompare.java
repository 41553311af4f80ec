/*
 * Compares two Exchange2007Group model objects, each wrapped in one of these comparer instances.
 * The wrapped object is set through the constructor or setOriginalObject. similarObject decides
 * whether two groups match by trying several keys in turn and stopping at the first one that
 * matches. compareObject first runs the inherited cluster comparison and then adds a domainName
 * difference to the same result set. equals and hashCode use only the wrapped object's guid, so
 * the comparer can serve as a key in the refMap pair lookup.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.Exchange2007Group;
import com.seldelor.platform.util.TwoDimensionalMap;

public class Exchange2007GroupCompare extends com.seldelor.comparison.topology.app.AppServerClusterCompare {

	private static Logger logger = LogFactory.getLogger(Exchange2007GroupCompare.class);
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; until then,
	 * guid-based methods fall back to their catch branches.
	 */
	private Exchange2007Group originalObject = null;
	
	public Exchange2007GroupCompare(Exchange2007Group originalObject) {
		this.originalObject = originalObject;
	}

	public Exchange2007GroupCompare() {
		super();
	}

	public void setOriginalObject(ModelObject o) {
		// The cast throws ClassCastException if a ModelObject of any other type is passed.
		originalObject = (Exchange2007Group)o;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects share a guid, even if the comparer
	 * classes differ. A null argument, a non-ICompare argument or a missing original all end in
	 * the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Used only when there is no original or no guid, so two such comparers hash by
			// identity.
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries four keys in order: domainName; then ip and port together; then managedSystemName;
	 * then openId. It returns true at the first key that matches, and a key matches only when both
	 * sides have it and the values are equal. For example, if both domainNames are absent, that
	 * key fails and the ip and port pair is tried next.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			// Only the debug message is guarded here; a missing original makes each key check
			// below fail through its own catch.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Any exception inside a key check is logged and sets notSimilar, so a cast failure
		// counts as a mismatch for that key.
		boolean notSimilar = false;
		Object left, right;

		logger.debug("attribute name: "  +  "domainName");
		// String type
		if (notSimilar == false) {
		try {
			left = null;
			right = null;
			
			if (((Exchange2007Group)getOriginalObject()).hasDomainName())
			{
				left = ((Exchange2007Group)getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}

			if (((Exchange2007Group)obj.getOriginalObject()).hasDomainName())
			{
				right = ((Exchange2007Group)obj.getOriginalObject()).getDomainName();
				logger.debug("right=" + right);
			}

			if ((left != null && right !=null)) {

		
			if (!((left).equals( right ))) {
				notSimilar = true;
			}	

			} 
			else 
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == false) {
			return true;
		}

		// Reset so that a failed domainName key does not block the next key.
		notSimilar = false;
		logger.debug("attribute name: "  +  "ip");
		// ip and port are checked together
		if (notSimilar == false) {
		try {
			left = null;
			right = null;
			
			if (((Exchange2007Group)getOriginalObject()).hasIp())
			{
				left = ((Exchange2007Group)getOriginalObject()).getIp();
				logger.debug("left=" + left);
			}

			if (((Exchange2007Group)obj.getOriginalObject()).hasIp())
			{
				right = ((Exchange2007Group)obj.getOriginalObject()).getIp();
				logger.debug("right=" + right);
			}

			if ((left != null && right !=null)) {

		
			// The two IP values are compared through IpAddressCompare.similarObject rather than
			// equals.
			if (! (new com.seldelor.comparison.topology.net.IpAddressCompare( ((Exchange2007Group)getOriginalObject()).getIp() ))
				.similarObject ( new com.seldelor.comparison.topology.net.IpAddressCompare( ((Exchange2007Group)obj.getOriginalObject()).getIp() )))
			{
				notSimilar = true;
			}	

			} 
			else 
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: "  +  "port");
		// Integer type
		if (notSimilar == false) {
		try {
			boolean leftBool = ((Exchange2007Group)getOriginalObject()).hasPort();
			boolean rightBool = ((Exchange2007Group)obj.getOriginalObject()).hasPort();
			if (leftBool && rightBool) {
				// The != test here suggests getPort returns a primitive rather than an Integer
				// object.
				if (((Exchange2007Group)getOriginalObject()).getPort() !=
					((Exchange2007Group)obj.getOriginalObject()).getPort()) {
					notSimilar = true;
				}	else
				{
					logger.debug("left=" + ((Exchange2007Group)getOriginalObject()).getPort() + "; right=" + ((Exchange2007Group)obj.getOriginalObject()).getPort());
				}
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}

		notSimilar = false;
		logger.debug("attribute name: "  +  "managedSystemName");
		// String type
		if (notSimilar == false) {
		try {
			left = null;
			right = null;
			
			if (((Exchange2007Group)getOriginalObject()).hasManagedSystemName())
			{
				left = ((Exchange2007Group)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}

			if (((Exchange2007Group)obj.getOriginalObject()).hasManagedSystemName())
			{
				right = ((Exchange2007Group)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}

			if ((left != null && right !=null)) {

		
			if (!((left).equals( right ))) {
				notSimilar = true;
			}	

			} 
			else 
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == false) {
			return true;
		}


		notSimilar = false;
		logger.debug("attribute name: "  +  "openId");
		// String type
		if (notSimilar == false) {
		try {
			left = null;
			right = null;
			
			if (((Exchange2007Group)getOriginalObject()).hasOpenId())
			{
				left = ((Exchange2007Group)getOriginalObject()).getOpenId();
				logger.debug("left=" + left);
			}

			if (((Exchange2007Group)obj.getOriginalObject()).hasOpenId())
			{
				right = ((Exchange2007Group)obj.getOriginalObject()).getOpenId();
				logger.debug("right=" + right);
			}

			if ((left != null && right !=null)) {

		
			if (!((left).equals( right ))) {
				notSimilar = true;
			}	

			} 
			else 
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == false) {
			return true;
		}

		// This line is reached only after openId has failed, so notSimilar is true and the result
		// is false.
		return !notSimilar;

	}

	
	/**
	 * Adds a nested "domainName" result when exactly one side has a value, or when both have
	 * values that differ. Nothing is added when neither side has a value or both are equal. An
	 * exception is logged and leaves results unchanged.
	 */
	void compareAttribute_domainName(Exchange2007GroupCompare obj, ObjectCompareResults results,
															boolean includeDynamic, boolean includeDeep,
															TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;
			if (((Exchange2007Group)getOriginalObject()).hasDomainName())
			{
				left = ((Exchange2007Group)getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}
			if (((Exchange2007Group)obj.getOriginalObject()).hasDomainName())
			{
				right = ((Exchange2007Group)obj.getOriginalObject()).getDomainName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("domainName",
						new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				}
				else

				if (right == null) {
					results.addNestedResults("domainName",
						new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} // left and right are not null
				else
				{
					boolean notEquals = ! ((left).equals(right));
					if (notEquals) {
						  logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.Exchange2007GroupCompare - Diff = " +   "domainName");
						  results.addNestedResults("domainName", 
							new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}



	/**
	 * Starts a comparison with a fresh pair map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
																					TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These calls sit outside the try, so a null original throws out of compareObject.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// If refMap already holds an entry for this pair, the method returns a new
		// ObjectCompareResults for the two originals without comparing any attributes.
		if (refMap.get(this, o) != null) {
			//we've already done this comparison
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast, so any other ICompare type also gets this result
			// here.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
	
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();


	// The inherited cluster comparison fills results first, and attributes specific to this type
	// are added to the same object afterwards.
	ObjectCompareResults results = super.compareObject(o, includeDynamic,
																	 includeDeep, refMap);
																	 
	Exchange2007GroupCompare obj;
	try {
	// If o is another comparer type, only the inherited comparison is returned.
	obj = (Exchange2007GroupCompare)o;
	} catch (Exception ex) {
		return (results);
	}

	//now compare all attributes


		compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}

	
	/**
	 * Returns true only when domainName is both present and non-null. Every other case returns
	 * false, including an exception, which is logged.
	 */
	public boolean hasNotNullAttr(boolean shouldCheckDynamicAttr, boolean shouldCheckContainedModelObjects) {

		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Exchange2007Group)getOriginalObject());

		try {

			if (((Exchange2007Group)getOriginalObject()).hasDomainName())
			{
					
				logger.trace("domainName=" + ((Exchange2007Group)getOriginalObject()).getDomainName());
				
				if (((Exchange2007Group)getOriginalObject()).getDomainName() == null) {
					return foundNotNullAttr;
				}
				else
				{
					foundNotNullAttr = true;
					logger.trace("domainName is not null");
					return foundNotNullAttr;
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		

		return foundNotNullAttr;
	}
	
}
