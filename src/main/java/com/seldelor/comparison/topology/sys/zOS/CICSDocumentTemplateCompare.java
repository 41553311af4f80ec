/*
 * Compares two CICSDocumentTemplate model objects, each wrapped in a comparer, and builds an
 * ObjectCompareResults tree with one nested entry per differing attribute. compareObject is the
 * entry point: it registers the comparer pair in a TwoDimensionalMap, then calls one
 * compareAttribute_ method per attribute in a fixed order, each reading both sides through
 * getOriginalObject. Reference attributes recurse into comparers created by reflection for each
 * value's actual model interface and pass the same map along, which ends reference cycles.
 * similarObject is a lighter key test used when pairing up array elements. hasNotNullAttr tells
 * whether any attribute is set, which decides whether a difference in class type alone gets
 * reported.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;

import java.util.Map;
import java.util.Set;

/**
 * Compares CICSDocumentTemplate objects attribute by attribute, including name, description, etc.
 * and nested object members.
 */

public class CICSDocumentTemplateCompare extends com.seldelor.comparison.ICompare {
	
	/**
	 * One logger shared by all instances. Failures in the methods below are written here at error
	 * level and then swallowed, so a comparison that hits a bad attribute carries on with the next
	 * attribute instead of throwing to the caller.
	 */
	private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(CICSDocumentTemplateCompare.class);
	/**
	 * The template this comparer speaks for. It stays null until a constructor or
	 * setOriginalObject sets it, and the methods below read it through getOriginalObject and cast
	 * it back to CICSDocumentTemplate before reading attributes.
	 */
	private com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate originalObject = null;
	
	/**
	 * Wraps a template directly. This file builds CICSRegionCompare and ServiceInstanceCompare
	 * comparers the same way, by handing the object to the constructor, wherever the comparer
	 * class is fixed in the code.
	 */
	public CICSDocumentTemplateCompare (com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Needed for reflective creation: the compare methods build comparers with
	 * Class.forName(name).newInstance(), which calls a public no-arg constructor, and only
	 * afterwards hand over the object through setOriginalObject. Until then the comparer wraps
	 * null.
	 */
	public CICSDocumentTemplateCompare() {}
	/**
	 * The cast makes a model object of the wrong type fail here with a ClassCastException, at the
	 * moment a reflectively created comparer is set up, rather than later inside each attribute
	 * method.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {this.originalObject = (com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate)mo;}
	/**
	 * Returned as the common ModelObject type so that any ICompare can be handled alike; the
	 * methods below cast it back to CICSDocumentTemplate before reading attributes.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {return this.originalObject;}
	/**
	 * Two comparers are equal when their wrapped objects share a GUID, whatever the comparer
	 * classes are. Any exception, such as o not being an ICompare, a wrapped object missing on
	 * either side, or a null GUID on this side, yields false instead of propagating.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the same GUID that equals compares, so equal comparers get equal hash codes; when the
	 * object or its GUID is missing and the call throws, Object's identity hash is used instead.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Produces the class name followed by the GUID; the compare methods log this text as leftGuid
	 * and rightGuid. If reading the GUID throws, as with no wrapped object, Object's default text
	 * is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * compares key attributes of both objects and determines if both objs are same or similar.
	 * This check does NOT compare all object attributes for similarity.  
	 */
	public boolean similarObject (ICompare obj) {
		// A null partner is never similar. Otherwise the two keys below are tested in turn, and
		// the object counts as similar only when both pass.
		if (obj == null) return false;
		else {
			// Only for logging; the try keeps a missing object or GUID from aborting the
			// similarity check itself.
			try {
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			} catch (Exception e) {logger.error(e.toString(), e);}
			// Once a key fails, the later key check is skipped by its !notSimilar guard, and the
			// final result is simply the negation of this flag.
			boolean notSimilar = false;
			
			//compare with "containingRegion" key
			logger.debug("attribute name: containingRegion");
			// First key: both templates must have a containing region and the regions must be
			// similar by CICSRegionCompare.similarObject. A region missing on either side, even on
			// both, makes the templates not similar.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					// The has* check keeps left null when the attribute is unset, so an unset
					// region and a null one are handled the same below.
					if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasContainingRegion()) {
						left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getContainingRegion();
						logger.debug("left=" + left);
					}
					if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasContainingRegion()) {
						right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getContainingRegion();
						logger.debug("right=" + right);
					}
					// Example: this template has a region and the other has none, so right stays
					// null, notSimilar becomes true and the name key is never looked at.
					if ( left==null || right==null) notSimilar = true;
					else {
						// Region similarity is delegated to CICSRegionCompare, built around each
						// side's region; the getters are read again here rather than reusing left
						// and right.
						if (!new CICSRegionCompare(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getContainingRegion()).
								similarObject(
								new CICSRegionCompare(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getContainingRegion())))
									notSimilar = true;
						}
				} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
				// Any exception in the block above, such as a ClassCastException when obj wraps
				// another model type, was caught there and counted as not similar.
				logger.debug("notSimilar=" + notSimilar);
			}
			
			//compare with "documentTemplateName" key
			logger.debug("attribute name: documentTemplateName");
			// Second key: both templates must have a document template name and the names must be
			// equal by equals. Example: "DOC1" and "DOC1" keep the templates similar, while "DOC1"
			// against "doc1" does not, since String equality is case-sensitive.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasDocumentTemplateName()) {
						left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDocumentTemplateName();
						logger.debug("left=" + left);
					}
					if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasDocumentTemplateName()) {
						right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getDocumentTemplateName();
						logger.debug("right=" + right);
					}
					// As with the region, a name missing on either side ends the check as not
					// similar.
					if ( left==null || right==null) notSimilar = true;
					else {
						if (!left.equals(right)) notSimilar = true;
						}
				} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
				logger.debug("notSimilar=" + notSimilar);
			}
		
			//now return result
			if (!notSimilar) return true;
			else return false;
		}
	}
	
	/**
	 * Reads the name on each side only when its has* flag is set, then records nothing when both
	 * are missing or equal, (null, right) when only the right has one, (left, null) when only the
	 * left has one, and (left, right) when they differ. Example: "DOC1" against an unset name
	 * gives documentTemplateName = (DOC1, null). Any exception is logged and swallowed so
	 * compareObject goes on to the next attribute.
	 */
	void compareAttribute_documentTemplateName (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasDocumentTemplateName()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDocumentTemplateName();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasDocumentTemplateName()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getDocumentTemplateName();
				logger.debug("right=" + right);}
			// The outer test skips the case where both sides are unset, so two templates without a
			// name add no entry.
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("documentTemplateName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("documentTemplateName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = documentTemplateName");
					results.addNestedResults("documentTemplateName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	
	
	/**
	 * Compares the region references. A region on one side only is recorded whole against null
	 * without recursing; two regions reported as the same by CompareUtil.isSameObject add nothing.
	 * Otherwise the regions are compared attribute by attribute through a comparer chosen for
	 * their actual model types, and when that finds nothing, a difference in type alone can still
	 * be recorded by the switch below. Exceptions, including those from reflection, are logged and
	 * leave this attribute unrecorded.
	 */
	void compareAttribute_containingRegion (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			com.seldelor.platform.model.topology.sys.zOS.CICSRegion left = null;
			com.seldelor.platform.model.topology.sys.zOS.CICSRegion right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasContainingRegion()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getContainingRegion();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasContainingRegion()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getContainingRegion();
				logger.debug("right=" + right);}
			// Example: only the other template has a region, so the entry containingRegion holds
			// an ObjectCompareResults of (null, thatRegion) and no nested comparison happens.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = containingRegion");
				results.addNestedResults("containingRegion", new com.seldelor.comparison.ObjectCompareResults(null, right));} 
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = containingRegion");
				results.addNestedResults("containingRegion", new com.seldelor.comparison.ObjectCompareResults(left, null));} 
			else if (left != null || right != null) {
				// When isSameObject reports the pair as the same, the attribute is left out
				// entirely, without looking inside the regions.
				if (!com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
					
					//Note : the following code supports comparing subclasses of the declared return type
			        Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
			        // Only the first key of the map is read. An empty map makes iter.next() throw
			        // NoSuchElementException, which the outer catch logs, and the attribute is
			        // then left unrecorded.
			        Set keys = compareClassInfo.keySet();
			        java.util.Iterator iter = keys.iterator();
			        Integer compareCase = (Integer) iter.next();
			        String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);		
						
					
					// Both comparers come from the same class name by reflection, which needs a
					// public no-arg constructor on that class; each region is set afterwards
					// through setOriginalObject.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject(left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject(right);
					// These strings feed the debug log only; toString yields the class name and
					// GUID.
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid="+leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute containingRegion");
					// The recursive call passes the same flags and the same refMap, so the nested
					// comparer sees every pair already registered by this comparison run.
					com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is stored as it stands. Only when the attributes
					// show no difference does the switch below ask whether the types alone differ.
					if (!r.isEmpty()) {
						results.addNestedResults("containingRegion", r);
						}
					else {	
				    	// diff records whether a subtype comparer found any set attribute, the two
				    	// name variables hold comparer classes for the subtype checks, and ctd
				    	// keeps the super-interface walk going until one of its stop conditions
				    	// clears it.
				    	boolean diff = false;
				    	String leftCompareClassName = null;
				    	String rightCompareClassName = null;
				    	boolean ctd = true;
						// The case numbers match the log texts below: 1 same class type, 2 left is
						// the super type, 3 right is the super type, 4 sibling types, 5 null, 6
						// unsupported relation. A pair with equal attributes gets an "Object Class
						// Type" entry only from cases 2 to 4.
						switch (compareCase.intValue()) {
						// Same type and no attribute difference: nothing is recorded for the
						// region.
						case 1: 
							//compare same class attributes.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right region is of a subtype of the left's type. A comparer for the
						// right's own interface checks whether any attribute is set; if so, the
						// pair of interface names is added to r as "Object Class Type" and r is
						// recorded, so the type difference shows even though the shared attributes
						// matched.
						case 2:	
							//compare right attr in left class list
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject(right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("containingRegion", r);
								}
							else {
								// No attribute was set at the right's own level, so the walk moves
								// up the right's interface hierarchy toward the left's type,
								// checking each assignable level for set attributes.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// rootCls is the left's interface, loaded again by its name; the
								// walk compares super-interface names against it and uses it for
								// isAssignableFrom.
								Class rootCls = Class.forName(leftActualClass.getName());
								
								//navigate thru all nested super classes of right class and check if each class type is 
								//assignable to the left class type.  Stop once a difference is found.
								while (ctd)  {
									Class[] supers = sClass.getInterfaces(); 
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Example: left type R, right type S whose only
										// super-interface is R. supers is [R], the names match, a
										// warning is logged and no entry is made, since the types
										// differ but no attribute tells them apart.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;} 
										else {
											// sClass moves to the current super-interface, so the
											// next pass of the while loop reads that interface's
											// own parents.
											sClass = supers[i];
											// A super-interface that is still the left's type or a
											// subtype of it gets its own comparer; diff becomes
											// true if any attribute is set at that level.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
											else if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
												break;
											}
											// A set attribute at this level records the two actual
											// interface names, the same pair as above, and leaves
											// both loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												results.addNestedResults("containingRegion", r);
												ctd = false; //breakout from the while loop
												break;
												}
											} // if-else
										} // for loop
									} // while loop		
								}// else not diff							
							break; // COMPARE_LEFT_IS_SUPER_CLASS_TYPE:								
						// Mirror of case 2 with the roles swapped: the left region is of the
						// subtype, so the left's own comparer is asked for set attributes first.
						case 3:
							//compare left attr in right class list
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("containingRegion", r);
								}
							else {
								// The walk starts from the left's interface and moves up toward
								// the right's type, with the same three stop conditions as in case
								// 2.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								
								//navigate thru all nested super classes of left class and check if each class type is 
								//assignable to the right class type.  Stop once a difference is found.
								while (ctd)  {
									Class[] supers = sClass.getInterfaces(); 
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the right's own interface means no level with
										// set attributes was found: a warning is logged and
										// nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;} 
										else {
											sClass = supers[i];
											// Each assignable level replaces compareLeft with a
											// comparer for that interface and checks it for set
											// attributes.
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
											else if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
												break;
											}
											// A hit records the left and right actual interface
											// names, in that order, and stops the walk.
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												results.addNestedResults("containingRegion", r);
												ctd = false; //breakout from the while loop
												break;
												}
											} // if-else
										} // for loop
									} // while loop		
								}// else not diff							
							break; //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// Neither type is an ancestor of the other. The left's own comparer is
						// checked first, then the right's; if either has a set attribute the type
						// pair is recorded, and if neither does only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("containingRegion", r);
								}
							else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject(right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
									results.addNestedResults("containingRegion", r);
									}
								else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								}
							break; //COMPARE_SIBLING_CLASS_TYPE:
						// Both-null and one-null values were handled before this switch, so case 5
						// only logs a warning and records nothing.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// For an unsupported type relation only a warning is logged; with equal
						// attributes the regions then add no entry.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
						}//switch loop
					}
						
				}
			}
		
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Compares the organizational entity reference in the same way as containingRegion, with
	 * OrganizationalEntity as the declared type passed to getCompareClassInfo. Results go under
	 * the key orgEntity; a one-sided value is recorded whole, equal attributes with differing
	 * subtypes go through the same case switch, and any exception is logged and drops just this
	 * attribute.
	 */
	void compareAttribute_orgEntity (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			com.seldelor.platform.model.topology.process.OrganizationalEntity left = null;
			com.seldelor.platform.model.topology.process.OrganizationalEntity right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasOrgEntity()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);}
			// Example: the left entity unset and the right set gives orgEntity = (null,
			// rightEntity); the next branch covers the reverse.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));} 
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));} 
			else if (left != null || right != null) {
				// isSameObject reporting the two entities as the same ends the check with no
				// entry.
				if (!com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
					
					//Note : the following code supports comparing subclasses of the declared return type
			        Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type name tells getCompareClassInfo the base type the two
					// actual interfaces are measured against.
					Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
			        Set keys = compareClassInfo.keySet();
			        java.util.Iterator iter = keys.iterator();
			        // As for the region, only the first map key is used; the number drives the
			        // switch and the value names the comparer class.
			        Integer compareCase = (Integer) iter.next();
			        String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);		
						
					
					// The entity comparers are made by reflection from the chosen class name and
					// then given their objects; a class without a public no-arg constructor makes
					// newInstance throw, which the outer catch logs.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject(left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject(right);
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid="+leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					// refMap is shared with the caller, so the nested comparison can see pairs
					// already registered further up.
					com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences are kept as found; the type-only checks run only on an
					// empty result.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
						}
					else {	
				    	boolean diff = false;
				    	String leftCompareClassName = null;
				    	String rightCompareClassName = null;
				    	boolean ctd = true;
						// Same case numbers and handling as for containingRegion, with results
						// filed under orgEntity.
						switch (compareCase.intValue()) {
						case 1: 
							//compare same class attributes.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right entity's type is a subtype of the left's; a set attribute on
						// the right's own comparer records the type pair under orgEntity.
						case 2:	
							//compare right attr in left class list
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject(right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								}
							else {
								// Walks the right's super-interfaces upward toward the left's
								// type, checking each assignable level until a set attribute is
								// found or a stop condition is met.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								
								//navigate thru all nested super classes of right class and check if each class type is 
								//assignable to the left class type.  Stop once a difference is found.
								while (ctd)  {
									Class[] supers = sClass.getInterfaces(); 
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Meeting the left's own interface ends the walk with only
										// a warning.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;} 
										else {
											sClass = supers[i];
											// A super-interface is used when the left's type is
											// assignable from it; a comparer for it then checks
											// for set attributes.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
											else if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
												break;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false; //breakout from the while loop
												break;
												}
											} // if-else
										} // for loop
									} // while loop		
								}// else not diff							
							break; // COMPARE_LEFT_IS_SUPER_CLASS_TYPE:								
						// The left entity is of the subtype; the checks mirror case 2 with the
						// sides swapped.
						case 3:
							//compare left attr in right class list
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								}
							else {
								// The walk starts from the left's interface this time and moves
								// toward the right's type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								
								//navigate thru all nested super classes of left class and check if each class type is 
								//assignable to the right class type.  Stop once a difference is found.
								while (ctd)  {
									Class[] supers = sClass.getInterfaces(); 
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;} 
										else {
											sClass = supers[i];
											// An assignable level gets a fresh left comparer, and
											// diff becomes true if that level has a set attribute.
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
											else if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
												break;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false; //breakout from the while loop
												break;
												}
											} // if-else
										} // for loop
									} // while loop		
								}// else not diff							
							break; //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// Sibling types: the left's comparer is tried first, and the right's only
						// when the left has no set attribute.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								}
							else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject(right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									}
								else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								}
							break; //COMPARE_SIBLING_CLASS_TYPE:
						// One-sided and both-null entities were dealt with before the switch; here
						// only a warning is logged.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported relation between the two entity types: logged, no entry.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
						}//switch loop
					}
						
				}
			}
		
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * The change registration time is a primitive long, so presence comes from the has* flags
	 * rather than null checks, and values are boxed with Long.valueOf for the result. Example:
	 * left 1000 and right unset gives (1000, null); left 1000 and right 2000 gives (1000, 2000);
	 * both unset or equal adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Both flags false means neither side has the time, and the attribute is skipped.
			if (left || right) {
				if (!left && right) results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				else if (left && !right) results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOslcChangeRegistrationTime())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Registration time, handled like the change registration time: has* flags for presence, != on
	 * the raw long values, Long.valueOf boxing when recording, and no entry when both are unset or
	 * equal.
	 */
	void compareAttribute_oslcRegistrationTime (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOslcRegistrationTime())));
				else if (left && !right) results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcRegistrationTime()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getOslcRegistrationTime())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Compares the service instance arrays without regard to order. Elements are paired first by
	 * isSameObject, then by similarObject on a comparer chosen for their actual types; similar
	 * pairs are compared in detail and recorded as matches, left elements without a partner as
	 * left-only, and right leftovers as right-only. All entries collect in one
	 * ArrayCompareResults, which is added under serviceInstances only if not empty, and the
	 * elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		// Start time for the execution-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		
		// The arrays are read in their own try, so an exception leaves any array not yet read
		// null, which the branches below treat as empty.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasServiceInstances())
				leftArray = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getServiceInstances();
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {logger.error(e.toString(), e);}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides null or empty: nothing to report.
			if (((leftArray == null || leftArray.length == 0 ) && (rightArray == null || rightArray.length == 0 ))) {} 
			else if (((leftArray == null || leftArray.length == 0 ) && (rightArray != null && rightArray.length != 0 ))) {
				for (int ri=0; ri<rightArray.length; ri++) {
					// The ServiceInstanceCompare wrapper only hands the element back through
					// getOriginalObject; one-sided elements get no attribute comparison.
					compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if (((leftArray != null && leftArray.length != 0 ) && (rightArray == null || rightArray.length == 0 ))) {
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare)" + "leftArray lengh=" + leftArray.length + "; " + "rightArray length=" + rightArray.length);
				// Matched elements are removed from these lists as pairing proceeds, so what
				// remains at the end are the unmatched elements.
				java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
				// The left list is walked from its last index down to 0, removing elements as they
				// are matched.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = (Object) leftList.get(li);
					// The left element's actual interface is looked up once and reused against
					// each right candidate.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

					// The right list is also scanned from the end; the first candidate that is the
					// same or similar wins, and later candidates are not tried for this left
					// element.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = (Object) rightList.get(ri);
						// Elements reported as the same by isSameObject are removed from both
						// lists without a detailed comparison and without any entry.
						if (com.seldelor.comparison.CompareUtil.isSameObject ((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
							} //end of if-loop for same object
						else {
							logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							// For a candidate that is not the same, the comparer class is chosen
							// from both actual interfaces against the declared ServiceInstance
							// type.
							Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
					        Set keys = compareClassInfo.keySet();
					        java.util.Iterator iter = keys.iterator();
					        Integer compareCase = (Integer) iter.next();
					        String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);		
							// A fresh pair of comparers is built by reflection for every left and
							// right candidate tried.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							String leftGuid = compareLeft.toString();
							String rightGuid = compareRight.toString();
							logger.debug("(serviceInstances leftGuid="+leftGuid + "; rightGuid=" + rightGuid);
							// similarObject decides the pairing by each comparer's key attributes;
							// a candidate that is not similar is passed over and the scan moves on
							// to the next right element.
							boolean same = compareLeft.similarObject(compareRight);
							if (same) { // the first similar right object is compared in detail and both are taken out of the lists
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The detailed comparison shares refMap with the caller, so pairs
								// already registered in this run are visible to it.
								com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// Attribute differences of a matched pair are added as a match
									// entry.
									arrayCmp.addNestedResultsMatch(r);
									}
								else {	
							    	boolean diff = false;
							    	String leftCompareClassName = null;
							    	String rightCompareClassName = null;
							    	boolean ctd = true;
									// Same case numbers and checks as for the single references,
									// except that a type difference is added to arrayCmp as a
									// match rather than under an attribute name.
									switch (compareCase.intValue()) {
									case 1: 
										//compare same class attributes.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The right element's type is a subtype of the left's: the
									// right's own comparer is asked for set attributes first.
									case 2:	
										//compare right attr in left class list
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											}
										else {
											// With no set attribute at the right's own level, its
											// super-interfaces are walked toward the left's type
											// as for the reference attributes.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											
											//navigate thru all nested super classes of right class and check if each class type is 
											//assignable to the left class type.  Stop once a difference is found.
											while (ctd)  {
												Class[] supers = sClass.getInterfaces(); 
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;} 
													else {
														sClass = supers[i];
														// An assignable super-interface gets its own right
														// comparer, and diff records whether that level has
														// a set attribute.
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
														else if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd = false;
															break;
															}
														// A set attribute records the interface pair in r,
														// adds r as a match, and ends both loops.
														if (diff) {
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false; //breakout from the while loop
															break;
															}
														} // if-else
													} // for loop
												} // while loop
												
											}// else not diff							
										break; //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									// The left element is of the subtype, so the left side is
									// examined instead, with the same kind of walk.
									case 3:
										//compare left attr in right class list
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											}
										else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// rootCls is the right element's interface here, the
											// target of the walk from the left's interface upward.
											Class rootCls = Class.forName(rightActualClass.getName());
											
											//navigate thru all nested super classes of left class and check if each class type is 
											//assignable to the right class type.  Stop once a difference is found.
											while (ctd)  {
												Class[] supers = sClass.getInterfaces(); 
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;} 
													else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
														else if (i == (supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd = false;
															break;
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false; //breakout from the while loop
															break;
															}
														} // if-else
													} // for loop
												} // while loop		
											}// else not diff							
										break; //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
									// Sibling types: the left's own comparer first, then the
									// right's; a set attribute on either side records the type
									// pair as a match.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											}
										else {
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												}
											else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											}
										break; //COMPARE_SIBLING_CLASS_TYPE
									// Only a warning is logged; no match entry is added for this
									// pair.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										break;
									} // end of compare different class switch
								}
								// A similar pair is removed from both lists whether or not a
								// difference was recorded, so neither element appears again as
								// left-only or right-only.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} // end of if same
						}
					} // end of for loop right
					
					// No same or similar right element was found, so the left element is recorded
					// as left-only. Example: left [A, B] and right [B2, C], with B2 not the same
					// as B but similar: B pairs with B2 and is compared in detail; A then finds
					// only C, which is not similar, so A becomes left-only and C is added as
					// right-only below.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));}
					} // end of for loop left
					
				logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());
				// Whatever stayed in the right list had no partner and is recorded as right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} catch (Exception e) {logger.error(e.toString(), e);}
			// This check sits outside the try, so entries gathered before an exception in the
			// pairing loop are still reported.
			if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
			
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
		} 
	/**
	 * XA presence comes from the has* flags. Values are compared by their String.valueOf text
	 * rather than by equals, and recorded as getXA returns them. Example: left set and right unset
	 * gives (leftXA, null); both unset adds nothing.
	 */
	void compareAttribute_XA (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getXA()));
				else if (left && !right) results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXA(), null));
				else if (!String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = XA");
					results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getXA()));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * XD follows the XA scheme: has* flags for presence, comparison by String.valueOf text, values
	 * recorded as getXD returns them.
	 */
	void compareAttribute_XD (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getXD()));
				else if (left && !right) results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXD(), null));
				else if (!String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = XD");
					results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getXD()));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Address scope string: read only when has* is set, recorded as (null, right), (left, null) or
	 * (left, right), and left out when both are unset or equal by equals.
	 */
	void compareAttribute_addressScope (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAddressScope()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasAddressScope()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Admin state is a primitive int: presence from the has* flags, comparison with !=, boxing
	 * with Integer.valueOf. Example: 1 against 2 gives adminState = (1, 2), 1 against 1 adds
	 * nothing, and a set 0 still counts as present, so 0 against unset gives (0, null).
	 */
	void compareAttribute_adminState (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getAdminState())));
				else if (left && !right) results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAdminState()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = adminState");
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAdminState()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getAdminState())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Bidi flag is an int handled like adminState: has* flags decide presence and != decides
	 * difference.
	 */
	void compareAttribute_bidiFlag (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getBidiFlag())));
				else if (left && !right) results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFlag()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFlag()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getBidiFlag())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Bidi format string, read when set and compared with equals; one-sided values are recorded
	 * with null on the missing side.
	 */
	void compareAttribute_bidiFormat (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasBidiFormat()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * cmdbSource is held as Object and compared with its own equals; one-sided and differing
	 * values are recorded as for the string attributes.
	 */
	void compareAttribute_cmdbSource (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasCmdbSource()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * createdBy has no has* check: the getters are read directly, so a null return is what marks
	 * the value absent. Example: left "x" and right null gives createdBy = (x, null).
	 */
	void compareAttribute_createdBy (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Description string: has*-guarded read, equals comparison, null on whichever side is missing.
	 */
	void compareAttribute_description (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasDescription()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDescription();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasDescription()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = description");
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Hierarchy domain string, handled like description.
	 */
	void compareAttribute_hierarchyDomain (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasHierarchyDomain()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Hierarchy type string, handled like description.
	 */
	void compareAttribute_hierarchyType (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasHierarchyType()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Label string, handled like description.
	 */
	void compareAttribute_label (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLabel()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLabel();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLabel()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = label");
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * lastModifiedBy is, like createdBy, read without a has* check, so only a null getter result
	 * counts as missing.
	 */
	void compareAttribute_lastModifiedBy (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * With an empty body, templates that differ only in last modified time produce no entry, and
	 * hasNotNullAttr below does not look at this attribute either.
	 */
	void compareAttribute_lastModifiedTime (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		// lastModifiedTime is not compared
	} 
	/**
	 * Last stored time is a long compared by its presence flags and !=. Example: 5000 against 6000
	 * gives lastStoredTime = (5000, 6000); 5000 against unset gives (5000, null).
	 */
	void compareAttribute_lastStoredTime (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastStoredTime())));
				else if (left && !right) results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastStoredTime()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastStoredTime()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastStoredTime())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Location tag string, handled like description.
	 */
	void compareAttribute_locationTag (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLocationTag()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLocationTag()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Source token string, handled like description.
	 */
	void compareAttribute_sourceToken (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasSourceToken()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasSourceToken()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * CICategory string, handled like description.
	 */
	void compareAttribute_CICategory (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasCICategory()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCICategory();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasCICategory()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * CIRole is an int, handled like adminState with has* flags, != and Integer.valueOf.
	 */
	void compareAttribute_CIRole (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasCIRole();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasCIRole();
			if (left || right) {
				if (!left && right) results.addNestedResults("CIRole", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getCIRole())));
				else if (left && !right) results.addNestedResults("CIRole", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCIRole()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCIRole() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = CIRole");
					results.addNestedResults("CIRole", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCIRole()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getCIRole())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Asset ID string, handled like description.
	 */
	void compareAttribute_assetID (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAssetID()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAssetID();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasAssetID()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = assetID");
					results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Asset tag string, handled like description.
	 */
	void compareAttribute_assetTag (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAssetTag()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasAssetTag()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * configLastUpdate is held as a String here and compared as text with equals.
	 */
	void compareAttribute_configLastUpdate (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasConfigLastUpdate()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * generalCIRole is a String compared with equals, unlike CIRole, which is an int.
	 */
	void compareAttribute_generalCIRole (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			String left = null;
			String right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasGeneralCIRole()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasGeneralCIRole()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);}
			if (left != null || right != null) {
				if (left == null) results.addNestedResults("generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null) results.addNestedResults("generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(left, right));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Last audit state is an int, handled like adminState.
	 */
	void compareAttribute_lastAuditState (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastAuditState();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLastAuditState();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastAuditState())));
				else if (left && !right) results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditState()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditState() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditState()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastAuditState())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Last audit time is a long, handled like lastStoredTime.
	 */
	void compareAttribute_lastAuditTime (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastAuditTime();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastAuditTime())));
				else if (left && !right) results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditTime()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditTime() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditTime()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastAuditTime())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Last lifecycle state time is a long, handled like lastStoredTime.
	 */
	void compareAttribute_lastLifecycleStateTime (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastLifecycleStateTime())));
				else if (left && !right) results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastLifecycleStateTime()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastLifecycleStateTime() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLastLifecycleStateTime())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Lifecycle state is an int, handled like adminState; a set 0 counts as present.
	 */
	void compareAttribute_lifecycleState (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLifecycleState();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right) results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLifecycleState())));
				else if (left && !right) results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLifecycleState()), null));
				else if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLifecycleState() != ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLifecycleState()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getLifecycleState())));} 
				} 
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	/**
	 * Compares the primary owner, also an OrganizationalEntity, exactly as orgEntity is compared,
	 * but with results filed under the key primaryOwner. One-sided owners are recorded whole,
	 * owners reported as the same are skipped, and otherwise a reflectively chosen comparer
	 * compares them in detail.
	 */
	void compareAttribute_primaryOwner (CICSDocumentTemplateCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) { 
		try {
			com.seldelor.platform.model.topology.process.OrganizationalEntity left = null;
			com.seldelor.platform.model.topology.process.OrganizationalEntity right = null;
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasPrimaryOwner()) {
				left = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);}
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(null, right));} 
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDocumentTemplateCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(left, null));} 
			else if (left != null || right != null) {
				// Owners reported as the same by isSameObject add no entry.
				if (!com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
					
					//Note : the following code supports comparing subclasses of the declared return type
			        Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
			        Set keys = compareClassInfo.keySet();
			        java.util.Iterator iter = keys.iterator();
			        // Only the first map key is used, as for the other reference attributes; an
			        // empty map throws and is logged by the outer catch.
			        Integer compareCase = (Integer) iter.next();
			        String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);		
						
					
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject(left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject(right);
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid="+leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute primaryOwner");
					// Shares refMap with the caller, so the nested owner comparison sees pairs
					// already registered.
					com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("primaryOwner", r);
						}
					else {	
				    	boolean diff = false;
				    	String leftCompareClassName = null;
				    	String rightCompareClassName = null;
				    	boolean ctd = true;
						// Same case numbers and handling as for containingRegion, with results
						// filed under primaryOwner.
						switch (compareCase.intValue()) {
						case 1: 
							//compare same class attributes.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right owner is of a subtype of the left's type; a set attribute on
						// the right's own comparer records the type pair.
						case 2:	
							//compare right attr in left class list
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject(right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								}
							else {
								// Walks the right's super-interfaces toward the left's type,
								// checking each assignable level for set attributes.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								
								//navigate thru all nested super classes of right class and check if each class type is 
								//assignable to the left class type.  Stop once a difference is found.
								while (ctd)  {
									Class[] supers = sClass.getInterfaces(); 
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;} 
										else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
											else if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
												break;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false; //breakout from the while loop
												break;
												}
											} // if-else
										} // for loop
									} // while loop		
								}// else not diff							
							break; // COMPARE_LEFT_IS_SUPER_CLASS_TYPE:								
						// The left owner is of the subtype; the left side is examined and its
						// super-interfaces walked toward the right's type.
						case 3:
							//compare left attr in right class list
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								
								//navigate thru all nested super classes of left class and check if each class type is 
								//assignable to the right class type.  Stop once a difference is found.
								while (ctd)  {
									Class[] supers = sClass.getInterfaces(); 
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;} 
										else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
											else if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
												break;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false; //breakout from the while loop
												break;
												}
											} // if-else
										} // for loop
									} // while loop		
								}// else not diff							
							break; //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// Sibling types: left's own comparer first, then the right's; with neither
						// having a set attribute, only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								}
							else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject(right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults ((String)leftActualClass.getName(), (String)rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									}
								else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								}
							break; //COMPARE_SIBLING_CLASS_TYPE:
						// One-sided and missing owners were handled before the switch; only a
						// warning is logged.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
						}//switch loop
					}
						
				}
			}
		
		} catch (Exception e) {logger.error(e.toString(), e);}
	} 
	
	/**
	 * Starts a new comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	
	/**
	 * Compares this comparer's template with o's: logs, checks and registers the pair in refMap,
	 * then runs each attribute comparison into one results object. Nested comparisons get the same
	 * refMap, so a pair met again while it is being compared returns early.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        // The actual interface names are used only in the debug message below.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {logger.debug("****** compareObject called for this object " 
				+ leftActualClassName
				+ " of guid "
	    		+ thisOriginalObject.getGuid() 
	    		+ "  and that object "
	    		+ rightActualClassName
	    		+ " of guid "
	    		+ ((com.seldelor.platform.model.ModelObject) thatOriginalObject).getGuid())
	    		;} catch (Exception e) { logger.error(e.toString(), e);}
	    
	    
	    //if this obj has already been compared with the other obj, return a fresh result; otherwise register the pair in the map.
		Object n = refMap.get(this, o);
		// The pair was registered before, either by an earlier call or by an outer call still
		// running; an empty result holding just the two objects is returned, which stops recursion
		// through reference cycles.
		if (n != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());}

		// Called on both objects before any attribute getter is read.
		thisOriginalObject.getAllAttributes(); 
		thatOriginalObject.getAllAttributes(); 
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so nested comparisons that lead
		// back to this pair find it and stop.
		refMap.put(this, o, results);
		
		CICSDocumentTemplateCompare obj = null;
		// A partner that is not a CICSDocumentTemplateCompare yields the results with no attribute
		// entries, while the pair stays registered in refMap.
		try {obj = (CICSDocumentTemplateCompare) o;}
			catch (Exception ex) { return results;}
		// Attributes are compared in this order, which is also the order their entries are added
		// to results.
		compareAttribute_documentTemplateName (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_containingRegion (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner (obj, results, includeDynamic, includeDeep, refMap);
		
		// The same results object is also held in refMap under this pair.
		return results;
	}


	/**
	 * Tells whether the wrapped template has any attribute set, returning true at the first one
	 * found. Primitive attributes count as set as soon as their has* flag is, whatever the value;
	 * the array needs at least one element; other attributes need a non-null value. createdBy and
	 * lastModifiedBy are checked by null alone, and lastModifiedTime is not checked. An exception
	 * is logged and false returned.
	 */
	public boolean hasNotNullAttr (boolean includeDynamic,  boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) this.getOriginalObject());
        
		try {
			// The checks follow compareObject's attribute order, so the first set attribute in
			// that order decides and no later getter is read.
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasDocumentTemplateName()) {
				logger.trace("documentTemplateName=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDocumentTemplateName());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDocumentTemplateName() != null) {
					foundNotNullAttr = true;
					logger.trace("documentTemplateName is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasContainingRegion()) {
				logger.trace("containingRegion=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getContainingRegion());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getContainingRegion() != null) {
					foundNotNullAttr = true;
					logger.trace("containingRegion is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;}
				}
				
			// A primitive time counts as set from its flag alone; a flag set with a time of 0
			// still returns true.
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
				}
				
			// The array counts only when non-null and non-empty; a set flag with an empty array
			// falls through to the XA check.
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getServiceInstances() != null && ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;}
				}
				
			// createdBy has no has* flag check, so any non-null value counts.
			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;}
				}
				
			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCICategory());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAssetID());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAssetTag());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getConfigLastUpdate());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getGeneralCIRole());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;}
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
				}
				
			if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getPrimaryOwner());
				if (((com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate) getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;}
				}
				
		} catch (Exception e) {logger.error(e.toString(), e);}
		
		// Reached when no attribute was set, or after a logged exception; the result is false in
		// both cases.
		return foundNotNullAttr;
	}
	
}
