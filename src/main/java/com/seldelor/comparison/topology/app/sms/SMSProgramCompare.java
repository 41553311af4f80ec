/*
 * Compares two SMSProgram model objects attribute by attribute and records each difference as a
 * nested entry in an ObjectCompareResults tree. compareObject is the entry point: it registers the
 * pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per attribute. Each
 * of those methods reads the has-flag and value from both sides and adds a
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults entry only when the sides
 * differ. The package, the organizational entity and the service instances are compared by loading
 * a compare class by name through CompareUtil and recursing into its compareObject with the same
 * refMap. similarObject decides whether two programs are the same item by program name and
 * package, and hasNotNullAttr reports whether any attribute is set; the subtype checks use both
 * when related objects of different types show no differences.
 */
package com.seldelor.comparison.topology.app.sms;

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
import com.seldelor.platform.model.topology.app.sms.SMSProgram;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one SMSProgram, the left side of each comparison; the right side is the
 * ICompare passed into each method, and it must also wrap an SMSProgram for any attribute to be
 * compared.
 */
public class SMSProgramCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(SMSProgramCompare.class);
    /**
     * The left-hand program. It stays null until the constructor or setOriginalObject supplies it,
     * and the compare methods cast it back to SMSProgram on every read.
     */
    private SMSProgram originalObject = null;

    public SMSProgramCompare(SMSProgram originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * The no-argument form allows reflective creation through Class.forName(...).newInstance(),
     * which is how this file builds its own nested comparators. setOriginalObject must then be
     * called before any compare method, or the casts and getters below fail on null.
     */
    public SMSProgramCompare() {}

    /**
     * The cast happens here, so a ModelObject that is not an SMSProgram throws ClassCastException
     * at set time rather than during a later comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (SMSProgram) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever the comparator
     * class. Any failure returns false: o not being an ICompare, a null wrapped object on either
     * side, or a null guid on this side. This keeps equals from throwing.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o; // this cast may fail
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
	
    /**
     * Hashes the guid so that it agrees with equals. When the wrapped object or its guid is null
     * it falls back to the superclass hash instead of throwing.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * The debug traces use this text as the guid label for each side. It falls back to the
     * superclass text when the wrapped object is missing.
     */
    public String toString() {
        try {
            return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

	/**
	 * Returns true only when both human-key attributes match. The program names must be equal by
	 * equals, and the two packages must be similar according to SMSPackageCompare.similarObject. A
	 * null obj, a key missing on either side, or an exception while reading counts as not similar.
	 * Example: names P1 and P1 with similar packages give true. Names P1 and P2 fail the first
	 * check, and the package is never read.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) return false;
		
		// The logging has its own try so that a null wrapped object or guid only logs an error.
		// The key checks below still run and reach their own verdict.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);
		}

		// Each key check runs only while notSimilar is still false, so the first mismatch skips
		// every later key.
		boolean notSimilar = false;
		//human key attributes (compare)
		//1. compareAttribute_programName=java.lang.String(S) 
		logger.debug("attribute name: programName");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has-flag, not the getter, decides presence. An unset name stays null and
				// counts as a mismatch below.
				if( ((SMSProgram)this.getOriginalObject()).hasProgramName() ) {
					left = ((SMSProgram)this.getOriginalObject()).getProgramName();
					logger.debug("left="+left);
				} 
				if( ((SMSProgram)obj.getOriginalObject()).hasProgramName() ) {
					right = ((SMSProgram)obj.getOriginalObject()).getProgramName();
					logger.debug("right="+right);
				}
				
				// A name missing on either side makes the programs not similar. This includes both
				// sides missing: two unset names do not match each other here, unlike in
				// compareAttribute_programName.
				if (left==null || right==null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// Any failure is logged and treated as not similar, for example obj wrapping
				// something other than an SMSProgram.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		//2. compareAttribute_SMSPackage=com.seldelor.platform.model.topology.app.sms.SMSPackage(C) 
		logger.debug("attribute name: SMSPackage");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The package key follows the same rule as the name. Both sides must have the
				// has-flag set, or the pair is not similar.
				if( ((SMSProgram)this.getOriginalObject()).hasSMSPackage() ) {
					left = ((SMSProgram)this.getOriginalObject()).getSMSPackage();
					logger.debug("left="+left);
				} 
				if( ((SMSProgram)obj.getOriginalObject()).hasSMSPackage() ) {
					right = ((SMSProgram)obj.getOriginalObject()).getSMSPackage();
					logger.debug("right="+right);
				}
				
				// One or both packages are absent, so the programs cannot be matched by package.
				if (left==null || right==null) {
					notSimilar = true;
				} else {
					// Wraps each package in a fresh SMSPackageCompare and delegates, so package
					// similarity follows that class's own key rules. The getters are called again
					// instead of reusing left and right; the values are the same ones read above.
					if (!(new SMSPackageCompare(((SMSProgram)this.getOriginalObject()).getSMSPackage()).similarObject(new SMSPackageCompare(((SMSProgram)obj.getOriginalObject()).getSMSPackage()))) ) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// Errors in the package delegate end up here as well and make the pair not
				// similar.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// The result is simply the negation of notSimilar after both key checks.
		if(!notSimilar) {
			return true;
		}
		return false;
	}

    /**
     * Compares the referenced SMS package. Presence on one side only is recorded as an
     * ObjectCompareResults with null on the missing side. When both are present and
     * CompareUtil.isSameObject returns false, a compare class chosen by CompareUtil runs a full
     * compareObject. If that finds nothing, the switch checks whether one side's subtype carries
     * extra set attributes, and if so records the differing class names. Exceptions are logged and
     * swallowed, so the remaining attributes are still compared.
     */
    void compareAttribute_SMSPackage(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Presence comes from the has-flag; a side whose flag is unset stays null even if its
            // getter would return something.
            if( ((SMSProgram)this.getOriginalObject()).hasSMSPackage() ) {
                left = ((SMSProgram)this.getOriginalObject()).getSMSPackage();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasSMSPackage() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getSMSPackage();
                logger.debug("right="+right);
            }
            
            // Left missing and right present: the whole right package is reported as added, with
            // no deeper comparison.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = SMSPackage");
		results.addNestedResults("SMSPackage",new ObjectCompareResults(null, right));            
	    } else if (left!=null && right==null) {
               logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = SMSPackage");
		results.addNestedResults("SMSPackage",new ObjectCompareResults(left, null));            
	    } else if (left!=null || right!=null) { // both not null
		// When CompareUtil.isSameObject returns true, nothing is recorded for the package at all.
		// Only pairs it rejects go on to the deep comparison.
		if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) { //human key compare
			//get actual interface of the object
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			// The map is read as a single entry. Its key is the compare case, which the log
			// messages below name as 1 same type, 2 left is supertype, 3 right is supertype, 4
			// siblings, 5 null and 6 unsupported. Its value is the fully qualified compare class
			// name. The last argument is the attribute's declared type name.
			Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.sms.SMSPackage");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// Only the first key is read. An empty map would throw NoSuchElementException here,
			// which the outer catch logs, and the package gets no entry.
			Integer compareCase = (Integer)iter.next();	
			String compareClassName=(String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

			// Both sides get a fresh instance of the same compare class, so the nested
			// compareObject sees a comparator of its own class on the right and does not stop at
			// its cast check.
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
			logger.debug("****** calling compareObject for attribute SMSPackage");
			// Recurses with the same refMap, so a package pair already being compared higher up
			// returns early instead of looping.
			ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
			// A non-empty nested result is attached as is. The subtype checks below run only when
			// the shared-type comparison found no difference.
			if(!r.isEmpty()){
				results.addNestedResults("SMSPackage",r);
			} else {
				boolean diff = false;

				String leftCompareClassName = null;
				String rightCompareClassName = null;

				//check additional attr of subclass (if any)
				switch (compareCase) {
					case 1:
						// both objects are of the same class type, diff has been determined above
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The left is the supertype, so the shared comparison could not see attributes
					// that exist only on the right's subtype. A comparator for the right's exact
					// type reports whether any of its attributes are set.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//only care what actual RIGHT (leaf) class obj is ...
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// hasNotNullAttr returns true at the first set attribute it finds. Any set
						// value on the right's subtype comparator is therefore treated as a
						// type-level difference.
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							// The class-type entry is added to r, which is still empty at this
							// point, and r is then attached. The report shows the package with
							// only its class names differing, for example left type name against
							// right type name.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("SMSPackage",r);
							break;
						} else {
							//try looking for not null attr to the super class, if any
							Class sClass = rightActualClass;
							logger.trace("sClass name: " +sClass.getName());
							// Loads the left type by name to serve as the root. The loop below
							// detects reaching it by comparing names.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								Class[] supers = sClass.getInterfaces(); //only the first level super classes are in this list!
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " +supers[i].getName());
									// Reaching the left type itself means no intermediate level
									// had a set attribute. The walk stops with a warning and
									// records no entry.
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
										ctd=false;
										break;
									}
									
									//get the intermediate super class as sClass
									sClass = supers[i];
									// A parent that does not extend the left type lies on another
									// branch. The loop tries the next sibling interface and gives
									// up with a warning only when the last one also fails.
									if(!rootCls.isAssignableFrom(sClass)) {
										//keep checking
										if(i==(supers.length-1)) { 
											//should have stop here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd=false;
										}
									} else {
											//check attr of right intermediate super class 
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									}
									
									// A set attribute at any level ends both loops and records the
									// class difference once.
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
										results.addNestedResults("SMSPackage",r);
										ctd=false;
										break;
									}
								}
							}

						}
						break;
					// Mirror image of case 2 with the roles swapped. The right is the supertype,
					// so the left's actual subtype is checked first, then its intermediate
					// parents, and the walk stops at the right's type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//only care what actual LEFT (leaf) class is ...
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// A set attribute on the left's exact subtype is enough to record the
						// class difference.
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("SMSPackage",r);
							break;
						} else {
							//try looking for not null attr to the super class, if any
							Class sClass = leftActualClass;
							logger.trace("sClass name: " +sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								Class[] supers = sClass.getInterfaces(); //only the first level super classes are in this list!
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " +supers[i].getName());
									// The walk has reached the right's type without finding a set
									// attribute on the way, so it only warns.
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
										ctd=false;
										break;
									}
									
									//get the intermediate super class as sClass
									sClass = supers[i];
									// A parent outside the right type's branch is skipped, and the
									// walk ends with a warning only when it is the last sibling.
									if(!rootCls.isAssignableFrom(sClass)) {
										//keep checking
										if(i==(supers.length-1)) { 
											//should have stop here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd=false;
										}
									} else {
											//check attr of left intermediate super class 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									}
									
									// The first intermediate level with a set attribute records
									// the class pair and ends the walk.
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
										results.addNestedResults("SMSPackage",r);
										ctd=false;
										break;
									}
								}
							}

						}
						break;
					// Siblings share an ancestor, but neither extends the other. The left's
					// subtype is checked first, and the right's only if the left has nothing set.
					// A set attribute on either side records the class difference.
					case 4: 
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						//check each subclass non null attr
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("SMSPackage",r);
							break;
						}
						//left diff not found, continue checking right
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("SMSPackage",r);
							break;
						} else {
							// Neither subtype has a set attribute, so the two packages cannot be
							// told apart. The code logs and records nothing.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
						}
						break;
					// Both values are known to be non-null here, so this case only logs and
					// records nothing.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
						break;
					// Unsupported type relationships are logged and produce no entry, even though
					// the packages are of different types.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
						break;
				}
			}
		}
	    }
        } catch (Exception e) {
            // A failure in loading, instantiating or comparing is logged and swallowed. Entries
            // already added to results stay in place.
            logger.error(e.toString(),e);
        }
    }
    /**
     * For this int attribute the has-flags alone decide presence. Values are compared with != only
     * when both sides are set. Example: left unset and right 3 records (null, 3); both 3 records
     * nothing; left 2 and right 3 records (2, 3).
     */
    void compareAttribute_actionInProgress(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasActionInProgress() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasActionInProgress() ;
            // Neither side set means no entry at all for actionInProgress.
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("actionInProgress", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getActionInProgress()) );
                } else if( left && !right ) { 
                    results.addNestedResults("actionInProgress", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getActionInProgress(), null) );
                } else {
                    // Both sides are set, so only a numeric difference is recorded.
                    if( ((SMSProgram)this.getOriginalObject()).getActionInProgress() != ((SMSProgram)obj.getOriginalObject()).getActionInProgress() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = actionInProgress");
                        results.addNestedResults("actionInProgress", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getActionInProgress(), ((SMSProgram)obj.getOriginalObject()).getActionInProgress()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Object-valued attributes follow one pattern. Each side is read only when its has-flag is
     * set. Left null with right present records (null, right), and the reverse records (left,
     * null). Both present are compared with the left value's equals, and both absent adds nothing.
     */
    void compareAttribute_applicationHierarchy(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasApplicationHierarchy() ) {
                left = ((SMSProgram)this.getOriginalObject()).getApplicationHierarchy();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasApplicationHierarchy() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getApplicationHierarchy();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right H1 gives a PrimitiveCompareResults of (null, H1) under
            // applicationHierarchy, with no equals call.
            if (left==null && right!=null) {
                results.addNestedResults("applicationHierarchy",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("applicationHierarchy",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    // Both present and not equal by equals, so both values are recorded as a pair.
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = applicationHierarchy");
                    results.addNestedResults("applicationHierarchy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any exception from the getters or from equals is logged. No applicationHierarchy
            // entry is added for that failure.
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Compares the command line flatly. The left value's equals decides, and a difference becomes
     * a single PrimitiveCompareResults pair.
     */
    void compareAttribute_commandLine(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasCommandLine() ) {
                left = ((SMSProgram)this.getOriginalObject()).getCommandLine();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasCommandLine() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getCommandLine();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right set to some command text records (null, that text).
            // Both set to the same text records nothing.
            if (left==null && right!=null) {
                results.addNestedResults("commandLine",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("commandLine",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = commandLine");
                    results.addNestedResults("commandLine", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Same flat pattern for the comment attribute. The has-flag gates each read, and equals
     * decides when both are present.
     */
    void compareAttribute_comment(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasComment() ) {
                left = ((SMSProgram)this.getOriginalObject()).getComment();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasComment() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getComment();
                logger.debug("right="+right);
            }
            
            // Only one side has a comment, so the present value is recorded against null.
            if (left==null && right!=null) {
                results.addNestedResults("comment",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("comment",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = comment");
                    results.addNestedResults("comment", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * dependentProgram is compared flatly with equals and reported as a PrimitiveCompareResults.
     * Unlike SMSPackage and orgEntity, no compare class is loaded and refMap is not consulted.
     */
    void compareAttribute_dependentProgram(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasDependentProgram() ) {
                left = ((SMSProgram)this.getOriginalObject()).getDependentProgram();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasDependentProgram() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getDependentProgram();
                logger.debug("right="+right);
            }
            
            // Presence on one side only becomes a (null, value) or (value, null) pair.
            if (left==null && right!=null) {
                results.addNestedResults("dependentProgram",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("dependentProgram",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = dependentProgram");
                    results.addNestedResults("dependentProgram", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * diskSpaceReq is read as an Object and compared with equals, so values are never compared
     * numerically here, even if they look like numbers.
     */
    void compareAttribute_diskSpaceReq(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasDiskSpaceReq() ) {
                left = ((SMSProgram)this.getOriginalObject()).getDiskSpaceReq();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasDiskSpaceReq() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getDiskSpaceReq();
                logger.debug("right="+right);
            }
            
            // Example: left D1 and right unset records (D1, null) through the branch below. Right
            // D1 and left unset records (null, D1) here.
            if (left==null && right!=null) {
                results.addNestedResults("diskSpaceReq",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("diskSpaceReq",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = diskSpaceReq");
                    results.addNestedResults("diskSpaceReq", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * driveLetter follows the flat pattern. The has-flag gates the read, and equals decides when
     * both sides are present.
     */
    void compareAttribute_driveLetter(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasDriveLetter() ) {
                left = ((SMSProgram)this.getOriginalObject()).getDriveLetter();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasDriveLetter() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getDriveLetter();
                logger.debug("right="+right);
            }
            
            // One-sided driveLetter values are recorded without any equals call.
            if (left==null && right!=null) {
                results.addNestedResults("driveLetter",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("driveLetter",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = driveLetter");
                    results.addNestedResults("driveLetter", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * duration is compared through the left value's equals. A difference records both values
     * exactly as the getters returned them.
     */
    void compareAttribute_duration(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasDuration() ) {
                left = ((SMSProgram)this.getOriginalObject()).getDuration();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasDuration() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getDuration();
                logger.debug("right="+right);
            }
            
            // Left unset, right set: recorded as added on the right.
            if (left==null && right!=null) {
                results.addNestedResults("duration",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("duration",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = duration");
                    results.addNestedResults("duration", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * iconSize is an int attribute, so presence comes only from the has-flags. Example: left 32
     * and right 48 records (32, 48); left 32 and right unset records (32, null).
     */
    void compareAttribute_iconSize(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasIconSize() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasIconSize() ;
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("iconSize", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getIconSize()) );
                } else if( left && !right ) { 
                    results.addNestedResults("iconSize", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getIconSize(), null) );
                } else {
                    // Both set: compared by value with !=, and an equal pair adds nothing.
                    if( ((SMSProgram)this.getOriginalObject()).getIconSize() != ((SMSProgram)obj.getOriginalObject()).getIconSize() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = iconSize");
                        results.addNestedResults("iconSize", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getIconSize(), ((SMSProgram)obj.getOriginalObject()).getIconSize()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * packageID follows the int pattern. The has-flags decide presence, and != compares the values
     * when both are set.
     */
    void compareAttribute_packageID(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasPackageID() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasPackageID() ;
            // Both flags unset: packageID contributes nothing to results.
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("packageID", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getPackageID()) );
                } else if( left && !right ) { 
                    results.addNestedResults("packageID", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getPackageID(), null) );
                } else {
                    // Example: packageIDs 7 and 7 record nothing; 7 and 9 record (7, 9).
                    if( ((SMSProgram)this.getOriginalObject()).getPackageID() != ((SMSProgram)obj.getOriginalObject()).getPackageID() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = packageID");
                        results.addNestedResults("packageID", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getPackageID(), ((SMSProgram)obj.getOriginalObject()).getPackageID()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * programFlags is read as an Object and compared with equals, so the left value's class
     * decides what counts as equal.
     */
    void compareAttribute_programFlags(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasProgramFlags() ) {
                left = ((SMSProgram)this.getOriginalObject()).getProgramFlags();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasProgramFlags() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getProgramFlags();
                logger.debug("right="+right);
            }
            
            // A flag value present on one side only is recorded against null.
            if (left==null && right!=null) {
                results.addNestedResults("programFlags",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("programFlags",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = programFlags");
                    results.addNestedResults("programFlags", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * The treatment differs from similarObject. There, a name missing on both sides makes the
     * programs not similar; here, both missing adds no entry. Names are compared with equals, so,
     * for example, App and app are recorded as different.
     */
    void compareAttribute_programName(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasProgramName() ) {
                left = ((SMSProgram)this.getOriginalObject()).getProgramName();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasProgramName() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getProgramName();
                logger.debug("right="+right);
            }
            
            // Left has no programName and right does, so the right name is reported as added.
            if (left==null && right!=null) {
                results.addNestedResults("programName",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("programName",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = programName");
                    results.addNestedResults("programName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * removalKey follows the flat pattern: gated reads, then equals when both are present.
     */
    void compareAttribute_removalKey(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasRemovalKey() ) {
                left = ((SMSProgram)this.getOriginalObject()).getRemovalKey();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasRemovalKey() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getRemovalKey();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right K records (null, K) under removalKey.
            if (left==null && right!=null) {
                results.addNestedResults("removalKey",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("removalKey",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = removalKey");
                    results.addNestedResults("removalKey", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * requirements is compared with the left value's equals. A difference records both values as
     * one pair.
     */
    void compareAttribute_requirements(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasRequirements() ) {
                left = ((SMSProgram)this.getOriginalObject()).getRequirements();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasRequirements() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getRequirements();
                logger.debug("right="+right);
            }
            
            // One-sided requirements values are recorded without calling equals.
            if (left==null && right!=null) {
                results.addNestedResults("requirements",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("requirements",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = requirements");
                    results.addNestedResults("requirements", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * supportedOperatingSystems is compared as a single value with equals, not item by item. Any
     * difference records the two whole values as one pair.
     */
    void compareAttribute_supportedOperatingSystems(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasSupportedOperatingSystems() ) {
                left = ((SMSProgram)this.getOriginalObject()).getSupportedOperatingSystems();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasSupportedOperatingSystems() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getSupportedOperatingSystems();
                logger.debug("right="+right);
            }
            
            // Presence on one side only is reported with null on the other side.
            if (left==null && right!=null) {
                results.addNestedResults("supportedOperatingSystems",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("supportedOperatingSystems",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = supportedOperatingSystems");
                    results.addNestedResults("supportedOperatingSystems", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * workingDirectory follows the flat pattern. Both absent adds nothing, and both present are
     * compared with equals.
     */
    void compareAttribute_workingDirectory(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasWorkingDirectory() ) {
                left = ((SMSProgram)this.getOriginalObject()).getWorkingDirectory();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasWorkingDirectory() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getWorkingDirectory();
                logger.debug("right="+right);
            }
            
            // Left unset, right present: recorded as (null, right).
            if (left==null && right!=null) {
                results.addNestedResults("workingDirectory",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("workingDirectory",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = workingDirectory");
                    results.addNestedResults("workingDirectory", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Compares the organizational entity reference the same way as SMSPackage. One-sided presence
     * is recorded as an ObjectCompareResults. Pairs that CompareUtil.isSameObject rejects are
     * compared in depth by a compare class chosen for their actual interfaces. An empty deep
     * result leads to the subtype checks in the switch. Exceptions are logged and swallowed.
     */
    void compareAttribute_orgEntity(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasOrgEntity() ) {
                left = ((SMSProgram)this.getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasOrgEntity() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }
            
            // The entity exists only on the right, so the whole right object is reported as added.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = orgEntity");
		results.addNestedResults("orgEntity",new ObjectCompareResults(null, right));            
	    } else if (left!=null && right==null) {
               logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = orgEntity");
		results.addNestedResults("orgEntity",new ObjectCompareResults(left, null));            
	    } else if (left!=null || right!=null) { // both not null
		// When CompareUtil.isSameObject returns true, the entity gets no entry and no compare
		// class is loaded.
		if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) { //human key compare
			//get actual interface of the object
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			// The declared type passed is OrganizationalEntity. The single map entry gives the
			// compare case as its key and the compare class name as its value.
			Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// Only the first key is used. An empty map throws here, the outer catch logs it, and
			// orgEntity gets no entry.
			Integer compareCase = (Integer)iter.next();	
			String compareClassName=(String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

			// Both sides use the same compare class, so the nested compareObject accepts the right
			// comparator.
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
			logger.debug("****** calling compareObject for attribute orgEntity");
			// The same refMap is passed on, so an entity pair already under comparison returns
			// early instead of recursing again.
			ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
			// Differences found by the shared-type comparison are attached as they are, and the
			// subtype checks are skipped.
			if(!r.isEmpty()){
				results.addNestedResults("orgEntity",r);
			} else {
				boolean diff = false;

				String leftCompareClassName = null;
				String rightCompareClassName = null;

				//check additional attr of subclass (if any)
				switch (compareCase) {
					case 1:
						// both objects are of the same class type, diff has been determined above
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The left is the supertype. The right's exact subtype comparator checks for
					// attributes the shared comparison could not see.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//only care what actual RIGHT (leaf) class obj is ...
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							// r is empty here. Adding the class pair to it makes the entity show
							// up as differing only by type.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("orgEntity",r);
							break;
						} else {
							//try looking for not null attr to the super class, if any
							Class sClass = rightActualClass;
							logger.trace("sClass name: " +sClass.getName());
							// Loads the left type by name as the stopping point of the walk.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								Class[] supers = sClass.getInterfaces(); //only the first level super classes are in this list!
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " +supers[i].getName());
									// Reaching the left type means no intermediate level had a set
									// attribute. The walk stops with a warning and records
									// nothing.
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
										ctd=false;
										break;
									}
									
									//get the intermediate super class as sClass
									sClass = supers[i];
									// A parent that does not extend the left type is off the path.
									// The loop tries the next sibling and warns only after the
									// last one.
									if(!rootCls.isAssignableFrom(sClass)) {
										//keep checking
										if(i==(supers.length-1)) { 
											//should have stop here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd=false;
										}
									} else {
											//check attr of right intermediate super class 
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									}
									
									// The first level with a set attribute records the class
									// difference once and ends the walk.
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
										results.addNestedResults("orgEntity",r);
										ctd=false;
										break;
									}
								}
							}

						}
						break;
					// Mirror of case 2 for entities. The right is the supertype, so the left's
					// actual subtype and then its intermediate parents are checked.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//only care what actual LEFT (leaf) class is ...
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// A set attribute on the left's exact subtype records the class difference
						// immediately.
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("orgEntity",r);
							break;
						} else {
							//try looking for not null attr to the super class, if any
							Class sClass = leftActualClass;
							logger.trace("sClass name: " +sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								Class[] supers = sClass.getInterfaces(); //only the first level super classes are in this list!
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " +supers[i].getName());
									// The right's type was reached with nothing set on the way, so
									// the code only warns.
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
										ctd=false;
										break;
									}
									
									//get the intermediate super class as sClass
									sClass = supers[i];
									// Parents that do not extend the right's type are skipped
									// until the last sibling fails.
									if(!rootCls.isAssignableFrom(sClass)) {
										//keep checking
										if(i==(supers.length-1)) { 
											//should have stop here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd=false;
										}
									} else {
											//check attr of left intermediate super class 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									}
									
									// The first set attribute found at any level records the class
									// pair and stops both loops.
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
										results.addNestedResults("orgEntity",r);
										ctd=false;
										break;
									}
								}
							}

						}
						break;
					// Sibling types: the left subtype is checked first, then the right subtype if
					// the left has nothing set. Either one having a set attribute records the
					// class difference.
					case 4: 
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						//check each subclass non null attr
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("orgEntity",r);
							break;
						}
						//left diff not found, continue checking right
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
							results.addNestedResults("orgEntity",r);
							break;
						} else {
							// Neither sibling subtype has a set attribute, so the pair is logged
							// and left without an entry.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
						}
						break;
					// Both entities are non-null by now, so the null case only logs.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
						break;
					// Unsupported type relationships log a warning and add no orgEntity entry.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
						break;
				}
			}
		}
	    }
        } catch (Exception e) {
            // A failure anywhere in the entity comparison is logged. Entries added to results
            // before the failure stay.
            logger.error(e.toString(),e);
        }
    }
    /**
     * Long attribute compared like the int ones. The has-flags decide presence, and != compares
     * the values when both are set. Example: left 1000 and right 2000 records (1000, 2000); both
     * 1000 records nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // long
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasOslcChangeRegistrationTime() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasOslcChangeRegistrationTime() ;
            // Neither side set: no entry for oslcChangeRegistrationTime.
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getOslcChangeRegistrationTime()) );
                } else if( left && !right ) { 
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getOslcChangeRegistrationTime(), null) );
                } else {
                    if( ((SMSProgram)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSProgram)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSProgram)obj.getOriginalObject()).getOslcChangeRegistrationTime()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Same long pattern for oslcRegistrationTime. A value set on one side only is reported against
     * null.
     */
    void compareAttribute_oslcRegistrationTime(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // long
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasOslcRegistrationTime() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasOslcRegistrationTime() ;
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getOslcRegistrationTime()) );
                } else if( left && !right ) { 
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getOslcRegistrationTime(), null) );
                } else {
                    // Both set: recorded only when the two longs differ.
                    if( ((SMSProgram)this.getOriginalObject()).getOslcRegistrationTime() != ((SMSProgram)obj.getOriginalObject()).getOslcRegistrationTime() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getOslcRegistrationTime(), ((SMSProgram)obj.getOriginalObject()).getOslcRegistrationTime()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Matches the two service-instance arrays item by item and collects the outcome in one
     * ArrayCompareResults. Items only on the left are added as left results, items only on the
     * right as right results, and matched pairs with differences as match results. The array entry
     * is attached to results only if something was added, and the elapsed time is logged.
     */
    void compareAttribute_serviceInstances(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            Object[] leftArray = null;
            Object[] rightArray = null;
            // Reading the arrays has its own catch. A failure leaves that side null, and the code
            // below then treats it as empty.
            try {
                if( ((SMSProgram)this.getOriginalObject()).hasServiceInstances() ) {
                    leftArray = ((SMSProgram)this.getOriginalObject()).getServiceInstances();
                } 
                if( ((SMSProgram)obj.getOriginalObject()).hasServiceInstances() ) {
                    rightArray = ((SMSProgram)obj.getOriginalObject()).getServiceInstances();
                }
                
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }

            try {
                ICompare compareLeft = null;
                ICompare compareRight = null;

                // Null and zero-length arrays are treated alike. Two empty sides record nothing.
                if ((leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)) {
                        // both empty, nothing to compare
                } else if ((leftArray==null||leftArray.length==0) && rightArray!=null && rightArray.length!=0) {
                        // Left empty: each right item is reported as right-only.
                        // ServiceInstanceCompare is used here only to hand back the wrapped
                        // object.
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = serviceInstances, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                        }
                } else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null||rightArray.length==0)) {
                        // Right empty: each left item is reported as left-only.
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                        }

                } else {
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSProgramCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                    // The lists are shrunk as pairs are found. Whatever remains in rightList after
                    // the loop has no partner.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Both loops run from the end, so removing the current element does not shift
                    // indexes still to be visited. Example: left [A, B], right [B2, C], with B
                    // similar to B2 and A similar to nothing. B skips C, matches B2 and is
                    // compared in depth, and both are removed. A then finds no partner among [C]
                    // and is reported left-only, and C is reported right-only.
                    for (int li = leftList.size()-1; li >=0; li--) {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            // The left item's actual interface is resolved once and reused against
                            // each right candidate.
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            for (int ri = rightList.size()-1; ri >=0; ri--) {
                                Object right = rightList.get(ri);
                                // A pair accepted by CompareUtil.isSameObject is removed from both
                                // lists with no entry, and the left item counts as matched.
                                if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break; // exit loop if found a match
                                } else {
                                    logger.trace("(serviceInstancessame object NOT found.");
				    // Not the same object: a compare class is chosen for this pair exactly as for
				    // the single-valued references.
				    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
				    Set keys = compareClassInfo.keySet();
				    Iterator iter = keys.iterator();
				    Integer compareCase = (Integer)iter.next();	
				    String compareClassName=(String)compareClassInfo.get(compareCase);
				    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				    // compareLeft and compareRight are reassigned for each candidate pair. They
				    // are not tied to one left item.
				    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);

				    logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                    // Only pairs that similarObject accepts are compared in depth.
                                    // A dissimilar right item is skipped with continue and stays
                                    // available for later left items.
                                    if (compareLeft.similarObject(compareRight) ) {

			            logger.debug("****** calling compareObject for attribute serviceInstances");
				    // Recurses with the shared refMap, so pairs already under comparison return
				    // early.
				    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
				    // A non-empty nested result is recorded as a match with differences. An empty
				    // one goes to the subtype checks.
				    if(!r.isEmpty()){
					arrayCmp.addNestedResultsMatch(r);
				    } else {
					boolean diff = false;

					String leftCompareClassName = null;
					String rightCompareClassName = null;

					//check additional attr of subclass (if any)
					switch (compareCase) {
						case 1:
							// both objects are of the same class type, diff has been determined above
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left is the supertype: the right's exact subtype comparator looks
						// for attributes the shared comparison missed.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//only care what actual RIGHT (leaf) class obj is ...
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if(diff) {
								// The class pair is added to the empty r, and r is recorded as a
								// match result in the array.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
								arrayCmp.addNestedResultsMatch(r);
								break;
							} else {
								//try looking for not null attr to the super class, if any
								Class sClass = rightActualClass;
								logger.trace("sClass name: " +sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces(); //only the first level super classes are in this list!
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: " +supers[i].getName());
										// Reaching the left type ends the walk with a warning and
										// no match entry.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
											ctd=false;
											break;
										}
										
										//get the intermediate super class as sClass
										sClass = supers[i];
										// Parents outside the left type's branch are skipped, and
										// the last failing sibling ends the walk with a warning.
										if(!rootCls.isAssignableFrom(sClass)) {
											//keep checking
											if(i==(supers.length-1)) { 
												//should have stop here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											}
										} else {
												//check attr of right intermediate super class 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										}
										
										// A set attribute at any level records the class
										// difference as a match result and stops the walk.
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch(r);
											ctd=false;
											break;
										}
									}
								}

							}
							break;
						// Mirror of case 2: the right is the supertype, so the left item's subtype
						// and intermediate parents are checked.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//only care what actual LEFT (leaf) class is ...
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
							// The left's exact subtype has a set attribute, so the class pair is
							// recorded as a match result.
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
								arrayCmp.addNestedResultsMatch(r);
								break;
							} else {
								//try looking for not null attr to the super class, if any
								Class sClass = leftActualClass;
								logger.trace("sClass name: " +sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces(); //only the first level super classes are in this list!
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: " +supers[i].getName());
										// The right's type was reached without a set attribute, so
										// the code only warns.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
											ctd=false;
											break;
										}
										
										//get the intermediate super class as sClass
										sClass = supers[i];
										// A non-extending parent is skipped until the last sibling
										// also fails.
										if(!rootCls.isAssignableFrom(sClass)) {
											//keep checking
											if(i==(supers.length-1)) { 
												//should have stop here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											}
										} else {
												//check attr of left intermediate super class 
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}
										
										// The first level with a set attribute records the class
										// difference and ends the walk.
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch(r);
											ctd=false;
											break;
										}
									}
								}

							}
							break;
						// Sibling types: the left subtype is checked first, then the right. Either
						// having a set attribute records the class pair as a match result.
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//check each subclass non null attr
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							//left diff not found, continue checking right
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()) );
								arrayCmp.addNestedResultsMatch(r);
								break;
							} else {
								// Neither sibling has a set attribute, so the pair is treated as
								// matched without any entry.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
				            }
							break;
                        // Both items are non-null here, so the null case only logs.
                        case 5:
                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
							break;
                        // An unsupported relationship logs a warning, and the pair is still
                        // treated as matched below.
                        case 6:
                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
                        	break;
					}
				      }
                                   } else {
                                        continue;
                                   }
                                   //match is found and compareObject is executed above.  Now shrink the containers accordingly
                                   logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                   logger.debug("removing left: "+left);
                                   leftList.remove(left);
                                   logger.debug("removing right: "+right);
                                   rightList.remove(right);
                                   matchFound = true;
                                   break; //exit for loop if found similar obj (ie a match)
                               } 
                            }
                            // A left item with no same or similar partner is reported as
                            // left-only.
                            if(!matchFound) {
                                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = serviceInstances, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                            }
                        }

                        //remaining right items have no match, add them as right-only results
                        logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                        // Right items never claimed by a left item are reported as right-only.
                        for (int ri = rightList.size()-1; ri >=0; ri--) {
                            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = serviceInstances, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                        }
                    }

                } catch (Exception e) {
                    // A failure mid-matching is logged. Whatever arrayCmp holds by then is still
                    // attached below.
                    logger.error(e.toString(),e);
                }
            // The entry is attached only when arrayCmp is non-empty, so matching arrays leave no
            // serviceInstances entry.
            if(!arrayCmp.isEmpty()){
                results.addNestedResults("serviceInstances",arrayCmp);
            }
            // The timing covers reading, matching and the nested comparisons of this one
            // attribute.
            long endtime = System.currentTimeMillis();            
 	    logger.debug("array comparison for serviceInstances("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime-starttime));
    }
    /**
     * The has-flag decides presence; values that are both set are compared by their text.
     */
    void compareAttribute_XA(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasXA() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasXA() ;
            // Neither side set: XA adds nothing.
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getXA()) );
                } else if( left && !right ) { 
                    results.addNestedResults("XA", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getXA(), null) );
                } else {
                    // Example: two values whose String.valueOf texts are equal count as the same,
                    // even if their equals would disagree.
                    if( !String.valueOf(((SMSProgram)this.getOriginalObject()).getXA()).equals(String.valueOf(((SMSProgram)obj.getOriginalObject()).getXA())) ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getXA(), ((SMSProgram)obj.getOriginalObject()).getXA()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * The has-flags decide presence. When both sides are set, the values are compared by their
     * String.valueOf text, and a difference records the raw values.
     */
    void compareAttribute_XD(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasXD() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasXD() ;
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getXD()) );
                } else if( left && !right ) { 
                    results.addNestedResults("XD", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getXD(), null) );
                } else {
                    // Values with equal text produce no XD entry.
                    if( !String.valueOf(((SMSProgram)this.getOriginalObject()).getXD()).equals(String.valueOf(((SMSProgram)obj.getOriginalObject()).getXD())) ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getXD(), ((SMSProgram)obj.getOriginalObject()).getXD()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * addressScope follows the flat pattern: gated reads, one-sided values recorded against null,
     * and equals when both are present.
     */
    void compareAttribute_addressScope(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasAddressScope() ) {
                left = ((SMSProgram)this.getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasAddressScope() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right S records (null, S) under addressScope.
            if (left==null && right!=null) {
                results.addNestedResults("addressScope",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("addressScope",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * adminState is an int compared with != when both has-flags are set. Example: left 1 and right
     * 2 records (1, 2).
     */
    void compareAttribute_adminState(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasAdminState() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasAdminState() ;
            // Both flags unset: no adminState entry.
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getAdminState()) );
                } else if( left && !right ) { 
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getAdminState(), null) );
                } else {
                    if( ((SMSProgram)this.getOriginalObject()).getAdminState() != ((SMSProgram)obj.getOriginalObject()).getAdminState() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getAdminState(), ((SMSProgram)obj.getOriginalObject()).getAdminState()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * bidiFlag follows the int pattern. Presence comes from the has-flags, and the values are
     * compared with != when both are set.
     */
    void compareAttribute_bidiFlag(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasBidiFlag() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasBidiFlag() ;
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getBidiFlag()) );
                } else if( left && !right ) { 
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getBidiFlag(), null) );
                } else {
                    // Equal flag values add nothing. Only differing values are recorded as a pair.
                    if( ((SMSProgram)this.getOriginalObject()).getBidiFlag() != ((SMSProgram)obj.getOriginalObject()).getBidiFlag() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getBidiFlag(), ((SMSProgram)obj.getOriginalObject()).getBidiFlag()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * bidiFormat follows the flat object pattern and is compared with equals.
     */
    void compareAttribute_bidiFormat(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasBidiFormat() ) {
                left = ((SMSProgram)this.getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasBidiFormat() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            
            // Present on one side only: recorded against null without calling equals.
            if (left==null && right!=null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * cmdbSource follows the flat object pattern. Both absent adds nothing, and both present are
     * compared with equals.
     */
    void compareAttribute_cmdbSource(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasCmdbSource() ) {
                left = ((SMSProgram)this.getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasCmdbSource() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right C records (null, C).
            if (left==null && right!=null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * There is no has-flag check here. The getters are read directly, so presence is decided by
     * null alone.
     */
    void compareAttribute_createdBy(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((SMSProgram)this.getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((SMSProgram)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);
            
            // A null getter value on one side and a value on the other is recorded as a one-sided
            // pair.
            if (left==null && right!=null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("createdBy",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * description follows the flat pattern: the has-flag gates each read, and equals decides when
     * both are present.
     */
    void compareAttribute_description(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasDescription() ) {
                left = ((SMSProgram)this.getOriginalObject()).getDescription();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasDescription() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            
            // Only one side has a description, so it is recorded against null.
            if (left==null && right!=null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("description",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * hierarchyDomain follows the flat pattern, and a difference records both values.
     */
    void compareAttribute_hierarchyDomain(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasHierarchyDomain() ) {
                left = ((SMSProgram)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasHierarchyDomain() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            
            // Left unset, right present: recorded as (null, right).
            if (left==null && right!=null) {
                results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * hierarchyType follows the flat pattern, compared with the left value's equals.
     */
    void compareAttribute_hierarchyType(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasHierarchyType() ) {
                left = ((SMSProgram)this.getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasHierarchyType() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            
            // One-sided hierarchyType values are recorded without an equals call.
            if (left==null && right!=null) {
                results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * label follows the flat pattern. Both absent adds nothing, and both present are compared with
     * equals.
     */
    void compareAttribute_label(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasLabel() ) {
                left = ((SMSProgram)this.getOriginalObject()).getLabel();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasLabel() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right L records (null, L) under label.
            if (left==null && right!=null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("label",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Like createdBy, this attribute skips the has-flag. A null getter result alone means absent.
     */
    void compareAttribute_lastModifiedBy(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((SMSProgram)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((SMSProgram)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);
            
            // One side null and the other set: recorded with null on the missing side.
            if (left==null && right!=null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    void compareAttribute_lastModifiedTime(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    
    /**
     * lastStoredTime follows the long pattern. The has-flags decide presence, and != compares the
     * values when both are set.
     */
    void compareAttribute_lastStoredTime(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // long
        try {
            boolean left = ((SMSProgram)this.getOriginalObject()).hasLastStoredTime() ;
            boolean right = ((SMSProgram)obj.getOriginalObject()).hasLastStoredTime() ;
            if( left || right ) {
                if( !left && right ) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SMSProgram)obj.getOriginalObject()).getLastStoredTime()) );
                } else if( left && !right ) { 
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getLastStoredTime(), null) );
                } else {
                    // Example: stored times 5000 and 6000 record (5000, 6000); equal times record
                    // nothing.
                    if( ((SMSProgram)this.getOriginalObject()).getLastStoredTime() != ((SMSProgram)obj.getOriginalObject()).getLastStoredTime() ) {
                        logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSProgram)this.getOriginalObject()).getLastStoredTime(), ((SMSProgram)obj.getOriginalObject()).getLastStoredTime()) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * locationTag follows the flat pattern: gated reads, then equals when both are present.
     */
    void compareAttribute_locationTag(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasLocationTag() ) {
                left = ((SMSProgram)this.getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasLocationTag() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            
            // Present on one side only: recorded against null.
            if (left==null && right!=null) {
                results.addNestedResults("locationTag",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("locationTag",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * sourceToken follows the flat pattern, and a difference records both values as one pair.
     */
    void compareAttribute_sourceToken(SMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if( ((SMSProgram)this.getOriginalObject()).hasSourceToken() ) {
                left = ((SMSProgram)this.getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            } 
            if( ((SMSProgram)obj.getOriginalObject()).hasSourceToken() ) {
                right = ((SMSProgram)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            
            // Left unset, right present: recorded as (null, right).
            if (left==null && right!=null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, right));
            } else if (left!=null && right==null) {
               results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, null));
            } else if (left!=null || right!=null) { // both not null
                //immediate attribute comparison
                if( !left.equals(right) )  {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSProgramCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    
    /**
     * Starts a top-level comparison with a new empty refMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
    /**
     * Builds the results node for this pair, registers the pair in refMap, and then runs every
     * attribute comparison against the same node. It returns early when the pair was already
     * registered, or when o is not an SMSProgramCompare. In both early cases the returned node
     * carries no attribute entries from this call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	try {
		// The guid logging has its own try, so a failure here only logs and the comparison
		// continues.
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	} catch (Exception ex) {
		logger.error(ex.toString(),ex);
	}
	
	// The pair is looked up with this comparator and o as the two keys. A hit means this pair is
	// already being compared or has been compared through refMap, so a new node for the two
	// objects is returned without comparing again.
	if(refMap.get(this,o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}
	
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

        // The pair is registered before any attribute is compared. A nested comparison that leads
        // back to this same pair then stops at the check above instead of recursing without end.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	// put current pair of object to checked list
	refMap.put(this,o,results);

	// A right side of any other comparator class stops here with the empty node. Attributes are
	// never compared across different comparator types.
	SMSProgramCompare obj = null;
	try {
		obj = (SMSProgramCompare) o;
	} catch (Exception com) {
               return results;
	}

	//must compare this with obj
	compareAttribute_SMSPackage(obj, results, includeDynamic, includeDeep, refMap);
	// Each attribute method handles its own exceptions and adds to the same results node, so one
	// failing attribute does not stop the others.
	compareAttribute_actionInProgress(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_applicationHierarchy(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_commandLine(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_comment(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_dependentProgram(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_diskSpaceReq(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_driveLetter(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_duration(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_iconSize(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_packageID(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_programFlags(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_programName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_removalKey(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_requirements(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_supportedOperatingSystems(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_workingDirectory(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
	// The service-instance array is compared here with the same flags and refMap. Its nested item
	// comparisons can therefore meet pairs registered earlier in the same run.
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
	// The node is returned whether or not any attribute added an entry. Callers use isEmpty to
	// tell whether differences were found.
	return results;
    }

    /**
* Returns true if any attribute of this object contain not null value.
*/
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	// Checks attributes in a fixed order and returns true at the first one that is set. If none is
	// set, or a read fails before one is found, the result is false. The subtype checks in this
	// file call it to decide whether a type difference matters.
	boolean foundNotNullAttr = false;
	this.getOriginalObject();

	logger.trace("hasNotNullAttr() - this original object: "+(SMSProgram)this.getOriginalObject());
	try {
            // Object attributes need the has-flag and a non-null getter value. The int and long
            // attributes below need only their has-flag.
            if( ((SMSProgram)this.getOriginalObject()).hasSMSPackage() ) {
                logger.trace("SMSPackage="+((SMSProgram)this.getOriginalObject()).getSMSPackage());
                if(  ((SMSProgram)this.getOriginalObject()).getSMSPackage() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SMSPackage is not null");
                    return foundNotNullAttr;
                }
            }
            
            // int
            if( ((SMSProgram)this.getOriginalObject()).hasActionInProgress() ) {
                logger.trace("actionInProgress="+((SMSProgram)this.getOriginalObject()).getActionInProgress());
                // Example: an unset program whose only set attribute is iconSize reaches this
                // point and returns true.
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("actionInProgress is not null");
                return foundNotNullAttr;
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasApplicationHierarchy() ) {
                logger.trace("applicationHierarchy="+((SMSProgram)this.getOriginalObject()).getApplicationHierarchy());
                if(  ((SMSProgram)this.getOriginalObject()).getApplicationHierarchy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("applicationHierarchy is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasCommandLine() ) {
                logger.trace("commandLine="+((SMSProgram)this.getOriginalObject()).getCommandLine());
                if(  ((SMSProgram)this.getOriginalObject()).getCommandLine() != null) {
                    foundNotNullAttr = true;
                    logger.trace("commandLine is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasComment() ) {
                logger.trace("comment="+((SMSProgram)this.getOriginalObject()).getComment());
                if(  ((SMSProgram)this.getOriginalObject()).getComment() != null) {
                    foundNotNullAttr = true;
                    logger.trace("comment is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasDependentProgram() ) {
                logger.trace("dependentProgram="+((SMSProgram)this.getOriginalObject()).getDependentProgram());
                if(  ((SMSProgram)this.getOriginalObject()).getDependentProgram() != null) {
                    foundNotNullAttr = true;
                    logger.trace("dependentProgram is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasDiskSpaceReq() ) {
                logger.trace("diskSpaceReq="+((SMSProgram)this.getOriginalObject()).getDiskSpaceReq());
                if(  ((SMSProgram)this.getOriginalObject()).getDiskSpaceReq() != null) {
                    foundNotNullAttr = true;
                    logger.trace("diskSpaceReq is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasDriveLetter() ) {
                logger.trace("driveLetter="+((SMSProgram)this.getOriginalObject()).getDriveLetter());
                if(  ((SMSProgram)this.getOriginalObject()).getDriveLetter() != null) {
                    foundNotNullAttr = true;
                    logger.trace("driveLetter is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasDuration() ) {
                logger.trace("duration="+((SMSProgram)this.getOriginalObject()).getDuration());
                if(  ((SMSProgram)this.getOriginalObject()).getDuration() != null) {
                    foundNotNullAttr = true;
                    logger.trace("duration is not null");
                    return foundNotNullAttr;
                }
            }
            
            // int
            if( ((SMSProgram)this.getOriginalObject()).hasIconSize() ) {
                logger.trace("iconSize="+((SMSProgram)this.getOriginalObject()).getIconSize());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("iconSize is not null");
                return foundNotNullAttr;
            }
            
            // int
            if( ((SMSProgram)this.getOriginalObject()).hasPackageID() ) {
                logger.trace("packageID="+((SMSProgram)this.getOriginalObject()).getPackageID());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("packageID is not null");
                return foundNotNullAttr;
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasProgramFlags() ) {
                logger.trace("programFlags="+((SMSProgram)this.getOriginalObject()).getProgramFlags());
                if(  ((SMSProgram)this.getOriginalObject()).getProgramFlags() != null) {
                    foundNotNullAttr = true;
                    logger.trace("programFlags is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasProgramName() ) {
                logger.trace("programName="+((SMSProgram)this.getOriginalObject()).getProgramName());
                if(  ((SMSProgram)this.getOriginalObject()).getProgramName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("programName is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasRemovalKey() ) {
                logger.trace("removalKey="+((SMSProgram)this.getOriginalObject()).getRemovalKey());
                if(  ((SMSProgram)this.getOriginalObject()).getRemovalKey() != null) {
                    foundNotNullAttr = true;
                    logger.trace("removalKey is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasRequirements() ) {
                logger.trace("requirements="+((SMSProgram)this.getOriginalObject()).getRequirements());
                if(  ((SMSProgram)this.getOriginalObject()).getRequirements() != null) {
                    foundNotNullAttr = true;
                    logger.trace("requirements is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasSupportedOperatingSystems() ) {
                logger.trace("supportedOperatingSystems="+((SMSProgram)this.getOriginalObject()).getSupportedOperatingSystems());
                if(  ((SMSProgram)this.getOriginalObject()).getSupportedOperatingSystems() != null) {
                    foundNotNullAttr = true;
                    logger.trace("supportedOperatingSystems is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasWorkingDirectory() ) {
                logger.trace("workingDirectory="+((SMSProgram)this.getOriginalObject()).getWorkingDirectory());
                if(  ((SMSProgram)this.getOriginalObject()).getWorkingDirectory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("workingDirectory is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasOrgEntity() ) {
                logger.trace("orgEntity="+((SMSProgram)this.getOriginalObject()).getOrgEntity());
                if(  ((SMSProgram)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            
            // long
            if( ((SMSProgram)this.getOriginalObject()).hasOslcChangeRegistrationTime() ) {
                logger.trace("oslcChangeRegistrationTime="+((SMSProgram)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            
            // long
            if( ((SMSProgram)this.getOriginalObject()).hasOslcRegistrationTime() ) {
                logger.trace("oslcRegistrationTime="+((SMSProgram)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasServiceInstances() ) {
                logger.trace("serviceInstances="+((SMSProgram)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((SMSProgram)this.getOriginalObject()).getServiceInstances() == null ? null : ((SMSProgram)this.getOriginalObject()).getServiceInstances().length));
                // The service-instance array counts only when it holds at least one element, so an
                // empty array is treated like an unset one.
                if(((SMSProgram)this.getOriginalObject()).getServiceInstances() != null && ((SMSProgram)this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasXA() ) {
                logger.trace("XA="+((SMSProgram)this.getOriginalObject()).getXA());
                if(  ((SMSProgram)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasXD() ) {
                logger.trace("XD="+((SMSProgram)this.getOriginalObject()).getXD());
                if(  ((SMSProgram)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasAddressScope() ) {
                logger.trace("addressScope="+((SMSProgram)this.getOriginalObject()).getAddressScope());
                if(  ((SMSProgram)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            
            // int
            if( ((SMSProgram)this.getOriginalObject()).hasAdminState() ) {
                logger.trace("adminState="+((SMSProgram)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            
            // int
            if( ((SMSProgram)this.getOriginalObject()).hasBidiFlag() ) {
                logger.trace("bidiFlag="+((SMSProgram)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasBidiFormat() ) {
                logger.trace("bidiFormat="+((SMSProgram)this.getOriginalObject()).getBidiFormat());
                if(  ((SMSProgram)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasCmdbSource() ) {
                logger.trace("cmdbSource="+((SMSProgram)this.getOriginalObject()).getCmdbSource());
                if(  ((SMSProgram)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            
            // createdBy has no has-flag, so a non-null getter value alone counts as set.
            logger.trace("createdBy="+((SMSProgram)this.getOriginalObject()).getCreatedBy());
            if(  ((SMSProgram)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasDescription() ) {
                logger.trace("description="+((SMSProgram)this.getOriginalObject()).getDescription());
                if(  ((SMSProgram)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasHierarchyDomain() ) {
                logger.trace("hierarchyDomain="+((SMSProgram)this.getOriginalObject()).getHierarchyDomain());
                if(  ((SMSProgram)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasHierarchyType() ) {
                logger.trace("hierarchyType="+((SMSProgram)this.getOriginalObject()).getHierarchyType());
                if(  ((SMSProgram)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasLabel() ) {
                logger.trace("label="+((SMSProgram)this.getOriginalObject()).getLabel());
                if(  ((SMSProgram)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            
            // lastModifiedBy is also checked by null alone, without a has-flag.
            logger.trace("lastModifiedBy="+((SMSProgram)this.getOriginalObject()).getLastModifiedBy());
            if(  ((SMSProgram)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            
            // long
            if( ((SMSProgram)this.getOriginalObject()).hasLastStoredTime() ) {
                logger.trace("lastStoredTime="+((SMSProgram)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true; // number attribute, once set (new) , then not null already
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasLocationTag() ) {
                logger.trace("locationTag="+((SMSProgram)this.getOriginalObject()).getLocationTag());
                if(  ((SMSProgram)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            
            if( ((SMSProgram)this.getOriginalObject()).hasSourceToken() ) {
                logger.trace("sourceToken="+((SMSProgram)this.getOriginalObject()).getSourceToken());
                if(  ((SMSProgram)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // A failure while reading is logged, and the method returns what was found so far.
            // That is false, because each earlier find returns immediately.
            logger.error(e.toString(),e);
        }
        // Reached with false only when no checked attribute is set.
        return foundNotNullAttr;
    }
}
