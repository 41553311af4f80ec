/*
 * Compares two message-broker model objects attribute by attribute and reports the differences as
 * a tree of compare results. compareObject first lets the AppServerCompare superclass fill a
 * result object. Then one compareAttribute_ method per broker attribute adds an entry for each
 * difference it finds. Nested model objects and array elements go to comparator classes that
 * CompareUtil chooses and reflection creates; these are driven through their own compareObject,
 * similarObject and hasNotNullAttr. similarObject tries tiers of key attributes to decide whether
 * two brokers stand for the same broker, and the array methods use it to pair elements before
 * comparing them.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one broker as the left side of a comparison; the right side is always another ICompare
 * passed into the methods. The no-argument constructor lets reflective newInstance build this
 * class, as this class itself does for other comparators. setOriginalObject must then be called
 * before any compare method, since every method reads the wrapped broker.
 */
public class MBBrokerCompare extends AppServerCompare {

	/**
	 * Shared by all instances; the catch blocks of the compare methods log here at error level and
	 * then carry on, so a failing attribute shows up in the log rather than as an exception to the
	 * caller.
	 */
	private static Logger logger = LogFactory.getLogger(MBBrokerCompare.class);
	/**
	 * The broker on the left of every comparison; null until a constructor or setOriginalObject
	 * sets it. The methods below read it through getOriginalObject rather than through the field.
	 */
	private MBBroker originalObject = null;

	/**
	 * constructor to initialize with an original object.
	 *
	 */
	public MBBrokerCompare(MBBroker obj) {
		// Stores the broker as given, without a null check.
		originalObject = obj;
	}

	/**
	 * default constructor.
	 *
	 */
	public MBBrokerCompare() {
	}

	/**
	 * setter to set the original object.
	 *
	 */
	public void setOriginalObject(ModelObject obj) {
		// Casts to MBBroker, so passing any other ModelObject throws ClassCastException here. The
		// generic parameter type lets callers that hold only an ICompare set it, as the attribute
		// methods here do right after newInstance.
		originalObject = (MBBroker)obj;
	}

	/**
	 * getter to get the original object.
	 *
	 */
	public ModelObject getOriginalObject() {
		// Returned as ModelObject, so every broker-specific read in this class casts it back to
		// MBBroker.
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever comparator
	 * class each one is; the guid is the only thing compared.
	 */
	public boolean equals(Object o) {
		try {
			ICompare obj = (ICompare)o;
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject thatOriginalObject = obj.getOriginalObject();
			// Example: this comparator and another ICompare whose wrapped object has the same guid
			// are equal, even if the two comparator classes differ.
			return(thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid()));
		} catch(Exception ex) {
			// Any exception counts as not equal. That covers o not being an ICompare, o being
			// null, and either side lacking a wrapped object or a guid.
			return false;
		}
	}

	/**
	 * Hashes the guid, so comparators that are equal under equals also get equal hash codes.
	 */
	public int hashCode() {
		try {
			ModelObject thisOriginalObject = getOriginalObject();
			return thisOriginalObject.getGuid().hashCode();
		} catch(Exception ex) {
			// Without a wrapped object or guid this falls back to identity hashing. In that same
			// situation equals returns false, so the two stay consistent.
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			// Used in the debug output of the attribute methods to identify each side. When the
			// guid cannot be read, it falls back to the default Object form.
			return(this.getClass().getName()+" of guid:"+getOriginalObject().getGuid());
		} catch(Exception ex) {
			return super.toString();
		}
	}

	// check if the object is similar.  need to check the key attributes to determine this
	public boolean similarObject(com.seldelor.comparison.ICompare obj){
		// A null partner is never similar. A non-null partner is assumed to wrap an MBBroker; if
		// it does not, the casts below throw and each tier fails in its catch.
		if (obj==null) {
			return false;
		}
		try {
			// Only the logging is wrapped here, so a missing guid on either side is logged but
			// does not stop the similarity check.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// key attributes to be checked
		boolean notSimilar = false;

		// Tier one: both brokers must have a name, the names must be equal, and both must have a
		// runs-on IP address that IpAddressCompare judges similar. notSimilar starts false, and
		// each attribute block runs only while it is still false, so the first failing attribute
		// skips the rest of the tier. A tier passes only when every attribute in it is present on
		// both sides and matches; the method then returns true at once.
		logger.debug("attribute name: "+"name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasName()) {
					left = ((MBBroker)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasName()) {
					right = ((MBBroker)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// An attribute that is absent or null on either side fails the tier. Two absent
				// values are not counted as a match.
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception is logged and fails this tier only; later tiers still run. That
				// includes a cast failure when the partner wraps another type.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: "+"runsOnIpAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasRunsOnIpAddress()) {
					left = ((MBBroker)getOriginalObject()).getRunsOnIpAddress();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasRunsOnIpAddress()) {
					right = ((MBBroker)obj.getOriginalObject()).getRunsOnIpAddress();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					// The IP addresses are not compared with equals. Each is wrapped in its own
					// IpAddressCompare and judged by that comparator's similarObject, so the IP
					// comparator's rules decide; the getters are called again here instead of
					// reusing left and right.
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((MBBroker)this.getOriginalObject()).getRunsOnIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(((MBBroker)obj.getOriginalObject()).getRunsOnIpAddress()))) {
						notSimilar = true;
					}				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: brokers with the same name and similar runs-on IP addresses stop here with
		// true. If one of them lacks the IP address, control falls through to tier two.
		if (!notSimilar) {
			return true;
		}

		// second level
		notSimilar = false;
		// Tier two checks the name again, this time paired with the queue manager. So two brokers
		// with the same name whose IP addresses differ or are missing can still match through a
		// similar queue manager. notSimilar is reset because tier one may have left it true.
		logger.debug("attribute name: "+"name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasName()) {
					left = ((MBBroker)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasName()) {
					right = ((MBBroker)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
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
		logger.debug("attribute name: "+"queueManager");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasQueueManager()) {
					left = ((MBBroker)getOriginalObject()).getQueueManager();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasQueueManager()) {
					right = ((MBBroker)obj.getOriginalObject()).getQueueManager();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					// Queue managers are each wrapped in their own MQQueueManagerCompare and
					// judged by its similarObject, not by reference or equals.
					if (!(new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(((MBBroker)this.getOriginalObject()).getQueueManager())).similarObject(new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(((MBBroker)obj.getOriginalObject()).getQueueManager()))) {
						notSimilar = true;
					}				} else {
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

		// third level
		notSimilar = false;
		// Tier three needs both the primary SAP, judged similar by BindAddressCompare, and an
		// equal key name. It does not look at the name at all.
		logger.debug("attribute name: "+"primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasPrimarySAP()) {
					left = ((MBBroker)getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((MBBroker)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					// Each primary SAP gets its own BindAddressCompare, and that comparator's
					// similarObject decides the match.
					if (!(new com.seldelor.comparison.topology.net.BindAddressCompare(((MBBroker)this.getOriginalObject()).getPrimarySAP())).similarObject(new com.seldelor.comparison.topology.net.BindAddressCompare(((MBBroker)obj.getOriginalObject()).getPrimarySAP()))) {
						notSimilar = true;
					}				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: "+"keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasKeyName()) {
					left = ((MBBroker)getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasKeyName()) {
					right = ((MBBroker)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					// Key names are compared with equals, like the name above, so the match is
					// exact; for string values that also means case-sensitive.
					if (!left.equals(right)) {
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

		// fourth level
		notSimilar = false;
		// Tier four rests on the managed system name alone, compared with equals. Present and
		// equal on both sides is enough for a match.
		logger.debug("attribute name: "+"managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasManagedSystemName()) {
					left = ((MBBroker)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((MBBroker)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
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

		// fifth level
		notSimilar = false;
		// Tier five rests on openId alone, compared with equals, under the same presence rule.
		logger.debug("attribute name: "+"openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasOpenId()) {
					left = ((MBBroker)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasOpenId()) {
					right = ((MBBroker)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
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

		// sixth level
		notSimilar = false;
		// Tier six pairs the plain IP address, judged by IpAddressCompare, with the port number;
		// both must match.
		logger.debug("attribute name: "+"ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasIpAddress()) {
					left = ((MBBroker)getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasIpAddress()) {
					right = ((MBBroker)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((MBBroker)this.getOriginalObject()).getIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(((MBBroker)obj.getOriginalObject()).getIpAddress()))) {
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
		logger.debug("attribute name: "+"portNumber");
		if (!notSimilar) {
			try {
				// Port presence comes only from the has flags. The port values are read only when
				// both flags are set, and a flag missing on either side fails the tier.
				boolean left = ((MBBroker)getOriginalObject()).hasPortNumber();
				boolean right = ((MBBroker)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					// Ports are compared with !=. Example: 7080 against 7080 passes and is logged,
					// while 7080 against 7081 fails the tier.
					if ((((MBBroker)getOriginalObject()).getPortNumber()!=(((MBBroker)obj.getOriginalObject()).getPortNumber()))) {
						notSimilar = true;
					} else {
						logger.debug("left="+((MBBroker)getOriginalObject()).getPortNumber()+"; right="+((MBBroker)obj.getOriginalObject()).getPortNumber());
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

		// seventh level
		notSimilar = false;
		// Tier seven needs the IP address, the connects-to server judged by
		// SSoftwareServerCompare, and the port to match, all three. It is the last chance before
		// the method returns false.
		logger.debug("attribute name: "+"ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasIpAddress()) {
					left = ((MBBroker)getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasIpAddress()) {
					right = ((MBBroker)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((MBBroker)this.getOriginalObject()).getIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(((MBBroker)obj.getOriginalObject()).getIpAddress()))) {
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
		logger.debug("attribute name: "+"connectsTo");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBroker)getOriginalObject()).hasConnectsTo()) {
					left = ((MBBroker)getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((MBBroker)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((MBBroker)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					// The connects-to values are wrapped in SSoftwareServerCompare and compared
					// through its similarObject, so that class's own rules decide this attribute.
					if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((MBBroker)this.getOriginalObject()).getConnectsTo())).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((MBBroker)obj.getOriginalObject()).getConnectsTo()))) {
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
		logger.debug("attribute name: "+"portNumber");
		// Same port rule as in tier six: both has flags must be set and the values must be equal
		// under !=.
		if (!notSimilar) {
			try {
				boolean left = ((MBBroker)getOriginalObject()).hasPortNumber();
				boolean right = ((MBBroker)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if ((((MBBroker)getOriginalObject()).getPortNumber()!=(((MBBroker)obj.getOriginalObject()).getPortNumber()))) {
						notSimilar = true;
					} else {
						logger.debug("left="+((MBBroker)getOriginalObject()).getPortNumber()+"; right="+((MBBroker)obj.getOriginalObject()).getPortNumber());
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

		// Reached only when all seven tiers have failed.
		return false;
	}

	// compare methods for each attribute
	void compareAttribute_HTTPListener(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Compares the HTTP listener properties of the two brokers and adds at most one entry,
		// under the key HTTPListener. Presence on each side comes from the has flag, and an absent
		// attribute is treated like a null one. The profile, queueManager, runsOnIpAddress and
		// security methods below share this structure; only the getter, the key and the root
		// interface name change.
		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasHTTPListener()) {
				left = ((MBBroker)this.getOriginalObject()).getHTTPListener();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasHTTPListener()) {
				right = ((MBBroker)obj.getOriginalObject()).getHTTPListener();
				logger.debug("right="+right);
			}


			// When exactly one side is set, the whole object goes in as a one-sided
			// ObjectCompareResults with null on the missing side. No deeper comparison is made.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = HTTPListener");
				results.addNestedResults("HTTPListener", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = HTTPListener");
				results.addNestedResults("HTTPListener", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to compare here;
			} else { // both values are there


				// determine if the class type is the same
				// compare object.
				ICompare compareLeft = null;
				ICompare compareRight = null;
				Map<Integer, String> compareClassInfo = null;
				Set keys = null;
				Iterator iter = null;
				Integer compareCase = null;
				String compareClassName = null;
				ObjectCompareResults r = null;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				boolean diff = false;
				Class leftActualClass = null;
				Class rightActualClass = null;
				String rootClassName = null;
				Class sClass = null;
				Class rootCls = null;
				Class[] supers = null;
				boolean ctd = false;

				// When CompareUtil finds both sides to be the same object, nothing is recorded and
				// no comparator is created.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// same object, nothing to compare
				} else {
					// Looks up each side's model interface through InterfaceIntrospector. These
					// Class values are what the type-relation cases below reason about.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					rootClassName = "com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties";
					// From both interfaces and this attribute's root interface, CompareUtil
					// returns a map from a case code to the name of the comparator class to use.
					// The switch below handles case codes 1 to 6.
					compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					// Only the first key from the key set's iterator is read, so the method relies
					// on the map holding a single entry. An empty map makes next() throw; the
					// outer catch logs that and the attribute goes unreported.
					compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Each side gets a fresh instance of the same comparator class by reflection,
					// which needs an accessible no-argument constructor, and each instance is
					// pointed at its own value. Because one class serves both sides, the
					// comparison below covers only the attributes that class handles.
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute HTTPListener");
					// Recurses into the chosen comparator with the same flags and the same refMap,
					// so nested comparisons share one record of compared pairs.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Any difference in the shared attributes is recorded as found. The type check
					// below runs only when the result is empty.
					if (!r.isEmpty()) {
												results.addNestedResults("HTTPListener", r);

					} else {
						diff = false;
						leftCompareClassName = null;
						rightCompareClassName = null;

						// With no attribute differences, the case code says how the two interfaces
						// relate. Each case decides whether a type difference alone is worth
						// reporting.
						switch (compareCase.intValue()) {
							// Same interface and no attribute differences: the values count as
							// equal and nothing is added.
							case 1: // COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								// Case two: the left interface is an ancestor of the right one, so
								// the common comparator cannot see attributes that only the right
								// type declares. The right value is checked again with the
								// comparator for its own interface; if it sets any attribute, the
								// type difference is reported.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// The type difference goes into the empty result r under
									// Object Class Type, as the two interface names, and r is then
									// filed under this attribute's key.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("HTTPListener", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// Otherwise the walk climbs from the right interface toward
									// the left one, asking each intermediate interface's
									// comparator whether the right value sets an attribute at that
									// level. Example: Leaf extends Mid extends Base, with Base on
									// the left. The first pass finds Mid among Leaf's interfaces
									// and checks Mid's comparator. The second pass finds Base
									// itself and stops with a warning.
									rootCls = Class.forName(leftActualClass.getName());
									ctd = true;
									while(ctd) {
										// Each pass reads the direct super-interfaces of sClass.
										// sClass ends a pass pointing at the last interface
										// examined, and the next pass climbs from there.
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left interface itself means no level
											// between the two types set anything. The walk ends
											// with a warning and nothing is recorded, even if this
											// pass has more interfaces.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// An interface that is not a subtype of the left
											// interface lies off the path between the two types
											// and is skipped without a check.
											if(!rootCls.isAssignableFrom(sClass)) {
												// When the last interface of a pass is off the path,
												// the walk stops after this pass, even if an earlier
												// interface in the same pass was on it.
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											// An interface on the path gets its own comparator for
											// the right value, built by reflection like the one
											// above.
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											// A set attribute at this level stops both loops and
											// reports the type difference, just as the direct
											// check above does.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("HTTPListener", r);
												ctd = false;
												break;
											}
										}

									}
								}
								// Leaving the switch here without adding anything means the values
								// are reported as equal despite the type gap.
								break;
							// Case three mirrors case two with the sides swapped. The left
							// interface is the descendant, so the left value is checked with its
							// own comparator and then up through its super-interfaces toward the
							// right interface.
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("HTTPListener", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// The right interface is the stopping point of this walk, and
									// only left super-interfaces assignable to it are checked.
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("HTTPListener", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Case four: neither interface descends from the other. The left value
							// is checked with its own comparator first, then the right value with
							// its own. The first one that sets an attribute reports the type
							// difference and leaves the switch.
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get the compare class for the left and check
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("HTTPListener", r);
									break;
								} else { // get the compare class for the right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("HTTPListener", r);
										break;
									}
								}
								// should not reach here
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								// The warning is written only when neither value sets an attribute
								// of its own type, because every reporting path above leaves the
								// switch first. Nothing is recorded in that case.
								break;
							// Case five pairs a null with a value. The presence checks at the top
							// of the method already send that case elsewhere, so here it only
							// logs.
							case 5: // COMPARE_NULL_WITH_VALUE
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Case six, an unsupported relation between the types, is logged and
							// adds nothing, so the values read as equal.
							case 6: // COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						} // case

					}
				}
			}
		} catch (Exception e) {
			// Reflection failures, cast failures and anything thrown by nested comparators end up
			// here. The failure is logged, and this attribute keeps only what it had added before
			// the throw.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the configurable services of the two brokers as unordered collections. Elements are
	 * paired by identity or by similarObject, paired elements are compared in depth, and unpaired
	 * ones are reported as present on one side only. All findings gather in one
	 * ArrayCompareResults filed under configurableServices. The executionGroups method below
	 * follows the same steps.
	 */
	void compareAttribute_configurableServices(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed-time debug line at the end; it does not affect the result.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each array is read only when its has flag is set, so a missing attribute and an
			// empty array take the same path below.
			if(((MBBroker)this.getOriginalObject()).hasConfigurableServices()) {
				leftArray = ((MBBroker)this.getOriginalObject()).getConfigurableServices();
			}
			if(((MBBroker)obj.getOriginalObject()).hasConfigurableServices()) {
				rightArray = ((MBBroker)obj.getOriginalObject()).getConfigurableServices();
			}
		} catch (Exception e) {
			// A failure while reading either array is logged and the arrays keep whatever was
			// read. A failed read on one side therefore looks like an empty array on that side.
			logger.error(e.toString(), e);
		}
		try {
			ICompare leftCompare = null;
			ICompare rightCompare = null;
			// Both sides null or empty: nothing to report.
			if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// both arrays have zero lengths.
			} else if( (leftArray == null || leftArray.length == 0) && (rightArray != null) && (rightArray.length != 0) ) {
				// left is empty.
				for(int ri=0; ri < rightArray.length; ri++) {
					// Left empty: every right element is reported as right-only. Each element is
					// cast to MBConfigurableService, so an element of another type throws, and the
					// outer catch logs it and ends the loop.
					rightCompare = (ICompare) new MBConfigurableServiceCompare((MBConfigurableService)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = configurableServices, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			} else if( (rightArray == null || rightArray.length == 0) && (leftArray != null) && (leftArray.length != 0) ) {
				// right is empty.
				for(int li=0; li < leftArray.length; li++) {
					// Right empty: every left element is reported as left-only, under the same
					// cast rule as the branch above.
					leftCompare = (ICompare) new MBConfigurableServiceCompare((MBConfigurableService)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = configurableServices, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				}
			} else {
				// both are not null with lengths > 0
				logger.debug("configurableServices(com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// compare each left and right objects.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				// Both sides have elements. They are moved into lists that shrink as pairs are
				// found, so each element is paired at most once.
				java.util.List rightList = CompareUtil.array2List(rightArray);
				// The left list is walked from its end, so removing the current element does not
				// move the ones still to be visited. Example: with three left elements, li takes
				// 2, 1, 0, and removing the element at 2 leaves indices 0 and 1 unchanged.
				for(int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// determine if the class type is the same
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// compare object.
					ICompare compareLeft = null;
					ICompare compareRight = null;
					Map<Integer, String> compareClassInfo = null;
					Set keys = null;
					Iterator iter = null;
					Integer compareCase = null;
					String compareClassName = null;
					ObjectCompareResults r = null;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					boolean diff = false;
					Class rightActualClass = null;
					String rootClassName = null;
					Class sClass = null;
					Class rootCls = null;
					Class[] supers = null;
					boolean ctd = false;

					// The right list is also walked from its end, and the first right element that
					// is the same object or similar wins. A left element is therefore paired with
					// the last-placed matching right element still unpaired.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// compare the references to see if both are same.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							// Identical objects are paired without any comparison and leave both
							// lists, so nothing is recorded for them. List.remove(Object) drops
							// the first element that equals the given one.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(configurableServicessame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The comparator class is chosen for each pair, because each element
							// may implement a different subtype of MBConfigurableService.
							rootClassName = "com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService";
							compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
							keys = compareClassInfo.keySet();
							iter = keys.iterator();
							compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(configurableServices leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// perform the similarity object check
							if(! compareLeft.similarObject(compareRight)) {
								// Not similar: keep searching the remaining right elements for
								// this left one.
								continue;
							}

							// similar objects exist. compare the objects
							logger.debug("****** calling compareObject for attribute configurableServices");
							// Similar elements are then compared attribute by attribute through
							// the same comparator class.
							r = compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);

							if (!r.isEmpty()) {
								// Differences of a paired element go into the match part of the
								// array result, not the left-only or right-only parts.
								arrayCmp.addNestedResultsMatch(r);
							} else {
								diff = false;
								leftCompareClassName = null;
								rightCompareClassName = null;

								// The type-relation cases work as in the single-valued methods
								// above. The difference is that reported type differences go into
								// the match part of the array result.
								switch (compareCase.intValue()) {
									case 1: // COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get the compare class for the right
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										// As in the single-valued version, the right element is
										// checked with the comparator of its own, more specific
										// interface.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											// go up the object hierarchy
											sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(leftActualClass.getName());
											ctd = true;
											// Same climb through super-interfaces as in the
											// single-valued version, with the left element's
											// interface as the stopping point.
											while(ctd) {
												supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													// get the compare class for the right
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get the compare class for the left
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// Mirror of case two: the left element is checked with the
										// comparator of its own interface.
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											// go up the object hierarchy
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while(ctd) {
												supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// get the compare class for the left and check
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										// Sibling types: the left element's own comparator is
										// checked first, then the right element's.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else { // get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
										}
										// should not reach here
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 5: // COMPARE_NULL_WITH_VALUE
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // COMPARE_NOT_SUPPORTED
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								} // case

							}
							// similar objects shrink the objects to not be compared again
							logger.debug("(configurableServicessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// Both elements of the pair leave their lists whether or not
							// differences were found, so neither is offered again to a later
							// element.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							// Ends the search through the right list for this left element.
							break;
						}
					} // for ri

					// A paired left element is done; an unpaired one falls through to be reported.
					if (matchFound) { // if found, advance to the next left object
						continue;
					} // if

					// similar objects does not exist; left object is missing in the right list
					leftCompare = (ICompare) new MBConfigurableServiceCompare((MBConfigurableService)left);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = configurableServices, right missing");
					// No right element was the same or similar, so the left element is reported as
					// left-only.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				} // for li
				logger.debug("(configurableServices) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// the right list should be empty. if not, right objects do not exist in the left list.
				for(int ri=rightList.size()-1; ri >= 0; ri--) {
					// Right elements still in the list were never paired with a left element, so
					// they are reported as right-only.
					rightCompare = (ICompare) new MBConfigurableServiceCompare((MBConfigurableService)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = configurableServices, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				} // for ri
			} // if
		} catch (Exception e) {
			// A failure here is logged, and whatever had already gone into arrayCmp is still filed
			// below.
			logger.error(e.toString(), e);
		}
		// The array entry is filed only when it holds at least one finding, so matching arrays
		// leave no trace in results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("configurableServices", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds of the whole array comparison, for debugging only.
		logger.debug("array comparison for configurableServices(com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare) exec time: "+ (endtime-starttime));
	}

	/**
	 * Compares an optional integer attribute, using the has flag as the test for presence. Three
	 * outcomes add an entry: only the right set gives (null, right), only the left set gives
	 * (left, null), and both set with different values gives (left, right). Example: left 30 and
	 * right 60 give PrimitiveCompareResults(30, 60); neither set, or both 30, adds nothing. The
	 * other primitive attribute methods below follow this pattern.
	 */
	void compareAttribute_configurationDelayTimeout(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasConfigurationDelayTimeout();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasConfigurationDelayTimeout();
			// When neither side has the attribute, the getters are not called at all.
			if (left || right) {
				if (!left && right) {
					// Values are boxed with Integer.valueOf so PrimitiveCompareResults can hold
					// null for the missing side.
					results.addNestedResults("configurationDelayTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getConfigurationDelayTimeout())));
				} else if (left && !right) {
					results.addNestedResults("configurationDelayTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getConfigurationDelayTimeout()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getConfigurationDelayTimeout()!=(((MBBroker)obj.getOriginalObject()).getConfigurationDelayTimeout()))) {
					// Reached only when both flags are set; the two values are compared with !=.
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = configurationDelayTimeout");
					results.addNestedResults("configurationDelayTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getConfigurationDelayTimeout()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getConfigurationDelayTimeout())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value comparison as configurationDelayTimeout, applied to
	 * configurationTimeout and boxed as Integer.
	 */
	void compareAttribute_configurationTimeout(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasConfigurationTimeout();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasConfigurationTimeout();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("configurationTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getConfigurationTimeout())));
				} else if (left && !right) {
					results.addNestedResults("configurationTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getConfigurationTimeout()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getConfigurationTimeout()!=(((MBBroker)obj.getOriginalObject()).getConfigurationTimeout()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = configurationTimeout");
					results.addNestedResults("configurationTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getConfigurationTimeout()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getConfigurationTimeout())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs and compares the execution groups of the two brokers the same way configurableServices
	 * does. It uses MBExecutionGroupCompare for unpaired elements and MBExecutionGroup as the root
	 * interface.
	 */
	void compareAttribute_executionGroups(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Read only under the has flag, so an absent attribute behaves like an empty array.
			if(((MBBroker)this.getOriginalObject()).hasExecutionGroups()) {
				leftArray = ((MBBroker)this.getOriginalObject()).getExecutionGroups();
			}
			if(((MBBroker)obj.getOriginalObject()).hasExecutionGroups()) {
				rightArray = ((MBBroker)obj.getOriginalObject()).getExecutionGroups();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare leftCompare = null;
			ICompare rightCompare = null;
			if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// both arrays have zero lengths.
			} else if( (leftArray == null || leftArray.length == 0) && (rightArray != null) && (rightArray.length != 0) ) {
				// left is empty.
				for(int ri=0; ri < rightArray.length; ri++) {
					// Each right-only element is cast to MBExecutionGroup; an element of another
					// type throws into the outer catch.
					rightCompare = (ICompare) new MBExecutionGroupCompare((MBExecutionGroup)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = executionGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			} else if( (rightArray == null || rightArray.length == 0) && (leftArray != null) && (leftArray.length != 0) ) {
				// right is empty.
				for(int li=0; li < leftArray.length; li++) {
					leftCompare = (ICompare) new MBExecutionGroupCompare((MBExecutionGroup)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = executionGroups, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				}
			} else {
				// both are not null with lengths > 0
				logger.debug("executionGroups(com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// compare each left and right objects.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);
				// Walking backwards keeps the indices still to be visited valid while paired
				// elements are removed.
				for(int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// determine if the class type is the same
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// compare object.
					ICompare compareLeft = null;
					ICompare compareRight = null;
					Map<Integer, String> compareClassInfo = null;
					Set keys = null;
					Iterator iter = null;
					Integer compareCase = null;
					String compareClassName = null;
					ObjectCompareResults r = null;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					boolean diff = false;
					Class rightActualClass = null;
					String rootClassName = null;
					Class sClass = null;
					Class rootCls = null;
					Class[] supers = null;
					boolean ctd = false;

					// The first same-or-similar right element found from the end is the one paired
					// with this left element.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// compare the references to see if both are same.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							// Identical objects are paired and removed with nothing recorded.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(executionGroupssame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Root interface used when choosing the comparator class for each
							// execution-group pair.
							rootClassName = "com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup";
							compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
							keys = compareClassInfo.keySet();
							iter = keys.iterator();
							compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(executionGroups leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// perform the similarity object check
							if(! compareLeft.similarObject(compareRight)) {
								// Keeps searching when this right element is not similar.
								continue;
							}

							// similar objects exist. compare the objects
							logger.debug("****** calling compareObject for attribute executionGroups");
							r = compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);

							if (!r.isEmpty()) {
								// Differences of a paired execution group go into the match part
								// of the array result.
								arrayCmp.addNestedResultsMatch(r);
							} else {
								diff = false;
								leftCompareClassName = null;
								rightCompareClassName = null;

								switch (compareCase.intValue()) {
									case 1: // COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get the compare class for the right
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											// go up the object hierarchy
											sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(leftActualClass.getName());
											ctd = true;
											while(ctd) {
												supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													// get the compare class for the right
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get the compare class for the left
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											// go up the object hierarchy
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while(ctd) {
												supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// get the compare class for the left and check
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else { // get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
										}
										// should not reach here
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 5: // COMPARE_NULL_WITH_VALUE
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // COMPARE_NOT_SUPPORTED
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								} // case

							}
							// similar objects shrink the objects to not be compared again
							logger.debug("(executionGroupssimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// The pair leaves both lists so that neither element is considered
							// again.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					} // for ri

					if (matchFound) { // if found, advance to the next left object
						continue;
					} // if

					// similar objects does not exist; left object is missing in the right list
					leftCompare = (ICompare) new MBExecutionGroupCompare((MBExecutionGroup)left);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = executionGroups, right missing");
					// No similar right element was found, so the left execution group is reported
					// as left-only.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				} // for li
				logger.debug("(executionGroups) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// the right list should be empty. if not, right objects do not exist in the left list.
				for(int ri=rightList.size()-1; ri >= 0; ri--) {
					// Right execution groups left over after pairing are reported as right-only.
					rightCompare = (ICompare) new MBExecutionGroupCompare((MBExecutionGroup)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = executionGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				} // for ri
			} // if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty()) {
			// Filed only when at least one execution group was unpaired or differed.
			results.addNestedResults("executionGroups", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for executionGroups(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare) exec time: "+ (endtime-starttime));
	}

	/**
	 * Same presence-then-value comparison as configurationDelayTimeout, applied to
	 * isAdminSecurityEnabled and boxed with Integer.valueOf like the other integer attributes.
	 */
	void compareAttribute_isAdminSecurityEnabled(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasIsAdminSecurityEnabled();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasIsAdminSecurityEnabled();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isAdminSecurityEnabled", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getIsAdminSecurityEnabled())));
				} else if (left && !right) {
					results.addNestedResults("isAdminSecurityEnabled", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getIsAdminSecurityEnabled()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getIsAdminSecurityEnabled()!=(((MBBroker)obj.getOriginalObject()).getIsAdminSecurityEnabled()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = isAdminSecurityEnabled");
					results.addNestedResults("isAdminSecurityEnabled", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getIsAdminSecurityEnabled()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getIsAdminSecurityEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value comparison, applied to migrationNeeded and boxed as Integer.
	 */
	void compareAttribute_migrationNeeded(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasMigrationNeeded();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasMigrationNeeded();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("migrationNeeded", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getMigrationNeeded())));
				} else if (left && !right) {
					results.addNestedResults("migrationNeeded", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getMigrationNeeded()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getMigrationNeeded()!=(((MBBroker)obj.getOriginalObject()).getMigrationNeeded()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = migrationNeeded");
					results.addNestedResults("migrationNeeded", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getMigrationNeeded()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getMigrationNeeded())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value comparison, applied to operationMode and boxed as Integer.
	 */
	void compareAttribute_operationMode(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasOperationMode();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasOperationMode();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("operationMode", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getOperationMode())));
				} else if (left && !right) {
					results.addNestedResults("operationMode", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getOperationMode()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getOperationMode()!=(((MBBroker)obj.getOriginalObject()).getOperationMode()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = operationMode");
					results.addNestedResults("operationMode", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getOperationMode()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getOperationMode())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value comparison, applied to operationModeValidity, but boxed with
	 * Boolean.valueOf. Example: true against false gives an entry of (true, false).
	 */
	void compareAttribute_operationModeValidity(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasOperationModeValidity();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasOperationModeValidity();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("operationModeValidity", new PrimitiveCompareResults(null,Boolean.valueOf(((MBBroker)obj.getOriginalObject()).getOperationModeValidity())));
				} else if (left && !right) {
					results.addNestedResults("operationModeValidity", new PrimitiveCompareResults(Boolean.valueOf(((MBBroker)this.getOriginalObject()).getOperationModeValidity()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getOperationModeValidity()!=(((MBBroker)obj.getOriginalObject()).getOperationModeValidity()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = operationModeValidity");
					results.addNestedResults("operationModeValidity", new PrimitiveCompareResults(Boolean.valueOf(((MBBroker)this.getOriginalObject()).getOperationModeValidity()),Boolean.valueOf(((MBBroker)obj.getOriginalObject()).getOperationModeValidity())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the broker profile objects with the same single-valued steps as HTTPListener,
	 * filing under the key profile.
	 */
	void compareAttribute_profile(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasProfile()) {
				left = ((MBBroker)this.getOriginalObject()).getProfile();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasProfile()) {
				right = ((MBBroker)obj.getOriginalObject()).getProfile();
				logger.debug("right="+right);
			}


			// A profile on one side only is recorded whole, with null on the other side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = profile");
				results.addNestedResults("profile", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = profile");
				results.addNestedResults("profile", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to compare here;
			} else { // both values are there


				// determine if the class type is the same
				// compare object.
				ICompare compareLeft = null;
				ICompare compareRight = null;
				Map<Integer, String> compareClassInfo = null;
				Set keys = null;
				Iterator iter = null;
				Integer compareCase = null;
				String compareClassName = null;
				ObjectCompareResults r = null;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				boolean diff = false;
				Class leftActualClass = null;
				Class rightActualClass = null;
				String rootClassName = null;
				Class sClass = null;
				Class rootCls = null;
				Class[] supers = null;
				boolean ctd = false;

				// The same profile object on both sides needs no comparison.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// same object, nothing to compare
				} else {
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Root interface passed to CompareUtil when choosing the profile comparator.
					rootClassName = "com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerProfile";
					compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute profile");
					// Recurses into the profile comparator with the shared refMap.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
												results.addNestedResults("profile", r);

					} else {
						diff = false;
						leftCompareClassName = null;
						rightCompareClassName = null;

						// With no attribute differences, the case code decides whether a type
						// difference between the profile interfaces is reported.
						switch (compareCase.intValue()) {
							case 1: // COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("profile", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("profile", r);
												ctd = false;
												break;
											}
										}

									}
								}
								break;
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("profile", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("profile", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get the compare class for the left and check
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("profile", r);
									break;
								} else { // get the compare class for the right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("profile", r);
										break;
									}
								}
								// should not reach here
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5: // COMPARE_NULL_WITH_VALUE
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						} // case

					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the queue managers of the two brokers with the same single-valued steps as
	 * HTTPListener, filing under the key queueManager.
	 */
	void compareAttribute_queueManager(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasQueueManager()) {
				left = ((MBBroker)this.getOriginalObject()).getQueueManager();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasQueueManager()) {
				right = ((MBBroker)obj.getOriginalObject()).getQueueManager();
				logger.debug("right="+right);
			}


			// A queue manager on one side only is recorded whole.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to compare here;
			} else { // both values are there


				// determine if the class type is the same
				// compare object.
				ICompare compareLeft = null;
				ICompare compareRight = null;
				Map<Integer, String> compareClassInfo = null;
				Set keys = null;
				Iterator iter = null;
				Integer compareCase = null;
				String compareClassName = null;
				ObjectCompareResults r = null;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				boolean diff = false;
				Class leftActualClass = null;
				Class rightActualClass = null;
				String rootClassName = null;
				Class sClass = null;
				Class rootCls = null;
				Class[] supers = null;
				boolean ctd = false;

				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// same object, nothing to compare
				} else {
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The root interface here is an MQ model interface from another package, so
					// the comparator chosen for this attribute comes from that type family.
					rootClassName = "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager";
					compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute queueManager");
					// Recurses into the queue-manager comparator with the shared refMap.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
												results.addNestedResults("queueManager", r);

					} else {
						diff = false;
						leftCompareClassName = null;
						rightCompareClassName = null;

						switch (compareCase.intValue()) {
							case 1: // COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("queueManager", r);
												ctd = false;
												break;
											}
										}

									}
								}
								break;
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("queueManager", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get the compare class for the left and check
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
									break;
								} else { // get the compare class for the right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("queueManager", r);
										break;
									}
								}
								// should not reach here
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5: // COMPARE_NULL_WITH_VALUE
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						} // case

					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the runs-on IP addresses with the same single-valued steps as HTTPListener, filing
	 * under runsOnIpAddress. Unlike similarObject, which only asks whether the addresses are
	 * similar, this method records their attribute differences.
	 */
	void compareAttribute_runsOnIpAddress(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasRunsOnIpAddress()) {
				left = ((MBBroker)this.getOriginalObject()).getRunsOnIpAddress();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasRunsOnIpAddress()) {
				right = ((MBBroker)obj.getOriginalObject()).getRunsOnIpAddress();
				logger.debug("right="+right);
			}


			// An address on one side only is recorded whole.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = runsOnIpAddress");
				results.addNestedResults("runsOnIpAddress", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = runsOnIpAddress");
				results.addNestedResults("runsOnIpAddress", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to compare here;
			} else { // both values are there


				// determine if the class type is the same
				// compare object.
				ICompare compareLeft = null;
				ICompare compareRight = null;
				Map<Integer, String> compareClassInfo = null;
				Set keys = null;
				Iterator iter = null;
				Integer compareCase = null;
				String compareClassName = null;
				ObjectCompareResults r = null;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				boolean diff = false;
				Class leftActualClass = null;
				Class rightActualClass = null;
				String rootClassName = null;
				Class sClass = null;
				Class rootCls = null;
				Class[] supers = null;
				boolean ctd = false;

				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// same object, nothing to compare
				} else {
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Root interface passed to CompareUtil when choosing the IP address
					// comparator.
					rootClassName = "com.seldelor.platform.model.topology.net.IpAddress";
					compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute runsOnIpAddress");
					// Recurses into the IP address comparator with the shared refMap.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
												results.addNestedResults("runsOnIpAddress", r);

					} else {
						diff = false;
						leftCompareClassName = null;
						rightCompareClassName = null;

						switch (compareCase.intValue()) {
							case 1: // COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("runsOnIpAddress", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("runsOnIpAddress", r);
												ctd = false;
												break;
											}
										}

									}
								}
								break;
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("runsOnIpAddress", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("runsOnIpAddress", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get the compare class for the left and check
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("runsOnIpAddress", r);
									break;
								} else { // get the compare class for the right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("runsOnIpAddress", r);
										break;
									}
								}
								// should not reach here
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5: // COMPARE_NULL_WITH_VALUE
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						} // case

					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the broker security objects with the same single-valued steps as HTTPListener,
	 * filing under the key security.
	 */
	void compareAttribute_security(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasSecurity()) {
				left = ((MBBroker)this.getOriginalObject()).getSecurity();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasSecurity()) {
				right = ((MBBroker)obj.getOriginalObject()).getSecurity();
				logger.debug("right="+right);
			}


			// A security object on one side only is recorded whole.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = security");
				results.addNestedResults("security", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = security");
				results.addNestedResults("security", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to compare here;
			} else { // both values are there


				// determine if the class type is the same
				// compare object.
				ICompare compareLeft = null;
				ICompare compareRight = null;
				Map<Integer, String> compareClassInfo = null;
				Set keys = null;
				Iterator iter = null;
				Integer compareCase = null;
				String compareClassName = null;
				ObjectCompareResults r = null;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				boolean diff = false;
				Class leftActualClass = null;
				Class rightActualClass = null;
				String rootClassName = null;
				Class sClass = null;
				Class rootCls = null;
				Class[] supers = null;
				boolean ctd = false;

				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// same object, nothing to compare
				} else {
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Root interface passed to CompareUtil when choosing the security comparator.
					rootClassName = "com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerSecurity";
					compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute security");
					// Recurses into the security comparator with the shared refMap.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
												results.addNestedResults("security", r);

					} else {
						diff = false;
						leftCompareClassName = null;
						rightCompareClassName = null;

						switch (compareCase.intValue()) {
							case 1: // COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("security", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// get the compare class for the right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("security", r);
												ctd = false;
												break;
											}
										}

									}
								}
								break;
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get the compare class for the left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("security", r);
									break;
								} else {
									// go up the object hierarchy
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("security", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get the compare class for the left and check
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("security", r);
									break;
								} else { // get the compare class for the right
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("security", r);
										break;
									}
								}
								// should not reach here
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5: // COMPARE_NULL_WITH_VALUE
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						} // case

					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value comparison, applied to statisticsArchiveInterval and boxed as
	 * Integer.
	 */
	void compareAttribute_statisticsArchiveInterval(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasStatisticsArchiveInterval();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasStatisticsArchiveInterval();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveInterval", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getStatisticsArchiveInterval())));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveInterval", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getStatisticsArchiveInterval()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getStatisticsArchiveInterval()!=(((MBBroker)obj.getOriginalObject()).getStatisticsArchiveInterval()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = statisticsArchiveInterval");
					results.addNestedResults("statisticsArchiveInterval", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getStatisticsArchiveInterval()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getStatisticsArchiveInterval())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value comparison, applied to isRunning and boxed as Integer.
	 */
	void compareAttribute_isRunning(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((MBBroker)this.getOriginalObject()).hasIsRunning();
			boolean right = ((MBBroker)obj.getOriginalObject()).hasIsRunning();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isRunning", new PrimitiveCompareResults(null,Integer.valueOf(((MBBroker)obj.getOriginalObject()).getIsRunning())));
				} else if (left && !right) {
					results.addNestedResults("isRunning", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getIsRunning()),null));
				} else if ((((MBBroker)this.getOriginalObject()).getIsRunning()!=(((MBBroker)obj.getOriginalObject()).getIsRunning()))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = isRunning");
					results.addNestedResults("isRunning", new PrimitiveCompareResults(Integer.valueOf(((MBBroker)this.getOriginalObject()).getIsRunning()),Integer.valueOf(((MBBroker)obj.getOriginalObject()).getIsRunning())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a value attribute with equals rather than through a comparator. Here present means
	 * the has flag is set and the value is non-null.
	 */
	void compareAttribute_longDesc(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasLongDesc()) {
				left = ((MBBroker)this.getOriginalObject()).getLongDesc();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasLongDesc()) {
				right = ((MBBroker)obj.getOriginalObject()).getLongDesc();
				logger.debug("right="+right);
			}


			// Three outcomes add an entry: only right gives (null, right), only left gives (left,
			// null), and both set but unequal gives (left, right); both null adds nothing. For
			// string values equals is case-sensitive, so descriptions that differ only in case are
			// reported.
			if (left != null || right != null) {
				// one of the objects is not null
				if (left == null) {
					results.addNestedResults("longDesc", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("longDesc", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = longDesc");
					results.addNestedResults("longDesc", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same equals-based comparison as longDesc, applied to the uuid attribute.
	 */
	void compareAttribute_uuid(MBBrokerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// check for null case
			Object left = null;
			Object right = null;
			if (((MBBroker)this.getOriginalObject()).hasUuid()) {
				left = ((MBBroker)this.getOriginalObject()).getUuid();
				logger.debug("left="+left);
			}
			if (((MBBroker)obj.getOriginalObject()).hasUuid()) {
				right = ((MBBroker)obj.getOriginalObject()).getUuid();
				logger.debug("right="+right);
			}


			if (left != null || right != null) {
				// one of the objects is not null
				if (left == null) {
					results.addNestedResults("uuid", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("uuid", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare - Diff = uuid");
					results.addNestedResults("uuid", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point for a fresh top-level comparison. It starts with an empty TwoDimensionalMap, so
	 * no pair counts as already compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare obj, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Compares this broker with o and returns one result tree. AppServerCompare compares the
	 * inherited attributes first; then each broker attribute method adds its entries to the same
	 * results object. refMap carries the pairs already compared through the recursion into nested
	 * comparators.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The class-name lookups are outside the try, so an exception from them reaches the
		// caller. Only the debug line below is guarded.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The lookup uses the comparator objects themselves as the two keys, in the order this
		// then o.
		if (refMap.get(this, o) != null) {
			// some one else has already called compareObject for this and o pair of objects. So, simply return.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so any ICompare reaching this point, not only an MBBrokerCompare,
			// gets this empty result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// getAllAttributes is called on both objects before any attribute is compared; its return
		// values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass result is the container every attribute method below adds to, so
		// inherited and broker-specific differences end up in one tree.
		ObjectCompareResults results = null;
		// call super class compare functionality
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		MBBrokerCompare obj = null;
		try {
			// The cast succeeds only for an MBBrokerCompare; for any other comparator the broker
			// attributes are skipped.
			obj = (MBBrokerCompare)o;
		} catch (Exception ex) {
			// invalid input; return what the super class found
			return results;
		}
		// compare each attribute
		compareAttribute_HTTPListener(obj, results, includeDynamic, includeDeep, refMap);
		// Each attribute method catches its own failures, so one failing attribute does not stop
		// the rest from being compared.
		compareAttribute_configurableServices(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configurationDelayTimeout(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configurationTimeout(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_executionGroups(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isAdminSecurityEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_migrationNeeded(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationModeValidity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_profile(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_runsOnIpAddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_security(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_statisticsArchiveInterval(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isRunning(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_longDesc(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_uuid(obj, results, includeDynamic, includeDeep, refMap);
		// Empty results mean no difference was found in either the inherited or the broker
		// attributes.
		return results;
	}

	/**
	 * Reports whether the wrapped broker sets at least one of the attributes this class declares.
	 * The superclass is not consulted, so inherited attributes do not count. The type-relation
	 * cases call it on a more specific type's comparator to decide whether a type difference is
	 * worth reporting. It returns true at the first set attribute, checking in the same order as
	 * the attribute methods.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		// The result of this call is discarded.
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(MBBroker)getOriginalObject());
		try {
			// An object-valued attribute counts only when it is flagged present and is non-null.
			if (((MBBroker)getOriginalObject()).hasHTTPListener()) {
				logger.trace("HTTPListener="+((MBBroker)getOriginalObject()).getHTTPListener());
				if (((MBBroker)getOriginalObject()).getHTTPListener()!=null) {
					foundNotNullAttr = true;
					logger.trace("HTTPListener is not null");
					return foundNotNullAttr;
				}
			}
			// An array attribute counts only when it is flagged present, non-null and holds at
			// least one element; an empty array is treated as unset.
			if (((MBBroker)getOriginalObject()).hasConfigurableServices()) {
				logger.trace("configurableServices="+((MBBroker)getOriginalObject()).getConfigurableServices());
				logger.trace("configurableServices array length="+(((MBBroker)getOriginalObject()).getConfigurableServices() == null ? null : ((MBBroker)getOriginalObject()).getConfigurableServices().length));

				if (((MBBroker)getOriginalObject()).getConfigurableServices()!=null && ((MBBroker)getOriginalObject()).getConfigurableServices().length!=0) {
					foundNotNullAttr = true;
					logger.trace("configurableServices is not null");
					return foundNotNullAttr;
				}
			}
			// A primitive attribute counts as soon as its has flag is set, whatever the value, so
			// a timeout of 0 still counts.
			if (((MBBroker)getOriginalObject()).hasConfigurationDelayTimeout()) {
				logger.trace("configurationDelayTimeout="+((MBBroker)getOriginalObject()).getConfigurationDelayTimeout());
				foundNotNullAttr = true;
				logger.trace("configurationDelayTimeout is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasConfigurationTimeout()) {
				logger.trace("configurationTimeout="+((MBBroker)getOriginalObject()).getConfigurationTimeout());
				foundNotNullAttr = true;
				logger.trace("configurationTimeout is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasExecutionGroups()) {
				logger.trace("executionGroups="+((MBBroker)getOriginalObject()).getExecutionGroups());
				logger.trace("executionGroups array length="+(((MBBroker)getOriginalObject()).getExecutionGroups() == null ? null : ((MBBroker)getOriginalObject()).getExecutionGroups().length));

				// Same array rule as configurableServices: an empty execution-group array does not
				// count.
				if (((MBBroker)getOriginalObject()).getExecutionGroups()!=null && ((MBBroker)getOriginalObject()).getExecutionGroups().length!=0) {
					foundNotNullAttr = true;
					logger.trace("executionGroups is not null");
					return foundNotNullAttr;
				}
			}
			if (((MBBroker)getOriginalObject()).hasIsAdminSecurityEnabled()) {
				logger.trace("isAdminSecurityEnabled="+((MBBroker)getOriginalObject()).getIsAdminSecurityEnabled());
				foundNotNullAttr = true;
				logger.trace("isAdminSecurityEnabled is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasMigrationNeeded()) {
				logger.trace("migrationNeeded="+((MBBroker)getOriginalObject()).getMigrationNeeded());
				foundNotNullAttr = true;
				logger.trace("migrationNeeded is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasOperationMode()) {
				logger.trace("operationMode="+((MBBroker)getOriginalObject()).getOperationMode());
				foundNotNullAttr = true;
				logger.trace("operationMode is not null");
				return foundNotNullAttr;
			}
			// A Boolean attribute counts once flagged present, even when its value is false.
			if (((MBBroker)getOriginalObject()).hasOperationModeValidity()) {
				logger.trace("operationModeValidity="+((MBBroker)getOriginalObject()).getOperationModeValidity());
				foundNotNullAttr = true;
				logger.trace("operationModeValidity is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasProfile()) {
				logger.trace("profile="+((MBBroker)getOriginalObject()).getProfile());
				if (((MBBroker)getOriginalObject()).getProfile()!=null) {
					foundNotNullAttr = true;
					logger.trace("profile is not null");
					return foundNotNullAttr;
				}
			}
			if (((MBBroker)getOriginalObject()).hasQueueManager()) {
				logger.trace("queueManager="+((MBBroker)getOriginalObject()).getQueueManager());
				if (((MBBroker)getOriginalObject()).getQueueManager()!=null) {
					foundNotNullAttr = true;
					logger.trace("queueManager is not null");
					return foundNotNullAttr;
				}
			}
			if (((MBBroker)getOriginalObject()).hasRunsOnIpAddress()) {
				logger.trace("runsOnIpAddress="+((MBBroker)getOriginalObject()).getRunsOnIpAddress());
				if (((MBBroker)getOriginalObject()).getRunsOnIpAddress()!=null) {
					foundNotNullAttr = true;
					logger.trace("runsOnIpAddress is not null");
					return foundNotNullAttr;
				}
			}
			if (((MBBroker)getOriginalObject()).hasSecurity()) {
				logger.trace("security="+((MBBroker)getOriginalObject()).getSecurity());
				if (((MBBroker)getOriginalObject()).getSecurity()!=null) {
					foundNotNullAttr = true;
					logger.trace("security is not null");
					return foundNotNullAttr;
				}
			}
			if (((MBBroker)getOriginalObject()).hasStatisticsArchiveInterval()) {
				logger.trace("statisticsArchiveInterval="+((MBBroker)getOriginalObject()).getStatisticsArchiveInterval());
				foundNotNullAttr = true;
				logger.trace("statisticsArchiveInterval is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasIsRunning()) {
				logger.trace("isRunning="+((MBBroker)getOriginalObject()).getIsRunning());
				foundNotNullAttr = true;
				logger.trace("isRunning is not null");
				return foundNotNullAttr;
			}
			if (((MBBroker)getOriginalObject()).hasLongDesc()) {
				logger.trace("longDesc="+((MBBroker)getOriginalObject()).getLongDesc());
				if (((MBBroker)getOriginalObject()).getLongDesc()!=null) {
					foundNotNullAttr = true;
					logger.trace("longDesc is not null");
					return foundNotNullAttr;
				}
			}
			if (((MBBroker)getOriginalObject()).hasUuid()) {
				logger.trace("uuid="+((MBBroker)getOriginalObject()).getUuid());
				if (((MBBroker)getOriginalObject()).getUuid()!=null) {
					foundNotNullAttr = true;
					logger.trace("uuid is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception e) {
			// A failure is logged and the method answers false, because every true answer returns
			// before this point.
			logger.error(e.toString(), e);
		}
		// False means none of the declared attributes is set. Example: a broker with only
		// isRunning set returns true at that check, while one with only an empty executionGroups
		// array returns false.
		return foundNotNullAttr;
	}
}
