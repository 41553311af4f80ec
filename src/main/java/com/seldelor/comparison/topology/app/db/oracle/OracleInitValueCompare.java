/*
 * Compares two OracleInitValue model objects attribute by attribute and collects each difference
 * as a nested entry, keyed by attribute name, in an ObjectCompareResults tree. A caller wraps the
 * left object in this comparer, may gate on similarObject, then calls compareObject with another
 * comparer for the right object. compareObject registers the pair in a TwoDimensionalMap of pairs
 * already compared and runs one compareAttribute_ method per attribute. Plain attributes yield
 * PrimitiveCompareResults, while orgEntity and serviceInstances are compared by comparers created
 * reflectively through CompareUtil, which recurse with the same map; equals and hashCode follow
 * the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.db.oracle;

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
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;

/**
 * Wraps one OracleInitValue as the left side of a comparison; every method reads it back through
 * getOriginalObject and casts it, and reads the right side the same way from the comparer passed
 * in, so both sides are expected to carry OracleInitValue objects.
 */
public class OracleInitValueCompare extends ICompare {
    
	/**
	 * Fully qualified class name, prefixed to the "Diff = attribute" debug lines so the log shows
	 * which comparer found each difference.
	 */
	private static final String thisClass = OracleInitValueCompare.class.getName();
	/**
	 * Static, so every comparer instance logs through the same logger.
	 */
	private static Logger logger = LogFactory.getLogger(OracleInitValueCompare.class);
	
	/**
	 * The wrapped left-hand object; it stays null until a constructor argument or
	 * setOriginalObject supplies it. While its guid cannot be read, equals answers false and
	 * hashCode and toString fall back to the superclass.
	 */
	private OracleInitValue originalObject = null;

	/**
	 * Wraps the given object directly; unlike setOriginalObject it needs no cast, since the
	 * parameter is already typed as OracleInitValue.
	 */
	public OracleInitValueCompare(OracleInitValue orgObj) {
		originalObject = orgObj;
	}
	
	/**
	 * A public no-argument constructor is what Class.forName(...).newInstance() needs; comparers
	 * built that way get their object afterwards through setOriginalObject, as the orgEntity and
	 * serviceInstances code below does with the comparers it creates.
	 */
	public OracleInitValueCompare() {
	}
    
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a ModelObject that is not an OracleInitValue, so
		// a wrong type fails here instead of inside a later attribute method; a null argument
		// passes the cast and leaves the comparer empty.
		this.originalObject = (OracleInitValue) mo;
	}
    
	@Override
	public ModelObject getOriginalObject() {
		return (ModelObject) this.originalObject;
	}
    
	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever the concrete
	 * comparer class. Any failure on the way, such as a null or non-ICompare argument, a missing
	 * wrapped object or a null guid on this side, is caught and answers false.
	 */
	@Override
	public boolean equals(final Object obj) {
		try {
			ICompare thatObj = (ICompare)obj;
		
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
		    
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so equal comparers share a hash. Without a
	 * readable guid it uses the superclass hash; equals already answers false for such a comparer,
	 * so the two stay consistent.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
		
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		try {
		    // This text is what the debug lines print as leftGuid and rightGuid: the class name
		    // followed by " of guid:" and the guid. When the guid cannot be read it falls back to
		    // the superclass string.
		    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
    
    /**
     * similarObject - check if two objects are similar in general. if not similar, no further compare will be 
     * 		carried on.
     *
     * 	Two objects are similar when both have the same non-null name.
     */
	@Override
	public boolean similarObject(ICompare obj)  {
        
		// A null comparer is never similar, and it is rejected before the guid logging below would
		// dereference it.
		if (obj == null) {
			return false;
		}
		
		// The guid logging sits in its own try so that a missing wrapped object or guid is only
		// logged and does not stop the similarity check itself.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + 
                     	" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		/**
		 * set when the first attribute is found to be different
		 **/
		Boolean notSimilar = false;
        
		// object must have some same attr to be similar
		logger.debug("attribute name: name");
		// notSimilar is still false here, so this block always runs; it holds the single attribute
		// test that decides similarity.
		if (!notSimilar) {
			Object left = null;
			Object right = null;
			try {
			
				// left stays null when the name is not set, and also when the flag is set but the
				// value is null; the test below treats both as a missing name.
				if (((OracleInitValue) this.getOriginalObject()).hasName()) {
					left = ((OracleInitValue) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
			
				// The right side is read from the passed comparer; its wrapped object must also be
				// an OracleInitValue, otherwise the cast throws and the catch below marks the pair
				// not similar.
				if (((OracleInitValue) obj.getOriginalObject()).hasName()) {
					right = ((OracleInitValue) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
			
				// Both names must be present and equal: "db1" against "db1" is similar, "db1"
				// against "db2" is not, and two objects that both lack a name are not similar
				// either.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception counts as a mismatch, so a pair whose names cannot be read is
				// never reported as similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
        
		// Returns the inverse of notSimilar: true only when both names were read, present and
		// equal.
		if (!notSimilar) {
		    return true;
		} else {
		    return false;
		}
	}
    
	/**
	 * Records a difference for the name attribute. A side counts as present only when hasName is
	 * true and the value read is non-null. One-sided presence is recorded with null on the missing
	 * side, two present values are compared with equals, and nothing is recorded when both are
	 * absent or equal. For example left "db1" and right unset give a "name" entry of ("db1",
	 * null). Any exception is logged and leaves no entry for this attribute.
	 */
	void compareAttribute_name(OracleInitValueCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasName()) {
				left = ((OracleInitValue) this.getOriginalObject()).getName();
				// Values are logged at debug level as they are read, before any comparison, so the
				// log shows both sides even when they turn out equal.
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasName()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			// Both absent is not a difference, so the method adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("name", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("name", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						// Only an unequal pair is recorded; because left is non-null in this
						// branch, the equals call always has a receiver.
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = name");
							results.addNestedResults("name", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "value": left "100" with right "200"
	 * records ("100", "200"), and left unset with right "200" records (null, "200").
	 */
	void compareAttribute_value(OracleInitValueCompare obj, ObjectCompareResults results, 
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasValue()) {
				left = ((OracleInitValue) this.getOriginalObject()).getValue();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasValue()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getValue();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("value", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("value", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = value");
							results.addNestedResults("value", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the orgEntity reference. One-sided presence is recorded as an ObjectCompareResults
	 * with null on the missing side; two references that CompareUtil.isSameObject judges the same,
	 * or two missing ones, record nothing. Otherwise a comparer class is chosen for the pair's
	 * actual model interfaces and the two objects are compared recursively with the same refMap.
	 * When that finds nothing, the class relationship decides whether set attributes on the
	 * subtype side still make the pair differ. Exceptions anywhere are logged and add no entry.
	 */
	void compareAttribute_orgEntity(OracleInitValueCompare obj, ObjectCompareResults results, 
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasOrgEntity()) {
				left = ((OracleInitValue) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			// Missing on the left only: recorded with null on the left and the right reference
			// kept whole, without looking inside it.
			if (left == null && right != null) {
				logger.debug(thisClass + " - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
                                             new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug(thisClass + " - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
                                             new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				// both missing, nothing to compare
			} else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				// same object, nothing to compare
			} else {
				
				// The actual model interfaces of both sides, rather than the declared
				// OrganizationalEntity type, drive the choice of comparer and the case number
				// below.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// Get name of object type 
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.process.OrganizationalEntity");
			
				// getCompareClassInfo was given the OrganizationalEntity interface name alongside
				// the two actual interfaces. Only the first key the iterator yields is read, as
				// the case number, and its value is the comparer class name; an empty map makes
				// next() throw, which the outer catch logs, leaving no orgEntity entry.
				java.util.Set keys = compareClassInfo.keySet();
				java.util.Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
					
				String compareClassName = (String) compareClassInfo.get(compareCase); 
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
				// The comparer class is loaded by name and built through its no-argument
				// constructor; a missing class, a failed instantiation or a class that is not an
				// ICompare throws, and the outer catch logs it.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        
				// Both comparers are of the one class chosen for the pair, each wrapping its own
				// side.
				compareLeft.setOriginalObject((ModelObject) left);
                        
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        
				compareRight.setOriginalObject((ModelObject) right); 
					
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +     
						compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");
				// The caller's refMap is passed on, so the nested comparison shares the record of
				// pairs already compared in this run.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
				// Any attribute difference found by the nested comparison is enough to record the
				// pair; the class-type checks below run only when the nested result is empty.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
				    
					// continue diff check in subclass if any
					boolean diff = false;      
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compareCase is the Integer read from the map, unboxed here; the numbers
					// follow the case names in the comments, 1 to 6, and a number outside them
					// matches no label and adds nothing.
					switch (compareCase) {
						// Same interface on both sides and no nested difference: the references
						// are treated as equal.
						case 1: // case COMPARE_SAME_CLASS_TYPE:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype. The right object's own comparer is asked whether
						// it has any set attribute; if so, an "Object Class Type" entry with both
						// interface names is added to the nested result, which is then recorded
						// under orgEntity.
						case 2: // case COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE." +
								  		" check subclass attr.");    
							// The right object's comparer class is looked up by its actual
							// interface name, replacing the shared-class comparer used for the
							// nested comparison.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								
							compareRight.setOriginalObject((ModelObject) right); 
                        
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        
							if (diff) {
								r.addNestedResults("Object Class Type", 
                                           		new PrimitiveCompareResults(leftActualClass.getName(),
                                          			rightActualClass.getName()));    
								results.addNestedResults("orgEntity", r);
							} else {
								// go up the sub class hierarchy to find the super
								// class object type from left to check the not null attr, if any
								// if none is found, done.
								Class sClass = rightActualClass;
								// Nothing set at the right's own level, so the walk climbs the
								// right interface's superinterfaces toward the left interface,
								// checking each intermediate type in turn.
								logger.trace("sClass name: " + sClass.getName());     
									
								// rootCls is the left interface, loaded again by name; the walk
								// stops when it reaches it.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Each pass reads the direct superinterfaces of sClass, and sClass
								// is reassigned inside the loop to the interface just visited, so
								// the next pass climbs from there. For a right type C extending B
								// extending A, with left A: the first pass sees B, builds a
								// comparer for B and asks hasNotNullAttr; if that is false, the
								// next pass sees A, which equals rootCls, so a warning is logged
								// and the walk ends without an entry.
								while (ctd)  {  
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface means no intermediate type
										// had set attributes: the values matched yet the types
										// differ, which is only logged.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with" +
                                           			       " different object class type (left: " +
                                            		       leftActualClass.getName() + "; right:" +
                                            		       rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// A superinterface outside the left type's hierarchy
											// cannot lead to it; the walk gives up only when it is
											// the last one listed for the current type.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable" +
													                   " from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												// For an intermediate interface inside the
												// hierarchy, a comparer of that type is built for
												// the right object and asked for set attributes.
												rightCompareClassName = 
                                         			CompareUtil.getCompareClassNameGivenClass(
                                                       supers[i].getName());
									
												compareRight = (ICompare) 
                                            			Class.forName(rightCompareClassName).newInstance();
			
												compareRight.setOriginalObject((ModelObject) right); 
						
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
									    
											// diff stays false unless a check in this walk found
											// set attributes; once true, the class-type entry is
											// recorded once and both loops end.
											if (diff) {
												r.addNestedResults("Object Class Type", 
                                         			new PrimitiveCompareResults(leftActualClass.getName(),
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
						// Mirror of the previous case with the sides swapped: the right interface
						// is the supertype, so the left object's own comparer is checked first and
						// then the left interface's superinterfaces are walked up toward the right
						// interface.
						case 3: //case COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:  
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE." +
								  		" check subclass attr.");    
							leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								
							compareLeft.setOriginalObject((ModelObject) left); 
                        
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        
							if (diff) {
								r.addNestedResults("Object Class Type", 
                                           		new PrimitiveCompareResults(leftActualClass.getName(),
                                           rightActualClass.getName()));    
								results.addNestedResults("orgEntity", r);
							} else {
								// go up the sub class hierarchy to find the super
								// class object type from right to check the not null attr, if any
								// if none is found, done.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());     
									
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
							 
								// Same upward walk as in the left-supertype case, starting from
								// the left interface and ending on the right interface, on a set
								// attribute, or when the last listed superinterface lies outside
								// the right type's hierarchy.
								while (ctd)  {  
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with" +
                                               	" different object class type (left: " +
                                           		leftActualClass.getName() + "; right:" +
                                           		rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
						
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable" +
														" from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    
												compareLeft.setOriginalObject((ModelObject) left); 
						
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
									    
											if (diff) {
												r.addNestedResults("Object Class Type", 
                                         			new PrimitiveCompareResults(leftActualClass.getName(),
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
						// Sibling interfaces share no line of descent, so no walk is done: the
						// left's own comparer is checked first, then the right's, and set
						// attributes on either side mark the class-type difference; if neither has
						// any, only a warning is logged.
						case 4: // case COMPARE_SIBLING_CLASS_TYPE:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE." +
								  		" check each subclass attr.");                  
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								
							compareLeft.setOriginalObject((ModelObject) left); 
								
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
							if (diff) {
								r.addNestedResults("Object Class Type", 
                                           		new PrimitiveCompareResults(leftActualClass.getName(),
                                           rightActualClass.getName()));    
								results.addNestedResults("orgEntity", r);
							} else {
								// Left had nothing set, so the right object's own comparer gets
								// the same question.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                       
								compareRight.setOriginalObject((ModelObject) right); 
                        
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 
								if (diff) {
									r.addNestedResults("Object Class Type", 
                                           		new PrimitiveCompareResults(leftActualClass.getName(),
                                           rightActualClass.getName()));    
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with" +
                                           		" sibling object class type (left: " +
                                           		leftActualClass.getName() + "; right:" +
                                           		rightActualClass.getName() + ")");
								}
							}
							break;
						// Case 5 reports a null left object, which the null branches above already
						// handle, so it is only logged.
						case 5: //case COMPARE_LEFT_OBJ_IS_NULL:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled" +
							   		" previously.  need to check the null handling code.");
							break;	
						// Case 6 covers class relationships the comparison does not support; it is
						// logged and adds nothing.
						case 6: //case COMPARE_DIFF_CASE:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
								   	" (left: " + leftActualClass.getName() + "; right:" +
                                   	rightActualClass.getName() + ")");
							break;
					}
				}
			}
		} catch (Exception e) {
		    // Every failure in this method, including reflection errors and a missing case entry,
		    // ends here: it is logged and the orgEntity attribute gets no entry.
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares oslcChangeRegistrationTime. Presence is decided by the has-flags alone, with no
	 * null test on the values, and two present values are compared with ==. For example left set
	 * to 1000 with right unset records (1000, null); both set to 1000 record nothing; 1000 against
	 * 2000 records (1000, 2000).
	 */
	void compareAttribute_oslcChangeRegistrationTime(OracleInitValueCompare obj, ObjectCompareResults results, 
                                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((OracleInitValue) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			// Neither flag set means the attribute is absent on both sides and no entry is made.
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("oslcChangeRegistrationTime", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("oslcChangeRegistrationTime", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getOslcChangeRegistrationTime(),
                         null));
				} else if (((OracleInitValue) this.getOriginalObject()).getOslcChangeRegistrationTime() == 
                           	((OracleInitValue) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getOslcChangeRegistrationTime(),
                     				((OracleInitValue) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same flag-then-== rule as oslcChangeRegistrationTime, under the key "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(OracleInitValueCompare obj, ObjectCompareResults results, 
                                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasOslcRegistrationTime();
			right = ((OracleInitValue) obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("oslcRegistrationTime", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("oslcRegistrationTime", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getOslcRegistrationTime(),
                         null));
				} else if (((OracleInitValue) this.getOriginalObject()).getOslcRegistrationTime() == 
                           	((OracleInitValue) obj.getOriginalObject()).getOslcRegistrationTime()) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getOslcRegistrationTime(),
                     				((OracleInitValue) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements present on only one
	 * side become left-only or right-only entries; elements paired by CompareUtil.isSameObject add
	 * nothing; pairs that the chosen comparer's similarObject accepts are compared recursively and
	 * recorded as matches when they differ. The collected entries are attached under
	 * "serviceInstances" only when there is at least one, and the run time is logged.
	 */
	void compareAttribute_serviceInstances(OracleInitValueCompare obj, ObjectCompareResults results, 
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the debug line at the end, which reports how long the array comparison
		// took.
		long starttime = System.currentTimeMillis();
        
		// Collects left-only, right-only and matched-with-difference entries; it is attached to
		// results only if not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
		Object[] leftArray = null;
		Object[] rightArray = null;
        
		// Reading the arrays has its own try: if it fails the error is logged and the unread side
		// stays null, which the steps below treat as an empty array.
		try {
			if (((OracleInitValue) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((OracleInitValue) this.getOriginalObject()).getServiceInstances();
			}
            
			if (((OracleInitValue) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((OracleInitValue) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			     
			// null and zero-length arrays are treated alike; when both sides are empty there is
			// nothing to record.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both empty, nothing to compare
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Left empty: every right element becomes a right-only entry, e.g. right [S1, S2]
				// gives two entries with null on the left.
				for (int ri = 0, cnt=rightArray.length; ri < cnt; ri ++) {
					// A ServiceInstanceCompare wraps each element here only to hand the same
					// object back through getOriginalObject; an element that is not a
					// ServiceInstance makes the cast throw, and the outer catch ends the loop,
					// though entries already collected are still attached.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug(thisClass + " - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Right empty: the mirror case, one left-only entry per left element.
				for (int li = 0, cnt=leftArray.length; li < cnt; li ++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug(thisClass + " - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleInitValueCompare)" + 
                "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// walk both lists from the end, removing matched elements as they are found
				List leftList = CompareUtil.array2List(leftArray);
				// Both sides non-empty: the arrays are turned into lists so that paired elements
				// can be removed as they are matched.
				List rightList = CompareUtil.array2List(rightArray);
		    
				// Walking down from the last index lets the current left element be removed
				// without shifting the lower indices still to be visited.
				for (int li=(leftList.size()-1); li >= 0; li--) {
					boolean matchFound = false;
				    
					Object left = leftList.get(li);
					// The left interface is resolved once per left element and reused against each
					// right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
					// Each left element scans the remaining right elements, also from the end, and
					// stops at the first that is the same object or passes similarObject; a right
					// element claimed this way is removed, so it cannot pair with a later left
					// element.
					for (int ri=(rightList.size()-1); ri >= 0; ri--) {

						Object right = rightList.get(ri);
						
						// Identical elements pair off silently: both are removed and no entry is
						// recorded.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
			    
							break;
						} else {
							logger.trace("(serviceInstances" + 
                           		"same object NOT found.");
                    	
							// different value
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    
							// Get name of object type
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
								"com.seldelor.platform.model.topology.service.ServiceInstance");
							
							java.util.Set keys = compareClassInfo.keySet();
							java.util.Iterator iter = keys.iterator();                        		
							// As for orgEntity, only the first key of the map is read as the case
							// number, here with the ServiceInstance interface name passed to
							// getCompareClassInfo; an empty map throws and the outer catch ends
							// the whole array comparison.
							Integer compareCase = (Integer) iter.next();
								
							String compareClassName = (String) compareClassInfo.get(compareCase); 
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
							// A comparer of the chosen class is built for every candidate pair, so
							// each right candidate costs two reflective instantiations even when
							// similarObject then rejects it.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        
							compareLeft.setOriginalObject((ModelObject) left);
                        
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        
							compareRight.setOriginalObject((ModelObject) right); 
							
							logger.debug("(serviceInstances leftGuid=" + 
                           				compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							ObjectCompareResults r;
							
							// Only a similar pair is treated as one element in two versions; a
							// pair rejected here leaves the right element for later left elements,
							// and this left element keeps scanning.
							if (compareLeft.similarObject(compareRight)) {
						
								logger.debug("****** calling compareObject for attribute serviceInstances");
						
								// The shared refMap goes into the nested comparison here too, as
								// for orgEntity.
								r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    										
								// A non-empty nested result is recorded as a matched pair with
								// differences; an empty one falls through to the same
								// class-relationship cases as orgEntity, recording into arrayCmp
								// instead of under an attribute key.
								if (!r.isEmpty()) {
								
									arrayCmp.addNestedResultsMatch(r);
								
								} else {
								
									// continue diff check in subclass if any
									boolean diff = false;      
									String leftCompareClassName = null;
									String rightCompareClassName = null;
								
									switch (compareCase) {
										case 1: // case COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE." + 
										    			" break.");
											break;
										// Left is the supertype: the right element's own comparer,
										// then its intermediate superinterfaces up to the left
										// interface, are checked for set attributes as in the
										// orgEntity walk.
										case 2: // case COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE." +
											  		" check subclass attr.");           
											rightCompareClassName = 
                                    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    
											compareRight.setOriginalObject((ModelObject) right); 
						
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        
											if (diff) {
												r.addNestedResults("Object Class Type", 
                                                		new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));    
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// go up the sub class hierarchy to find the super
												// class object type from left to check the not null attr, if any
												// if none is found, done.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());     
									
												Class rootCls = Class.forName(leftActualClass.getName());
									    
												boolean ctd = true;
										    
												// Upward walk over the right interface's
												// superinterfaces; it ends at the left interface, on
												// a set attribute, or when the last listed
												// superinterface lies outside the left type's
												// hierarchy.
												while (ctd)  {  
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
									    
														logger.trace("supers[" + i + "] name: " + 
                                   			supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value" +
                                                    		" with different object class type (left: " +
                                                    		leftActualClass.getName() + "; right:" +
                                                    		rightActualClass.getName() + ")");
													
															ctd = false;
													
															break;
														} else {
															sClass = supers[i];
						
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type" +
														" is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = 
                                         			CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			
																compareRight.setOriginalObject((ModelObject) right); 
						
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
									    
															if (diff) {
																r.addNestedResults("Object Class Type", 
                                           						new PrimitiveCompareResults(leftActualClass.getName(),
                                          							 rightActualClass.getName()));    
																arrayCmp.addNestedResultsMatch(r);
												
																ctd = false;
												
																break;
															}
														}
													} // for
												} // ctd
											} // if 	
											break;
										// Right is the supertype: the mirror walk, from the left
										// element's own comparer up through the left interface's
										// superinterfaces to the right interface.
										case 3: //case COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE." +
											  		" check subclass attr.");  
                            
											leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    
											compareLeft.setOriginalObject((ModelObject) left); 
                        
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        
											if (diff) {
												r.addNestedResults("Object Class Type", 
                                           		new PrimitiveCompareResults(leftActualClass.getName(),
                                           rightActualClass.getName()));    
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// go up the sub class hierarchy to find the super
												// class object type from right to check the not null attr, if any
												// if none is found, done.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());     
									
												Class rootCls = Class.forName(rightActualClass.getName());
									    
												boolean ctd = true;
										    
												while (ctd)  {  
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
									    
														logger.trace("supers[" + i + "] name: " + 
                                   	supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value" +
                                 			" with different object class type (left: " +
                                  			leftActualClass.getName() + "; right:" +
                                   			rightActualClass.getName() + ")");
													
															ctd = false;
													
															break;
														} else {
															sClass = supers[i];
						
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is" + 
														" assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																leftCompareClassName = 
                                         		CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    
																compareLeft.setOriginalObject((ModelObject) left); 
						
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
									    
															if (diff) {
																r.addNestedResults("Object Class Type", 
                                           							new PrimitiveCompareResults(leftActualClass.getName(),
                                           							rightActualClass.getName()));    
																arrayCmp.addNestedResultsMatch(r);

																ctd = false;
												
																break;
															}
														}
													} // for
												} // ctd
											} // if
											break;
										// Siblings: the left element's own comparer is checked,
										// then the right's; neither having set attributes is only
										// logged.
										case 4: // case COMPARE_SIBLING_CLASS_TYPE:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE." +
											  				" check each subclass attr.");                  
									
											leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			    
											compareLeft.setOriginalObject((ModelObject) left); 
			    
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    
											if (diff) {
												r.addNestedResults("Object Class Type", 
			    		                           		new PrimitiveCompareResults(leftActualClass.getName(),
			    		                           rightActualClass.getName()));    
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        					 
												compareRight.setOriginalObject((ModelObject) right); 
                        
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        
												if (diff) { 
													r.addNestedResults("Object Class Type", 
			    		                           		new PrimitiveCompareResults(leftActualClass.getName(),
			    		                           rightActualClass.getName()));  
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with" +
			    										           		" sibling object class type (left: " +
			    										           		leftActualClass.getName() + "; right:" +
			    										           		rightActualClass.getName() + ")");
												}
											}
											break;
				                            
										// Cases 5 and 6, and any other number, only log or do
										// nothing; the pair still counts as matched and is removed
										// below.
										case 5: //case COMPARE_LEFT_OBJ_IS_NULL:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled" +
			    										   		" previously.  need to check the null handling code.");
											break;
										case 6: // case COMPARE_DIFF_CASE:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
								    					   	" (left: " + leftActualClass.getName() + "; right:" +
								    					   	rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}
								    
								// shrinking list
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Whatever the case outcome, a similar pair is consumed: both
								// elements leave their lists, so neither is later reported as
								// one-sided.
								leftList.remove(left);
                                    
								logger.debug("removing right: " + right);
								rightList.remove(right);
						
								// Marks the left element as paired; the break stops scanning
								// further right elements for it.
								matchFound = true;
				    		
								break;
							}
						}
					}
			    
					// No right element was the same or similar, so the left element is reported as
					// left-only at once. For left [A, B] and right [B', C], where only B and B'
					// share a name: B pairs with B', A finds no partner and is reported here, and
					// C is reported as right-only below.
					if (matchFound == false) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
				
						logger.debug(thisClass + " - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
                           
				// leftList now holds only the left elements that found no partner, which the loop
				// already reported; rightList holds the unclaimed right elements.
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                       
				// add diff from what's left
				for (int ri=(rightList.size()-1); ri >= 0; ri--) {
					// Each unclaimed right element is reported as right-only, walking from the end
					// of the list.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
							
					logger.debug(thisClass + " - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} 
		} catch (Exception e) {
		    // A failure partway through is logged; entries already collected in arrayCmp are still
		    // attached below.
		    logger.error(e.toString(), e);
		}
           	
		// add array element comparison if any.
		if (!arrayCmp.isEmpty()) {
			// The whole array comparison appears as one nested entry under "serviceInstances".
			results.addNestedResults("serviceInstances", arrayCmp);
		}
     
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
                        " exec time: " + (endtime-starttime));
	}
	/**
	 * Compares XA by the text of each value: String.valueOf on both sides and equals on the
	 * strings, so values with the same text count as equal, and two null values both become "null"
	 * and match. One-sided presence, decided by the has-flags, is recorded with null on the
	 * missing side.
	 */
	void compareAttribute_XA(OracleInitValueCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasXA();
			right = ((OracleInitValue) obj.getOriginalObject()).hasXA();
			
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("XA", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getXA()));
				} else if (left == true && right == false) {
					results.addNestedResults("XA", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getXA(),
                         null));
				} else if (String.valueOf(((OracleInitValue) this.getOriginalObject()).getXA()).equals(  
                           	String.valueOf(((OracleInitValue) obj.getOriginalObject()).getXA()))) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = XA");
					results.addNestedResults("XA", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getXA(),
                     				((OracleInitValue) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same text-form comparison as XA, applied to XD under the key "XD".
	 */
	void compareAttribute_XD(OracleInitValueCompare obj, ObjectCompareResults results, 
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasXD();
			right = ((OracleInitValue) obj.getOriginalObject()).hasXD();
			
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("XD", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getXD()));
				} else if (left == true && right == false) {
					results.addNestedResults("XD", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getXD(),
                         null));
				} else if (String.valueOf(((OracleInitValue) this.getOriginalObject()).getXD()).equals(  
                           	String.valueOf(((OracleInitValue) obj.getOriginalObject()).getXD()))) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = XD");
					results.addNestedResults("XD", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getXD(),
                     				((OracleInitValue) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "addressScope"; a set flag with a null
	 * value is treated as absent on that side.
	 */
	void compareAttribute_addressScope(OracleInitValueCompare obj, ObjectCompareResults results, 
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasAddressScope()) {
				left = ((OracleInitValue) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasAddressScope()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("addressScope", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = addressScope");
							results.addNestedResults("addressScope", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * adminState uses the flag-then-== rule of the registration times: 1 against 1 adds nothing,
	 * while 1 against 2 records (1, 2).
	 */
	void compareAttribute_adminState(OracleInitValueCompare obj, ObjectCompareResults results, 
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasAdminState();
			right = ((OracleInitValue) obj.getOriginalObject()).hasAdminState();
			
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("adminState", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getAdminState()));
				} else if (left == true && right == false) {
					results.addNestedResults("adminState", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getAdminState(),
                         null));
				} else if (((OracleInitValue) this.getOriginalObject()).getAdminState() == 
                           	((OracleInitValue) obj.getOriginalObject()).getAdminState()) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = adminState");
					results.addNestedResults("adminState", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getAdminState(),
                     				((OracleInitValue) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same flag-then-== rule for bidiFlag; a flag set on one side only records that side's value
	 * against null.
	 */
	void compareAttribute_bidiFlag(OracleInitValueCompare obj, ObjectCompareResults results, 
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasBidiFlag();
			right = ((OracleInitValue) obj.getOriginalObject()).hasBidiFlag();
			
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("bidiFlag", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getBidiFlag()));
				} else if (left == true && right == false) {
					results.addNestedResults("bidiFlag", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getBidiFlag(),
                         null));
				} else if (((OracleInitValue) this.getOriginalObject()).getBidiFlag() == 
                           	((OracleInitValue) obj.getOriginalObject()).getBidiFlag()) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getBidiFlag(),
                     				((OracleInitValue) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "bidiFormat".
	 */
	void compareAttribute_bidiFormat(OracleInitValueCompare obj, ObjectCompareResults results, 
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasBidiFormat()) {
				left = ((OracleInitValue) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("bidiFormat", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "cmdbSource".
	 */
	void compareAttribute_cmdbSource(OracleInitValueCompare obj, ObjectCompareResults results, 
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasCmdbSource()) {
				left = ((OracleInitValue) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("cmdbSource", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * createdBy has no has-flag check: both getters are read unconditionally and a null value
	 * alone means absent, e.g. left "admin" with right null records ("admin", null).
	 */
	void compareAttribute_createdBy(OracleInitValueCompare obj, ObjectCompareResults results, 
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			left = ((OracleInitValue) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
		
			right = ((OracleInitValue) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("createdBy", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = createdBy");
							results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name for description; for String values equals is
	 * case-sensitive, so "Test" and "test" are recorded as different.
	 */
	void compareAttribute_description(OracleInitValueCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasDescription()) {
				left = ((OracleInitValue) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasDescription()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("description", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = description");
							results.addNestedResults("description", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(OracleInitValueCompare obj, ObjectCompareResults results, 
                                          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((OracleInitValue) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("hierarchyDomain", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "hierarchyType".
	 */
	void compareAttribute_hierarchyType(OracleInitValueCompare obj, ObjectCompareResults results, 
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasHierarchyType()) {
				left = ((OracleInitValue) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("hierarchyType", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name for label; a label set on both sides to equal values
	 * adds nothing.
	 */
	void compareAttribute_label(OracleInitValueCompare obj, ObjectCompareResults results, 
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasLabel()) {
				left = ((OracleInitValue) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasLabel()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("label", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = label");
							results.addNestedResults("label", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so only a null getter value
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(OracleInitValueCompare obj, ObjectCompareResults results, 
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			left = ((OracleInitValue) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
		
			right = ((OracleInitValue) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("lastModifiedBy", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	void compareAttribute_lastModifiedTime(OracleInitValueCompare obj, ObjectCompareResults results, 
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}	
	/**
	 * lastStoredTime follows the flag-then-== rule of the registration times, under its own key.
	 */
	void compareAttribute_lastStoredTime(OracleInitValueCompare obj, ObjectCompareResults results, 
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
		
			left = ((OracleInitValue) this.getOriginalObject()).hasLastStoredTime();
			right = ((OracleInitValue) obj.getOriginalObject()).hasLastStoredTime();
			
			if ((left == true) || (right == true)) {
				if (left == false && right == true) {
					results.addNestedResults("lastStoredTime", 
                         new PrimitiveCompareResults(null,
                         ((OracleInitValue) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("lastStoredTime", 
                         new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getLastStoredTime(),
                         null));
				} else if (((OracleInitValue) this.getOriginalObject()).getLastStoredTime() == 
                           	((OracleInitValue) obj.getOriginalObject()).getLastStoredTime()) {
					// equal, no diff
				} else {
					logger.debug(thisClass + " - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
                     		new PrimitiveCompareResults(((OracleInitValue) this.getOriginalObject()).getLastStoredTime(),
                     				((OracleInitValue) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "locationTag".
	 */
	void compareAttribute_locationTag(OracleInitValueCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasLocationTag()) {
				left = ((OracleInitValue) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasLocationTag()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("locationTag", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = locationTag");
							results.addNestedResults("locationTag", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals rule as name, under the key "sourceToken".
	 */
	void compareAttribute_sourceToken(OracleInitValueCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		
			if (((OracleInitValue) this.getOriginalObject()).hasSourceToken()) {
				left = ((OracleInitValue) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
		
			if (((OracleInitValue) obj.getOriginalObject()).hasSourceToken()) {
				right = ((OracleInitValue) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", 
                                                 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sourceToken", 
                                                         new PrimitiveCompareResults(left, null));
					} else { 
						if (!left.equals(right)) {
							logger.debug(thisClass + " - Diff = sourceToken");
							results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
    
    /**
     * public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
     *
     *	compares using a new map of already compared pairs.
     */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Top-level entry point: starts a fresh refMap so that each call tracks only the pairs
		// compared within it.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    
    /**
    * public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    *
    *  Note: case COMPARE_LEFT_OBJ_IS_NULL and COMPARE_RIGHT_OBJ_IS_NULL
    *		should be handled in the caller.
    */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
		// Both wrapped objects are read up front; their actual model interface names are used only
		// in the debug line below.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
    	
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Logging the guids is wrapped in try so that a missing guid does not stop the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
	                 	thisOriginalObject.getGuid()+
	                 	"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
		// Compare refMap 
		if (refMap.get(this, o) != null) {
			// A pair already in refMap, because it is being or has been compared in this run, gets
			// a fresh result holding just the two objects; this ends the recursion when orgEntity
			// or serviceInstances lead back to a pair already visited.
			logger.debug("this " + this  + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both objects before any attribute is read; the returned
		// values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
    	
		// Initialize compare results
		ObjectCompareResults results = 
                    new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	
		// Add current comparison map to refMap if they have not been 
		// compared yet.
		refMap.put(this, o, results);

		// The pair was registered in refMap just above, before any attribute method runs, so a
		// nested comparison that reaches the same pair again stops at the check above instead of
		// recursing.
		OracleInitValueCompare obj = null;
    	
		try {
			// A right comparer of another class cannot be cast; the method then returns results
			// with no attribute entries, and the pair stays registered in refMap.
			obj = (OracleInitValueCompare)o;
		} catch(Exception ex) {

			return results;
		}
    	
		// Each attribute method adds at most one entry under its own key and catches its own
		// exceptions, so a failure in one leaves the rest running; none reads another's outcome.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
			
		// An empty results object means no difference was found in any attribute that was checked.
		return results;
	}

	/**
	 * Answers whether the wrapped object has any set attribute, returning true at the first one
	 * found, in the same attribute order as compareObject. Object-valued attributes need both the
	 * has-flag and a non-null value; the flag-only attributes (the two registration times,
	 * adminState, bidiFlag, lastStoredTime) count as soon as the flag is set; serviceInstances
	 * counts only as a non-empty array. The orgEntity and serviceInstances code above asks the
	 * same question of other comparers to decide whether a subtype object carries data.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Stays false unless a check returns early, so false is also the answer after an
		// exception.
		boolean foundNotNullAttr = false;    
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (OracleInitValue) this.getOriginalObject());
		
		try {     
			if (((OracleInitValue) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((OracleInitValue) this.getOriginalObject()).getName());
				
				// A set flag with a null name does not count; checking moves on to the next
				// attribute.
				if (((OracleInitValue) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;					
					logger.trace("name is not null");
					
					return foundNotNullAttr;
				}
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasValue()) {
				logger.trace("value=" + ((OracleInitValue) this.getOriginalObject()).getValue());
					
				if (((OracleInitValue) this.getOriginalObject()).getValue() != null) {
					foundNotNullAttr = true;					
					logger.trace("value is not null");
					
					return foundNotNullAttr;
				}
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((OracleInitValue) this.getOriginalObject()).getOrgEntity());
				
				if (((OracleInitValue) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;					
					logger.trace("orgEntity is not null");
					
					return foundNotNullAttr;
				}
			}
		
			// For the flag-only attributes the value is only logged; the has-flag alone makes the
			// answer true.
			if (((OracleInitValue) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((OracleInitValue) this.getOriginalObject()).getOslcChangeRegistrationTime());
				
				// scalar value is set
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				
				return foundNotNullAttr;
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((OracleInitValue) this.getOriginalObject()).getOslcRegistrationTime());
				
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				
				return foundNotNullAttr;
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((OracleInitValue) this.getOriginalObject()).getServiceInstances());
				
				logger.trace("serviceInstances array length=" +
                                (((OracleInitValue) this.getOriginalObject()).getServiceInstances() == null ? null : ((OracleInitValue) this.getOriginalObject()).getServiceInstances().length) );
				
				// A null array or a zero-length one does not count, e.g. a set flag with an empty
				// array falls through to the XA check.
				if (((OracleInitValue) this.getOriginalObject()).getServiceInstances() == null) {
					// no array, keep looking
				} else if (((OracleInitValue) this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;					
					logger.trace("serviceInstances is not null");
					
					return foundNotNullAttr;						
				}
			}
		
			// XA and XD count when flagged and non-null, whatever their text.
			if (((OracleInitValue) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((OracleInitValue) this.getOriginalObject()).getXA());
					
				if (((OracleInitValue) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;					
					logger.trace("XA is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((OracleInitValue) this.getOriginalObject()).getXD());
					
				if (((OracleInitValue) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;					
					logger.trace("XD is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((OracleInitValue) this.getOriginalObject()).getAddressScope());
					
				if (((OracleInitValue) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;					
					logger.trace("addressScope is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((OracleInitValue) this.getOriginalObject()).getAdminState());
				
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				
				return foundNotNullAttr;
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((OracleInitValue) this.getOriginalObject()).getBidiFlag());
				
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				
				return foundNotNullAttr;
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((OracleInitValue) this.getOriginalObject()).getBidiFormat());
					
				if (((OracleInitValue) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;					
					logger.trace("bidiFormat is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((OracleInitValue) this.getOriginalObject()).getCmdbSource());
					
				if (((OracleInitValue) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;					
					logger.trace("cmdbSource is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			// createdBy is tested without a has-flag: any non-null value counts.
			logger.trace("createdBy=" + ((OracleInitValue) this.getOriginalObject()).getCreatedBy());
				
			if (((OracleInitValue) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;					
				logger.trace("createdBy is not null");
				
				return foundNotNullAttr;
			}				
			
			if (((OracleInitValue) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((OracleInitValue) this.getOriginalObject()).getDescription());
					
				if (((OracleInitValue) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;					
					logger.trace("description is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((OracleInitValue) this.getOriginalObject()).getHierarchyDomain());
					
				if (((OracleInitValue) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;					
					logger.trace("hierarchyDomain is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((OracleInitValue) this.getOriginalObject()).getHierarchyType());
					
				if (((OracleInitValue) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;					
					logger.trace("hierarchyType is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((OracleInitValue) this.getOriginalObject()).getLabel());
					
				if (((OracleInitValue) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;					
					logger.trace("label is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			// lastModifiedBy, like createdBy, counts on a non-null value alone.
			logger.trace("lastModifiedBy=" + ((OracleInitValue) this.getOriginalObject()).getLastModifiedBy());
				
			if (((OracleInitValue) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;					
				logger.trace("lastModifiedBy is not null");
				
				return foundNotNullAttr;
			}				
			
			// lastStoredTime is the last flag-only attribute; the flag alone counts.
			if (((OracleInitValue) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((OracleInitValue) this.getOriginalObject()).getLastStoredTime());
				
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				
				return foundNotNullAttr;
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((OracleInitValue) this.getOriginalObject()).getLocationTag());
					
				if (((OracleInitValue) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;					
					logger.trace("locationTag is not null");
					
					return foundNotNullAttr;
				}					
			}
		
			if (((OracleInitValue) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((OracleInitValue) this.getOriginalObject()).getSourceToken());
				
				if (((OracleInitValue) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;					
					logger.trace("sourceToken is not null");
					
					return foundNotNullAttr;
				}					
			} 
		} catch (Exception e) {
			// An exception, for instance from a comparer whose wrapped object is null, is logged
			// and the method answers false.
			logger.error(e.toString(), e);
		}
		
		// Reached when no attribute qualified or an exception was caught.
		return foundNotNullAttr; 
	}
}
