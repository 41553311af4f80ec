/*
 * Compares two HostIntegrationServer model objects and collects their differences as nested
 * results. compareObject runs the superclass comparison first, then one compareAttribute_ method
 * for each attribute declared here, and each of those adds an entry to the shared
 * ObjectCompareResults only when it finds a difference. similarObject decides whether two servers
 * stand for the same thing by trying several groups of key attributes. The two array methods use
 * that same kind of test, through whatever compare class CompareUtil picks for each pair, to pair
 * up link services and services before comparing them. Every method reads the object set through
 * the constructor or setOriginalObject, and refMap is passed down so that a pair already recorded
 * in it is not compared again.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISService;
import com.seldelor.platform.model.topology.app.his.HostIntegrationServer;
import com.seldelor.platform.model.topology.app.his.LinkService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance serves as either side of a comparison. Methods called on the left instance read
 * this.getOriginalObject() and the argument's getOriginalObject(), and cast both to
 * HostIntegrationServer. If the right side wraps another model type, those casts throw, and each
 * method's catch turns that into "not similar" or "no entry".
 */
public class HostIntegrationServerCompare extends AppServerCompare
{
	/**
	 * Shared by all instances. Most exceptions caught in the comparison methods are logged here at
	 * error level and then swallowed, so a failing attribute never aborts the whole comparison.
	 */
	private static Logger logger = LogFactory.getLogger(HostIntegrationServerCompare.class);

	/**
	 * Stays null until the constructor or setOriginalObject sets it. While it is null, equals
	 * returns false, hashCode and toString fall back to the Object versions, and the comparison
	 * methods throw or log errors.
	 */
	private HostIntegrationServer originalObject = null;


	public HostIntegrationServerCompare(HostIntegrationServer originalObject)
	{
		this.originalObject = originalObject;
	}
	
	/**
	 * Class.forName(...).newInstance() needs this no-argument constructor, and the
	 * compareAttribute methods create compare classes that way. After such a creation,
	 * setOriginalObject must be called before any other method, because all of them read
	 * originalObject.
	 */
	public HostIntegrationServerCompare()
	{
	}

	/**
	 * The cast happens here rather than at each use. Passing a ModelObject that is not a
	 * HostIntegrationServer throws ClassCastException at set time and leaves the old value in
	 * place.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (HostIntegrationServer)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Two compare wrappers are equal when their original objects have equal guids, whatever
	 * concrete compare class the other one is. A non-ICompare argument, a null argument, a null
	 * original or a null guid makes a step throw, and the catch turns that into false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
	        return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
    }
	
	/**
	 * Stays consistent with equals: wrappers with equal guids get the guid's hash code. The
	 * starting value 17 is always overwritten or never returned. When the original or its guid is
	 * missing, the Object identity hash is used, which matches equals returning false in that same
	 * case.
	 */
	public int hashCode() {
        int result = 17;
        try {
	        ModelObject thisOrig = getOriginalObject();
	        result = thisOrig.getGuid().hashCode();
            return result;
        } catch (Exception e) {
        	return super.hashCode();
        }
	}
	
	/**
	 * Gives, for example, the compare class name followed by " of guid:" and the guid. If the
	 * original is null, the default Object text is returned instead of throwing.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	
	/**
	 * Returns true as soon as any one group of key attributes matches on both sides, and false
	 * otherwise. The array methods in this document call it to decide which left and right
	 * elements to pair before comparing them in full.
	 */
	public boolean similarObject(ICompare obj)
	{
	    // A null argument is never similar. Any other argument goes through all the groups below,
	    // and a wrong model type on that side fails inside each group's try.
	    if (obj == null) return false;
	    
		// The guids are read only for the debug message. A failure here is logged and does not
		// stop the similarity test.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// each group of attributes is a similarity key; the first group that fully matches makes the objects similar
		boolean notSimilar = false;

		

		// First group: name and host must both be present on both sides and must match.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasName()) {
					left = ((HostIntegrationServer)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasName()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// A value present on only one side, or on neither, counts as a mismatch. Two
				// servers that both lack a name therefore never match through this group.
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				// An exception counts as a mismatch. For example, if obj wraps another model type,
				// the cast throws here and in every later group, so the method ends up returning
				// false.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: host");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasHost()) {
					left = ((HostIntegrationServer)getOriginalObject()).getHost();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasHost()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getHost();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					// Host is not compared with equals. Each side's host is wrapped in a
					// ComputerSystemCompare, so two different host objects still match when that
					// class's own similarity test accepts them.
					if (!(new ComputerSystemCompare(((HostIntegrationServer)getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((HostIntegrationServer)obj.getOriginalObject()).getHost())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// The first group matched fully, so there is no need to look at the other groups.
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// Second group: managedSystemName alone. Equal non-null values on both sides are enough to
		// make the servers similar.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((HostIntegrationServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// Third group: keyName compared with equals, then primarySAP. primarySAP is reached only
		// if the keyName values are equal.
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasKeyName()) {
					left = ((HostIntegrationServer)getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasPrimarySAP()) {
					left = ((HostIntegrationServer)getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					// The bind addresses are judged by BindAddressCompare.similarObject, not by
					// object equality.
					if (!(new BindAddressCompare(((HostIntegrationServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((HostIntegrationServer)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// Fourth group: managedSystemName on its own again, checked the same way as the second
		// group.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((HostIntegrationServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// Fifth group: openId alone, compared with equals.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasOpenId()) {
					left = ((HostIntegrationServer)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// Sixth group: portNumber and then ipAddress. Because the port is a primitive, its
		// presence comes only from the has flags, and the values are compared with !=. For
		// example, 8080 against 8080 passes and goes on to ipAddress, while 8080 against 9090
		// fails the group.
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((HostIntegrationServer)getOriginalObject()).hasPortNumber();
				boolean right = ((HostIntegrationServer)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if (((HostIntegrationServer)getOriginalObject()).getPortNumber() != ((HostIntegrationServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left="+((HostIntegrationServer)getOriginalObject()).getPortNumber() + "; right="+((HostIntegrationServer)obj.getOriginalObject()).getPortNumber());
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasIpAddress()) {
					left = ((HostIntegrationServer)getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					// The IP addresses are judged by IpAddressCompare.similarObject on both
					// wrapped addresses.
					if (!(new IpAddressCompare(((HostIntegrationServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((HostIntegrationServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// Seventh and last group: connectsTo, judged by SSoftwareServerCompare.similarObject, then
		// portNumber, then ipAddress. All three must match.
		logger.debug("attribute name: connectsTo");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasConnectsTo()) {
					left = ((HostIntegrationServer)getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!(new SSoftwareServerCompare(((HostIntegrationServer)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((HostIntegrationServer)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((HostIntegrationServer)getOriginalObject()).hasPortNumber();
				boolean right = ((HostIntegrationServer)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if (((HostIntegrationServer)getOriginalObject()).getPortNumber() != ((HostIntegrationServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left="+((HostIntegrationServer)getOriginalObject()).getPortNumber() + "; right="+((HostIntegrationServer)obj.getOriginalObject()).getPortNumber());
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HostIntegrationServer)getOriginalObject()).hasIpAddress()) {
					left = ((HostIntegrationServer)getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((HostIntegrationServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((HostIntegrationServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!(new IpAddressCompare(((HostIntegrationServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((HostIntegrationServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}	
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Only the last group can reach this point still unflagged. If it fails, no group matched
		// and the result is false.
		if (!notSimilar) {
			return true;
		}

		return false;
	}
	
 
	/**
	 * Compares the single optional domain reference. A domain set on only one side is recorded as
	 * an ObjectCompareResults with null on the missing side. Two domains are compared in depth
	 * only when they are not the same object. A deep comparison with no differences may still be
	 * reported as a type difference when the two domains have related but different model
	 * interfaces.
	 */
	void compareAttribute_domain(HostIntegrationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// Object type ModelObject, <HISDomain>, optional, not multi-valued
			Object left = null;
			Object right = null;

			if (((HostIntegrationServer)getOriginalObject()).hasDomain()) {
				left = ((HostIntegrationServer)getOriginalObject()).getDomain();
				logger.debug("left="+left);
			}
			if (((HostIntegrationServer)obj.getOriginalObject()).hasDomain()) {
				right = ((HostIntegrationServer)obj.getOriginalObject()).getDomain();
				logger.debug("right="+right);
			}
				
			// Both sides null falls through every branch and records nothing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = domain");
				results.addNestedResults("domain", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = domain");
				results.addNestedResults("domain", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {

					// Both sides are non-null here. When CompareUtil.isSameObject accepts the
					// pair, nothing is recorded and no deeper comparison runs.
					if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {


									// The model interfaces of the two values drive the choice of
									// compare class, and also the later type checks. The declared
									// type of the field does not.
									Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

									// The map pairs a case code with the compare class name to use
									// for the two interfaces, with HISDomain as the base type.
									// Only its first key is read. The log messages below give the
									// codes: 1 same type, 2 left is the supertype, 3 right is the
									// supertype, 4 siblings, 5 null, 6 unsupported relation.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.HISDomain");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

									// Both wrappers are built from the same class name by
									// reflection. A name that cannot be loaded or instantiated
									// throws, and the outer catch then leaves domain without an
									// entry.
									ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
									logger.debug("****** calling compareObject for attribute domain");
									// Recursive deep comparison. refMap is passed on so that a
									// pair already recorded in it returns right away.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

									if (!(r.isEmpty())) {
										// Any difference found at the deeper level is nested under
										// "domain" as a whole.
										results.addNestedResults("domain", r);
									} else {
										// Reached only when the deep comparison found nothing. The
										// switch then decides whether the types themselves differ
										// in a way worth reporting.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										Class sClass = null;
										Class rootCls = null;

										switch (compareCase.intValue()) {
										case 1 :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										
										// Right is the more specific type, so the fields compared
										// above are only those the two types share. A compare
										// class for right's own interface checks, through
										// hasNotNullAttr, whether right carries any value in
										// attributes that left's type lacks. If it does, the empty
										// result gets an "Object Class Type" entry and is nested
										// under "domain".
										case 2 :
											// check subclass attr
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
							
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("domain", r);
												break;
											}

											// Nothing was found at right's own level, so the loop
											// walks up right's super-interfaces toward left's
											// interface. It checks each intermediate level that
											// still extends left's interface, in the same way.
											sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching left's interface directly means no level
													// in between carried any data. Only a warning is
													// logged and nothing is recorded.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {

														sClass=supers[i];
														// This interface still lies below left's interface.
														// Its own compare class decides, through
														// hasNotNullAttr, whether right has data at that
														// level.
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// After the last super-interface, if none of them is
															// assignable to the root, the walk stops with a
															// warning.
															if (i == (supers.length)-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															results.addNestedResults("domain", r);
															ctd = false;
															break;
														} 


													}

												}
											}

											break;

										// The mirror of case 2. Left is the more specific type, so
										// its own attributes are checked first, and then its
										// super-interfaces are walked up toward right's interface.
										case 3 :
											// check subclass attr
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("domain", r);
												break;
											}

											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {

														sClass=supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == (supers.length)-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															results.addNestedResults("domain", r);
															ctd = false;
															break;
														} 


													}

												}
											}



											break;

										// Sibling types share only a common ancestor. Each side's
										// own compare class is asked in turn whether its object
										// holds any attribute of its own, and the first that does
										// produces the "Object Class Type" entry.
										case 4 :
											// check each subclass attr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("domain", r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("domain", r);
												break;
											}

											// Neither sibling holds data of its own, so the pair
											// counts as equal. Only a warning is logged.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;

										// Case 5 (a null side) and case 6 (an unsupported type
										// relation) only log a warning and record nothing.
										case 5 :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;

										case 6 :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;

										}
									}

					}

            }


		} catch (Exception e) {
			// Any failure above, such as a compare class that cannot be loaded, is logged here.
			// Entries already added to results stay, and the remaining attributes are still
			// compared by compareObject.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the linkServices arrays as unordered collections of LinkService. Left-only elements
	 * go into arrayCmp as left results, right-only elements as right results, and paired elements
	 * with differences as match results. The whole ArrayCompareResults is nested under
	 * "linkServices" only if something was recorded.
	 */
	void compareAttribute_linkServices(HostIntegrationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        // The start and end times feed only the closing debug message that reports the time spent.
        long starttime = System.currentTimeMillis();

		// Object type ModelArray, <LinkService>, optional, multi-valued
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// An array stays null when its has flag is false or when reading it fails. Null and length
		// 0 are treated alike below.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((HostIntegrationServer)getOriginalObject()).hasLinkServices()) {
				leftArray = ((HostIntegrationServer)getOriginalObject()).getLinkServices();
			} 
			if (((HostIntegrationServer)obj.getOriginalObject()).hasLinkServices()) {
				rightArray = ((HostIntegrationServer)obj.getOriginalObject()).getLinkServices();
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both sides empty or null: nothing is compared and arrayCmp stays empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only left has elements, so each one is reported as right missing. The
				// LinkServiceCompare wrapper is used only to hand back the same element as its
				// original object.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {

					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new LinkServiceCompare((LinkService)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = linkServices, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {

					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new LinkServiceCompare((LinkService)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = linkServices, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else {
					// Both arrays are non-empty, so the elements must be paired before anything is
					// reported.
					logger.debug("linkServices(com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length="+ rightArray.length);
					// The elements are copied into lists so that paired elements can be removed.
					// Whatever remains in them afterwards is unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					ObjectCompareResults r = null;

					// Both loops run from the last index down, so removing the current entries
					// does not shift the lower indices still to be visited. Example: left [A, B]
					// and right [B2, C], where B2 is similar to B. B is paired with B2, A finds no
					// partner and is reported left-only, and C is left over and reported
					// right-only.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							// The same object on both sides is removed from both lists and counts
							// as a match, without any deeper comparison.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							logger.trace("(linkServicessame object NOT found.");

							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

							// The compare class is resolved per pair, with LinkService as the base
							// type. Left and right may therefore be compared by a subtype's
							// compare class.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.LinkService");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(linkServices leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	
							// Only a right element that is similar to left is compared in full. A
							// dissimilar one is skipped, and the scan moves on to the next lower
							// right index.
							boolean similar = compareLeft.similarObject(compareRight);
							if (!similar) continue;
	
							logger.debug("****** calling compareObject for attribute linkServices");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

							// Differences found for a similar pair are recorded as one match
							// result.
							if (!(r.isEmpty())) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								Class sClass = null;
								Class rootCls = null;

								switch (compareCase.intValue()) {
								case 1 :
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								
								case 2 :
									// check subclass attr
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
					
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {

												sClass=supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length)-1) {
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

								case 3 :
									// check subclass attr
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {

												sClass=supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length)-1) {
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

								case 4 :
									// check each subclass attr
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								case 5 :
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6 :
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								}
							}

							// A similar pair is removed from both lists even when nothing was
							// recorded for it. Each right element can therefore pair with at most
							// one left element.
							logger.debug("(linkServicessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right element was the same object or similar, so this left element is
						// reported as right missing.
						if (!matchFound) {
							compareLeft = new LinkServiceCompare((LinkService)left);
							logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = linkServices, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(linkServices) leftList lengh=" + leftList.size() + "; rightList length="+ rightList.size());
					// Every right element still in the list was never paired, so each one is
					// reported as left missing.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new LinkServiceCompare((LinkService)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = linkServices, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}


				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An empty array comparison adds no "linkServices" key, which keeps results empty when the
		// two arrays pair up without differences.
		if (!(arrayCmp.isEmpty())) {
			results.addNestedResults("linkServices", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for linkServices(com.seldelor.comparison.topology.app.his.LinkServiceCompare) exec time: "+ (endtime-starttime));
	}
	
	/**
	 * Compares the optional int serverRole. A value set on only one side is recorded with null on
	 * the other side. Two set values are recorded only when they differ: for example, 1 against 2
	 * records (1, 2), while 3 against 3 records nothing.
	 */
	void compareAttribute_serverRole(HostIntegrationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// Object type int, optional, not multi-valued
			boolean left = ((HostIntegrationServer)getOriginalObject()).hasServerRole();
			boolean right = ((HostIntegrationServer)obj.getOriginalObject()).hasServerRole();
			// Presence is judged only by the has flags, because an int value cannot show absence.
			// If both flags are false, nothing is recorded.
			if (left || right) {

				if (!(left) && (right)) {
					results.addNestedResults("serverRole", new PrimitiveCompareResults(null, ((HostIntegrationServer)obj.getOriginalObject()).getServerRole()));
				} else if ((left) && !(right)) {
					results.addNestedResults("serverRole", new PrimitiveCompareResults(((HostIntegrationServer)getOriginalObject()).getServerRole(), null));
				} else {

					if (((HostIntegrationServer)getOriginalObject()).getServerRole() != ((HostIntegrationServer)obj.getOriginalObject()).getServerRole()) {
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = serverRole");
						results.addNestedResults("serverRole", new PrimitiveCompareResults(((HostIntegrationServer)getOriginalObject()).getServerRole(), ((HostIntegrationServer)obj.getOriginalObject()).getServerRole()));
					}

				}

			}


		} catch (Exception e) {
			// A failure reading either side is logged and leaves serverRole without an entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs and compares the services arrays of HISService with the same algorithm as
	 * compareAttribute_linkServices. It uses HISServiceCompare to wrap unmatched elements and
	 * HISService as the base type for choosing compare classes. The result is nested under
	 * "services" only if something was recorded.
	 */
	void compareAttribute_services(HostIntegrationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        long starttime = System.currentTimeMillis();

		// Object type ModelArray, <HISService>, optional, multi-valued
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Null here means the has flag was false or reading failed. Either way the side is treated
		// as empty.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((HostIntegrationServer)getOriginalObject()).hasServices()) {
				leftArray = ((HostIntegrationServer)getOriginalObject()).getServices();
			} 
			if (((HostIntegrationServer)obj.getOriginalObject()).hasServices()) {
				rightArray = ((HostIntegrationServer)obj.getOriginalObject()).getServices();
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is compared when both arrays are null or empty. One empty side makes every
			// element of the other side a one-sided result.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {

					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new HISServiceCompare((HISService)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = services, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {

					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new HISServiceCompare((HISService)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = services, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else {
					logger.debug("services(com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length="+ rightArray.length);
					// The working lists lose each paired element. What remains after the loops is
					// reported as unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					ObjectCompareResults r = null;

					// Backward iteration over both lists keeps the lower indices stable while
					// paired entries are removed.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							// Identical objects pair up at once and record nothing.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							logger.trace("(servicessame object NOT found.");

							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

							// The case code and compare class name come from the first entry of
							// the map returned for this pair of interfaces.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.HISService");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(services leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	
							// A right element counts as a partner only if the chosen compare class
							// judges it similar. Otherwise the scan continues with the next lower
							// right index.
							boolean similar = compareLeft.similarObject(compareRight);
							if (!similar) continue;
	
							logger.debug("****** calling compareObject for attribute services");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

							if (!(r.isEmpty())) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								Class sClass = null;
								Class rootCls = null;

								// An empty deep result may still turn into a match result with an
								// "Object Class Type" entry when the more specific side holds
								// attributes of its own. The case codes are the same as in the
								// domain comparison.
								switch (compareCase.intValue()) {
								case 1 :
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								
								case 2 :
									// check subclass attr
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
					
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {

												sClass=supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length)-1) {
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

								case 3 :
									// check subclass attr
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {

												sClass=supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length)-1) {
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

								case 4 :
									// check each subclass attr
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								case 5 :
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6 :
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								}
							}

							// The similar pair leaves both lists whether or not a difference was
							// recorded, so neither element is reported again as one-sided.
							logger.debug("(servicessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// A left service with no same or similar right service is reported as
						// right missing.
						if (!matchFound) {
							compareLeft = new HISServiceCompare((HISService)left);
							logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = services, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(services) leftList lengh=" + leftList.size() + "; rightList length="+ rightList.size());
					// Right services that never paired with a left service are reported as left
					// missing.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new HISServiceCompare((HISService)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = services, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}


				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Results gain a "services" key only when at least one one-sided or match entry was
		// collected.
		if (!(arrayCmp.isEmpty())) {
			results.addNestedResults("services", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for services(com.seldelor.comparison.topology.app.his.HISServiceCompare) exec time: "+ (endtime-starttime));
	}
	
	/**
	 * Compares the optional transportString with String equality. A value on only one side is
	 * recorded with null on the other side. Two present values are recorded only when they differ,
	 * and two absent values record nothing.
	 */
	void compareAttribute_transportString(HostIntegrationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// Object type String, optional, not multi-valued
			Object left = null;
			Object right = null;
				
			if (((HostIntegrationServer)getOriginalObject()).hasTransportString()) {
				left = ((HostIntegrationServer)getOriginalObject()).getTransportString();
				logger.debug("left="+left);
			}
			if (((HostIntegrationServer)obj.getOriginalObject()).hasTransportString()) {
				right = ((HostIntegrationServer)obj.getOriginalObject()).getTransportString();
				logger.debug("right="+right);
			}
				
			// Null counts as absent even when the has flag is true.
			if (left != null || right != null) {

				if (left == null) {
					results.addNestedResults("transportString", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("transportString", new PrimitiveCompareResults(left, null));
				} else {

					// The comparison uses exact equals, so "tcp" and "TCP" are recorded as
					// different.
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.app.his.HostIntegrationServerCompare - Diff = transportString");
						results.addNestedResults("transportString", new PrimitiveCompareResults(left, right));
					}

				}

			}


		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * A top-level call starts with a new, empty TwoDimensionalMap. No pair is then treated as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	

	/**
	 * Builds the results for this pair. Nested calls reuse refMap, which this class only reads and
	 * never adds to. The superclass comparison comes first, then the five attributes declared
	 * here.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both class names are resolved before the try, so a failure here is not caught and
        // propagates to the caller.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
		// A pair already recorded in refMap is not compared again. This guards against endless
		// recursion through cyclic references. The result holds only the two originals and no
		// nested differences. o is not cast, so this holds for any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

        // Both calls run before the superclass comparison and before any has/get check below.
        // Their return values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        
        // The superclass fills results with differences in inherited attributes. The attribute
        // methods below add their entries to this same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		HostIntegrationServerCompare obj = null;
		try {
			// If o is not a HostIntegrationServerCompare, only the superclass differences are
			// returned and the attributes declared here are not compared.
			obj = (HostIntegrationServerCompare)o;
		}catch(Exception ex) {
			return results;
		}

		// Each attribute method catches its own failures, so a failure in one attribute does not
		// stop the ones after it. The fixed call order sets the order in which entries are added.
		compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_linkServices(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_services(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_transportString(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether this object holds a value in any of the five attributes declared at this
	 * level, ignoring inherited ones. The type-difference cases in the compareAttribute methods
	 * call it on the more specific side. A true result there turns an empty comparison into an
	 * "Object Class Type" difference. Neither parameter is read here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		// The return value of this call is not used.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HostIntegrationServer)getOriginalObject());	

		try {
			// The check stops at the first attribute with a value. The attributes are tried in the
			// order domain, linkServices, serverRole, services, transportString.
			if (((HostIntegrationServer)getOriginalObject()).hasDomain()) {
				logger.trace("domain=" + ((HostIntegrationServer)getOriginalObject()).getDomain());	
				if (((HostIntegrationServer)getOriginalObject()).getDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("domain is not null");	
					return foundNotNullAttr;
				}
			}

			// An array counts only when it is non-null and has at least one element. An empty
			// linkServices array is treated as unset.
			if (((HostIntegrationServer)getOriginalObject()).hasLinkServices()) {
				logger.trace("linkServices=" + ((HostIntegrationServer)getOriginalObject()).getLinkServices());	
				logger.trace("linkServices array length=" + (((HostIntegrationServer)getOriginalObject()).getLinkServices() == null ? null : ((HostIntegrationServer)getOriginalObject()).getLinkServices().length));	
				if (((HostIntegrationServer)getOriginalObject()).getLinkServices() != null) { 
                    if (((HostIntegrationServer)getOriginalObject()).getLinkServices().length != 0 ) {
				        foundNotNullAttr = true;
				        logger.trace("linkServices is not null");	
				        return foundNotNullAttr;
					}
				}
            }

			// serverRole is an int, so its has flag alone decides the result, even when the value
			// is 0.
			if (((HostIntegrationServer)getOriginalObject()).hasServerRole()) {
				logger.trace("serverRole=" + ((HostIntegrationServer)getOriginalObject()).getServerRole());	
				foundNotNullAttr = true;
				logger.trace("serverRole is not null");	
				return foundNotNullAttr;
            }

			if (((HostIntegrationServer)getOriginalObject()).hasServices()) {
				logger.trace("services=" + ((HostIntegrationServer)getOriginalObject()).getServices());	
				logger.trace("services array length=" + (((HostIntegrationServer)getOriginalObject()).getServices() == null ? null : ((HostIntegrationServer)getOriginalObject()).getServices().length));	
				if (((HostIntegrationServer)getOriginalObject()).getServices() != null) { 
                    if (((HostIntegrationServer)getOriginalObject()).getServices().length != 0 ) {
				        foundNotNullAttr = true;
				        logger.trace("services is not null");	
				        return foundNotNullAttr;
					}
				}
            }

			if (((HostIntegrationServer)getOriginalObject()).hasTransportString()) {
				logger.trace("transportString=" + ((HostIntegrationServer)getOriginalObject()).getTransportString());	
				if (((HostIntegrationServer)getOriginalObject()).getTransportString() != null) {
					foundNotNullAttr = true;
					logger.trace("transportString is not null");	
					return foundNotNullAttr;
				}
			}

	 	} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// False when none of the five attributes holds a value, or when reading one threw before
		// any value was found.
		return foundNotNullAttr;
	}

}
