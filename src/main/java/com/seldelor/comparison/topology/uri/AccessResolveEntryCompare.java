/*
 * Compares two AccessResolveEntry model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the attributes that differ. compareObject registers the
 * pair in a TwoDimensionalMap and casts the other side to this class. It then calls one
 * compareAttribute_ method per attribute, and each adds a nested result keyed by the attribute
 * name when the two sides differ. Reference attributes go to another compare class, created by
 * name through reflection, which recurses with the same map so that cycles stop. similarObject
 * tests whether two entries match on accessor and access point, and hasNotNullAttr reports whether
 * an entry carries any set value.
 */
package com.seldelor.comparison.topology.uri;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.uri.AccessResolveEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one AccessResolveEntry as the left side of a comparison. The right side is
 * passed in as another ICompare, and its wrapped object is cast to AccessResolveEntry, so it must
 * wrap the same model type for the attribute methods to get past their casts.
 */
public class AccessResolveEntryCompare extends ICompare {

    /**
     * One logger for all instances. Nearly every step logs at debug or trace. Exceptions from the
     * model or from reflection are logged through it and swallowed instead of being thrown to the
     * caller.
     */
    private static Logger logger = LogFactory.getLogger(AccessResolveEntryCompare.class);
    
    
    /**
     * The wrapped entry. It stays null until the first constructor or setOriginalObject sets it,
     * and the methods below cast it back to AccessResolveEntry at each use instead of keeping a
     * typed copy.
     */
    private AccessResolveEntry originalObject = null;

    /**
     * Wraps the entry that serves as the left side of later comparisons.
     */
    public AccessResolveEntryCompare(AccessResolveEntry originalObject){
        this.originalObject = originalObject;
    }
    
    /**
     * Lets this class be built through Class.forName(...).newInstance(), the way this file builds
     * other compare classes. setOriginalObject must be called before any comparison, or the
     * methods below meet a null original object.
     */
    public AccessResolveEntryCompare(){
    	
    }
    
    /* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#setOriginalObject()
	 */
	public void setOriginalObject(ModelObject mo){
   	
	    // The cast throws ClassCastException if mo is some other model type. A null mo is accepted
	    // and leaves the wrapper empty.
	    this.originalObject = (AccessResolveEntry) mo;
    	
    }
	
    /* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject(){
   	
	    // Returned as ModelObject to fit ICompare, so callers that need the entry getters cast it
	    // back.
	    return originalObject;
    	
    }
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#equals(java.lang.Object)
	 */
    public boolean equals(Object o){
    	// Identity is the wrapped object's guid alone, so any ICompare wrapping an object with an
    	// equal guid counts as equal, whatever its class. A ClassCastException for a non-ICompare
    	// argument is caught and gives false. So is a NullPointerException when either side has no
    	// object or no guid. For example, equals(null) casts without error, then fails on
    	// getOriginalObject and returns false.
    	try{
	    	ICompare thatObj = (ICompare) o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	
	    	return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	}catch(Exception e){
    		return false;
    	}
    }

    /* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#hashCode()
	 */
    public int hashCode(){
    	// Hashes the same guid that equals compares, so wrappers that are equal also share a hash
    	// code and can serve as keys in hash-based collections.
    	try{
    		ModelObject thisOrig = getOriginalObject();
    		return thisOrig.getGuid().hashCode();
    	}catch(Exception e){
    		// With no wrapped object or a null guid, the guid call throws and the identity hash
    		// from Object is used instead.
    		return super.hashCode();
    	}
    }

    /* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#toString()
	 */
    public String toString(){
    	try{
    		// Gives the runtime compare class and the guid. A failure while reading the guid falls
    		// back to Object.toString, so log lines built from this do not throw.
    		return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}catch(Exception e){
    		return super.toString();
    	}
    }

    /* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
    public boolean similarObject(ICompare obj) {
	   	
    	// Starts false and is set true only at the end, so a null argument or any failed attribute
    	// check leaves the answer false.
    	boolean similarFound = false;
    	if (obj == null)
    		return similarFound;

    	// The guids are logged in their own try. A missing object on either side only produces an
    	// error log here, and the checks below still run and fail on their own.
    	try{
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
        }catch(Exception e){
        	logger.error(e.toString(), e);
        }
    
    // Set by the first attribute that does not match. Each later check runs only while it is still
    // false, so checking stops at the first mismatch.
    boolean notSimilar = false;

    
	    	// ********** accessor
	    	logger.debug("attribute name: " + "accessor");
	    	// Accessor check: both entries must have an accessor, and the two must be similar by
	    	// URIAccessorCompare. For example, if the left has an accessor and the right has none,
	    	// right stays null, the else branch runs and the pair is marked not similar.
	    	if (!notSimilar) {
		    	try{
		    	Object left = null;
		    	Object right = null;
		    			    		    		    	
		    	// hasAccessor guards the getter, so an entry without the attribute leaves left as
		    	// null and getAccessor is never called on it.
		    	if (((AccessResolveEntry)this.getOriginalObject()).hasAccessor()){
	    	    	left = ((AccessResolveEntry)this.getOriginalObject()).getAccessor();
	    	    	logger.debug("left=" + left);
				}
	    	    	
		    	if (((AccessResolveEntry)obj.getOriginalObject()).hasAccessor()){
	        		right = ((AccessResolveEntry)obj.getOriginalObject()).getAccessor();
	        		logger.debug("right=" + right);
		    	}
	    	    	
		    	// With both accessors present, the answer of URIAccessorCompare.similarObject on
		    	// fresh wrappers for the two accessors alone decides this attribute.
		    	if (left != null && right != null){
		        	if (!(new URIAccessorCompare (((AccessResolveEntry)this.getOriginalObject()).getAccessor())).
		        		similarObject(new URIAccessorCompare (((AccessResolveEntry)obj.getOriginalObject()).getAccessor()))){
		        		notSimilar = true;
		        	}
		    	}else{
		    		// Reached when either side lacks an accessor, and also when both lack one, so
		    		// two entries without accessors are never similar.
		    		notSimilar = true;
		    	}
		    	
        	}catch(Exception e){
	        	// Any exception counts as not similar, for instance a right object that is not an
	        	// AccessResolveEntry and fails the cast.
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
       		}
		    	
	    	logger.debug("notSimilar=" + notSimilar);
	    }
		    	
	    	// ********** accessPoint				
	    	logger.debug("attribute name: " + "accessPoint");
	    	// Access point check, run only if the accessor check passed. It follows the same rules
	    	// with URIAccessPointCompare: both entries need an access point, and the two must be
	    	// similar.
	    	if (!notSimilar) {
		    	try{
		    	Object left = null;
		    	Object right = null;
		    			    		    		    	
		    	if (((AccessResolveEntry)this.getOriginalObject()).hasAccessPoint()){
	    	    	left = ((AccessResolveEntry)this.getOriginalObject()).getAccessPoint();
	    	    	logger.debug("left=" + left);
				}
	    	    	
		    	if (((AccessResolveEntry)obj.getOriginalObject()).hasAccessPoint()){
	        		right = ((AccessResolveEntry)obj.getOriginalObject()).getAccessPoint();
	        		logger.debug("right=" + right);
		    	}
	    	    	
		    	if (left != null && right != null){
		        	// Wraps both access points in URIAccessPointCompare and takes their
		        	// similarObject answer as the result for this attribute.
		        	if (!(new URIAccessPointCompare (((AccessResolveEntry)this.getOriginalObject()).getAccessPoint())).
		        		similarObject(new URIAccessPointCompare (((AccessResolveEntry)obj.getOriginalObject()).getAccessPoint()))){
		        		notSimilar = true;
		        	}
		    	}else{
		    		// Missing on one or both sides means not similar, as for the accessor.
		    		notSimilar = true;
		    	}
		    	
        	}catch(Exception e){
	        	logger.error(e.toString(), e);
	        	// An exception while reading or comparing the access points is logged and treated
	        	// as a mismatch.
	        	notSimilar = true;
       		}
		    	
	    	logger.debug("notSimilar=" + notSimilar);
	    }
		    	
    	// Similar only if both checks ran and neither set notSimilar. No other attribute takes
    	// part, so entries that differ in, say, description can still be similar.
    	if (!notSimilar){
	    	similarFound = true;
    	}
    	
    	return similarFound;
    }
    
	/**
	 * accessPoint - UnidirectionalProperty Compare
	 */
	void compareAttribute_accessPoint(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Everything runs inside one try. An exception from the model, from getCompareClassInfo or
		// from reflection is logged at the end, and the method returns with whatever it has
		// already added to results.
		try{
    	Object left = null;
    	Object right = null;
    		    		    	
    	// The getter is read only when hasAccessPoint is true, so an unset access point and a null
    	// one both end up as left == null.
    	if (((AccessResolveEntry)this.getOriginalObject()).hasAccessPoint()){
	    	left = ((AccessResolveEntry)this.getOriginalObject()).getAccessPoint();
	    	logger.debug("left=" + left);
		}
    	    	
    	if (((AccessResolveEntry)obj.getOriginalObject()).hasAccessPoint()){
    		right = ((AccessResolveEntry)obj.getOriginalObject()).getAccessPoint();
    		logger.debug("right=" + right);
    	}
    	    	
    	// If one side is missing, an ObjectCompareResults with null on that side is recorded under
    	// accessPoint, and no deeper compare runs.
    	if (left == null && right != null){
       		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = accessPoint");
       		results.addNestedResults("accessPoint",new ObjectCompareResults(null, right));
    	}else if(left != null && right == null){
       		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = accessPoint");
       		results.addNestedResults("accessPoint",new ObjectCompareResults(left, null));
     	}else if (left == null && right == null){
    		// same
			return;
		}else if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
    		// same
		}else{
			// Reached only when both access points exist and CompareUtil.isSameObject says they
			// are not the same object. From here the two are compared through their model
			// interfaces, which may differ when one is a subtype of the other.
			java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
			// set interface class name here
			Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.uri.URIAccessPoint");
			// getCompareClassInfo returns a map from a case number to the name of the compare
			// class for this pair of interfaces. Only the first key from its iterator is read, and
			// the switch below handles cases 1 to 6.
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
			// Two fresh instances of the chosen compare class are created through reflection, so
			// that class needs a public no-argument constructor. A failed lookup or instantiation
			// ends the method through the catch.
			ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			logger.debug("****** calling compareObject for attribute accessPoint");
			// Recurses with the same refMap. If the access point leads back to a pair that is
			// already being compared, the nested call returns early instead of looping.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// A difference found by the nested compare is stored under accessPoint, and the
			// class-type checks are skipped.
			if (!r.isEmpty()){
	    		results.addNestedResults("accessPoint", r);
	    	}else{
				   // The nested compare found nothing, but it only saw the attributes known to the
				   // compare class the two sides share. The switch decides whether a difference in
				   // interface type alone must still be reported.
				   String leftCompareClassName = null;
				   String rightCompareClassName = null;
				   
				   boolean diff = false;
				   // The debug messages below label the cases: 1 same type, 2 left is the super
				   // type, 3 right is the super type, 4 siblings, 5 a null side, 6 an unsupported
				   // relation. Any other number matches no case and adds nothing.
				   switch(compareCase.intValue()){

				   // Same interface on both sides with an empty nested result: the access points
				   // match and nothing is added.
				   case 1:
			       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					   break;
					   
				   // Left's interface is a super type of right's, so right may hold values in
				   // attributes the shared compare class does not know. Right's own compare class
				   // is asked whether anything is set.
				   case 2:
			       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						
						// Looks up, by interface name, the compare class registered for right's
						// actual interface.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((ModelObject)right);
						// True as soon as hasNotNullAttr finds a set attribute in right under that
						// compare class.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff){
							// there are non-null attrs in subclass - diff
							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		// The empty nested result r receives an Object Class Type pair of
				    		// interface names and is attached under accessPoint. For example, a
				    		// left of interface A and a right of interface B, which extends A and
				    		// has a set value, give accessPoint, then Object Class Type with A on
				    		// the left and B on the right.
				    		results.addNestedResults("accessPoint", r);
							break;
						}else{
							// no non-null attrs in subclass - same
					       	Class sClass = rightActualClass;
					       	logger.trace("sClass name: " + sClass.getName());
		
							// Right has nothing set under its own compare class. The code
							// therefore climbs from right's interface through its super-interfaces
							// toward left's interface, rootCls, and repeats the test with the
							// compare class of each interface in between.
							Class rootCls = Class.forName(leftActualClass.getName());
							// Loop control. It is cleared when left's interface is reached by
							// name, when a set attribute is found, or when the last interface at a
							// level is not assignable to left's.
							boolean ctd = true;
					       	while(ctd){
							       	// getInterfaces returns only the direct super-interfaces of
							       	// sClass, so each pass of the while loop climbs one level.
							       	Class[] supers = sClass.getInterfaces();
							       	for (int i=0; i<supers.length;i++){
							       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
							       		// Reaching left's interface means no level in between had
							       		// a set attribute, although the types differ. Only a
							       		// warning is logged, and no difference is recorded.
							       		if (supers[i].getName().equals(rootCls.getName())){
								       		// reached the root level
						        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							       			// exit while loop
											ctd = false;
											// This break leaves the for loop. With ctd cleared,
											// the while loop ends too.
											break;
							     		}
							       		// sClass moves to each interface the for loop visits. If
							       		// the for loop ends without clearing ctd, the next while
							       		// pass climbs from the last interface visited.
							       		sClass = supers[i];
							       		// An interface that is not a subtype of left's lies on
							       		// another branch of the hierarchy and is skipped. If it is
							       		// the last one at this level, the walk stops with a
							       		// warning.
							       		if (!rootCls.isAssignableFrom(sClass)){
							       			// walking a different super class type tree
							       			if (i == (supers.length-1)){
									        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							       				ctd = false;
							       			}
							       			continue;
							       		}
							       		
							       // check to see if "no non-null attrs" relationship holds true            									                    		
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										// Tests right again, this time under the compare class of
										// the intermediate interface supers[i].
										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									// A set attribute at this level records the same Object Class
									// Type difference as above and ends the walk. Otherwise the
									// next interface at this level is tried.
									if (diff){
										// there are non-null attrs in subclass - diff
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("accessPoint", r);			
							        	ctd = false;
										break;
									}else{
							        	
							        	// check another super class type
							        	continue;
							        }
							    }
							}
						}
						// Leaves the switch. By this point case 2 has either added its result or
						// only logged a warning.
						break;
		        	
				   // Mirror of case 2 with the roles swapped. Right's interface is the super type,
				   // so left is checked with its own compare class, then with the compare classes
				   // of the interfaces between it and right's.
				   case 3:
				   		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						
						// Compare class registered for left's actual interface.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject)left);
						// True once left shows any set attribute under that class.
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff){
							// there are non-null attrs in subclass - diff
							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		// Recorded as an Object Class Type pair under accessPoint, still
				    		// ordered left then right.
				    		results.addNestedResults("accessPoint", r);
							break;
						}else{
							// no non-null attrs in subclass - same
				        	
					       	Class sClass = leftActualClass;
					       	logger.trace("sClass name: " + sClass.getName());
		
							// The walk now starts from left's interface and aims at right's.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
					       	while(ctd){
							       	Class[] supers = sClass.getInterfaces();
							       	for (int i=0; i<supers.length;i++){
							       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
							       		// Reaching right's interface by name ends the walk with a
							       		// warning and no recorded difference.
							       		if (supers[i].getName().equals(rootCls.getName())){
								       		// reached the root level
						        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							       			// exit while loop
											ctd = false;
											break;
							     		}
							       		// As in case 2, sClass follows each visited interface and
							       		// becomes the starting point of the next level if the walk
							       		// goes on.
							       		sClass = supers[i];
							       		// Interfaces outside right's branch are skipped, and the
							       		// last one at a level ends the walk with a warning.
							       		if (!rootCls.isAssignableFrom(sClass)){
							       			// walking a different super class type tree
							       			if (i == (supers.length-1)){
									        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							       				ctd = false;
							       			}
							       			continue;
							       		}
							       		
							       // check to see if "no non-null attrs" relationship holds true
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											// Tests left under the compare class of the
											// intermediate interface.
											compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										// A set attribute here records the type difference and
										// stops the walk.
										if (diff){
											// there are non-null attrs in subclass - diff
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		results.addNestedResults("accessPoint", r);			
								        	ctd = false;
											break;
										}else{
								        	
								        	// check another super class type
								        	continue;
								        }
								    }
								}
						}
						// End of case 3. Its result, if any, is already in results.
						break;
					
					
				   // Neither interface is a super type of the other. Each side is tested with its
				   // own compare class, left first, and the first side with a set attribute
				   // records the type difference.
				   case 4:
			       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						// Left has a set attribute: the difference is recorded, and the switch
						// ends without testing right.
						if (diff){
							// there are non-null attrs in subclass - diff
							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		results.addNestedResults("accessPoint", r);
							break;
						}
						
						// Reached only when left had nothing set under its own class.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// Right has a set attribute: the type pair is recorded under accessPoint.
						if (diff){
							// there are non-null attrs in subclass - diff
							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		results.addNestedResults("accessPoint", r);
							break;
						}	    	
						
	        			// Neither side has a set attribute under its own class, so the types
	        			// differ while every compared value matches. Only a warning is logged.
	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							       			
					   break;
					   
				   // A null side was already returned from or recorded before the switch, so this
				   // case only logs.
				   case 5:
	        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					   break;
				   // The two interfaces stand in a relation this code does not handle. A warning
				   // is logged and no difference is recorded.
				   case 6:
	        			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					   break;
		       }
	        
	
				}		

	   }
		}catch(Exception e){
			// Logged and swallowed, so a failure on this attribute does not stop compareObject
			// from comparing the others.
			logger.error(e.toString(), e);
		}	
	}

    /**
     * accessor - singular reference Compare
     */
	void compareAttribute_accessor(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same flow as compareAttribute_accessPoint, applied to the accessor and keyed accessor,
    	// with the URIAccessor interface name passed to getCompareClassInfo. One try covers the
    	// whole method, and the catch at the end logs any failure.
    	try{
    	Object left = null;
    	Object right = null;
    			    		    		    	
    	// hasAccessor guards the read, so an unset accessor and a null one both become null.
    	if (((AccessResolveEntry)this.getOriginalObject()).hasAccessor()){
	    	left = ((AccessResolveEntry)this.getOriginalObject()).getAccessor();
	    	logger.debug("left=" + left);
		}
    	    	
    	if (((AccessResolveEntry)obj.getOriginalObject()).hasAccessor()){
    		right = ((AccessResolveEntry)obj.getOriginalObject()).getAccessor();
    		logger.debug("right=" + right);
    	}
    	    	
	// Exactly one side present: that side is recorded with null for the other, and no deeper
	// compare runs.
	if (left == null && right != null){
   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = accessor");
   		results.addNestedResults("accessor",new ObjectCompareResults(null, right));
    	}else if(left != null && right == null){
   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = accessor");
   		results.addNestedResults("accessor",new ObjectCompareResults(left, null));
	 }else if (left == null && right == null){
			// same
		return;
	}else if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
		// same
	}else{
		// Both accessors exist and are not the same object, so their model interfaces are resolved
		// for the deeper compare.
		java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
		// set interface class name here
		Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.uri.URIAccessor");
		// Only the first key of the returned map is taken as the case number, and its value names
		// the compare class.
		Set keys = compareClassInfo.keySet();
		Iterator iter = keys.iterator();
		Integer compareCase = (Integer)iter.next();
		String compareClassName = (String)compareClassInfo.get(compareCase);
		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		
		// Reflection creates one compare instance per side, both of the chosen class.
		ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		compareLeft.setOriginalObject((ModelObject)left);
		ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		compareRight.setOriginalObject((ModelObject)right);
		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		logger.debug("****** calling compareObject for attribute accessor");
		// Shares refMap with the caller, so a cycle that runs through the accessor returns early.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		// Differences from the nested compare go under accessor, and the type checks are skipped.
		if (!r.isEmpty()){
    		results.addNestedResults("accessor", r);
    	}else{
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			   
			boolean diff = false;
			// Runs only when the nested result is empty, to catch a difference in interface type
			// alone.
			switch(compareCase.intValue()){

			// Same type and no difference: nothing to add.
			case 1:
	       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				   break;
				   
			// Left is the super type, so right is tested with its own compare class first.
			case 2:
	       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);
				// True if right has any set attribute under the compare class of its actual
				// interface.
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		// Records the left and right interface names as Object Class Type inside r,
		    		// then attaches r under accessor.
		    		results.addNestedResults("accessor", r);
					break;
				}else{
					// no non-null attrs in subclass - same
			       	Class sClass = rightActualClass;
			       	logger.trace("sClass name: " + sClass.getName());

					// Climbs from right's interface toward left's, one level of direct
					// super-interfaces per while pass.
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
			       	while(ctd){
					       	Class[] supers = sClass.getInterfaces();
					       	for (int i=0; i<supers.length;i++){
					       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
					       		// Left's interface reached by name: a warning is logged, no
					       		// difference is recorded and the walk ends.
					       		if (supers[i].getName().equals(rootCls.getName())){
						       		// reached the root level
				        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					       			// exit while loop
									ctd = false;
									break;
					     		}
					       		// sClass follows each visited interface, and the last one visited
					       		// is where the next level starts.
					       		sClass = supers[i];
					       		// Skips interfaces not on left's branch. The last such interface
					       		// at a level ends the walk with a warning.
					       		if (!rootCls.isAssignableFrom(sClass)){
					       			// walking a different super class type tree
					       			if (i == (supers.length-1)){
							        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       				ctd = false;
					       			}
					       			continue;
					       		}
					       		
					       // check to see if "no non-null attrs" relationship holds true            									                    		
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								// Tests right under the compare class of the intermediate
								// interface.
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// A set attribute here records the type pair and clears ctd.
							if (diff){
								// there are non-null attrs in subclass - diff
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		results.addNestedResults("accessor", r);			
					        	ctd = false;
								break;
							}else{
					        	
					        	// check another super class type
					        	continue;
					        }
					    }
					}
				}
				break;
        	
		   // Right is the super type. The same checks run on left, climbing from left's interface
		   // toward right's.
		   case 3:
		   		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

				
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject)left);
				// True if left has any set attribute under its own compare class.
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		// The type pair is recorded under accessor, with left's name first.
		    		results.addNestedResults("accessor", r);
					break;
				}else{
					// no non-null attrs in subclass - same
		        	
			       	Class sClass = leftActualClass;
			       	logger.trace("sClass name: " + sClass.getName());

					// The walk climbs toward right's interface.
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
			       	while(ctd){
					       	Class[] supers = sClass.getInterfaces();
					       	for (int i=0; i<supers.length;i++){
					       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
					       		// Right's interface reached: a warning only, and the walk ends.
					       		if (supers[i].getName().equals(rootCls.getName())){
						       		// reached the root level
				        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					       			// exit while loop
									ctd = false;
									break;
					     		}
					       		sClass = supers[i];
					       		// Branches not under right's interface are skipped.
					       		if (!rootCls.isAssignableFrom(sClass)){
					       			// walking a different super class type tree
					       			if (i == (supers.length-1)){
							        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       				ctd = false;
					       			}
					       			continue;
					       		}
					       		
					       // check to see if "no non-null attrs" relationship holds true
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								// Tests left under the compare class of the intermediate
								// interface.
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							// A set attribute is found: the difference is recorded and the walk
							// stops.
							if (diff){
								// there are non-null attrs in subclass - diff
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		results.addNestedResults("accessor", r);			
					        	ctd = false;
								break;
							}else{
					        	
					        	// check another super class type
					        	continue;
					        }
					    }
					}
				}
				break;
			
			
			   // Siblings: left is tested first, then right, each under its own compare class.
			   case 4:
		       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// Left has a set attribute: the difference is recorded and right is not tested.
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		results.addNestedResults("accessor", r);
					break;
				}
				
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);
				// Right has a set attribute: the type pair is recorded under accessor.
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		results.addNestedResults("accessor", r);
					break;
				}	    	
				
    			// Neither side has a set attribute: a warning only.
    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							       			
				   break;
				   
			   // Null sides were handled before the switch, so this only warns.
			   case 5:
        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				   break;
			   // Unsupported relation between the two interfaces: a warning only.
			   case 6:
        			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				   break;
	    }
    


			}		
	}
		} catch (Exception e) {
    		// Logged and swallowed, as in the other attribute methods.
    		logger.error(e.toString(), e);
		}

	}
	
    /**
     * orgEntity - singular SourceRelationship (Composite) Compare
     */
	void compareAttribute_orgEntity(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same flow as the two methods above, for orgEntity, with the OrganizationalEntity
    	// interface name. Here the both-null branch does not return; it falls through to the end
    	// of the method, with the same effect.
    	try{
    	Object left = null;
    	Object right = null;
    			    		    		    	
    	// hasOrgEntity guards the getter, so an unset orgEntity counts as null.
    	if (((AccessResolveEntry)this.getOriginalObject()).hasOrgEntity()){
	    	left = ((AccessResolveEntry)this.getOriginalObject()).getOrgEntity();
	    	logger.debug("left=" + left);
		}
    	    	
    	if (((AccessResolveEntry)obj.getOriginalObject()).hasOrgEntity()){
    		right = ((AccessResolveEntry)obj.getOriginalObject()).getOrgEntity();
    		logger.debug("right=" + right);
    	}
    	    	
	// A one-sided orgEntity is recorded with null on the missing side.
	if (left == null && right != null){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = orgEntity");
	   		results.addNestedResults("orgEntity",new ObjectCompareResults(null, right));
	    	}else if(left != null && right == null){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = orgEntity");
	   		results.addNestedResults("orgEntity",new ObjectCompareResults(left, null));
	    	}else if ((left == null && right == null)){
			// same
	    	}else if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
    		// same
	} else{
		// Both exist and isSameObject found them different, so their interfaces are resolved.
		java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
		// set interface class name here
		Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
		Set keys = compareClassInfo.keySet();
		Iterator iter = keys.iterator();
		// The first key of the map is the case number.
		Integer compareCase = (Integer)iter.next();
		String compareClassName = (String)compareClassInfo.get(compareCase);
		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		
		// One compare instance per side, created by reflection from the chosen class name.
		ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		compareLeft.setOriginalObject((ModelObject)left);
		ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		compareRight.setOriginalObject((ModelObject)right);
		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		logger.debug("****** calling compareObject for attribute orgEntity");
		// The recursion shares refMap, so cycles through orgEntity end early.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		// Nested differences are stored under orgEntity.
		if (!r.isEmpty()){
    		results.addNestedResults("orgEntity", r);
    	}else{
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			   
			boolean diff = false;
			// Type checks run only when the nested compare found nothing.
			switch(compareCase.intValue()){

			case 1:
	       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				   break;
				   
			// Left is the super type: right is tested with its own compare class.
			case 2:
	       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				// Right has a set attribute: the interface names are recorded under orgEntity.
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		results.addNestedResults("orgEntity", r);
					break;
				}else{
					// no non-null attrs in subclass - same
			       	Class sClass = rightActualClass;
			       	logger.trace("sClass name: " + sClass.getName());

					// Walks from right's interface up toward left's, one level per while pass.
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
			       	while(ctd){
					       	Class[] supers = sClass.getInterfaces();
					       	for (int i=0; i<supers.length;i++){
					       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
					       		// Left's interface reached: a warning only.
					       		if (supers[i].getName().equals(rootCls.getName())){
						       		// reached the root level
				        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					       			// exit while loop
									ctd = false;
									break;
					     		}
					       		// sClass follows the visited interface.
					       		sClass = supers[i];
					       		// Interfaces on other branches are skipped; the last one at a
					       		// level ends the walk.
					       		if (!rootCls.isAssignableFrom(sClass)){
					       			// walking a different super class type tree
					       			if (i == (supers.length-1)){
							        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       				ctd = false;
					       			}
					       			continue;
					       		}
					       		
					       // check to see if "no non-null attrs" relationship holds true            									                    		
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								// Tests right under the compare class of the intermediate
								// interface.
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// A set attribute records the difference and stops the walk.
							if (diff){
								// there are non-null attrs in subclass - diff
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		results.addNestedResults("orgEntity", r);			
					        	ctd = false;
								break;
							}else{
					        	
					        	// check another super class type
					        	continue;
					        }
					    }
					}
				}
				break;
        	
		   // Right is the super type: the mirror of case 2 runs on left.
		   case 3:
		   		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

				
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// Left has a set attribute: the type pair is recorded.
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		results.addNestedResults("orgEntity", r);
					break;
				}else{
					// no non-null attrs in subclass - same
		        	
			       	Class sClass = leftActualClass;
			       	logger.trace("sClass name: " + sClass.getName());

					// The walk climbs toward right's interface.
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
			       	while(ctd){
					       	Class[] supers = sClass.getInterfaces();
					       	for (int i=0; i<supers.length;i++){
					       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
					       		// Right's interface reached: a warning only.
					       		if (supers[i].getName().equals(rootCls.getName())){
						       		// reached the root level
				        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					       			// exit while loop
									ctd = false;
									break;
					     		}
					       		sClass = supers[i];
					       		// Interfaces outside right's branch are skipped.
					       		if (!rootCls.isAssignableFrom(sClass)){
					       			// walking a different super class type tree
					       			if (i == (supers.length-1)){
							        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					       				ctd = false;
					       			}
					       			continue;
					       		}
					       		
					       // check to see if "no non-null attrs" relationship holds true
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								// Tests left under the compare class of the intermediate
								// interface.
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							// A set attribute records the difference and stops the walk.
							if (diff){
								// there are non-null attrs in subclass - diff
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		results.addNestedResults("orgEntity", r);			
					        	ctd = false;
								break;
							}else{
					        	
					        	// check another super class type
					        	continue;
					        }
					    }
					}
				}
				break;
			
			
			   // Siblings: left first, then right, each with its own compare class.
			   case 4:
		       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// Left has a set attribute: the difference is recorded and right is skipped.
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		results.addNestedResults("orgEntity", r);
					break;
				}
				
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				// Right has a set attribute: the difference is recorded.
				if (diff){
					// there are non-null attrs in subclass - diff
					r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		results.addNestedResults("orgEntity", r);
					break;
				}	    	
				
    			// Neither side has a set attribute: a warning only.
    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							       			
				   break;
				   
			   // Null sides were handled earlier, so this only warns.
			   case 5:
        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				   break;
			   // Unsupported relation: a warning only.
			   case 6:
        			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				   break;
	    }
    


			}		
	}
		} catch (Exception e) {
    		// Logged and swallowed so the remaining attributes are still compared.
    		logger.error(e.toString(), e);
		}

	}
	
    /**
     * oslcChangeRegistrationTime - primitive long type Compare
     */
	void compareAttribute_oslcChangeRegistrationTime(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Presence comes from the has flags because a primitive long cannot be null. Values are
    	// compared with ==, and they are boxed to Long only to build the results.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasOslcChangeRegistrationTime();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Set only on the right: recorded with null on the left. For example, left unset and
			// right 1500 give the pair (null, 1500).
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,Long.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
		}else if (left && !right){
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AccessResolveEntry)this.getOriginalObject()).getOslcChangeRegistrationTime()),null));
    	}else if (((AccessResolveEntry)this.getOriginalObject()).getOslcChangeRegistrationTime() == ((AccessResolveEntry)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = oslcChangeRegistrationTime");
    		// Both set and unequal: both values are recorded, for example 1000 and 1500 as the
    		// pair (1000, 1500).
    		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AccessResolveEntry)this.getOriginalObject()).getOslcChangeRegistrationTime()),Long.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed; nothing is recorded for this attribute.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * oslcRegistrationTime - primitive long type Compare
     */
	void compareAttribute_oslcRegistrationTime(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same rules as compareAttribute_oslcChangeRegistrationTime, applied to
    	// oslcRegistrationTime.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasOslcRegistrationTime();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasOslcRegistrationTime();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Set only on the right: recorded as (null, value).
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,Long.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getOslcRegistrationTime())));
		}else if (left && !right){
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AccessResolveEntry)this.getOriginalObject()).getOslcRegistrationTime()),null));
    	}else if (((AccessResolveEntry)this.getOriginalObject()).getOslcRegistrationTime() == ((AccessResolveEntry)obj.getOriginalObject()).getOslcRegistrationTime()){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = oslcRegistrationTime");
    		// Both set with different longs: both values are recorded.
    		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AccessResolveEntry)this.getOriginalObject()).getOslcRegistrationTime()),Long.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getOslcRegistrationTime())));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * serviceInstances - UnidirectionalPropertyRef Compare
     */
	void compareAttribute_serviceInstances(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the timing line logged at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects per-element outcomes: entries only on the left, entries only on the right, and
		// differences of matched pairs. It is attached to results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try. A failure leaves that side null, and it is then
		// treated as having no service instances.
		try{
	 	if (((AccessResolveEntry)this.getOriginalObject()).hasServiceInstances())
		 	leftArray = ((AccessResolveEntry)this.getOriginalObject()).getServiceInstances();
	 	
	 	if (((AccessResolveEntry)obj.getOriginalObject()).hasServiceInstances())
			rightArray = ((AccessResolveEntry)obj.getOriginalObject()).getServiceInstances();
		}catch(Exception e){ 
			logger.error(e.toString(), e);
		}

		try{
	    	ICompare compareLeft = null;
	    	ICompare compareRight = null;
	    	
		// A null array and a zero-length one count the same, so two empty sides add nothing.
		if (((leftArray == null || leftArray.length == 0) &&	(rightArray == null || rightArray.length == 0))){
			// same
		}else if ((leftArray == null || leftArray.length == 0) &&	(rightArray != null && rightArray.length != 0)){
    		// left missing  		
			for (int ri=0;ri<rightArray.length; ri++ ){
	    			// Every right element is reported as missing on the left, one result per
	    			// element.
	    			compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
	    			logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = serviceInstances, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
			}
		}else if ((leftArray != null && leftArray.length != 0) &&	(rightArray == null || rightArray.length == 0)){
	    	// right missing  		
			for (int li=0;li<leftArray.length; li++ ){
	    			// Likewise every left element is reported as missing on the right.
	    			compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
	    			logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = serviceInstances, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
    		}  		
		}else{
    		// create shrink size array lists
    		// brute force array comparison
			logger.debug("serviceInstances(com.seldelor.comparison.topology.uri.AccessResolveEntryCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Both sides have elements. They are copied into lists, matched entries are removed
			// from them, and whatever remains is unmatched.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
    		
	    	// Runs from the end of the list, so removing the current entry does not shift the
	    	// indices of entries still to be visited.
	    	for (int li=leftList.size()-1;li>=0; li-- ){
	    		// Set when this left entry is paired with a right entry, either the same object or
	    		// a similar one.
	    		boolean matchFound = false;
	    		Object left = leftList.get(li);
	    		// Resolved once per left entry and reused against each right candidate.
	    		java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    		for (int ri=rightList.size()-1;ri>=0; ri--){
	    			Object right = rightList.get(ri);
	    			// An exact match removes both entries and needs no attribute compare. For
	    			// example, with left [X] and right [Y, Z] and X the same as Z, ri starts at Z,
	    			// both are removed, and Y is later reported as missing on the left.
	    			if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
			    		// same object found
	    				leftList.remove(left);
	    				rightList.remove(right);
	    				matchFound = true;
	    				break;
	    			}else{
	    					// null case already handled
	    						logger.trace("(serviceInstancessame object NOT found.");
			    				// Not the same object: right's interface is resolved and a compare
			    				// class is chosen for the pair, as for the single references.
			    				java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    				// look for similar object, if found do compare 
	    						Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	    						Set keys = compareClassInfo.keySet();
	    						Iterator iter = keys.iterator();
	    						// The first key of the map is the case number, and its value names
	    						// the compare class.
	    						Integer compareCase = (Integer)iter.next();
	    						String compareClassName = (String)compareClassInfo.get(compareCase);
	    						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	    						// Fresh instances for each candidate pair, replacing the wrappers
	    						// from earlier iterations.
	    						compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
	    						compareLeft.setOriginalObject((ModelObject)left);
	    						compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
	    						compareRight.setOriginalObject((ModelObject)right);        						        						
	    						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						   
						   // only similar objects are compared attribute by attribute
						   if (compareLeft.similarObject(compareRight)){
							   // A pair that is not similar is left alone and the next right
							   // candidate is tried. Only similar pairs are compared in full here.
							   logger.debug("****** calling compareObject for attribute serviceInstances");
								// Recursion shares refMap, so a service instance that leads back
								// to a pair already being compared returns early.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()){
						    		// Differences of a matched pair go into the match results of
						    		// arrayCmp.
						    		arrayCmp.addNestedResultsMatch(r);
						    	}else{
									   String leftCompareClassName = null;
									   String rightCompareClassName = null;
									   
									   boolean diff = false;
									   // Type checks for a similar pair whose nested compare found
									   // nothing, with the same cases as the single references.
									   switch(compareCase.intValue()){

									   // Same type and no difference: the pair matches.
									   case 1:
								       		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										   break;
										   
									   // Left is the super type: right is tested with its own
									   // compare class.
									   case 2:
								       		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((ModelObject)right);
										// True if right has a set attribute under the compare
										// class of its actual interface.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											// there are non-null attrs in subclass - diff
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		// The interface names are added to r, and r joins the
								    		// match results.
								    		arrayCmp.addNestedResultsMatch(r);
											break;
										}else{
											// no non-null attrs in subclass - same
									       	Class sClass = rightActualClass;
									       	logger.trace("sClass name: " + sClass.getName());
						
											// Climbs from right's interface toward left's, one
											// level per while pass.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
									       	while(ctd){
											       	Class[] supers = sClass.getInterfaces();
											       	for (int i=0; i<supers.length;i++){
											       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
											       		// Left's interface reached: a warning only, and the
											       		// walk ends.
											       		if (supers[i].getName().equals(rootCls.getName())){
												       		// reached the root level
										        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											       			// exit while loop
															ctd = false;
															break;
											     		}
											       		// sClass follows the visited interface and starts
											       		// the next level.
											       		sClass = supers[i];
											       		// Interfaces outside left's branch are skipped; the
											       		// last one at a level ends the walk.
											       		if (!rootCls.isAssignableFrom(sClass)){
											       			// walking a different super class type tree
											       			if (i == (supers.length-1)){
													        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											       				ctd = false;
											       			}
											       			continue;
											       		}
											       		
											       // check to see if "no non-null attrs" relationship holds true            									                    		
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														// Tests right under the compare class of the
														// intermediate interface.
														compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													// A set attribute records the pair as a match with a
													// type difference and stops the walk.
													if (diff){
														// there are non-null attrs in subclass - diff
														r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(r);			
											        	ctd = false;
														break;
													}else{
											        	
											        	// check another super class type
											        	continue;
											        }
											    }
											}
										}
										// End of case 2; the pair is still removed from both lists
										// below.
										break;
						        	
								   // Right is the super type: the mirror checks run on left.
								   case 3:
								   		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((ModelObject)left);
										// True if left has a set attribute under its own compare
										// class.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											// there are non-null attrs in subclass - diff
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		// The type pair is added to r, and r joins the match
								    		// results.
								    		arrayCmp.addNestedResultsMatch(r);
											break;
										}else{
											// no non-null attrs in subclass - same
								        	
									       	Class sClass = leftActualClass;
									       	logger.trace("sClass name: " + sClass.getName());
						
											// The walk climbs toward right's interface.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
									       	while(ctd){
											       	Class[] supers = sClass.getInterfaces();
											       	for (int i=0; i<supers.length;i++){
											       		logger.trace("supers[" + i + "] name: " + supers[i].getName());
											       		// Right's interface reached: a warning only.
											       		if (supers[i].getName().equals(rootCls.getName())){
												       		// reached the root level
										        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											       			// exit while loop
															ctd = false;
															break;
											     		}
											       		// sClass follows the visited interface.
											       		sClass = supers[i];
											       		// Branches not under right's interface are skipped.
											       		if (!rootCls.isAssignableFrom(sClass)){
											       			// walking a different super class type tree
											       			if (i == (supers.length-1)){
													        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											       				ctd = false;
											       			}
											       			continue;
											       		}
											       		
											       // check to see if "no non-null attrs" relationship holds true
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														// Tests left under the compare class of the
														// intermediate interface.
														compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													// A set attribute records the difference and stops
													// the walk.
													if (diff){
														// there are non-null attrs in subclass - diff
														r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(r);			
											        	ctd = false;
														break;
													}else{
											        	
											        	// check another super class type
											        	continue;
											        }
											    }
											}
										}
										// End of case 3.
										break;
									
									
									   // Siblings: left is tested first, then right.
									   case 4:
								       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										// Left has a set attribute: the difference is recorded and
										// right is skipped.
										if (diff){
											// there are non-null attrs in subclass - diff
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										// Right has a set attribute: the difference is recorded.
										if (diff){
											// there are non-null attrs in subclass - diff
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		arrayCmp.addNestedResultsMatch(r);
											break;
										}	    	
										
						    			// Neither side has a set attribute: a warning only, and
						    			// the pair still counts as matched.
						    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							       			
									   break;
									   
								   // Null elements are outside this path, so this only warns.
								   case 5:
						        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									   break;
								   // Unsupported relation: a warning only.
								   case 6:
						        			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									   break;
						       }
						        
						}				    			
						// Only a similar pair gets here: both entries leave their lists and count
						// as matched, so neither is reported as missing.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");    		    							
		    			// shrink list
						logger.debug("removing left: "  + left);
		    			// List.remove(Object) drops the first entry the list treats as equal to
		    			// left.
		    			leftList.remove(left);
						logger.debug("removing right: " + right);
		    			rightList.remove(right);
		    			matchFound = true;
			    		// Ends the search for this left entry; it is not tried against any other
			    		// right entry.
			    		break;									    		    			
					}	    			
					}		    		
	    		}
	    		
		    		// A left entry with no same or similar entry on the right is reported as
		    		// missing on the right.
		    		if (!matchFound){
			    			// The unmatched left entry is wrapped only to read its object back,
			    			// and it is recorded as missing on the right.
			    			compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
			    			logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = serviceInstances, right missing");
			    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
		    		}
		    		
		    	}

		    		    	
				// What remains in each list now is unmatched; the left leftovers have already been
				// reported above.
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
		    	// entries still left in the right list have no match on the left
		    	for (int ri=rightList.size()-1;ri>=0; ri-- ){
		    			// Each right entry still in the list had no match and is reported as
		    			// missing on the left.
		    			compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		    			logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = serviceInstances, left missing");
		    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}

		} 
		}catch(Exception e){
			// A failure during pairing ends it early. Outcomes already in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}	
		
		// Attached only when something differs, so equal arrays or two empty arrays leave no
		// serviceInstances entry.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

	}
	
    /**
     * XA Compare
     */
	void compareAttribute_XA(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Presence comes from hasXA. Two set values are compared by the text String.valueOf gives
    	// for each, not by equals on the values.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasXA();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasXA();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Set only on the right: recorded as (null, value).
			results.addNestedResults("XA", new PrimitiveCompareResults(null,((AccessResolveEntry)obj.getOriginalObject()).getXA()));
		}else if (left && !right){
			// Set only on the left: recorded as (value, null).
			results.addNestedResults("XA", new PrimitiveCompareResults(((AccessResolveEntry)this.getOriginalObject()).getXA(),null));
    	}else if (String.valueOf(((AccessResolveEntry)this.getOriginalObject()).getXA()).equals(String.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getXA()))){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = XA");
    		// Both set with different text: both raw values are recorded.
    		results.addNestedResults("XA", new PrimitiveCompareResults(((AccessResolveEntry)this.getOriginalObject()).getXA(),((AccessResolveEntry)obj.getOriginalObject()).getXA()));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * XD Compare
     */
	void compareAttribute_XD(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same rules as compareAttribute_XA, applied to XD, including the comparison by
    	// String.valueOf text.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasXD();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasXD();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Only the right has XD: recorded with null on the left.
			results.addNestedResults("XD", new PrimitiveCompareResults(null,((AccessResolveEntry)obj.getOriginalObject()).getXD()));
		}else if (left && !right){
			// Only the left has XD: recorded with null on the right.
			results.addNestedResults("XD", new PrimitiveCompareResults(((AccessResolveEntry)this.getOriginalObject()).getXD(),null));
    	}else if (String.valueOf(((AccessResolveEntry)this.getOriginalObject()).getXD()).equals(String.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getXD()))){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = XD");
    		// Both set, different text: both values are recorded.
    		results.addNestedResults("XD", new PrimitiveCompareResults(((AccessResolveEntry)this.getOriginalObject()).getXD(),((AccessResolveEntry)obj.getOriginalObject()).getXD()));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * addressScope - primitive string type Compare
     */
	void compareAttribute_addressScope(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// The value is read only when hasAddressScope is true, so an unset value and a null one
    	// both count as absent. Present values are compared with equals.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasAddressScope()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getAddressScope();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasAddressScope()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getAddressScope();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Absent only on the left: recorded as (null, right).
    			results.addNestedResults("addressScope",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			// Absent only on the right: recorded as (left, null).
    			results.addNestedResults("addressScope",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = addressScope");
	   		// Both present and not equal. If the values are Strings, the test is case-sensitive,
	   		// so "a" against "A" is recorded as a difference.
	   		results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * adminState - primitive int type Compare
     */
	void compareAttribute_adminState(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// int attribute handled like the long ones: has flags for presence, == for equality,
    	// Integer boxing only for the results.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasAdminState();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasAdminState();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Set only on the right: recorded as (null, value). For example, right 2 gives (null,
			// 2).
			results.addNestedResults("adminState", new PrimitiveCompareResults(null,Integer.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getAdminState())));
		}else if (left && !right){
			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AccessResolveEntry)this.getOriginalObject()).getAdminState()),null));
    	}else if (((AccessResolveEntry)this.getOriginalObject()).getAdminState() == ((AccessResolveEntry)obj.getOriginalObject()).getAdminState()){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = adminState");
    		// Both set and unequal, for example 1 and 2: recorded as (1, 2).
    		results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AccessResolveEntry)this.getOriginalObject()).getAdminState()),Integer.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getAdminState())));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * bidiFlag - primitive int type Compare
     */
	void compareAttribute_bidiFlag(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same int rules as compareAttribute_adminState, for bidiFlag.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasBidiFlag();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasBidiFlag();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Only the right has the flag: recorded with null on the left.
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,Integer.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getBidiFlag())));
		}else if (left && !right){
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AccessResolveEntry)this.getOriginalObject()).getBidiFlag()),null));
    	}else if (((AccessResolveEntry)this.getOriginalObject()).getBidiFlag() == ((AccessResolveEntry)obj.getOriginalObject()).getBidiFlag()){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = bidiFlag");
    		// Both set with different ints: both are recorded.
    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AccessResolveEntry)this.getOriginalObject()).getBidiFlag()),Integer.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getBidiFlag())));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * bidiFormat - primitive string type Compare
     */
	void compareAttribute_bidiFormat(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// String attribute with a has guard: an unset value counts as null, and present values are
    	// compared with equals.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasBidiFormat()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getBidiFormat();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasBidiFormat()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getBidiFormat();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = bidiFormat");
	   		// Both present and unequal: both values are recorded.
	   		results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * cmdbSource - primitive string type Compare
     */
	void compareAttribute_cmdbSource(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same string rules for cmdbSource: has guard, null checks, then equals.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasCmdbSource()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getCmdbSource();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasCmdbSource()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getCmdbSource();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = cmdbSource");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * createdBy - primitive string type Compare
     */
	void compareAttribute_createdBy(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			
    	// No has guard here: the getter is read directly, so a null return is the only way
    	// createdBy counts as absent.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	left = ((AccessResolveEntry)this.getOriginalObject()).getCreatedBy();
	    	logger.debug("left=" + left);
	    	    	
	    	right = ((AccessResolveEntry)obj.getOriginalObject()).getCreatedBy();
	    	logger.debug("right=" + right);
	    	    	
		// Both null: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Null only on the left: recorded as (null, right).
    			results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = createdBy");
	   		// Both non-null and unequal: both are recorded.
	   		results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * description - primitive string type Compare
     */
	void compareAttribute_description(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same string rules for description, with hasDescription guarding the read.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasDescription()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getDescription();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasDescription()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getDescription();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("description",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("description",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = description");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("description",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * hierarchyDomain - primitive string type Compare
     */
	void compareAttribute_hierarchyDomain(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same string rules for hierarchyDomain.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasHierarchyDomain()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getHierarchyDomain();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasHierarchyDomain()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getHierarchyDomain();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = hierarchyDomain");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * hierarchyType - primitive string type Compare
     */
	void compareAttribute_hierarchyType(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same string rules for hierarchyType.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasHierarchyType()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getHierarchyType();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasHierarchyType()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getHierarchyType();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = hierarchyType");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * label - primitive string type Compare
     */
	void compareAttribute_label(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
				
    	// Same string rules for label, guarded by hasLabel.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasLabel()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getLabel();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasLabel()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getLabel();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("label",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("label",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = label");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("label",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * lastModifiedBy - primitive string type Compare
     */
	void compareAttribute_lastModifiedBy(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
				
    	// Like createdBy, read without a has guard, so only a null getter result counts as absent.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	left = ((AccessResolveEntry)this.getOriginalObject()).getLastModifiedBy();
	    	logger.debug("left=" + left);
	    	    	
	    	right = ((AccessResolveEntry)obj.getOriginalObject()).getLastModifiedBy();
	    	logger.debug("right=" + right);
	    	    	
		// Both null: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Null only on the left: recorded as (null, right).
    			results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = lastModifiedBy");
	   		// Both non-null and unequal: both are recorded.
	   		results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * lastModifiedTime - not compared
     */
	void compareAttribute_lastModifiedTime(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}
	
    /**
     * lastStoredTime - primitive long type Compare
     */
	void compareAttribute_lastStoredTime(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same long rules as the registration times: has flags for presence and == for equality.
    	try{
	    boolean left = ((AccessResolveEntry)this.getOriginalObject()).hasLastStoredTime();
	    	
	    boolean right = ((AccessResolveEntry)obj.getOriginalObject()).hasLastStoredTime();

		// Neither side set: nothing to record.
		if (!left && !right){
			return;
		}else if (!left && right){
			// Set only on the right: recorded as (null, value).
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,Long.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getLastStoredTime())));
		}else if (left && !right){
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AccessResolveEntry)this.getOriginalObject()).getLastStoredTime()),null));
    	}else if (((AccessResolveEntry)this.getOriginalObject()).getLastStoredTime() == ((AccessResolveEntry)obj.getOriginalObject()).getLastStoredTime()){
    		// same
		}else{
    		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = lastStoredTime");
    		// Both set and unequal: both values are recorded as Longs.
    		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AccessResolveEntry)this.getOriginalObject()).getLastStoredTime()),Long.valueOf(((AccessResolveEntry)obj.getOriginalObject()).getLastStoredTime())));
    	}
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * locationTag - primitive string type Compare
     */
	void compareAttribute_locationTag(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same string rules for locationTag, guarded by hasLocationTag.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasLocationTag()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getLocationTag();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasLocationTag()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getLocationTag();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("locationTag",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = locationTag");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
    /**
     * sourceToken - primitive string type Compare
     */
	void compareAttribute_sourceToken(AccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
    	// Same string rules for sourceToken, guarded by hasSourceToken.
    	try{
	    	Object left = null;
	    	Object right = null;
	    			    		    		    	
	    	if (((AccessResolveEntry)this.getOriginalObject()).hasSourceToken()){
		    	left = ((AccessResolveEntry)this.getOriginalObject()).getSourceToken();
		    	logger.debug("left=" + left);
	    	}
	    	    	
	    	if (((AccessResolveEntry)obj.getOriginalObject()).hasSourceToken()){
	    		right = ((AccessResolveEntry)obj.getOriginalObject()).getSourceToken();
	    		logger.debug("right=" + right);
	    	}
	    	    	
		// Both absent: nothing to record.
		if (left == null && right == null){
				// same
			return;
    		}else if (left == null){
    			// Only the right present: recorded as (null, right).
    			results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
    		}else if (right == null){
    			results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));
	    	}else if (!left.equals(right)){
	   		logger.debug("com.seldelor.comparison.topology.uri.AccessResolveEntryCompare - Diff = sourceToken");
	   		// Both present and unequal: both are recorded.
	   		results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
    	} 
    	}catch(Exception e){ 
    		// Logged and swallowed.
    		logger.error(e.toString(), e);
    	}

	}
	
	/**
	 * Entry point without a map. It starts a fresh TwoDimensionalMap, so each top-level comparison
	 * tracks only its own visited pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
	 * to support cyclic reference, passed in TwoDimensionalMap stores
	 * compared this and obj objects references
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){		

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		
    	// The interface names serve only the log line below. This step is outside any try, so an
    	// exception here reaches the caller.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    	
    	try{
       		// The guids are logged in their own try, so a missing guid only produces an error log.
       		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()  + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
    	
		// this pair has been compared already
		if (refMap.get(this, o) != null){
			// A pair already in refMap, including one still being compared further up the call
			// chain, returns a fresh ObjectCompareResults for the two objects instead of the
			// stored one. This is where a cycle ends.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

        // Cause initialization of all attributes of object
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // comparison results for this compare object
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registered before any attribute is compared, so nested compareObject calls that reach
		// this same pair through a reference find it and stop.
		refMap.put(this,o,results);

        // Typed view of o, needed for the compareAttribute_ methods.
        AccessResolveEntryCompare obj = null;

        /* cast the incoming object as AccessResolveEntryCompare object,
         *  return if class casting failed
         */
        try{
        	// A right side of another compare class fails this cast, and the results go back with
        	// only the two objects and no attribute differences.
        	obj = ((AccessResolveEntryCompare)o);
        }catch(Exception ex){
        	// not same class type, no compare
        	return results;
        }

        // accessPoint - singular reference
		compareAttribute_accessPoint(obj, results, includeDynamic, includeDeep, refMap);

		// accessor - singular reference
        compareAttribute_accessor(obj, results, includeDynamic, includeDeep, refMap);

        // orgEntity - singular SourceRelationship
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

        // oslcChangeRegistrationTime - primitive long
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);


        // oslcRegistrationTime - primitive long
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);


        // serviceInstances - array UnidirectionalRef
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

        // XA
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);


        // XD
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);


        // addressScope - primitive string
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);


        // adminState - primitive int
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);


        // bidiFlag - primitive int
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);


        // bidiFormat - primitive string
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);


        // cmdbSource - primitive string
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);


        // createdBy - primitive string
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);


        // description - primitive string
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);


        // hierarchyDomain - primitive string
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);


        // hierarchyType - primitive string
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);


        // label - primitive string
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);


        // lastModifiedBy - primitive string
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);


        // lastModifiedTime - primitive long
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);


        // lastStoredTime - primitive long
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);


        // locationTag - primitive string
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);


        // sourceToken - primitive string
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

                
		// Holds one nested entry per differing attribute. An empty result means no difference was
		// found.
		return results;
   }

    
	/**
     * check to see if this object has any attribute with non-null value
     */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Starts false and becomes true only just before an early return. The method therefore
		// answers true at the first attribute found set, checking in the order below.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		// Trace output only; the object is cast so that the log shows the entry.
		logger.trace("hasNotNullAttr() - this original object: " + (AccessResolveEntry)getOriginalObject());
		// A failure while reading the attributes is logged, and the method then returns false.
		try{
        
	     	// check for null or non-empty

		// 	accessPoint - singular reference
			if (((AccessResolveEntry)this.getOriginalObject()).hasAccessPoint()){
				// A reference attribute counts only when its has flag is true and its getter
				// returns non-null.
				logger.trace("accessPoint=" + ((AccessResolveEntry)this.getOriginalObject()).getAccessPoint());
				if (((AccessResolveEntry)this.getOriginalObject()).getAccessPoint() != null){
					foundNotNullAttr = true;
					logger.trace("accessPoint is not null");
			    	return foundNotNullAttr;
				}
			}
	
		//  accessor - singular reference
			if (((AccessResolveEntry)this.getOriginalObject()).hasAccessor()){
				// The accessor is checked the same way: flag first, then a non-null value.
				logger.trace("accessor=" + ((AccessResolveEntry)this.getOriginalObject()).getAccessor());
				if (((AccessResolveEntry)this.getOriginalObject()).getAccessor() != null){
					foundNotNullAttr = true;
					logger.trace("accessor is not null");
			    	return foundNotNullAttr;
				}
			}
	
		// 	orgEntity - singular reference
			if (((AccessResolveEntry)this.getOriginalObject()).hasOrgEntity()){
				// orgEntity counts when it is flagged and non-null.
				logger.trace("orgEntity=" + ((AccessResolveEntry)this.getOriginalObject()).getOrgEntity());
				if (((AccessResolveEntry)this.getOriginalObject()).getOrgEntity() != null){
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
			    	return foundNotNullAttr;
				}
			}
	
		//  oslcChangeRegistrationTime - primitive long
			if (((AccessResolveEntry)this.getOriginalObject()).hasOslcChangeRegistrationTime()){		
				// Primitive attributes such as this long count as set as soon as their has flag is
				// true, whatever the value, 0 included.
				logger.trace("oslcChangeRegistrationTime=" + ((AccessResolveEntry)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
		    	return foundNotNullAttr;
			}		
	
		//  oslcRegistrationTime - primitive long
			if (((AccessResolveEntry)this.getOriginalObject()).hasOslcRegistrationTime()){		
				// The same rule holds for oslcRegistrationTime: the flag alone decides.
				logger.trace("oslcRegistrationTime=" + ((AccessResolveEntry)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
		    	return foundNotNullAttr;
			}		
	
		// 	serviceInstances - array reference
			if (((AccessResolveEntry)this.getOriginalObject()).hasServiceInstances()){
				logger.trace("serviceInstances=" + ((AccessResolveEntry)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((AccessResolveEntry)this.getOriginalObject()).getServiceInstances() == null ? null : ((AccessResolveEntry)this.getOriginalObject()).getServiceInstances().length));
				// The array counts only with at least one element, so a present but empty array is
				// passed over.
				if (((AccessResolveEntry)this.getOriginalObject()).getServiceInstances() != null && ((AccessResolveEntry)this.getOriginalObject()).getServiceInstances().length != 0){
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
			    	return foundNotNullAttr;
				}
			}
	
		//  XA
			if (((AccessResolveEntry)this.getOriginalObject()).hasXA()){		
				// XA counts when it is flagged and non-null.
				logger.trace("XA=" + ((AccessResolveEntry)this.getOriginalObject()).getXA());
				if (((AccessResolveEntry)this.getOriginalObject()).getXA() != null){
					foundNotNullAttr = true;
					logger.trace("XA is not null");
			    	return foundNotNullAttr;
				}
			}
		
		//  XD
			if (((AccessResolveEntry)this.getOriginalObject()).hasXD()){		
				// XD counts when it is flagged and non-null.
				logger.trace("XD=" + ((AccessResolveEntry)this.getOriginalObject()).getXD());
				if (((AccessResolveEntry)this.getOriginalObject()).getXD() != null){
					foundNotNullAttr = true;
					logger.trace("XD is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// addressScope - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasAddressScope()){
				// String attributes need both the flag and a non-null value.
				logger.trace("addressScope=" + ((AccessResolveEntry)this.getOriginalObject()).getAddressScope());
				if (((AccessResolveEntry)this.getOriginalObject()).getAddressScope() != null){
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
			    	return foundNotNullAttr;
				}
			}
		
		//  adminState - primitive int
			if (((AccessResolveEntry)this.getOriginalObject()).hasAdminState()){		
				// adminState counts on its flag alone, like the other primitives.
				logger.trace("adminState=" + ((AccessResolveEntry)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
		    	return foundNotNullAttr;
			}		
		
		//  bidiFlag - primitive int
			if (((AccessResolveEntry)this.getOriginalObject()).hasBidiFlag()){		
				// bidiFlag also counts on its flag alone.
				logger.trace("bidiFlag=" + ((AccessResolveEntry)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
		    	return foundNotNullAttr;
			}		
		
		// bidiFormat - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasBidiFormat()){
				// bidiFormat needs the flag and a non-null value.
				logger.trace("bidiFormat=" + ((AccessResolveEntry)this.getOriginalObject()).getBidiFormat());
				if (((AccessResolveEntry)this.getOriginalObject()).getBidiFormat() != null){
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// cmdbSource - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasCmdbSource()){
				// cmdbSource needs the flag and a non-null value.
				logger.trace("cmdbSource=" + ((AccessResolveEntry)this.getOriginalObject()).getCmdbSource());
				if (((AccessResolveEntry)this.getOriginalObject()).getCmdbSource() != null){
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// createdBy - primitive string
				logger.trace("createdBy=" + ((AccessResolveEntry)this.getOriginalObject()).getCreatedBy());
				// createdBy has no has flag check; a non-null getter result is enough.
				if (((AccessResolveEntry)this.getOriginalObject()).getCreatedBy() != null){
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
			    	return foundNotNullAttr;
				}
		
		// description - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasDescription()){
				// description needs the flag and a non-null value.
				logger.trace("description=" + ((AccessResolveEntry)this.getOriginalObject()).getDescription());
				if (((AccessResolveEntry)this.getOriginalObject()).getDescription() != null){
					foundNotNullAttr = true;
					logger.trace("description is not null");
			    	return foundNotNullAttr;
				}
			}
		
		//  hierarchyDomain - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasHierarchyDomain()){
				// hierarchyDomain needs the flag and a non-null value.
				logger.trace("hierarchyDomain=" + ((AccessResolveEntry)this.getOriginalObject()).getHierarchyDomain());
				if (((AccessResolveEntry)this.getOriginalObject()).getHierarchyDomain() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// hierarchyType - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasHierarchyType()){
				// hierarchyType needs the flag and a non-null value.
				logger.trace("hierarchyType=" + ((AccessResolveEntry)this.getOriginalObject()).getHierarchyType());
				if (((AccessResolveEntry)this.getOriginalObject()).getHierarchyType() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// label - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasLabel()){
				// label needs the flag and a non-null value.
				logger.trace("label=" + ((AccessResolveEntry)this.getOriginalObject()).getLabel());
				if (((AccessResolveEntry)this.getOriginalObject()).getLabel() != null){
					foundNotNullAttr = true;
					logger.trace("label is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// lastModifiedBy - primitive string
				logger.trace("lastModifiedBy=" + ((AccessResolveEntry)this.getOriginalObject()).getLastModifiedBy());
				// lastModifiedBy is read without a flag, like createdBy.
				if (((AccessResolveEntry)this.getOriginalObject()).getLastModifiedBy() != null){
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
			    	return foundNotNullAttr;
				}
		
		//  lastStoredTime - primitive long
			if (((AccessResolveEntry)this.getOriginalObject()).hasLastStoredTime()){		
				// lastStoredTime counts when flagged. lastModifiedTime is not checked here, and
				// compareAttribute_lastModifiedTime compares nothing either.
				logger.trace("lastStoredTime=" + ((AccessResolveEntry)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
		    	return foundNotNullAttr;
			}		
		
		// locationTag - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasLocationTag()){
				// locationTag needs the flag and a non-null value.
				logger.trace("locationTag=" + ((AccessResolveEntry)this.getOriginalObject()).getLocationTag());
				if (((AccessResolveEntry)this.getOriginalObject()).getLocationTag() != null){
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
			    	return foundNotNullAttr;
				}
			}
		
		// sourceToken - primitive string
			if (((AccessResolveEntry)this.getOriginalObject()).hasSourceToken()){
				// sourceToken is the last attribute checked; it needs the flag and a non-null
				// value.
				logger.trace("sourceToken=" + ((AccessResolveEntry)this.getOriginalObject()).getSourceToken());
				if (((AccessResolveEntry)this.getOriginalObject()).getSourceToken() != null){
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
			    	return foundNotNullAttr;
				}
			}
	
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
			
		// Reached when no attribute was found set, or after an exception.
		return foundNotNullAttr;            
	}

}
