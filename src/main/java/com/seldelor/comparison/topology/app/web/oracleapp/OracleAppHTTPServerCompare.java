/*
 * Compares OracleAppHTTPServer model objects, each wrapped in one comparer instance, in two ways.
 * similarObject runs staged groups of identifying attributes and answers true as soon as every
 * check in one group passes. compareObject first lets the parent comparer record differences in
 * inherited attributes, then adds nested differences for the cluster and processManager
 * attributes. Those nested compares recurse through comparers picked by class name and pass one
 * refMap down the object graph. When a nested compare finds nothing, hasNotNullAttr on a more
 * specific comparer decides whether a differing object type is still reported, and the wrapped
 * object must be set before any of these calls.
 */
package com.seldelor.comparison.topology.app.web.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one server; in every compare this instance is the left side and the ICompare
 * argument is the right side.
 */
public class OracleAppHTTPServerCompare extends ApacheServerCompare {

	
	     /**
	      * One logger shared by all instances; failures caught in the try blocks below are logged
	      * here and then turned into a "not similar" answer or a skipped difference instead of
	      * being thrown.
	      */
	     private static Logger logger = LogFactory
            .getLogger(OracleAppHTTPServerCompare.class);

        
    /**
     * The server this comparer stands for; null until set by the one-argument constructor or
     * setOriginalObject. Methods read it through getOriginalObject, and when it is null equals,
     * hashCode, toString, similarObject and hasNotNullAttr fall back through their catch blocks.
     */
    private com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer originalObject = null;

    /**
     * Wraps the given server directly; passing null leaves the comparer unset.
     */
    public OracleAppHTTPServerCompare(com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer o) {
        originalObject = o;
    }
    
    
    /**
     * With no argument the comparer starts empty; code that creates comparers by reflection, as
     * the attribute compares below do with Class.newInstance, needs this form and must call
     * setOriginalObject before comparing.
     */
    public OracleAppHTTPServerCompare() {
		
	}


	/**
	 * Accepts any ModelObject but casts it, so a model object of another type throws
	 * ClassCastException here; null is stored as is.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        originalObject = (com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparers are equal when the GUIDs of their wrapped objects are equal; the comparer
     * class itself is not checked, so a different ICompare type wrapping an object with the same
     * GUID also counts. A non-ICompare argument, null, a missing wrapped object on either side or
     * a null GUID on this side all end in the catch and give false.
     */
    public boolean equals(Object o) {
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
     * Hashes the same GUID that equals compares, so equal comparers hash alike; without a wrapped
     * object or GUID it falls back to the parent class's hashCode.
     */
    public int hashCode() {
    	try {
            ModelObject thisOrig = getOriginalObject();
        
            return (thisOrig.getGuid().hashCode());
    	} catch (Exception e) {
    		return super.hashCode();
    	}
    }
    
    /**
     * Used in log lines such as the refMap message in compareObject; falls back to the parent's
     * toString when the wrapped object or its GUID is missing.
     */
    public String toString() {
    	try {
    		return (this.getClass().getName() + " of guid:" + (getOriginalObject()).getGuid());
    	} catch (Exception e) {
    		return super.toString();
    	}
    }
    

    /**
     * Runs up to five groups of checks over both wrapped servers and returns true as soon as every
     * check in one group passes: keyName with primarySAP; managedSystemName; openId; portNumber
     * set on both with ipAddress; portNumber unset on both with ipAddress and connectsTo. Within a
     * group the first failing check sets notSimilar and later checks are skipped; between groups
     * the flag is reset. For example, servers with different keyName but equal managedSystemName
     * fail the first group at keyName and then return true from the second.
     */
    public boolean similarObject(ICompare obj) {
    	// A null argument is never similar. A null original object on either side leads to a class
    	// cast or null dereference inside the try blocks, which is logged and fails that check.
    	if (obj == null) {
    		return false;
    	}
    	try {
		    // This debug line reads both GUIDs; if it fails, for example with an unset wrapped
		    // object, the error is only logged and the checks still run.
		    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());    	
    	} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	    // True once a check in the current group has failed; each check is guarded by it, which is
	    // why it is cleared before the next group starts.
	    boolean notSimilar = false;
		
		//compare for keyName
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            // The has test comes first so an absent attribute stays null; a null on either side
            // fails the check, and two present values pass only if equals holds.
            if (((OracleAppHTTPServer)getOriginalObject()).hasKeyName()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getKeyName();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasKeyName()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getKeyName();
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				if (!left.equals(right))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		//compare for primarySAP
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            if (((OracleAppHTTPServer)getOriginalObject()).hasPrimarySAP()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getPrimarySAP();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasPrimarySAP()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getPrimarySAP();
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				// primarySAP values are compared through fresh BindAddressCompare wrappers and
				// their similarObject, not equals; the getters are called again here and left and
				// right are not reused.
				BindAddressCompare bindAddressCompareLeft = new BindAddressCompare(((OracleAppHTTPServer)getOriginalObject()).getPrimarySAP());
				if (!bindAddressCompareLeft.similarObject(new BindAddressCompare(((OracleAppHTTPServer)obj.getOriginalObject()).getPrimarySAP())))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// The first group passed when keyName and primarySAP both matched; otherwise clear the
		// flag so the managedSystemName group starts fresh.
		if (!notSimilar) { return true; } else { notSimilar = false; }
		
		//compare for managedSystemName
		logger.debug("attribute name: managedSystemName");
		// A single-check group: a present, equal managedSystemName on both sides alone is enough
		// for similarity.
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            if (((OracleAppHTTPServer)getOriginalObject()).hasManagedSystemName()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				if (!left.equals(right))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Reset again so a failed managedSystemName check leaves the openId group to decide.
		if (!notSimilar) { return true; } else { notSimilar = false; }
		
		//compare for openId
		logger.debug("attribute name: openId");
		// Also a single-check group; an equal openId present on both sides makes the servers
		// similar.
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            if (((OracleAppHTTPServer)getOriginalObject()).hasOpenId()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getOpenId();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasOpenId()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getOpenId();
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				if (!left.equals(right))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Reset before the group that combines port and address.
		if (!notSimilar) { return true; } else { notSimilar = false; }
		
		
		//compare portNumber
		logger.debug("attribute name: portNumber");
		// This group needs both checks to pass: a portNumber set on both sides with the same
		// value, then a similar ipAddress. No reset comes between them, so a port mismatch makes
		// the ipAddress check skip.
		if (!notSimilar) {
			try {
				boolean hasLeftAttr = ((OracleAppHTTPServer)getOriginalObject()).hasPortNumber();
				boolean hasRightAttr = ((OracleAppHTTPServer)obj.getOriginalObject()).hasPortNumber();
				// A side without a port fails at once; with both set, the two getPortNumber
				// results are compared with != and only the equal case logs them.
				if (!hasLeftAttr || !hasRightAttr) {
					notSimilar = true;
				} else {
					//compare the attribute values
					if (((OracleAppHTTPServer)getOriginalObject()).getPortNumber() != ((OracleAppHTTPServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((OracleAppHTTPServer)getOriginalObject()).getPortNumber() + "; right=" + ((OracleAppHTTPServer)obj.getOriginalObject()).getPortNumber());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compare for ipAddress
		logger.debug("attribute name: ipAddress");
		// Same pattern as primarySAP: presence on both sides, then IpAddressCompare.similarObject
		// on fresh wrappers built from the getters.
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            if (((OracleAppHTTPServer)getOriginalObject()).hasIpAddress()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasIpAddress()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getIpAddress(); 
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				IpAddressCompare ipAddressCompareLeft = new IpAddressCompare(((OracleAppHTTPServer)getOriginalObject()).getIpAddress());
				if (!ipAddressCompareLeft.similarObject(new IpAddressCompare(((OracleAppHTTPServer)obj.getOriginalObject()).getIpAddress())))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// If port and address both matched, return true; otherwise reset for the last group.
		if (!notSimilar) { return true; } else { notSimilar = false; }
		
		
		//compare portNumber
		logger.debug("attribute name: portNumber");
		// The last group inverts the port condition: it passes only when neither server has a
		// portNumber, and then still compares the two getPortNumber results. For example, two
		// servers without ports but with similar ipAddress and connectsTo values reach the return
		// true below.
		if (!notSimilar) {
			try {
				boolean hasLeftAttr = ((OracleAppHTTPServer)getOriginalObject()).hasPortNumber();
				boolean hasRightAttr = ((OracleAppHTTPServer)obj.getOriginalObject()).hasPortNumber();
				if (hasLeftAttr || hasRightAttr) {
					notSimilar = true;
				} else {
					//compare the attribute values
					if (((OracleAppHTTPServer)getOriginalObject()).getPortNumber() != ((OracleAppHTTPServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((OracleAppHTTPServer)getOriginalObject()).getPortNumber() + "; right=" + ((OracleAppHTTPServer)obj.getOriginalObject()).getPortNumber());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compare for ipAddress
		logger.debug("attribute name: ipAddress");
		// The ipAddress check repeats here as part of the last group, after the no-port check and
		// with no reset in between.
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            if (((OracleAppHTTPServer)getOriginalObject()).hasIpAddress()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasIpAddress()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getIpAddress(); 
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				IpAddressCompare ipAddressCompareLeft = new IpAddressCompare(((OracleAppHTTPServer)getOriginalObject()).getIpAddress());
				if (!ipAddressCompareLeft.similarObject(new IpAddressCompare(((OracleAppHTTPServer)obj.getOriginalObject()).getIpAddress())))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
	//compare for connectsTo
		logger.debug("attribute name: connectsTo");
		// connectsTo values are compared with SSoftwareServerCompare.similarObject, so the related
		// servers are judged by that class's own similarity checks, not by identity.
		if (!notSimilar) {
			try {
            Object left = null;
            Object right = null;
            if (((OracleAppHTTPServer)getOriginalObject()).hasConnectsTo()) {
                left = ((OracleAppHTTPServer)getOriginalObject()).getConnectsTo();
                logger.debug("left=" + left);
            }
            if (((OracleAppHTTPServer)obj.getOriginalObject()).hasConnectsTo()) {
                right = ((OracleAppHTTPServer)obj.getOriginalObject()).getConnectsTo();
                logger.debug("right=" + right);
            }
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				SSoftwareServerCompare sSoftwareServerCompareLeft = new SSoftwareServerCompare(((OracleAppHTTPServer)getOriginalObject()).getConnectsTo());
				if (!sSoftwareServerCompareLeft.similarObject(new SSoftwareServerCompare(((OracleAppHTTPServer)obj.getOriginalObject()).getConnectsTo())))  {
					notSimilar = true;
				} 
			} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Only the last group's outcome reaches this point; any earlier group that passed has
		// already returned.
		if (!notSimilar) { return true; } 
		
		return false;
	} 
	
		
	
	 //compares attribute "cluster"
    void compareAttribute_cluster(OracleAppHTTPServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Records differences in the cluster attribute of this server against obj, the right side,
        // under the key "cluster" in results. Presence is tested with hasCluster, so an absent
        // cluster is treated as null. A null on one side records the other side's value alone.
        // Exceptions anywhere are logged and end this attribute's compare.
        try {
        Object left = null;
        Object right = null;
        if (((OracleAppHTTPServer)getOriginalObject()).hasCluster()) {
            left = ((OracleAppHTTPServer)getOriginalObject()).getCluster();
            logger.debug("left=" + left);
        }
        if (((OracleAppHTTPServer)obj.getOriginalObject()).hasCluster()) {
            right = ((OracleAppHTTPServer)obj.getOriginalObject()).getCluster(); 
            logger.debug("right=" + right);
        }
        // The nested ObjectCompareResults carries null for the missing side, which marks the
        // cluster as present on one side only.
        if (left == null && right != null) {
        	logger.debug(OracleAppHTTPServerCompare.class.getName() + " - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null, right));
        } else if (left != null && right == null) {
        	logger.debug(OracleAppHTTPServerCompare.class.getName() + " - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(left, null));
        } else if (left == null && right == null) {
			//SKIP. this is a match.
		} else {
			// Reached only with both clusters set. Pairs that CompareUtil.isSameObject accepts are
			// skipped; all others go through a full compare of the two cluster objects.
			if (left == null || right == null || !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// The model interface of each cluster, not its implementation class, decides which
				// comparer class is used and how the two types relate.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		        // Returns a map from a case number to a comparer class name for the two
		        // interfaces, with the cluster model type given by name. Only the first key from
		        // the iterator is used; an empty map makes next() throw, which the outer catch
		        // logs, so nothing is recorded.
		        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster");
		        Set keys = compareClassInfo.keySet();
		    	Iterator iter = keys.iterator();
		    	Integer compareCase = (Integer)iter.next();
		    	String compareClassName = (String)compareClassInfo.get(compareCase);
		    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    	// Both sides get a comparer of the same class, created by reflection; that class
		    	// needs a no-argument constructor, and setOriginalObject must follow before any
		    	// compare call.
		    	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    	compareLeft.setOriginalObject((ModelObject)left);
		    	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    	compareRight.setOriginalObject((ModelObject)right);
		    	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

		    	
		    	//do compare:
		    	logger.debug("****** calling compareObject for attribute " + "cluster");
		    	// The recursive compare receives the same refMap and include flags, so the whole
		    	// nested graph shares one record of compared pairs.
		    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any difference found is stored as the nested result for "cluster". An empty
				// result only means the attributes known to the shared comparer class matched; the
				// switch then checks whether the more specific side sets attributes that comparer
				// could not see.
				if (!r.isEmpty()) {
					results.addNestedResults("cluster", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			    	
					
					//check subclass type attributes which might not be covered by the above compare.
					switch(compareCase.intValue()) {
						// The case numbers follow the log labels: 1 same interface, 2 left is the
						// super type, 3 right is the super type, 4 sibling types, 5 a null side, 6
						// an unsupported pair. With the same interface the shared comparer already
						// covered every attribute, so an empty result is final.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// First asks the right side's own comparer whether it sets any attribute
						// declared at its level; if so, the pair is reported with an "Object Class
						// Type" entry holding both interface names.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);

							} else {
								// Otherwise walk up from the right interface toward the left one,
								// checking each intermediate interface's comparer the same way.
								// For example, with the right side a Leaf extending Mid extending
								// Base and the left side a Base: the first pass sees Mid, which
								// Base is assignable from, and checks Mid's comparer; if that
								// finds nothing, the next pass sees Base itself, logs a warning
								// and stops with nothing recorded.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
																
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								// Each pass scans the interfaces of sClass; ctd ends the walk when
								// the root is reached, a comparer finds attributes, or the last
								// interface of a level does not lead toward the root.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									boolean foundRoot = false;
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											
											ctd = false;
											foundRoot = true;
											break;
										} else {
											// sClass moves to each interface in turn, so the next
											// pass starts from the last interface visited in this
											// scan, which is the one that broke the loop if any
											// did.
											sClass = supers[i];
											// Only interfaces that extend the left interface lie
											// on the path to it; for each one, its own comparer
											// reports whether the right object sets attributes
											// declared there.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
												if (diff) {
													foundRoot = true;
													break;
												}												
											} else {
												//this sclass is not one of the interfaces... try go up to its super if there is one
												if (i == supers.length-1) {
													// Reached when the last interface of this level is
													// not a subtype of the root, so the walk has nowhere
													// to climb; it stops with a warning and no
													// difference.
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													foundRoot = true;
													break;
												}
											}
										} 
									}
									// A found difference is recorded once and ends the walk; when
									// foundRoot came from reaching the root or a dead end, ctd is
									// already false and nothing is recorded.
									if (foundRoot) {
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
										}
									}
								}
							}
							break;
						// Mirror of case 2 with the sides swapped: the left object is the more
						// specific one, so left comparers are checked and the walk climbs from the
						// left interface toward the right one.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
																
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									boolean foundRoot = false;
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											
											ctd = false;
											foundRoot = true;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
												if (diff) {
													foundRoot = true;
													break;
												}												
											} else {
												//this sclass is not one of the interfaces... try go up to its super if there is one
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													foundRoot = true;
													break;
												}
											}
										} 
									}
									if (foundRoot) {
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
										}
									}
								}
							}
							break;
						// Sibling types have no subtype link, so each side's own comparer is asked
						// in turn, left first; the first one that finds attributes of its own
						// causes the "Object Class Type" entry.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("cluster", r);
								} else {
									// Neither side sets attributes beyond the shared comparer;
									// only a warning is logged and no difference is recorded.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
								}
							}
							break;
						// Both clusters are known to be non-null at this point, so cases 5 and 6
						// only log a warning.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			} else {
				//ok. left and right are same objs... skip
			}
        }
        } catch (Exception e) {
			// Any failure, from reflection, a class name that does not load or a cast, ends this
			// attribute's compare with a log entry.
			logger.error(e.toString(), e);
		}
    }
    
	
	 //compares attribute "processManager"
    void compareAttribute_processManager(OracleAppHTTPServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same steps as the cluster compare, applied to processManager and stored under the key
        // "processManager"; the two methods mirror each other line for line, so a change to the
        // subtype handling in one belongs in the other too.
        try {
        Object left = null;
        Object right = null;
        if (((OracleAppHTTPServer)getOriginalObject()).hasProcessManager()) {
            left = ((OracleAppHTTPServer)getOriginalObject()).getProcessManager();
            logger.debug("left=" + left);
        }
        if (((OracleAppHTTPServer)obj.getOriginalObject()).hasProcessManager()) {
            right = ((OracleAppHTTPServer)obj.getOriginalObject()).getProcessManager(); 
            logger.debug("right=" + right);
        }
        // One-sided presence is reported with the missing side as null, as for cluster.
        if (left == null && right != null) {
        	logger.debug(OracleAppHTTPServerCompare.class.getName() + " - Diff = " + "processManager");
            results.addNestedResults("processManager", new ObjectCompareResults(null, right));
        } else if (left != null && right == null) {
        	logger.debug(OracleAppHTTPServerCompare.class.getName() + " - Diff = " + "processManager");
            results.addNestedResults("processManager", new ObjectCompareResults(left, null));
        } else if (left == null && right == null) {
			//SKIP. this is a match.
		} else {
			if (left == null || right == null || !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		        // The processManager model type name takes the place of the cluster one; the first
		        // map entry again gives the case number and the comparer class.
		        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager");
		        Set keys = compareClassInfo.keySet();
		    	Iterator iter = keys.iterator();
		    	Integer compareCase = (Integer)iter.next();
		    	String compareClassName = (String)compareClassInfo.get(compareCase);
		    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    	compareLeft.setOriginalObject((ModelObject)left);
		    	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    	compareRight.setOriginalObject((ModelObject)right);
		    	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

		    	
		    	//do compare:
		    	logger.debug("****** calling compareObject for attribute " + "processManager");
		    	// The shared refMap and include flags pass down into the nested compare, as for
		    	// cluster.
		    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("processManager", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			    	
					
					//check subclass type attributes which might not be covered by the above compare.
					switch(compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left-super case for processManager: the right side's own comparer is
						// asked first, then the walk climbs the right interface's ancestors toward
						// the left interface, recording "Object Class Type" on the first comparer
						// that finds attributes.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("processManager", r);

							} else {
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
																
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									boolean foundRoot = false;
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											
											ctd = false;
											foundRoot = true;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
												if (diff) {
													foundRoot = true;
													break;
												}												
											} else {
												//this sclass is not one of the interfaces... try go up to its super if there is one
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													foundRoot = true;
													break;
												}
											}
										} 
									}
									if (foundRoot) {
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("processManager", r);
											ctd = false;
										}
									}
								}
							}
							break;
						// Right-super case: the left object's comparers are asked, climbing from
						// the left interface toward the right one.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("processManager", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
																
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									boolean foundRoot = false;
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											
											ctd = false;
											foundRoot = true;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
												if (diff) {
													foundRoot = true;
													break;
												}												
											} else {
												//this sclass is not one of the interfaces... try go up to its super if there is one
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													foundRoot = true;
													break;
												}
											}
										} 
									}
									if (foundRoot) {
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("processManager", r);
											ctd = false;
										}
									}
								}
							}
							break;
						// Siblings: the left side's own comparer first, then the right side's; if
						// neither finds attributes, only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("processManager", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("processManager", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			} else {
				//ok. left and right are same objs... skip
			}
        }
        } catch (Exception e) {
			// Failures here are logged and leave any cluster entry already added to results in
			// place.
			logger.error(e.toString(), e);
		}
    }
    
	//main compare routine to recursively compare all related objects
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)  {
		// Top-level entry point: starts a new, empty refMap, so pairs seen in earlier top-level
		// compares are not remembered.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
    /**
     * Builds the results for one pair: the parent comparer fills in inherited attributes, then
     * cluster and processManager differences are added to the same results object, which is
     * returned to the caller.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    	ModelObject thisOriginalObject = getOriginalObject();
	    	ModelObject thatOriginalObject = o.getOriginalObject();
	    	
	    	// The interface names are used only in the debug line below.
	    	String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
	    	String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		    	
		    try {
			    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + (thatOriginalObject).getGuid());
	    	} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	    	// A pair already in refMap returns a results object built from both originals, without
	    	// comparing again. This stops cycles in the object graph. o is not cast here, so any
	    	// other comparer type gets that result too.
	    	if (refMap.get(this, o) != null) {
	    		logger.debug("this " + this + " and o " + o + " have been compared already");
	    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    	} else {

        	// Return values of both calls are discarded.
        	thisOriginalObject.getAllAttributes();
        	thatOriginalObject.getAllAttributes();
        	
        	//use the super class compareObject call to compare attributes handled by the super class
        	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        	
        	//if the object passed in is of this class type (or subtypes), compare the result with the local attributes.
        	//otherwise, only compare the attributes handled by the super class.
        	OracleAppHTTPServerCompare obj = null;
        	// The ClassCastException from a comparer of another class lands in the catch, which
        	// returns the parent's results unchanged.
        	try {
        		obj = (OracleAppHTTPServerCompare)o;
        	} catch (Exception ex) {
        		return results;
        	}
        	
			    	// Each attribute method catches its own failures, so a failing cluster compare
			    	// does not stop the processManager compare.
			    	compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
			    	compareAttribute_processManager(obj, results, includeDynamic, includeDeep, refMap);


        	
        	return results;
	    	}
	}
	
    /**
     * Reports whether this server sets either attribute this class adds, cluster or
     * processManager; inherited attributes are not checked and the two flags are not read. The
     * type walk in the attribute compares calls this on a comparer for a more specific type to
     * decide whether an "Object Class Type" difference is reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;
        getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (OracleAppHTTPServer)getOriginalObject());
		// Check for attr. if not null, return true; else return false
		try {
            // An attribute counts only when its has test passes and its value is non-null; the
            // first one found returns true at once.
            if (((OracleAppHTTPServer)getOriginalObject()).hasCluster()) {
                logger.trace("cluster=" + ((OracleAppHTTPServer)getOriginalObject()).getCluster());
				if (((OracleAppHTTPServer)getOriginalObject()).getCluster() != null) {
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
					return foundNotNullAttr;
				}
            }
            if (((OracleAppHTTPServer)getOriginalObject()).hasProcessManager()) {
                logger.trace("processManager=" + ((OracleAppHTTPServer)getOriginalObject()).getProcessManager());
				if (((OracleAppHTTPServer)getOriginalObject()).getProcessManager() != null) {
					foundNotNullAttr = true;
					logger.trace("processManager is not null");
					return foundNotNullAttr;
				}
            }

		} catch (Exception e) {
			// An unset wrapped object ends up here, and the method then returns false.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
    
}
