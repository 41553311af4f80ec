/*
 * Compares two Db2Database model objects and gathers their differences into a tree of
 * ObjectCompareResults. compareObject returns early for pairs already in refMap, lets
 * DatabaseCompare handle the inherited comparison, then runs one compareAttribute_ helper per
 * attribute, each adding at most one entry named after that attribute. Primitive helpers record a
 * left/right value pair, array helpers pair elements through similarObject on reflectively created
 * element comparers and recurse through compareObject, and schemasRawData recurses on one nested
 * object. The wrapped Db2Database is the only state and must be set before any comparison runs.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseCompare;
import com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The left side of every comparison is the object held by this comparer and the right side is the
 * one held by the argument comparer. The superclass DatabaseCompare contributes whatever
 * super.compareObject compares before the seven Db2Database attributes handled here.
 */
public class Db2DatabaseCompare extends DatabaseCompare{
    /**
     * Shared by all instances; the debug and trace lines it writes include attribute values and
     * guids, so raising its level shows each pairing and similarity decision made below.
     */
    private static Logger logger =  LogFactory.getLogger(Db2DatabaseCompare.class);
	
	/**
	 * Null until a constructor or setOriginalObject supplies it. Each comparison method casts it
	 * to Db2Database, and with null the has/get calls throw NullPointerException, which the
	 * helpers, similarObject and hasNotNullAttr catch and log, so they come out empty or false
	 * instead of failing.
	 */
	private Db2Database 						originalObject = null;
	

	
	/**
	 * Binds this comparer to a database at creation, with the same effect as the no-argument
	 * constructor followed by setOriginalObject except that no cast takes place.
	 */
	public Db2DatabaseCompare(Db2Database obj) {
		originalObject = obj;
	}

     /**
      * Leaves originalObject null. Reflective creation such as the
      * Class.forName(name).newInstance() calls in the array helpers needs a public no-argument
      * constructor; an instance made that way is usable only after setOriginalObject supplies the
      * database.
      */
     public Db2DatabaseCompare() {
        
    }
	/**
	 * The cast runs before the assignment, so passing a model object that is not a Db2Database
	 * throws ClassCastException and keeps the previously held object. Passing null is accepted and
	 * clears it.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Db2Database) mo;
	}
	/**
	 * Returned as a plain ModelObject to fit ICompare; the methods below cast it back to
	 * Db2Database on every access instead of keeping a typed copy.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, whatever their
	 * concrete ICompare classes. Any failure counts as not equal: an argument that is not an
	 * ICompare throws ClassCastException, while null passes the cast and then throws
	 * NullPointerException at getOriginalObject, as does a missing object or guid on this side.
	 * For example, this comparer and another ICompare both wrapping objects with guid g are equal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the guid so that comparers equal under equals share a hash code. With no wrapped
	 * object or a null guid the superclass hashCode is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
    /**
     * Used in the debug messages of the array helpers, where it is printed as leftGuid and
     * rightGuid. Falls back to the superclass form only when no object is wrapped; a null guid
     * simply prints as null.
     */
    public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
    }
	/**
	 * Decides whether two databases stand for the same thing; the array helpers in this class call
	 * similarObject on element comparers the same way before diffing a pair. One matching key is
	 * enough: equal names return true at once, otherwise equal managedSystemName values do,
	 * otherwise the subsystems may be compared. A key counts only when both sides have it and it
	 * is non-null, and any exception while reading it counts as a mismatch. For example, names DB1
	 * and DB2 with managedSystemName SYS1 on both sides return true from the second check.
	 */
	@SuppressWarnings("unchecked")
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before any logging, so the guid lookups below never run on
		// it.
		if (obj == null) {
			return false;
		}
		// The debug line reads both guids and throws when either comparer has no object; the try
		// keeps that from ending the check, which then still runs and fails key by key.
		try {
		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
					" and " + 
					obj.getOriginalObject().getGuid()  
			);
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		}
		// notSimilar is true when the current key fails to match; it is reset to false before a
		// new key so that one failed key does not block the next.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has-check guards each read; when a side lacks the attribute its value stays
				// null, and a null on either side is treated below as a mismatch rather than as
				// equal.
				if(((Db2Database) getOriginalObject()).hasName()) {
					left = ((Db2Database) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((Db2Database) obj.getOriginalObject()).hasName()) {
					right = ((Db2Database) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Only two present, equal values match; two missing values do not. For example
				// left name DB1 and right name DB1 leave notSimilar false and the method returns
				// true, while left DB1 and right missing set notSimilar to true.
				if (left!=null && right !=null) {
					 if(!left.equals(right)) {
			  		    notSimilar = true;
		  	         }
				} else {
				  notSimilar = true;
				}
			} catch (Exception e) {
		      logger.error(e.toString(),e);
		      notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} //similarity check for name ends here
		if(!notSimilar) return true; //single similar attribute is sufficient to justify similarity 

		// Second key, checked with the same present-and-equal rule, so two databases with
		// different names still count as similar when both report SYS1 as managedSystemName.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((Db2Database) getOriginalObject()).hasManagedSystemName()) {
					left = ((Db2Database) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((Db2Database) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Db2Database) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left!=null && right !=null) {
					 if(!left.equals(right)) {
			  		    notSimilar = true;
		  	         }
				} else {
				  notSimilar = true;
				}
			} catch (Exception e) {
		      logger.error(e.toString(),e);
		      notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} //similarity check for managedSystemName ends here
		if(!notSimilar) return true; //single similar attribute is sufficient to justify similarity 

		// The name is read and compared again here, and notSimilar is not reset between this check
		// and the subsystem check, so the subsystem comparison below runs only when this repeated
		// name check ends with notSimilar false.
		notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((Db2Database) getOriginalObject()).hasName()) {
					left = ((Db2Database) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((Db2Database) obj.getOriginalObject()).hasName()) {
					right = ((Db2Database) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left!=null && right !=null) {
					 if(!left.equals(right)) {
			  		    notSimilar = true;
		  	         }
				} else {
				  notSimilar = true;
				}
			} catch (Exception e) {
		      logger.error(e.toString(),e);
		      notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} //similarity check for name ends here
		logger.debug("attribute name: subsystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((Db2Database) getOriginalObject()).hasSubsystem()) {
					left = ((Db2Database) getOriginalObject()).getSubsystem();
					logger.debug("left=" + left);
				}
				if(((Db2Database) obj.getOriginalObject()).hasSubsystem()) {
					right = ((Db2Database) obj.getOriginalObject()).getSubsystem();
					logger.debug("right=" + right);
				}
				if (left!=null && right !=null) {
					  // Both subsystems are wrapped in DB2SubsystemCompare and their similarity is
					  // left to its similarObject, so what counts as the same subsystem is decided
					  // by that class; getSubsystem is read again rather than reusing left and
					  // right.
					  DB2SubsystemCompare leftEO =  new DB2SubsystemCompare(((Db2Database) getOriginalObject()).getSubsystem());
					  DB2SubsystemCompare rightEO =  new DB2SubsystemCompare(((Db2Database) obj.getOriginalObject()).getSubsystem());
					  if(!leftEO.similarObject(rightEO)) {
			  		    notSimilar = true;
		  	         }  //end of similarObject check within if-else
				} else { //end of if-else for null check
				  // A subsystem missing on either side is a mismatch, as for the plain keys.
				  notSimilar = true;
				}
			} catch (Exception e) {
		      logger.error(e.toString(),e);
		      notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} //similarity check for subsystem ends here
		if(!notSimilar) return true; //single similar attribute is sufficient to justify similarity 

		// Reached only when no key produced a match.
		return false; //to end if all similarity checks fail
	
		} 




	/**
	 * Compares the alias of this database (left) with that of obj (right) and adds at most one
	 * PrimitiveCompareResults entry under the key "alias". Values are read only when the has-check
	 * passes, so an absent alias and a null alias are treated alike. Both absent or equal adds
	 * nothing; one side absent records null for that side; different values record both. For
	 * example left a1 and right absent gives the entry (a1, null).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_alias(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((Db2Database) getOriginalObject()).hasAlias()) {
					left = ((Db2Database) getOriginalObject()).getAlias();
					logger.debug("left=" + left);				
			}
			if(((Db2Database) obj.getOriginalObject()).hasAlias()) {
					right = ((Db2Database) obj.getOriginalObject()).getAlias();
					logger.debug("right=" + right);				
			}
			// Both sides null means nothing to report; the empty branch for equal values below
			// likewise records nothing, so only real differences reach results.
			if (!(left==null && right ==null)) {
				if (left==null && right!=null) {
					results.addNestedResults("alias", new PrimitiveCompareResults(null, right));
				} else if (left!=null && right==null) {
					results.addNestedResults("alias", new PrimitiveCompareResults(left, null));
				}  else if(left.equals(right)) {
				
				} else {
					// Different non-null values: for example left a1 and right a2 add (a1, a2)
					// under "alias".
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = alias");
					results.addNestedResults("alias", new PrimitiveCompareResults(left, right));
				} //end of if-else for primitive comparison 
			}  //end of if (!(left==null && right ==null))
		} catch (Exception e) {
		  // Any failure, such as obj holding a non-Db2Database, is logged and leaves results
		  // without an alias entry; compareObject then carries on with the next attribute.
		  logger.error(e.toString(),e);
		}
	} //compareAttribute method ends for alias


	/**
	 * Diffs the bufferPools arrays and, when anything differs, adds one ArrayCompareResults under
	 * "bufferPools". Elements are paired, not matched by index: a pair CompareUtil.isSameObject
	 * accepts is dropped silently, a pair accepted by similarObject of a reflectively chosen
	 * comparer is diffed through compareObject, an unpaired left element is recorded as left-only
	 * and leftover right elements as right-only. For example left [p1, p2] and right [q2] with p2
	 * similar to q2 yield a match entry only if compareObject finds diffs, plus p1 as left-only.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_bufferPools(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the execution-time debug line written at the end; it covers the whole
		// pairing, in milliseconds.
		long starttime = System.currentTimeMillis();
		// Collects three kinds of entries: paired elements with differences through
		// addNestedResultsMatch, elements present only on the left through addNestedResultsLeft,
		// and elements present only on the right through addNestedResultsRight.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// A side whose hasBufferPools is false keeps a null array, which the branch logic
			// below treats exactly like an empty one.
			if (((Db2Database) getOriginalObject()).hasBufferPools()) {
				leftArray =  ((Db2Database) getOriginalObject()).getBufferPools();
			}
			if (((Db2Database) obj.getOriginalObject()).hasBufferPools()) {
				rightArray =  ((Db2Database) obj.getOriginalObject()).getBufferPools();
			}
		} catch (Exception e) {
		  // If a read fails, an array already read is kept and the other stays null; when only the
		  // right read fails, every left element is then reported as left-only even though the
		  // right database may hold buffer pools.
		  logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Picks one of three paths. With lengths L and R and null counted as 0: L=0 and R=0
			// skips everything; L>0 and R>0 passes both inner tests and runs the pairing; L>0 and
			// R=0 passes the first inner test but fails the second and takes the left-only loop;
			// L=0 and R>0 fails the first inner test and takes the right-only loop.
			if ((leftArray!= null && leftArray.length != 0) || (rightArray!=null && rightArray.length!=0)) {
				if((leftArray!=null && leftArray.length!=0)||rightArray==null || rightArray.length==0) {
					if ((rightArray!=null && rightArray.length!=0)||leftArray==null || leftArray.length==0)  {
						// Both arrays are non-null and non-empty on this path, so reading both
						// lengths for the log cannot throw.
						logger.debug("bufferPools(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// Pairing removes matched elements from these lists, so whatever remains
						// in rightList after the outer loop is exactly the set of right elements
						// that no left element was paired with.
						List leftList         = CompareUtil.array2List(leftArray);
						List rightList 	           = CompareUtil.array2List((Object[]) rightArray);

						// Walks the left list from its last index down, so removing the current
						// left element only shifts positions already visited. The inner loop walks
						// the right list the same way and is left through break as soon as the
						// current left element is paired, so each left element pairs with at most
						// one right element.
						for(int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							 Object left = leftList.get(li);
                             // The model interface of the left element is looked up once and
                             // reused for every right candidate.
                             Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);							
							for(int ri=rightList.size()-1;ri>=0;ri--) {
								 Object right = rightList.get(ri);
                                 // Elements that CompareUtil.isSameObject reports as the same are
                                 // taken out of both lists with no entry, without calling
                                 // similarObject or compareObject.
                                 if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								  } else { //end of if right the same object as left
								  	logger.trace("(bufferPoolssame object NOT found.");
									//get left actual classname, right actual classname, as well as potential classname 
									
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// Asks CompareUtil how the two elements' interfaces relate,
									// judged against the Db2BufferPool base interface, and which
									// comparer class to use; the relation comes back as the map
									// key, one of the cases listed at the switch below, and the
									// class name as its value.
									Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool");

                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    // Only the first key is read. An empty map makes iter.next()
                                    // throw NoSuchElementException, and Class.forName fails for an
                                    // unknown name; both reach the outer catch, which ends pairing
                                    // for all remaining bufferPools elements.
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = (String) compareClassInfo.get(compareCase);
                                    
                                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                    
                                    // Both sides get a fresh comparer of the same class, so
                                    // similarObject and compareObject judge them by one set of
                                    // attributes even when the elements' own interfaces differ.
                                    compareLeft =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    compareRight =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
									
									
									logger.debug("(bufferPools leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// Not similar: continue moves on to the next right candidate
									// and the current left element stays unpaired for now.
									if(!compareLeft.similarObject(compareRight)) {
										continue;
									} else { //end of if (left and right are similar objects)

                                        logger.debug("****** calling compareObject for attribute bufferPools");
										// Recurses into the pair with the same flags and refMap,
										// so the element comparer can skip pairs that refMap
										// already records.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  	// Any attribute difference makes the whole nested result a
									  	// match entry; the class-type check below runs only for a
									  	// pair that differs in nothing else.
									  	if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else { //no attribute diff found, check diff due to object class type
					                        
					                        // diff becomes true when a comparer for the more
					                        // specific interface finds a non-null attribute
					                        // through hasNotNullAttr, which is taken as a
					                        // difference of class type.
					                        boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            //compareCase: 1 same class type, 2 left is super class type, 3 right is super class type, 4 sibling class type, 5 null, 6 not supported
                                            switch (compareCase) {
                                                // Same interface and no attribute difference:
                                                // nothing is recorded, yet the pair is still removed
                                                // from both lists below, so identical elements leave
                                                // no trace in the result.
                                                case 1:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
                                                // The left interface is the more general one. The
                                                // right element is first checked with the comparer
                                                // for its own interface; if hasNotNullAttr finds any
                                                // set attribute there, the pair gets an "Object
                                                // Class Type" entry holding both interface names and
                                                // is added as a match.
                                                case 2:
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else { //change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    // Walks up the right element's interfaces toward the
					                                    // left's. Example with right interface R extending M
					                                    // extending left interface L: R's own comparer found
					                                    // nothing, so the loop takes the supers of R, [M]; M
					                                    // is not L, becomes sClass, is assignable to L, and
					                                    // M's comparer is asked through hasNotNullAttr. If
					                                    // that finds nothing the for-loop ends, the while
					                                    // repeats with sClass M, meets L among its supers,
					                                    // logs a warning and stops.
					                                    Class sClass = rightActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(leftActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
					        	                                // Reaching the general interface without finding a
					        	                                // set attribute means the two objects hold the same
					        	                                // values under different types; this is only logged,
					        	                                // not recorded.
					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                // An interface outside the root's hierarchy is
					        	                                // skipped; when it is the last interface of the
					        	                                // current level the walk stops with a warning.
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        	                                
                                                                // An interface between the specific and the general
                                                                // one: its comparer class is resolved by name and
                                                                // asked whether the right element has a non-null
                                                                // attribute at that level.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					        		
					        		                            compareRight.setOriginalObject((ModelObject) right);
					        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        		                            // A set attribute at any level ends the walk with
					        		                            // one "Object Class Type" entry that names the two
					        		                            // leaf interfaces, not the level where the attribute
					        		                            // was found.
					        		                            if (diff) {
					        		   	                        	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        		   	                    			arrayCmp.addNestedResultsMatch(r);
					        		   	                    			ctd = false;
					        		   	                    			break;
					        		                            } //end of if (diff) 
					        	                             } //end of for i-loop
					                                     } //end of while-loop
					                                  } //end of if (diff) ... else
                                                    // Leaves the switch after the walk, whatever its
                                                    // outcome; the pair is then removed from both lists
                                                    // below.
                                                    break; //break from switch
                                                // Mirror of the previous case with the sides
                                                // swapped: the left element has the more specific
                                                // interface, so its own comparer and then comparers
                                                // for its super-interfaces up to the right's
                                                // interface are asked through hasNotNullAttr.
                                                case 3:
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {//change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = leftActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(rightActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
					        	                            	logger.trace("supers["+i+"] name: "+supers[i].getName());

					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        		                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			        		                            			compareLeft.setOriginalObject((ModelObject) left);
			        		                            			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        	                   				if (diff) {
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
					        		                            	ctd = false;
					        		                            	break;
					        		                            } //end of if (diff) 
						                                    } //end of for i-loop					                           
					                                     } //end of while-loop				                    	
                                               } //case rightActualClass is super class type
                                               break;
                                               
                                                // Neither interface extends the other. The left
                                                // element's own comparer is asked first and then the
                                                // right's; the first one that finds a non-null
                                                // attribute adds the "Object Class Type" entry, and
                                                // if neither does the pair is only logged as
                                                // same-valued siblings. Every branch ends with
                                                // break, so nothing falls through to case 5.
                                                case 4:
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

		                                            compareLeft.setOriginalObject((ModelObject) left);
		                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                            
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {
                        	                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			        		                            
                                                        compareRight.setOriginalObject((ModelObject) right);
			        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                    		      	                        
			        		                            if (diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
                                                        } else {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            break;//break from switch when left and right are 2 different but sibling objects with same value
                                                        } //end of sibling same class type null attr checking.
                                                    } //end of sibling object class type checking for leftCompareClassName

                                                // Cases 5 and 6 and any other value only log a
                                                // warning; the pair is still removed from both lists
                                                // below with no entry.
                                                case 5:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    break;
                                                default:
                                            } //end of switch-case-structure for object class type checking when match found					                        

					                    } //end of if-else on compareObject results
									} //end of similar objects check		
									// Reached for every similar pair whatever the diff outcome:
									// both elements leave their lists and break ends the search,
									// so a right element can be paired with only one left element.
									logger.debug("(bufferPoolssimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								} //end of similar objects check for left and right ends here and its shrinking lists within if
							} //right items iteration ends here

							// No right candidate was the same or similar, so the left element is
							// recorded as present only on the left; the Db2BufferPoolCompare is
							// used to hand the element back through getOriginalObject.
							if(!matchFound) {
								//left item has no counterpart on the right
								compareLeft =     new Db2BufferPoolCompare((Db2BufferPool)left);
								logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = bufferPools, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}									
						} // iteration ends for leftItems
                        logger.debug("(bufferPools) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						//go thru rightItems and append whatever not found in left list
						for(int ri=rightList.size()-1;ri>=0;ri--) {
							compareRight =     new Db2BufferPoolCompare((Db2BufferPool)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = bufferPools, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}  else {
						
						// Right side null or empty: every left element is reported as left-only in
						// array order, without any pairing or reflection.
						for(int li=0; li<leftArray.length; li++) {
							compareLeft =     new Db2BufferPoolCompare((Db2BufferPool)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = bufferPools, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}						
					}
				} else {
				    // Left side null or empty: every right element is reported as right-only in
				    // array order.
				    for(int ri=0; ri<rightArray.length; ri++) {
				    	compareRight =     new Db2BufferPoolCompare((Db2BufferPool)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = bufferPools, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} 
			}
		} catch (Exception e) {
		  // A failure anywhere in the pairing is logged and stops this attribute; entries already
		  // placed in arrayCmp are kept and still attached below, and the other attributes are
		  // compared as usual.
		  logger.error(e.toString(),e);
		} 

		// An array with no differences adds no key, so results stays empty for it and r.isEmpty()
		// checks on such results read as no difference.
		if (!arrayCmp.isEmpty()) results.addNestedResults("bufferPools", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bufferPools(com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare) exec time: "+ (endtime-starttime));
	} //compareAttribute method ends for bufferPools

	/**
	 * Same pairing scheme as compareAttribute_bufferPools, for the configValues arrays, with
	 * Db2DatabaseConfigValue as base interface, Db2DatabaseConfigValueCompare wrapping unpaired
	 * elements and results under "configValues". Trace with left [c1, c2] and right [c3, c4], c2
	 * similar to c3 only: c2 is tried against c4 (not similar, continue), then c3 (similar,
	 * diffed, both removed); c1 then meets only c4, which is not similar, so c1 becomes left-only
	 * and c4 right-only.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_configValues(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Db2Database) getOriginalObject()).hasConfigValues()) {
				leftArray =  ((Db2Database) getOriginalObject()).getConfigValues();
			}
			if (((Db2Database) obj.getOriginalObject()).hasConfigValues()) {
				rightArray =  ((Db2Database) obj.getOriginalObject()).getConfigValues();
			}
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// As for bufferPools, a null or empty side sends every element of the other side
			// straight to the one-sided loops below; only two non-empty arrays reach the pairing.
			if ((leftArray!= null && leftArray.length != 0) || (rightArray!=null && rightArray.length!=0)) {
				if((leftArray!=null && leftArray.length!=0)||rightArray==null || rightArray.length==0) {
					if ((rightArray!=null && rightArray.length!=0)||leftArray==null || leftArray.length==0)  {
						logger.debug("configValues(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						List leftList         = CompareUtil.array2List(leftArray);
						List rightList 	           = CompareUtil.array2List((Object[]) rightArray);

						for(int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							 Object left = leftList.get(li);
                             Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);							
							for(int ri=rightList.size()-1;ri>=0;ri--) {
								 Object right = rightList.get(ri);
                                 // Checked before any comparer is built, so elements accepted by
                                 // CompareUtil.isSameObject cost no reflection and leave no entry.
                                 if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								  } else { //end of if right the same object as left
								  	logger.trace("(configValuessame object NOT found.");
									//get left actual classname, right actual classname, as well as potential classname 
									
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue");

                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = (String) compareClassInfo.get(compareCase);
                                    
                                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                    
                                    compareLeft =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    compareRight =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
									
									
									logger.debug("(configValues leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// similarObject of the chosen comparer class decides pairing;
									// its rules live in that class, not here.
									if(!compareLeft.similarObject(compareRight)) {
										continue;
									} else { //end of if (left and right are similar objects)

                                        logger.debug("****** calling compareObject for attribute configValues");
										// The nested result is built by the element comparer and
										// stored as is when non-empty, so its shape depends on
										// that comparer.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  	if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else { //no attribute diff found, check diff due to object class type
					                        
					                        boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            //compareCase: 1 same class type, 2 left is super class type, 3 right is super class type, 4 sibling class type, 5 null, 6 not supported
                                            switch (compareCase) {
                                                case 1:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
                                                case 2:
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else { //change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = rightActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(leftActualClass.getName());
					                                    // ctd starts true because this branch is entered
					                                    // only when diff is false; it is cleared when the
					                                    // root interface is met, when the last interface of
					                                    // a level lies outside the root's hierarchy, or when
					                                    // a difference is found.
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        	                                
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					        		
					        		                            compareRight.setOriginalObject((ModelObject) right);
					        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        		                            if (diff) {
					        		   	                        	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        		   	                    			arrayCmp.addNestedResultsMatch(r);
					        		   	                    			ctd = false;
					        		   	                    			break;
					        		                            } //end of if (diff) 
					        	                             } //end of for i-loop
					                                     } //end of while-loop
					                                  } //end of if (diff) ... else
                                                    break; //break from switch
                                                case 3:
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {//change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = leftActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    // In the left-specific case the walk starts at the
					                                    // left element's interface and climbs toward the
					                                    // right element's interface, which serves as
					                                    // rootCls.
					                                    Class rootCls = Class.forName(rightActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
					        	                            	logger.trace("supers["+i+"] name: "+supers[i].getName());

					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        		                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			        		                            			compareLeft.setOriginalObject((ModelObject) left);
			        		                            			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        	                   				if (diff) {
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
					        		                            	ctd = false;
					        		                            	break;
					        		                            } //end of if (diff) 
						                                    } //end of for i-loop					                           
					                                     } //end of while-loop				                    	
                                               } //case rightActualClass is super class type
                                               break;
                                               
                                                case 4:
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

		                                            compareLeft.setOriginalObject((ModelObject) left);
		                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                            
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {
                        	                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			        		                            
                                                        compareRight.setOriginalObject((ModelObject) right);
			        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                    		      	                        
			        		                            if (diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
                                                        } else {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            break;//break from switch when left and right are 2 different but sibling objects with same value
                                                        } //end of sibling same class type null attr checking.
                                                    } //end of sibling object class type checking for leftCompareClassName

                                                case 5:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    break;
                                                default:
                                            } //end of switch-case-structure for object class type checking when match found					                        

					                    } //end of if-else on compareObject results
									} //end of similar objects check		
									logger.debug("(configValuessimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									// Removing both elements after any similar pair means a right
									// element already paired cannot be offered to a later left
									// element.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								} //end of similar objects check for left and right ends here and its shrinking lists within if
							} //right items iteration ends here

							// Config value with no same or similar counterpart; recorded with a
							// null right side.
							if(!matchFound) {
								//left item has no counterpart on the right
								compareLeft =     new Db2DatabaseConfigValueCompare((Db2DatabaseConfigValue)left);
								logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = configValues, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}									
						} // iteration ends for leftItems
                        logger.debug("(configValues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						//go thru rightItems and append whatever not found in left list
						for(int ri=rightList.size()-1;ri>=0;ri--) {
							compareRight =     new Db2DatabaseConfigValueCompare((Db2DatabaseConfigValue)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = configValues, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}  else {
						
						for(int li=0; li<leftArray.length; li++) {
							compareLeft =     new Db2DatabaseConfigValueCompare((Db2DatabaseConfigValue)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = configValues, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}						
					}
				} else {
				    for(int ri=0; ri<rightArray.length; ri++) {
				    	compareRight =     new Db2DatabaseConfigValueCompare((Db2DatabaseConfigValue)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = configValues, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} 
			}
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		} 

		// The "configValues" key appears in results only when arrayCmp collected at least one
		// entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("configValues", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for configValues(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare) exec time: "+ (endtime-starttime));
	} //compareAttribute method ends for configValues


	/**
	 * Same primitive rule as compareAttribute_alias, for path under the key "path": both absent or
	 * equal adds nothing, one absent records null for that side, different values record both, for
	 * example left /db/a and right /db/b give (/db/a, /db/b).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_path(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((Db2Database) getOriginalObject()).hasPath()) {
					left = ((Db2Database) getOriginalObject()).getPath();
					logger.debug("left=" + left);				
			}
			if(((Db2Database) obj.getOriginalObject()).hasPath()) {
					right = ((Db2Database) obj.getOriginalObject()).getPath();
					logger.debug("right=" + right);				
			}
			if (!(left==null && right ==null)) {
				if (left==null && right!=null) {
					results.addNestedResults("path", new PrimitiveCompareResults(null, right));
				} else if (left!=null && right==null) {
					results.addNestedResults("path", new PrimitiveCompareResults(left, null));
				}  else if(left.equals(right)) {
				
				} else {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = path");
					results.addNestedResults("path", new PrimitiveCompareResults(left, right));
				} //end of if-else for primitive comparison 
			}  //end of if (!(left==null && right ==null))
		} catch (Exception e) {
		  // Failure leaves no path entry and does not stop the remaining attributes.
		  logger.error(e.toString(),e);
		}
	} //compareAttribute method ends for path


	/**
	 * Pairs the schemas arrays with the rules of compareAttribute_bufferPools, judging interface
	 * relations against Db2Schema, wrapping unpaired elements in Db2SchemaCompare and adding
	 * differences under "schemas". Pairing is greedy: each left schema, taken from the back, pairs
	 * with the first similar right schema found from the back of what remains, and no later
	 * candidate is weighed against it.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_schemas(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Db2Database) getOriginalObject()).hasSchemas()) {
				leftArray =  ((Db2Database) getOriginalObject()).getSchemas();
			}
			if (((Db2Database) obj.getOriginalObject()).hasSchemas()) {
				rightArray =  ((Db2Database) obj.getOriginalObject()).getSchemas();
			}
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides missing or empty adds nothing at all under "schemas".
			if ((leftArray!= null && leftArray.length != 0) || (rightArray!=null && rightArray.length!=0)) {
				if((leftArray!=null && leftArray.length!=0)||rightArray==null || rightArray.length==0) {
					if ((rightArray!=null && rightArray.length!=0)||leftArray==null || leftArray.length==0)  {
						logger.debug("schemas(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						List leftList         = CompareUtil.array2List(leftArray);
						List rightList 	           = CompareUtil.array2List((Object[]) rightArray);

						for(int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							 Object left = leftList.get(li);
                             Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);							
							for(int ri=rightList.size()-1;ri>=0;ri--) {
								 Object right = rightList.get(ri);
                                 if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								  } else { //end of if right the same object as left
								  	logger.trace("(schemassame object NOT found.");
									//get left actual classname, right actual classname, as well as potential classname 
									
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// Db2Schema is the base against which the relation of the two
									// interfaces is judged.
									Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2Schema");

                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = (String) compareClassInfo.get(compareCase);
                                    
                                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                    
                                    compareLeft =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    compareRight =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
									
									
									logger.debug("(schemas leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// A schema not similar to any remaining right schema leaves
									// the inner loop with matchFound still false.
									if(!compareLeft.similarObject(compareRight)) {
										continue;
									} else { //end of if (left and right are similar objects)

                                        logger.debug("****** calling compareObject for attribute schemas");
										// includeDynamic and includeDeep are passed through
										// unchanged; their effect is decided by the element
										// comparer.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  	if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else { //no attribute diff found, check diff due to object class type
					                        
					                        boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            //compareCase: 1 same class type, 2 left is super class type, 3 right is super class type, 4 sibling class type, 5 null, 6 not supported
                                            switch (compareCase) {
                                                case 1:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
                                                case 2:
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else { //change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = rightActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(leftActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        	                                
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					        		
					        		                            compareRight.setOriginalObject((ModelObject) right);
					        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        		                            if (diff) {
					        		   	                        	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        		   	                    			arrayCmp.addNestedResultsMatch(r);
					        		   	                    			ctd = false;
					        		   	                    			break;
					        		                            } //end of if (diff) 
					        	                             } //end of for i-loop
					                                     } //end of while-loop
					                                  } //end of if (diff) ... else
                                                    break; //break from switch
                                                case 3:
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {//change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = leftActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(rightActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
					        	                            	logger.trace("supers["+i+"] name: "+supers[i].getName());

					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        		                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			        		                            			compareLeft.setOriginalObject((ModelObject) left);
			        		                            			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        	                   				if (diff) {
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
					        		                            	ctd = false;
					        		                            	break;
					        		                            } //end of if (diff) 
						                                    } //end of for i-loop					                           
					                                     } //end of while-loop				                    	
                                               } //case rightActualClass is super class type
                                               break;
                                               
                                                // Sibling interfaces: each side is checked only with
                                                // the comparer for its own interface; no hierarchy
                                                // walk takes place in this case.
                                                case 4:
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

		                                            compareLeft.setOriginalObject((ModelObject) left);
		                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                            
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {
                        	                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			        		                            
                                                        compareRight.setOriginalObject((ModelObject) right);
			        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                    		      	                        
			        		                            if (diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
                                                        } else {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            break;//break from switch when left and right are 2 different but sibling objects with same value
                                                        } //end of sibling same class type null attr checking.
                                                    } //end of sibling object class type checking for leftCompareClassName

                                                case 5:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    break;
                                                default:
                                            } //end of switch-case-structure for object class type checking when match found					                        

					                    } //end of if-else on compareObject results
									} //end of similar objects check		
									logger.debug("(schemassimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								} //end of similar objects check for left and right ends here and its shrinking lists within if
							} //right items iteration ends here

							// An unpaired left schema becomes a left-only entry carrying the
							// schema itself.
							if(!matchFound) {
								//left item has no counterpart on the right
								compareLeft =     new Db2SchemaCompare((Db2Schema)left);
								logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = schemas, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}									
						} // iteration ends for leftItems
                        logger.debug("(schemas) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						//go thru rightItems and append whatever not found in left list
						for(int ri=rightList.size()-1;ri>=0;ri--) {
							compareRight =     new Db2SchemaCompare((Db2Schema)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = schemas, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}  else {
						
						for(int li=0; li<leftArray.length; li++) {
							compareLeft =     new Db2SchemaCompare((Db2Schema)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = schemas, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}						
					}
				} else {
				    for(int ri=0; ri<rightArray.length; ri++) {
				    	compareRight =     new Db2SchemaCompare((Db2Schema)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = schemas, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} 
			}
		} catch (Exception e) {
		  // Exceptions, such as reflective creation of a comparer class that cannot be
		  // instantiated, end pairing for schemas; entries gathered before the failure remain and
		  // are attached below.
		  logger.error(e.toString(),e);
		} 

		if (!arrayCmp.isEmpty()) results.addNestedResults("schemas", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for schemas(com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare) exec time: "+ (endtime-starttime));
	} //compareAttribute method ends for schemas

	/**
	 * Compares the single nested schemasRawData object of both databases and adds at most one
	 * entry under "schemasRawData". One side missing adds an ObjectCompareResults holding only the
	 * present side; two present objects that CompareUtil.isSameObject does not accept are diffed
	 * by a comparer chosen through getCompareClassInfo against the LogicalContent base interface.
	 * Unlike the array helpers there is no similarObject test: the two objects are diffed as a
	 * pair because they fill the same attribute.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_schemasRawData(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((Db2Database) getOriginalObject()).hasSchemasRawData()) {
					left = ((Db2Database) getOriginalObject()).getSchemasRawData();
					logger.debug("left=" + left);				
			}
			if(((Db2Database) obj.getOriginalObject()).hasSchemasRawData()) {
					right = ((Db2Database) obj.getOriginalObject()).getSchemasRawData();
					logger.debug("right=" + right);				
			}
			                        
			// Missing is decided by the has-check and by a null value alike; left missing with
			// right present records (null, right).
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = schemasRawData");
				results.addNestedResults("schemasRawData", new ObjectCompareResults(null, right));
				
			} else if (left!=null && right==null){
				logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = schemasRawData");
				results.addNestedResults("schemasRawData", new ObjectCompareResults(left, null));
				
			}  else if ((!(left==null && right==null))&&!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The relation of the two interfaces is judged against LogicalContent; the first
				// map key is the case and its value the comparer class, as in the array helpers.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft =     (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                
                ICompare compareRight =     (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute schemasRawData");
				
				// refMap is passed on so the nested comparer can skip pairs that refMap already
				// records.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any difference stores the nested result as is; the class-type check below runs
				// only for a pair with no attribute difference.
				if (!r.isEmpty()) {	
					results.addNestedResults("schemasRawData", r);
				} else { //no attribute diff found, check diff due to object class type
		                        
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    //compareCase: 1 same class type, 2 left is super class type, 3 right is super class type, 4 sibling class type, 5 null, 6 not supported
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            
                            // With no array container here, a found difference adds r under
                            // "schemasRawData" directly; the switch is then left through the break
                            // after the else block.
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                        results.addNestedResults("schemasRawData", r);
                            } else { //change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = (diff) ? false : true;						
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
    
    	                            for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
    	                                if (supers[i].getName().equals(rootCls.getName())) {
    		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                                ctd = false;
    		                                break;
                                        } else {
                                        	sClass = supers[i];
                                        }
    	                                if (!rootCls.isAssignableFrom(sClass)) {
    	                                	if (i==(supers.length-1)) {
    	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    	                                		ctd = false;
    	                                	}
    	                                } else {
    	                                
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    		
    		                            compareRight.setOriginalObject((ModelObject) right);
    		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    	                                }
    		                            if (diff) {
    		                        	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		                        	// Found at an intermediate level: the entry names the two
    		                        	// leaf interfaces and the walk stops.
    		                        	results.addNestedResults("schemasRawData", r);
    		                        	ctd = false;
    		                        	break;
    		                            } //end of if (diff) 
                                     }//end of for i-loop
                                 } //end of while-loop
                            }  //end of if (diff) ... else
                            break; //break from switch
                        // Left is the specific side: its own comparer and then the comparers of
                        // its super-interfaces up to the right's interface are asked through
                        // hasNotNullAttr, mirroring the previous case.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                        results.addNestedResults("schemasRawData", r);
                            } else {//change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = (diff) ? false : true;						
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
    
    	                            for (int i=0; i<supers.length; i++) {
    	                            	logger.trace("supers["+i+"] name: "+supers[i].getName());

    	                                if (supers[i].getName().equals(rootCls.getName())) {
    		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                                ctd = false;
    		                                break;
                                        } else {
                                        	sClass = supers[i];
                                        }
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                        	if (i==(supers.length-1)) {
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                        		ctd = false;
                                        	}
                                        } else {
                                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                            	compareLeft.setOriginalObject((ModelObject) left);
			                            	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("schemasRawData", r);
                                            ctd = false;
                                            break;
                                        } //end of if (diff) 
	                                } //end of for i-loop					                           
                                 } //end of while-loop				                    	
                       } //case rightActualClass is super class type
                       break;
                       
                        // Sibling interfaces: the left object's own comparer is asked first, then
                        // the right's; the first non-null attribute found adds the class-type
                        // entry, and if neither finds one the pair is only logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject) left);
                            	
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                        results.addNestedResults("schemasRawData", r);
                            } else {
                    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                            
                                compareRight.setOriginalObject((ModelObject) right);
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                      	                        
	                            if (diff) {
                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	                        results.addNestedResults("schemasRawData", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;//break from switch when left and right are 2 different but sibling objects with same value
                                } //end of sibling same class type null attr checking.
                            } //end of sibling object class type checking for leftCompareClassName

                            // Ends case 4 when either comparer found a difference; the
                            // no-difference path leaves through its own break.
                            break; //case 4 break
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                        default:
                    } //end of switch-case-structure for object class type checking when match found					                        
                } //end of if-else on compareObject results
			} 
		} catch (Exception e) {
		  // Failures, including reflective creation of the comparer class, are logged; results
		  // then lacks a schemasRawData entry unless one was already added.
		  logger.error(e.toString(),e);
		}
	} //compareAttribute method ends for schemasRawData


	/**
	 * Pairs the tableSpaces arrays with the rules of compareAttribute_bufferPools, judging
	 * interface relations against Db2TableSpace, wrapping unpaired elements in
	 * Db2TableSpaceCompare and adding differences under "tableSpaces". Work grows with the product
	 * of the two lengths, since a left element may be tested against every remaining right element
	 * and each test that isSameObject does not settle creates two comparers by reflection; the
	 * debug line at the end reports the total time.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void compareAttribute_tableSpaces(Db2DatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Db2Database) getOriginalObject()).hasTableSpaces()) {
				leftArray =  ((Db2Database) getOriginalObject()).getTableSpaces();
			}
			if (((Db2Database) obj.getOriginalObject()).hasTableSpaces()) {
				rightArray =  ((Db2Database) obj.getOriginalObject()).getTableSpaces();
			}
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Example: left has three table spaces and right none; the first inner test passes,
			// the second fails, and the left-only loop reports all three.
			if ((leftArray!= null && leftArray.length != 0) || (rightArray!=null && rightArray.length!=0)) {
				if((leftArray!=null && leftArray.length!=0)||rightArray==null || rightArray.length==0) {
					if ((rightArray!=null && rightArray.length!=0)||leftArray==null || leftArray.length==0)  {
						logger.debug("tableSpaces(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						List leftList         = CompareUtil.array2List(leftArray);
						List rightList 	           = CompareUtil.array2List((Object[]) rightArray);

						for(int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							 Object left = leftList.get(li);
                             Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);							
							for(int ri=rightList.size()-1;ri>=0;ri--) {
								 Object right = rightList.get(ri);
                                 if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								  } else { //end of if right the same object as left
								  	logger.trace("(tableSpacessame object NOT found.");
									//get left actual classname, right actual classname, as well as potential classname 
									
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace");

                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = (String) compareClassInfo.get(compareCase);
                                    
                                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                    
                                    compareLeft =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    compareRight =     (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
									
									
									logger.debug("(tableSpaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// Non-similar candidate: the comparers just created are
									// dropped and the next right table space is tried.
									if(!compareLeft.similarObject(compareRight)) {
										continue;
									} else { //end of if (left and right are similar objects)

                                        logger.debug("****** calling compareObject for attribute tableSpaces");
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  	if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else { //no attribute diff found, check diff due to object class type
					                        
					                        boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            //compareCase: 1 same class type, 2 left is super class type, 3 right is super class type, 4 sibling class type, 5 null, 6 not supported
                                            switch (compareCase) {
                                                case 1:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
                                                case 2:
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else { //change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = rightActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(leftActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        	                                
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					        		
					        		                            compareRight.setOriginalObject((ModelObject) right);
					        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        		                            if (diff) {
					        		   	                        	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        		   	                    			arrayCmp.addNestedResultsMatch(r);
					        		   	                    			ctd = false;
					        		   	                    			break;
					        		                            } //end of if (diff) 
					        	                             } //end of for i-loop
					                                     } //end of while-loop
					                                  } //end of if (diff) ... else
                                                    break; //break from switch
                                                case 3:
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {//change the loop variable that identifies the "sub" class according to the level of hierarchy involved.  start from the leaf class and go update
					                                    Class sClass = leftActualClass;
                                                        logger.trace("sClass name: "+sClass.getName());
					                                    Class rootCls = Class.forName(rightActualClass.getName());
					                                    boolean ctd = (diff) ? false : true;						
					                                    while (ctd) {
					                                        Class[] supers = sClass.getInterfaces();
					        
					        	                            for (int i=0; i<supers.length; i++) {
					        	                            	logger.trace("supers["+i+"] name: "+supers[i].getName());

					        	                                if (supers[i].getName().equals(rootCls.getName())) {
					        		                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        		                                ctd = false;
					        		                                break;
					        	                                } else {
					        	                                	sClass = supers[i];
					        	                                }
					        	                                if (!rootCls.isAssignableFrom(sClass)) {
					        	                                	if (i==(supers.length-1)) {
					        	                                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					        	                                		ctd = false;
					        	                                	}
					        	                                } else {
					        		                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			        		                            			compareLeft.setOriginalObject((ModelObject) left);
			        		                            			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        	                                }
					        	                   				if (diff) {
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
					        		                            	ctd = false;
					        		                            	break;
					        		                            } //end of if (diff) 
						                                    } //end of for i-loop					                           
					                                     } //end of while-loop				                    	
                                               } //case rightActualClass is super class type
                                               break;
                                               
                                                case 4:
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

		                                            compareLeft.setOriginalObject((ModelObject) left);
		                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                            
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {
                        	                			// The right side is asked only when the left side
                        	                			// found nothing, so at most one "Object Class Type"
                        	                			// entry is added per pair.
                        	                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			        		                            
                                                        compareRight.setOriginalObject((ModelObject) right);
			        		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                    		      	                        
			        		                            if (diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
                                                        } else {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            break;//break from switch when left and right are 2 different but sibling objects with same value
                                                        } //end of sibling same class type null attr checking.
                                                    } //end of sibling object class type checking for leftCompareClassName

                                                case 5:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    break;
                                                default:
                                            } //end of switch-case-structure for object class type checking when match found					                        

					                    } //end of if-else on compareObject results
									} //end of similar objects check		
									// Removing the pair here, after the switch, keeps either table
									// space from being offered again; break leaves the inner loop
									// with matchFound true.
									logger.debug("(tableSpacessimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								} //end of similar objects check for left and right ends here and its shrinking lists within if
							} //right items iteration ends here

							// Left-only entry for a table space that no remaining right table
							// space matched.
							if(!matchFound) {
								//left item has no counterpart on the right
								compareLeft =     new Db2TableSpaceCompare((Db2TableSpace)left);
								logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = tableSpaces, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}									
						} // iteration ends for leftItems
                        logger.debug("(tableSpaces) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						//go thru rightItems and append whatever not found in left list
						for(int ri=rightList.size()-1;ri>=0;ri--) {
							compareRight =     new Db2TableSpaceCompare((Db2TableSpace)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = tableSpaces, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}  else {
						
						for(int li=0; li<leftArray.length; li++) {
							compareLeft =     new Db2TableSpaceCompare((Db2TableSpace)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = tableSpaces, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}						
					}
				} else {
				    for(int ri=0; ri<rightArray.length; ri++) {
				    	compareRight =     new Db2TableSpaceCompare((Db2TableSpace)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare - Diff = tableSpaces, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} 
			}
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		} 

		// Attached only when non-empty; the elapsed milliseconds are logged afterwards in every
		// case.
		if (!arrayCmp.isEmpty()) results.addNestedResults("tableSpaces", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for tableSpaces(com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare) exec time: "+ (endtime-starttime));
	} //compareAttribute method ends for tableSpaces

	/**
	 * Top-level entry point: starts with a new, empty TwoDimensionalMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Builds the full comparison of this database (left) with o (right). Pairs that refMap already
	 * holds return at once with a result naming both objects and no nested entries. Otherwise the
	 * superclass result is extended by the seven attribute helpers in a fixed order, each adding
	 * at most one key. If o is not a Db2DatabaseCompare only the superclass result comes back.
	 * This class only reads refMap and passes it down; nothing here writes to it.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

        // The getOriginalObject calls and both interface lookups sit outside any try, so a failure
        // here reaches the caller, unlike failures inside the helpers.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			// Logging reads the guids, which can fail; the try keeps that from stopping the
			// comparison.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
				   	  thisOriginalObject.getGuid() + 
					  "  and that object " + 
					  rightActualClassName + " of guid " + 
					  thatOriginalObject.getGuid()  
			);
		} catch (Exception e) {
		  logger.error(e.toString(),e);
		}
		//skip pairs that were already compared
		if (refMap.get(this, o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// The early result names both objects but holds no differences, so the pair is not
			// compared a second time.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); //return an ObjectCompareResults with just this and that objects
		}
        // Called on both objects for its side effects only; the returned value is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
		
		// The superclass compares first, so its entries are in results before any of the
		// Db2Database attributes below are added.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		Db2DatabaseCompare obj = null;
		try {
			 // The cast fails for any other comparer class, and then the superclass result is
			 // returned without Db2Database attributes.
			 obj = (Db2DatabaseCompare) o;
		} catch (Exception ex) {
			return results;
		}

		//	attribute alias raw data type getAlias
		this.compareAttribute_alias(obj, results, includeDynamic, includeDeep, refMap);
	
		//	attribute bufferPools Db2BufferPool[] getBufferPools
		this.compareAttribute_bufferPools(obj, results, includeDynamic, includeDeep, refMap);
	
		//	attribute configValues Db2DatabaseConfigValue[] getConfigValues
		this.compareAttribute_configValues(obj, results, includeDynamic, includeDeep, refMap);
	
		//	attribute path raw data type getPath
		this.compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
	
		//	attribute schemas Db2Schema[] getSchemas
		this.compareAttribute_schemas(obj, results, includeDynamic, includeDeep, refMap);
	
		//	attribute schemasRawData LogicalContent getSchemasRawData
		this.compareAttribute_schemasRawData(obj, results, includeDynamic, includeDeep, refMap);
	
		//	attribute tableSpaces Db2TableSpace[] getTableSpaces
		this.compareAttribute_tableSpaces(obj, results, includeDynamic, includeDeep, refMap);
	
		// Besides the superclass entries, results holds at most one key per attribute, present
		// only for attributes that differ.
		return results;	
	} //compareObject method ends here

   
	/**
	 * Tells whether the wrapped database sets any of the seven attributes compared in this class:
	 * a plain attribute counts when present and non-null, an array when present, non-null and
	 * non-empty. Returns true at the first one found, checking in the same order as compareObject.
	 * The class-type checks in the helpers call this on comparers for specific interfaces to
	 * decide whether a same-valued pair differs by type. Any exception, such as no wrapped object,
	 * is logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	    // The value is discarded; the checks below read the object again on each access.
	    getOriginalObject();
	      logger.trace("hasNotNullAttr() - this original object: " + (Db2Database) getOriginalObject());
	      
		try {
 
	     	      
	    // Example: a present, non-null alias returns true here without looking at any later
	    // attribute.
	    if (((Db2Database) getOriginalObject()).hasAlias()) { 
	      logger.trace("alias=" + ((Db2Database) getOriginalObject()).getAlias());
	      if (((Db2Database) getOriginalObject()).getAlias()!=null) {
	    	   foundNotNullAttr = true;
			   logger.trace("alias is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
	    // An empty bufferPools array counts as not set, so a database whose only present attribute
	    // is bufferPools = [] gives false.
	    if (((Db2Database) getOriginalObject()).hasBufferPools()) { 
	      logger.trace("bufferPools=" + ((Db2Database) getOriginalObject()).getBufferPools());
	      logger.trace("bufferPools array length=" + (((Db2Database) getOriginalObject()).getBufferPools() == null ? null : ((Db2Database) getOriginalObject()).getBufferPools().length));
	      if (((Db2Database) getOriginalObject()).getBufferPools()!=null && ((Db2Database) getOriginalObject()).getBufferPools().length!=0) {
	    	   foundNotNullAttr = true;
			   logger.trace("bufferPools is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
	    if (((Db2Database) getOriginalObject()).hasConfigValues()) { 
	      logger.trace("configValues=" + ((Db2Database) getOriginalObject()).getConfigValues());
	      logger.trace("configValues array length=" + (((Db2Database) getOriginalObject()).getConfigValues() == null ? null : ((Db2Database) getOriginalObject()).getConfigValues().length));
	      if (((Db2Database) getOriginalObject()).getConfigValues()!=null && ((Db2Database) getOriginalObject()).getConfigValues().length!=0) {
	    	   foundNotNullAttr = true;
			   logger.trace("configValues is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
	    // path counts like alias: present and non-null, with no check of its content.
	    if (((Db2Database) getOriginalObject()).hasPath()) { 
	      logger.trace("path=" + ((Db2Database) getOriginalObject()).getPath());
	      if (((Db2Database) getOriginalObject()).getPath()!=null) {
	    	   foundNotNullAttr = true;
			   logger.trace("path is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
	    if (((Db2Database) getOriginalObject()).hasSchemas()) { 
	      logger.trace("schemas=" + ((Db2Database) getOriginalObject()).getSchemas());
	      logger.trace("schemas array length=" + (((Db2Database) getOriginalObject()).getSchemas() == null ? null : ((Db2Database) getOriginalObject()).getSchemas().length));
	      if (((Db2Database) getOriginalObject()).getSchemas()!=null && ((Db2Database) getOriginalObject()).getSchemas().length!=0) {
	    	   foundNotNullAttr = true;
			   logger.trace("schemas is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
	    // schemasRawData counts when present and non-null; the nested object's own attributes are
	    // not examined.
	    if (((Db2Database) getOriginalObject()).hasSchemasRawData()) { 
	      logger.trace("schemasRawData=" + ((Db2Database) getOriginalObject()).getSchemasRawData());
	      if (((Db2Database) getOriginalObject()).getSchemasRawData()!=null) {
	    	   foundNotNullAttr = true;
			   logger.trace("schemasRawData is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
	    // tableSpaces is the last attribute checked; an empty array here still leaves the result
	    // false when nothing before it was set.
	    if (((Db2Database) getOriginalObject()).hasTableSpaces()) { 
	      logger.trace("tableSpaces=" + ((Db2Database) getOriginalObject()).getTableSpaces());
	      logger.trace("tableSpaces array length=" + (((Db2Database) getOriginalObject()).getTableSpaces() == null ? null : ((Db2Database) getOriginalObject()).getTableSpaces().length));
	      if (((Db2Database) getOriginalObject()).getTableSpaces()!=null && ((Db2Database) getOriginalObject()).getTableSpaces().length!=0) {
	    	   foundNotNullAttr = true;
			   logger.trace("tableSpaces is not null");
	    	   return foundNotNullAttr;
		  } //end of if attr is not null
		} //end of hasAttrUtil if
	     	      
		}	catch (Exception e) {
	      // The flag is still false on this path because every true result returns at once, so an
	      // exception always yields false.
	      logger.error(e.toString(),e);
	    }
		// None of the seven attributes is set.
		return foundNotNullAttr;
	} //end of method hasNotNullAttr 

    
} //Db2DatabaseCompare class declaration
