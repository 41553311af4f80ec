/*
 * Compares two MBBrokerSecurity model objects attribute by attribute and builds a tree of
 * ObjectCompareResults, PrimitiveCompareResults and ArrayCompareResults that describes each
 * difference. compareObject is the entry point. It registers the pair in a shared
 * TwoDimensionalMap, so a pair met again during recursion returns at once, and then calls one
 * compareAttribute_ method per attribute. Each of those methods adds a named nested entry when the
 * two sides differ. The reference attributes (broker, orgEntity) and the serviceInstances array
 * are compared by creating further comparators through reflection and recursing with the same map.
 * When that recursion finds nothing, hasNotNullAttr on type-specific comparators decides whether a
 * difference in model type alone is still reported. similarObject judges two security objects
 * alike by their brokers, while equals and hashCode go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerSecurity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object as the left side of a comparison. The right side always
 * arrives as another ICompare, and its object is read through getOriginalObject. Every access
 * casts the generic ModelObject back to MBBrokerSecurity, so every method depends on the
 * constructor or setOriginalObject having supplied an object of that type first.
 */
public class MBBrokerSecurityCompare extends ICompare {
    private static Logger logger = LogFactory
            .getLogger(MBBrokerSecurityCompare.class);

    /**
     * Left-hand object of every comparison this instance makes. It stays null after the
     * no-argument constructor until setOriginalObject is called. While it is null, equals returns
     * false and hashCode and toString fall back to the Object versions. The attribute methods also
     * throw inside their try blocks in that state, so they only log an error and add nothing.
     */
    private MBBrokerSecurity originalObject = null;

    /**
     * Wraps the given object directly. A null argument is stored as it is and gives the null
     * behaviour described on the field.
     */
    public MBBrokerSecurityCompare(MBBrokerSecurity originalObject) {
    	this.originalObject = originalObject;
    }
    /**
     * Leaves originalObject null. Comparators in this code are also created through
     * Class.forName(...).newInstance(), which needs a no-argument constructor, and then receive
     * their object through setOriginalObject; this constructor gives the class that same shape.
     */
    public MBBrokerSecurityCompare() {
    	
    }
        /**
         * Narrows the generic ModelObject to MBBrokerSecurity at the moment of setting. Passing
         * any other model type fails here with a ClassCastException, while null is accepted and
         * clears the wrapped object.
         */
        public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		originalObject = (MBBrokerSecurity)mo;
	}

	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever the concrete
	 * comparator class of the other side, since that side is only cast to ICompare. Any exception
	 * becomes false: a null or non-ICompare argument, a null wrapped object on either side, or a
	 * null guid on this side. For example, two wrappers created separately around objects with the
	 * same guid are equal, even though they are different instances.
	 */
	public boolean equals(Object o) {
		
		try {
			ICompare thatObj = (ICompare)o;
	    	com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
	    	com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
		    return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	    
	}
	
	/**
	 * Hashes the wrapped object's guid, in line with equals, so that equal comparators hash alike.
	 * When no guid can be read because the wrapped object or its guid is null, it falls back to
	 * the identity hash from Object; such a comparator never equals another in any case.
	 */
	public int hashCode() {
		try {
	    	com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
		    return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {			
			return super.hashCode();
		}
	}
	
	/**
	 * Text form used in the debug lines that print leftGuid and rightGuid for nested comparators.
	 * It names the concrete comparator class and the guid, and falls back to Object.toString when
	 * the wrapped object is null.
	 */
	public String toString() {
		try {
		    return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}
    
	/**
	 * Decides whether two security objects stand for the same thing by their brokers alone. The
	 * result is true only when both sides have a broker and MBBrokerCompare.similarObject says
	 * those brokers are similar. A null argument returns false at once. Any exception, such as the
	 * argument wrapping a type other than MBBrokerSecurity, is logged and also yields false. No
	 * other attribute of the security objects is consulted.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		
		// The guid log line has its own try, so a failure while reading guids for logging is only
		// logged. A null wrapped object on either side is one such failure. It does not stop the
		// similarity decision below.
		try {
			logger.debug("similarObject called for : "+ getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
    	// Starts as similar and can only be switched to not similar. The method returns its
    	// negation at the end.
    	boolean notSimilar = false;
		
		logger.debug("attribute name: broker");
    	if (!notSimilar) {
	    	try {
		    	Object left = null;
		    	Object right = null;
		        
		    	// The has-check comes before the getter, so an absent broker leaves left null
		    	// instead of reading a value that was never set. The right side is read the same
		    	// way.
		    	if (((MBBrokerSecurity)getOriginalObject()).hasBroker()) {
		    	    left = ((MBBrokerSecurity)getOriginalObject()).getBroker();   
		    	    logger.debug("left="+left);
		    	}
		    	
		    	if (((MBBrokerSecurity)obj.getOriginalObject()).hasBroker()) {
		    	    right = ((MBBrokerSecurity)obj.getOriginalObject()).getBroker();
		    	    logger.debug("right="+right);
		    	}
		    	
		    	// A missing broker on either side means not similar, including the case where both
		    	// sides lack one. Two security objects without brokers are therefore never judged
		    	// similar by this method.
		    	if (left == null || right == null)
		    		notSimilar = true;
		    	else {
		    		// Delegates to broker comparators built from each side's broker. The getters
		    		// are called again here rather than reusing left and right.
		    		MBBrokerCompare c = new MBBrokerCompare(((MBBrokerSecurity)getOriginalObject()).getBroker());
		    		if (!c.similarObject(new MBBrokerCompare(((MBBrokerSecurity)obj.getOriginalObject()).getBroker()) ))
		    			notSimilar = true;
		    	}
            } catch (Exception ex) {
			    // Any failure in the broker check is treated as not similar. This includes a
			    // ClassCastException from an argument that wraps a different model type. Failures
			    // in this block therefore do not reach the caller.
			    logger.error(ex.toString(), ex);
			    notSimilar = true;
	        }
		    
	        logger.debug("notSimilar="+notSimilar);
	    	
        }
    	
    	
    	// Returns true exactly when no step above marked the pair as not similar.
    	if (!notSimilar)
    		return true;
    	else {
    		return false;
    	}		
	}
    	
	/**
	 * Pattern shared by the primitive-valued attributes. The has-flags decide presence, because a
	 * primitive getter cannot return null. Nothing is recorded when neither side has the value, or
	 * when both have equal values. If only one side has the value, a PrimitiveCompareResults is
	 * recorded with null on the missing side, boxed with Boolean.valueOf. If both have it but the
	 * values differ, both values are recorded.
	 */
	void compareAttribute_adminSecurityEnabled(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasAdminSecurityEnabled();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasAdminSecurityEnabled();
			// Branches: only the right side set gives (null, rightValue); only the left side set
			// gives (leftValue, null); both set are compared with == and recorded only when they
			// differ. For instance, left true and right unset gives an entry of (true, null) under
			// adminSecurityEnabled, and left true with right true gives nothing.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminSecurityEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getAdminSecurityEnabled())));
				else if (left && !right)
					results.addNestedResults("adminSecurityEnabled", new PrimitiveCompareResults(Boolean.valueOf(((MBBrokerSecurity)getOriginalObject()).getAdminSecurityEnabled()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getAdminSecurityEnabled() == ((MBBrokerSecurity)obj.getOriginalObject()).getAdminSecurityEnabled()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = adminSecurityEnabled");
				    results.addNestedResults("adminSecurityEnabled", new PrimitiveCompareResults(Boolean.valueOf(((MBBrokerSecurity)getOriginalObject()).getAdminSecurityEnabled()), Boolean.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getAdminSecurityEnabled())));
				}
			}
		} catch (Exception ex) {
			// Any exception, such as an argument wrapping another model type, is logged and the
			// attribute is skipped, so results gets no entry for it. The remaining attribute
			// methods called by compareObject still run.
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Compares the broker reference. If only one side has a broker, an ObjectCompareResults
	 * carrying the object on that side is recorded. If both have one and CompareUtil.isSameObject
	 * does not match them, comparators chosen for the pair's types compare the brokers in depth,
	 * sharing refMap. If that deep comparison finds nothing, the type-relation case from
	 * getCompareClassInfo decides whether a type difference, backed by a set attribute, is
	 * reported as an Object Class Type entry.
	 */
	void compareAttribute_broker(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			// The has-check guards the getter, so an unset broker is treated exactly like a null
			// one in the branches below.
			if (((MBBrokerSecurity)getOriginalObject()).hasBroker()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getBroker();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasBroker()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getBroker();
				logger.debug("right="+right);
			}
			// A one-sided broker is recorded as the object itself, not as a nested comparison, so
			// no recursion happens when only one side has a broker.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = broker");
				results.addNestedResults("broker", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = broker");		
				results.addNestedResults("broker", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Brokers that CompareUtil.isSameObject judges identical need no deeper look and
				// add nothing to results.
				if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					com.seldelor.comparison.ICompare compareLeft = null;
					com.seldelor.comparison.ICompare compareRight = null;
					String compareClassName = null;
					Integer compareCase = null;
					// The classes returned here for each side drive the choice of comparator and
					// of case. The class-type checks below call getInterfaces on them and test
					// them against each other with isAssignableFrom.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo takes the two side types and the MBBroker root type
					// name. It returns a map from a case number to the name of the comparator
					// class to use for both sides.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key from the key set's iterator is read: it is taken as the
					// case number, and its value as the comparator class name. An empty map makes
					// Iterator.next throw NoSuchElementException, which the outer catch logs, so
					// the broker is left unreported.
					compareCase = (Integer) iter.next();
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get a fresh instance of the same comparator class, created
					// through reflection and then given its object. The class named in the map
					// therefore needs a no-argument constructor, and its setOriginalObject must
					// accept the side's object.
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								
					logger.debug("****** calling compareObject for attribute "+ "broker");
					// The recursion passes the same refMap and flags, so a pair already being
					// compared higher up returns early instead of looping. A nested result r that
					// is not empty becomes the broker entry as it is.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					    results.addNestedResults("broker", r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Runs only when the deep comparison found no difference, to decide
						// whether a difference in model type alone is still reported. Case 1 (same
						// type) adds nothing. Cases 2 and 3 (one type is a supertype of the other)
						// look for set attributes on the more specific side, first at its own type
						// and then at each interface up toward the other side's type. Case 4
						// (sibling types) checks each side at its own type. Cases 5 and 6 only log
						// a warning.
						switch (compareCase) {
					        case 1:
						      //this is not that case.  actual diff check done in compareObject().  
						     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						     break;
					        case 2:
						      //compare subclass attr between rightActualClass and root level subclass type to check
						     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						     // Case 2: the right side has the more specific type. A comparator for
						     // the right type's own class is built and asked whether the right
						     // object has any set attribute in that comparator's view. If so, the
						     // class-type difference with both interface names is attached to r,
						     // and r is recorded under broker.
						     rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
				  	         compareRight.setOriginalObject((ModelObject)right);
				  	         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  	         if (diff) {
				  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
				  	        	 results.addNestedResults("broker", r);
				  	         }
				  	         else {
				  	        	 // Nothing is set at the right type's own level, so the code
				  	        	 // climbs the right type's interfaces toward the left type, here
				  	        	 // called rootCls, and checks each intermediate level in turn.
				  	        	 Class sClass = rightActualClass;
				  	        	 logger.trace("sClass name: "+sClass.getName());
				  	        	 Class rootCls = Class.forName(leftActualClass.getName());
				  	        	 Class supers[];
				  	        	 boolean ctd = true;
				  	        	 while (ctd) {		  	        		  
				  	        		// Each pass reads the directly declared interfaces of the
				  	        		// current level. sClass is reassigned to each interface the
				  	        		// inner loop examines, so the next pass starts from the last
				  	        		// interface looked at.
				  	        		supers = sClass.getInterfaces();
				  	        		for (int i=0; i<supers.length; i++) {
				  	        		   logger.trace("supers["+i+"] name: "+supers[i].getName());
				  	        		   // Reaching the left type itself means no intermediate
				  	        		   // interface had a set attribute, so nothing backs the type
				  	        		   // difference. This is only logged as a warning, nothing is
				  	        		   // recorded, and the climb ends.
				  	        		   if (supers[i].getName().equals(rootCls.getName())) {
				  	        			 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				  	        			 ctd = false;
				  	        			 break;
				  	        		   } else {
				  	        			 sClass = supers[i];
				  	        			 // An interface that is not a subtype of rootCls lies off
				  	        			 // the path to the left type and is skipped. If it is the
				  	        			 // last one at this level, no path remains and the climb
				  	        			 // stops with a warning.
				  	        			 if (!rootCls.isAssignableFrom(sClass)) {
				  	        				if (i==supers.length-1) {
				  	        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						  	        			ctd = false;
				  	        				}
				  	        			 } else {
									  	  	 // An interface that is still a subtype of the left
									  	  	 // type gets its own comparator for the right object,
									  	  	 // which is asked whether that narrower view has a set
									  	  	 // attribute.
									  	  	 rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									  	  	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
											 compareRight.setOriginalObject((ModelObject)right);
											 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  	        			 }
										 // Checked after each interface, including skipped ones.
										 // diff can only become true in the subtype branch above,
										 // and once true it records the type difference once and
										 // ends both loops.
										 if (diff) {
											 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																										rightActualClass.getName()));
											 results.addNestedResults("broker", r);
							  	        	 ctd = false;
											 break;
										 }
				  	        		   }
				  	        		}
				  	        	 }
				  	         }
						     break;
					        case 3:
						      //compare subclass attr between leftActualClass and root level subclass type to check
						     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						     // Case 3 mirrors case 2 with the sides swapped: the left side has the
						     // more specific type. The left object is checked at its own type and
						     // then at each interface up toward the right type, and the first set
						     // attribute found records the class-type difference under broker.
						     leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						     compareLeft.setOriginalObject((ModelObject)left);
						     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				  	         if (diff) {
				  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
				  	        	 results.addNestedResults("broker", r);
				  	         } 
				  	         else {
				  	        	 Class sClass = leftActualClass;
				  	        	 logger.trace("sClass name: "+sClass.getName());
				  	        	 Class rootCls = Class.forName(rightActualClass.getName());
				  	        	 Class supers[];
				  	        	 boolean ctd = true;
				  	        	 while (ctd) {		  	        		 
				  	        		 supers = sClass.getInterfaces();
				  	        		 for (int i=0; i<supers.length; i++) {
				  	        			 logger.trace("supers["+i+"] name: "+supers[i].getName());
				  	        		     if (supers[i].getName().equals(rootCls.getName())) {
				  	        		    	 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				  	        			     ctd = false;
				  	        			     break;
				  	        			 } else {
				  	        				 sClass = supers[i];
				  	        				 if (!rootCls.isAssignableFrom(sClass)) {
						  	        				if (i==supers.length-1) {
	
						  	        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						  	        					ctd = false;
						  	        				}
						  	        		 } else {
							  	  	        	 leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();							     
								  	             compareLeft.setOriginalObject((ModelObject)left);
								  	             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						  	        		 }
											 if (diff) {
												 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																											rightActualClass.getName()));
												 results.addNestedResults("broker", r);
												 ctd = false;
												 break;
											 }
			  	        			     }
			  	        	     }
				  	         }  
				  	         }
				  	         break;
					        case 4:
						      //check each subclass attr for having value or not to indicate a diff
						     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						     // Case 4: neither type extends the other, so each side is checked at
						     // its own type, left first. The class-type difference is recorded as
						     // soon as either side has a set attribute; otherwise only a warning
						     // is logged. For example, if left has no set attribute but right
						     // does, the second check records both interface names under Object
						     // Class Type.
						     leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						     compareLeft.setOriginalObject((ModelObject)left);
						     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				  	         if (diff) {
				  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
				  	        	 results.addNestedResults("broker", r);
				  	         } 
				  	         else {
				  	  	         rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				  	  	         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
						  	     compareRight.setOriginalObject((ModelObject)right);
						  	     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  	        	 if (diff) {
					  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
					  	        	 results.addNestedResults("broker", r);
				  	        	 }
				  	        	 else {
				  	        		 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				  	        	 }
				  	         }  
						     break;
				  	        // Cases 5 and 6 record nothing. Their warning texts name them as the
				  	        // null case and as an unsupported relation between the two types.
				  	        case 5:
						     //this alternative should not happen.  in means logic flaw
				  	        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						     break;
					        case 6:
						     //this alternative should not happen.  in means logic flaw
				  	        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						     break;
					        default:
						     break;
						}
					}
				}
			}	        				    				
        } catch (Exception ex) {
			// Reflection failures, such as an unknown comparator class name, and any exception
			// from the nested comparison end up here. Entries already added to results stay, and
			// the broker entry may be missing.
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Pattern used by the object-valued attributes. The has-check decides whether the getter is
	 * read at all, so an unset value and a null value are treated alike, and values are compared
	 * with equals. For example, left file set and right unset records (leftValue, null). Both set
	 * to equal values records nothing, and two different values are both recorded.
	 */
	void compareAttribute_brokerKeystoreFile(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasBrokerKeystoreFile()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getBrokerKeystoreFile();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasBrokerKeystoreFile()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getBrokerKeystoreFile();
				logger.debug("right="+right);
			}
			// The empty branch covers both sides absent, which records nothing. The next two
			// branches handle one-sided values, so the final equals is only called on two non-null
			// values.
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("brokerKeystoreFile", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("brokerKeystoreFile", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = brokerKeystoreFile");
				results.addNestedResults("brokerKeystoreFile", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Compared apart from the keystore file, so a different keystore type with the same file still
	 * gives its own brokerKeystoreType entry.
	 */
	void compareAttribute_brokerKeystoreType(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasBrokerKeystoreType()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getBrokerKeystoreType();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasBrokerKeystoreType()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getBrokerKeystoreType();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("brokerKeystoreType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("brokerKeystoreType", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = brokerKeystoreType");
				results.addNestedResults("brokerKeystoreType", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Same presence rules and equals comparison as the keystore file, recorded under
	 * brokerTruststoreFile.
	 */
	void compareAttribute_brokerTruststoreFile(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasBrokerTruststoreFile()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getBrokerTruststoreFile();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasBrokerTruststoreFile()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getBrokerTruststoreFile();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("brokerTruststoreFile", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("brokerTruststoreFile", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = brokerTruststoreFile");
				results.addNestedResults("brokerTruststoreFile", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Compared apart from the truststore file, so each of the two can give its own entry for the
	 * same pair of objects.
	 */
	void compareAttribute_brokerTruststoreType(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasBrokerTruststoreType()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getBrokerTruststoreType();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasBrokerTruststoreType()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getBrokerTruststoreType();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("brokerTruststoreType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("brokerTruststoreType", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = brokerTruststoreType");
				results.addNestedResults("brokerTruststoreType", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Integer attribute, compared by has-flags and then ==, and boxed with Integer.valueOf only
	 * for the result. Example: left 30 and right 60 gives (30, 60); left 30 with right unset gives
	 * (30, null). An unset value never counts as 0 here, because the getter is not read for a side
	 * whose has-flag is false.
	 */
	void compareAttribute_cacheTimeout(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasCacheTimeout();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasCacheTimeout();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("cacheTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getCacheTimeout())));
				else if (left && !right)
					results.addNestedResults("cacheTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBBrokerSecurity)getOriginalObject()).getCacheTimeout()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getCacheTimeout() == ((MBBrokerSecurity)obj.getOriginalObject()).getCacheTimeout()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = cacheTimeout");
				    results.addNestedResults("cacheTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBBrokerSecurity)getOriginalObject()).getCacheTimeout()), Integer.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getCacheTimeout())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Same procedure as the broker comparison, applied to the orgEntity reference.
	 * OrganizationalEntity is the root type used to choose the comparator and the case. Every
	 * result, including any class-type difference, is recorded under orgEntity.
	 */
	void compareAttribute_orgEntity(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasOrgEntity()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = orgEntity");		
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					com.seldelor.comparison.ICompare compareLeft = null;
					com.seldelor.comparison.ICompare compareRight = null;
					String compareClassName = null;
					Integer compareCase = null;
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The root type name passed here is what sets this path apart from the broker
					// path; getCompareClassInfo relates both side types to it.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					compareCase = (Integer) iter.next();
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								
					logger.debug("****** calling compareObject for attribute "+ "orgEntity");
					// Recurses with the shared refMap, so an entity already under comparison
					// higher up returns early instead of being compared again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					    results.addNestedResults("orgEntity", r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
					        case 1:
						      //this is not that case.  actual diff check done in compareObject().  
						     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						     break;
					        case 2:
						      //compare subclass attr between rightActualClass and root level subclass type to check
						     logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						     // Case 2 for orgEntity: the right type is the more specific one. It
						     // is checked first at its own type and then at each interface up to
						     // the left type, as for broker.
						     rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
				  	         compareRight.setOriginalObject((ModelObject)right);
				  	         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  	         if (diff) {
				  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
				  	        	 results.addNestedResults("orgEntity", r);
				  	         }
				  	         else {
				  	        	 Class sClass = rightActualClass;
				  	        	 logger.trace("sClass name: "+sClass.getName());
				  	        	 Class rootCls = Class.forName(leftActualClass.getName());
				  	        	 Class supers[];
				  	        	 boolean ctd = true;
				  	        	 while (ctd) {		  	        		  
				  	        		supers = sClass.getInterfaces();
				  	        		for (int i=0; i<supers.length; i++) {
				  	        		   logger.trace("supers["+i+"] name: "+supers[i].getName());
				  	        		   if (supers[i].getName().equals(rootCls.getName())) {
				  	        			 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				  	        			 ctd = false;
				  	        			 break;
				  	        		   } else {
				  	        			 sClass = supers[i];
				  	        			 if (!rootCls.isAssignableFrom(sClass)) {
				  	        				if (i==supers.length-1) {
				  	        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						  	        			ctd = false;
				  	        				}
				  	        			 } else {
									  	  	 rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									  	  	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
											 compareRight.setOriginalObject((ModelObject)right);
											 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  	        			 }
										 if (diff) {
											 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																										rightActualClass.getName()));
											 results.addNestedResults("orgEntity", r);
							  	        	 ctd = false;
											 break;
										 }
				  	        		   }
				  	        		}
				  	        	 }
				  	         }
						     break;
					        case 3:
						      //compare subclass attr between leftActualClass and root level subclass type to check
						     logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						     // Case 3 for orgEntity: the left type is the more specific one and is
						     // checked the same way toward the right type.
						     leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						     compareLeft.setOriginalObject((ModelObject)left);
						     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				  	         if (diff) {
				  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
				  	        	 results.addNestedResults("orgEntity", r);
				  	         } 
				  	         else {
				  	        	 Class sClass = leftActualClass;
				  	        	 logger.trace("sClass name: "+sClass.getName());
				  	        	 Class rootCls = Class.forName(rightActualClass.getName());
				  	        	 Class supers[];
				  	        	 boolean ctd = true;
				  	        	 while (ctd) {		  	        		 
				  	        		 supers = sClass.getInterfaces();
				  	        		 for (int i=0; i<supers.length; i++) {
				  	        			 logger.trace("supers["+i+"] name: "+supers[i].getName());
				  	        		     if (supers[i].getName().equals(rootCls.getName())) {
				  	        		    	 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				  	        			     ctd = false;
				  	        			     break;
				  	        			 } else {
				  	        				 sClass = supers[i];
				  	        				 if (!rootCls.isAssignableFrom(sClass)) {
						  	        				if (i==supers.length-1) {
	
						  	        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						  	        					ctd = false;
						  	        				}
						  	        		 } else {
							  	  	        	 leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();							     
								  	             compareLeft.setOriginalObject((ModelObject)left);
								  	             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						  	        		 }
											 if (diff) {
												 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																											rightActualClass.getName()));
												 results.addNestedResults("orgEntity", r);
												 ctd = false;
												 break;
											 }
			  	        			     }
			  	        	     }
				  	         }  
				  	         }
				  	         break;
					        case 4:
						      //check each subclass attr for having value or not to indicate a diff
						     logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						     // Case 4 for orgEntity: sibling types, so each side is checked at its
						     // own type, left first.
						     leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						     compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						     compareLeft.setOriginalObject((ModelObject)left);
						     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				  	         if (diff) {
				  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
				  	        	 results.addNestedResults("orgEntity", r);
				  	         } 
				  	         else {
				  	  	         rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				  	  	         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
						  	     compareRight.setOriginalObject((ModelObject)right);
						  	     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  	        	 if (diff) {
					  	        	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
					  	        	 results.addNestedResults("orgEntity", r);
				  	        	 }
				  	        	 else {
				  	        		 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				  	        	 }
				  	         }  
						     break;
				  	        case 5:
						     //this alternative should not happen.  in means logic flaw
				  	        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						     break;
					        case 6:
						     //this alternative should not happen.  in means logic flaw
				  	        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						     break;
					        default:
						     break;
						}
					}
				}
			}	        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Long-valued attribute. The has-flags decide presence and values are compared with ==, boxed
	 * with Long.valueOf only for the result. If only one side has a value, null is recorded for
	 * the missing side.
	 */
	void compareAttribute_oslcChangeRegistrationTime(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				else if (left && !right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBBrokerSecurity)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getOslcChangeRegistrationTime() == ((MBBrokerSecurity)obj.getOriginalObject()).getOslcChangeRegistrationTime()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = oslcChangeRegistrationTime");
				    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBBrokerSecurity)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Compared separately from oslcChangeRegistrationTime under the same rules, so one pair of
	 * objects can give entries for both.
	 */
	void compareAttribute_oslcRegistrationTime(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getOslcRegistrationTime())));
				else if (left && !right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBBrokerSecurity)getOriginalObject()).getOslcRegistrationTime()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getOslcRegistrationTime() == ((MBBrokerSecurity)obj.getOriginalObject()).getOslcRegistrationTime()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = oslcRegistrationTime");
				    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBBrokerSecurity)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Matches two arrays of service instances regardless of element order. If only one side has
	 * elements, each element is listed as one-sided. Otherwise each left element is paired with
	 * the first right element, scanning from the end, that is either the same object or similar by
	 * the chosen comparator. A pair of the same object adds nothing; a similar pair adds any
	 * difference as a match. Elements left unpaired become left-only or right-only entries.
	 */
	void compareAttribute_serviceInstances(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		// Wall-clock start time, used only for the timing line logged at the end.
		long starttime = System.currentTimeMillis();		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		                  		
		Object[] leftArray = null;
		Object[] rightArray = null;
        // Reading the arrays has its own try, so a failure here leaves one or both arrays null and
        // the method carries on. It then reports the other side's elements as one-sided, or
        // nothing at all.
        try {           
	        if (((MBBrokerSecurity)getOriginalObject()).hasServiceInstances())
	        	leftArray = ((MBBrokerSecurity)getOriginalObject()).getServiceInstances();  
	        if (((MBBrokerSecurity)obj.getOriginalObject()).hasServiceInstances())
	        	rightArray = ((MBBrokerSecurity)obj.getOriginalObject()).getServiceInstances();
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }
        
        try {	        	
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	
        	// A null array and an empty array are treated alike. When both are null or empty, the
        	// block is skipped and nothing is added.
        	if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					//right missing.  list left.
					for (int li=0; li<leftArray.length; li++) {
						// Each element is wrapped in a ServiceInstanceCompare and read back, so
						// the one-sided entry carries the element itself. An element that is not a
						// ServiceInstance fails the cast and ends the loop through the outer
						// catch.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));								
					}						
				} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					//left missing. list right.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}  else {                             
                    // Both arrays are non-empty on this path, which is why their lengths can be
                    // read here without null checks.
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);                    
                    										                    
                    // These lists shrink as pairs are found; the matching below reads from and
                    // removes from them, not from the arrays.
                    List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                    List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);                	                	
                    
			        String compareClassName = null;			                    
			        Class leftActualClass = null;
			        Class rightActualClass = null;
			        String leftCompareClassName = null;
                    String rightCompareClassName = null;
			        Integer compareCase = null;
			        
			        // The left list is walked from the end, so removing the current element does
			        // not shift the indices still to visit. Example: left [A, B], right [B2, C],
			        // where isSameObject(B, B2) holds. B comes first: C is tried, then B2 matches,
			        // and both are removed with no entry. A is then tried against C alone and
			        // becomes either a match through similarObject or a left-only entry.
			        for (int li=leftList.size()-1; li>=0; li--) {
				        	boolean matchFound = false;
				        	Object left = leftList.get(li);
				        	leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
				        	for (int ri=rightList.size()-1; ri>=0; ri--) {
				        		Object right = rightList.get(ri);
					        	// Elements judged the same object are removed from both lists with
					        	// no entry at all. The inner loop stops at the first such right
					        	// element.
					        	if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					        		leftList.remove(left);
					        		rightList.remove(right);	
					        		matchFound = true;
					        		break;
					        	}
					        	else {
						            logger.trace("(serviceInstancessame object NOT found.");									                	
						            rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						        
								    // For each non-identical pair, the comparator class and case
								    // are chosen as for broker, with ServiceInstance as the root
								    // type. This happens before similarity is tested, so every
								    // pair tried costs a lookup and two reflective instantiations.
								    java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								    java.util.Set keys = compareClassInfo.keySet();
								    java.util.Iterator iter = keys.iterator();                        
							        compareCase = (Integer) iter.next();
							        compareClassName = (String) compareClassInfo.get(compareCase);                                
							        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);									        
							        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								    compareRight = (ICompare)Class.forName(compareClassName).newInstance();					    		
								    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								    logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								    								
								    // Dissimilar pairs are passed over so the next right element
								    // can be tried. Only a similar pair is compared in depth and
								    // consumed.
								    if (!compareLeft.similarObject(compareRight)) {                        	
								        //not similar but there are more right object to check for match
								    } else {
								        logger.debug("****** calling compareObject for attribute serviceInstances");
									    // The deep comparison of a similar pair shares refMap. A
									    // result that is not empty is added as a match. An empty
									    // one falls through to the same class-type cases as
									    // broker, and their findings are also added as matches.
									    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				                        if (!r.isEmpty())
				                        	arrayCmp.addNestedResultsMatch(r);
				                        else {
				                        	boolean diff = false;
				                        	leftCompareClassName = null;
				                            rightCompareClassName = null;
				                            switch (compareCase) {
				                                case 1:
				                                //this is not that case.  actual diff check done in compareObject().  
				                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				                                break;
				                                case 2:
				                                //compare subclass attr between rightActualClass and root level subclass type to check
				                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
				                                compareRight.setOriginalObject((ModelObject)right);
				                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                                if (diff) {
				                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
				                                                                                                rightActualClass.getName()));
				                                	arrayCmp.addNestedResultsMatch(r);
				                                }
				                                else {
				                                	Class sClass = rightActualClass;
				                        	        logger.trace("sClass name: "+sClass.getName());
				                        	        Class rootCls = Class.forName(leftActualClass.getName());
				                        	        Class supers[];
				                        	        boolean ctd = true;
				                        	        while (ctd) {		  	        		  
				                        		        supers = sClass.getInterfaces();
				                        		        for (int i=0; i<supers.length; i++) {
				                        		            logger.trace("supers["+i+"] name: "+supers[i].getName());
				                        		            if (supers[i].getName().equals(rootCls.getName())) {
				                        			            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                        			            ctd = false;
				                        			            break;
				                        		            } else {
				                        			            sClass = supers[i];
				                        			            if (!rootCls.isAssignableFrom(sClass)) {
				                        				            if (i==supers.length-1) {
				                        					            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                        					            ctd = false;
				                        				            }
				                        			            } else {
				                                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
					                                                compareRight.setOriginalObject((ModelObject)right);
				                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                        			            }
				                                                if (diff) {
				                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
				                                                                                                                            rightActualClass.getName()));
				                                                    arrayCmp.addNestedResultsMatch(r);
					                        	                    ctd = false;
				                                                    break;
				                                                }
				                        		            }
				                        		        }
				                        	        }
				                                }
				                                break;
				                                case 3:
				                                //compare subclass attr between leftActualClass and root level subclass type to check
				                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				                                compareLeft.setOriginalObject((ModelObject)left);
				                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                if (diff) {
				                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
				                                                                                                rightActualClass.getName()));
				                                	arrayCmp.addNestedResultsMatch(r);
				                                } 
				                                else {
				                                	Class sClass = leftActualClass;
				                        	        logger.trace("sClass name: "+sClass.getName());
				                        	        Class rootCls = Class.forName(rightActualClass.getName());
				                        	        Class supers[];
				                        	        boolean ctd = true;
				                        	        while (ctd) {		  	        		 
				                        		         supers = sClass.getInterfaces();
				                        		         for (int i=0; i<supers.length; i++) {
				                        			         logger.trace("supers["+i+"] name: "+supers[i].getName());
				                        		             if (supers[i].getName().equals(rootCls.getName())) {
				                        		    	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                        			             ctd = false;
				                        			             break;
				                        			         } else {
				                        				         sClass = supers[i];
				                        				         if (!rootCls.isAssignableFrom(sClass)) {
						  	        				                if (i==supers.length-1) {
	
						  	        					                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						  	        					                ctd = false;
						  	        				                }
						  	        		                 } else {
							  	  	        	                 leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();							     
								  	                             compareLeft.setOriginalObject((ModelObject)left);
								  	                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						  	        		                 }
											                 if (diff) {
												                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																											                        rightActualClass.getName()));
												                 arrayCmp.addNestedResultsMatch(r);
												                 ctd = false;
												                 break;
											                 }
			  	        			                     }
			  	        	                     }
				                                 }  
				                                 }
				                                 break;
				                                case 4:
				                                //check each subclass attr for having value or not to indicate a diff
				                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				                                compareLeft.setOriginalObject((ModelObject)left);
				                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                if (diff) {
				                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
				                                                                                                rightActualClass.getName()));
				                                	arrayCmp.addNestedResultsMatch(r);
				                                } 
				                                else {
				                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();							     
				                                        compareRight.setOriginalObject((ModelObject)right);
				                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                                        if (diff) {
				                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
				                                                                                                                rightActualClass.getName()));
				                                	        arrayCmp.addNestedResultsMatch(r);
				                                        }
				                                        else {
				                                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                                        }
				                                 }  
				                                 break;
				                                case 5:
				                                 //this alternative should not happen.  in means logic flaw
				                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				                                 break;
				                                case 6:
				                                 //this alternative should not happen.  in means logic flaw
				                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                                 break;
				                                default:
				                                 break;
				                            }
				                        }								        
								        // A similar pair is removed from both lists whether or not
								        // a difference was found, so each right element is paired
								        // with at most one left element.
								        logger.debug("(serviceInstancessimilar object found.  shrinking list.");								        
								        logger.debug("removing left: "+left);
								        leftList.remove(left);
								        logger.debug("removing right: "+right);
								        rightList.remove(right);
								        matchFound = true;
								        break;
		                            }
		                        }
				        	}
				        	// No right element was the same or similar, so the left element is
				        	// reported as present only on the left.
				        	if (!matchFound) {
				        		compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
				        		logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = serviceInstances, right missing");
				        		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));				        		
				        	}				        	
			        }
			        logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());						        
			        // Whatever remains in the right list was never paired with a left element and
			        // is reported as present only on the right.
			        for (int ri=rightList.size()-1; ri>=0; ri--) {
				        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));	                			        			
					    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = serviceInstances, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                    
	                }	                
				}
            }
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }
		// The array result is attached only when its isEmpty reports false, so arrays without
		// differences leave no serviceInstances entry.
		if (!arrayCmp.isEmpty())
		        results.addNestedResults("serviceInstances", arrayCmp);		
		long endtime = System.currentTimeMillis();				
		// Logs the elapsed milliseconds of the whole array comparison, including the failure paths
		// above.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
		

	}
	
	/**
	 * Presence is decided by the has-flags. When both sides have a value, the two values are
	 * compared through String.valueOf, so the test compares their text forms rather than identity.
	 * The raw getter values go into the results.
	 */
	void compareAttribute_XA(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasXA();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MBBrokerSecurity)obj.getOriginalObject()).getXA()));
				else if (left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(((MBBrokerSecurity)getOriginalObject()).getXA(), null));
				else if (!(String.valueOf(((MBBrokerSecurity)getOriginalObject()).getXA()).equals(String.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getXA()))) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = XA");
				    results.addNestedResults("XA", new PrimitiveCompareResults(((MBBrokerSecurity)getOriginalObject()).getXA(), ((MBBrokerSecurity)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Same presence rules and text-form comparison as XA, recorded under XD.
	 */
	void compareAttribute_XD(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasXD();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MBBrokerSecurity)obj.getOriginalObject()).getXD()));
				else if (left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(((MBBrokerSecurity)getOriginalObject()).getXD(), null));
				else if (!(String.valueOf(((MBBrokerSecurity)getOriginalObject()).getXD()).equals(String.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getXD()))) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = XD");
				    results.addNestedResults("XD", new PrimitiveCompareResults(((MBBrokerSecurity)getOriginalObject()).getXD(), ((MBBrokerSecurity)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Object-valued attribute with has-guarded reads and an equals comparison, recorded under
	 * addressScope.
	 */
	void compareAttribute_addressScope(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasAddressScope()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasAddressScope()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Integer-valued attribute, compared under the same rules as cacheTimeout and recorded under
	 * adminState.
	 */
	void compareAttribute_adminState(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasAdminState();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getAdminState())));
				else if (left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MBBrokerSecurity)getOriginalObject()).getAdminState()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getAdminState() == ((MBBrokerSecurity)obj.getOriginalObject()).getAdminState()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = adminState");
				    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MBBrokerSecurity)getOriginalObject()).getAdminState()), Integer.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Integer-valued attribute. The has-flags decide presence, so an unset flag is never treated
	 * as 0.
	 */
	void compareAttribute_bidiFlag(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasBidiFlag();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getBidiFlag())));
				else if (left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MBBrokerSecurity)getOriginalObject()).getBidiFlag()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getBidiFlag() == ((MBBrokerSecurity)obj.getOriginalObject()).getBidiFlag()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = bidiFlag");
				    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MBBrokerSecurity)getOriginalObject()).getBidiFlag()), Integer.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Object-valued attribute, compared with equals after has-guarded reads. One-sided values are
	 * recorded with null on the missing side.
	 */
	void compareAttribute_bidiFormat(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasBidiFormat()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Same presence and equality rules as the other object-valued attributes, recorded under
	 * cmdbSource.
	 */
	void compareAttribute_cmdbSource(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasCmdbSource()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Unlike most object-valued attributes, createdBy is read without a has-check, so only a null
	 * getter result counts as absent. The null and equals rules below are otherwise the same.
	 */
	void compareAttribute_createdBy(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			left = ((MBBrokerSecurity)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((MBBrokerSecurity)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Has-guarded read with equals comparison. Two descriptions with equal text record nothing.
	 */
	void compareAttribute_description(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasDescription()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasDescription()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Same presence and equality rules, recorded under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasHierarchyDomain()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Same presence and equality rules, recorded under hierarchyType.
	 */
	void compareAttribute_hierarchyType(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasHierarchyType()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Same presence and equality rules, recorded under label.
	 */
	void compareAttribute_label(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasLabel()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasLabel()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Like createdBy, read by value with no has-check, so only null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			left = ((MBBrokerSecurity)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((MBBrokerSecurity)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * The body is empty, so lastModifiedTime never gives an entry, whatever its two values are.
	 */
	void compareAttribute_lastModifiedTime(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
	}
	
	/**
	 * Long-valued attribute, compared like the registration times. An unset flag on one side
	 * records null for that side.
	 */
	void compareAttribute_lastStoredTime(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			boolean left = ((MBBrokerSecurity)getOriginalObject()).hasLastStoredTime();
			boolean right = ((MBBrokerSecurity)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getLastStoredTime())));
				else if (left && !right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MBBrokerSecurity)getOriginalObject()).getLastStoredTime()), null));
				else if (!(((MBBrokerSecurity)getOriginalObject()).getLastStoredTime() == ((MBBrokerSecurity)obj.getOriginalObject()).getLastStoredTime()) ){							
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = lastStoredTime");
				    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MBBrokerSecurity)getOriginalObject()).getLastStoredTime()), Long.valueOf(((MBBrokerSecurity)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
	    }

	}
	
	/**
	 * Same presence and equality rules, recorded under locationTag.
	 */
	void compareAttribute_locationTag(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasLocationTag()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasLocationTag()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	
	/**
	 * Same presence and equality rules, recorded under sourceToken.
	 */
	void compareAttribute_sourceToken(MBBrokerSecurityCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {								
		try {	        	
			Object left = null;
			Object right = null;
			if (((MBBrokerSecurity)getOriginalObject()).hasSourceToken()) {
				left = ((MBBrokerSecurity)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((MBBrokerSecurity)obj.getOriginalObject()).hasSourceToken()) {
				right = ((MBBrokerSecurity)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {				
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {							
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerSecurityCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}											        				    				
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
        }

	}
	

    /*
     * compare two MBBrokerSecurity objects using a new reference map
     */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		
		// Each call starts a fresh TwoDimensionalMap, so pairs compared during an earlier
		// top-level call are not remembered.
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	
	
	/**
	 * Order matters here. The pair is first looked up in refMap, then registered with its result
	 * object before any attribute is compared, so a nested comparison that reaches the same pair
	 * again returns at once. The argument must be an MBBrokerSecurityCompare; any other comparator
	 * gets back the result with no attribute entries. Each compareAttribute_ method then adds to
	 * the same results object, which is returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
        // These interface names serve only the debug line below.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch (Exception ex) {
			logger.error(ex.toString(), ex);
    	}
        
        // A pair already in refMap means this comparison is under way or done. A new result
        // holding just the two objects is returned instead of recursing, which is what stops
        // cycles between related objects.
        if (refMap.get(this, o) != null) {
		    logger.debug("this "+this+" and o "+o+" have been compared already");
		    return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    } 
	    
	    // Both results are discarded. These calls are made on each object before any attribute
	    // getter below runs.
	    getOriginalObject().getAllAttributes();
	    thatOriginalObject.getAllAttributes();
    	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before the attribute methods run, so recursion into broker, orgEntity or
        // serviceInstances sees this pair as already compared.
        refMap.put(this, o, results);
        
		MBBrokerSecurityCompare obj;
		// A right-hand comparator of another class cannot be compared attribute by attribute, so
		// the catch returns the results as registered, with no nested entries.
		try {
			obj = (MBBrokerSecurityCompare)o; 
		} catch (Exception ex) {
	   		return results;
		}
        	
        // Attributes are compared in a fixed order, each method adding its own named entry
        // independently. A failure in one is logged inside it and does not stop the others.
        compareAttribute_adminSecurityEnabled(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_broker(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_brokerKeystoreFile(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_brokerKeystoreType(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_brokerTruststoreFile(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_brokerTruststoreType(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_cacheTimeout(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        
        // This is the only attribute that adds an ArrayCompareResults rather than a single object
        // or primitive result.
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
        
        // Called like the others, but its body adds nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        
        
    	// Returns the same object that was registered in refMap, now holding every difference
    	// found.
    	return results;
	} 
	
	//check if this object has any not null attribute.  
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Reports whether the wrapped object has at least one attribute with a value, returning
    	// true at the first one found. It checks attributes in the same order that compareObject
    	// compares them. Primitive-valued attributes count as soon as their has-flag is set;
    	// object-valued ones also need a non-null value. serviceInstances needs a non-empty array,
    	// createdBy and lastModifiedBy are judged by value alone, and lastModifiedTime is not
    	// checked.
    	boolean foundNotNullAttr = false;
    	// The result of this call is discarded; the trace line below reads the object again.
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: "+(MBBrokerSecurity)getOriginalObject());
    	try {
    		    	
			    // Example: an object whose only set attribute is adminSecurityEnabled, with value
			    // false, still returns true, because presence is judged by the has-flag.
			    if (((MBBrokerSecurity)getOriginalObject()).hasAdminSecurityEnabled()) {
		           	logger.trace("adminSecurityEnabled="+((MBBrokerSecurity)getOriginalObject()).getAdminSecurityEnabled());
		            foundNotNullAttr = true;
			    	logger.trace("adminSecurityEnabled is not null");
			    	return foundNotNullAttr;

			    }

				//attribute name: broker

		    	if (((MBBrokerSecurity)getOriginalObject()).hasBroker()) {
					logger.trace("broker="+((MBBrokerSecurity)getOriginalObject()).getBroker());
		            // A reference that is flagged as present but null does not count, and checking
		            // continues with the next attribute.
		            if (((MBBrokerSecurity)getOriginalObject()).getBroker() != null) {
		            	foundNotNullAttr = true;
				    	logger.trace("broker is not null");
				    	return foundNotNullAttr;

			    	}
		        }
		    	
		    	

			    if (((MBBrokerSecurity)getOriginalObject()).hasBrokerKeystoreFile()) {
		           	logger.trace("brokerKeystoreFile="+((MBBrokerSecurity)getOriginalObject()).getBrokerKeystoreFile());
		            if (((MBBrokerSecurity)getOriginalObject()).getBrokerKeystoreFile() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("brokerKeystoreFile is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasBrokerKeystoreType()) {
		           	logger.trace("brokerKeystoreType="+((MBBrokerSecurity)getOriginalObject()).getBrokerKeystoreType());
		            if (((MBBrokerSecurity)getOriginalObject()).getBrokerKeystoreType() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("brokerKeystoreType is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasBrokerTruststoreFile()) {
		           	logger.trace("brokerTruststoreFile="+((MBBrokerSecurity)getOriginalObject()).getBrokerTruststoreFile());
		            if (((MBBrokerSecurity)getOriginalObject()).getBrokerTruststoreFile() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("brokerTruststoreFile is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasBrokerTruststoreType()) {
		           	logger.trace("brokerTruststoreType="+((MBBrokerSecurity)getOriginalObject()).getBrokerTruststoreType());
		            if (((MBBrokerSecurity)getOriginalObject()).getBrokerTruststoreType() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("brokerTruststoreType is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    // Flag-only test: a cacheTimeout of 0 that is flagged present still counts as a
			    // value.
			    if (((MBBrokerSecurity)getOriginalObject()).hasCacheTimeout()) {
		           	logger.trace("cacheTimeout="+((MBBrokerSecurity)getOriginalObject()).getCacheTimeout());
		            foundNotNullAttr = true;
			    	logger.trace("cacheTimeout is not null");
			    	return foundNotNullAttr;

			    }
				
			    
			    //attribute name: orgEntity

		    	if (((MBBrokerSecurity)getOriginalObject()).hasOrgEntity()) {
					logger.trace("orgEntity="+((MBBrokerSecurity)getOriginalObject()).getOrgEntity());
		            if (((MBBrokerSecurity)getOriginalObject()).getOrgEntity() != null) {
		            	foundNotNullAttr = true;
				    	logger.trace("orgEntity is not null");
				    	return foundNotNullAttr;

			    	}
		        }
		    	
		    	

			    if (((MBBrokerSecurity)getOriginalObject()).hasOslcChangeRegistrationTime()) {
		           	logger.trace("oslcChangeRegistrationTime="+((MBBrokerSecurity)getOriginalObject()).getOslcChangeRegistrationTime());
		            foundNotNullAttr = true;
			    	logger.trace("oslcChangeRegistrationTime is not null");
			    	return foundNotNullAttr;

			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasOslcRegistrationTime()) {
		           	logger.trace("oslcRegistrationTime="+((MBBrokerSecurity)getOriginalObject()).getOslcRegistrationTime());
		            foundNotNullAttr = true;
			    	logger.trace("oslcRegistrationTime is not null");
			    	return foundNotNullAttr;

			    }
				
			    
			    //attribute name: serviceInstances

		    	if (((MBBrokerSecurity)getOriginalObject()).hasServiceInstances()) {
					logger.trace("serviceInstances="+((MBBrokerSecurity)getOriginalObject()).getServiceInstances());
		            logger.trace("serviceInstances array length="+(((MBBrokerSecurity)getOriginalObject()).getServiceInstances() == null ? null : ((MBBrokerSecurity)getOriginalObject()).getServiceInstances().length));
		            // A null array and a zero-length array both count as no value here.
		            if (((MBBrokerSecurity)getOriginalObject()).getServiceInstances() != null
		            		&& ((MBBrokerSecurity)getOriginalObject()).getServiceInstances().length != 0) {
		            	foundNotNullAttr = true;
		            	logger.trace("serviceInstances is not null");
				    	return foundNotNullAttr;
			    	}
		        }
		    	
		    	

			    if (((MBBrokerSecurity)getOriginalObject()).hasXA()) {
		           	logger.trace("XA="+((MBBrokerSecurity)getOriginalObject()).getXA());
		            if (((MBBrokerSecurity)getOriginalObject()).getXA() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("XA is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasXD()) {
		           	logger.trace("XD="+((MBBrokerSecurity)getOriginalObject()).getXD());
		            if (((MBBrokerSecurity)getOriginalObject()).getXD() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("XD is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasAddressScope()) {
		           	logger.trace("addressScope="+((MBBrokerSecurity)getOriginalObject()).getAddressScope());
		            if (((MBBrokerSecurity)getOriginalObject()).getAddressScope() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("addressScope is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasAdminState()) {
		           	logger.trace("adminState="+((MBBrokerSecurity)getOriginalObject()).getAdminState());
		            foundNotNullAttr = true;
			    	logger.trace("adminState is not null");
			    	return foundNotNullAttr;

			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasBidiFlag()) {
		           	logger.trace("bidiFlag="+((MBBrokerSecurity)getOriginalObject()).getBidiFlag());
		            foundNotNullAttr = true;
			    	logger.trace("bidiFlag is not null");
			    	return foundNotNullAttr;

			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasBidiFormat()) {
		           	logger.trace("bidiFormat="+((MBBrokerSecurity)getOriginalObject()).getBidiFormat());
		            if (((MBBrokerSecurity)getOriginalObject()).getBidiFormat() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("bidiFormat is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasCmdbSource()) {
		           	logger.trace("cmdbSource="+((MBBrokerSecurity)getOriginalObject()).getCmdbSource());
		            if (((MBBrokerSecurity)getOriginalObject()).getCmdbSource() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("cmdbSource is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

				// No has-check for createdBy, as in compareAttribute_createdBy; a null getter
				// result means absent.
				logger.trace("createdBy="+((MBBrokerSecurity)getOriginalObject()).getCreatedBy());
		    	if (((MBBrokerSecurity)getOriginalObject()).getCreatedBy() != null) {
		            	foundNotNullAttr = true;
				    	logger.trace("createdBy is not null");
				    	return foundNotNullAttr;

			    	}
		        
		    	
		    	

			    if (((MBBrokerSecurity)getOriginalObject()).hasDescription()) {
		           	logger.trace("description="+((MBBrokerSecurity)getOriginalObject()).getDescription());
		            if (((MBBrokerSecurity)getOriginalObject()).getDescription() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("description is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasHierarchyDomain()) {
		           	logger.trace("hierarchyDomain="+((MBBrokerSecurity)getOriginalObject()).getHierarchyDomain());
		            if (((MBBrokerSecurity)getOriginalObject()).getHierarchyDomain() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("hierarchyDomain is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasHierarchyType()) {
		           	logger.trace("hierarchyType="+((MBBrokerSecurity)getOriginalObject()).getHierarchyType());
		            if (((MBBrokerSecurity)getOriginalObject()).getHierarchyType() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("hierarchyType is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasLabel()) {
		           	logger.trace("label="+((MBBrokerSecurity)getOriginalObject()).getLabel());
		            if (((MBBrokerSecurity)getOriginalObject()).getLabel() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("label is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

				// lastModifiedBy is likewise judged by value alone.
				logger.trace("lastModifiedBy="+((MBBrokerSecurity)getOriginalObject()).getLastModifiedBy());
		    	if (((MBBrokerSecurity)getOriginalObject()).getLastModifiedBy() != null) {
		            	foundNotNullAttr = true;
				    	logger.trace("lastModifiedBy is not null");
				    	return foundNotNullAttr;

			    	}
				

			    // Flag-only test, as for the other long-valued attributes.
			    if (((MBBrokerSecurity)getOriginalObject()).hasLastStoredTime()) {
		           	logger.trace("lastStoredTime="+((MBBrokerSecurity)getOriginalObject()).getLastStoredTime());
		            foundNotNullAttr = true;
			    	logger.trace("lastStoredTime is not null");
			    	return foundNotNullAttr;

			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasLocationTag()) {
		           	logger.trace("locationTag="+((MBBrokerSecurity)getOriginalObject()).getLocationTag());
		            if (((MBBrokerSecurity)getOriginalObject()).getLocationTag() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("locationTag is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
				

			    if (((MBBrokerSecurity)getOriginalObject()).hasSourceToken()) {
		           	logger.trace("sourceToken="+((MBBrokerSecurity)getOriginalObject()).getSourceToken());
		            if (((MBBrokerSecurity)getOriginalObject()).getSourceToken() != null) {
				    	foundNotNullAttr = true;
				    	logger.trace("sourceToken is not null");
				    	return foundNotNullAttr;

			    	} 
			    }
		
        } catch (Exception ex) {
			// Only errors while reading attributes land here. They are logged and the method
			// returns false, because any earlier find has already returned true.
			logger.error(ex.toString(), ex);
        }

		// Reached with false when no attribute was found set; every true result leaves through the
		// earlier returns.
		return foundNotNullAttr;
		
	}
	
    

}
