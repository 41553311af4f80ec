/*
 * Compares two LogicalConnection model objects attribute by attribute and builds a nested tree of
 * difference results. compareObject records the pair in a shared reference map, casts the other
 * comparer to this class, then calls one compareAttribute_ method per attribute; each one adds a
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults entry under the attribute's
 * name only when the two sides differ. The nested orgEntity and serviceInstances values are
 * compared by creating compare classes through reflection and recursing into compareObject with
 * the same map, so a pair that is already being compared is cut short. similarObject matches two
 * connections by their endpoints, hasNotNullAttr reports whether any attribute holds a value, and
 * equals and hashCode rest on the original object's guid.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one LogicalConnection, which is the left side of every comparison. The right
 * side is always another ICompare, whose connection is read through its getOriginalObject, so both
 * sides must have their original objects set before any compare or similarity call.
 */
public class LogicalConnectionCompare extends ICompare {

	/**
	 * One logger shared by all instances; most of the diagnostics below are debug or trace output,
	 * while unexpected type relations go out as warnings and caught exceptions as errors.
	 */
	private static Logger logger = LogFactory.getLogger(LogicalConnectionCompare.class);
	
	/**
	 * The connection this comparer speaks for; it stays null until the first constructor or
	 * setOriginalObject fills it. Methods cast getOriginalObject() to LogicalConnection, so while
	 * it is null their try blocks hit a NullPointerException, log it and treat the attribute as
	 * failing or absent.
	 */
	private LogicalConnection originalObject = null;

	public LogicalConnectionCompare(LogicalConnection _originalObject) {
		// Binds the comparer to its left-side connection at construction, which is how
		// serviceInstances code elsewhere builds ServiceInstanceCompare objects directly.
		this.originalObject = _originalObject;
	}
	
	/**
	 * The no-argument constructor is the form used by Class.forName(...).newInstance() when
	 * compare classes are chosen at run time; setOriginalObject must be called right after, or
	 * every comparison sees a null object.
	 */
	public LogicalConnectionCompare() {
	}
	
	@Override
	public void setOriginalObject(ModelObject _obj) {
		// The cast throws ClassCastException for any ModelObject that is not a LogicalConnection,
		// so callers must pick this compare class only for connections.
		this.originalObject = (LogicalConnection)_obj;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	

	
	/**
	 * Equals method. It is just based on the comparison of the guid. 
	 */
	@Override
	public boolean equals(Object o) {
		try {
			// Any failure in this chain ends in false: a null o or one that is not an ICompare, a
			// null original object on either side, or a null guid on this side. Two comparers of
			// different compare classes count as equal when their objects share a guid.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality is decided solely by the guid's equals, so two distinct connection objects
			// with the same guid are treated as the same entry, for example as keys in hash-based
			// collections.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e2) {
			return false;
		}
	}
	
	
	
	/**
	 * Hash code based on the guid of the original object.
	 *
	 * @return  a hash code value for this object.
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			// Matches equals: comparers whose objects share a guid get the same hash, since both
			// come from the guid's own hashCode.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e2) {
			// With no original object or no guid the identity hash is used; equals returns false
			// for such a comparer against anything, so the pair stays consistent.
			return super.hashCode();
		}
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		try {
			// Falls back to the default Object text when the guid cannot be read, so logging a
			// half-built comparer never throws.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	
	


	/**
	 * similarObject
	 * 
	 * The objects are similar when fromPort, fromIp, toIp and toPort are set and equal in both,
	 * or, failing that, when toPort and toIp are set and equal in both.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		
		//the param object should not be null.
		if ( obj == null) {
			// A null argument is rejected before any logging, so the guid lookup below can only
			// fail on missing original objects, not on a missing comparer.
			return false;
		}
		
		try {
			// Reading either guid may fail when an original object is unset; that failure is only
			// logged and the attribute checks below still run, each catching its own error.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		//
		//check each attribute.
		
		boolean notSimilar = false;
		
		
		//fromPort : integer
		logger.debug("attribute name: fromPort");
		// Each attribute block runs only while notSimilar is still false, so the first attribute
		// that fails skips all later checks of this pass; the order fromPort, fromIp, toIp, toPort
		// therefore decides what is read and logged.
		if ( ! notSimilar) {
			try {	
					// Both connections must have fromPort set; unlike the compareAttribute_
					// methods, two unset values do not count as a match here.
					boolean left = ((LogicalConnection)getOriginalObject()).hasFromPort();
					boolean right = ((LogicalConnection)obj.getOriginalObject()).hasFromPort();					
					
					if ( left && right ) {
						// Set ports are compared with !=, so any differing value makes the pair
						// not similar for this first pass.
						if ( ((LogicalConnection)getOriginalObject()).getFromPort() != ((LogicalConnection)obj.getOriginalObject()).getFromPort() ) {
							notSimilar = true;
						}
						else {
							logger.debug("left=" + ((LogicalConnection)getOriginalObject()).getFromPort() + "; right=" + ((LogicalConnection)obj.getOriginalObject()).getFromPort());
						}
					}
					else {
						// One or both sides lack fromPort, which fails the first pass even when
						// both are unset.
						notSimilar = true;
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				// An exception while reading either side, such as a cast failure when the other
				// object is not a LogicalConnection, is logged and treated as not similar.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		//fromIp : string
		logger.debug("attribute name: fromIp");
		if ( ! notSimilar) {
			try {	
					Object left = null;
					Object right = null;
					// fromIp is read only when hasFromIp reports it set, so an unset value stays
					// null and the null test below rejects it.
					if ( ((LogicalConnection)getOriginalObject()).hasFromIp() ) {
						left = ((LogicalConnection)getOriginalObject()).getFromIp();
						logger.debug("left=" + left);
					}
					if ( ((LogicalConnection)obj.getOriginalObject()).hasFromIp() ) {
						right = ((LogicalConnection)obj.getOriginalObject()).getFromIp();
						logger.debug("right=" + right);
					}
					
					// A missing fromIp on either side fails the pass; when both are set they must
					// be equal by equals, so the strings must match exactly, including case.
					if (left == null || right == null) {
						notSimilar = true;
					}
					else {
						if (! left.equals(right)) {
							notSimilar = true;
						}						
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		
		//toIp : string
		logger.debug("attribute name: toIp");
		if ( ! notSimilar) {
			try {	
					Object left = null;
					Object right = null;
					// toIp follows the same rule as fromIp: both sides must have it set and equal.
					if ( ((LogicalConnection)getOriginalObject()).hasToIp() ) {
						left = ((LogicalConnection)getOriginalObject()).getToIp();
						logger.debug("left=" + left);
					}
					if ( ((LogicalConnection)obj.getOriginalObject()).hasToIp() ) {
						right = ((LogicalConnection)obj.getOriginalObject()).getToIp();
						logger.debug("right=" + right);
					}
					
					// Either toIp missing ends the first pass as not similar; only equal non-null
					// values let the toPort check run.
					if (left == null || right == null) {
						notSimilar = true;
					}
					else {
						if (! left.equals(right)) {
							notSimilar = true;
						}						
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		//toPort : integer
		logger.debug("attribute name: toPort");
		if ( ! notSimilar) {
			try {	
					// The last check of the first pass; toPort must be set on both sides and
					// equal, just as fromPort was.
					boolean left = ((LogicalConnection)getOriginalObject()).hasToPort();
					boolean right = ((LogicalConnection)obj.getOriginalObject()).hasToPort();					
					
					if ( left && right ) {
						if ( ((LogicalConnection)getOriginalObject()).getToPort() != ((LogicalConnection)obj.getOriginalObject()).getToPort() ) {
							notSimilar = true; 
						}
						else {
							logger.debug("left=" + ((LogicalConnection)getOriginalObject()).getToPort() + "; right=" + ((LogicalConnection)obj.getOriginalObject()).getToPort());
						}
					}
					else {
						// Missing toPort on either side fails the first pass and also guarantees
						// the second pass fails, since it checks the same field.
						notSimilar = true;
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		if ( ! notSimilar) {
			// All four endpoint values are set and equal. Example: fromPort 5000 and toPort 443 on
			// both sides, with matching fromIp and toIp strings, returns true here.
			return true;
		}
		
		
		//second chance: toPort and toIp only
		notSimilar = false;
		
		
		//toPort : integer
		logger.debug("attribute name: toPort");
		// Second pass after notSimilar is reset: only toPort and then toIp are checked, so the
		// source side is ignored. Example: fromPort 5000 on the left and 5001 on the right with
		// the same toPort 443 and toIp fails the first pass at fromPort but passes here.
		if ( ! notSimilar) {
			try {	
					// Same toPort rule as in the first pass: both set and equal, otherwise not
					// similar.
					boolean left = ((LogicalConnection)getOriginalObject()).hasToPort();
					boolean right = ((LogicalConnection)obj.getOriginalObject()).hasToPort();					
					
					if ( left && right ) {
						if ( ((LogicalConnection)getOriginalObject()).getToPort() != ((LogicalConnection)obj.getOriginalObject()).getToPort() ) {
							notSimilar = true; 
						}
						else {
							logger.debug("left=" + ((LogicalConnection)getOriginalObject()).getToPort() + "; right=" + ((LogicalConnection)obj.getOriginalObject()).getToPort());
						}
					}
					else {
						// One-sided or absent toPort fails the second pass as well, so the method
						// returns false.
						notSimilar = true;
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		//toIp : string
		logger.debug("attribute name: toIp");
		if ( ! notSimilar) {
			try {	
					// toIp again requires both values present and equal by equals for the second
					// pass to succeed.
					Object left = null;
					Object right = null;
					if ( ((LogicalConnection)getOriginalObject()).hasToIp() ) {
						left = ((LogicalConnection)getOriginalObject()).getToIp();
						logger.debug("left=" + left);
					}
					if ( ((LogicalConnection)obj.getOriginalObject()).hasToIp() ) {
						right = ((LogicalConnection)obj.getOriginalObject()).getToIp();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else {
						if (! left.equals(right)) {
							notSimilar = true;
						}						
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		if ( ! notSimilar) {
			// Destination port and address agree, which is enough to treat the connections as
			// similar.
			return true;
		}
		
		// Neither the full four-field match nor the destination-only match held, or an exception
		// made a check fail.
		return false;
	}
	
	
	
	/**
	 * Pattern for object-valued attributes: each side is read only when its has-flag is set, so an
	 * unset value is null. Both null adds nothing; one null adds a PrimitiveCompareResults with
	 * null on that side; two non-null values unequal by equals add both. Any exception is logged
	 * and nothing is added, so it reads as no difference.
	 */
	void compareAttribute_fromIp(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasFromIp() ) {
					left = ((LogicalConnection)getOriginalObject()).getFromIp();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasFromIp() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getFromIp();
					logger.debug("right=" + right);
				}
				// Absent on both sides is treated as equal and leaves no entry under fromIp.
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						// Only the right connection has fromIp; the entry records null as the left
						// value and the right string as the new one.
						results.addNestedResults("fromIp", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("fromIp", new PrimitiveCompareResults(left, null));
						}
						else {
							// Both present: values are compared with equals, so a value equal by
							// equals produces no entry.
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = fromIp");
								results.addNestedResults("fromIp", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			// Errors are swallowed after logging, and the caller goes on to the next attribute
			// with whatever was already added.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pattern for number-valued attributes: presence comes from the has-flags rather than null,
	 * and values are boxed with (Integer) only to be stored in PrimitiveCompareResults. Unset on
	 * both sides matches; set on one side records the value against null; set on both and
	 * different by != records both values.
	 */
	void compareAttribute_fromPort(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasFromPort();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasFromPort();
				// Neither connection has fromPort, so nothing is recorded.
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						// Right side only: the left value is stored as null and the right port
						// boxed.
						results.addNestedResults("fromPort", new PrimitiveCompareResults(null, (Integer)((LogicalConnection)obj.getOriginalObject()).getFromPort()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("fromPort", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getFromPort(), null));
						}
						else {
							// Both set: a difference by != records both ports; equal ports leave
							// no entry.
							if ( ((LogicalConnection)getOriginalObject()).getFromPort() != ((LogicalConnection)obj.getOriginalObject()).getFromPort() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = fromPort");
								results.addNestedResults("fromPort", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getFromPort(), (Integer)((LogicalConnection)obj.getOriginalObject()).getFromPort()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			// A failed read is logged and the attribute is left out of the results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals logic as fromIp, applied to the destination address and reported
	 * under the key toIp.
	 */
	void compareAttribute_toIp(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasToIp() ) {
					left = ((LogicalConnection)getOriginalObject()).getToIp();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasToIp() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getToIp();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					// Only the right side has toIp; the left value is recorded as null.
					if (left == null) {
						results.addNestedResults("toIp", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("toIp", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = toIp");
								results.addNestedResults("toIp", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and != logic as fromPort, reported under toPort.
	 */
	void compareAttribute_toPort(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasToPort();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasToPort();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("toPort", new PrimitiveCompareResults(null, (Integer)((LogicalConnection)obj.getOriginalObject()).getToPort()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("toPort", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getToPort(), null));
						}
						else {
							// Both ports present: any difference by != records the boxed pair.
							if ( ((LogicalConnection)getOriginalObject()).getToPort() != ((LogicalConnection)obj.getOriginalObject()).getToPort() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = toPort");
								results.addNestedResults("toPort", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getToPort(), (Integer)((LogicalConnection)obj.getOriginalObject()).getToPort()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity. Presence on one side only adds an
	 * ObjectCompareResults with null on the other side. When both exist and
	 * CompareUtil.isSameObject says they differ, the compare class for the pair is found by
	 * reflection and its compareObject is run with the shared refMap; a non-empty result is nested
	 * under orgEntity. An empty result leads to a class-type check that may still add an entry.
	 */
	void compareAttribute_orgEntity(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
				String compareClassName = null;
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasOrgEntity() ) {
					left = ((LogicalConnection)getOriginalObject()).getOrgEntity();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasOrgEntity() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right=" + right);
				}
				// Absent on both sides counts as a match and adds nothing.
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = orgEntity");
						// Unlike the primitive attributes, a one-sided reference is reported with
						// ObjectCompareResults, carrying the referenced object itself.
						results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
					}
					else {
						if (right == null) {
							logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = orgEntity");
							results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
						}
						else {
							// If isSameObject holds for the pair, no deeper comparison is done and
							// no entry is added.
							if ( ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {					
								
								//get actual class
								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
								// The model interface of each side, not the implementation class,
								// drives which compare class is used and how the two types relate.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								//
								//The objects are different, determine how the class types relate and which compare class to use.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity" );
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// The chosen compare class needs a public no-argument constructor;
								// a missing class or failed creation is caught at the end of this
								// method.
								ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();		
								compareLeft.setOriginalObject((ModelObject)left);
								
								ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();		
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								logger.debug("****** calling compareObject for attribute orgEntity");
								// Passing the same refMap means a pair already under comparison
								// higher up returns an empty result at once instead of recursing
								// again.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Any difference found by the nested compare is attached as a
								// whole subtree under orgEntity.
								if (!r.isEmpty()) {
									results.addNestedResults("orgEntity", r);							
								}
								else {
									
									
									//Determine if the object class names are different
									//
									//if the object class names are different, determine which attributes has value for each object, add all such attrs in the map.
									//
									
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// Reached only when the nested compare found nothing. The log
									// messages name the cases: 1 same type, 2 left is the super
									// type, 3 right is the super type, 4 sibling types, 5 null, 6
									// unsupported relation. Cases 2 to 4 report a type change only
									// when the subtype's own comparer finds some attribute set.
									switch ( compareCase.intValue() ) {
										case 1:											
											//same type, do nothing.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										
										// The left object is of a super type of the right one, so
										// the compare above ran with the shared compare class; the
										// right object is now checked under its own full compare
										// class.
										case 2:
											
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get right compare class and check not-null attr.
											
											Class sClass = rightActualClass;
											Class rootCls = null;
											
											
											// Looks up the compare class for the right object's
											// actual interface and rebinds compareRight to it,
											// replacing the comparer used above.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// True when the right object has any attribute value
											// under its own type, which is then taken as a type
											// difference between the two sides.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												// The still-empty r gains an Object Class Type entry
												// holding both interface names and is then attached
												// under orgEntity.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
											}
											else {									
												
												//
												//walk up the interface hierarchy of the right class, checking the levels assignable to the left class.
												//
												
												sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The left type, loaded by name, is the stopping
												// point for the walk through the right type's
												// interfaces.
												rootCls = Class.forName(leftActualClass.getName());
												
				
												boolean ctd = true;
												
												// Walks up the right type's interfaces one level per
												// pass. Example: right type R extends I1, which
												// extends the left type L. R's own check found
												// nothing; the interfaces of R give I1, which L is
												// assignable from, so I1's comparer is checked; if
												// that too finds nothing, the next pass reads I1's
												// interfaces, meets L by name, logs a warning and
												// stops.
												while (ctd) {								
													// getInterfaces returns only the direct super
													// interfaces of the current level, so each pass
													// moves up by one step.
													Class[] supers = sClass.getInterfaces();
													
													for (int i=0; i<supers.length; i++) {
														
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														// Reaching the left type itself means no
														// intermediate level showed a value; a warning is
														// logged and both loops end.
														if ( supers[i].getName().equals(rootCls.getName()) ) {										
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														//try the leaf level before moving to superclass.									
														sClass = supers[i];
														
														//check if the root class is assignable from this level
														if ( rootCls.isAssignableFrom(sClass) ) {										
															//get supers[i] Compare Class Name.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															
															// sClass has already moved to this interface, so the
															// next pass reads its parents; here the right object
															// is rechecked under the compare class for this
															// intermediate level.
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();		
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														else {
															//stop when the last interface is not assignable either.
															if (i==supers.length-1) {
																// None of the interfaces at this level lead to the
																// left type, so the walk is abandoned with a warning
																// and no entry.
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														
														// As soon as any level finds an attribute set, the
														// class-type entry is recorded once and both loops
														// end.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															results.addNestedResults("orgEntity", r);
															
															ctd = false;
															break;
														}
														
														
													}
												}
												
											}
											// Ends case 2 whether or not a difference was
											// recorded.
											break;
											
										// Mirror of case 2: the right object is of the super type,
										// so the left object is checked under its own compare
										// class, then under each intermediate interface on the way
										// up to the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get left compare class and check not-null attr.
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Rebinds compareLeft to the left object's own compare
											// class for the attribute check.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											// A set attribute on the left subtype records the
											// class-type difference and skips the walk.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
											}	
											else {									
												
												//
												//walk up the interface hierarchy of the left class, checking the levels assignable to the right class.
												//
												
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The right type is now the stopping point of the
												// walk through the left type's interfaces.
												rootCls = Class.forName(rightActualClass.getName());
												
				
												boolean ctd = true;
												
												// Same level-by-level walk as in case 2, with the
												// roles of left and right swapped.
												while (ctd) {								
													Class[] supers = sClass.getInterfaces();
													
													for (int i=0; i<supers.length; i++) {
														
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if ( supers[i].getName().equals(rootCls.getName()) ) {										
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														//try the leaf level before moving to superclass.									
														sClass = supers[i];
														
														//check if the root class is assignable from this level
														if ( rootCls.isAssignableFrom(sClass) ) {										
															//get supers[i] Compare Class Name.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															
															// Rechecks the left object under the compare class
															// of this intermediate interface.
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														else {
															//stop when the last interface is not assignable either.
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														
														// The first level with a value records the
														// class-type entry and ends the walk.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															results.addNestedResults("orgEntity", r);
															
															ctd = false;
															break;
														}
														
														
													}
												}
												
											}
											break;
											
										// Neither type is a super type of the other, so each side
										// is checked under its own compare class, left first; a
										// value on either side records the class-type difference.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//get both left and right compare classes and check not-null attr.
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
											}
											else {									
												// Only reached when the left subtype showed no
												// value; the right subtype is checked next.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
												}	
												else {									
													// Both subtypes are empty of values, so only a
													// warning is logged and orgEntity gets no entry
													// although the types differ.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										
										case 5:
											// A null side is expected to be handled by the
											// presence checks above, so reaching this case only
											// logs a warning.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										
										case 6:
											// Type relations the helper cannot classify are logged
											// and leave orgEntity without an entry.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										
										default: 
											
									}
										
								}
							}
						}
					}
				}
		}
		catch (Exception e) {
			// Any reflection, lookup or cast failure in the steps above ends here; entries added
			// before the failure stay in results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag pattern as the port attributes, but the values are boxed as Long and compared
	 * with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						// Right side only: null on the left, the right time boxed as Long.
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long)((LogicalConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)((LogicalConnection)getOriginalObject()).getOslcChangeRegistrationTime(), null));
						}
						else {
							if ( ((LogicalConnection)getOriginalObject()).getOslcChangeRegistrationTime() != ((LogicalConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = oslcChangeRegistrationTime");
								results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)((LogicalConnection)getOriginalObject()).getOslcChangeRegistrationTime(), (Long)((LogicalConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same Long has-flag comparison as oslcChangeRegistrationTime, reported under
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long)((LogicalConnection)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)((LogicalConnection)getOriginalObject()).getOslcRegistrationTime(), null));
						}
						else {
							// Both times present: any difference by != records both.
							if ( ((LogicalConnection)getOriginalObject()).getOslcRegistrationTime() != ((LogicalConnection)obj.getOriginalObject()).getOslcRegistrationTime() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = oslcRegistrationTime");
								results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)((LogicalConnection)getOriginalObject()).getOslcRegistrationTime(), (Long)((LogicalConnection)obj.getOriginalObject()).getOslcRegistrationTime()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches two unordered arrays of service instances. Each left element is paired with the
	 * first right element, scanning from the end, that isSameObject or similarObject accepts;
	 * matched pairs leave both lists, and differences from compareObject are recorded as match
	 * entries. Unpaired left elements become left-only entries and the right elements still in the
	 * list become right-only entries.
	 */
	void compareAttribute_serviceInstances(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// Start time for the duration logged at the end of this method.
		long starttime = System.currentTimeMillis();
		
		
		// Collects left-only, right-only and matched-with-differences entries; it is attached to
		// results only when it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		//get both arrays
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {	
				// Arrays are read only when their has-flag is set, so an unset array stays null
				// and is treated the same as an empty one.
				if ( ((LogicalConnection)getOriginalObject()).hasServiceInstances() ) {
					leftArray = ((LogicalConnection)getOriginalObject()).getServiceInstances();
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasServiceInstances() ) {
					rightArray = ((LogicalConnection)obj.getOriginalObject()).getServiceInstances();
				}
		}
		catch (Exception e) {
			// A failure reading either array leaves it null, so the comparison below runs as if
			// that side had no elements.
			logger.error(e.toString(), e);
		}
		
		//
		//array comparison.
		//Compare the left object array to right object array.
		//
		// The data structure we use is simply 1 array list for left (A1) and 1 array list for right (A2). Pseudo code:
		//
		//	for each element of A1
		//	{
		//		look at A2's content (assuming sequence of elements in A2 not preserved. so look at each).
		//		if find match, remove both from A1 and A2.
		//		if not find match, report it as missing on the right.
		//	}
		//
		// .. then report what is left in A2 as missing on the left.
		//
		
		try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
						
				
				// Null and zero-length arrays count as empty; empty on both sides adds nothing.
				if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
					//do nothing.
				}
				else {
					if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) {
						// Every right element is reported as missing on the left; no matching is
						// attempted.
						for (int j=0; j<rightArray.length; j++) {
							
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[j]);
								
							logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = serviceInstances, left missing");
							//add to right only list
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else {
						if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
							// Every left element is reported as missing on the right.
							for (int i=0; i<leftArray.length; i++) {
								
								compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
									
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = serviceInstances, right missing");
								//add to left only list
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}	
						}
						else {
							
							// Both arrays have elements, so their lengths can be logged without a
							// null check.
							logger.debug("serviceInstances(com.seldelor.comparison.topology.net.LogicalConnectionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
							// Work is done on these lists, which shrink as pairs are matched so
							// later left elements only see right elements still unpaired.
							List leftList = CompareUtil.array2List(leftArray);
							List rightList = CompareUtil.array2List(rightArray);
							Class leftActualClass = null;
							Class rightActualClass = null;
							String compareClassName = null;
							
							// Iterating from the end keeps the indices of unvisited elements valid
							// when the current element is removed from leftList.
							for (int i=leftList.size()-1; i>=0; i--) {
								Object left = leftList.get(i);
								boolean matchFound = false;
								
								//get left actual class
								leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
								
								// For one left element, scans the remaining right elements from
								// the end; the first identical or similar one is taken and the
								// scan stops.
								for (int j=rightList.size()-1; j>=0; j--) {
									Object right = rightList.get(j);							
						
									//
									//Check same object (itself or its equivalence)
									//
									if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
										//Found the matching object in both lists.  Shrink the array to reduce array length for later comparison.
										leftList.remove(left);						
										// An identical or equivalent pair leaves both lists with
										// no entry at all, since nothing differs.
										rightList.remove(right);
										
										matchFound = true;
										
										break;
									}
									else {
										// Not identical; the pair is next checked for similarity
										// through a compare class chosen for its types.
										logger.trace("(serviceInstances" + "same object NOT found.");
									}
									

									
									//
									//Check attribute value
									//
									
									//
									//The objects are different, determine how the class types relate and which compare class to use.
									rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									
									// The case number and compare class name are chosen per pair,
									// relative to the ServiceInstance base type; only the first
									// map entry is read.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" );
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									// Both comparers are created from the same compare class so
									// that similarObject and compareObject see matching attribute
									// sets.
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();		
									compareLeft.setOriginalObject((ModelObject)left);
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();		
									compareRight.setOriginalObject((ModelObject)right);
									
									logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
									//only compare objects that are similar.
									if (!compareLeft.similarObject(compareRight)) {
										// Not similar: this right element stays in the list for
										// later left elements and the scan moves to the next right
										// element.
										continue;
									}
									
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// Similar pair: compared in depth with the shared refMap, so
									// cycles through already visited pairs return at once.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										// Differences of a similar pair are stored as one match
										// entry rather than as a left-only plus a right-only
										// entry.
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										
										
										//Determine if the object class names are different
										//
										//if the object class names are different, determine which attributes has value for each object, add all such attrs in the map.
										//
										
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Same class-type handling as for orgEntity, except that
										// entries go into arrayCmp as match entries instead of
										// under a named attribute.
										switch ( compareCase.intValue() ) {
											case 1:											
												//same type, do nothing.
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											
											// Left is the super type: the right instance is
											// checked under its own compare class and then, if
											// empty, under each intermediate interface.
											case 2:
												
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//get right compare class and check not-null attr.
												
												Class sClass = rightActualClass;
												Class rootCls = null;
												
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {									
													
													//
													//walk up the interface hierarchy of the right class, checking the levels assignable to the left class.
													//
													
													sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													rootCls = Class.forName(leftActualClass.getName());
													
					
													boolean ctd = true;
													
													// Level-by-level walk from the right type toward the
													// left type, stopping at the left type, at a level
													// with no usable interface, or at the first level
													// that finds a value.
													while (ctd) {								
														Class[] supers = sClass.getInterfaces();
														
														for (int k=0; k<supers.length; k++) {
															
															logger.trace("supers[" + k + "] name: " + supers[k].getName());
															
															if ( supers[k].getName().equals(rootCls.getName()) ) {										
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															
															//try the leaf level before moving to superclass.									
															sClass = supers[k];
															
															//check if the root class is assignable from this level
															if ( rootCls.isAssignableFrom(sClass) ) {										
																//get supers[k] Compare Class Name.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
																
																// Rechecks the right instance under the compare
																// class for this intermediate interface.
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();		
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else {
																//stop when the last interface is not assignable either.
																if (k==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															// First level with a value records the Object Class
															// Type entry in the match list and ends the walk.
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																
																ctd = false;
																break;
															}
															
															
														}
													}
													
												}
												break;
												
											// Right is the super type: the left instance is
											// checked under its own class and its intermediate
											// interfaces up to the right type.
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//get left compare class and check not-null attr.

												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}	
												else {									
													
													//
													//walk up the interface hierarchy of the left class, checking the levels assignable to the right class.
													//
													
													sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													rootCls = Class.forName(rightActualClass.getName());
													
					
													boolean ctd = true;
													
													// Same walk as in case 2 with left and right
													// swapped.
													while (ctd) {								
														Class[] supers = sClass.getInterfaces();
														
														for (int k=0; k<supers.length; k++) {
															
															logger.trace("supers[" + k + "] name: " + supers[k].getName());
															
															if ( supers[k].getName().equals(rootCls.getName()) ) {										
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															
															//try the leaf level before moving to superclass.									
															sClass = supers[k];
															
															//check if the root class is assignable from this level
															if ( rootCls.isAssignableFrom(sClass) ) {										
																//get supers[k] Compare Class Name.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
																
																// Rechecks the left instance at this intermediate
																// level.
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else {
																//stop when the last interface is not assignable either.
																if (k==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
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
												break;
												
											// Sibling types: left subtype checked first, then the
											// right one; either having a value records the
											// class-type difference.
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//get both left and right compare classes and check not-null attr.
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {									
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();		
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}	
													else {									
														// Both sibling subtypes are empty of values; only a
														// warning is logged and no match entry is added.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											
											case 5:
												// A null element is not expected here, so this case
												// only logs a warning.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											
											case 6:
												// Unclassifiable type relations only produce a
												// warning for this pair.
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											
											default: 
												
										}

									}
									
									
									// Reached for any similar pair, whether or not differences
									// were found; the first similar right element wins and is not
									// offered to other left elements.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// List.remove(Object) removes the first element equal to the
									// argument, which shrinks the lists after a successful
									// pairing.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
										
									//there is only one chance to find the matching object.
									matchFound = true;
									
									// Only one attempt at pairing is made per left element once a
									// similar right element is found.
									break;
								}
								
								// No identical or similar right element remains, so this left
								// element is reported as missing on the right.
								if (!matchFound) {
									
									compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
										
									logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = serviceInstances, right missing");
									//add to left only list
									arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			
								}
								
							}
							

							logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
							// Whatever stays in rightList was never paired with a left element and
							// is reported as missing on the left, again scanning from the end.
							for (int j=rightList.size()-1; j>=0; j--) {
								compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(j));
									
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = serviceInstances, left missing");
								//add to right only list
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							}
						}
					}
				}

		}
		catch (Exception e) {
			// A failure part way through keeps the entries already gathered in arrayCmp, which are
			// still attached below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp, for example when both arrays are empty or every pair matched without
		// differences, leaves no serviceInstances entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		
		// Logs the elapsed milliseconds of this array comparison, from the start time taken on
		// entry.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
		
	}


	/**
	 * Has-flag pattern, but set values are compared through String.valueOf, so two values with the
	 * same text form count as equal; the unboxed getter results are stored directly in the entry.
	 */
	void compareAttribute_XA(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasXA();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasXA();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((LogicalConnection)obj.getOriginalObject()).getXA()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("XA", new PrimitiveCompareResults(((LogicalConnection)getOriginalObject()).getXA(), null));
						}
						else {
							// Both present: a difference in their String.valueOf text is recorded
							// as a pair of the raw values.
							if ( !String.valueOf(((LogicalConnection)getOriginalObject()).getXA()).equals(String.valueOf(((LogicalConnection)obj.getOriginalObject()).getXA())) ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = XA");
								results.addNestedResults("XA", new PrimitiveCompareResults(((LogicalConnection)getOriginalObject()).getXA(), ((LogicalConnection)obj.getOriginalObject()).getXA()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same text-form comparison as XA, reported under XD.
	 */
	void compareAttribute_XD(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasXD();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasXD();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((LogicalConnection)obj.getOriginalObject()).getXD()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("XD", new PrimitiveCompareResults(((LogicalConnection)getOriginalObject()).getXD(), null));
						}
						else {
							// Both present: unequal text forms record both values.
							if ( !String.valueOf(((LogicalConnection)getOriginalObject()).getXD()).equals(String.valueOf(((LogicalConnection)obj.getOriginalObject()).getXD())) ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = XD");
								results.addNestedResults("XD", new PrimitiveCompareResults(((LogicalConnection)getOriginalObject()).getXD(), ((LogicalConnection)obj.getOriginalObject()).getXD()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern as in fromIp: read when set, null when unset, compared with equals, reported
	 * under addressScope.
	 */
	void compareAttribute_addressScope(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasAddressScope() ) {
					left = ((LogicalConnection)getOriginalObject()).getAddressScope();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasAddressScope() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getAddressScope();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = addressScope");
								results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Integer has-flag pattern as in fromPort, reported under adminState.
	 */
	void compareAttribute_adminState(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasAdminState();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasAdminState();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, (Integer)((LogicalConnection)obj.getOriginalObject()).getAdminState()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("adminState", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getAdminState(), null));
						}
						else {
							// Both set: any difference by != records the boxed pair.
							if ( ((LogicalConnection)getOriginalObject()).getAdminState() != ((LogicalConnection)obj.getOriginalObject()).getAdminState() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = adminState");
								results.addNestedResults("adminState", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getAdminState(), (Integer)((LogicalConnection)obj.getOriginalObject()).getAdminState()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Integer has-flag pattern, reported under bidiFlag.
	 */
	void compareAttribute_bidiFlag(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasBidiFlag();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasBidiFlag();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (Integer)((LogicalConnection)obj.getOriginalObject()).getBidiFlag()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getBidiFlag(), null));
						}
						else {
							if ( ((LogicalConnection)getOriginalObject()).getBidiFlag() != ((LogicalConnection)obj.getOriginalObject()).getBidiFlag() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = bidiFlag");
								results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer)((LogicalConnection)getOriginalObject()).getBidiFlag(), (Integer)((LogicalConnection)obj.getOriginalObject()).getBidiFlag()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under bidiFormat.
	 */
	void compareAttribute_bidiFormat(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasBidiFormat() ) {
					left = ((LogicalConnection)getOriginalObject()).getBidiFormat();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasBidiFormat() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = bidiFormat");
								results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under cmdbSource.
	 */
	void compareAttribute_cmdbSource(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasCmdbSource() ) {
					left = ((LogicalConnection)getOriginalObject()).getCmdbSource();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasCmdbSource() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = cmdbSource");
								results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most object attributes there is no has-flag check: the getter is read directly and a
	 * null return is the only sign of absence.
	 */
	void compareAttribute_createdBy(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				left = ((LogicalConnection)getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
				right = ((LogicalConnection)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
				// Both null counts as a match; one null records the other side's value against
				// null.
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = createdBy");
								results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern with a has-flag, reported under description.
	 */
	void compareAttribute_description(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasDescription() ) {
					left = ((LogicalConnection)getOriginalObject()).getDescription();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasDescription() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getDescription();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("description", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = description");
								results.addNestedResults("description", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasHierarchyDomain() ) {
					left = ((LogicalConnection)getOriginalObject()).getHierarchyDomain();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasHierarchyDomain() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = hierarchyDomain");
								results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under hierarchyType.
	 */
	void compareAttribute_hierarchyType(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasHierarchyType() ) {
					left = ((LogicalConnection)getOriginalObject()).getHierarchyType();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasHierarchyType() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = hierarchyType");
								results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under label.
	 */
	void compareAttribute_label(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasLabel() ) {
					left = ((LogicalConnection)getOriginalObject()).getLabel();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasLabel() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getLabel();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("label", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = label");
								results.addNestedResults("label", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has-flag; null alone means absent.
	 */
	void compareAttribute_lastModifiedBy(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				left = ((LogicalConnection)getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
				right = ((LogicalConnection)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = lastModifiedBy");
								results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Empty body: a difference in this value never produces an entry, so two connections differing
	 * only in this value compare as equal.
	 */
	void compareAttribute_lastModifiedTime(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		//lastModifiedTime is not compared.
	}

	/**
	 * Long has-flag pattern; unlike lastModifiedTime, this time is compared and reported.
	 */
	void compareAttribute_lastStoredTime(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				boolean left = ((LogicalConnection)getOriginalObject()).hasLastStoredTime();
				boolean right = ((LogicalConnection)obj.getOriginalObject()).hasLastStoredTime();
				if ( !left && !right ) {
					//consider it is match, just continue
				}
				else {
					if (left == false && right == true) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (Long)((LogicalConnection)obj.getOriginalObject()).getLastStoredTime()));
					}
					else {
						if (left == true && right == false) {
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)((LogicalConnection)getOriginalObject()).getLastStoredTime(), null));
						}
						else {
							// Both set: any difference by != records both boxed times.
							if ( ((LogicalConnection)getOriginalObject()).getLastStoredTime() != ((LogicalConnection)obj.getOriginalObject()).getLastStoredTime() ) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = lastStoredTime");
								results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)((LogicalConnection)getOriginalObject()).getLastStoredTime(), (Long)((LogicalConnection)obj.getOriginalObject()).getLastStoredTime()));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under locationTag.
	 */
	void compareAttribute_locationTag(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasLocationTag() ) {
					left = ((LogicalConnection)getOriginalObject()).getLocationTag();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasLocationTag() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getLocationTag();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = locationTag");
								results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern, reported under sourceToken; this is the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(LogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
				Object left = null;
				Object right = null;
				if ( ((LogicalConnection)getOriginalObject()).hasSourceToken() ) {
					left = ((LogicalConnection)getOriginalObject()).getSourceToken();
					logger.debug("left=" + left);
				}
				if ( ((LogicalConnection)obj.getOriginalObject()).hasSourceToken() ) {
					right = ((LogicalConnection)obj.getOriginalObject()).getSourceToken();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
					//consider it is match, just continue
				}
				else {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					}
					else {
						if (right == null) {
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
						}
						else {
							if (! left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.LogicalConnectionCompare - Diff = sourceToken");
								results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
							}
						}
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	//
	//Compares with a fresh reference map.
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call starts with a new, empty reference map, so cycle detection covers
		// only this one comparison and the nested compares it starts.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * Compares the attributes of this LogicalConnection with those of the given one.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Both original objects must be set; their model interface names are used only in the log
		// line below.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		//
		//1. check if this and o has been compared.  If yes, just return skipped result.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair already in the map returns a new, empty result for the same two objects; this
			// stops recursion through cyclic references, and the caller sees no differences for
			// that revisit.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes(); 
		
		// This results object is stored in refMap before any attribute is compared, so nested
		// compares that reach the same pair again return early instead of looping.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		
		//
		//2. put the nodes in the hashmap so we know recursive loop happens.
		refMap.put(this, o, results);
		
		
		//cast the other object to the this CompareObject class type so we can access
		//the specific attributes for compare.
		//on a cast exception, return the results as they are.
		LogicalConnectionCompare obj;
		try {
			// If o is another compare class, the results go back empty while the pair stays
			// recorded in refMap.
			obj = (LogicalConnectionCompare)o;
		}
		catch (Exception ex) {
			return results;
		}
		
			
		//
		//fromIp
		compareAttribute_fromIp(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//fromPort
		compareAttribute_fromPort(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//toIp
		compareAttribute_toIp(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//toPort
		compareAttribute_toPort(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//orgEntity
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//oslcChangeRegistrationTime
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//oslcRegistrationTime
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		
		
		
		//
		//Compare serviceInstances
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		
		
		
		//
		//XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		
		
		
		//
		//XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		
		
		
		//
		//addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		
		
		
		//
		//adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//lastModifiedTime
		//ignored.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		
		
		//
		//sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		
		// Entries appear in the order of the attribute calls above; the attribute methods catch
		// and log their own exceptions, so a failure in one attribute does not stop the others.
		return results;
	}

	
	/*
	 * Returns true as soon as one attribute of the original object has a value.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Stays false unless some check below returns early; the first attribute found with a
		// value decides the answer.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		// Logs the original object cast to LogicalConnection; a non-connection object makes this
		// line throw before the try block below is reached.
		logger.trace("hasNotNullAttr() - this original object: " + ((LogicalConnection)getOriginalObject()));
		
		
		try {	
				
				// Object-valued attributes need both the has-flag and a non-null value to count as
				// present.
				if ( ((LogicalConnection)getOriginalObject()).hasFromIp() ) {
					logger.trace("fromIp=" + ((LogicalConnection)getOriginalObject()).getFromIp());
					if ( ((LogicalConnection)getOriginalObject()).getFromIp() != null) {
						foundNotNullAttr = true;
						logger.trace("fromIp is not null");
						return foundNotNullAttr;
					}
				}	
				
				// Number-valued attributes count as present once their has-flag is set; there is
				// no null to test. Example: a connection with only fromPort set returns true here.
				if ( ((LogicalConnection)getOriginalObject()).hasFromPort() ) {
					logger.trace("fromPort=" + ((LogicalConnection)getOriginalObject()).getFromPort());
					foundNotNullAttr = true;
					logger.trace("fromPort is not null");
					return foundNotNullAttr;
				}		
				

				if ( ((LogicalConnection)getOriginalObject()).hasToIp() ) {
					logger.trace("toIp=" + ((LogicalConnection)getOriginalObject()).getToIp());
					if ( ((LogicalConnection)getOriginalObject()).getToIp() != null) {
						foundNotNullAttr = true;
						logger.trace("toIp is not null");
						return foundNotNullAttr;
					}
				}				
				
				if ( ((LogicalConnection)getOriginalObject()).hasToPort() ) {
					logger.trace("toPort=" + ((LogicalConnection)getOriginalObject()).getToPort());
					foundNotNullAttr = true;
					logger.trace("toPort is not null");
					return foundNotNullAttr;
				}		
				

				if ( ((LogicalConnection)getOriginalObject()).hasOrgEntity() ) {
					logger.trace("orgEntity=" + ((LogicalConnection)getOriginalObject()).getOrgEntity());
					if ( ((LogicalConnection)getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}				
				
				if ( ((LogicalConnection)getOriginalObject()).hasOslcChangeRegistrationTime() ) {
					logger.trace("oslcChangeRegistrationTime=" + ((LogicalConnection)getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}		
				

				if ( ((LogicalConnection)getOriginalObject()).hasOslcRegistrationTime() ) {
					logger.trace("oslcRegistrationTime=" + ((LogicalConnection)getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}		
				

				// The array must be non-null and hold at least one element; an empty array does
				// not count as a value.
				if ( ((LogicalConnection)getOriginalObject()).hasServiceInstances() ) {
					logger.trace("serviceInstances=" + ((LogicalConnection)getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length=" + (((LogicalConnection)getOriginalObject()).getServiceInstances() == null ? null : ((LogicalConnection)getOriginalObject()).getServiceInstances().length));
					if ( ((LogicalConnection)getOriginalObject()).getServiceInstances() != null && ((LogicalConnection)getOriginalObject()).getServiceInstances().length != 0) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}				
				
				// XA counts only when set and non-null.
				if ( ((LogicalConnection)getOriginalObject()).hasXA() ) {
					logger.trace("XA=" + ((LogicalConnection)getOriginalObject()).getXA());
					if ( ((LogicalConnection)getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}		


				if ( ((LogicalConnection)getOriginalObject()).hasXD() ) {
					logger.trace("XD=" + ((LogicalConnection)getOriginalObject()).getXD());
					if ( ((LogicalConnection)getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}				


				if ( ((LogicalConnection)getOriginalObject()).hasAddressScope() ) {
					logger.trace("addressScope=" + ((LogicalConnection)getOriginalObject()).getAddressScope());
					if ( ((LogicalConnection)getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}				
				
				// adminState counts as soon as its has-flag is set.
				if ( ((LogicalConnection)getOriginalObject()).hasAdminState() ) {
					logger.trace("adminState=" + ((LogicalConnection)getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}		
				

				if ( ((LogicalConnection)getOriginalObject()).hasBidiFlag() ) {
					logger.trace("bidiFlag=" + ((LogicalConnection)getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}		
				

				if ( ((LogicalConnection)getOriginalObject()).hasBidiFormat() ) {
					logger.trace("bidiFormat=" + ((LogicalConnection)getOriginalObject()).getBidiFormat());
					if ( ((LogicalConnection)getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}				
				
				if ( ((LogicalConnection)getOriginalObject()).hasCmdbSource() ) {
					logger.trace("cmdbSource=" + ((LogicalConnection)getOriginalObject()).getCmdbSource());
					if ( ((LogicalConnection)getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}				
				

				// createdBy has no has-flag check here either; a non-null getter value is enough.
				logger.trace("createdBy=" + ((LogicalConnection)getOriginalObject()).getCreatedBy());
				if ( ((LogicalConnection)getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
				

				if ( ((LogicalConnection)getOriginalObject()).hasDescription() ) {
					logger.trace("description=" + ((LogicalConnection)getOriginalObject()).getDescription());
					if ( ((LogicalConnection)getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}				
				

				if ( ((LogicalConnection)getOriginalObject()).hasHierarchyDomain() ) {
					logger.trace("hierarchyDomain=" + ((LogicalConnection)getOriginalObject()).getHierarchyDomain());
					if ( ((LogicalConnection)getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}				
				
				if ( ((LogicalConnection)getOriginalObject()).hasHierarchyType() ) {
					logger.trace("hierarchyType=" + ((LogicalConnection)getOriginalObject()).getHierarchyType());
					if ( ((LogicalConnection)getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}				
				
				if ( ((LogicalConnection)getOriginalObject()).hasLabel() ) {
					logger.trace("label=" + ((LogicalConnection)getOriginalObject()).getLabel());
					if ( ((LogicalConnection)getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}				
				

				// Read without a has-flag, like createdBy.
				logger.trace("lastModifiedBy=" + ((LogicalConnection)getOriginalObject()).getLastModifiedBy());
				if ( ((LogicalConnection)getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
				
				
				// lastStoredTime is the only time after the registration times checked here;
				// lastModifiedTime is never checked, matching its exclusion from compareObject.
				if ( ((LogicalConnection)getOriginalObject()).hasLastStoredTime() ) {
					logger.trace("lastStoredTime=" + ((LogicalConnection)getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}		
				
				
				if ( ((LogicalConnection)getOriginalObject()).hasLocationTag() ) {
					logger.trace("locationTag=" + ((LogicalConnection)getOriginalObject()).getLocationTag());
					if ( ((LogicalConnection)getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}				
				
				// The last check; reaching past it means no attribute holds a value.
				if ( ((LogicalConnection)getOriginalObject()).hasSourceToken() ) {
					logger.trace("sourceToken=" + ((LogicalConnection)getOriginalObject()).getSourceToken());
					if ( ((LogicalConnection)getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}				
				
				
		}
		catch (Exception e) {
			// An exception part way through is logged, and the method returns false since any
			// earlier hit would already have returned.
			logger.error(e.toString(), e);
		}

		
		// No attribute was found with a value, so the class-type checks in
		// compareAttribute_orgEntity and the service-instance matching treat this object as adding
		// nothing beyond its base type.
		return foundNotNullAttr;
	}
}
