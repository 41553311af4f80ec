/*
 * Compares two Capability model objects attribute by attribute and collects the differences in a
 * nested ObjectCompareResults tree. compareObject records the pair in a shared TwoDimensionalMap,
 * then calls one compareAttribute_ method per attribute. Each of those adds an entry keyed by the
 * attribute name only when the two sides differ. Plain attributes use has flags with equals or !=.
 * orgEntity and serviceInstances resolve compare classes through CompareUtil and reflection, then
 * recurse with the same map, so a pair reached again is not compared twice. When nested values
 * match but the runtime interfaces differ, hasNotNullAttr decides whether an Object Class Type
 * entry is added.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped Capability is the left side of every comparison. The right side arrives as an
 * ICompare argument, and attributes are only compared when that argument is itself a
 * CapabilityCompare.
 */
public class CapabilityCompare extends ICompare {

	/**
	 * Static, so every instance writes to one logger. The message strings in the debug and trace
	 * calls are built before each call, whatever level is enabled.
	 */
	private static Logger logger = LogFactory.getLogger(CapabilityCompare.class);
	
	/**
	 * Left-hand object for all comparisons. It stays null after the no-argument constructor until
	 * setOriginalObject is called, and the attribute methods cast it to Capability and read from
	 * it.
	 */
	private Capability originalObject = null;
	
	/**
	 * Direct construction for a Capability the caller already holds; the no-argument form below
	 * suits reflective creation.
	 */
	public CapabilityCompare(Capability originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Reflective creation through Class.forName(...).newInstance(), the pattern this file uses for
	 * resolved compare classes, needs a public no-argument constructor. setOriginalObject must be
	 * called before any compare method, or the casts and getters meet a null object.
	 */
	public CapabilityCompare() {
		super();
	}
	
	/**
	 * The cast throws ClassCastException for a ModelObject that is not a Capability, so a resolved
	 * compare class must match the object it receives. A null argument is accepted and leaves the
	 * wrapper empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Capability)mo;
	}

	/**
	 * Typed as ModelObject so generic ICompare callers, such as equals and the reflective code,
	 * can read it without knowing the subclass.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects carry equal GUIDs, whatever ICompare
	 * subclass the other one is. A non-ICompare argument, a missing object, or a null GUID on this
	 * side all land in the catch and give false.
	 */
	public boolean equals(Object o) {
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
	 * Hashes the GUID so the result agrees with equals. When the object is missing and reading the
	 * GUID throws, the inherited hashCode is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception ex) {
			return super.hashCode();
		}
	}
	/**
	 * Produces the class name followed by " of guid:" and the GUID; the debug logs in this file
	 * print wrappers through it. If reading the GUID throws, the inherited form is returned.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch (Exception ex) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two capabilities stand for the same item using capabilityName alone. It
	 * returns true only when both sides have a non-null name and the names are equal. For example,
	 * "a" and "a" match, "a" and "b" do not, and two capabilities without a name do not match each
	 * other. A null argument returns false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) {
			return false;
		}
		
		// Logging sits in its own try, so a missing object or GUID on either side is only logged
		// and does not change the answer computed below.
		try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Set to true as soon as the name check finds a mismatch, a missing side or an exception;
		// the method returns its negation.
		boolean notSimilar = false;
		logger.debug("attribute name: capabilityName");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((Capability)getOriginalObject()).hasCapabilityName()) {
                    left = ((Capability)getOriginalObject()).getCapabilityName();
                    logger.debug("left=" + left);
				}
				// A right-hand wrapper whose object is not a Capability throws here, and the catch
				// treats it as not similar.
				if(((Capability)obj.getOriginalObject()).hasCapabilityName()) {
                    right = ((Capability)obj.getOriginalObject()).getCapabilityName();
                    logger.debug("right=" + right );
				}
				
				// Both names must be present to match; with one or both missing, the pair counts
				// as not similar.
				if ((left != null) && (right != null)){
					if (!left.equals(right)) {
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
		if(!notSimilar) {
			return true;
		}
		return false;
	}
	
	/**
	 * Pattern shared by the object-valued attributes. A side is read only when its has flag is
	 * true, so an absent value and a null value look the same. At most one entry is added under
	 * "capabilityName", holding the left and right values with null for a missing side. Nothing is
	 * added when both are missing or equal. Example: left "x" and right absent gives ("x", null).
	 */
	void compareAttribute_capabilityName(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasCapabilityName()) {
                left = ((Capability)getOriginalObject()).getCapabilityName();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasCapabilityName()) {
                right = ((Capability)obj.getOriginalObject()).getCapabilityName();
                logger.debug("right=" + right );
			}
			// Both missing means no difference. Because of the order of the checks below,
			// left.equals is only reached with two non-null values.
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("capabilityName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("capabilityName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = capabilityName");					
					results.addNestedResults("capabilityName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, recorded under "expression".
	 */
	void compareAttribute_expression(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasExpression()) {
                left = ((Capability)getOriginalObject()).getExpression();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasExpression()) {
                right = ((Capability)obj.getOriginalObject()).getExpression();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("expression", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("expression", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = expression");					
					results.addNestedResults("expression", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * orgEntity refers to another model object, so a one-sided value is recorded as an
	 * ObjectCompareResults rather than a primitive pair. Two different objects are compared
	 * recursively through a compare class chosen by CompareUtil. The shared refMap is passed down,
	 * so a cycle back to an already visited pair stops.
	 */
	void compareAttribute_orgEntity(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasOrgEntity()) {
                left = ((Capability)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((Capability)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right );
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = orgEntity");					
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = orgEntity");					
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)){
				// When CompareUtil judges the two to be the same object, nothing is recorded for
				// orgEntity.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {		
                    // The model interfaces of the two runtime objects, not their declared types,
                    // decide which compare class is used and which type-difference case applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Returns the relation case as the key and the compare class name as the
					// value, with OrganizationalEntity named as the base type. Going by the log
					// messages in the switch below: case 1 is the same type, 2 means left is the
					// supertype, 3 means right is the supertype, 4 means siblings, 5 means a null
					// side and 6 means unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");							
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, so one entry is expected. An empty map makes
					// next() throw NoSuchElementException, which the outer catch logs, and
					// orgEntity then gets no entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get the same compare class so compareObject compares the
					// attributes they share; that class must accept each object in
					// setOriginalObject.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);	

					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
				    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	
					logger.debug("****** calling compareObject for attribute orgEntity");
				    // A non-empty result means some shared attribute differs, and it is stored
				    // under orgEntity as it is.
				    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				    if(!r.isEmpty()) {
				        results.addNestedResults("orgEntity", r);
				    } else {
				    	boolean diff = false;
				    	String leftCompareClassName = null;
				    	String rightCompareClassName = null;
				    	Class sClass;
				    	Class rootCls;
				    	boolean ctd;
				    	Class[] supers;
						switch(compareCase){
						// Same type and equal values: no entry.
						case 1:
	                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
	                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        // Right is the more specific type, so it is re-wrapped in the compare
	                        // class of its own interface. If that wrapper finds any set attribute,
	                        // the type difference is recorded on r, which is then added under
	                        // orgEntity.
	                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                        compareRight.setOriginalObject((ModelObject)right);
	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
				                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                        	results.addNestedResults("orgEntity", r);
	                        } else {
		                        //iterate the super classes of right object until root level.
		                        sClass = rightActualClass;
		                        logger.trace("sClass name: " + sClass.getName() );
		                        // Loading by name gives the root Class object that the climb
		                        // compares against, both by name and with isAssignableFrom.
		                        rootCls = Class.forName(leftActualClass.getName());
		                        ctd = true;
		                        // Climbs from the right type toward the left type through direct
		                        // interfaces. Example: right R extends M, M extends L, and left is
		                        // L. In the first pass R's interfaces are [M]; M is not L, so
		                        // sClass becomes M, and because L is assignable from M, M's
		                        // compare class runs hasNotNullAttr. If that finds nothing, the
		                        // next pass reads M's interfaces [L], matches the root by name,
		                        // warns and stops without an entry.
		                        while(ctd) {
		                        	supers = sClass.getInterfaces();
		                        	for (int i = 0; i < supers.length; i++) {
			                        	logger.trace("supers[" + i + "] name: " + supers[i].getName() );
			                        	if (supers[i].getName().equals(rootCls.getName())) {
					                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
					                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					                        ctd = false;
					                        break;
			                        	} else {
			                        		// sClass is reassigned inside the for loop, but the
			                        		// loop goes on over the supers array read at the top
			                        		// of this pass; the next pass starts from the last
			                        		// interface assigned.
			                        		sClass = supers[i];
						                	// An interface that is not a subtype of the root is
						                	// passed over. If it is the last one in this pass, the
						                	// climb ends with a warning.
						                	if (!rootCls.isAssignableFrom(sClass)) {
						                		if (i == (supers.length -1)) {
						                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                			ctd = false;
						                		}
						                	} else {
					                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                            compareRight.setOriginalObject((ModelObject)right);
						                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                	}
					                        // diff is false when the climb starts, because the
					                        // check before it failed; only a hasNotNullAttr call
					                        // in the assignable branch can set it.
					                        if (diff) {
								                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                        	results.addNestedResults("orgEntity", r);
					                        	ctd = false;
					                        	break;
					                        }
			                        	}
			                        }
		                        }//while
	                        }
							break;
						case 3:
	                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        // Mirror of case 2 with the sides swapped: the left object is the more
	                        // specific type, so it is re-wrapped in its own compare class and
	                        // checked for set attributes.
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
				                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                        	results.addNestedResults("orgEntity", r);
	                        } else {
		                        //iterate the super classes of left object until root level.
		                        sClass = leftActualClass;
		                        logger.trace("sClass name: " + sClass.getName() );
		                        rootCls = Class.forName(rightActualClass.getName());
		                        ctd = true;
		                        // Same climb as in case 2, but starting from the left type and
		                        // stopping at the right type.
		                        while(ctd) {
		                        	supers = sClass.getInterfaces();
		                        	for (int i = 0; i < supers.length; i++) {
			                        	logger.trace("supers[" + i + "] name: " + supers[i].getName() );
			                        	if (supers[i].getName().equals(rootCls.getName())) {
					                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
					                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					                        ctd = false;
					                        break;
			                        	} else {
			                        		sClass = supers[i];
						                	if (!rootCls.isAssignableFrom(sClass)) {
						                		if (i == (supers.length -1)) {
						                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                			ctd = false;
						                		}
						                	} else {
					                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
					                            compareLeft.setOriginalObject((ModelObject)left);
						                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                	}
					                        if (diff) {
								                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                        	results.addNestedResults("orgEntity", r);
					                        	ctd = false;
					                        	break;
					                        }
			                        	}
			                        }
		                        }//while
	                        }
							break;
						case 4:
	                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                        // Siblings share only a common supertype, so each side is checked with
	                        // its own compare class, left first. A set attribute on either side
	                        // records the type difference, and the right side is only checked when
	                        // the left finds none.
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
				                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                        	results.addNestedResults("orgEntity", r);
	                        } else {
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
		                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                        if (diff) {
					                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	results.addNestedResults("orgEntity", r);
		                        } else {
			                        // Neither side has a set attribute in its own type, so equal
			                        // values with sibling types are only logged and nothing is
			                        // recorded.
			                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
			                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                        }
	                        }
							break;
						case 5:
	                        // One-sided nulls are handled before the recursion, so this case only
	                        // logs.
	                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
	                        // Unsupported type relations are logged and leave orgEntity without an
	                        // entry.
	                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Any other case number records nothing.
						default:
						}					
				    }
				}				
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Pattern shared by the flag-checked attributes. Presence comes only from the has flags, and a
	 * getter is called only for a present side. With both sides present, the getter results are
	 * compared with != instead of equals. Example: left present and right absent gives (leftValue,
	 * null) under "oslcChangeRegistrationTime".
	 */
	void compareAttribute_oslcChangeRegistrationTime(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasOslcChangeRegistrationTime();	
			right = ((Capability)obj.getOriginalObject()).hasOslcChangeRegistrationTime();	
			if ((left ||right)) {
				if ((!left) && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}else if ((left) && (!right)) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Capability)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}else if (((Capability)getOriginalObject()).getOslcChangeRegistrationTime() != ((Capability)obj.getOriginalObject()).getOslcChangeRegistrationTime()) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = oslcChangeRegistrationTime");					
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Capability)getOriginalObject()).getOslcChangeRegistrationTime(), ((Capability)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same flag and != pattern as oslcChangeRegistrationTime, under "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasOslcRegistrationTime();	
			right = ((Capability)obj.getOriginalObject()).hasOslcRegistrationTime();	
			if ((left ||right)) {
				if ((!left) && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getOslcRegistrationTime()));
				}else if ((left) && (!right)) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Capability)getOriginalObject()).getOslcRegistrationTime(), null));
				}else if (((Capability)getOriginalObject()).getOslcRegistrationTime() != ((Capability)obj.getOriginalObject()).getOslcRegistrationTime()) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = oslcRegistrationTime");					
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Capability)getOriginalObject()).getOslcRegistrationTime(), ((Capability)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Pairs the service instances of both capabilities and records the outcome in one
	 * ArrayCompareResults. It holds left-only elements, right-only elements, and matched pairs
	 * whose recursive comparison found differences. Pairs judged to be the same object, or similar
	 * with no differences, leave no entry. The result is attached under "serviceInstances" only if
	 * it is not empty.
	 */
	void compareAttribute_serviceInstances(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try. If it fails, the affected side stays null and the
		// checks below treat it as empty.
		try {
			if(((Capability)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Capability)getOriginalObject()).getServiceInstances();
			}
			if(((Capability)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Capability)obj.getOriginalObject()).getServiceInstances();			
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;			
			// Null and zero-length arrays are treated alike; when both sides are empty, nothing is
			// recorded.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				// Left empty: each right element is reported as right-only, in array order.
				if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
					for(int ri=0; ri<rightArray.length; ri++){
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);						
						logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
					for(int li=0; li<leftArray.length; li++){
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = serviceInstances, right missing");						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.process.CapabilityCompare)" +
							"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Lists are used so matched elements can be removed as pairing goes on, which
					// keeps each right element from pairing with more than one left element.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					Object left; //ModelObject
					Object right; //ModelObject
					Class leftActualClass, rightActualClass;
					String compareClassName;
					ObjectCompareResults r;
					Integer compareCase;
					// Both loops walk from the end, so removing the current left element never
					// shifts an index still to be visited. Example: left [a, b] and right [b2, c],
					// with b2 similar to b. li=1 takes b: c is not similar, then b2 is, so b and
					// b2 are compared and removed. li=0 takes a: c is not similar, so a is
					// left-only. Finally c is reported right-only.
					for (int li=leftList.size()-1; li  >= 0 ; li--) {
						boolean matchFound = false;
						left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri = rightList.size()-1; ri >=0; ri--) {
							right = rightList.get(ri);
							// The same object is on both sides: both are removed with no entry,
							// and the search for this left element ends.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstances" + "same object NOT found.");
		                        // Interfaces and the compare class are resolved for each candidate
		                        // pair, with ServiceInstance named as the base type, in the same
		                        // way as for orgEntity.
		                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		                        
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.service.ServiceInstance");							
										
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// As with orgEntity, only the first key is read. An empty map
								// throws, the outer catch logs it, and pairing stops with whatever
								// arrayCmp already holds.
								compareCase = (Integer)iter.next();
								compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);	
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			                    logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	
								// Pairing relies on the similarObject of the resolved compare
								// class; a candidate that is not similar is passed over and the
								// next right element is tried.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// Similar pair: differences in shared attributes are recorded
									// as a match entry. When there are none, the switch below
									// applies the same type-difference rules as for orgEntity,
									// recording into arrayCmp as a match.
									r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								    if(!r.isEmpty()) {
								        arrayCmp.addNestedResultsMatch(r);
								    } else {
								    	boolean diff = false;
								    	String leftCompareClassName = null;
								    	String rightCompareClassName = null;
								    	Class sClass;
								    	Class rootCls;
								    	boolean ctd;
								    	Class[] supers;
										switch(compareCase){
										case 1:
					                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
					                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
					                        compareRight.setOriginalObject((ModelObject)right);
					                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
								                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                                arrayCmp.addNestedResultsMatch(r);
					                        }else {
						                        //iterate the super classes of right object until root level.
						                        sClass = rightActualClass;
						                        logger.trace("sClass name: " + sClass.getName() );
						                        rootCls = Class.forName(leftActualClass.getName());
						                        ctd = true;
						                        while(ctd) {
						                        	supers = sClass.getInterfaces();
						                        	for (int i = 0; i < supers.length; i++) {
							                        	logger.trace("supers[" + i + "] name: " + supers[i].getName() );
							                        	if (supers[i].getName().equals(rootCls.getName())) {
									                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
									                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                        ctd = false;
									                        break;
							                        	} else {
							                        		sClass = supers[i];
										                	if (!rootCls.isAssignableFrom(sClass)) {
										                		if (i == (supers.length -1)) {
										                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										                			ctd = false;
										                		}
										                	} else {
								                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
								                                compareRight.setOriginalObject((ModelObject)right);
								                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										                	}
									                        if (diff) {
											                	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									                            arrayCmp.addNestedResultsMatch(r);
									                        	ctd = false;
									                        	break;
									                        }
							                        	}
							                        }
						                        }//while
					                        }
											break;
										case 3:
					                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                        compareLeft.setOriginalObject((ModelObject)left);
					                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
								                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                                arrayCmp.addNestedResultsMatch(r);
					                        }else {
						                        //iterate the super classes of left object until root level.
						                        sClass = leftActualClass;
						                        logger.trace("sClass name: " + sClass.getName() );
						                        rootCls = Class.forName(rightActualClass.getName());
						                        ctd = true;
						                        while(ctd) {
						                        	supers = sClass.getInterfaces();
						                        	for (int i = 0; i < supers.length; i++) {
							                        	logger.trace("supers[" + i + "] name: " + supers[i].getName() );
							                        	if (supers[i].getName().equals(rootCls.getName())) {
									                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
									                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									                        ctd = false;
									                        break;
							                        	} else {
							                        		sClass = supers[i];
										                	if (!rootCls.isAssignableFrom(sClass)) {
										                		if (i == (supers.length -1)) {
										                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										                			ctd = false;
										                		}
										                	} else {
								                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
												                compareLeft.setOriginalObject((ModelObject)left);
												                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										                	}
									                        if (diff) {
											                	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									                            arrayCmp.addNestedResultsMatch(r);
									                        	ctd = false;
									                        	break;
									                        }
							                        	}
							                        }
						                        }//while
					                        }
											break;
										case 4:
					                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
					                        compareLeft.setOriginalObject((ModelObject)left);
					                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
								                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                                arrayCmp.addNestedResultsMatch(r);
					                        }else {
						                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						                        compareRight.setOriginalObject((ModelObject)right);
						                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                        if (diff) {
									                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                                arrayCmp.addNestedResultsMatch(r);
						                        }else {
							                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
							                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                        }
					                        }
											break;
										case 5:
					                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
					                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
					                        		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
										}					
								    }
									//update the list
									logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left );
									leftList.remove(left);
									logger.debug("removing right: " + right );
									rightList.remove(right);
									matchFound = true;
								    break;
								}else {
									continue;
								}	
							}
						}
						// No same or similar right element was found, so this left element is
						// reported as left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);								
							logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = serviceInstances, right missing");													
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}						
					}
					logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right elements still in the list had no partner. They are reported walking
					// from the end, so they appear in reverse list order.
					for(int ri=rightList.size()-1; ri>=0; ri--){
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}			
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
        // Elapsed milliseconds, logged at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * When both sides have XA, the two getter results are compared by their stored text.
	 */
	void compareAttribute_XA(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasXA();	
			right = ((Capability)obj.getOriginalObject()).hasXA();	
			if ((left ||right)) {
				// Only a side whose has flag is true is read through its getter; the other side is
				// recorded as null.
				if ((!left) && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getXA()));
				}else if ((left) && (!right)) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Capability)getOriginalObject()).getXA(), null));
				}else if (!String.valueOf(((Capability)getOriginalObject()).getXA()).equals(String.valueOf(((Capability)obj.getOriginalObject()).getXA()))) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = XA");					
					results.addNestedResults("XA", new PrimitiveCompareResults(((Capability)getOriginalObject()).getXA(), ((Capability)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * When both sides have XD, the two getter results are compared by their stored text.
	 */
	void compareAttribute_XD(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasXD();	
			right = ((Capability)obj.getOriginalObject()).hasXD();	
			if ((left ||right)) {
				// Same presence handling as compareAttribute_XA: a side without the flag is
				// recorded as null, and only present sides are read.
				if ((!left) && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getXD()));
				}else if ((left) && (!right)) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Capability)getOriginalObject()).getXD(), null));
				}else if (!String.valueOf(((Capability)getOriginalObject()).getXD()).equals(String.valueOf(((Capability)obj.getOriginalObject()).getXD()))) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = XD");					
					results.addNestedResults("XD", new PrimitiveCompareResults(((Capability)getOriginalObject()).getXD(), ((Capability)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "addressScope".
	 */
	void compareAttribute_addressScope(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasAddressScope()) {
                left = ((Capability)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Capability)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = addressScope");					
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same flag and != pattern as oslcChangeRegistrationTime, under "adminState".
	 */
	void compareAttribute_adminState(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasAdminState();	
			right = ((Capability)obj.getOriginalObject()).hasAdminState();	
			if ((left ||right)) {
				if ((!left) && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getAdminState()));
				}else if ((left) && (!right)) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Capability)getOriginalObject()).getAdminState(), null));
				}else if (((Capability)getOriginalObject()).getAdminState() != ((Capability)obj.getOriginalObject()).getAdminState()) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = adminState");					
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Capability)getOriginalObject()).getAdminState(), ((Capability)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same flag and != pattern as oslcChangeRegistrationTime, under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasBidiFlag();	
			right = ((Capability)obj.getOriginalObject()).hasBidiFlag();	
			if ((left ||right)) {
				if ((!left) && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getBidiFlag()));
				}else if ((left) && (!right)) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Capability)getOriginalObject()).getBidiFlag(), null));
				}else if (((Capability)getOriginalObject()).getBidiFlag() != ((Capability)obj.getOriginalObject()).getBidiFlag()) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = bidiFlag");					
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Capability)getOriginalObject()).getBidiFlag(), ((Capability)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasBidiFormat()) {
                left = ((Capability)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Capability)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = bidiFormat");					
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasCmdbSource()) {
                left = ((Capability)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Capability)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = cmdbSource");					
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Unlike the has-flag attributes, createdBy is read directly on both sides, so a null getter
	 * result is the only way a side counts as missing. The rest follows the equals pattern.
	 */
	void compareAttribute_createdBy(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			left = ((Capability)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Capability)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right );
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = createdBy");					
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "description".
	 */
	void compareAttribute_description(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasDescription()) {
                left = ((Capability)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasDescription()) {
                right = ((Capability)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = description");					
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasHierarchyDomain()) {
                left = ((Capability)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Capability)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = hierarchyDomain");					
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasHierarchyType()) {
                left = ((Capability)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Capability)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = hierarchyType");					
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "label".
	 */
	void compareAttribute_label(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasLabel()) {
                left = ((Capability)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasLabel()) {
                right = ((Capability)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = label");					
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Read without a has flag, like createdBy; a null getter result marks a side as missing.
	 */
	void compareAttribute_lastModifiedBy(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			left = ((Capability)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Capability)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right );
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = lastModifiedBy");					
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * compareObject calls this like the others, yet results never carry a lastModifiedTime entry,
	 * and hasNotNullAttr also leaves this attribute out.
	 */
	void compareAttribute_lastModifiedTime(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		/* lastModifiedTime is not compared */
	}
	/**
	 * Same flag and != pattern as oslcChangeRegistrationTime, under "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			boolean left, right;
			left = ((Capability)getOriginalObject()).hasLastStoredTime();	
			right = ((Capability)obj.getOriginalObject()).hasLastStoredTime();	
			if ((left ||right)) {
				if ((!left) && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Capability)obj.getOriginalObject()).getLastStoredTime()));
				}else if ((left) && (!right)) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Capability)getOriginalObject()).getLastStoredTime(), null));
				}else if (((Capability)getOriginalObject()).getLastStoredTime() != ((Capability)obj.getOriginalObject()).getLastStoredTime()) { 
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = lastStoredTime");					
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Capability)getOriginalObject()).getLastStoredTime(), ((Capability)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "locationTag".
	 */
	void compareAttribute_locationTag(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasLocationTag()) {
                left = ((Capability)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Capability)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = locationTag");					
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	/**
	 * Same has-flag, equals-based pattern as capabilityName, under "sourceToken".
	 */
	void compareAttribute_sourceToken(CapabilityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		try {
			Object left = null;
			Object right = null;
			if(((Capability)getOriginalObject()).hasSourceToken()) {
                left = ((Capability)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
			}
			if(((Capability)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Capability)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right );
			}
			if ((left != null) || (right != null)){
				if (left == null){
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.CapabilityCompare - Diff = sourceToken");					
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}	
	
	/**
	 * Top-level entry: a fresh TwoDimensionalMap means visited pairs are tracked only within this
	 * one comparison tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns a results object holding both original objects, with one nested entry per attribute
	 * that differs. refCompareMap is passed down through the orgEntity and serviceInstances
	 * recursion.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refCompareMap) {
		//o is the 'that' object
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These names serve only the debug line below, and they are computed outside its try.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
	        logger.debug("****** compareObject called for " + "this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());	
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// A pair already in the map is not compared again; a new results object with both
		// originals and no attribute entries is returned. This check stops recursion when
		// references lead back to a pair already under comparison.
		if(refCompareMap.get(this,o) != null) {
	        logger.debug("this " + this + " and o " + o + " have been compared already");	
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());			
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair goes into the map before any attribute is compared. A nested comparison that
		// reaches the same pair therefore returns at the check above instead of recursing.
		refCompareMap.put(this,o,results);
		CapabilityCompare obj;
		try {
			// A right side of another compare class yields only the empty results already
			// registered in the map.
			obj = (CapabilityCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each call adds at most one entry, keyed by its attribute name; an attribute missing from
		// this list is never compared.
		compareAttribute_capabilityName(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_expression(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refCompareMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refCompareMap);
		
		return results;
	}

	/**
	 * Reports whether the wrapped Capability has any attribute set, returning true at the first
	 * one found. Object attributes need their has flag and a non-null value.
	 * oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and lastStoredTime
	 * need only the flag. serviceInstances needs a non-empty array, and createdBy and
	 * lastModifiedBy need only a non-null getter result. Example: a Capability with only
	 * adminState set returns true at that check.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {		
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Capability)getOriginalObject());
		
		try {
			if(((Capability)getOriginalObject()).hasCapabilityName()) {
                logger.trace("capabilityName=" + ((Capability)getOriginalObject()).getCapabilityName());
                // A has flag with a null value does not count as set, so checking moves on to the
                // next attribute.
                if(((Capability)getOriginalObject()).getCapabilityName() != null) {
                	foundNotNullAttr = true;
    				logger.trace("capabilityName is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasExpression()) {
                logger.trace("expression=" + ((Capability)getOriginalObject()).getExpression());
                if(((Capability)getOriginalObject()).getExpression() != null) {
                	foundNotNullAttr = true;
    				logger.trace("expression is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((Capability)getOriginalObject()).getOrgEntity());
                if(((Capability)getOriginalObject()).getOrgEntity() != null) {
                	foundNotNullAttr = true;
    				logger.trace("orgEntity is not null");
                	return foundNotNullAttr;
                }
			}
			// The flag alone decides here, the same presence rule that
			// compareAttribute_oslcChangeRegistrationTime uses.
			if(((Capability)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((Capability)getOriginalObject()).getOslcChangeRegistrationTime());
            	foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((Capability)getOriginalObject()).getOslcRegistrationTime());
            	foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((Capability)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((Capability)getOriginalObject()).getServiceInstances() == null ? null : ((Capability)getOriginalObject()).getServiceInstances().length));
                // An empty array counts as not set, matching compareAttribute_serviceInstances,
                // which treats empty like null.
                if ((((Capability)getOriginalObject()).getServiceInstances() != null) && (((Capability)getOriginalObject()).getServiceInstances().length != 0)) {
                	foundNotNullAttr = true;
    				logger.trace("serviceInstances is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((Capability)getOriginalObject()).getXA());
                if(((Capability)getOriginalObject()).getXA() != null) {
                	foundNotNullAttr = true;
    				logger.trace("XA is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Capability)getOriginalObject()).getXD());
                if(((Capability)getOriginalObject()).getXD() != null) {
                	foundNotNullAttr = true;
    				logger.trace("XD is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Capability)getOriginalObject()).getAddressScope());
                if(((Capability)getOriginalObject()).getAddressScope() != null) {
                	foundNotNullAttr = true;
    				logger.trace("addressScope is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Capability)getOriginalObject()).getAdminState());
            	foundNotNullAttr = true;
				logger.trace("adminState is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Capability)getOriginalObject()).getBidiFlag());
            	foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Capability)getOriginalObject()).getBidiFormat());
                if(((Capability)getOriginalObject()).getBidiFormat() != null) {
                	foundNotNullAttr = true;
    				logger.trace("bidiFormat is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Capability)getOriginalObject()).getCmdbSource());
                if(((Capability)getOriginalObject()).getCmdbSource() != null) {
                	foundNotNullAttr = true;
    				logger.trace("cmdbSource is not null");
                	return foundNotNullAttr;
                }
			}
            // createdBy is checked without a has flag, matching compareAttribute_createdBy.
            logger.trace("createdBy=" + ((Capability)getOriginalObject()).getCreatedBy());
            if(((Capability)getOriginalObject()).getCreatedBy() != null) {
            	foundNotNullAttr = true;
				logger.trace("createdBy is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Capability)getOriginalObject()).getDescription());
                if(((Capability)getOriginalObject()).getDescription() != null) {
                	foundNotNullAttr = true;
    				logger.trace("description is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Capability)getOriginalObject()).getHierarchyDomain());
                if(((Capability)getOriginalObject()).getHierarchyDomain() != null) {
                	foundNotNullAttr = true;
    				logger.trace("hierarchyDomain is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Capability)getOriginalObject()).getHierarchyType());
                if(((Capability)getOriginalObject()).getHierarchyType() != null) {
                	foundNotNullAttr = true;
    				logger.trace("hierarchyType is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Capability)getOriginalObject()).getLabel());
                if(((Capability)getOriginalObject()).getLabel() != null) {
                	foundNotNullAttr = true;
    				logger.trace("label is not null");
                	return foundNotNullAttr;
                }
			}
            logger.trace("lastModifiedBy=" + ((Capability)getOriginalObject()).getLastModifiedBy());
            if(((Capability)getOriginalObject()).getLastModifiedBy() != null) {
            	foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Capability)getOriginalObject()).getLastStoredTime());
            	foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
            	return foundNotNullAttr;
            }
			if(((Capability)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Capability)getOriginalObject()).getLocationTag());
                if(((Capability)getOriginalObject()).getLocationTag() != null) {
                	foundNotNullAttr = true;
    				logger.trace("locationTag is not null");
                	return foundNotNullAttr;
                }
			}
			if(((Capability)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Capability)getOriginalObject()).getSourceToken());
                if(((Capability)getOriginalObject()).getSourceToken() != null) {
                	foundNotNullAttr = true;
    				logger.trace("sourceToken is not null");
                	return foundNotNullAttr;
                }
			}
		} catch (Exception ex) {
			// foundNotNullAttr is only set just before a return, so after an exception the method
			// logs and returns false.
			logger.error(ex.toString(), ex);
		}		
		
		return foundNotNullAttr;
	}

}
