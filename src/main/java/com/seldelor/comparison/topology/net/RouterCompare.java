/*
 * Compares two Router model objects, each wrapped in its own comparator instance. The Router
 * reaches the comparator through the constructor or setOriginalObject, and it must be set before
 * any other call. compareObject first collects the inherited FunctionCompare differences, then
 * appends entries for defaultRoute and forwarding to the same result tree. The defaultRoute step
 * may create other comparators by reflection and recurse into them, passing along the shared
 * refMap of visited pairs. similarObject matches two routers on name, or else on scopedId together
 * with the provider's guid. hasNotNullAttr reports whether either Router-specific attribute is
 * set, which callers use to tell apart objects of related types whose shared values are equal.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to a single Router. equals, hashCode and toString all use the wrapped object's
 * guid, so two comparators built for the same router compare equal and hash alike.
 */
public class RouterCompare extends FunctionCompare {
	
	/**
	 * One logger shared by all instances; it only receives debug, trace, warning and error text.
	 */
	private static Logger logger =
		LogFactory. getLogger(RouterCompare. class);
	/**
	 * The router whose attributes are read. It stays null until one of the constructors or
	 * setOriginalObject sets it, and most reads sit inside try blocks that log the failure or fall
	 * back.
	 */
	private Router originalObject=null;
	
	public RouterCompare(Router original) {
		originalObject = original;
	}
	
	/**
	 * Reflective creation through newInstance, as this file does for other comparators, needs a
	 * no-argument form; setOriginalObject has to follow before the instance is used.
	 */
	public RouterCompare() {
	}
	
	
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject that is not a Router throws ClassCastException here; null is stored as is.
		originalObject = (Router)mo;
	}
	
	/**
	 * This method returns the original copy of the object.  It should be 
	 * used with care.  Changes to the original object may cause unexpected 
	 * behaviors.
	 * 
	 * @return The original object.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	
	
	/**
	 * Compare two objects for equality.  This method checks if the guids 
	 * of the objects are the same to determine if they are equal.
	 * 
	 * If the specified object is not an ICompare or its guid cannot be 
	 * read, return false.
	 * 
	 * @param o The object to compare.
	 * 
	 * @return True if the guids of both original objects are equal, 
	 * false otherwise.
	 */
	public boolean equals(Object o) {
		// Every failure ends in the catch and returns false: o is not an ICompare, either original
		// is null, or this guid is null. Any ICompare whose original has the same guid is equal,
		// whatever its class.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Returns the hash code.
	 * 
	 * @return The hash code.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			// Agrees with equals because both use the guid. When the guid cannot be read, the
			// identity hash is used instead.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Returns the string representation of the object.
	 * 
	 * @return The string format.
	 * 
	 */
	public String toString() {
		try {
			// Gives the class name followed by " of guid:" and the guid. When the original is
			// unset, the exception path uses Object.toString.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}
	
	
	/**
	 * Determines if the specified object is similar to this object.
	 * 
	 * @param obj the object to compare.
	 * 
	 * @return True if the specified object is similar, false otherwise.
	 */
	public boolean similarObject(ICompare obj) {

		// A null argument is never similar; a non-null argument continues on to the attribute
		// checks.
		if (obj == null) {
			return false;
		}
		
		// Used for logging only; failing to read either guid is logged and the checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// Becomes true as soon as a checked attribute is missing on either side or differs.
		boolean notSimilar = false;
		

		logger.debug("attribute name: name");
		// Name test: both sides must have a name and the names must be equal. A name missing on
		// either side counts as a mismatch.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((Router)getOriginalObject()).hasName()) {
					left = ((Router)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((Router)obj.getOriginalObject()).hasName()) {
					right = ((Router)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left!=null && right!=null) {
					if (! left.equals(right)) {
						notSimilar = true;
					} 
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Matching names are enough on their own, and the remaining checks are skipped.
		if (!notSimilar) {
			return true;
		}

		// The name mismatch is cleared so that scopedId and provider get their own combined test.
		notSimilar = false;

		logger.debug("attribute name: scopedId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				// An absent scopedId stays null on that side, which falls to the mismatch branch
				// below.
				if (((Router)getOriginalObject()).hasScopedId()) {
					left = ((Router)getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((Router)obj.getOriginalObject()).hasScopedId()) {
					right = ((Router)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}

				if (left!=null && right!=null) {
					if (! left.equals(right)) {
						notSimilar = true;
					} 
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: provider");
		// Runs only if scopedId matched, so scopedId and provider must both match together.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((Router)getOriginalObject()).hasProvider()) {
					left = ((Router)getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if (((Router)obj.getOriginalObject()).hasProvider()) {
					right = ((Router)obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
				}

				// When both providers are present, their guids are compared, and different guids
				// set notSimilar to true. A missing provider on either side also sets it to
				// true.
				if (left!=null && right!=null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Providers are ModelObjects and are matched by guid, not by equals. A
							// provider that is not a ModelObject fails the cast and the catch
							// marks a mismatch.
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		
		// Example: names "a" and "b" differ, scopedIds are equal and both providers have the same
		// guid, so the result is true. If one router has no provider, the result is false.
		if(!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Adds a nested "defaultRoute" entry to results when the two routers' default routes differ,
	 * and leaves results unchanged when they match.
	 */
	void compareAttribute_defaultRoute(RouterCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			
			// hasDefaultRoute decides presence, and an absent route stays null. When both are
			// absent, nothing is recorded.
			if (((Router)getOriginalObject()).hasDefaultRoute()) {
				left = ((Router)getOriginalObject()).getDefaultRoute();
					logger.debug("left=" + left);
			}
			if (((Router)obj.getOriginalObject()).hasDefaultRoute()) {
					right  = ((Router)obj.getOriginalObject()).getDefaultRoute();
					logger.debug("right=" + right);
			}
			
			
			// Only one side has a route: the entry keeps the present object and puts null for the
			// missing side.
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.net.RouterCompare - " +
				"Diff = defaultRoute");
				results.addNestedResults("defaultRoute", new ObjectCompareResults(null, right));

			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.net.RouterCompare - " +
				"Diff = defaultRoute");
				results.addNestedResults("defaultRoute", new ObjectCompareResults(left, null));
			} else if (!(left == null && right == null)) {
				// Both routes are present, and the deeper comparison runs only when
				// CompareUtil.isSameObject reports them as different.
				if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// The real model interface of each route decides which comparator class is
					// used.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// IpRoute is given as the declared attribute type. The returned map pairs a
					// case number with a comparator class name.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpRoute");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is read. An empty map makes next()
					// throw, and the outer catch logs it.
					Integer compareCase = (Integer)iter.next();
					
					String compareClassName = compareClassInfo.get(compareCase);
					
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both routes get separate instances of the same comparator class, so they are
					// compared as the shared type.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute defaultRoute");
					// refMap is passed down so nested comparisons share the visited-pair guard.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
					// A non-empty result means values differ and is recorded as is. An empty
					// result means the shared attributes match, so the switch checks whether the
					// more specific type carries attributes the common comparator did not look at.
					if(!r.isEmpty()) {
						results.addNestedResults("defaultRoute", r);
						return;
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
					
						// The case numbers match the names in the debug text: 1 same type, 2 left
						// is the supertype, 3 right is the supertype, 4 sibling types, 5 null, 6
						// unsupported relation.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The comparator for right's own interface checks whether right sets
							// any attribute of its own. If it does, the two objects differ in type
							// as well as in content.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							// Otherwise the loop climbs right's interfaces toward left's type and
							// runs the same check at each level.
							if (!diff) {
								//walk up the interface hierarchy towards the root class
								Class sClass = rightActualClass;
				    			logger.trace("sClass name: " + sClass.getName());
				    			
				    			Class rootCls = Class.forName(leftActualClass.getName());
				    			
				    			boolean ctd = true;
				    			// Example: right is C, C extends B, and B extends A, where A is
				    			// left's type. On the first pass B is not A, so sClass becomes B
				    			// and B's comparator is checked. If that finds nothing, the next
				    			// pass meets A, logs a warning and stops.
				    			while (ctd) {
				    				Class[] supers = sClass.getInterfaces();
				    				for (int i=0; i<supers.length; i++) {
				    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
				    								"(left: " + leftActualClass.getName() +
				    								"; right:" + rightActualClass.getName() + ")");
				    						ctd = false;
				    						break;
				    					}
				    					
				    					//update sClass and check if it is assignable to rootCls
				    					sClass = supers[i];
				    					// A non-assignable interface ends the climb only when it
				    					// is the last one at its level.
				    					if (!rootCls.isAssignableFrom(sClass)) {
				    						if (i==supers.length-1) {
				    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    							ctd = false;
				    						}
				    					} else {
				    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    						compareRight.setOriginalObject((ModelObject)right);
				    						diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    					}
				    					
				    					// The recorded entry combines r with a class-type pair
				    					// holding both interface names.
				    					if (diff) {
				    						r.addNestedResults("Object Class Type",
				        							new PrimitiveCompareResults(leftActualClass.getName(),
				        									rightActualClass.getName()));
				            				results.addNestedResults("defaultRoute", r);
				            				ctd= false;
				            				break;
				    					}
				    				}
				    			}
								
							} else {
								// r is empty on this path, so the entry holds only the class-type
								// pair.
								r.addNestedResults("Object Class Type",
    							new PrimitiveCompareResults(leftActualClass.getName(),
    									rightActualClass.getName()));
        						results.addNestedResults("defaultRoute", r);
							}
							break;
							
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2 with the sides swapped: left is the more specific
							// type and is climbed toward right's interface.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (!diff) {
								Class sClass = leftActualClass;
				    			logger.trace("sClass name: " + sClass.getName());
				    			
				    			// The climb stops when it reaches right's interface, the same as
				    			// in case 2.
				    			Class rootCls = Class.forName(rightActualClass.getName());
				    			
				    			boolean ctd = true;
				    			while (ctd) {
				    				Class[] supers = sClass.getInterfaces();
				    				for (int i=0; i<supers.length; i++) {
				    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
				    								"(left: " + leftActualClass.getName() +
				    								"; right:" + rightActualClass.getName() + ")");
				    						ctd = false;
				    						break;
				    					}
				    					
				    					//update sClass and check if it is assignable to rootCls
				    					sClass = supers[i];
				    					if (!rootCls.isAssignableFrom(sClass)) {
				    						if (i==supers.length-1) {
				    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    							ctd = false;
				    						}
				    					} else {
				    						// compareLeft is rebuilt from the comparator for the
				    						// current interface and set on the left object, so
				    						// each level's own attributes are checked.
				    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    						compareLeft.setOriginalObject((ModelObject)left);
				    						diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    					}
				    					
				    					if (diff) {
				    						r.addNestedResults("Object Class Type",
				        							new PrimitiveCompareResults(leftActualClass.getName(),
				        									rightActualClass.getName()));
				            				results.addNestedResults("defaultRoute", r);
				            				ctd= false;
				            				break;
				    					}
				    				}
				    			}
								
							} else {
								// As in case 2, the class-type pair is the only content of the
								// recorded entry.
								r.addNestedResults("Object Class Type",
    							new PrimitiveCompareResults(leftActualClass.getName(),
    									rightActualClass.getName()));
        						results.addNestedResults("defaultRoute", r);
							}
							break;
							
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Siblings share no direct line, so each side's own comparator is
							// checked in turn, left first and then right.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (!diff) {		
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// Right having its own attributes records the type difference. If
								// neither side has any, only a warning is logged.
								if (diff) {
									r.addNestedResults("Object Class Type",
				        							new PrimitiveCompareResults(leftActualClass.getName(),
				        									rightActualClass.getName()));
				            				results.addNestedResults("defaultRoute", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
            							"(left: " + leftActualClass.getName() +
            							"; right:" + rightActualClass.getName() + ")");
								}
							} else {
								r.addNestedResults("Object Class Type",
        							new PrimitiveCompareResults(leftActualClass.getName(),
        									rightActualClass.getName()));
        						results.addNestedResults("defaultRoute", r);
							}
							break;
							
						case 5:
							// Cases 5 and 6 only log a warning and record nothing.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
							"need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
									"; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				} 
			} 
		}  catch (Exception ex) {
			// Reflection failures, failed casts and an empty case map all end here. defaultRoute
			// is then left unrecorded, and compareObject still goes on to forwarding.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * forwarding is a primitive boolean, so presence comes from hasForwarding rather than from a
	 * null test.
	 */
	void compareAttribute_forwarding(RouterCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((Router)getOriginalObject()).hasForwarding();
			boolean right = ((Router)obj.getOriginalObject()).hasForwarding();
			
			// When neither side has forwarding, nothing is recorded.
			if (left || right) {
				// Example: left absent and right true gives the pair (null, true). Both present
				// and both false gives no entry.
				if (!left && right) {
					results.addNestedResults("forwarding", new PrimitiveCompareResults(null, 
							Boolean.valueOf(((Router)obj.getOriginalObject()).getForwarding())));
				} else if (left && !right) {
					results.addNestedResults("forwarding", new PrimitiveCompareResults(Boolean.valueOf(((Router)getOriginalObject()).getForwarding()),
							null));
				} else if (((Router)getOriginalObject()).getForwarding() != ((Router)obj.getOriginalObject()).getForwarding()) {
					logger.debug("com.seldelor.comparison.topology.net.RouterCompare - " +
							"Diff = forwarding");
					results.addNestedResults("forwarding", new PrimitiveCompareResults(
							Boolean.valueOf(((Router)getOriginalObject()).getForwarding()),
							Boolean.valueOf(((Router)obj.getOriginalObject()).getForwarding())));
				}
			}
			
		}  catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	
	/**
	 * Compares the specified object with this object for equality.  
	 * All attributes are considered for comparison.
	 * 
	 * @param o The object to compare.
	 * @param includeDynamic 
	 * 		If True, dynamic attributes are considered for comparison as well.
	 * @param includeDeep
	 * 		If True, attributes of referenced model objects are compared as well.
	 * 
	 * @return a ObjectCompareResults object with difference info captured.
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// Each top-level call starts with its own empty map of visited pairs.
		return compareObject(o, includeDynamic, includeDeep, 
		 new TwoDimensionalMap());
	}
	
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			  boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject  = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are resolved outside any try, so a failure here is not caught by
		// this method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName =InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +
				" of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName +
				" of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		//Check the visited object map to prevent circular reference
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this +
					" and o " + o + " have been compared already");
			// o is not cast here, so a different ICompare type gets the same empty result; only
			// the type check below needs a RouterCompare.
			return new ObjectCompareResults(getOriginalObject(), 
					o.getOriginalObject());
		}
		
		// The return values are discarded; only the calls' effects on the two objects matter here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The inherited comparison supplies the results object, and the Router-specific
		// differences below are added to it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, 
	    	includeDeep, refMap);
	    
		//If the other object is not a RouterCompare, only the inherited results apply.
		RouterCompare obj;
		try {
			obj = (RouterCompare)o;
		} catch (Exception tEx) {
			return results;
		}
		
		// Each attribute step catches its own exceptions, so a failure in defaultRoute does not
		// skip forwarding.
		compareAttribute_defaultRoute(obj, results,  includeDynamic, includeDeep, refMap);
		compareAttribute_forwarding(obj, results,  includeDynamic, includeDeep, refMap);
	    
    	return results;
	}



	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr()
	 */
	@Override
	public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
		// Returns true at the first Router attribute found set and false otherwise. It is used on
		// the comparator paths above to see whether an object carries attributes of its own type.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((Router)getOriginalObject()));
		
		try {
			
			if (((Router)getOriginalObject()).hasDefaultRoute()) {
				logger.trace("defaultRoute=" + ((Router)getOriginalObject()).getDefaultRoute());
				
				// A defaultRoute flagged present but null does not count, and the check moves on
				// to forwarding.
				if (((Router)getOriginalObject()).getDefaultRoute() != null) {
					foundNotNullAttr = true;
					logger.trace("defaultRoute is not null");
					return foundNotNullAttr;
				}
			}
			
			// Presence alone counts here: a forwarding value of false still makes the result true.
			if (((Router)getOriginalObject()).hasForwarding()) {
				logger.trace("forwarding=" + ((Router)getOriginalObject()).getForwarding());
				
				foundNotNullAttr = true;
				logger.trace("forwarding is not null");
				return foundNotNullAttr;
			
			}
			
			return foundNotNullAttr;
		} catch (Exception ex) {
			// An exception is logged, and whatever was found so far is returned, which is false at
			// this point.
			logger.error(ex.toString(), ex);
			return foundNotNullAttr;
		}
	}
}
