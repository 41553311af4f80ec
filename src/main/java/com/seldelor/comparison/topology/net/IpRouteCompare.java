/*
 * Compares two IpRoute model objects attribute by attribute and builds a tree of results keyed by
 * attribute name. compareObject first records the pair in refMap. It then calls one
 * compareAttribute_ helper per attribute, and each helper adds an entry only where the two sides
 * differ. Reference attributes are wrapped in compare objects whose class is resolved by name
 * through CompareUtil, built by reflection and compared recursively with the same refMap. Array
 * attributes pair their elements through similarObject and report matched, left-only and
 * right-only elements. equals and hashCode use the wrapped object's guid, and hasNotNullAttr tells
 * whether any attribute is set.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one IpRoute as a side of a comparison. The instance is always the left side, and the
 * argument of each comparison method is the right side. Every attribute read casts
 * getOriginalObject() back to IpRoute, so the wrapped object must be an IpRoute. Most reads sit in
 * try blocks that log a failure instead of throwing it.
 */
public class IpRouteCompare extends com.seldelor.comparison.ICompare 
{
	/**
	 * One logger is shared by every instance. Most messages are debug or trace, and caught
	 * exceptions are logged as errors with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(IpRouteCompare.class);
	/**
	 * The route under comparison. It stays null until it is set through the constructor or
	 * setOriginalObject, and every helper reads it through getOriginalObject().
	 */
	private com.seldelor.platform.model.topology.net.IpRoute originalObject = null;

    /**
     * The array helpers use this constructor to wrap an unmatched route, whose object is then
     * reported as a left-only or right-only element.
     */
    public IpRouteCompare(com.seldelor.platform.model.topology.net.IpRoute mo) 
    {
    	originalObject = mo;
    }
    
    /**
     * Class.newInstance, which the helpers use to build compare objects from a resolved class
     * name, can only build this class through a no-argument constructor. The route must then be
     * set with setOriginalObject before any comparison method is called.
     */
    public IpRouteCompare() 
    {
    }

	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// Throws ClassCastException when mo is any other ModelObject type. A null argument is
		// accepted and leaves the wrapper empty.
		this.originalObject = (com.seldelor.platform.model.topology.net.IpRoute) mo;
	}

	@Override
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		// Returns the route as the general ModelObject type, so callers that need route attributes
		// cast it back to IpRoute.
		return originalObject;
	}
	
	/**
	 * equals() - use object guid.
	 */
	public boolean equals(Object obj) 
	{
		// Any failure counts as not equal. A null argument, an argument that is not an ICompare, a
		// missing object on either side, or a null guid on this side all throw and land in the
		// catch.
		try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) obj;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			
			// Only the guids are compared, not the wrapper class and not any attribute. An
			// IpRouteCompare is therefore equal to any other ICompare whose wrapped object has the
			// same guid.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}
	
    public int hashCode() 
    {
    	// Hashes the guid, so wrappers that are equal share a hash. When the object or its guid is
    	// missing, it falls back to the superclass hash; equals returns false in those same cases.
    	try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
    }
    
	public String toString()
	{
		try {
			// The helpers log this value as leftGuid and rightGuid. It is the fully qualified
			// class name followed by " of guid:" and the guid, and it falls back to the superclass
			// form when no object is wrapped.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * similarObject(): perform some level of comparison to determine if two objects are similar.
	 * the objects are similar if any one of the attribute groups below matches.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		// A null candidate is never similar. The method returns here, before the debug log below
		// would dereference it.
		if(obj == null) {
			return false;
		}
		
		try {
			// This block only logs. If either side has no object, the log throws and the error is
			// logged, but the checks below still run and each one records a mismatch through its
			// own catch.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + ((com.seldelor.comparison.ICompare) obj).getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar is only ever set to true inside a group. If a check throws, the exception is
		// logged, the flag is set and that attribute counts as a mismatch.
		boolean notSimilar = false;	
		
	  // First group: destination and nextHop. Each must be present on both routes and similar
	  // under IpAddressCompare, and passing both returns true at once.
	  logger.debug("attribute name: destination");
		// The guard is always true for the first check of a group. Giving every check the same
		// shape means a failed check skips the rest of its group.
		if(!notSimilar) {
	  try {
	    Object left = null;
	    Object right = null;
	    // The has test comes first, so an unset attribute stays null and its getter is not called.
	    // A getter that returns null is treated the same as an unset attribute.
	    if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDestination())
	    {
	      left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination();
              logger.debug("left=" + left);
	    }
	    if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasDestination())
	    {
	      right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination();
              logger.debug("right=" + right);
	    }
	    
	    // Missing on either side counts as a mismatch, even when both sides are missing. Two
	    // routes without a destination can never pass a group that includes destination.
	    if(left == null || right == null) {
	    	notSimilar = true;
	    }
	    else {
	      // The getter is called again instead of reusing left. IpAddressCompare's own
	      // similarObject then decides whether the two addresses match, so the rule for an address
	      // lives in that class.
	      com.seldelor.comparison.ICompare dataLeft = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination());
	      com.seldelor.comparison.ICompare dataRight = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination());
	      if(!dataLeft.similarObject(dataRight)) {
	        notSimilar = true;
	      }
	    }
	  } catch (Exception e) {
	      // A read or nested check that throws is logged and counted as a mismatch, so an
	      // exception can only make two routes less similar.
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		// This check runs only when the destinations matched. Example: equal destinations with
		// nextHop set on just one route set the flag here, and control falls through to the second
		// group.
		logger.debug("attribute name: nextHop");
		if(!notSimilar) {
	  try {
	    Object left = null;
	    Object right = null;
	    if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasNextHop())
	    {
	      left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNextHop();
              logger.debug("left=" + left);
	    }
	    if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasNextHop())
	    {
	      right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getNextHop();
              logger.debug("right=" + right);
	    }
	    
	    if(left == null || right == null) {
	    	notSimilar = true;
	    }
	    else {
	      // nextHop values are also wrapped in IpAddressCompare and judged by its similarObject
	      // rule.
	      com.seldelor.comparison.ICompare dataLeft = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNextHop());
	      com.seldelor.comparison.ICompare dataRight = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getNextHop());
	      if(!dataLeft.similarObject(dataRight)) {
	        notSimilar = true;
	      }
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		// Group one passed, so the later groups are not examined. A pair that matches on
		// destination and nextHop is similar whatever its interface, prefix length or protocol.
		if(!notSimilar) {
			return true;
		}

		// Reset before the second group. Every check below is guarded by !notSimilar, so without
		// the reset all of the second group's checks would be skipped and its result check below
		// would fail.
		notSimilar = false;
		// Second group: ipInterface, destination and prefixLength, each required on both sides.
		// Example: routes with similar interfaces, similar destinations and prefix length 24 on
		// both sides pass here even when one of them lacks a nextHop.
		logger.debug("attribute name: ipInterface");
		if(!notSimilar) {
	  try {
	    Object left = null;
	    Object right = null;
	    if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasIpInterface())
	    {
	      left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface();
              logger.debug("left=" + left);
	    }
	    if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasIpInterface())
	    {
	      right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getIpInterface();
              logger.debug("right=" + right);
	    }
	    
	    if(left == null || right == null) {
	    	notSimilar = true;
	    }
	    else {
	      // Interfaces are judged by IpInterfaceCompare's own similarObject; this method does not
	      // compare their guids itself.
	      com.seldelor.comparison.ICompare dataLeft = new com.seldelor.comparison.topology.net.IpInterfaceCompare(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface());
	      com.seldelor.comparison.ICompare dataRight = new com.seldelor.comparison.topology.net.IpInterfaceCompare(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getIpInterface());
	      if(!dataLeft.similarObject(dataRight)) {
	        notSimilar = true;
	      }
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
	  // Destination again, checked only after the interfaces matched, using the same rule as in
	  // the first group.
	  logger.debug("attribute name: destination");
		if(!notSimilar) {
	  try {
	    Object left = null;
	    Object right = null;
	    if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDestination())
	    {
	      left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination();
              logger.debug("left=" + left);
	    }
	    if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasDestination())
	    {
	      right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination();
              logger.debug("right=" + right);
	    }
	    
	    if(left == null || right == null) {
	    	notSimilar = true;
	    }
	    else {
	      com.seldelor.comparison.ICompare dataLeft = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination());
	      com.seldelor.comparison.ICompare dataRight = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination());
	      if(!dataLeft.similarObject(dataRight)) {
	        notSimilar = true;
	      }
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		// prefixLength has no compare class of its own. It must be set on both sides, and the two
		// values are compared with !=. Example: 24 and 24 pass, while 24 and 16, or 24 and unset,
		// set the flag.
		logger.debug("attribute name: prefixLength");
		if(!notSimilar) {
	  try {
	    boolean leftHasPrefixLength = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasPrefixLength();
	    boolean rightHasPrefixLength = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasPrefixLength();

	    if(leftHasPrefixLength && rightHasPrefixLength)
	    {
	      if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength())
	      {
	    	notSimilar = true;
	      }
              else {
                // Both values are logged only when they match. A mismatch shows up through the
                // notSimilar log that follows.
                logger.debug("left=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength() + "; right=" + ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength());
              }
	    }
	    else {
	      notSimilar = true;
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		// Group two passed, so the third group is not examined.
		if(!notSimilar) {
			return true;
		}

		// Reset for the third and last group, for the same reason as the reset before the second
		// group.
		notSimilar = false;
	  // Third group: destination, protocol, ipInterface and prefixLength, each required on both
	  // sides and checked in that order.
	  logger.debug("attribute name: destination");
		if(!notSimilar) {
	  try {
	    Object left = null;
	    Object right = null;
	    if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDestination())
	    {
	      left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination();
              logger.debug("left=" + left);
	    }
	    if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasDestination())
	    {
	      right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination();
              logger.debug("right=" + right);
	    }
	    
	    if(left == null || right == null) {
	    	notSimilar = true;
	    }
	    else {
	      com.seldelor.comparison.ICompare dataLeft = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination());
	      com.seldelor.comparison.ICompare dataRight = new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination());
	      if(!dataLeft.similarObject(dataRight)) {
	        notSimilar = true;
	      }
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
	  // Like prefixLength, protocol is compared directly with != once both sides report it as set.
	  // A value set on one side only sets the flag.
	  logger.debug("attribute name: protocol");
		if(!notSimilar) {
	  try {
	    boolean leftHasProtocol = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasProtocol();
	    boolean rightHasProtocol = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasProtocol();

	    if(leftHasProtocol && rightHasProtocol)
	    {
	      if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getProtocol() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getProtocol())
	      {
	    	notSimilar = true;
	      }
              else {
                logger.debug("left=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getProtocol() + "; right=" + ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getProtocol());
              }
	    }
	    else {
	      notSimilar = true;
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		// Interfaces are checked after destination and protocol in this group. A mismatch in
		// either earlier check skips this one.
		logger.debug("attribute name: ipInterface");
		if(!notSimilar) {
	  try {
	    Object left = null;
	    Object right = null;
	    if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasIpInterface())
	    {
	      left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface();
              logger.debug("left=" + left);
	    }
	    if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasIpInterface())
	    {
	      right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getIpInterface();
              logger.debug("right=" + right);
	    }
	    
	    if(left == null || right == null) {
	    	notSimilar = true;
	    }
	    else {
	      com.seldelor.comparison.ICompare dataLeft = new com.seldelor.comparison.topology.net.IpInterfaceCompare(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface());
	      com.seldelor.comparison.ICompare dataRight = new com.seldelor.comparison.topology.net.IpInterfaceCompare(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getIpInterface());
	      if(!dataLeft.similarObject(dataRight)) {
	        notSimilar = true;
	      }
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		// Last check of the third group. If it passes, the method returns true below.
		logger.debug("attribute name: prefixLength");
		if(!notSimilar) {
	  try {
	    boolean leftHasPrefixLength = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasPrefixLength();
	    boolean rightHasPrefixLength = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasPrefixLength();

	    if(leftHasPrefixLength && rightHasPrefixLength)
	    {
	      if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength())
	      {
	    	notSimilar = true;
	      }
              else {
                logger.debug("left=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength() + "; right=" + ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength());
              }
	    }
	    else {
	      notSimilar = true;
	    }
	  } catch (Exception e) {
	      logger.error(e.toString(), e);
	      notSimilar = true;
	  }
              logger.debug("notSimilar=" + notSimilar);
		}
		if(!notSimilar) {
			return true;
		}

	// No group matched. Example: take two routes with similar destinations where one lacks nextHop
	// and the other lacks ipInterface. They fail every group, because each group needs nextHop or
	// ipInterface on both sides.
	return false;
	}
	/**
	 * compare each attribute of the two IpRoute objects
	 */
	/* helper methods for each attribute */
	void compareAttribute_destination(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// The getter is read only when the has test passes, so an unset destination and one
			// that reads as null both end up as null here.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDestination())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasDestination())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDestination();
	            logger.debug("right=" + right);
			}
			
			// When exactly one side is missing, the entry holds the present value and null for the
			// other side, and no deeper comparison is made.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = destination");
				results.addNestedResults("destination", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = destination");
				results.addNestedResults("destination", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) 
			{
				// Reached only with both values present, since the one-sided cases are handled
				// above and both-null falls through every branch. When isSameObject says the two
				// are the same, nothing is added.
				if(!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
				{
					// InterfaceIntrospector gives each value's model interface. The choice of
					// compare class and all the type checks in the switch below work on these
					// interfaces.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo receives both interfaces and the declared attribute type
					// name. Its map carries a case code as key and, as value, the compare class to
					// use for both sides. The switch below handles codes 1 to 6, each named in its
					// branch's log message.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read. An empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, and no entry is added
					// for this attribute.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// wrap both values in compare objects of the resolved compare class and compare them
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					// Both wrappers come from the one resolved class, so compareObject compares
					// the two values as that common class. A class without an accessible
					// no-argument constructor fails at newInstance, and the outer catch logs the
					// error.
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute destination");
					// The shared refMap is passed down, so a pair already recorded higher up the
					// tree returns at once instead of being compared again.
					com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is attached under the attribute name, and the type
					// checks below are skipped.
					if(!r.isEmpty()) {
						results.addNestedResults("destination", r);
					}
					else 
					{
						// An empty result means the values agree on what the common compare class
						// checks. When their interfaces differ, attributes of the more specific
						// type may still differ, so the switch looks at those.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null; 
						switch (((Integer)compareCase).intValue()) {
			                // Case 1: both sides have the same interface, so the empty result
			                // stands and nothing is added.
			                case 1: 
	                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                    break;
			                   	    	            	
			                case 2: 
			                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	// Case 2: left's type is the supertype, so right may carry
			    	    	   	// attributes the common class did not compare. Right is rewrapped
			    	    	   	// in the compare class of its own interface.
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	// hasNotNullAttr reports whether that wrapper has any attribute
			    	    	   	// set. True counts as a difference: both type names are added to r
			    	    	   	// under "Object Class Type", and r is then attached.
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("destination", r);
			    	    	   		break;
			    	    	   	}
			                	// Otherwise the code walks up from right's interface towards
			                	// left's. Example: right R extends M, which extends left L. The
			                	// first pass sees M, which L is assignable from, so right is
			                	// checked through M's compare class. If that finds nothing, the
			                	// next pass reads M's interfaces, meets L and stops with a
			                	// warning.
			                	Class sClass = rightActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		Class rootCls = Class.forName(leftActualClass.getName());
					     		boolean ctd = true;
					     		// This walks up the interfaces of the right side's type, looking
					     		// for one that the left type is assignable from. The walk stops
					     		// at the left type, on a diff, or when no interface is assignable.
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	// Reaching left's own interface means no intermediate type
						    	    	// showed any set attribute. The values then differ only in
						    	    	// type, which is logged and not reported.
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	// sClass moves to each interface as it is examined. When
						    	    	// the for loop ends without a stop, the next while pass
						    	    	// reads the parents of the last interface examined.
						    	    	sClass = supers[i]; 
						    	    	// An interface that is not a subtype of left's type is
						    	    	// passed over. Only when it is the last one in the array
						    	    	// does the walk end with a warning.
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    // An intermediate type lies between the two sides, so
										    // right is rewrapped in that type's compare class and
										    // checked for set attributes.
										    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
				    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
				    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				// This check runs after every interface. A difference
					     				// found through any intermediate type records the type
					     				// entry and ends both loops.
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("destination", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		} 
			                    break;
			            	
			                case 3: 
			                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	// Case 3 mirrors case 2 with the sides swapped. Right's type is
			    	    	   	// the supertype, so left is rewrapped in its own interface's
			    	    	   	// compare class and checked for set attributes.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	    	if(diff) {
				                     r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    	     results.addNestedResults("destination", r);
				    	    	   	break;
				    	    	}
			                	// sClass, rootCls and ctd are the variables declared in case 2,
			                	// since a switch body shares one scope; here they are only
			                	// reassigned. The walk goes up from left's interface and rewraps
			                	// left at each intermediate type.
			                	sClass = leftActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		rootCls = Class.forName(rightActualClass.getName());
					     		ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
				    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("destination", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		}
			                    break;
			            
			                case 4:
	                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    	    	   	// Case 4: sibling types, where neither interface extends the
			    	    	   	// other. Each side is rewrapped in its own type's compare class,
			    	    	   	// left first, and the first side found with a set attribute
			    	    	   	// produces the type entry.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                         r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		         results.addNestedResults("destination", r);
			    	    	   		break;
			    	    	   	}
			    	    	   	
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("destination", r);
			    	    	   		break;
			    	    	   	}
					     		// Neither side has a set attribute when seen through its own type,
					     		// so only a warning is logged and nothing is added.
					     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            		break;
                    
			                case 5: 
					     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                			break;
			                case 6: 
					     		// Cases 5 and 6 only log. Codes outside 1 to 6 match no branch. In
					     		// all of these the empty result stands and the values count as
					     		// equal.
					     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    break;
			            } // end of switch
		    	    }
				}
			}
		} catch (Exception e) {
	       // Any exception ends this method. Entries already added to results stay, and
	       // compareObject goes on with the next attribute.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same flow as the destination helper, applied to the ipInterface reference. IpInterface is
	 * the declared type given to getCompareClassInfo, and entries are keyed "ipInterface".
	 */
	void compareAttribute_ipInterface(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasIpInterface())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasIpInterface())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getIpInterface();
	            logger.debug("right=" + right);
			}
			
			// Example: left has an interface and right reports none. One entry, (left, null), is
			// added, and no compare class is resolved.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = ipInterface");
				results.addNestedResults("ipInterface", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = ipInterface");
				results.addNestedResults("ipInterface", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) 
			{
				// When isSameObject is true, no entry is added at all. Otherwise the two
				// interfaces are compared in depth through the resolved class.
				if(!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// Resolution starts from the declared IpInterface type. The case code then
					// tells how the two actual interfaces relate to each other.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpInterface");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// wrap both values in compare objects of the resolved compare class and compare them
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute ipInterface");
					// refMap is passed down, so an interface whose own attributes lead back to a
					// pair already being compared stops there instead of recursing.
					com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {
						results.addNestedResults("ipInterface", r);
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null; 
						// The nested result is empty, so the switch decides from the case code
						// whether a type difference still has to be reported.
						switch (((Integer)compareCase).intValue()) {
			                case 1: 
	                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                    break;
			                   	    	            	
			                case 2: 
			                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	// True as soon as the right interface, seen through its own type,
			    	    	   	// has any attribute set.
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("ipInterface", r);
			    	    	   		break;
			    	    	   	}
			                	Class sClass = rightActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		// rootCls is loaded again by name through Class.forName, which
					     		// uses this class's loader. A type that loader cannot find throws,
					     		// and the outer catch logs it.
					     		Class rootCls = Class.forName(leftActualClass.getName());
					     		boolean ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
				    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
				    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("ipInterface", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		} 
			                    break;
			            	
			                case 3: 
			                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	// Case 3 asks the same question as case 2, but of the left
			    	    	   	// interface, because the right side's type is the supertype here.
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	    	if(diff) {
				                     r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    	     results.addNestedResults("ipInterface", r);
				    	    	   	break;
				    	    	}
			                	sClass = leftActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		// The right side's interface becomes the target of the walk, and
					     		// each intermediate type rewraps the left value.
					     		rootCls = Class.forName(rightActualClass.getName());
					     		ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
				    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("ipInterface", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		}
			                    break;
			            
			                case 4:
	                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	// Sibling interface types: left is checked first, then right, each
			    	    	   	// through the compare class of its own interface.
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                         r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		         results.addNestedResults("ipInterface", r);
			    	    	   		break;
			    	    	   	}
			    	    	   	
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("ipInterface", r);
			    	    	   		break;
			    	    	   	}
					     		// Reached only when neither sibling has a set attribute. Only the
					     		// warning is written, and the ipInterface entry stays absent.
					     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            		break;
                    
			                case 5: 
					     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                			break;
			                case 6: 
					     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    break;
			            } // end of switch
		    	    }
				}
			}
		} catch (Exception e) {
	       // A failure is logged here and does not reach compareObject, which goes on with the
	       // mask attribute next.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * mask is handled like destination: an address compared through the class resolved from the
	 * declared IpAddress type, with entries keyed "mask". Unlike destination and nextHop, mask
	 * plays no part in similarObject.
	 */
	void compareAttribute_mask(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// Only a set mask is read, so an unset mask on both routes adds nothing.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasMask())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getMask();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasMask())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getMask();
	            logger.debug("right=" + right);
			}
			
			// One-sided mask: the present value is reported against null, without resolving a
			// compare class.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = mask");
				results.addNestedResults("mask", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = mask");
				results.addNestedResults("mask", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) 
			{
				if(!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type is IpAddress, the same one used for destination and
					// nextHop, so all three addresses are resolved to compare classes the same
					// way.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// wrap both values in compare objects of the resolved compare class and compare them
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute mask");
					// A difference found by the nested comparison is kept whole under "mask", so
					// the caller sees which address attributes differ.
					com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {
						results.addNestedResults("mask", r);
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null; 
						// Checked only when the nested result came back empty; the code picks
						// which side, if either, to inspect for attributes beyond the common type.
						switch (((Integer)compareCase).intValue()) {
			                case 1: 
	                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                    break;
			                   	    	            	
			                case 2: 
			                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("mask", r);
			    	    	   		break;
			    	    	   	}
			                	// The walk rewraps right at each interface between its own type
			                	// and left's, stopping at the first one where hasNotNullAttr
			                	// reports a set attribute.
			                	Class sClass = rightActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		Class rootCls = Class.forName(leftActualClass.getName());
					     		boolean ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
				    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
				    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("mask", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		} 
			                    break;
			            	
			                case 3: 
			                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	// Left's own type is the subtype here, so left is the side whose
			    	    	   	// extra attributes are looked at.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	    	if(diff) {
				                     r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    	     results.addNestedResults("mask", r);
				    	    	   	break;
				    	    	}
			                	sClass = leftActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		rootCls = Class.forName(rightActualClass.getName());
					     		ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
				    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("mask", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		}
			                    break;
			            
			                case 4:
	                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    	    	   	// Sibling types: the left value is checked first, so when both
			    	    	   	// have set attributes, the left check is the one that adds the
			    	    	   	// entry.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                         r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		         results.addNestedResults("mask", r);
			    	    	   		break;
			    	    	   	}
			    	    	   	
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("mask", r);
			    	    	   		break;
			    	    	   	}
					     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            		break;
                    
			                case 5: 
					     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                			break;
			                // An unsupported relation between the two types is logged and left out
			                // of the results.
			                case 6: 
					     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    break;
			            } // end of switch
		    	    }
				}
			}
		} catch (Exception e) {
	       // A failure here leaves results without a mask entry, and compareObject continues with
	       // networkInterface.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compares the two networkInterface arrays as unordered collections. Elements are paired by
	 * isSameObject or similarObject, and each pair found through similarObject is compared in
	 * depth. Elements left over are reported as present on one side only. Every finding goes into
	 * one ArrayCompareResults.
	 */
	void compareAttribute_networkInterface(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep , com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
	    // Start time for the duration logged at the end of the method.
	    long starttime = System.currentTimeMillis(); 
		// Collects three kinds of finding: matched pairs with differences, left-only elements and
		// right-only elements. It is attached to results only when it holds something.
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try block. A failure leaves the array null, and the
		// code below then treats that side as empty.
		try {
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasNetworkInterface()) {
				leftArray =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNetworkInterface();
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasNetworkInterface()) {
				rightArray = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getNetworkInterface();
			}
		} catch (Exception e) {
	        logger.error(e.toString(), e);
		}

		// compareLeft and compareRight are reused for every pairing attempt and for the one-sided
		// reports.
		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// When both arrays are null or empty there is nothing to report, and the whole block
			// is skipped.
			if(((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) == false)
			{
				// Left is non-empty here. The matching else further down reports every right
				// element as left-missing.
				if((leftArray == null || leftArray.length == 0) == false)
				{
				// Both sides are non-empty, so the elements are paired. The else branch below
				// covers an empty right side.
				if((rightArray == null || rightArray.length == 0) == false)
				{
		            logger.debug("networkInterface(com.seldelor.comparison.topology.net.IpRouteCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// use lists so that handled elements can be removed while iterating.
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					// Each side is copied into its own list, so that elements can be removed from
					// it as they are paired.
					List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					// The loop walks from the last index down, so removing the element at li does
					// not move the lower elements still to be visited.
					for(int li = leftList.size()-1; li >= 0; li--)
					{
						// need to track the matchfound since the right array may not be the same length as the left array 
						boolean matchFound = false;
						
						Object left = (Object) leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						// Right elements are also tried from the end. The loop breaks right after
						// any removal, so a shifted index is never used.
						for(int ri = rightList.size()-1; ri >= 0; ri--)
						{
							Object right = (Object) rightList.get(ri);
							// Identical elements are removed from both lists without any entry.
							// Nothing is recorded for them in arrayCmp.
							if(com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
							{
								// No difference.
								// since this is the same object in both the left and right arrays, will remove from lists,
								// and not perform any comparison for this element in both arrays.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
				            logger.trace("(networkInterfacesame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							// Resolution starts from the declared NetworkInterface type. The
							// compare class is resolved again for every left-right combination
							// tried, so 3 left and 4 right elements with no pairs cost 12
							// resolutions.
							Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// wrap both elements in compare objects of the resolved compare class
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							// Both candidates are wrapped in the same resolved class, so its
							// similarObject rule decides whether they are one element.
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
							logger.debug("(networkInterface leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
							
							// only perform member-member comparison if two objects are similar. 
							if(compareLeft.similarObject(compareRight))
							{
		        				// Reached only for a similar pair. A pair that is not similar
		        				// moves on to the next right element.
		        				logger.debug("****** calling compareObject for attribute networkInterface");
								// The deep comparison shares refMap with the outer comparison, so
								// a pair already recorded returns at once.
								com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        				// A non-empty result is stored as a match, meaning one element
		        				// present on both sides but differing.
		        				if(!r.isEmpty()) {
		        					arrayCmp.addNestedResultsMatch(r);
		        				}
		        				else 
		        				{
									// The type checks below mirror the single-value helpers,
									// except that a type entry goes to arrayCmp as a match instead
									// of going under an attribute key.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null; 
									switch (((Integer)compareCase).intValue()) {
						                case 1: 
		                        			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        				                break;
						                   	    	            	
						                case 2: 
						                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    	   	
						    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	// A set attribute on the subtype side adds "Object
						    	    	   	// Class Type" to r and stores r as a match.
						    	    	   	if(diff) {
				                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	  	arrayCmp.addNestedResultsMatch(r);
		        				    	   	break;
						    	    	   	}
						                	// The walk is the same interface walk as in the
						                	// single-value helpers, with the found difference
						                	// recorded as a match.
						                	Class sClass = rightActualClass; 
						    	    	   	logger.trace("sClass name: " + sClass.getName());
								     		Class rootCls = Class.forName(leftActualClass.getName());
								     		boolean ctd = true;
								     		while(ctd) {
								     			Class[] supers = sClass.getInterfaces();
									    	    for(int i = 0; i < supers.length; i++) { 
									    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    	    	if(supers[i].getName().equals(rootCls.getName())) {
									    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	    		ctd = false;
									    	    		break;
									    	    	}
									    	    	sClass = supers[i]; 
									    	    	if(!rootCls.isAssignableFrom(sClass)) {
										    	    	if(i == (supers.length - 1)) {
										    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	    		ctd = false; 
										    	    	}
								    	    		}
									    	    	else {
													    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	    	}
								     				if(diff) {
			                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    					arrayCmp.addNestedResultsMatch(r);
				    	    		    			    ctd = false;
				    	    		    			    break;
								     				}
								     			}
								     		} 
						                    break;
						            	
						                // Right's type is the supertype here, so left is rewrapped
						                // in its own compare class and inspected.
						                case 3: 
						                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	    	   	
						    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
						    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    	    	   			    	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
		    	    	   				   	break;
		    	    	   				}
						                	sClass = leftActualClass; 
						    	    	   	logger.trace("sClass name: " + sClass.getName());
								     		rootCls = Class.forName(rightActualClass.getName());
								     		ctd = true;
								     		while(ctd) {
								     			Class[] supers = sClass.getInterfaces();
									    	    for(int i = 0; i < supers.length; i++) { 
									    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    	    	if(supers[i].getName().equals(rootCls.getName())) {
									    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	    		ctd = false;
									    	    		break;
									    	    	}
									    	    	sClass = supers[i]; 
									    	    	if(!rootCls.isAssignableFrom(sClass)) {
										    	    	if(i == (supers.length - 1)) {
										    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	    		ctd = false; 
										    	    	}
								    	    		}
									    	    	else {
													    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    	    	}
								     				if(diff) {
			                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    					arrayCmp.addNestedResultsMatch(r);
				    	    		    			    ctd = false;
				    	    		    			    break;
								     				}
								     			}
								     		}
						                    break;
						            
						                // Sibling element types: left is inspected first, then
						                // right, each in the compare class of its own interface.
						                case 4:
	                        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	    	   	
						    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
						    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
						    	    	   		break;
						    	    	   	}
						    	    	   	
						    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    	   	
						    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
								    	    break;
						    	    	   	}
								     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				            				break;
                    
						                case 5: 
								     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                        				break;
						                case 6: 
								     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                    break;
						            } // end of switch
		        				}
								// since we have found the similar object in the right array, to the one in the left array,
								// will remove them from the respective lists.
		        	            logger.debug("(networkInterfacesimilar object found.  shrinking list.");
		        	            logger.debug("removing left: " + left);
		        	            // Removal goes through List.remove(Object), so it matches by
		        	            // element equality. It is what stops a right element from pairing
		        	            // with a second left element.
		        	            leftList.remove(left);
		        	            logger.debug("removing right: " + right);
		        	            rightList.remove(right);
								matchFound = true;
								break;
							}
						} // for ri
			            // No right element was the same as this left element or similar to it, so
			            // the left element is reported as left-only.
			            if(!matchFound)
			            {
			              // no match in the right array for this element of the left array.
					      compareLeft = new NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface) left);
						  logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = networkInterface, right missing");
    	    		      // The wrapper only carries the element into the entry, which pairs it
    	    		      // with null on the right.
    	    		      arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
			            }
					} // for li
		            // After pairing, the right list holds only the elements no left element
		            // claimed.
		            logger.debug("(networkInterface) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Every leftover right element is reported as right-only. Example: left [A, B]
					// and right [B', C], with B similar to B' and differing in one attribute, give
					// one match, A as left-only and C as right-only.
					for(int ri = rightList.size()-1; ri >= 0; ri--) 
					{
					  // remaining object in the right array did not find any match in the left array.
					  compareRight = new NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface) rightList.get(ri));
					  logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = networkInterface, left missing");
    	    	  	  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
					} // for ri
				}
				else {
					// The right side is null or empty, so every left element is reported as
					// left-only, in array order, without any pairing.
					for(int li = 0; li < leftArray.length; li++)
					{
						// right array is null or empty.
						compareLeft = new NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = networkInterface, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				}
				else {
				// The left side is null or empty, so every right element is reported as
				// right-only.
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					// left array is null or empty.
					compareRight = new NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = networkInterface, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
				}
			}
		} catch (Exception e) {
	       // An exception stops the pairing at that point. Findings collected before it are still
	       // attached below.
	       logger.error(e.toString(), e);
		}
		
		// The attribute key appears in results only when at least one finding exists, so two
		// identical arrays leave no trace.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("networkInterface", arrayCmp);			
		}
	    // The elapsed milliseconds are logged at debug level only.
	    long endtime = System.currentTimeMillis(); 
		logger.debug("array comparison for networkInterface(com.seldelor.comparison.topology.net.NetworkInterfaceCompare) exec time: " + (endtime - starttime));
	}
	
	
	/**
	 * nextHop is compared as an address exactly like destination, with entries keyed "nextHop".
	 * Together with destination it forms the first group in similarObject.
	 */
	void compareAttribute_nextHop(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// An unset nextHop is kept as null, which is what the one-sided checks below test.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasNextHop())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNextHop();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasNextHop())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getNextHop();
	            logger.debug("right=" + right);
			}
			
			// A next hop on the right only is reported as (null, right), and nothing deeper is
			// compared.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = nextHop");
				results.addNestedResults("nextHop", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = nextHop");
				results.addNestedResults("nextHop", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) 
			{
				if(!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type IpAddress starts the resolution, as it does for
					// destination and mask.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// wrap both values in compare objects of the resolved compare class and compare them
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute nextHop");
					// The nested address comparison shares refMap, so the pair is recorded before
					// its own attributes are compared.
					com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {
						results.addNestedResults("nextHop", r);
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null; 
						// An empty nested result for two next hops of different interface types
						// can still end in an "Object Class Type" entry.
						switch (((Integer)compareCase).intValue()) {
			                case 1: 
	                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                    break;
			                   	    	            	
			                case 2: 
			                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	// Left is the supertype here, and the right next hop's own
			    	    	   	// attributes decide whether a type difference is reported.
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("nextHop", r);
			    	    	   		break;
			    	    	   	}
			                	Class sClass = rightActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		Class rootCls = Class.forName(leftActualClass.getName());
					     		boolean ctd = true;
					     		// The walk climbs from the right next hop's interface towards the
					     		// left one's, one level of parent interfaces per pass.
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
				    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
				    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("nextHop", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		} 
			                    break;
			            	
			                case 3: 
			                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	// Mirror case: the left next hop is inspected through the compare
			    	    	   	// class of its own interface.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	    	if(diff) {
				                     r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    	     results.addNestedResults("nextHop", r);
				    	    	   	break;
				    	    	}
			                	sClass = leftActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		rootCls = Class.forName(rightActualClass.getName());
					     		ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
				    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("nextHop", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		}
			                    break;
			            
			                case 4:
	                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    	    	   	// Sibling next-hop types are checked left first, then right.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                         r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		         results.addNestedResults("nextHop", r);
			    	    	   		break;
			    	    	   	}
			    	    	   	
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("nextHop", r);
			    	    	   		break;
			    	    	   	}
					     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            		break;
                    
			                case 5: 
					     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                			break;
			                // An unsupported relation between the two types is logged, and no
			                // nextHop entry is added.
			                case 6: 
					     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    break;
			            } // end of switch
		    	    }
				}
			}
		} catch (Exception e) {
	       // A failure adds nothing for nextHop, and compareObject continues with prefixLength.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * A scalar attribute, compared by presence first and then by value; includeDynamic,
	 * includeDeep and refMap play no part in it.
	 */
	void compareAttribute_prefixLength(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasPrefixLength = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasPrefixLength(); 
			boolean rightHasPrefixLength = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasPrefixLength(); 
			
			// When neither route has a prefix length, nothing is added.
			if(leftHasPrefixLength || rightHasPrefixLength) 
			{
				// Set on one side only: the entry holds the present value and null. Example: left
				// unset, right 24 gives (null, 24).
				if(!leftHasPrefixLength && rightHasPrefixLength)
				{
					results.addNestedResults("prefixLength", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength()));
				}
				else if(leftHasPrefixLength && !rightHasPrefixLength) {
					results.addNestedResults("prefixLength", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = prefixLength");
					// Both set and different with !=. Example: 24 and 16 give an entry (24, 16),
					// while 24 and 24 add nothing.
					results.addNestedResults("prefixLength", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getPrefixLength()));
				}
			}
		} catch (Exception e) {
	       // Any exception is logged and leaves prefixLength out of the results.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * protocol follows the same presence-then-value rule as prefixLength and adds at most one
	 * entry, under "protocol".
	 */
	void compareAttribute_protocol(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasProtocol = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasProtocol(); 
			boolean rightHasProtocol = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasProtocol(); 
			
			// Unset on both sides means no entry.
			if(leftHasProtocol || rightHasProtocol) 
			{
				if(!leftHasProtocol && rightHasProtocol)
				{
					results.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getProtocol()));
				}
				else if(leftHasProtocol && !rightHasProtocol) {
					results.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getProtocol(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getProtocol() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getProtocol()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = protocol");
					// Both set but different with !=, so the entry records both values.
					results.addNestedResults("protocol", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getProtocol(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getProtocol()));
				}
			}
		} catch (Exception e) {
	       // A failure is logged, and the remaining attributes are still compared by
	       // compareObject.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compares the nested routes arrays with the same pairing scheme as networkInterface, keyed
	 * "routes". When the resolved class is IpRouteCompare, the three-group similarObject rule
	 * above decides the pairs.
	 */
	void compareAttribute_routes(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep , com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
	    long starttime = System.currentTimeMillis(); 
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		
		// Either array stays null when the route reports no routes or the read fails.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasRoutes()) {
				leftArray =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getRoutes();
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasRoutes()) {
				rightArray = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getRoutes();
			}
		} catch (Exception e) {
	        logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// Nothing to do when both sides are null or empty.
			if(((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) == false)
			{
				if((leftArray == null || leftArray.length == 0) == false)
				{
				if((rightArray == null || rightArray.length == 0) == false)
				{
		            logger.debug("routes(com.seldelor.comparison.topology.net.IpRouteCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// use lists so that handled elements can be removed while iterating.
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					// Elements are taken from the end of the left list, so removing the current
					// element leaves the lower ones in place.
					for(int li = leftList.size()-1; li >= 0; li--)
					{
						// need to track the matchfound since the right array may not be the same length as the left array 
						boolean matchFound = false;
						
						Object left = (Object) leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri = rightList.size()-1; ri >= 0; ri--)
						{
							Object right = (Object) rightList.get(ri);
							// Elements that are the same on both sides are removed quietly and
							// produce no finding.
							if(com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
							{
								// No difference.
								// since this is the same object in both the left and right arrays, will remove from lists,
								// and not perform any comparison for this element in both arrays.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
				            logger.trace("(routessame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							// The declared element type is IpRoute, so a nested route's compare
							// class is resolved from that name.
							Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpRoute");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// wrap both elements in compare objects of the resolved compare class
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							// The left candidate's wrapper is built by reflection, so a resolved
							// class without a no-argument constructor throws, and the catch at the
							// end of the method handles it.
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
							logger.debug("(routes leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
							
							// only perform member-member comparison if two objects are similar. 
							if(compareLeft.similarObject(compareRight))
							{
		        				// Reached only when the two nested routes are similar, which for
		        				// IpRouteCompare means one of its three attribute groups matched.
		        				logger.debug("****** calling compareObject for attribute routes");
								// The nested compareObject records this pair in the same refMap. A
								// nested pair equal by guid to one already recorded returns at
								// once, which ends a route that lists itself among its routes.
								com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        				if(!r.isEmpty()) {
		        					arrayCmp.addNestedResultsMatch(r);
		        				}
		        				else 
		        				{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null; 
									switch (((Integer)compareCase).intValue()) {
						                case 1: 
		                        			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        				                break;
						                   	    	            	
						                case 2: 
						                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    	   	
						    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
				                            // A subtype difference found on the right side is
				                            // stored as a match carrying the type names.
				                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	  	arrayCmp.addNestedResultsMatch(r);
		        				    	   	break;
						    	    	   	}
						                	Class sClass = rightActualClass; 
						    	    	   	logger.trace("sClass name: " + sClass.getName());
								     		Class rootCls = Class.forName(leftActualClass.getName());
								     		boolean ctd = true;
								     		while(ctd) {
								     			Class[] supers = sClass.getInterfaces();
									    	    for(int i = 0; i < supers.length; i++) { 
									    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    	    	if(supers[i].getName().equals(rootCls.getName())) {
									    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	    		ctd = false;
									    	    		break;
									    	    	}
									    	    	sClass = supers[i]; 
									    	    	if(!rootCls.isAssignableFrom(sClass)) {
										    	    	if(i == (supers.length - 1)) {
										    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	    		ctd = false; 
										    	    	}
								    	    		}
									    	    	else {
													    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	    	}
								     				if(diff) {
			                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    					arrayCmp.addNestedResultsMatch(r);
				    	    		    			    ctd = false;
				    	    		    			    break;
								     				}
								     			}
								     		} 
						                    break;
						            	
						                case 3: 
						                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	    	   	
						    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
						    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
						    	    	   		break;
						    	    	   	}
						                	// Walks up from the left nested route's interface
						                	// towards the right one's.
						                	sClass = leftActualClass; 
						    	    	   	logger.trace("sClass name: " + sClass.getName());
								     		rootCls = Class.forName(rightActualClass.getName());
								     		ctd = true;
								     		while(ctd) {
								     			Class[] supers = sClass.getInterfaces();
									    	    for(int i = 0; i < supers.length; i++) { 
									    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    	    	if(supers[i].getName().equals(rootCls.getName())) {
									    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	    		ctd = false;
									    	    		break;
									    	    	}
									    	    	sClass = supers[i]; 
									    	    	if(!rootCls.isAssignableFrom(sClass)) {
										    	    	if(i == (supers.length - 1)) {
										    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	    		ctd = false; 
										    	    	}
								    	    		}
									    	    	else {
													    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    	    	}
								     				if(diff) {
			                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    					arrayCmp.addNestedResultsMatch(r);
				    	    		    			    ctd = false;
				    	    		    			    break;
								     				}
								     			}
								     		}
						                    break;
						            
						                // Sibling route types: the left element is checked first,
						                // then the right.
						                case 4:
	                        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	    	   	
						    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
						    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
						    	    	   		break;
						    	    	   	}
						    	    	   	
						    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    	   	
						    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
								    	    break;
						    	    	   	}
								     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				            				break;
                    
						                case 5: 
								     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                        				break;
						                case 6: 
								     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                    break;
						            } // end of switch
		        				}
								// since we have found the similar object in the right array, to the one in the left array,
								// will remove them from the respective lists.
		        	            logger.debug("(routessimilar object found.  shrinking list.");
		        	            logger.debug("removing left: " + left);
		        	            leftList.remove(left);
		        	            logger.debug("removing right: " + right);
		        	            // Removing the right element stops it from pairing with another
		        	            // left route.
		        	            rightList.remove(right);
								matchFound = true;
								break;
							}
						} // for ri
			            // This left route found no same or similar partner among the right routes.
			            if(!matchFound)
			            {
			              // no match in the right array for this element of the left array.
					      compareLeft = new IpRouteCompare((com.seldelor.platform.model.topology.net.IpRoute) left);
						  // The unmatched left route is reported as left-only, and its wrapper
						  // just carries the object.
						  logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = routes, right missing");
    	    		      arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
			            }
					} // for li
		            logger.debug("(routes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// The right routes still in the list had no partner and are reported as
					// right-only.
					for(int ri = rightList.size()-1; ri >= 0; ri--) 
					{
					  // remaining object in the right array did not find any match in the left array.
					  compareRight = new IpRouteCompare((com.seldelor.platform.model.topology.net.IpRoute) rightList.get(ri));
					  logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = routes, left missing");
    	    	  	  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
					} // for ri
				}
				else {
					// The right side has no routes, so every left route is left-only.
					for(int li = 0; li < leftArray.length; li++)
					{
						// right array is null or empty.
						compareLeft = new IpRouteCompare((com.seldelor.platform.model.topology.net.IpRoute) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = routes, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				}
				else {
				// The left side has no routes, so every right route is right-only.
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					// left array is null or empty.
					compareRight = new IpRouteCompare((com.seldelor.platform.model.topology.net.IpRoute) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = routes, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
				}
			}
		} catch (Exception e) {
	       // A failure partway through keeps the findings gathered before it.
	       logger.error(e.toString(), e);
		}
		
		// "routes" appears only when there is at least one finding.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("routes", arrayCmp);			
		}
	    long endtime = System.currentTimeMillis(); 
		// The duration is logged at debug level.
		logger.debug("array comparison for routes(com.seldelor.comparison.topology.net.IpRouteCompare) exec time: " + (endtime - starttime));
	}
	
	
	/**
	 * orgEntity is a reference compared like destination, but its declared type is
	 * OrganizationalEntity from the process package, and entries are keyed "orgEntity".
	 */
	void compareAttribute_orgEntity(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// The entity is read only when its has test passes.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasOrgEntity())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOrgEntity();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOrgEntity();
	            logger.debug("right=" + right);
			}
			
			// One-sided entity: reported against null without a deep comparison.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else if(left != null || right != null) 
			{
				// An entity that isSameObject accepts adds nothing.
				if(!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// Resolution starts from OrganizationalEntity, so the case code describes how
					// the two entity interfaces relate.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// wrap both values in compare objects of the resolved compare class and compare them
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The nested entity comparison shares refMap with every other nested
					// comparison under this route pair.
					com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null; 
						// The switch decides whether two entities that agree on the common
						// attributes still differ by type.
						switch (((Integer)compareCase).intValue()) {
			                case 1: 
	                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                    break;
			                   	    	            	
			                case 2: 
			                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	// Left's type is the supertype, so the right entity is checked
			    	    	   	// through its own type's compare class.
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("orgEntity", r);
			    	    	   		break;
			    	    	   	}
			                	// The walk from the right entity's interface looks for an
			                	// intermediate type with set attributes.
			                	Class sClass = rightActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		Class rootCls = Class.forName(leftActualClass.getName());
					     		boolean ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
				    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
				    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("orgEntity", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		} 
			                    break;
			            	
			                case 3: 
			                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    	    	   	// Mirror case: the left entity is the subtype and is the one
			    	    	   	// inspected.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	    	if(diff) {
				                     r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    	     results.addNestedResults("orgEntity", r);
				    	    	   	break;
				    	    	}
			                	sClass = leftActualClass; 
			    	    	   	logger.trace("sClass name: " + sClass.getName());
					     		rootCls = Class.forName(rightActualClass.getName());
					     		ctd = true;
					     		while(ctd) {
					     			Class[] supers = sClass.getInterfaces();
						    	    for(int i = 0; i < supers.length; i++) { 
						    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    	    	if(supers[i].getName().equals(rootCls.getName())) {
						    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    	    		ctd = false;
						    	    		break;
						    	    	}
						    	    	sClass = supers[i]; 
						    	    	if(!rootCls.isAssignableFrom(sClass)) {
							    	    	if(i == (supers.length - 1)) {
							    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	    		ctd = false; 
							    	    	}
					    	    		}
						    	    	else {
										    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
				    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	}
					     				if(diff) {
				                        	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	results.addNestedResults("orgEntity", r);
				    	    		    	ctd = false;
				    	    		    	break;
					     				}
					     			}
					     		}
			                    break;
			            
			                case 4:
	                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    	    	   	// Sibling entity types are checked left first, then right.
			    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    	    	   	
			    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
			    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
			    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                         r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		         results.addNestedResults("orgEntity", r);
			    	    	   		break;
			    	    	   	}
			    	    	   	
			    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    	   	
			    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
			    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
			    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    	   	if(diff) {
			                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    results.addNestedResults("orgEntity", r);
			    	    	   		break;
			    	    	   	}
					     		// Reached only when neither sibling entity has a set attribute of
					     		// its own; the warning is logged and nothing is added.
					     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            		break;
                    
			                case 5: 
					     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                			break;
			                case 6: 
					     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    break;
			            } // end of switch
		    	    }
				}
			}
		} catch (Exception e) {
	       // A failure is logged, and orgEntity is left out of the results.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Presence-then-value comparison of oslcChangeRegistrationTime, keyed by that name, with the
	 * values compared by !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasOslcChangeRegistrationTime = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasOslcChangeRegistrationTime(); 
			boolean rightHasOslcChangeRegistrationTime = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasOslcChangeRegistrationTime(); 
			
			// Unset on both sides adds nothing.
			if(leftHasOslcChangeRegistrationTime || rightHasOslcChangeRegistrationTime) 
			{
				// Set on the right only: the entry is (null, right value).
				if(!leftHasOslcChangeRegistrationTime && rightHasOslcChangeRegistrationTime)
				{
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if(leftHasOslcChangeRegistrationTime && !rightHasOslcChangeRegistrationTime) {
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = oslcChangeRegistrationTime");
					// Both set and different, so both values are stored.
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
	       // A failure is logged and skips only this attribute.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same presence-then-value rule for oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasOslcRegistrationTime = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasOslcRegistrationTime(); 
			boolean rightHasOslcRegistrationTime = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasOslcRegistrationTime(); 
			
			// Example: both unset, nothing added; left set and right unset, entry (left value,
			// null).
			if(leftHasOslcRegistrationTime || rightHasOslcRegistrationTime) 
			{
				if(!leftHasOslcRegistrationTime && rightHasOslcRegistrationTime)
				{
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if(leftHasOslcRegistrationTime && !rightHasOslcRegistrationTime) {
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcRegistrationTime(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = oslcRegistrationTime");
					// Both set and different under !=, so an entry with both values is added.
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compares the serviceInstances arrays with the same pairing scheme. The declared element type
	 * is ServiceInstance, and unmatched elements are wrapped in ServiceInstanceCompare.
	 */
	void compareAttribute_serviceInstances(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep , com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
	    long starttime = System.currentTimeMillis(); 
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// A missing or failing read leaves that side null, and it is treated as empty below.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasServiceInstances()) {
				leftArray =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getServiceInstances();
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
	        logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// When both arrays are null or empty, nothing is compared and no entry is added.
			if(((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) == false)
			{
				if((leftArray == null || leftArray.length == 0) == false)
				{
				if((rightArray == null || rightArray.length == 0) == false)
				{
		            logger.debug("serviceInstances(com.seldelor.comparison.topology.net.IpRouteCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// use lists so that handled elements can be removed while iterating.
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					// The right elements go into their own list, so that pairing can remove them.
					List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					// Backward walk over the left list, as in the other array helpers.
					for(int li = leftList.size()-1; li >= 0; li--)
					{
						// need to track the matchfound since the right array may not be the same length as the left array 
						boolean matchFound = false;
						
						Object left = (Object) leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri = rightList.size()-1; ri >= 0; ri--)
						{
							Object right = (Object) rightList.get(ri);
							// Identical service instances are dropped from both lists with no
							// finding.
							if(com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
							{
								// No difference.
								// since this is the same object in both the left and right arrays, will remove from lists,
								// and not perform any comparison for this element in both arrays.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
				            logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							// Resolution starts from ServiceInstance for every left-right
							// combination tried.
							Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// wrap both elements in compare objects of the resolved compare class
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); 
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
							
							// only perform member-member comparison if two objects are similar. 
							if(compareLeft.similarObject(compareRight))
							{
		        				// Reached only for a pair that the resolved class's similarObject
		        				// accepts.
		        				logger.debug("****** calling compareObject for attribute serviceInstances");
								// The deep comparison of the pair shares refMap with the rest of
								// this route comparison.
								com.seldelor.comparison.ObjectCompareResults r = (com.seldelor.comparison.ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        				if(!r.isEmpty()) {
		        					arrayCmp.addNestedResultsMatch(r);
		        				}
		        				else 
		        				{
									// An empty deep result leads into the same type checks used
									// for single values.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null; 
									switch (((Integer)compareCase).intValue()) {
						                case 1: 
		                        			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        				                break;
						                   	    	            	
						                case 2: 
						                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    	   	
						    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
				                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    		    	  	arrayCmp.addNestedResultsMatch(r);
		        				    	   	break;
						    	    	   	}
						                	Class sClass = rightActualClass; 
						    	    	   	logger.trace("sClass name: " + sClass.getName());
								     		Class rootCls = Class.forName(leftActualClass.getName());
								     		boolean ctd = true;
								     		while(ctd) {
								     			Class[] supers = sClass.getInterfaces();
									    	    for(int i = 0; i < supers.length; i++) { 
									    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    	    	if(supers[i].getName().equals(rootCls.getName())) {
									    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	    		ctd = false;
									    	    		break;
									    	    	}
									    	    	sClass = supers[i]; 
									    	    	if(!rootCls.isAssignableFrom(sClass)) {
										    	    	if(i == (supers.length - 1)) {
										    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	    		ctd = false; 
										    	    	}
								    	    		}
									    	    	else {
													    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	   			compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							    	    	   			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							    	    	   			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	    	}
								     				if(diff) {
			                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    					arrayCmp.addNestedResultsMatch(r);
				    	    		    			    ctd = false;
				    	    		    			    break;
								     				}
								     			}
								     		} 
						                    break;
						            	
						                case 3: 
						                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	    	   	
						    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
						    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    	    	   			    	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
		    	    	   				   	break;
		    	    	   				}
						                	sClass = leftActualClass; 
						    	    	   	logger.trace("sClass name: " + sClass.getName());
								     		rootCls = Class.forName(rightActualClass.getName());
								     		ctd = true;
								     		while(ctd) {
								     			Class[] supers = sClass.getInterfaces();
									    	    for(int i = 0; i < supers.length; i++) { 
									    	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    	    	if(supers[i].getName().equals(rootCls.getName())) {
									    	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    	    		ctd = false;
									    	    		break;
									    	    	}
									    	    	sClass = supers[i]; 
									    	    	if(!rootCls.isAssignableFrom(sClass)) {
										    	    	if(i == (supers.length - 1)) {
										    	    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	    		ctd = false; 
										    	    	}
								    	    		}
									    	    	else {
													    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	   			compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							    	    	   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							    	    	   			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    	    	}
								     				if(diff) {
			                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    					arrayCmp.addNestedResultsMatch(r);
				    	    		    			    ctd = false;
				    	    		    			    break;
								     				}
								     			}
								     		}
						                    break;
						            
						                case 4:
	                        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    	    	   	leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	    	   	
						    	    	   	compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
						    	    	   	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						    	    	   	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
						    	    	   		break;
						    	    	   	}
						    	    	   	
						    	    	   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	    	   	
						    	    	   	compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						    	    	   	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    	    	   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	    	   	if(diff) {
			                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    		    	  	arrayCmp.addNestedResultsMatch(r);
								    	    break;
						    	    	   	}
								     		// Sibling service instance types with no set
								     		// attributes of their own are only logged.
								     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				            				break;
                    
						                case 5: 
								     		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						                    // compare result should be either different, or one of these are not NULL, which has already been caught earlier.
	                        				break;
						                case 6: 
								     		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                    break;
						            } // end of switch
		        				}
								// since we have found the similar object in the right array, to the one in the left array,
								// will remove them from the respective lists.
		        	            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
		        	            logger.debug("removing left: " + left);
		        	            // Removal keeps each right instance from being claimed twice.
		        	            leftList.remove(left);
		        	            logger.debug("removing right: " + right);
		        	            rightList.remove(right);
								matchFound = true;
								break;
							}
						} // for ri
			            // This left instance had no partner, so it becomes a left-only finding.
			            if(!matchFound)
			            {
			              // no match in the right array for this element of the left array.
					      compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
						  // The entry pairs the left instance with null.
						  logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = serviceInstances, right missing");
    	    		      arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
			            }
					} // for li
		            logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right instances left in the list after pairing are right-only findings.
					for(int ri = rightList.size()-1; ri >= 0; ri--) 
					{
					  // remaining object in the right array did not find any match in the left array.
					  compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
					  logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = serviceInstances, left missing");
    	    	  	  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
					} // for ri
				}
				else {
					// The right side has no instances, so every left instance is reported.
					for(int li = 0; li < leftArray.length; li++)
					{
						// right array is null or empty.
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				}
				else {
				// The left side has no instances, so every right instance is reported.
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					// left array is null or empty.
					compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
				}
			}
		} catch (Exception e) {
	       // A failure keeps whatever was collected before it.
	       logger.error(e.toString(), e);
		}
		
		// The "serviceInstances" key is added only when something differs.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);			
		}
	    long endtime = System.currentTimeMillis(); 
		// The duration of the whole array comparison is logged at debug level.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	
	/**
	 * Presence-then-value rule, the same as prefixLength. Values are compared by their text.
	 */
	void compareAttribute_XA(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// hasXA is read once per side, and the two flags select one of the three outcomes below.
		try {
			boolean leftHasXA = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasXA(); 
			boolean rightHasXA = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasXA(); 
			
			if(leftHasXA || rightHasXA) 
			{
				// Set on the right only: null is paired with the right value, whatever that value
				// is.
				if(!leftHasXA && rightHasXA)
				{
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getXA()));
				}
				else if(leftHasXA && !rightHasXA) {
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXA(), null));
				} 
				else if(!String.valueOf(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = XA");
					// String.valueOf turns a null value into the text "null", so two set values
					// that both read as null count as equal. When an entry is added, it keeps the
					// raw values, not their text.
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
	       // A failure is logged and XA is left out.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same rule as compareAttribute_XA for XD: presence first, then equality of the text forms of
	 * the two values.
	 */
	void compareAttribute_XD(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasXD = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasXD(); 
			boolean rightHasXD = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasXD(); 
			
			// Unset on both sides adds nothing.
			if(leftHasXD || rightHasXD) 
			{
				if(!leftHasXD && rightHasXD)
				{
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getXD()));
				}
				else if(leftHasXD && !rightHasXD) {
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXD(), null));
				} 
				else if(!String.valueOf(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = XD");
					// Values whose text differs are stored as they are, not as text.
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
	       // A failure skips XD only.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * addressScope is compared by presence and then by equals, and differences are stored as a
	 * PrimitiveCompareResults.
	 */
	void compareAttribute_addressScope(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// The getter is read only when hasAddressScope is true, so an unset scope stays null.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasAddressScope())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAddressScope();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getAddressScope();
	            logger.debug("right=" + right);
			}
			
			// The null checks come before equals, so left.equals is only called with left
			// non-null.
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = addressScope");
				// Both present and not equal under left.equals(right), so both values are stored.
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       // A failure is logged, and addressScope is left out.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * adminState uses the presence-then-value rule with !=, like prefixLength.
	 */
	void compareAttribute_adminState(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasAdminState = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasAdminState(); 
			boolean rightHasAdminState = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasAdminState(); 
			
			// Unset on both sides adds nothing.
			if(leftHasAdminState || rightHasAdminState) 
			{
				if(!leftHasAdminState && rightHasAdminState)
				{
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getAdminState()));
				}
				else if(leftHasAdminState && !rightHasAdminState) {
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAdminState(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = adminState");
					// Both set and different, so both values are stored.
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * bidiFlag uses the presence-then-value rule with !=.
	 */
	void compareAttribute_bidiFlag(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasBidiFlag = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasBidiFlag(); 
			boolean rightHasBidiFlag = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasBidiFlag(); 
			
			if(leftHasBidiFlag || rightHasBidiFlag) 
			{
				if(!leftHasBidiFlag && rightHasBidiFlag)
				{
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getBidiFlag()));
				}
				else if(leftHasBidiFlag && !rightHasBidiFlag) {
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFlag(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = bidiFlag");
					// Both set and different, so the pair of values is stored under "bidiFlag".
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * bidiFormat is compared by presence and then equals, like addressScope.
	 */
	void compareAttribute_bidiFormat(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasBidiFormat())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFormat();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getBidiFormat();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = bidiFormat");
				// Example: any two present values that are not equal under equals give one entry
				// holding both.
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * cmdbSource is compared by presence and then equals.
	 */
	void compareAttribute_cmdbSource(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasCmdbSource())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getCmdbSource();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getCmdbSource();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = cmdbSource");
				// Both present and not equal, so both values are stored under "cmdbSource".
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * createdBy has no has test. The getter is read on both sides, and null counts as unset.
	 */
	void compareAttribute_createdBy(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// Read without a presence check, so a getter that throws ends this method through the
			// catch.
			left = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

			right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

			// Both null: no difference. A value on one side only is stored against null.
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = createdBy");
				// Both present and not equal under equals, so an entry is added.
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * description is compared by presence and then equals.
	 */
	void compareAttribute_description(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDescription())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDescription();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasDescription())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getDescription();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = description");
				// Both present and different, so both texts are stored.
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * hierarchyDomain is compared by presence and then equals.
	 */
	void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasHierarchyDomain())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getHierarchyDomain();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getHierarchyDomain();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = hierarchyDomain");
				// Both present and different, so an entry is added under "hierarchyDomain".
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * hierarchyType is compared by presence and then equals.
	 */
	void compareAttribute_hierarchyType(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasHierarchyType())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getHierarchyType();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getHierarchyType();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = hierarchyType");
				// Both present and different, so an entry is added under "hierarchyType".
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * label is compared by presence and then equals.
	 */
	void compareAttribute_label(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasLabel())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLabel();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasLabel())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getLabel();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = label");
				// Both present and different, so both labels are stored.
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * lastModifiedBy, like createdBy, is read without a has test, and null counts as unset.
	 */
	void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// The getter is called directly on both routes, with null as the only unset marker.
			left = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

			right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Called from compareObject like every other helper, but it adds nothing. Two routes that
	 * differ only in lastModifiedTime therefore give an empty result.
	 */
	void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// lastModifiedTime is not compared
	}
	
	
	/**
	 * lastStoredTime uses the presence-then-value rule with != and is compared, unlike
	 * lastModifiedTime.
	 */
	void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			boolean leftHasLastStoredTime = ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasLastStoredTime(); 
			boolean rightHasLastStoredTime = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasLastStoredTime(); 
			
			// Unset on both sides adds nothing.
			if(leftHasLastStoredTime || rightHasLastStoredTime) 
			{
				if(!leftHasLastStoredTime && rightHasLastStoredTime)
				{
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getLastStoredTime()));
				}
				else if(leftHasLastStoredTime && !rightHasLastStoredTime) {
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastStoredTime(), null));
				} 
				else if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = lastStoredTime");
					// Both set and different, so both values are stored. Two routes stored at
					// different times therefore show a difference here.
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * locationTag is compared by presence and then equals.
	 */
	void compareAttribute_locationTag(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasLocationTag())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLocationTag();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getLocationTag();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = locationTag");
				// Both present and different, so both tags are stored.
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * sourceToken is compared by presence and then equals. It is the last helper compareObject
	 * calls.
	 */
	void compareAttribute_sourceToken(com.seldelor.comparison.topology.net.IpRouteCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasSourceToken())
			{
				left =  ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getSourceToken();
	            logger.debug("left=" + left);
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((com.seldelor.platform.model.topology.net.IpRoute) obj.getOriginalObject()).getSourceToken();
	            logger.debug("right=" + right);
			}
			
			if(left == null && right == null)
			{
				// both unset: no difference
			}
			else if(left == null) {
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = sourceToken");
				// Both present and different, so both tokens are stored.
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
	       // A failure is logged and skips only sourceToken.
	       logger.error(e.toString(), e);
		}
	}
	
	
	/*
	 * compares this object with the given one attribute by attribute.
	 * refMap records each pair of compare objects already compared (matched by guid through equals/hashCode),
	 * so that the same pair is only compared once.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{ 
		// A new empty map is passed down, so a top-level call starts with no recorded pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * The recursive form: the helpers call nested compareObject with this same refMap.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{ 
		// Both objects are fetched outside any try, so a missing object on either side throws to
		// the caller here.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug log below.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
		} catch (Exception e) {
	        logger.error(e.toString(), e);
		}
		
		// A pair found in refMap returns a new result holding just the two objects, with no
		// attributes compared. This ends a cycle where a route leads back to a pair already in
		// progress.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The return skips getAllAttributes and the helpers entirely for a pair already
			// recorded.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// load all attributes of both objects first
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The root of the result tree for this pair; each helper adds its entries to it.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// The pair is recorded before any helper runs. A nested attribute that leads back to this
		// same pair then finds it in refMap instead of comparing it again.
		refMap.put(this, o, results);
		
		// The argument must be an IpRouteCompare to read route attributes from it.
		IpRouteCompare obj = null;
		try {
			// When the cast fails, the method returns with the pair recorded and no attribute
			// compared.
			obj = ((IpRouteCompare) o);
		} catch (Exception ex) {
			// no match, return.
			return results;
		}
		
		// The order of these calls is the order in which entries are added. Each helper catches
		// its own exceptions, so one failing attribute does not stop the rest.
		compareAttribute_destination(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ipInterface(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mask(obj, results, includeDynamic, includeDeep, refMap);
		// The array helpers are interleaved with the single-value ones in the same fixed sequence.
		compareAttribute_networkInterface(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nextHop(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_prefixLength(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_routes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		// Called for uniformity, but adds nothing to results.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		// Returns the tree. It has no nested entries when the two routes agree on every compared
		// attribute.
		return results;
	}
	

	/**
	 * Answers whether this route has any attribute set, checking them in a fixed order and
	 * returning true at the first hit. The type checks of the other compare classes call it to
	 * decide whether a subtype side carries data.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
	{
		// Stays false unless a check below finds something. Every true path returns at once.
		boolean foundNotNullAttr = false;
		// Trace logging only; the casts fail when the wrapped object is not an IpRoute.
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject());
		// Any exception from a read is caught below, and false is returned.
		try {
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDestination())
			{
				logger.trace("destination=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination());
				// Reference attributes need both the has test and a non-null value.
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDestination() != null) {
					foundNotNullAttr = true;
					logger.trace("destination is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasIpInterface())
			{
				logger.trace("ipInterface=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getIpInterface() != null) {
					foundNotNullAttr = true;
					logger.trace("ipInterface is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasMask())
			{
				logger.trace("mask=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getMask());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getMask() != null) {
					foundNotNullAttr = true;
					logger.trace("mask is not null");
					return foundNotNullAttr;
				}
			}
			// Arrays count only when they are non-null and non-empty. A present but empty
			// networkInterface array does not make the route count as set.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasNetworkInterface())
			{
				logger.trace("networkInterface=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNetworkInterface());
				logger.trace("networkInterface array length=" + (((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNetworkInterface() == null ? null : ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNetworkInterface().length));
				// The getter is called several times in one check, for the two logs and the test.
				if((((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNetworkInterface() != null && ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNetworkInterface().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("networkInterface is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasNextHop())
			{
				logger.trace("nextHop=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNextHop());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getNextHop() != null) {
					foundNotNullAttr = true;
					logger.trace("nextHop is not null");
					return foundNotNullAttr;
				}
			}
			// Scalar attributes count as set on their has test alone, whatever the value. Example:
			// prefixLength 0 that is present returns true.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasPrefixLength())
			{
				logger.trace("prefixLength=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getPrefixLength());
				// No null check for a scalar attribute, only its presence.
				foundNotNullAttr = true;
				logger.trace("prefixLength is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasProtocol())
			{
				logger.trace("protocol=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getProtocol());
				foundNotNullAttr = true;
				logger.trace("protocol is not null");
				return foundNotNullAttr;
			}
			// routes counts only with at least one element, like networkInterface.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasRoutes())
			{
				logger.trace("routes=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getRoutes());
				logger.trace("routes array length=" + (((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getRoutes() == null ? null : ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getRoutes().length));
				if((((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getRoutes() != null && ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getRoutes().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("routes is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOrgEntity());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getServiceInstances().length));
				if((((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getServiceInstances() != null && ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA needs both its has test and a non-null value.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXA());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXD());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAddressScope());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState counts on presence alone, like the other scalar attributes.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFormat());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getCmdbSource());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has test. Any non-null value counts as set.
			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getCreatedBy());
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDescription());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getHierarchyDomain());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getHierarchyType());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLabel());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is checked without a has test, like createdBy. lastModifiedTime is
			// not checked at all.
			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastModifiedBy());
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts on presence alone.
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLocationTag());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getSourceToken());
				if(((com.seldelor.platform.model.topology.net.IpRoute) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
	       logger.error(e.toString(), e);
		}
		

		// False when no check found a set attribute. Example: a route whose only attribute is an
		// empty routes array returns false.
		return foundNotNullAttr;
	} /* end of hasNotNullAttr() */	
}
