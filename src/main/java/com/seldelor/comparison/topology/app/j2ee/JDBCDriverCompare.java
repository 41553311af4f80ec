package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JDBCDriverCompare extends J2EEResourceCompare {

	// require instance of logger
	private static Logger logger = LogFactory.getLogger(JDBCDriverCompare.class);
    private JDBCDriver originalObject = null;

	public JDBCDriverCompare(JDBCDriver originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The no-argument constructor is used by reflective creation. The original object must then be
	 * supplied through setOriginalObject before any comparison.
	 */
	public JDBCDriverCompare(){}

    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject that is not a JDBCDriver fails this cast with a ClassCastException.
        this.originalObject = (JDBCDriver) mo;
    }

    public ModelObject getOriginalObject ()
    {
        return originalObject;
    }

	/**
	 * override super.equals, return true only
	 * when o is an ICompare whose original object
	 * has the same guid as this object's original object
	 */
	public boolean equals(Object o) {
		// Equality is by the guid of the wrapped model objects, not by identity of the wrappers.
		// Any failure (o not an ICompare, a null original object, a null guid) yields false
		// instead of an exception.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * return this object guid's hashcode
	 * consistent with equals method 
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, so equal wrappers land in the same bucket. If
		// there is no original object or guid, it falls back to the identity hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName()
			+ " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// compare object functions

	/**
	 *  boolean similarObject(ICompare obj)
	 *	determine if this object is similar to obj
	 */
	 public boolean similarObject(ICompare obj) {
		 if (obj == null) {
			 return false;
		 }
		 try {
			 logger.debug("similarObject called for : "
					 + this.getOriginalObject().getGuid()
					 + " and "
					 + obj.getOriginalObject().getGuid() );
		 } catch (Exception e) {logger.error(e.toString(),e);}
		 // Two drivers are similar only if both have a name and the names are equal. A missing
		 // name on either side makes them not similar.
		 boolean notSimilar = false;
		 // compare each defined, required attribute in order
		 // 1st attr : name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// An exception in this block is logged and sets notSimilar, so the
				// method then returns false.
				if (((JDBCDriver)this.getOriginalObject()).hasName()) {
					left = ((JDBCDriver)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((JDBCDriver)obj.getOriginalObject()).hasName()) {
					right = ((JDBCDriver)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {logger.error(e.toString(),e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		// if at this point the 2 objects have not been determined to be "not similar"
		// according to our defining attributes, then they are similar
		if (!notSimilar) {	
			return true;
		}
		return false;
	}
	
	// attribute comparison functions
	// attribute could be one of 5 types:
	// (1) primitive or array of primitive
	// (2) ModelObject
	// (3) Array of ModelObject 
	// (4) Link (indirect reference)
	// (5) Links (indirect reference)
	// Appropriate functions to compare attrs are provided in class CompareUtil

	void compareAttribute_classPath (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((JDBCDriver)this.getOriginalObject()).hasClassPath()) {
				left = ((JDBCDriver)this.getOriginalObject()).getClassPath();
				logger.debug("left="+left);
			}
			if (((JDBCDriver)obj.getOriginalObject()).hasClassPath()) {
				right = ((JDBCDriver)obj.getOriginalObject()).getClassPath();
				logger.debug("right="+right);
			}
			// There are three outcomes. Unset on both sides records nothing. Set on one side
			// records null for the other side. Set on both sides records the pair only when the
			// values differ under equals.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("classPath",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {
					results.addNestedResults("classPath",
						new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					// diff found
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = classPath");
					results.addNestedResults("classPath",new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_implementationClass (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((JDBCDriver)this.getOriginalObject()).hasImplementationClass()) {
				left = ((JDBCDriver)this.getOriginalObject()).getImplementationClass();
				logger.debug("left="+left);
			}
			if (((JDBCDriver)obj.getOriginalObject()).hasImplementationClass()) {
				right = ((JDBCDriver)obj.getOriginalObject()).getImplementationClass();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("implementationClass",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {
					results.addNestedResults("implementationClass",
						new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					// diff found
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = implementationClass");
					results.addNestedResults("implementationClass",new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_webSphereJDBCProviders (
		JDBCDriverCompare obj, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap
 		) {
			
		// The start time is used only for the elapsed-time debug line at the end.
		long starttime = System.currentTimeMillis();
		// array comparison 
 	    ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((JDBCDriver)this.getOriginalObject()).hasWebSphereJDBCProviders()) {
				leftArray = ((JDBCDriver)this.getOriginalObject()).getWebSphereJDBCProviders();
		    }
			if (((JDBCDriver)obj.getOriginalObject()).hasWebSphereJDBCProviders()) {
				rightArray = ((JDBCDriver)obj.getOriginalObject()).getWebSphereJDBCProviders();
		    }
		}  catch (Exception e) {logger.error(e.toString(),e);}

		// create ICompare equivalents for objects in arrays
		// and do array comparison
		try {
			// if leftArray and rightArray are both empty, do not
			// add an arrayCmp to results
			ICompare compareLeft = null;
			ICompare compareRight= null;
			// A null array and an empty array are treated alike here. When both sides are null or
			// empty, nothing is reported.
			if  (((leftArray == null) || (leftArray.length == 0))
				&& ((rightArray == null) || (rightArray.length == 0))
				) {
				// both leftArray and rightArray do not exist
				// do nothing
			} else if(((leftArray == null) || (leftArray.length == 0))
				&& (rightArray != null)
				&& (rightArray.length != 0)
				) {
			// only rightArray exists
			// add each obj in rightArray as non-match
				for (int i=0; i<rightArray.length; i++) {
					// When only the right has providers, each one is reported as missing on the
					// left. No matching is attempted.
					compareRight = new WebSphereJDBCProviderCompare((WebSphereJDBCProvider)rightArray[i]);
					
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = webSphereJDBCProviders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} else if((leftArray != null) && (leftArray.length != 0)
				&& ((rightArray == null) || (rightArray.length == 0))
				) {
				// only leftArray exists
				// add each obj in leftArray as non-match
				for (int i=0; i<leftArray.length; i++) {
					// When only the left has providers, each one is reported as missing on the
					// right.
					compareLeft = new WebSphereJDBCProviderCompare((WebSphereJDBCProvider)leftArray[i]);
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = webSphereJDBCProviders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}			
			} else {
				// both left and right arrays are not empty
				// do array comparison
				
				logger.debug("webSphereJDBCProviders(com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare)"
					+ "leftArray lengh="+leftArray.length
					+ "; rightArray length=" + rightArray.length
				 );
				
				
				//-----General strategy of comparison one left vs all right----
				// (1) look for reference/same object in the remaining right list
				// (2) if found, then shrink lists for both left and right
				//     and then go to (1) with the next left
				// (2) if not found, proceed to look for similar objects
				// (3) if similar object found, then compareObject
				// (4) shrink lists for both left and right
				// (5) proceed to next left until done
				// (6) objects left in right list are
				//     all non-matched
				//-------------------------------------------------------------

				// use remaining lists approach
				// to skip checking objects that have already matched
				List leftList = CompareUtil.array2List(leftArray);
				// Working copies are used so that matched items can be removed without touching
				// the model's arrays.
				List rightList = CompareUtil.array2List(rightArray);
				// Walks the left list from the end so that removing the current left does not
				// shift the entries still to be visited.
				for (int li=leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					//------------------------------------------------------
					// determine and compare object class types
					//------------------------------------------------------
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Walks the right list backwards for the same reason. Each left takes at most
					// one right, because every match path removes that right and breaks out.
					for (int ri=rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						//------------------------------------------------------
						//   (1) Search all rights for the same object first
						//   (2) If found, shrink lists and continue on to next left
						//   (3) Otherwise, check the right for similarity;
						//       if similar, compare objects and shrink lists
						//   If no match is found, the left object is added
						//   as right missing
						//-------------------------------------------------------
			 		
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							//------------------------------------------------------
							// shrink lists
							//------------------------------------------------------
							leftList.remove(left);
							rightList.remove(right);
				 	        matchFound = true;
				 	        break;
						} else {
							logger.trace("(webSphereJDBCProviders"
				 	        	+ "same object NOT found."
				      	    );
								//-------------------------------------------------------
								// compare object class types and attributes:
								//-------------------------------------------------------
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								int compareCase;
								String compareClassName = null;
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
									leftActualClass
									,rightActualClass
									,"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider"
								);
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is read, so the map is
								// expected to hold a single case-to-class-name entry.
								compareCase = ((Integer)iter.next()).intValue();
								compareClassName = (String)compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);
								// The compare class is created reflectively by name. It must
								// therefore have a public no-argument constructor, like the one
								// this class declares.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(webSphereJDBCProviders "
									+ "leftGuid=" + compareLeft.toString()
									+ "; rightGuid=" + compareRight.toString()
								);

								// A right that is not similar is skipped, and the left stays in
								// play for the remaining rights. Nothing is removed on this path.
								if (!compareLeft.similarObject(compareRight)) {
					 	     	   continue;
					  	    	}
					 	        logger.debug("****** calling compareObject for attribute webSphereJDBCProviders");
					 	        
					 	        // The shared refMap is passed down so nested comparisons can
					 	        // detect pairs they have already compared.
					 	        ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
 								
								// Any attribute difference counts as a matched pair with
								// differences. An empty result falls through to the class-type
								// checks below.
								if (!r.isEmpty()) {
						//--- for webSphereJDBCProviders ---
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
								//----------------------------------------------------------------
								// no difference found for the "actual" object attributes
								// 1. check for obj class type that the actual class type is
								//    assignable to
								// 2. if class or one of its supers is found in #1 above, 
								//    then check the subclass attrs in the left and right
								// 3. if the subclass attr is not empty, add r to arrayCmp
								//----------------------------------------------------
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// compareCase decides how to treat two objects whose common
								// attributes are equal. 1 is the same type, 2 means left is the
								// supertype, 3 means right is the supertype, 4 means sibling
								// types, 5 is nulls, and 6 is unsupported.
								switch (compareCase) {
									case 1: // same class type
										//------------------------------------
										// both objects are of same class type
										//------------------------------------
										// no difference found for the "actual" object attributes
										// nothing more to compare
										logger.debug("COMPARE_SAME_CLASS_TYPE. break."
										);
										break;
									case 2: // left is super class type
										// left object is super class type of right object
										// check subclass attr:
										//   1. get the compare class of the rightActualClass
										//   2. check if its subclass attrs are not empty
										//   3. if not empty, then add difference
										//   4. if empty, walk up the super interfaces of
										//      the rightActualClass that are assignable to the
										//      root (left) class and check each one's
										//      subclass attrs; stop at the first difference
										//      from rightActualClass to rootClass, if all have not found
										//      differences then this is an unexpected case
										//--------------------------------------------------------
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."
										);
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										// The wrapper is rebuilt with right's own compare class,
										// so that attributes only the subtype declares are
										// checked. If any of them is set, the objects differ by
										// type.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
										if (diff) {
											// Records the type mismatch as a pseudo-attribute,
											// with the left and right interface names as its
											// values.
											r.addNestedResults("Object Class Type"
												, new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())
											);
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// Starts at right's actual interface and climbs its
										// super-interfaces toward the left (root) type.
										Class sClass = rightActualClass;
        								logger.trace("sClass name: " + sClass.getName());
        								Class rootCls = Class.forName(leftActualClass.getName());
        								boolean ctd = true;
        								while (ctd) {
    									 	Class[] supers = sClass.getInterfaces();
    										for (int i=0; i < supers.length; i++) {
        										logger.trace("supers["+i+"] name: " + supers[i].getName());
        										if (supers[i].getName().equals(rootCls.getName())) {
            										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
            										    + leftActualClass.getName()
            										    + "; right:" + rightActualClass.getName() + ")"
    									 	    ); 
    										       	ctd = false;
    											   	break;	
    									    	}
    										    sClass = supers[i];
        										// A super-interface that is not under the root type
        										// is skipped. If it is also the last interface at
        										// this level, the walk stops.
        										if (!rootCls.isAssignableFrom(sClass)) {
    										        if (i == supers.length - 1) { 
    												   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
    												   + rootCls.getName()
    												);
    												ctd = false;
    											   }
        										} else {
        										    // For each super-interface still under the root
        										    // type, checks whether the right object has
        										    // attributes set that the left type does not have.
        										    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type"
														, new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										} 
										break;
									case 3: // right is super class type
										// right object is super class type of left object
										// check subclass attrs
										//--------------------------------------------------------
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."
										);
										
										// This mirrors case 2 with the roles swapped. Left's own
										// compare class checks for attributes that the right
										// supertype does not have.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
										if (diff) {
											r.addNestedResults("Object Class Type"
												, new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())
											);
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										//-----------------------------------------------------------------------------
										// the code below is very similar to COMPARE_LEFT_IS_SUPER_CLASS_TYPE case
										// except the roles of the left and right objects are reversed.
										//-----------------------------------------------------------------------------										
										sClass = leftActualClass;
        								logger.trace("sClass name: " + sClass.getName());
        								rootCls = Class.forName(rightActualClass.getName());
        								ctd = true;
        								while (ctd) {
    									 	Class[] supers = sClass.getInterfaces();
    										for (int i=0; i < supers.length; i++) {
        										logger.trace("supers["+i+"] name: " + supers[i].getName());
        										if (supers[i].getName().equals(rootCls.getName())) {
            										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
            										    + leftActualClass.getName()
            										    + "; right:" + rightActualClass.getName() + ")"
    									 	    ); 
    										       	ctd = false;
    											   	break;	
    									    	}
    										   	sClass = supers[i];
        										if (!rootCls.isAssignableFrom(sClass)) {
    										        if (i == supers.length - 1) { 
    												   logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
    												   + rootCls.getName()
    												);
    												ctd = false;
    											   }
        										} else {
           										    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type"
														, new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 4: // sibling class types
										//-------------------------------------------------------
										// sibling super class type for either left and right objects
										// check subclass attrs for both left and right objects
										//-------------------------------------------------------
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."
										);
										// For siblings, neither type contains the other. Either
										// side having its own set attributes is enough to report a
										// type difference.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
										if (diff) {
											r.addNestedResults("Object Class Type"
												, new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())
											);
											arrayCmp.addNestedResultsMatch(r);
											break;
										}								
										// This is reached only when the left side had no
										// attributes of its own to report.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
										if (diff) {
											r.addNestedResults("Object Class Type"
												, new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())
											);
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:" + rightActualClass.getName() + ")"
										);
										break;
									case 5: // nulls
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."
										);
										break;
									case 6: // unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:" + rightActualClass.getName() + ")"
										);
										break;
								} // end switch (compareCase)
								} // end if r.isEmpty
				 		     	//-------------------------------------------------------
				 			    // shrink lists
				 				//-------------------------------------------------------
 					 	        logger.debug("(webSphereJDBCProviders"
						 	        + "similar object found.  shrinking list."
						 	    );
						 	    // Every similar pair is consumed here, whether or not differences
						 	    // were recorded. This is what keeps later lefts from matching the
						 	    // same right.
						 	    logger.debug("removing left: " + left);
 	 							leftList.remove(left);
						 	    logger.debug("removing right: " + right);
 								rightList.remove(right);
 								matchFound = true;
 								break;
 						}
					} // end for ri
					//--------------------------------------------------------
					// still no match found
					//  --> add left object as right missing
					//--------------------------------------------------------
					if (!matchFound) {
						// A left that matched no right is reported as missing on the right.
						compareLeft = (ICompare) new WebSphereJDBCProviderCompare((WebSphereJDBCProvider)left);
						logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = webSphereJDBCProviders, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				} // end for li
				// check remaining right list, which
				// consists of only non-matched items
				logger.debug("(webSphereJDBCProviders) " 
				 	+ "leftList lengh=" + leftList.size()
				 	+ "; rightList length=" + rightList.size()
				);
				// Every right still left in the list was never matched, so each is reported as
				// missing on the left.
				for (int i=rightList.size() - 1; i>=0; i--) {
					Object right = rightList.get(i);
					compareRight = (ICompare) new WebSphereJDBCProviderCompare((WebSphereJDBCProvider)right);
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = webSphereJDBCProviders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} 
		} catch (Exception e) {logger.error(e.toString(),e);}
		// The array result is attached only when it holds something, so identical or absent arrays
		// add no entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("webSphereJDBCProviders",arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for webSphereJDBCProviders"
			+ "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCProviderCompare) "
			+ "exec time: " + (endtime - starttime)
		); 
	}

	void compareAttribute_buildLevel (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((JDBCDriver)this.getOriginalObject()).hasBuildLevel()) {
				left = ((JDBCDriver)this.getOriginalObject()).getBuildLevel();
				logger.debug("left="+left);
			}
			if (((JDBCDriver)obj.getOriginalObject()).hasBuildLevel()) {
				right = ((JDBCDriver)obj.getOriginalObject()).getBuildLevel();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {
					results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					// diff found
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = buildLevel");
					results.addNestedResults("buildLevel",new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_level (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			// For the int attributes, the has-flag alone decides presence, because an int getter
			// cannot return null. A value of 0 that is set still counts.
			boolean left = ((JDBCDriver)this.getOriginalObject()).hasLevel();
			boolean right = ((JDBCDriver)obj.getOriginalObject()).hasLevel();
			if (left || right) {
				if (!left && right) {
					// The ints are boxed so they can be stored in PrimitiveCompareResults, which
					// uses null to mean absent.
					results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getLevel())));
				} else if (left && !right) {
					results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getLevel()), null));
				} else {
					// Values are compared with != because they are primitives. A difference is
					// recorded only when both sides are set.
					if (((JDBCDriver)this.getOriginalObject()).getLevel() != ((JDBCDriver)obj.getOriginalObject()).getLevel()) {
						logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = level");
						results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getLevel()), Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getLevel())));
					}
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_majorVersion (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JDBCDriver)this.getOriginalObject()).hasMajorVersion();
			boolean right = ((JDBCDriver)obj.getOriginalObject()).hasMajorVersion();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getMajorVersion())));
				} else if (left && !right) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getMajorVersion()), null));
				} else {
					if (((JDBCDriver)this.getOriginalObject()).getMajorVersion() != ((JDBCDriver)obj.getOriginalObject()).getMajorVersion()) {
						logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = majorVersion");
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getMajorVersion()), Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getMajorVersion())));
					}
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_modifier (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JDBCDriver)this.getOriginalObject()).hasModifier();
			boolean right = ((JDBCDriver)obj.getOriginalObject()).hasModifier();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(null, Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getModifier())));
				} else if (left && !right) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getModifier()), null));
				} else {
					if (((JDBCDriver)this.getOriginalObject()).getModifier() != ((JDBCDriver)obj.getOriginalObject()).getModifier()) {
						logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = modifier");
						results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getModifier()), Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getModifier())));
					}
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_release (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JDBCDriver)this.getOriginalObject()).hasRelease();
			boolean right = ((JDBCDriver)obj.getOriginalObject()).hasRelease();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("release", new PrimitiveCompareResults(null, Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getRelease())));
				} else if (left && !right) {
					results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getRelease()), null));
				} else {
					if (((JDBCDriver)this.getOriginalObject()).getRelease() != ((JDBCDriver)obj.getOriginalObject()).getRelease()) {
						logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = release");
						results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((JDBCDriver)this.getOriginalObject()).getRelease()), Integer.valueOf(((JDBCDriver)obj.getOriginalObject()).getRelease())));
					}
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_servicePack (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((JDBCDriver)this.getOriginalObject()).hasServicePack()) {
				left = ((JDBCDriver)this.getOriginalObject()).getServicePack();
				logger.debug("left="+left);
			}
			if (((JDBCDriver)obj.getOriginalObject()).hasServicePack()) {
				right = ((JDBCDriver)obj.getOriginalObject()).getServicePack();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("servicePack",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {
					results.addNestedResults("servicePack",
						new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					// diff found
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = servicePack");
					results.addNestedResults("servicePack",new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	void compareAttribute_versionString (JDBCDriverCompare obj
		, ObjectCompareResults results
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((JDBCDriver)this.getOriginalObject()).hasVersionString()) {
				left = ((JDBCDriver)this.getOriginalObject()).getVersionString();
				logger.debug("left="+left);
			}
			if (((JDBCDriver)obj.getOriginalObject()).hasVersionString()) {
				right = ((JDBCDriver)obj.getOriginalObject()).getVersionString();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("versionString",
						new PrimitiveCompareResults(null,right));
				} else if(right == null) {
					results.addNestedResults("versionString",
						new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					// diff found
					logger.debug( "com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare - Diff = versionString");
					results.addNestedResults("versionString",new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
	 }

	/**
	 * compare this object to the object parameter 'o'
	 * top level version of compareObject, which starts
	 * with an empty reference map
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// The top-level call starts with an empty reference map, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep
		, new TwoDimensionalMap());
	}

	/**
	 * compare this object to the object parameter 'o'
	 * returned in the form of nested object comparison results
	 * nested level version of compareObject
	 * 
	 * @param o
	 *            the object to be compared to
	 * @param includeDynamic
	 *            whether or not to include dynamic attributes
	 * @param includeDeep
	 *            whether or not to include deep comparison
	 * @param refMap
	 *            map of object pairs that have already been compared
	 *  
	 * @return the nested comparison results in ObjectCompareResults
	 *         for all the compared attributes
	 */
	public ObjectCompareResults compareObject(ICompare o
		, boolean includeDynamic
		, boolean includeDeep
		, TwoDimensionalMap refMap) 
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		
		try {
			logger.debug("****** compareObject called for this object "
			+ leftActualClassName + " of guid " + thisOriginalObject.getGuid()
			+ "  and that object " + rightActualClassName
			+ " of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {logger.error(e.toString(),e);}
		// before any comparison work is done
		// check if reference map has reference for this reference comparison
		// if so then the object has already been compared, so return
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject()
			, o.getOriginalObject()
			);
		}

		// load all attributes of both objects up front
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

   		// The superclass compares the inherited attributes first. The attribute methods below then
   		// add their differences to the same results.
   		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JDBCDriverCompare obj;
		try {
   			// If o is not a JDBCDriverCompare, only the inherited-attribute differences are
   			// returned.
   			obj = (JDBCDriverCompare)o;
		}
		catch (Exception ex) {
			return results;
		}
		// Each attribute method catches and logs its own exceptions. A failure in one attribute
		// does not stop the others from being compared.
		compareAttribute_classPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_implementationClass(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_webSphereJDBCProviders(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as any attribute declared here is set. Object attributes must also be
	 * non-null, and the provider array must be non-empty. Int attributes count once their has-flag
	 * is true.
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
 	   	logger.trace("hasNotNullAttr() - this original object: "
 	   		+ (JDBCDriver)this.getOriginalObject()
 	   	);	
		try {
			
		//-----------------------------------------------------------------
		// checking not null flag for primitive type or primitive type
		// arrays and enum types
		//-----------------------------------------------------------------
   		if (((JDBCDriver)this.getOriginalObject()).hasClassPath()) {
   			logger.trace("classPath=" + ((JDBCDriver)this.getOriginalObject()).getClassPath());
   			if (((JDBCDriver)this.getOriginalObject()).getClassPath() != null) {
   				foundNotNullAttr = true;
   				logger.trace("classPath is not null");
   				return foundNotNullAttr;
   			}
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasImplementationClass()) {
   			logger.trace("implementationClass=" + ((JDBCDriver)this.getOriginalObject()).getImplementationClass());
   			if (((JDBCDriver)this.getOriginalObject()).getImplementationClass() != null) {
   				foundNotNullAttr = true;
   				logger.trace("implementationClass is not null");
   				return foundNotNullAttr;
   			}
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasWebSphereJDBCProviders()) {
   			logger.trace("webSphereJDBCProviders=" + ((JDBCDriver)this.getOriginalObject()).getWebSphereJDBCProviders());
   			logger.trace("webSphereJDBCProviders array length=" + (((JDBCDriver)this.getOriginalObject()).getWebSphereJDBCProviders() == null ? null : ((JDBCDriver)this.getOriginalObject()).getWebSphereJDBCProviders().length));
   			if ((((JDBCDriver)this.getOriginalObject()).getWebSphereJDBCProviders() != null)
   				&& (((JDBCDriver)this.getOriginalObject()).getWebSphereJDBCProviders().length != 0)) {
   				foundNotNullAttr = true;
   				logger.trace("webSphereJDBCProviders is not null");
   				return foundNotNullAttr;
   			}
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasBuildLevel()) {
   			logger.trace("buildLevel=" + ((JDBCDriver)this.getOriginalObject()).getBuildLevel());
   			if (((JDBCDriver)this.getOriginalObject()).getBuildLevel() != null) {
   				foundNotNullAttr = true;
   				logger.trace("buildLevel is not null");
   				return foundNotNullAttr;
   			}
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasLevel()) {
   			logger.trace("level=" + ((JDBCDriver)this.getOriginalObject()).getLevel());
   			foundNotNullAttr = true;
   			logger.trace("level is not null");
   			return foundNotNullAttr;
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasMajorVersion()) {
   			logger.trace("majorVersion=" + ((JDBCDriver)this.getOriginalObject()).getMajorVersion());
   			foundNotNullAttr = true;
   			logger.trace("majorVersion is not null");
   			return foundNotNullAttr;
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasModifier()) {
   			logger.trace("modifier=" + ((JDBCDriver)this.getOriginalObject()).getModifier());
   			foundNotNullAttr = true;
   			logger.trace("modifier is not null");
   			return foundNotNullAttr;
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasRelease()) {
   			logger.trace("release=" + ((JDBCDriver)this.getOriginalObject()).getRelease());
   			foundNotNullAttr = true;
   			logger.trace("release is not null");
   			return foundNotNullAttr;
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasServicePack()) {
   			logger.trace("servicePack=" + ((JDBCDriver)this.getOriginalObject()).getServicePack());
   			if (((JDBCDriver)this.getOriginalObject()).getServicePack() != null) {
   				foundNotNullAttr = true;
   				logger.trace("servicePack is not null");
   				return foundNotNullAttr;
   			}
		}
   		if (((JDBCDriver)this.getOriginalObject()).hasVersionString()) {
   			logger.trace("versionString=" + ((JDBCDriver)this.getOriginalObject()).getVersionString());
   			if (((JDBCDriver)this.getOriginalObject()).getVersionString() != null) {
   				foundNotNullAttr = true;
   				logger.trace("versionString is not null");
   				return foundNotNullAttr;
   			}
		}
		} catch (Exception e) {logger.error(e.toString(),e);}
		// This is reached with false only when no attribute was set, or when an exception was
		// logged before one was found.
		return foundNotNullAttr;
	}
	//=====================================================
	// End Compare Object functions
	//=====================================================
	

}
