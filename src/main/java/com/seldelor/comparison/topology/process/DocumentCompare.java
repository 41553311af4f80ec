/*
 * Compares two Document model objects attribute by attribute and collects the differences into an
 * ObjectCompareResults tree. compareObject first lets the LogicalContentCompare superclass fill
 * the results. When the other comparer is also a DocumentCompare, it then runs one
 * compareAttribute_ method per Document attribute, and each method adds a nested entry under the
 * attribute name only when the two sides differ. Each comparer wraps one Document in
 * originalObject, and equals, hashCode and toString all read that object's guid. The imports array
 * and the primaryOwner reference are compared through further comparers that are built by
 * reflection from class names CompareUtil picks; similarObject and hasNotNullAttr are the calls
 * that path makes on those comparers.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for the Document model type; the surrounding comparison code can hold it as an ICompare
 * and create it by class name.
 */
public class DocumentCompare extends LogicalContentCompare
{
    /**
     * One logger shared by every instance; almost all of its output is debug or trace detail about
     * each attribute step.
     */
    private static Logger logger = LogFactory.getLogger(DocumentCompare.class);
    /**
     * The Document this comparer stands for. It stays null until a constructor or
     * setOriginalObject sets it, and the methods below cast it back to Document on every read.
     */
    private Document originalObject = null;

    /**
     * Used by the imports path to wrap a single array element, so that element can be reported as
     * a left-only or right-only entry.
     */
    public DocumentCompare(Document org) {
    	originalObject = org;
    }
    /**
     * The no-argument constructor is what Class.forName(name).newInstance() calls when comparers
     * are built by reflection; setOriginalObject must follow before any other method is useful.
     */
    public DocumentCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
    	// The cast means a ModelObject that is not a Document throws ClassCastException here and
    	// the field keeps its old value.
    	originalObject = (Document) mo;
    }
    @Override
    public ModelObject getOriginalObject() {
    	return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects share a guid, whatever ICompare class the
     * other one is. A null or non-ICompare argument, a missing wrapped object or a null guid all
     * end in an exception, which is caught and turns into false.
     */
    @Override
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return (thisOrig.getGuid().equals(thatOrig.getGuid()));
	} catch (Exception e) {
	    return false;
	}
    }
	@Override
	public int hashCode() {
	    // Hashes the guid so it agrees with equals. When the guid cannot be read, it falls back to
	    // the identity hash from Object.
	    try {
		ModelObject thisOrig = getOriginalObject();
		return thisOrig.getGuid().hashCode();
	    } catch (Exception e) {
		return super.hashCode();
	    }
	}
	@Override
	public String toString() {
	    // Gives the class name plus the guid, for example "...DocumentCompare of guid:X"; the
	    // debug lines that print leftGuid and rightGuid rely on this text.
	    try {
	    	return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
	    } catch (Exception e) {
	    	return super.toString();
	    }
	}

    /**
     * Two Documents count as similar only when both have fixedPath set, both values are non-null
     * and they are equal. So "/a" against "/a" gives true, while "/a" against "/b", one side
     * unset, or both unset all give false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
    	if (obj==null) {
		return false;
    	}
    	// Reading the guids only feeds the debug line, so a failure here is logged and the check
    	// goes on.
    	try {
		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
	    boolean notSimilar = false;
	    // attrName is used only in the log line; the attribute actually read is fixedPath.
	    String attrName = "fixedPath";
    	logger.debug("attribute name: "+attrName);
    	if (!notSimilar) {
    	    try {
    	    	Object left = null, right = null;
    	    	// A value counts only when hasFixedPath reports it as set, so an unset attribute
    	    	// leaves left or right null.
    	    	if (((Document) this.getOriginalObject()).hasFixedPath()) {
    		    left = ((Document) this.getOriginalObject()).getFixedPath();
    			logger.debug("left="+left);
    	    	}
    	    	if (((Document) obj.getOriginalObject()).hasFixedPath()) {
    		    right =  ((Document) obj.getOriginalObject()).getFixedPath();
    			logger.debug("right="+right);
    	    	}
    	    	// A null on either side counts as not similar, so an unset fixedPath on both sides
    	    	// does not make a match.
    	    	if (left!=null && right!=null) {
    	       	    if (!left.equals(right)) {
    	    	    	notSimilar = true;
    	    	    }
    	    	} else {
    	    	    notSimilar = true;
    	    	}
    	    } catch(Exception e) {
    	    	logger.error(e.toString(),e);
    	    	notSimilar = true;
    	    }
    	logger.debug("notSimilar="+notSimilar);
    	}

    	if (!notSimilar) {
    	    return true;
    	} else {
    		return false;
    	}
    }

    /**
     * Compares the imports arrays of the two Documents and gathers the outcome in one
     * ArrayCompareResults, which is added to results under "imports" only if it holds an entry.
     * Pairs that are the same object are dropped silently. Similar pairs are compared deeply and
     * recorded as matches when they differ. Leftover elements become left-only or right-only
     * entries.
     */
    void compareAttribute_imports(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// Start time for the execution-time debug line at the end of the method.
    	long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

	    try {
	    	// Each array is read only when the has-flag is set. If reading fails, the array stays
	    	// null and is then treated like an empty one.
	    	if (((Document) this.getOriginalObject()).hasImports()) {
	    	    leftArray = ((Document)getOriginalObject()).getImports();
	    	}
	    	if (((Document) obj.getOriginalObject()).hasImports()) {
	    	    rightArray = ((Document)obj.getOriginalObject()).getImports();
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }

		try {
	    	ICompare compareLeft = null;
	    	ICompare compareRight = null;
			// A null array and a zero-length array are treated the same, so both sides empty
			// records nothing.
			if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {  // same
			} else {
		    // Only the right side has imports, so every right element becomes a right-only entry
		    // with a null left object.
		    if ((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0) {  // left missing
		    	for (int ri=0; ri<rightArray.length; ri++) {
		    		// Each element is cast to Document. A non-Document element throws and lands in
		    		// the outer catch, which ends the loop early.
		    		compareRight = new DocumentCompare((Document)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = imports, left missing");
		    		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
		    }
		    else if ((rightArray==null || rightArray.length==0) && leftArray!=null && leftArray.length!=0) {  // right missing

		    	for (int li=0; li<leftArray.length; li++) {
		    		compareLeft = new DocumentCompare((Document)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = imports, right missing");
		    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    	}
		    } else {

		    	// use CompareUtil.array2List to convert arrays to lists and remove exact matched objs.
		    	logger.debug("imports(com.seldelor.comparison.topology.process.DocumentCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		    	// The loops below remove paired elements from these two lists, so whatever remains
		    	// afterwards is the set of unmatched elements.
		    	List leftList = CompareUtil.array2List(leftArray);
		    	List rightList = CompareUtil.array2List(rightArray);

		    	// for each left, try to compare + remove from list if similar found.
		    	// if left not found to be similar with anything in right list, report it as right missing.
		    	for (int li=leftList.size()-1; li>=0; li--) {
		    		boolean matchFound = false;
				Object left = leftList.get(li);
				// The model interface of the left element is looked up once and reused against
				// every right candidate.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    
		    	for (int ri=rightList.size()-1; ri>=0; ri--) {
		  			Object right = rightList.get(ri);
		    		// Pairs that CompareUtil reports as the same object are taken out of both
		    		// lists and produce no entry.
		    		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		    			leftList.remove(left);
					rightList.remove(right);
					matchFound = true;
		    			break;
		    		} else {  // check if they are similar and can be compared for attributes
						logger.trace("(imports"+"same object NOT found.");
		 					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		 					// getCompareClassInfo is given both interfaces and Document as the
		 					// base type. Only the first key from the map's iterator is used, and
		 					// that key is the compare case that the switch below reads.
		 					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Document");
		 					Set keys = compareClassInfo.keySet();
		 					Iterator iter = keys.iterator();
		 					Integer compareCase = (Integer)iter.next();
		 					String compareClassName = compareClassInfo.get(compareCase);
			    			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
			    			// Both sides get an instance of the same comparer class, so the
			    			// similarity test and the attribute comparison run in that class's
			    			// terms.
			    			compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			    			compareLeft.setOriginalObject((ModelObject)left);
			    			compareRight = (ICompare)  Class.forName(compareClassName).newInstance();
			    			compareRight.setOriginalObject((ModelObject)right);
			    			logger.debug("(imports "+"leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		    			// A right candidate that is not similar is skipped, and the search moves
		    			// to the next lower right index.
		    			if (!compareLeft.similarObject(compareRight)) {
		    				continue;
		    			} else {
							logger.debug("****** calling compareObject for attribute imports");
							// The shared refMap is passed on, so a pair already in it returns
							// early inside the nested compareObject.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							boolean diff = false;
							// Any attribute difference makes the nested result a match entry. The
							// class-type checks below run only when the common attributes agree.
							if (!(r.isEmpty() ) ) {
			    			    arrayCmp.addNestedResultsMatch(r);
							} else {
							    // no attribute differences; check whether the object class types differ
								String leftCompareClassName = null;
								String rightCompareClassName = null;
			    				// The case numbers follow the log texts: 1 same type, 2 left is
			    				// the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
			    				// unsupported.
			    				switch (compareCase.intValue()) {
			    					case 1:
			    						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			    						break;
			    					case 2:
			    						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    							// Case 2: the right element's most specific comparer
			    							// reports whether right has any attribute set. If it
			    							// does, the two differ in type, and the pair of
			    							// interface names is added to r as "Object Class
			    							// Type".
			    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    							compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
			    							compareRight.setOriginalObject((ModelObject)right);
								        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	// no need to check left because left is super class type.
									    if (diff) {
									    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
									    } else {
			    							// Otherwise the walk climbs right's interface
			    							// hierarchy toward left's interface, and at each step
			    							// asks the comparer for that level whether right has a
			    							// set attribute.
			    							Class sClass = rightActualClass;
			    							logger.trace("sClass name: "+sClass.getName());
				    		
											// rootCls is left's interface, looked up again by
											// name; only its name and isAssignableFrom are used in
											// the walk.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
		    									// getInterfaces returns only the direct
		    									// superinterfaces of sClass, so each pass of the
		    									// while loop climbs one level.
		    									Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
			    									logger.trace("supers["+i+"] name: "+supers[i].getName());
			    									// Reaching left's interface itself means no level
			    									// between the two types had a set attribute; a
			    									// warning is logged and the walk stops without a
			    									// class-type entry.
			    									if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			    										ctd = false;
														break;
			    									} else {
			    										// sClass moves to the current superinterface, so the
			    										// next pass of the while loop climbs from the last
			    										// interface visited.
			    										sClass = supers[i];
											    		// Only levels that are still subtypes of left's
											    		// interface are checked, through the comparer that
											    		// CompareUtil names for that level.
											    		if (rootCls.isAssignableFrom(sClass)) {
										    			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										    		    	compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
										    		    	compareRight.setOriginalObject((ModelObject)right);
										        	        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										    		    } else {
										    		    	// When even the last direct superinterface is not
										    		    	// under left's interface, a warning is logged and
										    		    	// the walk stops.
										    		    	if (i==supers.length-1) {															
												    		    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
										    		    	}
										    		    }
									    		    		// The first level that reports a set attribute adds
									    		    		// the class-type entry once and ends both loops.
									    		    		if (diff) {
			    				    							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
			    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    							// Case 3 mirrors case 2 with the sides swapped: left
			    							// is the subtype, so left's comparers are asked and
			    							// the walk climbs left's interfaces toward right's.
			    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    							compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
			    							compareLeft.setOriginalObject((ModelObject)left);
			    							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    						    // no need to check right because right is super class type.
									    if (diff) {
									    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
									    } else {
			    							Class sClass = leftActualClass;
			    							logger.trace("sClass name: "+sClass.getName());
				    		
											// rootCls here is right's interface, the top of the
											// walk.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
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
											    		if (rootCls.isAssignableFrom(sClass)) {
										    			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										    		    	compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
										    		    	compareLeft.setOriginalObject((ModelObject)left);
										        	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										    		    } else {
										    		    	if (i==supers.length-1) {															
												    		    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
										    		    	}
										    		    }
									    		    		if (diff) {
			    				    							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
			    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    							// Case 4 asks left's own comparer first, then right's.
			    							// The class-type entry is added if either side has a
			    							// set attribute.
			    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    							compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
			    							compareLeft.setOriginalObject((ModelObject)left);
			    							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff) {
									    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    					   		arrayCmp.addNestedResultsMatch(r);
									    } else {
			    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    							compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
			    							compareRight.setOriginalObject((ModelObject)right);
								        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    	// When neither sibling has any set attribute, only a
									    	// warning is logged and no class-type entry is
									    	// recorded.
									    	if (!diff) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									    	} else {
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    					   		arrayCmp.addNestedResultsMatch(r);
									    	}
									    }
			    						break;
			    					case 5:
			    						// Case 5 is only logged; earlier branches already deal
			    						// with null arrays.
			    						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    						break;
			    					case 6:
			    						// Case 6 is only logged, so such a pair is still removed
			    						// below as matched.
			    						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			    						break;
			    				}
							}
						logger.debug("(importssimilar object found.  shrinking list.");
		    			logger.debug("removing left: "+left);
			    			// Once a similar pair is found, it leaves both lists whether or not
			    			// any difference was recorded, and the search for this left element
			    			// stops.
			    			leftList.remove(left);
		    			logger.debug("removing right: "+right);
		    		    	rightList.remove(right);
						matchFound = true;
		    		    	break;
		    			}
		    		}
		    	}
				// A left element with no same or similar right partner becomes a left-only entry.
				if (!matchFound) {
			    		compareLeft = new DocumentCompare ((Document)left);
				    	logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = imports, right missing");
			    		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
		    	}

			logger.debug("(imports) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			// Every right element still in the list matched no left element, so each becomes a
			// right-only entry.
			for (int ri=rightList.size()-1; ri>=0; ri--) {
	 			compareRight = new DocumentCompare((Document)rightList.get(ri));
		    	logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = imports, left missing");
			    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
	    }
		}

		} catch(Exception e) {
	    	// An exception anywhere in the matching ends it. Entries already in arrayCmp are still
	    	// reported below.
	    	logger.error(e.toString(),e);
	    }


    	// An empty ArrayCompareResults is not attached, so identical imports leave no "imports"
    	// key.
    	if (!arrayCmp.isEmpty()) {
			results.addNestedResults("imports", arrayCmp);
    	}
	long endtime = System.currentTimeMillis();
    logger.debug("array comparison for imports(com.seldelor.comparison.topology.process.DocumentCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Compares CICategory as a plain value. A has-flag set with a null value is treated the same
     * as an unset attribute, and equal values add nothing.
     */
    void compareAttribute_CICategory(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	Object left = null, right = null;
	    	if (((Document) this.getOriginalObject()).hasCICategory()) {
	    	    left = ((Document)getOriginalObject()).getCICategory();
	    		logger.debug("left="+left);
	    	}
	    	if (((Document) obj.getOriginalObject()).hasCICategory()) {
	    	    right =  ((Document)obj.getOriginalObject()).getCICategory();
	    		logger.debug("right="+right);
	    	}
	    	// Exactly one side set gives an entry with null on the other side; two set values that
	    	// differ by equals give an entry with both values.
	    	if (left==null && right==null) {  // same
	    	} else  {
	    		if (left==null) {  // left missing
		    		results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right==null) {  // right missing
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
		    	} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = CICategory");
		    		results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
		    	}
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * CIRole is a primitive, so the has-flags decide presence. Values are boxed with
     * Integer.valueOf only to be stored in the result.
     */
    void compareAttribute_CIRole(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	boolean left = ((Document) this.getOriginalObject()).hasCIRole();
	    	boolean right = ((Document) obj.getOriginalObject()).hasCIRole();
	    	if (!left && !right) {  // same
	    	} else if (!left && right) {  // left missing
		    	results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((Document)obj.getOriginalObject()).getCIRole())));
	    	}
	    	else if (left && !right) {  // right missing
			results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((Document)getOriginalObject()).getCIRole()), null));
	    	} else if (((Document)getOriginalObject()).getCIRole() != ((Document)obj.getOriginalObject()).getCIRole()) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = CIRole");
		    	results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((Document)getOriginalObject()).getCIRole()), Integer.valueOf(((Document)obj.getOriginalObject()).getCIRole())));
	   		 }
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same pattern as CICategory, applied to assetID.
     */
    void compareAttribute_assetID(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	Object left = null, right = null;
	    	if (((Document) this.getOriginalObject()).hasAssetID()) {
	    	    left = ((Document)getOriginalObject()).getAssetID();
	    		logger.debug("left="+left);
	    	}
	    	if (((Document) obj.getOriginalObject()).hasAssetID()) {
	    	    right =  ((Document)obj.getOriginalObject()).getAssetID();
	    		logger.debug("right="+right);
	    	}
	    	if (left==null && right==null) {  // same
	    	} else  {
	    		if (left==null) {  // left missing
		    		results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right==null) {  // right missing
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
		    	} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = assetID");
		    		results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
		    	}
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same pattern as CICategory, applied to assetTag.
     */
    void compareAttribute_assetTag(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	Object left = null, right = null;
	    	if (((Document) this.getOriginalObject()).hasAssetTag()) {
	    	    left = ((Document)getOriginalObject()).getAssetTag();
	    		logger.debug("left="+left);
	    	}
	    	if (((Document) obj.getOriginalObject()).hasAssetTag()) {
	    	    right =  ((Document)obj.getOriginalObject()).getAssetTag();
	    		logger.debug("right="+right);
	    	}
	    	if (left==null && right==null) {  // same
	    	} else  {
	    		if (left==null) {  // left missing
		    		results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right==null) {  // right missing
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
		    	} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = assetTag");
		    		results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
		    	}
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same pattern as CICategory, applied to configLastUpdate; equality is whatever that value's
     * equals gives.
     */
    void compareAttribute_configLastUpdate(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	Object left = null, right = null;
	    	if (((Document) this.getOriginalObject()).hasConfigLastUpdate()) {
	    	    left = ((Document)getOriginalObject()).getConfigLastUpdate();
	    		logger.debug("left="+left);
	    	}
	    	if (((Document) obj.getOriginalObject()).hasConfigLastUpdate()) {
	    	    right =  ((Document)obj.getOriginalObject()).getConfigLastUpdate();
	    		logger.debug("right="+right);
	    	}
	    	if (left==null && right==null) {  // same
	    	} else  {
	    		if (left==null) {  // left missing
		    		results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right==null) {  // right missing
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
		    	} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = configLastUpdate");
		    		results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
		    	}
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same pattern as CICategory, applied to generalCIRole.
     */
    void compareAttribute_generalCIRole(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	Object left = null, right = null;
	    	if (((Document) this.getOriginalObject()).hasGeneralCIRole()) {
	    	    left = ((Document)getOriginalObject()).getGeneralCIRole();
	    		logger.debug("left="+left);
	    	}
	    	if (((Document) obj.getOriginalObject()).hasGeneralCIRole()) {
	    	    right =  ((Document)obj.getOriginalObject()).getGeneralCIRole();
	    		logger.debug("right="+right);
	    	}
	    	if (left==null && right==null) {  // same
	    	} else  {
	    		if (left==null) {  // left missing
		    		results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right==null) {  // right missing
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
		    	} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = generalCIRole");
		    		results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
		    	}
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same pattern as CIRole, applied to the primitive lastAuditState.
     */
    void compareAttribute_lastAuditState(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	boolean left = ((Document) this.getOriginalObject()).hasLastAuditState();
	    	boolean right = ((Document) obj.getOriginalObject()).hasLastAuditState();
	    	if (!left && !right) {  // same
	    	} else if (!left && right) {  // left missing
		    	results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((Document)obj.getOriginalObject()).getLastAuditState())));
	    	}
	    	else if (left && !right) {  // right missing
			results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((Document)getOriginalObject()).getLastAuditState()), null));
	    	} else if (((Document)getOriginalObject()).getLastAuditState() != ((Document)obj.getOriginalObject()).getLastAuditState()) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lastAuditState");
		    	results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((Document)getOriginalObject()).getLastAuditState()), Integer.valueOf(((Document)obj.getOriginalObject()).getLastAuditState())));
	   		 }
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same presence rules as CIRole, but the time is boxed with Long.valueOf; two equal longs
     * record nothing.
     */
    void compareAttribute_lastAuditTime(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	boolean left = ((Document) this.getOriginalObject()).hasLastAuditTime();
	    	boolean right = ((Document) obj.getOriginalObject()).hasLastAuditTime();
	    	if (!left && !right) {  // same
	    	} else if (!left && right) {  // left missing
		    	results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((Document)obj.getOriginalObject()).getLastAuditTime())));
	    	}
	    	else if (left && !right) {  // right missing
			results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((Document)getOriginalObject()).getLastAuditTime()), null));
	    	} else if (((Document)getOriginalObject()).getLastAuditTime() != ((Document)obj.getOriginalObject()).getLastAuditTime()) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lastAuditTime");
		    	results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((Document)getOriginalObject()).getLastAuditTime()), Long.valueOf(((Document)obj.getOriginalObject()).getLastAuditTime())));
	   		 }
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same presence rules as lastAuditTime, applied to lastLifecycleStateTime.
     */
    void compareAttribute_lastLifecycleStateTime(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	boolean left = ((Document) this.getOriginalObject()).hasLastLifecycleStateTime();
	    	boolean right = ((Document) obj.getOriginalObject()).hasLastLifecycleStateTime();
	    	if (!left && !right) {  // same
	    	} else if (!left && right) {  // left missing
		    	results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((Document)obj.getOriginalObject()).getLastLifecycleStateTime())));
	    	}
	    	else if (left && !right) {  // right missing
			results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((Document)getOriginalObject()).getLastLifecycleStateTime()), null));
	    	} else if (((Document)getOriginalObject()).getLastLifecycleStateTime() != ((Document)obj.getOriginalObject()).getLastLifecycleStateTime()) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lastLifecycleStateTime");
		    	results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((Document)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((Document)obj.getOriginalObject()).getLastLifecycleStateTime())));
	   		 }
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Same pattern as CIRole, applied to the primitive lifecycleState.
     */
    void compareAttribute_lifecycleState(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	boolean left = ((Document) this.getOriginalObject()).hasLifecycleState();
	    	boolean right = ((Document) obj.getOriginalObject()).hasLifecycleState();
	    	if (!left && !right) {  // same
	    	} else if (!left && right) {  // left missing
		    	results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((Document)obj.getOriginalObject()).getLifecycleState())));
	    	}
	    	else if (left && !right) {  // right missing
			results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((Document)getOriginalObject()).getLifecycleState()), null));
	    	} else if (((Document)getOriginalObject()).getLifecycleState() != ((Document)obj.getOriginalObject()).getLifecycleState()) {
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = lifecycleState");
		    	results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((Document)getOriginalObject()).getLifecycleState()), Integer.valueOf(((Document)obj.getOriginalObject()).getLifecycleState())));
	   		 }
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Compares the primaryOwner reference. Presence is reported as ObjectCompareResults with a
     * null side. Two present owners that are not the same object are compared deeply with a
     * comparer class chosen for the OrganizationalEntity base type.
     */
    void compareAttribute_primaryOwner(DocumentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	    	Object left = null, right = null;
	    	if (((Document) this.getOriginalObject()).hasPrimaryOwner()) {
	    	    left = ((Document)getOriginalObject()).getPrimaryOwner();
	    		logger.debug("left="+left);
	    	}
	    	if (((Document) obj.getOriginalObject()).hasPrimaryOwner()) {
	    	    right =  ((Document)obj.getOriginalObject()).getPrimaryOwner();
	    		logger.debug("right="+right);
	    	}
	    	// Unlike the imports path, no similarObject check is made here; any two different
	    	// owners go straight to compareObject.
	    	if (left==null && right==null) {  // same
	    	} else if (left==null && right!=null) {  // left missing
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = primaryOwner");
	    		results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
	    	}
	    	else if (left!=null && right==null) {  // right missing
				logger.debug("com.seldelor.comparison.topology.process.DocumentCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
	    	} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { // check if they are similar and can be compared for attributes
	 			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	 			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	 			// Only the first compare case from the returned map is used, just as in the
	 			// imports method.
	 			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	 			Set keys = compareClassInfo.keySet();
	 			Iterator iter = keys.iterator();
	 			Integer compareCase = (Integer)iter.next();
	 			String compareClassName = compareClassInfo.get(compareCase);
		    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		    	ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		    	compareLeft.setOriginalObject((ModelObject)left);
		    	ICompare compareRight = (ICompare)  Class.forName(compareClassName).newInstance();
		    	compareRight.setOriginalObject((ModelObject)right);
		    	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The shared refMap goes into the nested comparison. A non-empty result is stored
				// directly under "primaryOwner".
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!(r.isEmpty() ) ) {
		    			results.addNestedResults("primaryOwner", r);
				} else {
				    // no attribute differences; check whether the object class types differ
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
			    		// The class-type checks follow the same cases as in the imports method,
			    		// but the entry is written into results under "primaryOwner" instead of
			    		// into an array result.
			    		switch (compareCase.intValue()) {
			    			case 1:
			    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			    				break;
			    			case 2:
			    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    				// Case 2: right is the subtype, so right's own comparer and then
			    				// right's ancestors up to left's interface are asked for a set
			    				// attribute.
			    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    				compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
			    				compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// no need to check left because left is super class type.
								if (diff) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    					results.addNestedResults("primaryOwner", r);
								} else {
			    					Class sClass = rightActualClass;
			    					logger.trace("sClass name: "+sClass.getName());
				    		
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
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
								    			if (rootCls.isAssignableFrom(sClass)) {
							    			    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			    	compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
							    			    	compareRight.setOriginalObject((ModelObject)right);
								                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    			    } else {
							    			    	if (i==supers.length-1) {															
									    		    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
							    				    }
							    			    }
								    		 	if (diff) {
									    		    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		    			results.addNestedResults("primaryOwner", r);
													ctd = false;
								    		    break;
							    			    }
			    							}
										}
									}
								}
			    				break;
			    			case 3:
			    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    				// Case 3: left is the subtype, so left's comparers are asked while
			    				// the walk climbs toward right's interface.
			    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    				compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
			    				compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    				// no need to check right because right is super class type.
								if (diff) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    					results.addNestedResults("primaryOwner", r);
								} else {
			    					Class sClass = leftActualClass;
			    					logger.trace("sClass name: "+sClass.getName());
				    		
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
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
								    			if (rootCls.isAssignableFrom(sClass)) {
							    			    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			    	compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
							    			    	compareLeft.setOriginalObject((ModelObject)left);
								                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    			    } else {
							    			    	if (i==supers.length-1) {															
									    		    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
							    				    }
							    			    }
								    		 	if (diff) {
									    		    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		    			results.addNestedResults("primaryOwner", r);
													ctd = false;
								    		    break;
							    			    }
			    							}
										}
									}
								}
			    				break;
			    			case 4:
			    				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    				// Case 4: siblings. Left is checked first, then right, and if
			    				// neither has a set attribute only a warning is logged.
			    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    				compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
			    				compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			   		results.addNestedResults("primaryOwner", r);
		
								} else {
			    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    					compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
			    					compareRight.setOriginalObject((ModelObject)right);
							        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    if (!diff) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								    } else {
								    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			   		results.addNestedResults("primaryOwner", r);
								    }
								}
			    				break;
			    			// Cases 5 and 6 only log; no primaryOwner entry is written for them.
			    			case 5:
			    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    				break;
			    			case 6:
			    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			    				break;
			    		}
			}
	    	}
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
    }

    /**
     * Convenience overload that starts the comparison with an empty refMap.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// Both wrapped objects must be non-null here, since their interfaces are looked up before
    	// any try block.
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
 		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    try {
	    	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
					+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	    } catch(Exception e) {
	    	logger.error(e.toString(),e);
	    }
	    // A pair already present in refMap returns at once with a result that only holds the two
	    // objects, so no attribute is compared again.
	    if (refMap.get(this, o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
		    	// The other comparer is not cast here, so any other type gets this result too; only
		    	// the guarded cast below needs a DocumentCompare.
		    	return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    }
	    // getAllAttributes is called on both objects before the superclass comparison; its return
	    // values are not used here.
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
		// The superclass fills results first, and the Document-specific entries below are added to
		// that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	    DocumentCompare obj = null;
	    try {
	    	// A comparer that is not a DocumentCompare fails this cast, and then only the
	    	// superclass results are returned.
	    	obj = (DocumentCompare) o;
	    } catch (Exception ex) {
	    	return results;
	    }

		// Each attribute method catches its own exceptions, so a failure in one still lets the
		// later ones run.
		compareAttribute_imports(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
	    return results;
    }

    /**
     * Reports whether the wrapped Document has at least one Document attribute set, checking them
     * in the order below and returning true at the first one found. An empty imports array or a
     * set-but-null object attribute does not count, while the primitive attributes count as soon
     * as their has-flag is set.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr = false;
	// The value returned here is discarded; the next line reads the object again for the trace
	// message.
	getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: "+(Document)getOriginalObject());
	try {

			// Only the array itself is tested, never its elements, so an array with one element of
			// any content is enough.
			if (((Document)getOriginalObject()).hasImports()) {   // only first level check
				logger.trace("imports="+((Document)getOriginalObject()).getImports());
				logger.trace("imports array length="+(((Document)getOriginalObject()).getImports() == null ? null : ((Document)getOriginalObject()).getImports().length));
				if (((Document)getOriginalObject()).getImports()!=null && ((Document)getOriginalObject()).getImports().length!=0) {
		    	    foundNotNullAttr = true; 
			logger.trace("imports is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
			if (((Document)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory="+((Document)getOriginalObject()).getCICategory());
				if (((Document)getOriginalObject()).getCICategory()!=null) {
		    	    foundNotNullAttr = true; 
			logger.trace("CICategory is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
			// CIRole is a primitive, so the has-flag alone counts as a set value.
			if (((Document)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole="+((Document)getOriginalObject()).getCIRole());
		    	    foundNotNullAttr = true; 
			logger.trace("CIRole is not null");
		    	    return foundNotNullAttr;
	    	}
			if (((Document)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID="+((Document)getOriginalObject()).getAssetID());
				if (((Document)getOriginalObject()).getAssetID()!=null) {
		    	    foundNotNullAttr = true; 
			logger.trace("assetID is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
			if (((Document)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag="+((Document)getOriginalObject()).getAssetTag());
				if (((Document)getOriginalObject()).getAssetTag()!=null) {
		    	    foundNotNullAttr = true; 
			logger.trace("assetTag is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
			if (((Document)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate="+((Document)getOriginalObject()).getConfigLastUpdate());
				if (((Document)getOriginalObject()).getConfigLastUpdate()!=null) {
		    	    foundNotNullAttr = true; 
			logger.trace("configLastUpdate is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
			if (((Document)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole="+((Document)getOriginalObject()).getGeneralCIRole());
				if (((Document)getOriginalObject()).getGeneralCIRole()!=null) {
		    	    foundNotNullAttr = true; 
			logger.trace("generalCIRole is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
			// The primitive attributes from here on also count as set as soon as their has-flag is
			// true.
			if (((Document)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState="+((Document)getOriginalObject()).getLastAuditState());
		    	    foundNotNullAttr = true; 
			logger.trace("lastAuditState is not null");
		    	    return foundNotNullAttr;
	    	}
			if (((Document)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime="+((Document)getOriginalObject()).getLastAuditTime());
		    	    foundNotNullAttr = true; 
			logger.trace("lastAuditTime is not null");
		    	    return foundNotNullAttr;
	    	}
			if (((Document)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime="+((Document)getOriginalObject()).getLastLifecycleStateTime());
		    	    foundNotNullAttr = true; 
			logger.trace("lastLifecycleStateTime is not null");
		    	    return foundNotNullAttr;
	    	}
			if (((Document)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState="+((Document)getOriginalObject()).getLifecycleState());
		    	    foundNotNullAttr = true; 
			logger.trace("lifecycleState is not null");
		    	    return foundNotNullAttr;
	    	}
			// primaryOwner is checked last and must also be non-null to count.
			if (((Document)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner="+((Document)getOriginalObject()).getPrimaryOwner());
				if (((Document)getOriginalObject()).getPrimaryOwner()!=null) {
		    	    foundNotNullAttr = true; 
		logger.trace("primaryOwner is not null");
		    	    return foundNotNullAttr;
		    	}
	    	}
	    } catch (Exception e) {
	    	// An exception is logged, and the method then returns false unless an earlier check
	    	// already returned true.
	    	logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
    }
}
