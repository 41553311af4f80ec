/*
 * Compares two ExchangeProtocol model objects field by field and gathers every difference into one
 * ObjectCompareResults tree, keyed by attribute name. compareObject is the entry point: it records
 * the pair in a TwoDimensionalMap so a pair already compared is not walked again, then runs each
 * compareAttribute_ method in a fixed order against the same results object. Plain attributes add
 * an entry only when one side lacks the value or the two values differ. Array attributes pair up
 * elements by identity or by the element class's similarObject key, compare each pair recursively,
 * and report unpaired elements as left-only or right-only. similarObject, keyed on protocolName,
 * and hasNotNullAttr are the hooks that the same element-matching code in other compare classes
 * calls on instances of this class.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** compare operations for interface ExchangeProtocol.
 */
public class ExchangeProtocolCompare extends ICompare {

	/**
	 * One logger is shared by every instance; all compare methods report caught exceptions through
	 * it instead of rethrowing them, so a failed attribute compare shows up only in the log and in
	 * a missing result entry.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeProtocolCompare.class);

	
	/**
	 * The wrapped model object this compare instance speaks for, the left side whenever this
	 * instance is the receiver. It stays null until the constructor or setOriginalObject supplies
	 * it, and every compare method casts it to ExchangeProtocol before reading any attribute.
	 */
	private ExchangeProtocol originalObject = null;

	/**
	 * Wraps an ExchangeProtocol directly, the form used when the caller already knows the concrete
	 * model type it is comparing.
	 */
	public ExchangeProtocolCompare(ExchangeProtocol originalObject ){
		this.originalObject = originalObject;
	}
    
	/**
	 * The no-arg form lets the class be built through Class.forName(...).newInstance(), the way
	 * the element-matching code below builds compare objects; the wrapped object must then be
	 * supplied through setOriginalObject before any compare method runs.
	 */
	public ExchangeProtocolCompare() {}

	/**
	 * The cast is not guarded, so passing a model object that is not an ExchangeProtocol throws
	 * ClassCastException straight to the caller instead of being logged like the other failures
	 * here.
	 */
	public void setOriginalObject(ModelObject mo) { originalObject = (ExchangeProtocol)mo; }

	public ModelObject getOriginalObject() {return originalObject; }
	
    /**
     * Two compare wrappers are equal when their wrapped objects carry equal guids, whatever the
     * concrete compare class, so a wrapper of this class can equal a wrapper of another class
     * around the same object.
     */
    public boolean equals(Object o) {
       try {
        ICompare thatObj = (ICompare)o;
    	ModelObject thisOrig = this.getOriginalObject();
    	ModelObject thatOrig = thatObj.getOriginalObject();
        // Example: both originals with guid "g1" give true; a null o, a non-ICompare argument, a
        // null original object or a null guid all throw inside the try and end up as false.
        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
	   }
	   catch(Exception e) {
		// Any failure counts as not equal, so equals never throws for odd arguments.
		return false;
	   } 
     
    }
    
    /**
     * Hashes by guid to stay consistent with equals: wrappers that are equal by guid always share
     * a hash code while both guids are non-null.
     */
    public int hashCode() {
       try {
    	ModelObject thisOrig = this.getOriginalObject();
        return (thisOrig.getGuid().hashCode());
      }
      catch(Exception e) {
      	// With no original object or no guid the guid path throws, and the superclass hash is used
      	// instead.
      	return super.hashCode();
      } 
      
    }
    /**
     * Text of the form class name plus " of guid:" plus the guid, which the matching code below
     * logs as leftGuid and rightGuid.
     */
    public String toString() {
      
      try {
        
    	return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }
      catch(Exception e) {
      	// Falls back to the superclass text when the wrapped object or its guid cannot be read.
      	return super.toString();
      } 
        
    }

	/** similarObject returns true if it appears obj is likely to be
	    the same object as mine, judged by the key attribute.  It is used
	    before a full object compare attribute by attribute.
	 */
	public boolean similarObject(ICompare obj) {
		
        // A null candidate is never similar; otherwise protocolName is the only key that decides
        // whether two objects are taken as the same logical protocol.
        if (obj == null) return false; 
        
        // The debug line sits in its own try so that a missing original object on either side is
        // only logged here; the key check below then fails on its own and returns not similar.
        try {
		  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }

		// Starts as similar; only the key check below can clear it, and every path other than two
		// equal names sets notSimilar.
		boolean notSimilar = false;

				// KEY attribute is ProtocolName 
							
				logger.debug("attribute name: " + "protocolName");
				if (!notSimilar) {

					try {
						Object ml = null;
						Object mr = null;
						// A name that hasProtocolName reports as absent is treated as null,
						// exactly like a stored null value.
						if (((ExchangeProtocol)getOriginalObject()).hasProtocolName()) {
							ml = ((ExchangeProtocol)getOriginalObject()).getProtocolName();
							logger.debug("left=" + ml);
						}
						if (((ExchangeProtocol)obj.getOriginalObject()).hasProtocolName()) {
							mr = ((ExchangeProtocol)obj.getOriginalObject()).getProtocolName();
							logger.debug("right=" + mr);
						}
						
						// Example: "A" and "A" stay similar, "A" and "B" are not similar, and if
						// either side has no name the pair is not similar even when both sides
						// lack one.
						if (ml != null && mr != null) {
				 			if (!ml.equals(mr))
				 			   notSimilar = true;
						 }
						 else {
						 	// do not match as one of the key attrib is null
						 	notSimilar = true;
						 }
					}
					catch(Exception ex) {
						
			            logger.error(ex.toString(), ex);
			            // Any exception, for instance a candidate wrapping something other than an
			            // ExchangeProtocol and failing the cast, is logged and counts as not
			            // similar.
			            notSimilar = true;
					}

				    logger.debug("notSimilar=" + notSimilar);
				} 
		
		 // Returns the inverse of notSimilar: true only when both names are present and equal.
		 if (!notSimilar) return true;
		 else return false;
	}
	

// ----------------------  BEGIN standard comparison code
	
   /** compare SSLBindings attributes.
     */
    void compareAttribute_SSLBindings(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the duration logged at the end of this method.
		long starttime = System.currentTimeMillis();

		// Collects left-only, right-only and matched-pair entries for the SSLBindings array; it is
		// attached to the parent results only if something ends up in it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;

		// An array whose has flag is false stays null and is treated the same as an empty array
		// below.
		try {
			if (((ExchangeProtocol)getOriginalObject()).hasSSLBindings()) {
				leftArray = ((ExchangeProtocol)getOriginalObject()).getSSLBindings();
			}
			if (((ExchangeProtocol)obj.getOriginalObject()).hasSSLBindings()) {
				rightArray = ((ExchangeProtocol)obj.getOriginalObject()).getSSLBindings();
			}
			
		}
		catch (Exception ex) {
			// If reading either side fails, that side stays null; for example a readable left
			// array with a failing right read makes every left element a right-missing entry
			// below.
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// The four branches split on emptiness, where null and zero-length count alike: both
			// empty gives no entry, one side empty lists every element of the other side, and only
			// when both hold elements does pairwise matching run.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			    // compare equal no diff
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
			        // Right has bindings and left has none, so each right element is recorded as
			        // right-only with a null left side.
			        for (int ri=0; ri<rightArray.length; ri++) {
			            Object right = rightArray[ri];
						compareRight = new BindAddressCompare((BindAddress)right);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = SSLBindings, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			        // Left has bindings and right has none, so each left element is recorded as
			        // left-only with a null right side.
			        for (int li=0; li<leftArray.length; li++) {
			            Object left = leftArray[li];
					    compareLeft = new BindAddressCompare((BindAddress)left);
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = SSLBindings, right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			        }
			}
			else {
			        boolean matchFound = false;
			    
			        logger.debug("SSLBindings(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			        // Matching shrinks these two lists as pairs are found, so whatever remains
			        // afterwards is the unpaired rest of each side.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        
			        // for each left element, drop an identical right element; otherwise compare it with
			        //   the first similar right element (in type/in key attr) and drop both.

			    for (int li=leftList.size()-1; li>=0; li--) {
			        // Reset for each left element; it ends true only if an identical or similar
			        // right element was consumed for it.
			        matchFound = false;
			        Object left = leftList.get(li);
				    // The model interface of the left element is found once and reused against
				    // every right candidate.
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			            // Scans the remaining right elements from the end so that removing the
			            // consumed right element does not shift any index still to be visited.
			            for (int ri=rightList.size()-1; ri>=0; ri--) {
			                  Object right = rightList.get(ri);
			                  
							  // An identical pair, by CompareUtil.isSameObject, is removed from
							  // both lists with no entry recorded, so identical elements never
							  // show up as a difference.
							  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							     // remove both elements and go to the next left one
			                     leftList.remove(left);
			                     rightList.remove(right);
							     matchFound = true;
			                     break;
			                  }

			                  logger.trace("(SSLBindingssame object NOT found.");
							  // Only reached for a non-identical candidate; its interface is
							  // needed to pick a compare class that fits both sides.
							  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							  // The map returned pairs a relationship case number with the compare
							  // class to use, checked against BindAddress as the base type; only
							  // the first key from its key set is read.
							  Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
							  Set keys = compareClassInfo.keySet();
							  Iterator iter = keys.iterator();
							  // An empty map makes next() throw, which the outer catch logs,
							  // leaving any left and right elements not yet handled unreported.
							  Integer compareCase = (Integer) iter.next();
							  String compareClassName = (String)compareClassInfo.get(compareCase);
							          
							  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							  // Both sides get a compare object of the same class, so
							  // similarObject and compareObject below run that class's rules on
							  // both elements.
							  compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			                  compareLeft.setOriginalObject((ModelObject)left);
			                  compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			                  compareRight.setOriginalObject((ModelObject)right);
			                         
			                  logger.debug("(SSLBindings leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			                         
			                  // A candidate with a different key is skipped and the next right
			                  // element is tried; the left element stays unmatched until a similar
			                  // one turns up.
			                  if (!compareLeft.similarObject(compareRight)) {
			                      continue;
			                  }

			                  logger.debug("****** calling compareObject for attribute " + "SSLBindings");
			                  // Recursive compare of the pair, sharing refMap so that a pair
			                  // already compared higher in the tree is not compared again.
			                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			                  // A non-empty result means the paired elements differ in value and
			                  // is stored as a matched-pair entry.
			                  if (!r.isEmpty()) {
				                  arrayCmp.addNestedResultsMatch(r);
							  }
							  else {
								     		// case where object value is the same but different object class type.  
								     		//    Need to find out all the interface relationship between the two (left and right)
								     		
								     		boolean diff = false;
								     		// The values match; what follows decides from the
								     		// relationship case whether a difference in model
								     		// class still needs to be reported.
								     		String leftCompareClassName = null;
								     		String rightCompareClassName = null;
								     		
								     		// The case number comes from getCompareClassInfo
								     		// above, and the comments on each case label give its
								     		// meaning.
								     		switch (compareCase.intValue()) {
								     			// Same class and no value difference: nothing is
								     			// recorded, but the pair is still consumed below.
								     			case 1: // COMPARE_SAME_CLASS_TYPE
								     	 		     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								     		         break;
								     			case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									     	 		 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									     	 		 // Left's type is the more general one, so a compare
									     	 		 // object for right's own interface checks whether
									     	 		 // right carries data that the shared compare class
									     	 		 // could not see.
									     	 		 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									     	 		 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                     compareRight.setOriginalObject((ModelObject)right);
										     		 // hasNotNullAttr answers true as soon as the right
										     		 // object has any attribute set under that
										     		 // interface's compare class.
										     		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								         			 if (diff) {
								         			 	// Records the class mismatch as a pair of interface
								         			 	// names inside the otherwise empty pair result, then
								         			 	// files that result as a matched-pair entry.
								         			 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
								         			 }
								         			 else {
									         			 // case where check all the right super interface class type against the left class type
									         			 //   to find a match	
                    			     		Class sClass = rightActualClass;
                    			     		// With no data on right's own interface, the walk
                    			     		// climbs right's interface hierarchy looking for an
                    			     		// intermediate interface between right's and left's
                    			     		// types that does carry data.
                    			     		logger.trace("sClass name: " + sClass.getName());
                    			     		// The root is left's interface, loaded by its name, so
                    			     		// checks against it use the class found that way.
                    			     		Class rootCls = Class.forName(leftActualClass.getName());
                    			     		Class supers[];
                    			     		// ctd keeps the while loop going, and the label cd
                    			     		// lets any exit inside the for loop leave both loops
                    			     		// at once.
                    			     		boolean ctd = true;
                    			     		cd:
                    			     	     
                    			     		while (ctd) {
                    				     		// Example: if right's interface R extends M and M
                    				     		// extends left's L, the first pass sees supers [M],
                    				     		// finds L assignable from M and checks right's data
                    				     		// through M's compare class; with no data there, the
                    				     		// next pass sees supers [L], matches the root by
                    				     		// name and stops with a warning.
                    				     		supers = sClass.getInterfaces();
                    				     		for (int i=0; i<supers.length; i++) {
                    				     		        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    				     		        
                    				     		        // Reaching left's interface itself means no level in
                    				     		        // between held data, so a warning is logged and the
                    				     		        // walk ends with nothing recorded.
                    				     		        if (supers[i].getName().equals(rootCls.getName())) {
                    				     		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break cd;
                    				     		        }
                    				     		        
                    				     		        // sClass is reassigned before the test, so when the
                    				     		        // for loop finishes without an exit, the next while
                    				     		        // pass climbs from the last interface examined at
                    				     		        // this level.
                    				     		        sClass = supers[i];
                    				     		        // An interface not below the root gives no path
                    				     		        // toward left's type; only when it is the last one
                    				     		        // at this level does the walk give up with a
                    				     		        // warning.
                    				     		        if (!rootCls.isAssignableFrom(sClass)) {
                    				     		        	// no reln, go up the sClass or break this loop to check the other interface of the object
                    				     		        	if (i == (supers.length -1)) {
                    				     		        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    				     		        		ctd = false;
					     			        				break cd;
                    				     		        	}
                    				     		        }
                    				     		        else{
                    				     		        	// found, get ICompare instance for this interface
                    				     		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        // An interface between right's type and left's type
                                                                        // gets its own compare class, which checks whether
                                                                        // right has any data among that interface's
                                                                        // attributes.
                                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    				     		        }
                    				     		        
                    						     		        // Once such data is found the class mismatch is
                    						     		        // recorded and both loops end; otherwise the scan
                    						     		        // moves on to the next interface.
                    						     		        if (diff) {
                    						     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                    						     		            ctd = false;
					     	                        				break cd;
                    						     		        }
                    					     		    }
                    			     			} // end while
	    							}
	    							// Leaves the switch; the pair is then removed from both lists
	    							// whether or not a class-type entry was added.
	    							break;

	                    		// Mirror of the case above with the roles swapped: right's type is
	                    		// the more general one, so the checks look at left's data through
	                    		// left's interfaces.
	                    		case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
	                    			 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         compareLeft.setOriginalObject((ModelObject)left);

			                         // A left object with any data on its own interface makes the
			                         // class mismatch worth recording.
			                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								     }
								     else {
									    // With no data on left's own interface, the walk climbs
									    // left's interfaces toward right's type, exactly as the
									    // right-side walk above climbs toward left's.
									    Class sClass = leftActualClass;
									    logger.trace("sClass name: " + sClass.getName());
									    // The root here is right's interface, loaded by its name.
									    Class rootCls = Class.forName(rightActualClass.getName());
									    Class supers[];
									    boolean ctd = true;
									    cd:
									     
									    while (ctd) {
											supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
											        logger.trace("supers[" + i + "] name: " + supers[i].getName());
											        
											        if (supers[i].getName().equals(rootCls.getName())) {
											                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
								                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								                            ctd = false;
								                            break cd;
											        }
											        
											        sClass = supers[i];
											        // For each interface at this level: not below the
											        // root means keep scanning, or stop with a warning
											        // if it is the last one; below the root means a
											        // compare object for it checks left's data.
											        if (!rootCls.isAssignableFrom(sClass)) {
											        	// no reln, go up the sClass or break this loop to check the other interface of the object
											        	if (i == (supers.length -1)) {
											        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											        		ctd = false;
											        		break cd;
											        	}
											        }
											        else{
											        	// found, get ICompare instance for this interface
											        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                                        compareLeft.setOriginalObject((ModelObject)left);
				                                                        // diff is set only on this path; a true value
				                                                        // records the mismatch in the code just after and
				                                                        // ends the walk.
				                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											        }
											        
									     		        if (diff) {
									     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
									     		            ctd = false;
							     	                        break cd;
									     		        }
							     		    }
										} // end while
		    						}
		    						// Leaves the switch; removal of the pair still follows.
		    						break;
	
							    // Sibling types: left's data is checked first, then right's, each
							    // through its own interface's compare class; the first side with
							    // data records the class mismatch.
							    case 4: // COMPARE_SIBLING_CLASS_TYPE
							         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         compareLeft.setOriginalObject((ModelObject)left);
			                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								        // This break leaves the switch, not the scan over right
								        // elements, so the pair is still removed below.
								        break;
								     }
								     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								     compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                         compareRight.setOriginalObject((ModelObject)right);
			                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								        break;
								     }
								     // Neither sibling carries data of its own, so only a warning
								     // is logged and no entry is added.
								     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
							                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             break;

						        // Only logged; the pair is still consumed below without any entry.
						        case 5: // COMPARE_NULL_CLASS_TYPE
						             logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						             break;

						        // Unrelated types are only logged; the pair is still consumed
						        // below.
						        case 6: // COMPARE_NOT_RELATED_TYPE
						             logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
						                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             break;

						        default:
						             break;
							 } //case
							  }

                          // Reached for every similar pair, whatever the switch did, so each right
                          // element pairs with at most one left element.
                          logger.debug("(SSLBindingssimilar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
	                      leftList.remove(left);
                          logger.debug("removing right: " + right);
	                      rightList.remove(right);
					      matchFound = true;
	                      break;
			            }
				// No identical or similar right element was found for this left element, so it is
				// recorded as left-only.
				if (!matchFound) {
					compareLeft = new BindAddressCompare((BindAddress)left);
			        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = SSLBindings, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			        }
			        
			        logger.debug("(SSLBindings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			        // Whatever is left in the right list never paired with any left element and is
			        // recorded as right-only.
			        for (int ri=rightList.size()-1; ri>=0; ri--) {
			            compareRight = new BindAddressCompare((BindAddress) rightList.get(ri));
			            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = SSLBindings, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
			    }
		
		}
		catch (Exception ex) {
			// A failure during matching, such as a cast failure or a missing compare class, stops
			// the rest of the matching; entries already collected are still attached below.
			logger.error(ex.toString(), ex);
		}

		// The nested key is the attribute name, and nothing is added when the arrays matched
		// completely.
		if (!arrayCmp.isEmpty()) results.addNestedResults("SSLBindings", arrayCmp);
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds together with the element compare class, which helps spot
		// slow comparisons of large arrays.
		logger.debug("array comparison for SSLBindings" + "(" + BindAddressCompare.class.getName() + ")" + " exec time: " + (endtime-starttime));
    }
   
   /** compare authenticatedConnectionTimeout attributes.
     */
    void compareAttribute_authenticatedConnectionTimeout(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Integer attribute: the has flags, not the values, decide presence, so a stored 0
			// still counts as present.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasAuthenticatedConnectionTimeout();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasAuthenticatedConnectionTimeout();
					
					
					// Example: left set to 30 with right unset records (30, null); both set to 30
					// and 60 records (30, 60); both unset records nothing.
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("authenticatedConnectionTimeout", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getAuthenticatedConnectionTimeout() )));
						 else if (ml && !mr) results.addNestedResults("authenticatedConnectionTimeout", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getAuthenticatedConnectionTimeout() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getAuthenticatedConnectionTimeout() != ((ExchangeProtocol)obj.getOriginalObject()).getAuthenticatedConnectionTimeout()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = authenticatedConnectionTimeout");
						 	 results.addNestedResults("authenticatedConnectionTimeout", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getAuthenticatedConnectionTimeout() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getAuthenticatedConnectionTimeout() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				// A failure, for example a null original object on either side, drops only this
				// attribute's entry.
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare banner attributes.
     */
    void compareAttribute_banner(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// String-like attribute: a value is read only when its has flag is true, so an unset
			// value and a stored null both read as null.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasBanner()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getBanner();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasBanner()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getBanner();
						logger.debug("right=" + mr);
					}

					// Example: left "x" with right unset records ("x", null); "x" against "x"
					// records nothing; both null records nothing.
					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("banner", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("banner", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = banner");
						 		results.addNestedResults("banner", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare distinguishedName attributes.
     */
    void compareAttribute_distinguishedName(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Same presence-then-equals rule as banner, applied to distinguishedName.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasDistinguishedName()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getDistinguishedName();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasDistinguishedName()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getDistinguishedName();
						logger.debug("right=" + mr);
					}

					// Uses the left value's equals, which is reached only once both values are
					// known to be non-null.
					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("distinguishedName", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = distinguishedName");
						 		results.addNestedResults("distinguishedName", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare loginType attributes.
     */
    void compareAttribute_loginType(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Integer attribute compared by value once both has flags are true; one side unset
			// records the other side's value opposite null.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasLoginType();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasLoginType();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("loginType", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getLoginType() )));
						 else if (ml && !mr) results.addNestedResults("loginType", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getLoginType() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getLoginType() != ((ExchangeProtocol)obj.getOriginalObject()).getLoginType()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = loginType");
						 	 results.addNestedResults("loginType", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getLoginType() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getLoginType() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare maxCommandSize attributes.
     */
    void compareAttribute_maxCommandSize(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Long attribute; values are boxed with Long.valueOf only to be stored in the result.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasMaxCommandSize();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasMaxCommandSize();
					
					
					// Example: left 1024 set and right unset records (1024, null); 1024 against
					// 2048 records both values.
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("maxCommandSize", new PrimitiveCompareResults(null ,Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxCommandSize() )));
						 else if (ml && !mr) results.addNestedResults("maxCommandSize", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)getOriginalObject()).getMaxCommandSize() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getMaxCommandSize() != ((ExchangeProtocol)obj.getOriginalObject()).getMaxCommandSize()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = maxCommandSize");
						 	 results.addNestedResults("maxCommandSize", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getMaxCommandSize() ),Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxCommandSize() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare maxConnections attributes.
     */
    void compareAttribute_maxConnections(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Integer attribute; like the others, an unset side is reported by its has flag,
			// whatever the getter would return.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasMaxConnections();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasMaxConnections();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("maxConnections", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnections() )));
						 else if (ml && !mr) results.addNestedResults("maxConnections", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getMaxConnections() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getMaxConnections() != ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnections()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = maxConnections");
						 	 results.addNestedResults("maxConnections", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getMaxConnections() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnections() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare maxConnectionsFromSingleIP attributes.
     */
    void compareAttribute_maxConnectionsFromSingleIP(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Same has-flag rule for maxConnectionsFromSingleIP; an exception on either side is
			// logged and leaves no entry.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasMaxConnectionsFromSingleIP();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasMaxConnectionsFromSingleIP();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("maxConnectionsFromSingleIP", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnectionsFromSingleIP() )));
						 else if (ml && !mr) results.addNestedResults("maxConnectionsFromSingleIP", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getMaxConnectionsFromSingleIP() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getMaxConnectionsFromSingleIP() != ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnectionsFromSingleIP()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = maxConnectionsFromSingleIP");
						 	 results.addNestedResults("maxConnectionsFromSingleIP", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getMaxConnectionsFromSingleIP() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnectionsFromSingleIP() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare maxConnectionsPerUser attributes.
     */
    void compareAttribute_maxConnectionsPerUser(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Same has-flag rule for maxConnectionsPerUser.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasMaxConnectionsPerUser();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasMaxConnectionsPerUser();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnectionsPerUser() )));
						 else if (ml && !mr) results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getMaxConnectionsPerUser() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getMaxConnectionsPerUser() != ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnectionsPerUser()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = maxConnectionsPerUser");
						 	 results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getMaxConnectionsPerUser() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getMaxConnectionsPerUser() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare preAuthenticatedConnectionTimeout attributes.
     */
    void compareAttribute_preAuthenticatedConnectionTimeout(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Same has-flag rule for preAuthenticatedConnectionTimeout.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasPreAuthenticatedConnectionTimeout();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasPreAuthenticatedConnectionTimeout();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("preAuthenticatedConnectionTimeout", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getPreAuthenticatedConnectionTimeout() )));
						 else if (ml && !mr) results.addNestedResults("preAuthenticatedConnectionTimeout", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getPreAuthenticatedConnectionTimeout() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getPreAuthenticatedConnectionTimeout() != ((ExchangeProtocol)obj.getOriginalObject()).getPreAuthenticatedConnectionTimeout()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = preAuthenticatedConnectionTimeout");
						 	 results.addNestedResults("preAuthenticatedConnectionTimeout", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getPreAuthenticatedConnectionTimeout() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getPreAuthenticatedConnectionTimeout() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare protocolName attributes.
     */
    void compareAttribute_protocolName(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// protocolName is also the key similarObject uses, so two protocols paired as similar
			// always agree here and any entry for it comes from a direct compare of two unpaired
			// objects.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasProtocolName()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getProtocolName();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasProtocolName()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getProtocolName();
						logger.debug("right=" + mr);
					}

					// Example: left "A" with right unset records ("A", null); "A" against "B"
					// records both values.
					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("protocolName", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("protocolName", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = protocolName");
						 		results.addNestedResults("protocolName", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare proxyTargetPort attributes.
     */
    void compareAttribute_proxyTargetPort(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Integer attribute compared by value when both sides set it.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasProxyTargetPort();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasProxyTargetPort();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("proxyTargetPort", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getProxyTargetPort() )));
						 else if (ml && !mr) results.addNestedResults("proxyTargetPort", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getProxyTargetPort() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getProxyTargetPort() != ((ExchangeProtocol)obj.getOriginalObject()).getProxyTargetPort()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = proxyTargetPort");
						 	 results.addNestedResults("proxyTargetPort", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getProxyTargetPort() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getProxyTargetPort() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare unencryptedOrTLSBindings attributes.
     */
    void compareAttribute_unencryptedOrTLSBindings(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed time logged after the unencryptedOrTLSBindings array is
		// processed.
		long starttime = System.currentTimeMillis();

		// Entries for this array collect here and are attached under "unencryptedOrTLSBindings"
		// only if any exist.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;

		// An unset or unreadable side stays null and is handled like an empty array.
		try {
			if (((ExchangeProtocol)getOriginalObject()).hasUnencryptedOrTLSBindings()) {
				leftArray = ((ExchangeProtocol)getOriginalObject()).getUnencryptedOrTLSBindings();
			}
			if (((ExchangeProtocol)obj.getOriginalObject()).hasUnencryptedOrTLSBindings()) {
				rightArray = ((ExchangeProtocol)obj.getOriginalObject()).getUnencryptedOrTLSBindings();
			}
			
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and empty arrays count alike; matching only runs when both sides hold elements.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			    // compare equal no diff
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
			        // Left has none, so every right binding becomes a right-only entry.
			        for (int ri=0; ri<rightArray.length; ri++) {
			            Object right = rightArray[ri];
						compareRight = new BindAddressCompare((BindAddress)right);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = unencryptedOrTLSBindings, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			        // Right has none, so every left binding becomes a left-only entry.
			        for (int li=0; li<leftArray.length; li++) {
			            Object left = leftArray[li];
					    compareLeft = new BindAddressCompare((BindAddress)left);
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = unencryptedOrTLSBindings, right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			        }
			}
			else {
			        boolean matchFound = false;
			    
			        logger.debug("unencryptedOrTLSBindings(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			        // These lists shrink as pairs are consumed; what remains is unpaired.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        
			        // for each left element, drop an identical right element; otherwise compare it with
			        //   the first similar right element (in type/in key attr) and drop both.

			    for (int li=leftList.size()-1; li>=0; li--) {
			        matchFound = false;
			        Object left = leftList.get(li);
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			            // Backward scan over the remaining right elements, so removing the
			            // consumed one leaves the indices still to be visited in place.
			            for (int ri=rightList.size()-1; ri>=0; ri--) {
			                  Object right = rightList.get(ri);
			                  
							  // Identical elements are dropped from both lists without any entry.
							  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							     // remove both elements and go to the next left one
			                     leftList.remove(left);
			                     rightList.remove(right);
							     matchFound = true;
			                     break;
			                  }

			                  logger.trace("(unencryptedOrTLSBindingssame object NOT found.");
							  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							  // The relationship case and compare class come from the first key of
							  // the returned map, with BindAddress as the base type.
							  Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
							  Set keys = compareClassInfo.keySet();
							  Iterator iter = keys.iterator();
							  Integer compareCase = (Integer) iter.next();
							  String compareClassName = (String)compareClassInfo.get(compareCase);
							          
							  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							  compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			                  compareLeft.setOriginalObject((ModelObject)left);
			                  compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			                  compareRight.setOriginalObject((ModelObject)right);
			                         
			                  logger.debug("(unencryptedOrTLSBindings leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			                         
			                  // The first right element that the compare class's similarObject
			                  // accepts becomes this left element's partner; the others are
			                  // skipped.
			                  if (!compareLeft.similarObject(compareRight)) {
			                      continue;
			                  }

			                  logger.debug("****** calling compareObject for attribute " + "unencryptedOrTLSBindings");
			                  // Shares refMap so that a pair already compared in this run is not
			                  // compared twice.
			                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			                  if (!r.isEmpty()) {
				                  arrayCmp.addNestedResultsMatch(r);
							  }
							  else {
								     		// case where object value is the same but different object class type.  
								     		//    Need to find out all the interface relationship between the two (left and right)
								     		
								     		boolean diff = false;
								     		String leftCompareClassName = null;
								     		String rightCompareClassName = null;
								     		
								     		// Reached only when the pair has no value difference;
								     		// it decides whether a class-type difference is still
								     		// reported, using the same per-case rules as
								     		// SSLBindings.
								     		switch (compareCase.intValue()) {
								     			case 1: // COMPARE_SAME_CLASS_TYPE
								     	 		     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								     		         break;
								     			case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									     	 		 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									     	 		 // Right's own interface is checked for data first,
									     	 		 // and only if it has none does the interface walk
									     	 		 // below run.
									     	 		 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									     	 		 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                     compareRight.setOriginalObject((ModelObject)right);
										     		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								         			 if (diff) {
								         			 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
								         			 }
								         			 else {
									         			 // case where check all the right super interface class type against the left class type
									         			 //   to find a match	
                    			     		Class sClass = rightActualClass;
                    			     		logger.trace("sClass name: " + sClass.getName());
                    			     		Class rootCls = Class.forName(leftActualClass.getName());
                    			     		Class supers[];
                    			     		boolean ctd = true;
                    			     		cd:
                    			     	     
                    			     		while (ctd) {
                    				     		// Each pass scans one level of interfaces; the last
                    				     		// one scanned becomes the starting point of the next
                    				     		// pass.
                    				     		supers = sClass.getInterfaces();
                    				     		for (int i=0; i<supers.length; i++) {
                    				     		        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    				     		        
                    				     		        if (supers[i].getName().equals(rootCls.getName())) {
                    				     		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break cd;
                    				     		        }
                    				     		        
                    				     		        sClass = supers[i];
                    				     		        // Interfaces not assignable to the root are skipped
                    				     		        // unless they are the last at this level, which ends
                    				     		        // the walk.
                    				     		        if (!rootCls.isAssignableFrom(sClass)) {
                    				     		        	// no reln, go up the sClass or break this loop to check the other interface of the object
                    				     		        	if (i == (supers.length -1)) {
                    				     		        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    				     		        		ctd = false;
					     			        				break cd;
                    				     		        	}
                    				     		        }
                    				     		        else{
                    				     		        	// found, get ICompare instance for this interface
                    				     		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                        // diff decides whether the walk records the class
                                                                        // mismatch and stops.
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    				     		        }
                    				     		        
                    						     		        if (diff) {
                    						     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                    						     		            ctd = false;
					     	                        				break cd;
                    						     		        }
                    					     		    }
                    			     			} // end while
	    							}
	    							break;

	                    		case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
	                    			 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									 // Left's own interface is checked first, mirroring the
									 // right-side check of the previous case.
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         compareLeft.setOriginalObject((ModelObject)left);

			                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								     }
								     else {
									    Class sClass = leftActualClass;
									    logger.trace("sClass name: " + sClass.getName());
									    Class rootCls = Class.forName(rightActualClass.getName());
									    Class supers[];
									    boolean ctd = true;
									    cd:
									     
									    while (ctd) {
											// Climbs left's interfaces toward right's type one
											// level per pass.
											supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
											        logger.trace("supers[" + i + "] name: " + supers[i].getName());
											        
											        if (supers[i].getName().equals(rootCls.getName())) {
											                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
								                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								                            ctd = false;
								                            break cd;
											        }
											        
											        sClass = supers[i];
											        if (!rootCls.isAssignableFrom(sClass)) {
											        	// no reln, go up the sClass or break this loop to check the other interface of the object
											        	if (i == (supers.length -1)) {
											        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											        		ctd = false;
											        		break cd;
											        	}
											        }
											        else{
											        	// found, get ICompare instance for this interface
											        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                                        compareLeft.setOriginalObject((ModelObject)left);
				                                                        // Left data found under an intermediate interface
				                                                        // makes the mismatch reportable.
				                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											        }
											        
									     		        if (diff) {
									     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
									     		            ctd = false;
							     	                        break cd;
									     		        }
							     		    }
										} // end while
		    						}
		    						break;
	
							    case 4: // COMPARE_SIBLING_CLASS_TYPE
							         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									 // Sibling types: the first side found to carry data under its
									 // own interface records the class mismatch.
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         compareLeft.setOriginalObject((ModelObject)left);
			                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								        break;
								     }
								     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								     compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                         compareRight.setOriginalObject((ModelObject)right);
			                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								        break;
								     }
								     // Neither side has data of its own, so only a warning is
								     // logged.
								     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
							                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             break;

						        case 5: // COMPARE_NULL_CLASS_TYPE
						             logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						             break;

						        case 6: // COMPARE_NOT_RELATED_TYPE
						             logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
						                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             break;

						        default:
						             break;
							 } //case
							  }

                          // Every similar pair is consumed here, even when no entry was recorded
                          // for it.
                          logger.debug("(unencryptedOrTLSBindingssimilar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
	                      leftList.remove(left);
                          logger.debug("removing right: " + right);
	                      rightList.remove(right);
					      matchFound = true;
	                      break;
			            }
				// A left binding with no partner becomes a left-only entry.
				if (!matchFound) {
					compareLeft = new BindAddressCompare((BindAddress)left);
			        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = unencryptedOrTLSBindings, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			        }
			        
			        logger.debug("(unencryptedOrTLSBindings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			        // Right bindings never paired become right-only entries.
			        for (int ri=rightList.size()-1; ri>=0; ri--) {
			            compareRight = new BindAddressCompare((BindAddress) rightList.get(ri));
			            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = unencryptedOrTLSBindings, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
			    }
		
		}
		catch (Exception ex) {
			// A failure stops the rest of the matching, and entries already gathered are kept.
			logger.error(ex.toString(), ex);
		}

		// Attached under "unencryptedOrTLSBindings" only when some difference was found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("unencryptedOrTLSBindings", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for unencryptedOrTLSBindings" + "(" + BindAddressCompare.class.getName() + ")" + " exec time: " + (endtime-starttime));
    }
   
   /** compare x509CertificateName attributes.
     */
    void compareAttribute_x509CertificateName(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Certificate name compared like the other string-like attributes: presence from the
			// has flag, then equals on the values.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasX509CertificateName()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getX509CertificateName();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasX509CertificateName()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getX509CertificateName();
						logger.debug("right=" + mr);
					}

					// Example: left "cn1" against right "cn2" records ("cn1", "cn2"); matching
					// names record nothing.
					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("x509CertificateName", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("x509CertificateName", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = x509CertificateName");
						 		results.addNestedResults("x509CertificateName", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare orgEntity attributes.
     */
    void compareAttribute_orgEntity(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Single referenced model object rather than a primitive; differences are recorded as
			// nested ObjectCompareResults.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasOrgEntity()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getOrgEntity();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasOrgEntity()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getOrgEntity();
						logger.debug("right=" + mr);
					}

					// Only right references an entity, so the entry carries a null left side.
					if ((ml == null) && (mr != null)) {
						 logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = orgEntity");
						 results.addNestedResults("orgEntity", new ObjectCompareResults(null, (ModelObject)mr));
				    }
					else if ((ml != null) && (mr == null)) {
						 logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = orgEntity");
						 results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)ml, null));
				    }
					else if (((ml != null) || (mr != null)) && !CompareUtil.isSameObject((ModelObject)ml, (ModelObject)mr)) {
					      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(ml);
					      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(mr);
					      // OrganizationalEntity is the base type used to choose the compare
					      // class; the first key of the map gives the relationship case.
					      Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					      Set keys = compareClassInfo.keySet();
					      Iterator iter = keys.iterator();
					      Integer compareCase = (Integer) iter.next();
					      String compareClassName = (String)compareClassInfo.get(compareCase);

					      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					      // Both references are wrapped by the same compare class so that the
					      // compare below uses one rule set for both sides.
					      ICompare compareLeft  = (ICompare) Class.forName(compareClassName).newInstance();
					      compareLeft.setOriginalObject((ModelObject)ml);
					      ICompare compareRight  = (ICompare) Class.forName(compareClassName).newInstance();
					      compareRight.setOriginalObject((ModelObject)mr);
					         
					      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					         
                          logger.debug("****** calling compareObject for attribute orgEntity");
                          // Recursive compare that shares refMap, so an entity pair already
                          // compared in this run returns at once.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // Value differences go under "orgEntity" directly; an empty result drops
                          // into the class-type check below.
                          if (!r.isEmpty()) {
                                 results.addNestedResults("orgEntity", r);
                          }
                          else {
					     		// case where object value is the same but different object class type.  
					     		//    Need to find out all the interface relationship between the two (left and right)
					     		
					     		boolean diff = false;
					     		String leftCompareClassName = null;
					     		String rightCompareClassName = null;
					     		
					     		// The same case rules as the array attributes, except that any
					     		// class-type finding is filed under "orgEntity" in the parent
					     		// results instead of an array entry.
					     		switch (compareCase.intValue()) {
					     			case 1: // COMPARE_SAME_CLASS_TYPE
					     	 		     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					     		         break;
					     			case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						     	 		 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						     	 		 // Left's type is the general one, so right's own
						     	 		 // interface is checked for data first.
						     	 		 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						     	 		 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)mr);
								     		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
						         			 if (diff) {
						         			 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
						         			 }
						         			 else {
							         			 // case where check all the right super interface class type against the left class type
							         			 //   to find a match	
					    			     		Class sClass = rightActualClass;
					    			     		// With no data on right's own interface, the walk
					    			     		// climbs right's interfaces toward left's type.
					    			     		logger.trace("sClass name: " + sClass.getName());
					    			     		Class rootCls = Class.forName(leftActualClass.getName());
					    			     		Class supers[];
					    			     		boolean ctd = true;
					    			     		cd:
					    			     	     
					    			     		while (ctd) {
					    				     		supers = sClass.getInterfaces();
					    				     		for (int i=0; i<supers.length; i++) {
					    				     		        logger.trace("supers[" + i + "] name: " + supers[i].getName());
					    				     		        
					    				     		        if (supers[i].getName().equals(rootCls.getName())) {
					    				     		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
										                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										                            ctd = false;
										                            break cd;
					    				     		        }
					    				     		        
					    				     		        sClass = supers[i];
					    				     		        // An interface not below left's type is passed over,
					    				     		        // or ends the walk if it is the last at this level.
					    				     		        if (!rootCls.isAssignableFrom(sClass)) {
					    				     		        	// no reln, go up the sClass or break this loop to check the other interface of the object
					    				     		        	if (i == (supers.length -1)) {
					    				     		        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					    				     		        		ctd = false;
						     			        				break cd;
					    				     		        	}
					    				     		        }
					    				     		        else{
					    				     		        	// found, get ICompare instance for this interface
					    				     		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					                                                                compareRight.setOriginalObject((ModelObject)mr);
					                                                                // Right data under an intermediate interface makes
					                                                                // the class mismatch reportable.
					                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    				     		        }
					    				     		        
					    						     		        // On a positive check the mismatch is filed under
					    						     		        // "orgEntity" and the walk ends.
					    						     		        if (diff) {
					    						     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                                                                results.addNestedResults("orgEntity", r);
					    						     		            ctd = false;
				    					     	                        break cd;
					    						     		        }
					    					     		    }
					    			     			} // end while	
								}
								break;

					    		case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
					    			 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									 // Right's type is the general one, so left's own interface is
									 // checked for data first.
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                 				 compareLeft.setOriginalObject((ModelObject)ml);

			                         			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								     			if (diff) {
								        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        			results.addNestedResults("orgEntity", r);
								     			}
							     				else {
				    					    		Class sClass = leftActualClass;
				    					    		logger.trace("sClass name: " + sClass.getName());
				    					    		// The root for this walk is right's interface,
				    					    		// loaded by name.
				    					    		Class rootCls = Class.forName(rightActualClass.getName());
				    					    		Class supers[];
				    					    		boolean ctd = true;
				    					    		cd:
				    					    	     
				    					    		while (ctd) {
				    								supers = sClass.getInterfaces();
				    								for (int i=0; i<supers.length; i++) {
				    								        logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    								        
				    								        if (supers[i].getName().equals(rootCls.getName())) {
				    								                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
				        								                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				        								                            ctd = false;
				        								                            break cd;
				    								        }
				    								        
				    								        sClass = supers[i];
				    								        if (!rootCls.isAssignableFrom(sClass)) {
				    								        	// no reln, go up the sClass or break this loop to check the other interface of the object
				    								        	if (i == (supers.length -1)) {
				    								        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    								        		ctd = false;
				    								        		break cd;
				    								        	}
				    								        }
				    								        else{
				    								        	// found, get ICompare instance for this interface
				    								        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                     							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                     							compareLeft.setOriginalObject((ModelObject)ml);
				                     							// Left data under an intermediate interface makes
				                     							// the mismatch reportable.
				                     							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    								        }
				    								        
				    						     		        if (diff) {
				    						     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    						     		            results.addNestedResults("orgEntity", r);
				    						     		            ctd = false;
				    					     	                        break cd;
				    						     		        }
				    					     		    }
				    									} // end while
				    								        }
		    								break;
	
					    		case 4: // COMPARE_SIBLING_CLASS_TYPE
					        			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types: left is checked first, then right; the first side
								// with data files the class mismatch under "orgEntity".
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         	compareLeft.setOriginalObject((ModelObject)ml);
			                         	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        results.addNestedResults("orgEntity", r);
								        break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                         	compareRight.setOriginalObject((ModelObject)mr);
			                         	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        results.addNestedResults("orgEntity", r);
								        break;
								}
								// Neither side carries data of its own, so only a warning is
								// logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
							                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             		break;

						        	case 5: // COMPARE_NULL_CLASS_TYPE
						             	// Only logged; no entry is added.
						             	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						             	break;

						        	case 6: // COMPARE_NOT_RELATED_TYPE
						             	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
						                      	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             	break;

						        	default:
						             	break;
							 } //case
						} 
		
					}
				    
			}
			catch (Exception ex) {
				// Any failure while resolving or comparing the entity drops only the orgEntity
				// entry.
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare oslcChangeRegistrationTime attributes.
     */
    void compareAttribute_oslcChangeRegistrationTime(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Long attribute, present or absent by its has flag.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasOslcChangeRegistrationTime();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
					
					
					// Example: both set to 100 records nothing; 100 against 200 records (100,
					// 200); set on the left only records (100, null).
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null ,Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getOslcChangeRegistrationTime() )));
						 else if (ml && !mr) results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)getOriginalObject()).getOslcChangeRegistrationTime() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeProtocol)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = oslcChangeRegistrationTime");
						 	 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getOslcChangeRegistrationTime() ),Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getOslcChangeRegistrationTime() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare oslcRegistrationTime attributes.
     */
    void compareAttribute_oslcRegistrationTime(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Long attribute with the same has-flag rule.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasOslcRegistrationTime();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasOslcRegistrationTime();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null ,Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getOslcRegistrationTime() )));
						 else if (ml && !mr) results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)getOriginalObject()).getOslcRegistrationTime() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getOslcRegistrationTime() != ((ExchangeProtocol)obj.getOriginalObject()).getOslcRegistrationTime()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = oslcRegistrationTime");
						 	 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getOslcRegistrationTime() ),Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getOslcRegistrationTime() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare serviceInstances attributes.
     */
    void compareAttribute_serviceInstances(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed time logged after the serviceInstances array is processed.
		long starttime = System.currentTimeMillis();

		// Entries for this array collect here and are attached under "serviceInstances" only if
		// any exist.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;

		// An unset or unreadable side stays null and is handled like an empty array.
		try {
			if (((ExchangeProtocol)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ExchangeProtocol)getOriginalObject()).getServiceInstances();
			}
			if (((ExchangeProtocol)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ExchangeProtocol)obj.getOriginalObject()).getServiceInstances();
			}
			
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and empty arrays count alike; matching only runs when both sides hold
			// instances.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			    // compare equal no diff
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
			        // Left has none, so every right instance is wrapped in ServiceInstanceCompare
			        // and recorded as right-only.
			        for (int ri=0; ri<rightArray.length; ri++) {
			            Object right = rightArray[ri];
						compareRight = new ServiceInstanceCompare((ServiceInstance)right);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = serviceInstances, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			        // Right has none, so every left instance is recorded as left-only.
			        for (int li=0; li<leftArray.length; li++) {
			            Object left = leftArray[li];
					    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = serviceInstances, right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			        }
			}
			else {
			        boolean matchFound = false;
			    
			        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			        // The lists shrink as pairs are consumed.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        
			        // for each left element, drop an identical right element; otherwise compare it with
			        //   the first similar right element (in type/in key attr) and drop both.

			    for (int li=leftList.size()-1; li>=0; li--) {
			        matchFound = false;
			        Object left = leftList.get(li);
				    // Left's model interface is computed once for all right candidates.
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			            for (int ri=rightList.size()-1; ri>=0; ri--) {
			                  Object right = rightList.get(ri);
			                  
							  // Identical instances are dropped from both lists with no entry.
							  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							     // remove both elements and go to the next left one
			                     leftList.remove(left);
			                     rightList.remove(right);
							     matchFound = true;
			                     break;
			                  }

			                  logger.trace("(serviceInstancessame object NOT found.");
							  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							  // ServiceInstance is the base type here; the first key of the map
							  // gives the relationship case and its value the compare class.
							  Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							  Set keys = compareClassInfo.keySet();
							  Iterator iter = keys.iterator();
							  // An empty map makes next() throw, which the outer catch logs and
							  // which stops the rest of the matching.
							  Integer compareCase = (Integer) iter.next();
							  String compareClassName = (String)compareClassInfo.get(compareCase);
							          
							  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							  compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			                  compareLeft.setOriginalObject((ModelObject)left);
			                  compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			                  compareRight.setOriginalObject((ModelObject)right);
			                         
			                  logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			                         
			                  // A candidate the compare class does not judge similar is skipped,
			                  // and the next right instance is tried.
			                  if (!compareLeft.similarObject(compareRight)) {
			                      continue;
			                  }

			                  logger.debug("****** calling compareObject for attribute " + "serviceInstances");
			                  // Recursive compare of a similar pair, sharing refMap with the rest
			                  // of this run.
			                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			                  if (!r.isEmpty()) {
				                  arrayCmp.addNestedResultsMatch(r);
							  }
							  else {
								     		// case where object value is the same but different object class type.  
								     		//    Need to find out all the interface relationship between the two (left and right)
								     		
								     		boolean diff = false;
								     		String leftCompareClassName = null;
								     		String rightCompareClassName = null;
								     		
								     		// Runs only when the pair is equal in value; each case
								     		// applies the class-type rules described for
								     		// SSLBindings.
								     		switch (compareCase.intValue()) {
								     			case 1: // COMPARE_SAME_CLASS_TYPE
								     	 		     logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								     		         break;
								     			case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									     	 		 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									     	 		 // Right's own interface is checked for data before
									     	 		 // any climbing.
									     	 		 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									     	 		 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                     compareRight.setOriginalObject((ModelObject)right);
										     		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								         			 if (diff) {
								         			 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
								         			 }
								         			 else {
									         			 // case where check all the right super interface class type against the left class type
									         			 //   to find a match	
                    			     		Class sClass = rightActualClass;
                    			     		logger.trace("sClass name: " + sClass.getName());
                    			     		Class rootCls = Class.forName(leftActualClass.getName());
                    			     		Class supers[];
                    			     		boolean ctd = true;
                    			     		cd:
                    			     	     
                    			     		while (ctd) {
                    				     		// One level of right's interfaces per pass; the last
                    				     		// one scanned starts the next pass.
                    				     		supers = sClass.getInterfaces();
                    				     		for (int i=0; i<supers.length; i++) {
                    				     		        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    				     		        
                    				     		        if (supers[i].getName().equals(rootCls.getName())) {
                    				     		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break cd;
                    				     		        }
                    				     		        
                    				     		        sClass = supers[i];
                    				     		        if (!rootCls.isAssignableFrom(sClass)) {
                    				     		        	// no reln, go up the sClass or break this loop to check the other interface of the object
                    				     		        	if (i == (supers.length -1)) {
                    				     		        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    				     		        		ctd = false;
					     			        				break cd;
                    				     		        	}
                    				     		        }
                    				     		        else{
                    				     		        	// found, get ICompare instance for this interface
                    				     		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                        // Data under an intermediate interface makes the
                                                                        // class mismatch reportable.
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    				     		        }
                    				     		        
                    						     		        if (diff) {
                    						     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                    						     		            ctd = false;
					     	                        				break cd;
                    						     		        }
                    					     		    }
                    			     			} // end while
	    							}
	    							break;

	                    		case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
	                    			 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									 // Left's own interface is checked for data before any
									 // climbing.
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         compareLeft.setOriginalObject((ModelObject)left);

			                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  // if subclass has any data
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								     }
								     else {
									    Class sClass = leftActualClass;
									    logger.trace("sClass name: " + sClass.getName());
									    Class rootCls = Class.forName(rightActualClass.getName());
									    Class supers[];
									    boolean ctd = true;
									    cd:
									     
									    while (ctd) {
											// One level of left's interfaces per pass toward
											// right's type.
											supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
											        logger.trace("supers[" + i + "] name: " + supers[i].getName());
											        
											        if (supers[i].getName().equals(rootCls.getName())) {
											                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
								                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								                            ctd = false;
								                            break cd;
											        }
											        
											        sClass = supers[i];
											        if (!rootCls.isAssignableFrom(sClass)) {
											        	// no reln, go up the sClass or break this loop to check the other interface of the object
											        	if (i == (supers.length -1)) {
											        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											        		ctd = false;
											        		break cd;
											        	}
											        }
											        else{
											        	// found, get ICompare instance for this interface
											        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                                        compareLeft.setOriginalObject((ModelObject)left);
				                                                        // Data under an intermediate interface makes the
				                                                        // class mismatch reportable.
				                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											        }
											        
									     		        if (diff) {
									     		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
									     		            ctd = false;
							     	                        break cd;
									     		        }
							     		    }
										} // end while
		    						}
		    						break;
	
							    case 4: // COMPARE_SIBLING_CLASS_TYPE
							         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									 // Sibling types: left is checked first, then right.
									 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                         compareLeft.setOriginalObject((ModelObject)left);
			                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								        break;
								     }
								     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								     compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                         compareRight.setOriginalObject((ModelObject)right);
			                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								     if (diff) {
								        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
								        break;
								     }
								     // Neither sibling has data of its own, so only a warning is
								     // logged.
								     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
							                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             break;

						        case 5: // COMPARE_NULL_CLASS_TYPE
						             logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						             break;

						        case 6: // COMPARE_NOT_RELATED_TYPE
						             logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
						                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						             break;

						        default:
						             break;
							 } //case
							  }

                          // Similar pairs are always consumed, with or without an entry.
                          logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
	                      leftList.remove(left);
                          logger.debug("removing right: " + right);
	                      rightList.remove(right);
					      matchFound = true;
	                      break;
			            }
				// A left instance with no partner becomes a left-only entry.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
			        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			        }
			        
			        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			        // Right instances never paired become right-only entries.
			        for (int ri=rightList.size()-1; ri>=0; ri--) {
			            compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
			            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = serviceInstances, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
			    }
		
		}
		catch (Exception ex) {
			// A failure stops the rest of the matching, and entries already gathered are kept.
			logger.error(ex.toString(), ex);
		}

		// Attached under "serviceInstances" only when some difference was found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" + "(" + ServiceInstanceCompare.class.getName() + ")" + " exec time: " + (endtime-starttime));
    }
   
   /** compare XA attributes.
     */
    void compareAttribute_XA(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Presence is judged by the has flags; an object with its flag set still counts as
			// present even if its value is null.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasXA();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasXA();
					
					
					if ((ml != false) || (mr != false)) {
						 // XA values are compared by their stored text, not by reference;
						 // null is a possible value, as hasNotNullAttr checks.
						 if (!ml && mr) results.addNestedResults("XA", new PrimitiveCompareResults(null ,( ((ExchangeProtocol)obj.getOriginalObject()).getXA() )));
						 else if (ml && !mr) results.addNestedResults("XA", new PrimitiveCompareResults(( ((ExchangeProtocol)getOriginalObject()).getXA() ) ,null));
						 else if (!String.valueOf(((ExchangeProtocol)this.getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeProtocol)obj.getOriginalObject()).getXA()))) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = XA");
						 	 results.addNestedResults("XA", new PrimitiveCompareResults(( ((ExchangeProtocol)this.getOriginalObject()).getXA() ),( ((ExchangeProtocol)obj.getOriginalObject()).getXA() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare XD attributes.
     */
    void compareAttribute_XD(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Same text-based rule as XA: values are compared through String.valueOf once both has
			// flags are true.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasXD();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasXD();
					
					
					// One side unset records the other side's raw value opposite null, without
					// converting it to text.
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("XD", new PrimitiveCompareResults(null ,( ((ExchangeProtocol)obj.getOriginalObject()).getXD() )));
						 else if (ml && !mr) results.addNestedResults("XD", new PrimitiveCompareResults(( ((ExchangeProtocol)getOriginalObject()).getXD() ) ,null));
						 else if (!String.valueOf(((ExchangeProtocol)this.getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeProtocol)obj.getOriginalObject()).getXD()))) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = XD");
						 	 results.addNestedResults("XD", new PrimitiveCompareResults(( ((ExchangeProtocol)this.getOriginalObject()).getXD() ),( ((ExchangeProtocol)obj.getOriginalObject()).getXD() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare addressScope attributes.
     */
    void compareAttribute_addressScope(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// addressScope uses the presence-then-equals rule of the other string-like attributes.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasAddressScope()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getAddressScope();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasAddressScope()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getAddressScope();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("addressScope", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("addressScope", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = addressScope");
						 		results.addNestedResults("addressScope", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare adminState attributes.
     */
    void compareAttribute_adminState(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Integer attribute compared by value once both sides set it.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasAdminState();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasAdminState();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("adminState", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getAdminState() )));
						 else if (ml && !mr) results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getAdminState() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getAdminState() != ((ExchangeProtocol)obj.getOriginalObject()).getAdminState()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = adminState");
						 	 results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getAdminState() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getAdminState() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare bidiFlag attributes.
     */
    void compareAttribute_bidiFlag(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Integer attribute; an unset side is reported opposite the other side's value.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasBidiFlag();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasBidiFlag();
					
					
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null ,Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getBidiFlag() )));
						 else if (ml && !mr) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)getOriginalObject()).getBidiFlag() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getBidiFlag() != ((ExchangeProtocol)obj.getOriginalObject()).getBidiFlag()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = bidiFlag");
						 	 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getBidiFlag() ),Integer.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getBidiFlag() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare bidiFormat attributes.
     */
    void compareAttribute_bidiFormat(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// bidiFormat follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasBidiFormat()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getBidiFormat();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasBidiFormat()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getBidiFormat();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = bidiFormat");
						 		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare cmdbSource attributes.
     */
    void compareAttribute_cmdbSource(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// cmdbSource follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasCmdbSource()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getCmdbSource();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasCmdbSource()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getCmdbSource();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = cmdbSource");
						 		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare createdBy attributes.
     */
    void compareAttribute_createdBy(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// No has flag is consulted here: createdBy is read directly on both sides, so only a
			// null getter result counts as absent.
			try {
				    Object ml = null;
					Object mr = null;
					ml = (Object)((ExchangeProtocol)getOriginalObject()).getCreatedBy();	
					logger.debug("left=" + ml);
					mr = (Object)((ExchangeProtocol)obj.getOriginalObject()).getCreatedBy();
					logger.debug("right=" + mr);	

					// Example: left "u1" and right null records ("u1", null); "u1" against "u1"
					// records nothing.
					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("createdBy", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("createdBy", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = createdBy");
						 		results.addNestedResults("createdBy", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare description attributes.
     */
    void compareAttribute_description(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// description follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasDescription()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getDescription();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasDescription()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getDescription();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("description", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("description", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = description");
						 		results.addNestedResults("description", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare hierarchyDomain attributes.
     */
    void compareAttribute_hierarchyDomain(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// hierarchyDomain follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasHierarchyDomain()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getHierarchyDomain();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasHierarchyDomain()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getHierarchyDomain();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = hierarchyDomain");
						 		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare hierarchyType attributes.
     */
    void compareAttribute_hierarchyType(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// hierarchyType follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasHierarchyType()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getHierarchyType();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasHierarchyType()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getHierarchyType();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("hierarchyType", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = hierarchyType");
						 		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare label attributes.
     */
    void compareAttribute_label(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// label follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasLabel()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getLabel();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasLabel()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getLabel();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("label", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("label", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = label");
						 		results.addNestedResults("label", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare lastModifiedBy attributes.
     */
    void compareAttribute_lastModifiedBy(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Like createdBy, read without a has check, so a null getter result is the only form
			// of absence.
			try {
				    Object ml = null;
					Object mr = null;
					ml = (Object)((ExchangeProtocol)getOriginalObject()).getLastModifiedBy();	
					logger.debug("left=" + ml);
					mr = (Object)((ExchangeProtocol)obj.getOriginalObject()).getLastModifiedBy();
					logger.debug("right=" + mr);	

					// Example: both null records nothing; null against "u2" records (null, "u2").
					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = lastModifiedBy");
						 		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** lastModifiedTime is not compared.
     */
    void compareAttribute_lastModifiedTime(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

   /** compare lastStoredTime attributes.
     */
    void compareAttribute_lastStoredTime(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// Long attribute compared by value when both sides set it.
			try {
					boolean ml = ((ExchangeProtocol)this.getOriginalObject()).hasLastStoredTime();
					boolean mr = ((ExchangeProtocol)obj.getOriginalObject()).hasLastStoredTime();
					
					
					// Example: stored on the left only records (left value, null); equal values
					// record nothing.
					if ((ml != false) || (mr != false)) {
						 if (!ml && mr) results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null ,Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getLastStoredTime() )));
						 else if (ml && !mr) results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)getOriginalObject()).getLastStoredTime() ) ,null));
						 else if (((ExchangeProtocol)this.getOriginalObject()).getLastStoredTime() != ((ExchangeProtocol)obj.getOriginalObject()).getLastStoredTime()) {
						 	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = lastStoredTime");
						 	 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf( ((ExchangeProtocol)this.getOriginalObject()).getLastStoredTime() ),Long.valueOf( ((ExchangeProtocol)obj.getOriginalObject()).getLastStoredTime() )));
						 }
					}
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare locationTag attributes.
     */
    void compareAttribute_locationTag(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// locationTag follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasLocationTag()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getLocationTag();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasLocationTag()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getLocationTag();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("locationTag", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("locationTag", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = locationTag");
						 		results.addNestedResults("locationTag", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
   /** compare sourceToken attributes.
     */
    void compareAttribute_sourceToken(ExchangeProtocolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
			// sourceToken follows the presence-then-equals rule.
			try {
				    Object ml = null;
					Object mr = null;
					if (((ExchangeProtocol)getOriginalObject()).hasSourceToken()) {
						ml = ((ExchangeProtocol)getOriginalObject()).getSourceToken();
						logger.debug("left=" + ml);
					}
					if (((ExchangeProtocol)obj.getOriginalObject()).hasSourceToken()) {
						mr = ((ExchangeProtocol)obj.getOriginalObject()).getSourceToken();
						logger.debug("right=" + mr);
					}

					if ((ml != null) || (mr != null)) {
						if ((ml == null))  results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, mr));
						else if ((mr == null)) results.addNestedResults("sourceToken", new PrimitiveCompareResults(ml, null));
						else{
							if (!ml.equals(mr)) {
							    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare - Diff = sourceToken");
						 		results.addNestedResults("sourceToken", new PrimitiveCompareResults(ml, mr));
							}
						}
				    }
				    
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    }
   
    /** compare Model Objects represented by the two compare objects.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        // Each top-level call starts with an empty map, so pairs compared in earlier calls are
        // never skipped.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     *  for recursive compare, refMap keeps track of which object has been compared already.  
     *    refMap = TwoDimensionalMap(left, right, value)
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Either side being null makes the interface lookups below fail outside any try, so
		// callers must pass compare objects that already hold their model objects.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        // Logging the guids is wrapped separately so a missing guid only costs the log line.
        try {
    	    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + 
             "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    }
    	catch(Exception e) {
    		logger.error(e.toString(), e);
    	}
        
        // check if these two objects have already compared
		if (refMap.get(this, o) != null) {
		    logger.debug("this " + this + " and o " + o + " have been compared already"); 
			return  new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
        // Called on both objects before any attribute is read; the values it returns are
        // discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registered before any attribute is compared, so recursive compares that reach this same
		// pair again stop at the check above.
		refMap.put(this, o, results);		

	    ExchangeProtocolCompare obj;
		try {
	        // A right side wrapped by a different compare class cannot be compared attribute by
	        // attribute and gets back the results object with no attribute entries, although the
	        // pair stays registered in refMap.
	        obj = (ExchangeProtocolCompare) o;
        }		
		catch (Exception ex) {
			return results;
		}
		
        // Each call adds at most one entry, keyed by its attribute name, to the shared results;
        // the order here is the order in which entries are added.
        compareAttribute_SSLBindings(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authenticatedConnectionTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_banner(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_loginType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxCommandSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxConnections(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxConnectionsFromSingleIP(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxConnectionsPerUser(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_preAuthenticatedConnectionTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_protocolName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_proxyTargetPort(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_unencryptedOrTLSBindings(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_x509CertificateName(obj, results, includeDynamic, includeDeep, refMap);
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
        // Its method has an empty body, so lastModifiedTime never produces an entry.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // The same object that was stored in refMap is returned, so any later lookup of this pair
        // in refMap sees everything recorded here.
        return results;
    }

    /**
     * Answers whether any attribute of the wrapped object holds data, stopping at the first one
     * found; the class-type checks in the element-matching code call it to decide whether a more
     * specific type is worth reporting.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;

        getOriginalObject();

	    // Logging casts the wrapped object; a non-ExchangeProtocol original throws
	    // ClassCastException here, outside the try below.
	    logger.trace("hasNotNullAttr() - this original object: " + (ExchangeProtocol)getOriginalObject());
			
		try {    

			// check if a BindAddress array object is not empty

			if (((ExchangeProtocol)getOriginalObject()).hasSSLBindings()) {
				logger.trace("SSLBindings=" + ((ExchangeProtocol)getOriginalObject()).getSSLBindings());
				logger.trace("SSLBindings array length=" + (((ExchangeProtocol)getOriginalObject()).getSSLBindings() == null ? null : ((ExchangeProtocol)getOriginalObject()).getSSLBindings().length));
				if (((ExchangeProtocol)getOriginalObject()).getSSLBindings() != null && ((ExchangeProtocol)getOriginalObject()).getSSLBindings().length != 0) {
				    foundNotNullAttr = true;
				    logger.trace("SSLBindings is not null");
				    return foundNotNullAttr;
				}
			}			
			// Primitive attributes count as soon as their has flag is true, whatever the value,
			// for example a stored 0.
			if (((ExchangeProtocol)getOriginalObject()).hasAuthenticatedConnectionTimeout()) {
				logger.trace("authenticatedConnectionTimeout=" + ((ExchangeProtocol)getOriginalObject()).getAuthenticatedConnectionTimeout());
				foundNotNullAttr = true;
				logger.trace("authenticatedConnectionTimeout is not null");
				return foundNotNullAttr;
			}			
			// Object-valued attributes need both the has flag and a non-null value.
			if (((ExchangeProtocol)getOriginalObject()).hasBanner()) {
				logger.trace("banner=" + ((ExchangeProtocol)getOriginalObject()).getBanner());
				if (((ExchangeProtocol)getOriginalObject()).getBanner() != null) {
				    foundNotNullAttr = true;
				    logger.trace("banner is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName=" + ((ExchangeProtocol)getOriginalObject()).getDistinguishedName());
				if (((ExchangeProtocol)getOriginalObject()).getDistinguishedName() != null) {
				    foundNotNullAttr = true;
				    logger.trace("distinguishedName is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasLoginType()) {
				logger.trace("loginType=" + ((ExchangeProtocol)getOriginalObject()).getLoginType());
				foundNotNullAttr = true;
				logger.trace("loginType is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasMaxCommandSize()) {
				logger.trace("maxCommandSize=" + ((ExchangeProtocol)getOriginalObject()).getMaxCommandSize());
				foundNotNullAttr = true;
				logger.trace("maxCommandSize is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasMaxConnections()) {
				logger.trace("maxConnections=" + ((ExchangeProtocol)getOriginalObject()).getMaxConnections());
				foundNotNullAttr = true;
				logger.trace("maxConnections is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasMaxConnectionsFromSingleIP()) {
				logger.trace("maxConnectionsFromSingleIP=" + ((ExchangeProtocol)getOriginalObject()).getMaxConnectionsFromSingleIP());
				foundNotNullAttr = true;
				logger.trace("maxConnectionsFromSingleIP is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasMaxConnectionsPerUser()) {
				logger.trace("maxConnectionsPerUser=" + ((ExchangeProtocol)getOriginalObject()).getMaxConnectionsPerUser());
				foundNotNullAttr = true;
				logger.trace("maxConnectionsPerUser is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasPreAuthenticatedConnectionTimeout()) {
				logger.trace("preAuthenticatedConnectionTimeout=" + ((ExchangeProtocol)getOriginalObject()).getPreAuthenticatedConnectionTimeout());
				foundNotNullAttr = true;
				logger.trace("preAuthenticatedConnectionTimeout is not null");
				return foundNotNullAttr;
			}			
			// Example: protocolName present but null does not count, and the scan moves on to
			// proxyTargetPort.
			if (((ExchangeProtocol)getOriginalObject()).hasProtocolName()) {
				logger.trace("protocolName=" + ((ExchangeProtocol)getOriginalObject()).getProtocolName());
				if (((ExchangeProtocol)getOriginalObject()).getProtocolName() != null) {
				    foundNotNullAttr = true;
				    logger.trace("protocolName is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasProxyTargetPort()) {
				logger.trace("proxyTargetPort=" + ((ExchangeProtocol)getOriginalObject()).getProxyTargetPort());
				foundNotNullAttr = true;
				logger.trace("proxyTargetPort is not null");
				return foundNotNullAttr;
			}			
			// Same non-empty rule as SSLBindings, applied to unencryptedOrTLSBindings.
			if (((ExchangeProtocol)getOriginalObject()).hasUnencryptedOrTLSBindings()) {
				logger.trace("unencryptedOrTLSBindings=" + ((ExchangeProtocol)getOriginalObject()).getUnencryptedOrTLSBindings());
				logger.trace("unencryptedOrTLSBindings array length=" + (((ExchangeProtocol)getOriginalObject()).getUnencryptedOrTLSBindings() == null ? null : ((ExchangeProtocol)getOriginalObject()).getUnencryptedOrTLSBindings().length));
				if (((ExchangeProtocol)getOriginalObject()).getUnencryptedOrTLSBindings() != null && ((ExchangeProtocol)getOriginalObject()).getUnencryptedOrTLSBindings().length != 0) {
				    foundNotNullAttr = true;
				    logger.trace("unencryptedOrTLSBindings is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasX509CertificateName()) {
				logger.trace("x509CertificateName=" + ((ExchangeProtocol)getOriginalObject()).getX509CertificateName());
				if (((ExchangeProtocol)getOriginalObject()).getX509CertificateName() != null) {
				    foundNotNullAttr = true;
				    logger.trace("x509CertificateName is not null");
				    return foundNotNullAttr;
				}
			}			
			// A referenced orgEntity counts as data without any look inside it.
			if (((ExchangeProtocol)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ExchangeProtocol)getOriginalObject()).getOrgEntity());
				if (((ExchangeProtocol)getOriginalObject()).getOrgEntity() != null) {
				    foundNotNullAttr = true;
				    logger.trace("orgEntity is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ExchangeProtocol)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ExchangeProtocol)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}			

			// check if a ServiceInstance array object is not empty

			if (((ExchangeProtocol)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ExchangeProtocol)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ExchangeProtocol)getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeProtocol)getOriginalObject()).getServiceInstances().length));
				if (((ExchangeProtocol)getOriginalObject()).getServiceInstances() != null && ((ExchangeProtocol)getOriginalObject()).getServiceInstances().length != 0) {
				    foundNotNullAttr = true;
				    logger.trace("serviceInstances is not null");
				    return foundNotNullAttr;
				}
			}			
			// XA and XD need a non-null value as well as the has flag.
			if (((ExchangeProtocol)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ExchangeProtocol)getOriginalObject()).getXA());
				if (((ExchangeProtocol)getOriginalObject()).getXA() != null) {
				    foundNotNullAttr = true;
				    logger.trace("XA is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ExchangeProtocol)getOriginalObject()).getXD());
				if (((ExchangeProtocol)getOriginalObject()).getXD() != null) {
				    foundNotNullAttr = true;
				    logger.trace("XD is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ExchangeProtocol)getOriginalObject()).getAddressScope());
				if (((ExchangeProtocol)getOriginalObject()).getAddressScope() != null) {
				    foundNotNullAttr = true;
				    logger.trace("addressScope is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ExchangeProtocol)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ExchangeProtocol)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ExchangeProtocol)getOriginalObject()).getBidiFormat());
				if (((ExchangeProtocol)getOriginalObject()).getBidiFormat() != null) {
				    foundNotNullAttr = true;
				    logger.trace("bidiFormat is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ExchangeProtocol)getOriginalObject()).getCmdbSource());
				if (((ExchangeProtocol)getOriginalObject()).getCmdbSource() != null) {
				    foundNotNullAttr = true;
				    logger.trace("cmdbSource is not null");
				    return foundNotNullAttr;
				}
			}			
				// createdBy has no has-flag guard, so any non-null value counts.
				logger.trace("createdBy=" + ((ExchangeProtocol)getOriginalObject()).getCreatedBy());
				if (((ExchangeProtocol)getOriginalObject()).getCreatedBy() != null) {
				    foundNotNullAttr = true;
				    logger.trace("createdBy is not null");
				    return foundNotNullAttr;
				}
			if (((ExchangeProtocol)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ExchangeProtocol)getOriginalObject()).getDescription());
				if (((ExchangeProtocol)getOriginalObject()).getDescription() != null) {
				    foundNotNullAttr = true;
				    logger.trace("description is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ExchangeProtocol)getOriginalObject()).getHierarchyDomain());
				if (((ExchangeProtocol)getOriginalObject()).getHierarchyDomain() != null) {
				    foundNotNullAttr = true;
				    logger.trace("hierarchyDomain is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ExchangeProtocol)getOriginalObject()).getHierarchyType());
				if (((ExchangeProtocol)getOriginalObject()).getHierarchyType() != null) {
				    foundNotNullAttr = true;
				    logger.trace("hierarchyType is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ExchangeProtocol)getOriginalObject()).getLabel());
				if (((ExchangeProtocol)getOriginalObject()).getLabel() != null) {
				    foundNotNullAttr = true;
				    logger.trace("label is not null");
				    return foundNotNullAttr;
				}
			}			
				// lastModifiedBy, like createdBy, is checked by value alone; lastModifiedTime is
				// not checked at all, matching its empty compare method.
				logger.trace("lastModifiedBy=" + ((ExchangeProtocol)getOriginalObject()).getLastModifiedBy());
				if (((ExchangeProtocol)getOriginalObject()).getLastModifiedBy() != null) {
				    foundNotNullAttr = true;
				    logger.trace("lastModifiedBy is not null");
				    return foundNotNullAttr;
				}

			if (((ExchangeProtocol)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ExchangeProtocol)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ExchangeProtocol)getOriginalObject()).getLocationTag());
				if (((ExchangeProtocol)getOriginalObject()).getLocationTag() != null) {
				    foundNotNullAttr = true;
				    logger.trace("locationTag is not null");
				    return foundNotNullAttr;
				}
			}			
			if (((ExchangeProtocol)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ExchangeProtocol)getOriginalObject()).getSourceToken());
				if (((ExchangeProtocol)getOriginalObject()).getSourceToken() != null) {
				    foundNotNullAttr = true;
				    logger.trace("sourceToken is not null");
				    return foundNotNullAttr;
				}
			}			
	    }	
        catch (Exception ex) {
            // A failure part way through the scan is logged and the method falls through to return
            // false, because every true result has already returned earlier.
            logger.error(ex.toString(), ex);
        }

        // Reached with false when no attribute holds data, or after a caught exception.
        return foundNotNullAttr;
    }
   
// ----------------------  END standard comparison code
   
}
