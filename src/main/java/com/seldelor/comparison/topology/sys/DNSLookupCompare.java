/*
 * Compares two DNSLookup model objects attribute by attribute and collects their differences as a
 * tree of nested results keyed by attribute name. A comparer wraps one lookup. compareObject casts
 * the other comparer to this class and registers the pair in a TwoDimensionalMap shared by the
 * whole comparison, so a pair met again returns at once. It then calls one compareAttribute_
 * method per attribute, all filling the same ObjectCompareResults. Scalar attributes are compared
 * in place, while the ip, originatingIp and orgEntity references and the serviceInstances array go
 * to comparers that CompareUtil names and that are created by reflection. When such a nested
 * comparison finds nothing but the two values have different model interfaces, hasNotNullAttr on
 * comparers for the subtype side decides whether a class-type difference is reported.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single DNSLookup. The wrapped object is the left side of every comparison this instance
 * starts, and the comparer passed in supplies the right side.
 */
public class DNSLookupCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(DNSLookupCompare.class);
	
	/**
	 * Set by the one-argument constructor or by setOriginalObject, and read back through
	 * getOriginalObject by the comparison code below, which casts it to DNSLookup at each use.
	 */
	private DNSLookup originalObject = null;
	/**
	 * Wraps the lookup whose attributes form the left side of later comparisons.
	 */
	public DNSLookupCompare(DNSLookup o) {
		originalObject = o;
	}
	
	/**
	 * Leaves the original object null. Comparers built reflectively with
	 * Class.forName(...).newInstance(), as the attribute methods below do for other comparer
	 * classes, need this form and must receive their object through setOriginalObject before use.
	 */
	public DNSLookupCompare() {	
		
	}	
	
	/**
	 * The cast makes a non-DNSLookup argument fail here with ClassCastException rather than later
	 * inside a comparison.
	 */
	public void setOriginalObject(ModelObject o) {
		originalObject = (DNSLookup)o;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality goes by the guid of the wrapped objects, so comparers of any ICompare class that
	 * wrap objects with the same guid are equal. A null or non-ICompare argument, a missing
	 * original object, or a null guid on this side raises an exception that is caught and answered
	 * with false.
	 */
	public  boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {			
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, which keeps the two consistent. With no original
	 * object or a null guid, the superclass hash code is used instead.
	 */
	public  int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();			
		}
	}
	
	/**
	 * Gives the class name plus the wrapped guid, which is what the leftGuid/rightGuid debug lines
	 * print. If the guid cannot be read, the superclass text is returned.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two lookups stand for the same entry. Both must have an equal name and
	 * originating IPs that IpAddressCompare.similarObject accepts. A null obj returns false at
	 * once. Otherwise name is tested first, and a mismatch returns false before any IP is read. A
	 * missing value on either side, or any exception such as obj wrapping something other than a
	 * DNSLookup, also yields false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			// Logging only. A missing original object on either side is logged here and the check
			// goes on, failing later inside the guarded blocks.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		// attribute : name
		logger.debug("attribute name: name");
		try {
			Object left = null;			
			Object right = null;
		
			// The has flag gates the read, so an unset name leaves left at null and is handled
			// exactly like a null name.
			if (((DNSLookup)getOriginalObject()).hasName()) {
				left = ((DNSLookup)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasName()) {
				right =((DNSLookup)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			// Null on either side, including both, counts as not similar. Two lookups that both
			// lack a name are never similar, while names "a" and "a" pass on to the IP check.
			if ((left == null) || (right == null)) {
				notSimilar = true;
			} else if (!left.equals(right)) {
				notSimilar = true;
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
			
		// attribute : originatingIp
		logger.debug("attribute name: originatingIp");
		// Stops before the originating IP is read when the names already differ.
		if (notSimilar) return false;
		try {
			Object left = null;			
			Object right = null;
		
			// Same gating as for name: an unflagged originating IP is treated as null.
			if (((DNSLookup)getOriginalObject()).hasOriginatingIp()) {
				left = ((DNSLookup)getOriginalObject()).getOriginatingIp();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasOriginatingIp()) {
				right =((DNSLookup)obj.getOriginalObject()).getOriginatingIp();
				logger.debug("right=" + right);
			}
			
			// Both lookups need an originating IP; one absent IP makes the pair not similar.
			if ((left == null) || (right == null)) {
				notSimilar = true;
			} else {
				// IP similarity is delegated to IpAddressCompare, with each side wrapped in its
				// own comparer, and its answer decides the result.
				if (!new IpAddressCompare(((DNSLookup)getOriginalObject()).getOriginatingIp()).similarObject(new IpAddressCompare(((DNSLookup)obj.getOriginalObject()).getOriginatingIp()))) notSimilar = true;
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);		
		if (notSimilar) return false;
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Compares the ip reference. A value on one side only is reported as an ObjectCompareResults
	 * with null on the missing side. Both absent, or CompareUtil.isSameObject, reports nothing.
	 * Otherwise a comparer chosen from the two values' model interfaces runs a nested
	 * compareObject, and a non-empty result is stored under "ip". An empty nested result is then
	 * checked against the case code to catch a difference in class type alone.
	 */
	void compareAttribute_ip(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		try {
			Object left = null;
			Object right = null;
			
			// Absent (has flag false) and null are treated alike: left and right stay null either
			// way.
			if (((DNSLookup)getOriginalObject()).hasIp()) {
				left = ((DNSLookup)getOriginalObject()).getIp();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasIp()) {
				right = ((DNSLookup)obj.getOriginalObject()).getIp();
				logger.debug("right=" + right);
			}
					
			// One side only: the present value goes into an ObjectCompareResults with null for the
			// missing side, so a left ip X with no right ip is stored as (X, null).
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "ip");
				results.addNestedResults("ip", new ObjectCompareResults(null, right));
 
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "ip");
				results.addNestedResults("ip", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				;
				} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					;
				} else {
					// From here both values are present and are not the same object. Their model
					// interfaces, not their runtime classes, drive the choice of comparer.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the base interface declared for this attribute. The
					// returned map pairs a case code with the comparer class name to use.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo
						(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					
					// Only the first key the iterator yields is read; it becomes compareCase and
					// selects the class name.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get a fresh instance of the same comparer class, so the nested
					// compareObject walks one attribute set for both values.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							logger.debug("****** calling compareObject for attribute ip");
							// refMap is passed on so the nested comparers share the record of
							// pairs already being compared in this run.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any nested difference is stored under "ip" and the case checks below
							// are skipped; they run only when the nested result is empty.
							if (!r.isEmpty()) {
								results.addNestedResults("ip", r);
							} else if (compareCase.intValue() == 1) {
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							} else if (compareCase.intValue() == 2) {
								// Case 2, left interface is a supertype of the right one. The
								// nested compare used the supertype's comparer, which does not
								// look at attributes only the subtype has, so the right value is
								// checked again with the comparer for its own interface.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
								if (right != null) compareRight.setOriginalObject((ModelObject) right);
								// Any present, non-null attribute seen through the subtype
								// comparer counts as a difference. The empty nested result r then
								// gets an "Object Class Type" entry holding both interface names
								// and is stored under "ip".
								boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ip", r);
								} else {
							
									// No value was found through the right's own interface, so the
									// interfaces between it and the left's interface are tried.
									// Example: right interface C extends B, B extends A, and left
									// is A. First pass: C's superinterfaces are [B]; B is not A,
									// so sClass becomes B, and since A is assignable from B, B's
									// comparer checks right. If that finds nothing, the next pass
									// reads B's superinterfaces [A], meets the root and stops with
									// a warning.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The root is the left interface, looked up by name; the
									// checks below compare names and use isAssignableFrom against
									// it.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;// continue to dig							
									while(ctd) {
										// Each pass reads the direct superinterfaces of sClass.
										// Because sClass is moved to each one visited, the next
										// pass climbs from the last of them.
										Class supers[] = sClass.getInterfaces();
										// check every super class
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											// Reaching the left interface itself means no
											// intermediate interface showed a value. The walk
											// stops and only a warning is logged.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
												ctd=false; // get out of the subclass digging
												break;
											}									
											else {
												// sClass moves to this superinterface whether or not
												// it lies below the root, which sets where the next
												// pass starts.
												sClass=supers[i];
												// try subclass until found one is assignable from the root class 
												if (!rootCls.isAssignableFrom(sClass)) {
													// just continue digging if not at the end level of the array
													// no super class type is assignable
													if (i==(supers.length-1)) {
														// The walk gives up only when the last
														// superinterface of a pass is not a subtype of the
														// root; earlier ones just let the loop go on.
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
														ctd=false;
													}
												} else {
													// A superinterface that is still a subtype of the
													// root gets its own comparer, and diff is recomputed
													// from the right value seen through it.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
													if (right != null) compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// The first interface that shows a value ends the
												// walk with the class-type entry recorded. diff
												// stays false while only non-subtype interfaces are
												// met.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("ip", r);
													ctd=false; // found one
													break;
												}
											}
										}	
									}									
								}
							} else if (compareCase.intValue() == 3) {	
								// Case 3 mirrors case 2 with the sides swapped. The left value is
								// checked through the comparer of its own interface, then through
								// the interfaces between it and the right's interface.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								String rightCompareClassName = null;	
								
								compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
								if (left != null) compareLeft.setOriginalObject((ModelObject) left);
								// A value on the left subtype side means the two differ in class
								// type even though the shared attributes matched.
								boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ip", r);
								} else {
									// Walks upward from the left interface toward the right one,
									// following the same pass and stop rules as the case 2 walk.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;// continue to dig							
									while(ctd) {
										Class supers[] = sClass.getInterfaces();
										// check every super class
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											// Meeting the right interface directly ends the walk
											// with only a warning.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
												ctd=false; // get out of the subclass digging
												break;
											}									
											else {
												sClass=supers[i];
												// try subclass until found one is assignable from the root class 
												if (!rootCls.isAssignableFrom(sClass)) {
													// just continue digging if not at the end level of the array
													// no super class type is assignable
													if (i==(supers.length-1)) {
														// No superinterface in this pass is a subtype of the
														// right interface, so the walk ends without an
														// entry.
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
														ctd=false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft  = ((right == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("ip", r);
													ctd=false; // found one
													break;
												}
											}
										}	
									}									
								}
							} else if (compareCase.intValue() == 4) { 
								// Case 4, sibling interfaces. Each value is checked through its
								// own interface's comparer, left first. The first side that shows
								// a value adds the class-type entry; if neither does, only a
								// warning is logged.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
								if (left != null) compareLeft.setOriginalObject((ModelObject) left);
								
								boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ip", r);
								} else {
									String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
									if (right != null) compareRight.setOriginalObject((ModelObject)right);
									// Reached only when the left value showed nothing through its
									// own interface.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("ip", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
									}
								}
								
							} else if (compareCase.intValue() == 5) {
								// Case 5 adds no entry and only logs, since null values were
								// already handled before a comparer is chosen.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							} else if (compareCase.intValue() == 6) {
								// Case 6, an interface pairing reported as unsupported, is logged
								// and leaves ip without an entry.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
							}
						
				}
		} catch (Exception e) {
			// Any failure here, such as a comparer class that cannot be loaded or created, is
			// logged and ends this attribute with whatever was already added. compareObject still
			// goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}		
	/**
	 * Compares name with equals after gating each read on hasName, so absent and null count the
	 * same. Example: left "db1" with right absent gives the entry ("db1", null); "db1" against
	 * "db1" gives none.
	 */
	void compareAttribute_name(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasName()) {
				left = ((DNSLookup)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasName()) {
				right = ((DNSLookup)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			// A failing read, such as a null original object on either side, is logged and leaves
			// name without an entry.
			logger.error(e.toString(), e);
		}
	}		
	/**
	 * Compares the originatingIp reference by the same steps as compareAttribute_ip, against the
	 * IpAddress base interface, storing results under "originatingIp". Unlike similarObject, which
	 * only asks whether the two IPs are similar, this reports their attribute-level differences.
	 */
	void compareAttribute_originatingIp(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		try {
			Object left = null;
			Object right = null;
			
			// Gated reads again make an unflagged originating IP equal to a null one.
			if (((DNSLookup)getOriginalObject()).hasOriginatingIp()) {
				left = ((DNSLookup)getOriginalObject()).getOriginatingIp();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasOriginatingIp()) {
				right = ((DNSLookup)obj.getOriginalObject()).getOriginatingIp();
				logger.debug("right=" + right);
			}
					
			// Only the right lookup has an originating IP: it is stored against null on the left.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "originatingIp");
				results.addNestedResults("originatingIp", new ObjectCompareResults(null, right));
 
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "originatingIp");
				results.addNestedResults("originatingIp", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				;
				} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					;
				} else {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The case code and comparer class come from the pair's interfaces relative to
					// the IpAddress base.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo
						(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first case code is used, as for ip.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							logger.debug("****** calling compareObject for attribute originatingIp");
							// The nested compare runs with the shared refMap, so a pair of IP
							// objects already being compared returns early inside it.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								results.addNestedResults("originatingIp", r);
							} else if (compareCase.intValue() == 1) {
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							} else if (compareCase.intValue() == 2) {
								// Left interface above the right one: the right value is checked
								// for attributes through its own interface's comparer before the
								// interface walk is tried.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
								if (right != null) compareRight.setOriginalObject((ModelObject) right);
								boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("originatingIp", r);
								} else {
							
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;// continue to dig							
									// Climbs the right's superinterfaces toward the left
									// interface, stopping at the root, at a pass with no subtype
									// of the root in last place, or at the first interface that
									// shows a value.
									while(ctd) {
										Class supers[] = sClass.getInterfaces();
										// check every super class
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
												ctd=false; // get out of the subclass digging
												break;
											}									
											else {
												sClass=supers[i];
												// try subclass until found one is assignable from the root class 
												if (!rootCls.isAssignableFrom(sClass)) {
													// just continue digging if not at the end level of the array
													// no super class type is assignable
													if (i==(supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
														ctd=false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
													if (right != null) compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("originatingIp", r);
													ctd=false; // found one
													break;
												}
											}
										}	
									}									
								}
							} else if (compareCase.intValue() == 3) {	
								// Right interface above the left one: the mirrored checks and walk
								// start from the left value.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								String rightCompareClassName = null;	
								
								compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
								if (left != null) compareLeft.setOriginalObject((ModelObject) left);
								boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("originatingIp", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;// continue to dig							
									// Climbs the left's superinterfaces toward the right interface
									// under the same stop rules.
									while(ctd) {
										Class supers[] = sClass.getInterfaces();
										// check every super class
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
												ctd=false; // get out of the subclass digging
												break;
											}									
											else {
												sClass=supers[i];
												// try subclass until found one is assignable from the root class 
												if (!rootCls.isAssignableFrom(sClass)) {
													// just continue digging if not at the end level of the array
													// no super class type is assignable
													if (i==(supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
														ctd=false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft  = ((right == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("originatingIp", r);
													ctd=false; // found one
													break;
												}
											}
										}	
									}									
								}
							} else if (compareCase.intValue() == 4) { 
								// Sibling interfaces: the left's own comparer is tried first, then
								// the right's, and only the first hit is recorded.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
								if (left != null) compareLeft.setOriginalObject((ModelObject) left);
								
								boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("originatingIp", r);
								} else {
									String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
									if (right != null) compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("originatingIp", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
									}
								}
								
							} else if (compareCase.intValue() == 5) {
								// Case 5 and case 6 only log and leave originatingIp without an
								// entry.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							} else if (compareCase.intValue() == 6) {
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
							}
						
				}
		} catch (Exception e) {
			// A failure is logged; entries already added under originatingIp stay.
			logger.error(e.toString(), e);
		}
	}		
	/**
	 * Compares the orgEntity reference like the ip attribute, but against the OrganizationalEntity
	 * base interface. The case code and comparer class therefore come from that hierarchy, and
	 * results go under "orgEntity".
	 */
	void compareAttribute_orgEntity(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		try {
			Object left = null;
			Object right = null;
			
			// Unflagged and null orgEntity values are handled alike.
			if (((DNSLookup)getOriginalObject()).hasOrgEntity()) {
				left = ((DNSLookup)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((DNSLookup)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
					
			// One-sided orgEntity: the present object is stored against null on the missing side.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
 
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				;
				} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					;
				} else {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The base name given here is OrganizationalEntity, so subtype checks are
					// measured against that interface.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo
						(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							logger.debug("****** calling compareObject for attribute orgEntity");
							// Differences found by the nested compareObject for the two entities
							// are recorded whole under "orgEntity".
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								results.addNestedResults("orgEntity", r);
							} else if (compareCase.intValue() == 1) {
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							} else if (compareCase.intValue() == 2) {
								// Left interface above the right one: the right entity is checked
								// through its own interface's comparer, then through intermediate
								// interfaces.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
								if (right != null) compareRight.setOriginalObject((ModelObject) right);
								boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
							
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;// continue to dig							
									while(ctd) {
										Class supers[] = sClass.getInterfaces();
										// check every super class
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
												ctd=false; // get out of the subclass digging
												break;
											}									
											else {
												sClass=supers[i];
												// try subclass until found one is assignable from the root class 
												if (!rootCls.isAssignableFrom(sClass)) {
													// just continue digging if not at the end level of the array
													// no super class type is assignable
													if (i==(supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
														ctd=false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
													if (right != null) compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd=false; // found one
													break;
												}
											}
										}	
									}									
								}
							} else if (compareCase.intValue() == 3) {	
								// Right interface above the left one: the left entity is checked
								// the same way with the sides swapped.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								String rightCompareClassName = null;	
								
								compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
								if (left != null) compareLeft.setOriginalObject((ModelObject) left);
								boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;// continue to dig							
									while(ctd) {
										Class supers[] = sClass.getInterfaces();
										// check every super class
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
												ctd=false; // get out of the subclass digging
												break;
											}									
											else {
												sClass=supers[i];
												// try subclass until found one is assignable from the root class 
												if (!rootCls.isAssignableFrom(sClass)) {
													// just continue digging if not at the end level of the array
													// no super class type is assignable
													if (i==(supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
														ctd=false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft  = ((right == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd=false; // found one
													break;
												}
											}
										}	
									}									
								}
							} else if (compareCase.intValue() == 4) { 
								// Siblings: whichever entity first shows a value through its own
								// interface adds the class-type entry.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
								if (left != null) compareLeft.setOriginalObject((ModelObject) left);
								
								boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
									if (right != null) compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
									}
								}
								
							} else if (compareCase.intValue() == 5) {
								// Case 5 and case 6 only log and leave orgEntity without an entry.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							} else if (compareCase.intValue() == 6) {
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
							}
						
				}
		} catch (Exception e) {
			// A failure is logged; the remaining attributes are still compared by compareObject.
			logger.error(e.toString(), e);
		}
	}		
	/**
	 * Presence comes from the has flags alone, and a value is read only on a side whose flag is
	 * set. Example: left flagged and right not gives (leftValue, null); both flagged with equal
	 * values gives no entry.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else {
				// Both present: the values are compared with != and a difference stores both.
				if (((DNSLookup)getOriginalObject()).getOslcChangeRegistrationTime() != ((DNSLookup)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getOslcChangeRegistrationTime(), 
					((DNSLookup)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	/**
	 * Follows the presence and comparison rules of oslcChangeRegistrationTime, under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else {
				if (((DNSLookup)getOriginalObject()).getOslcRegistrationTime() != ((DNSLookup)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getOslcRegistrationTime(), 
					((DNSLookup)obj.getOriginalObject()).getOslcRegistrationTime()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	/**
	 * Pairs up the two serviceInstances arrays and reports the changes in an ArrayCompareResults,
	 * added under "serviceInstances" only when it holds something. Elements are matched first by
	 * CompareUtil.isSameObject, then by similarObject on comparers chosen per pair. A similar pair
	 * is compared in depth and recorded as a match; elements left over are recorded as present on
	 * one side only.
	 */
	void compareAttribute_serviceInstances(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Start time for the execution-time debug line written at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;		

		try { 			
			// Reads are gated on the has flags. If a read throws, the array stays null and is
			// treated below as empty.
			if (((DNSLookup)getOriginalObject()).hasServiceInstances()) {
			leftArray = ((DNSLookup)getOriginalObject()).getServiceInstances();
			}
			if (((DNSLookup)obj.getOriginalObject()).hasServiceInstances()) {
			rightArray = ((DNSLookup)obj.getOriginalObject()).getServiceInstances();
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays count alike, and when both sides are empty nothing is
			// reported.
			if ((((leftArray == null) || (leftArray.length == 0)))
			&&
			(((rightArray == null) || (rightArray.length == 0)))
			) { // both null 
				;
			} else if (((leftArray != null) && (leftArray.length != 0))
			&&
			(!((rightArray == null) || (rightArray.length == 0)))
			) {				
				
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.DNSLookupCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Matched elements are removed from these lists, so whatever remains after the
				// loop found no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);				
				
				// Both lists are walked from the end so they can shrink during the walk. Example:
				// left [a, b], right [b2, c], with b and b2 the same object. b is tried against c
				// first; if they are not similar, it reaches b2 at ri 0 and both are removed. a
				// then meets only c and, if not similar, is reported as missing on the right; c is
				// then reported as missing on the left.
				int li=leftList.size()-1;
				for(; li>=0; li--) {
					
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					int ri = rightList.size()-1;
					Object right = null;
					for(; ri>=0; ri--) { 			
					
						right = rightList.get(ri);
						
						// Same object: both elements leave the lists with no entry in the results,
						// and the inner loop stops.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							
							// Not the same object: a comparer class is chosen from this pair's
							// interfaces against the ServiceInstance base, as for single
							// references.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo
								(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);							
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// similarObject of the chosen comparer decides whether the two
							// elements are the same entry with changed attributes. If they are
							// not, the next right element is tried.
							boolean similar = compareLeft.similarObject(compareRight);

							if (similar ) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// Only a similar pair is compared in depth. Its differences go
									// in as a match entry, and the class-type checks that follow
									// apply the single-reference rules but add to arrayCmp.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else if (compareCase.intValue() == 1) {
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									} else if (compareCase.intValue() == 2) {
										// Left interface above the right one: the right element is
										// checked through its own interface's comparer, then
										// through intermediate interfaces, before any class-type
										// match entry is added.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
										if (right != null) compareRight.setOriginalObject((ModelObject) right);
										boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
									
											// Same upward walk as for single references, starting
											// at the right element's interface with the left's as
											// root.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;// continue to dig							
											while(ctd) {
												Class supers[] = sClass.getInterfaces();
												// check every super class
												for(int i=0;i<supers.length;i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
														ctd=false; // get out of the subclass digging
														break;
													}									
													else {
														sClass=supers[i];
														// try subclass until found one is assignable from the root class 
														if (!rootCls.isAssignableFrom(sClass)) {
															// just continue digging if not at the end level of the array
															// no super class type is assignable
															if (i==(supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
																ctd=false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
															if (right != null) compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false; // found one
															break;
														}
													}
												}	
											}									
										}
									} else if (compareCase.intValue() == 3) {	
										// Right interface above the left one: the left element is
										// checked through its own comparer and then through the
										// walk.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										String rightCompareClassName = null;	
										
										compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
										if (left != null) compareLeft.setOriginalObject((ModelObject) left);
										boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;// continue to dig							
											while(ctd) {
												Class supers[] = sClass.getInterfaces();
												// check every super class
												for(int i=0;i<supers.length;i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
														ctd=false; // get out of the subclass digging
														break;
													}									
													else {
														sClass=supers[i];
														// try subclass until found one is assignable from the root class 
														if (!rootCls.isAssignableFrom(sClass)) {
															// just continue digging if not at the end level of the array
															// no super class type is assignable
															if (i==(supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
																ctd=false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft  = ((right == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false; // found one
															break;
														}
													}
												}	
											}									
										}
									} else if (compareCase.intValue() == 4) { 
										// Sibling interfaces: the left element's own comparer is
										// tried first, then the right's.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
										String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft  = ((left == null) ? null : ((ICompare)Class.forName(leftCompareClassName).newInstance()));
										if (left != null) compareLeft.setOriginalObject((ModelObject) left);
										
										boolean diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight  = ((right == null) ? null : ((ICompare)Class.forName(rightCompareClassName).newInstance()));
											if (right != null) compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
											}
										}
										
									} else if (compareCase.intValue() == 5) {
										// Case 5 and case 6 only log; the pair is still removed
										// below as matched.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									} else if (compareCase.intValue() == 6) {
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+ rightActualClass.getName() + ")");
									}
										
								// A similar pair leaves both lists whatever the case checks found,
								// so no element is paired twice.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}						
						}
								
					} // exit ri loop
					// No same or similar right element was found, so the left element is reported
					// as missing on the right.
					if (!matchFound) {
						compareLeft =  new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} //exit li loop
				
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// Right elements still in the list found no partner and are reported as missing on
				// the left.
				for(int ri=rightList.size()-1;ri>=0;ri--) {
					
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));					
				}				
				
			} else if ((leftArray != null) && (leftArray.length != 0)) {		
					// Only the left array has elements, so each one is reported as missing on the
					// right, in array order.
					for(int li=0; li<leftArray.length; li++) {
						compareLeft =  new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}						
			} else {		
					// Only the right array has elements, since both-empty was handled first, so
					// each one is reported as missing on the left.
					for(int ri=0; ri<rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));					
					}
			}			

		}
		catch (Exception e) {
			// A failure partway keeps the entries already in arrayCmp; the elements not yet
			// reached are not reported.
			logger.error(e.toString(), e);
		}

		// An empty ArrayCompareResults adds no entry, so identical or both-empty arrays leave no
		// trace in results.
		if (!arrayCmp.isEmpty()) {
	
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// Logs the elapsed milliseconds of this array comparison.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime - starttime));	
	}		
	/**
	 * Same presence rules as the registration times; present values are compared by their text.
	 */
	void compareAttribute_XA(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Only a side whose flag is set has its value read.
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasXA();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasXA();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getXA()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getXA(), null));
			}
			else {
				// Comparing String.valueOf forms means two distinct objects with the same text
				// give no entry. The entry stored on a difference keeps the raw values, not their
				// text.
				if (!String.valueOf(((DNSLookup)getOriginalObject()).getXA()).equals(String.valueOf(((DNSLookup)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "XA");
					results.addNestedResults("XA", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getXA(), 
					((DNSLookup)obj.getOriginalObject()).getXA()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_XD(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Follows the XA steps for XD: a value on one side is stored against null, and two present
		// values differ only when their text does.
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasXD();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasXD();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getXD()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getXD(), null));
			}
			else {
				if (!String.valueOf(((DNSLookup)getOriginalObject()).getXD()).equals(String.valueOf(((DNSLookup)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "XD");
					results.addNestedResults("XD", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getXD(), 
					((DNSLookup)obj.getOriginalObject()).getXD()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_addressScope(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated and compared with equals, like name. A scope that is flagged but null on one
		// side, against an absent one, therefore gives no entry.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasAddressScope()) {
				left = ((DNSLookup)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasAddressScope()) {
				right = ((DNSLookup)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_adminState(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Flag-only presence as with the registration times; two present values are compared with
		// !=.
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasAdminState();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasAdminState();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getAdminState()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getAdminState(), null));
			}
			else {
				if (((DNSLookup)getOriginalObject()).getAdminState() != ((DNSLookup)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "adminState");
					results.addNestedResults("adminState", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getAdminState(), 
					((DNSLookup)obj.getOriginalObject()).getAdminState()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_bidiFlag(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Presence by flag alone; a difference stores both values, and one-sided presence stores
		// the value against null.
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasBidiFlag();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasBidiFlag();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getBidiFlag()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getBidiFlag(), null));
			}
			else {
				if (((DNSLookup)getOriginalObject()).getBidiFlag() != ((DNSLookup)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getBidiFlag(), 
					((DNSLookup)obj.getOriginalObject()).getBidiFlag()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_bidiFormat(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison; both values absent or null gives no entry.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasBidiFormat()) {
				left = ((DNSLookup)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((DNSLookup)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_cmdbSource(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison, stored under "cmdbSource" when the sides differ or only one
		// has a value.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasCmdbSource()) {
				left = ((DNSLookup)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((DNSLookup)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_createdBy(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// No has flag is consulted. The getter is read on both sides, and a null result stands for
		// absence, so null against "x" gives (null, "x").
		try {
			Object left = null;
			Object right = null;
			
			left = ((DNSLookup)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((DNSLookup)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_description(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison of the descriptions.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasDescription()) {
				left = ((DNSLookup)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasDescription()) {
				right = ((DNSLookup)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_hierarchyDomain(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison of hierarchyDomain.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasHierarchyDomain()) {
				left = ((DNSLookup)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((DNSLookup)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_hierarchyType(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison of hierarchyType.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasHierarchyType()) {
				left = ((DNSLookup)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((DNSLookup)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_label(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison of the labels.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasLabel()) {
				left = ((DNSLookup)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasLabel()) {
				right = ((DNSLookup)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_lastModifiedBy(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Read without a has check, like createdBy, so only a null getter result counts as absent.
		try {
			Object left = null;
			Object right = null;
			
			left = ((DNSLookup)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((DNSLookup)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_lastModifiedTime(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
	}		
	void compareAttribute_lastStoredTime(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Flag-only presence: an unflagged side is absent, and two flagged values are compared
		// with !=.
		try {
			boolean left = ((DNSLookup)getOriginalObject()).hasLastStoredTime();
			boolean right = ((DNSLookup)obj.getOriginalObject()).hasLastStoredTime();
			
			if ((left == false) && (right == false)) {
				;
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((DNSLookup)obj.getOriginalObject()).getLastStoredTime()));
			}
			else if ((left == true) && (right == false)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getLastStoredTime(), null));
			}
			else {
				if (((DNSLookup)getOriginalObject()).getLastStoredTime() != ((DNSLookup)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "lastStoredTime");
					results.addNestedResults("lastStoredTime", 
					new PrimitiveCompareResults(((DNSLookup)getOriginalObject()).getLastStoredTime(), 
					((DNSLookup)obj.getOriginalObject()).getLastStoredTime()));
				}	
			}				
		} catch (Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_locationTag(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison of locationTag.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasLocationTag()) {
				left = ((DNSLookup)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasLocationTag()) {
				right = ((DNSLookup)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	void compareAttribute_sourceToken(
		DNSLookupCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
		// Has-gated equals comparison of sourceToken, the last attribute compareObject visits.
		try {
			Object left = null;
			Object right = null;
			
			if (((DNSLookup)getOriginalObject()).hasSourceToken()) {
				left = ((DNSLookup)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((DNSLookup)obj.getOriginalObject()).hasSourceToken()) {
				right = ((DNSLookup)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
					
			if ((left == null) && (right == null)) {
				;
			} else if ((left != null) && (right == null)) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if ((left == null) && (right != null)) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.DNSLookupCompare" + " - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) { 
			logger.error(e.toString(), e);
		}
	}		
	
	/**
	 * Starts a top-level comparison with an empty map of compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	/**
	 * Builds the result tree for this lookup against o. The pair is registered in refMap before
	 * any attribute is compared, so a nested comparison that reaches the same pair again gets a
	 * bare result instead of recursing.
	 */
	public ObjectCompareResults compareObject(
		ICompare o, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap
	) {
	
		ModelObject thisOriginalObject = getOriginalObject();
		// o must be non-null, because these reads sit outside any try and are needed for the
		// interface names logged below.
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
			thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + 
			thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// check if has been compared before
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}				
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = 
		new ObjectCompareResults(
			getOriginalObject(),
			o.getOriginalObject()
		);
		
		// put it in the map to avoid comparing it again
		refMap.put(this, o, results);
		
		DNSLookupCompare obj;
		try {
			// If o is not a DNSLookupCompare, the pair stays registered and the result has no
			// attribute entries.
			obj = (DNSLookupCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each method adds at most one entry under its own key and catches its own read failures,
		// so one attribute's error does not stop the others. The call order fixes the order in
		// which entries are added.
		compareAttribute_ip(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_originatingIp(obj, results, includeDynamic, includeDeep, refMap);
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
		
		// Entries were added in place by the attribute methods; an empty result means no
		// differences were found.
		return results;
	}
	
	/**
	 * check whether has any not null attributes
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns at the first attribute that is present and non-null, checked in the same order
		// compareObject uses. false means none was found or a read failed, since the flag is set
		// only just before returning.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + ((DNSLookup)getOriginalObject()));
		
		try {
			if (((DNSLookup)getOriginalObject()).hasIp()) {
				logger.trace("ip="+((DNSLookup)getOriginalObject()).getIp());
				if(((DNSLookup)getOriginalObject()).getIp() != null) {
					foundNotNullAttr = true;
					logger.trace("ip is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasName()) {
				logger.trace("name="+((DNSLookup)getOriginalObject()).getName());
				if(((DNSLookup)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasOriginatingIp()) {
				logger.trace("originatingIp="+((DNSLookup)getOriginalObject()).getOriginatingIp());
				if(((DNSLookup)getOriginalObject()).getOriginatingIp() != null) {
					foundNotNullAttr = true;
					logger.trace("originatingIp is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((DNSLookup)getOriginalObject()).getOrgEntity());
				if(((DNSLookup)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Attributes that the compare methods test with != count on the has flag alone, with
			// no null test.
			if (((DNSLookup)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((DNSLookup)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((DNSLookup)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((DNSLookup)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((DNSLookup)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((DNSLookup)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((DNSLookup)getOriginalObject()).getServiceInstances() == null ? null : ((DNSLookup)getOriginalObject()).getServiceInstances().length));
				// An empty serviceInstances array does not count, matching the empty rule in
				// compareAttribute_serviceInstances.
				if(((DNSLookup)getOriginalObject()).getServiceInstances() != null && ((DNSLookup)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((DNSLookup)getOriginalObject()).getXA());
				if(((DNSLookup)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((DNSLookup)getOriginalObject()).getXD());
				if(((DNSLookup)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((DNSLookup)getOriginalObject()).getAddressScope());
				if(((DNSLookup)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((DNSLookup)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((DNSLookup)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((DNSLookup)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((DNSLookup)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((DNSLookup)getOriginalObject()).getBidiFormat());
				if(((DNSLookup)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((DNSLookup)getOriginalObject()).getCmdbSource());
				if(((DNSLookup)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
				// createdBy and lastModifiedBy have no has flag and count whenever the getter
				// returns non-null.
				logger.trace("createdBy="+((DNSLookup)getOriginalObject()).getCreatedBy());
				if(((DNSLookup)getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
			if (((DNSLookup)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((DNSLookup)getOriginalObject()).getDescription());
				if(((DNSLookup)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((DNSLookup)getOriginalObject()).getHierarchyDomain());
				if(((DNSLookup)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((DNSLookup)getOriginalObject()).getHierarchyType());
				if(((DNSLookup)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((DNSLookup)getOriginalObject()).getLabel());
				if(((DNSLookup)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
				logger.trace("lastModifiedBy="+((DNSLookup)getOriginalObject()).getLastModifiedBy());
				if(((DNSLookup)getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
			if (((DNSLookup)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((DNSLookup)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((DNSLookup)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((DNSLookup)getOriginalObject()).getLocationTag());
				if(((DNSLookup)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((DNSLookup)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((DNSLookup)getOriginalObject()).getSourceToken());
				if(((DNSLookup)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception e) {
			// Any failure ends the scan, and false is returned because no earlier check had found
			// a value.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
}
