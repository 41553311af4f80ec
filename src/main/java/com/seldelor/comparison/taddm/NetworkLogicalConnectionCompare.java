/*
 * Compares two network logical connection model objects attribute by attribute and builds a tree
 * of ObjectCompareResults describing where they differ. An instance wraps one connection as its
 * original object, and compareObject takes a second comparer for the other side. compareObject
 * records the pair in refMap, then calls a fixed sequence of compareAttribute_ methods, and each
 * of these adds a nested result under the attribute's name when the two sides differ. The
 * orgEntity and serviceInstances attributes hold nested model objects, so their comparers are
 * picked by reflection and compared recursively through the same refMap. similarObject pairs
 * connections by their endpoint attributes, equality rests on the wrapped object's guid, and
 * hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.taddm;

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
import com.seldelor.platform.model.taddm.NetworkLogicalConnection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a single wrapped connection, so one instance stands for one side of a comparison and a
 * second instance is needed for the other side.
 */
public class NetworkLogicalConnectionCompare extends ICompare {

	/**
	 * Shared by all instances; every diff, trace and error message in this class goes through it.
	 */
	private static Logger logger = LogFactory.getLogger(NetworkLogicalConnectionCompare.class);
	/**
	 * The left-hand object in every comparison this instance runs; the other side is always read
	 * from the comparer passed in. It stays null until a constructor or setOriginalObject assigns
	 * it.
	 */
	private NetworkLogicalConnection originalObject = null;
	

	/**
	 * Wraps the given connection directly, as the nested comparers in this file do with
	 * ServiceInstanceCompare.
	 */
	public NetworkLogicalConnectionCompare(NetworkLogicalConnection originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * A public no-argument constructor is what Class.forName(...).newInstance() requires, so
	 * comparers created by reflection start here and receive their object through
	 * setOriginalObject afterwards.
	 */
	public NetworkLogicalConnectionCompare() {
	}
	
	/**
	 * The cast throws ClassCastException when mo is not a NetworkLogicalConnection, so a
	 * reflective caller has to pick this class only for connection objects. A null mo is accepted
	 * and leaves the comparer empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (NetworkLogicalConnection) mo;
	}
	
	/**
	 * Returned under the base ModelObject type, so callers cast it back to
	 * NetworkLogicalConnection before reading attributes, as every method below does.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;		
	}
	
	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever concrete
	 * ICompare class each one is. Any failure, such as a non-ICompare argument, a null argument, a
	 * missing original object or a null guid, is swallowed and yields false.
	 */
	public boolean equals(Object o) {
		try {
		    ICompare thatObj = (ICompare) o;
		    ModelObject thisOrig = this.getOriginalObject();
		    ModelObject thatOrig = thatObj.getOriginalObject();
			// For example, two comparers wrapping different connection instances that carry the
			// same guid are equal, while the same instance wrapped twice with a null guid is not.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception ignore) {
		}
		return false;
	}
	
	/**
	 * Hashes the guid so that comparers equal under equals land in the same bucket when used as
	 * map keys.
	 */
	public int hashCode()  {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception ignore) {
		}
		// Falls back to identity hashing when the guid cannot be read; in that case equals also
		// returns false, so the two stay consistent.
		return super.hashCode();
	}
	
	/**
	 * Produces the class name followed by the guid; the debug lines that log leftGuid and
	 * rightGuid rely on this form.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch(Exception ignore) {
		}
		return super.toString();
	}
	
	/**
	 * Check if two objects match on toPort, fromIp, fromPort and toIp.
	 * @param obj object to be compared with.
	 * @return true if both objects have all four attributes and their values are equal, false otherwise.
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar. No exception from a missing original object escapes
		// this method, because each later step catches it and treats it as a mismatch.
		if (obj == null) return false;
				
		// This only logs. If either original object is null, the resulting NullPointerException is
		// logged here, and the first attribute check then fails again and marks the pair as not
		// similar.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());		
		} catch(Exception e) {
		   logger.error(e.toString(), e);
        }	

		String attrName=null;
		// Set at the first mismatch and never cleared, so each later block is skipped once it is
		// true. The four checks therefore short-circuit in the order toPort, fromIp, fromPort,
		// toIp.
		boolean notSimilar=false;

		attrName="toPort";
		logger.debug("attribute name: " + attrName );

		// toPort has to be present on both sides and equal. A connection lacking toPort is never
		// similar to anything, not even to another connection that also lacks it.
		if (!notSimilar) {
			try {
				boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasToPort();
				boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasToPort();
				if (left && right) {
					// Compares the two port values with != rather than equals. For example, toPort
					// 80 against 80 passes, while 80 against 443 sets notSimilar and the remaining
					// three checks are skipped.
					if (((NetworkLogicalConnection) this.getOriginalObject()).getToPort() != ((NetworkLogicalConnection) obj.getOriginalObject()).getToPort())
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((NetworkLogicalConnection) this.getOriginalObject()).getToPort() + "; right=" + ((NetworkLogicalConnection) obj.getOriginalObject()).getToPort());
					}
				} else { // at most one value has the attribute
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A ClassCastException or NullPointerException counts as a mismatch instead of
				// ending the whole comparison.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attrName="fromIp";
		logger.debug("attribute name: " + attrName );

		// fromIp is read only when its has-flag is set, so an absent value stays null. One null
		// side is a mismatch, and two present values must pass equals.
		if (!notSimilar) {
			try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasFromIp()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getFromIp();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasFromIp()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getFromIp();
			      logger.debug("right=" + right);
			  }
			  // Unlike the compareAttribute_ methods, two absent values also count as not similar
			  // here, because similarity needs positive evidence on all four keys.
			  if ((left == null) || (right == null)) { // at least one of left and right value does not have the attribute
			  	notSimilar=true;
			  } else {
			 	if (!left.equals(right)) 
					notSimilar=true;
			  }
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attrName="fromPort";
		logger.debug("attribute name: " + attrName );

		// Same rule as toPort. For example, with toPort and fromIp equal but fromPort 5000 against
		// 5001, the result becomes false and toIp is never read.
		if (!notSimilar) {
			try {
				boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasFromPort();
				boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasFromPort();
				if (left && right) {
					if (((NetworkLogicalConnection) this.getOriginalObject()).getFromPort() != ((NetworkLogicalConnection) obj.getOriginalObject()).getFromPort())
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((NetworkLogicalConnection) this.getOriginalObject()).getFromPort() + "; right=" + ((NetworkLogicalConnection) obj.getOriginalObject()).getFromPort());
					}
				} else { // at most one value has the attribute
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attrName="toIp";
		logger.debug("attribute name: " + attrName );

		// The last key check. It is reached only when toPort, fromIp and fromPort have all
		// matched.
		if (!notSimilar) {
			try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasToIp()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getToIp();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasToIp()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getToIp();
			      logger.debug("right=" + right);
			  }
			  if ((left == null) || (right == null)) { // at least one of left and right value does not have the attribute
			  	notSimilar=true;
			  } else {
			 	if (!left.equals(right)) 
					notSimilar=true;
			  }
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Returns true only if all four attributes were present on both sides and equal.
		if (notSimilar) return false;
		
		return true;
	}
	


	/**
	 * Records firstSeen only when at least one side has it. One side present gives a pair with
	 * null on the missing side, both present and unequal gives both values, and both absent or
	 * equal adds nothing.
	 */
	void compareAttribute_firstSeen(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasFirstSeen();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasFirstSeen();
			  // For example, left with firstSeen set and right without yields
			  // PrimitiveCompareResults(leftValue, null) under the key firstSeen. The
			  // includeDynamic, includeDeep and refMap parameters are not used for this attribute.
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("firstSeen", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getFirstSeen()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("firstSeen", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getFirstSeen(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getFirstSeen() != ((NetworkLogicalConnection) obj.getOriginalObject()).getFirstSeen()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = firstSeen");
			      	results.addNestedResults("firstSeen", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getFirstSeen(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getFirstSeen()));
			      }
			  }
		  } catch( Exception e ) {
			// An exception while reading is logged and the attribute is left unrecorded, so the
			// other attributes are still compared.
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Uses the same presence-then-value rule as firstSeen, boxing flows to Long for the result.
	 */
	void compareAttribute_flows(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasFlows();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasFlows();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("flows", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getFlows()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("flows", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getFlows(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getFlows() != ((NetworkLogicalConnection) obj.getOriginalObject()).getFlows()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = flows");
			      	results.addNestedResults("flows", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getFlows(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getFlows()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * The has-flags decide whether the value is read at all. An absent attribute is treated like a
	 * null value, so absent on both sides records nothing.
	 */
	void compareAttribute_fromIp(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasFromIp()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getFromIp();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasFromIp()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getFromIp();
			      logger.debug("right=" + right);
			  }
			  // The cases in order: left null gives (null, right), right null gives (left, null),
			  // and two non-null values record both only when equals is false.
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("fromIp", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("fromIp", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = fromIp");
			      	results.addNestedResults("fromIp", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, with the values boxed to Integer for the result.
	 */
	void compareAttribute_fromPort(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasFromPort();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasFromPort();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("fromPort", new PrimitiveCompareResults(null, (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getFromPort()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("fromPort", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getFromPort(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getFromPort() != ((NetworkLogicalConnection) obj.getOriginalObject()).getFromPort()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = fromPort");
			      	results.addNestedResults("fromPort", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getFromPort(), (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getFromPort()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to lastSeen and boxed to Long.
	 */
	void compareAttribute_lastSeen(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasLastSeen();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasLastSeen();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("lastSeen", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getLastSeen()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("lastSeen", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getLastSeen(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getLastSeen() != ((NetworkLogicalConnection) obj.getOriginalObject()).getLastSeen()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = lastSeen");
			      	results.addNestedResults("lastSeen", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getLastSeen(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getLastSeen()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to octets and boxed to Long.
	 */
	void compareAttribute_octets(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasOctets();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasOctets();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("octets", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getOctets()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("octets", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getOctets(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getOctets() != ((NetworkLogicalConnection) obj.getOriginalObject()).getOctets()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = octets");
			      	results.addNestedResults("octets", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getOctets(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getOctets()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to packets and boxed to Long.
	 */
	void compareAttribute_packets(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasPackets();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasPackets();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("packets", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getPackets()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("packets", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getPackets(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getPackets() != ((NetworkLogicalConnection) obj.getOriginalObject()).getPackets()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = packets");
			      	results.addNestedResults("packets", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getPackets(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getPackets()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to toIp.
	 */
	void compareAttribute_toIp(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasToIp()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getToIp();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasToIp()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getToIp();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("toIp", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("toIp", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = toIp");
			      	results.addNestedResults("toIp", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as fromPort; toPort is boxed to Integer for the result.
	 */
	void compareAttribute_toPort(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasToPort();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasToPort();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("toPort", new PrimitiveCompareResults(null, (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getToPort()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("toPort", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getToPort(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getToPort() != ((NetworkLogicalConnection) obj.getOriginalObject()).getToPort()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = toPort");
			      	results.addNestedResults("toPort", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getToPort(), (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getToPort()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Compares the nested orgEntity object. If one side lacks it, an ObjectCompareResults naming
	 * the present object is recorded. Both absent, or the same object by CompareUtil.isSameObject,
	 * records nothing. Otherwise the two are compared deeply through a comparer chosen for their
	 * class types.
	 */
	void compareAttribute_orgEntity(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//recursive compare
	//get model interface and compare model interface to decide reln and compare code
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasOrgEntity()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getOrgEntity();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasOrgEntity()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getOrgEntity();
			      logger.debug("right=" + right);
			  }
			  if (left == null && right != null) {
			  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			  } else if (left != null && right == null) {
			  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = orgEntity");
			  	results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			  } else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				  //same object and value, no problem
			  } else {
			      // Reached only when both sides hold an orgEntity that isSameObject does not
			      // consider the same. The model interfaces found here decide which comparer class
			      // is used and which type-relation case follows.
			      Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
			      Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
			      // The returned map is read as a single entry: its key is the relation case from
			      // 1 to 6, as labelled in the switch below, and its value is the comparer class
			      // name used for both sides.
			      Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
			      Set keys=compareClassInfo.keySet();
			      Iterator iter=keys.iterator();
			      // Takes the first key only, so the code relies on the map carrying exactly one
			      // case. An empty map would throw NoSuchElementException, which the outer catch
			      // logs.
			      Integer compareCase=(Integer) iter.next();
			      String compareClassName = (String) compareClassInfo.get(compareCase);
			  	  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			      // Both sides get a fresh comparer of the same class, so the deep comparison uses
			      // only the attributes that class knows about.
			      ICompare compareLeft=(ICompare) Class.forName(compareClassName).newInstance();
			      compareLeft.setOriginalObject((ModelObject) left);
			      ICompare compareRight=(ICompare) Class.forName(compareClassName).newInstance();
			      compareRight.setOriginalObject((ModelObject) right);
			      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			  	  logger.debug("****** calling compareObject for attribute orgEntity");
			      // Passes the shared refMap down so that a pair already under comparison higher
			      // up the tree is not compared again.
			      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	              // A non-empty result is recorded as is. An empty one only means the attributes
	              // visible to the common comparer match, so the switch then checks whether the
	              // more specific side holds anything that comparer could not see.
	              if (!r.isEmpty()) {
		              results.addNestedResults("orgEntity", r);
	              } else {
	              	  boolean diff=false;
	              	  String leftCompareClassName=null;
	              	  String rightCompareClassName=null;
					  // When the class types differ and the more specific side has a set
					  // attribute, the nested result gains an Object Class Type entry with both
					  // class names and is then recorded under orgEntity.
					  switch(compareCase) {
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: the right object is the more specific type. A comparer for
							// the right's own class asks whether any of its attributes is set.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	      					compareRight=(ICompare) Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
							// hasNotNullAttr checks every attribute that comparer knows, not only
							// the ones the left type lacks. Any set attribute therefore counts as
							// a class-type difference.
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        if (diff) {
					        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                results.addNestedResults("orgEntity", r);
							} else {
					      		// When the right's own comparer finds nothing set, this walks up
					      		// the right's interface hierarchy toward the left's type. At each
					      		// level it looks for an interface that is still assignable to the
					      		// left type and tests a comparer for that interface.
					      		Class sClass=rightActualClass;
				      			logger.trace("sClass name: " + sClass.getName());
		      					Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd=true;
								// Each pass scans the direct interfaces of sClass. Because sClass
								// is reassigned on each non-matching interface, the next pass
								// starts from the last interface the for loop visited.
								while (ctd) {
						      		Class[] supers = sClass.getInterfaces();
				      				for (int i=0; i<supers.length; i++) {
				      					logger.trace("supers[" + i + "] name: " + supers[i].getName());
				      					// Reaching the left's own type means no level in between
				      					// held a set attribute, so the objects are the same apart
				      					// from their class type. A warning is logged and the walk
				      					// stops.
				      					if (supers[i].getName().equals(rootCls.getName())) {
				      						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      						ctd=false;
				      						break;
				      					} else {
				      						// The interface is assigned to sClass before the
				      						// assignability check, so a later pass continues from
				      						// it whether or not it leads toward the root type.
				      						sClass = supers[i];
				      						if (!rootCls.isAssignableFrom(sClass)) {
				      							// When none of the interfaces can lead to the root
				      							// type and this is the last one, the walk ends with
				      							// a warning and nothing is recorded.
				      							if (i == supers.length-1) {
					      							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					      							ctd=false;
				      							}
				      						} else {
							      				// The interface still sits under the root type, so a
							      				// comparer for it is built and asked whether the
							      				// right object has any attribute set at that level.
							      				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					      						compareRight=(ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				      						}
				      					}
				      					// The first set attribute found at any level records the
				      					// result with the class-type entry and ends both loops.
				      					if (diff) {
								        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                results.addNestedResults("orgEntity", r);
				      						ctd=false;
				      						break;
				      					}
				      				} //for super classes
								} //compare-to-continue
					      	} 
							break;
						case 3: // right is super class type
					        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				      		// Case 3 mirrors case 2 with the sides swapped: the left object is the
				      		// more specific type, so the left's own comparer is tested first.
				      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    compareLeft=(ICompare) Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    if (diff) {
					        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                results.addNestedResults("orgEntity", r);
							} else {
				      			// Walks up the left's interface hierarchy toward the right's type,
				      			// with the same stopping rules as the case 2 walk.
				      			Class sClass=leftActualClass;
				      			logger.trace("sClass name: " + sClass.getName());
					      		Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd=true;
								while (ctd) {
						      		Class[] supers = sClass.getInterfaces();
				      				for (int i=0; i<supers.length; i++) {
				      					logger.trace("supers[" + i + "] name: " + supers[i].getName());
				      					if (supers[i].getName().equals(rootCls.getName())) {
				      						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      						ctd=false;
				      						break;
				      					} else {
				      						sClass = supers[i];
				      						if (!rootCls.isAssignableFrom(sClass)) {
				      							if (i == supers.length-1) {
					      							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					      							ctd=false;
				      							}
				      						} else {							      			
							      				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					      						compareLeft=(ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				      						}
				      					}
				      					if (diff) {
								        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                results.addNestedResults("orgEntity", r);
				      						ctd=false;
				      						break;
				      					}
				      				} //for
								} //while
					      	} 
							break;
						case 4: // sibling class type
					    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				      		// Case 4: neither type extends the other. The left's own comparer is
				      		// tried first and then the right's, and the first set attribute found
				      		// records the class-type difference.
				      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft=(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    if (diff) {
					        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                results.addNestedResults("orgEntity", r);
							} else {
							    // Reached only when the left's own comparer found no set attribute
							    // on the left object.
							    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			      				compareRight=(ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						        if (diff) {
						        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                    results.addNestedResults("orgEntity", r);
								} else {
									// Neither side holds any set attribute under its own comparer,
									// so only the class types differ. This is logged as unexpected
									// and nothing is recorded.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5: // null
							// Case 5 only logs, since the null pairs were already handled by the
							// branches above.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // unsupported class type relation
							// Case 6 only logs. The deep comparison is empty and no class-type
							// entry is added.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					  }
	              }
	          }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to oslcChangeRegistrationTime and boxed to Long.
	 */
	void compareAttribute_oslcChangeRegistrationTime(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((NetworkLogicalConnection) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = oslcChangeRegistrationTime");
			      	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getOslcChangeRegistrationTime(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to oslcRegistrationTime and boxed to Long.
	 */
	void compareAttribute_oslcRegistrationTime(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasOslcRegistrationTime();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasOslcRegistrationTime();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getOslcRegistrationTime()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getOslcRegistrationTime(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getOslcRegistrationTime() != ((NetworkLogicalConnection) obj.getOriginalObject()).getOslcRegistrationTime()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = oslcRegistrationTime");
			      	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getOslcRegistrationTime(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getOslcRegistrationTime()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Pairs up the two serviceInstances arrays. Each left element is matched to a right element
	 * either as the same object or as a similar one compared deeply. Unmatched left elements are
	 * reported as left-only and leftover right elements as right-only. All outcomes collect in one
	 * ArrayCompareResults.
	 */
	void compareAttribute_serviceInstances(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//array comparison
	long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;

	//get array object from original object
		try {
			  // An array is read only when its has-flag is set. A read failure is logged and
			  // leaves that side null, which is then treated like an empty array.
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasServiceInstances())
			      leftArray=((NetworkLogicalConnection) this.getOriginalObject()).getServiceInstances();
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasServiceInstances())
			  	  rightArray=((NetworkLogicalConnection) obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {
		   logger.error(e.toString(), e);
		}

		try {
        ICompare compareLeft=null;
	   	ICompare compareRight=null;
		// Null and zero-length arrays are treated alike, so two empty sides skip all work and
		// record nothing.
		if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {

			// Left is empty and right is not, so every right element becomes a right-only entry
			// with null on the left.
			if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) { //left null, add all right to right missing
				for (int ni=0; ni<rightArray.length; ni++) {
 					compareRight=new ServiceInstanceCompare((ServiceInstance) rightArray[ni]);
        			logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = serviceInstances, left missing");
        			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} //for
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				//right null, left has value; add all left to left missing
				for (int ni=0; ni<leftArray.length; ni++) {
 					// Right is empty and left is not, so every left element becomes a left-only
 					// entry. The log text calls this right missing.
 					compareLeft=new ServiceInstanceCompare((ServiceInstance) leftArray[ni]);
        			logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = serviceInstances, right missing");
	       			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// Both arrays are non-empty, so the elements are matched pairwise. li and ri are
				// declared here because the final loop reuses ri.
				int li=0;
				int ri=0;
				logger.debug("serviceInstances" + "(com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// The loops remove matched elements from these lists, so whatever is left in them
				// at the end is exactly the unmatched elements.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray);

				// Walks from the end, so removing the element at the current position does not
				// shift the positions still to be visited.
				for (li=leftList.size()-1; li>=0; li--) {
		      		Object left=leftList.get(li);
		      		boolean matchFound=false;

		      		Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
		      						    		      				
					// Scans the remaining right elements for this left element and stops at the
					// first same or similar one.
					for (ri=rightList.size()-1; ri>=0; ri--) {
						Object right=rightList.get(ri);
						// An identical object on both sides is a match with no differences to
						// record, so both elements leave the lists and no result is added.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// Both removals happen before the break, so neither element can be
							// matched again.
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
				      		Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

				      		// Each candidate pair gets its own relation case and comparer class
				      		// from its actual types, the same way orgEntity does, with
				      		// ServiceInstance as the base type.
				      		Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
				      		Set keys=compareClassInfo.keySet();
				      		Iterator iter=keys.iterator();
				      		Integer compareCase=(Integer) iter.next();
				      		String compareClassName = (String) compareClassInfo.get(compareCase);
				      	    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				      		compareLeft=(ICompare) Class.forName(compareClassName).newInstance();
				      		compareLeft.setOriginalObject((ModelObject) left);
				      		compareRight=(ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
		      		    	logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                			// Similarity is decided by the comparer chosen for this pair, which
                			// need not be ServiceInstanceCompare. A non-similar candidate is
                			// skipped and the scan moves on to the next right element.
                			boolean similar = compareLeft.similarObject(compareRight);
							if (similar) {
		      		      		logger.debug("****** calling compareObject for attribute serviceInstances");
		      		      	    // Only a similar pair is compared deeply. A non-empty result
		      		      	    // becomes a match entry; an empty one goes through the same
		      		      	    // type-relation checks as orgEntity, with findings added as match
		      		      	    // entries.
		      		      	    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				              	if (!r.isEmpty()) {
					              	arrayCmp.addNestedResultsMatch(r);
				              	} else {
				              	  	boolean diff=false;
				              	  	String leftCompareClassName=null;
				              	  	String rightCompareClassName=null;
							  		// The cases behave as in orgEntity, except that a class-type
							  		// difference is added to arrayCmp as a match instead of being
							  		// recorded under an attribute name.
							  		switch(compareCase) {
										case 1: // same class type
										  	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										  	break;
										case 2: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	      									compareRight=(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                            	if (diff) {
		  				                  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                          		arrayCmp.addNestedResultsMatch(r);
				          					} else {
										      	Class sClass=rightActualClass;
      						  					logger.trace("sClass name: " + sClass.getName());
						      					Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd=true;
												while (ctd) {
					      							Class[] supers = sClass.getInterfaces();
      												for (int i=0; i<supers.length; i++) {
      													logger.trace("supers[" + i + "] name: " + supers[i].getName());
      													if (supers[i].getName().equals(rootCls.getName())) {
      														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      										ctd=false;
   															break;
      													} else {
      														sClass = supers[i];
	      													if (!rootCls.isAssignableFrom(sClass)) {
	      														if (i == supers.length-1) {
	          														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	      															ctd=false;
	      														}
	      													} else {
							      								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						      									compareRight=(ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		      												}
      													}
      													if (diff) {
      														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                          					arrayCmp.addNestedResultsMatch(r);
				      										ctd=false;
   															break;
     													}
      												} //for
												} //compare-to-continue
				          					} 
				          					break;
										case 3: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	      									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft=(ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            			if (diff) {
		  				                  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                          		arrayCmp.addNestedResultsMatch(r);
				          					} else {
							      				Class sClass=leftActualClass;
      						  					logger.trace("sClass name: " + sClass.getName());
      											Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd=true;
												while (ctd) {
					      							Class[] supers = sClass.getInterfaces();
      												for (int i=0; i<supers.length; i++) {
      													logger.trace("supers[" + i + "] name: " + supers[i].getName());
 	     												if (supers[i].getName().equals(rootCls.getName())) {
      														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      										ctd=false;
   															break;
     													} else {
	      													sClass = supers[i];
	      													if (!rootCls.isAssignableFrom(sClass)) {
	      														if (i == supers.length-1) {
	          														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	      															ctd=false;
	      														}
	      													} else {
							      								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						      									compareLeft=(ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) left);
																diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		      												}
      													}
      													if (diff) {
      														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                          					arrayCmp.addNestedResultsMatch(r);
				      										ctd=false;
   															break;
      													}
      												} //for
												} //while
				          					} 
				          					break;
										case 4: // sibling class type
						    				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	      									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft=(ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            			if (diff) {
		  				                  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                          		arrayCmp.addNestedResultsMatch(r);
				          					} else {
							      				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	      										compareRight=(ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                            		if (diff) {
			  				                  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                          						arrayCmp.addNestedResultsMatch(r);
	          									} else
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            	}
							                break;
										case 5: // null
										    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                break;
										case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                            break;
  									}
				              	}
								// A similar pair is removed from both lists and counted as matched
								// even when no difference was recorded, so it does not later show
								// up as left-only or right-only.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
				      			logger.debug("removing left: " + left);
								leftList.remove(left);
				      			logger.debug("removing right: " + right);
	      		      			rightList.remove(right);
								matchFound=true;
		      		    		break;
							}
				      	}
	      		    } //for rList
		      		// No same or similar right element was found, so this left element is reported
		      		// as present only on the left, wrapped with a null right side.
		      		if (!matchFound) {
		      		   	compareLeft=new ServiceInstanceCompare((ServiceInstance) left);
	        		   	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = serviceInstances, right missing");
		       		   	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		      		}

				} //for lList 

	      		logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Right elements that no left element claimed are reported as present only on the
				// right. For example, with left [A, B] and right [B, C], where B is the same
				// object and A is not similar to C, the result is one left-only entry for A and
				// one right-only entry for C.
				for (ri=rightList.size()-1; ri>=0; ri--) {
			    	compareRight=new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
	        		logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}  // for rList
			} //else neither null
		} //not both null
		} catch (Exception e) {
		   logger.error(e.toString(), e);
		}

 	    // The array result is attached only when it holds at least one entry, so matching arrays
 	    // leave no serviceInstances key.
 	    if (!arrayCmp.isEmpty())
 	    	results.addNestedResults("serviceInstances", arrayCmp);
 
// The elapsed time is logged whether or not anything was recorded or an exception was caught.
long endtime=System.currentTimeMillis();
logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
		 return; 
	}
	
	/**
	 * Uses the same presence rule as firstSeen, but compares through String.valueOf, so two values
	 * with equal string forms count as equal, and two null values give "null" on both sides.
	 */
	void compareAttribute_XA(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasXA();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasXA();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("XA", new PrimitiveCompareResults(null, (Object) ((NetworkLogicalConnection) obj.getOriginalObject()).getXA()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("XA", new PrimitiveCompareResults((Object) ((NetworkLogicalConnection) this.getOriginalObject()).getXA(), null));
			      else if (!String.valueOf(((NetworkLogicalConnection) this.getOriginalObject()).getXA()).equals(String.valueOf(((NetworkLogicalConnection) obj.getOriginalObject()).getXA()))) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = XA");
			      	results.addNestedResults("XA", new PrimitiveCompareResults((Object) ((NetworkLogicalConnection) this.getOriginalObject()).getXA(), (Object) ((NetworkLogicalConnection) obj.getOriginalObject()).getXA()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same string-form comparison as XA.
	 */
	void compareAttribute_XD(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasXD();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasXD();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("XD", new PrimitiveCompareResults(null, (Object) ((NetworkLogicalConnection) obj.getOriginalObject()).getXD()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("XD", new PrimitiveCompareResults((Object) ((NetworkLogicalConnection) this.getOriginalObject()).getXD(), null));
			      else if (!String.valueOf(((NetworkLogicalConnection) this.getOriginalObject()).getXD()).equals(String.valueOf(((NetworkLogicalConnection) obj.getOriginalObject()).getXD()))) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = XD");
			      	results.addNestedResults("XD", new PrimitiveCompareResults((Object) ((NetworkLogicalConnection) this.getOriginalObject()).getXD(), (Object) ((NetworkLogicalConnection) obj.getOriginalObject()).getXD()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to addressScope.
	 */
	void compareAttribute_addressScope(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasAddressScope()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getAddressScope();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasAddressScope()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getAddressScope();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = addressScope");
			      	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to adminState and boxed to Integer.
	 */
	void compareAttribute_adminState(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasAdminState();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasAdminState();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("adminState", new PrimitiveCompareResults(null, (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getAdminState()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getAdminState(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getAdminState() != ((NetworkLogicalConnection) obj.getOriginalObject()).getAdminState()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = adminState");
			      	results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getAdminState(), (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getAdminState()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same presence rule as firstSeen, applied to bidiFlag and boxed to Integer.
	 */
	void compareAttribute_bidiFlag(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasBidiFlag();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasBidiFlag();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getBidiFlag()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getBidiFlag(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getBidiFlag() != ((NetworkLogicalConnection) obj.getOriginalObject()).getBidiFlag()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = bidiFlag");
			      	results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) ((NetworkLogicalConnection) this.getOriginalObject()).getBidiFlag(), (Integer) ((NetworkLogicalConnection) obj.getOriginalObject()).getBidiFlag()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasBidiFormat()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getBidiFormat();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasBidiFormat()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getBidiFormat();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = bidiFormat");
			      	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasCmdbSource()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getCmdbSource();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasCmdbSource()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getCmdbSource();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = cmdbSource");
			      	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Unlike most object attributes, createdBy has no has-flag check. The getter result is used
	 * directly, and null stands for absent.
	 */
	void compareAttribute_createdBy(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			   Object left=null;
			  Object right=null;
			  // For example, a left value against a null right records (left, null); two equal
			  // values record nothing.
			  left=((NetworkLogicalConnection) this.getOriginalObject()).getCreatedBy();
			  logger.debug("left=" + left);
			  right=((NetworkLogicalConnection) obj.getOriginalObject()).getCreatedBy();
			  logger.debug("right=" + right);
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = createdBy");
			      	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to description.
	 */
	void compareAttribute_description(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasDescription()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getDescription();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasDescription()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getDescription();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = description");
			      	results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasHierarchyDomain()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getHierarchyDomain();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasHierarchyDomain()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getHierarchyDomain();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = hierarchyDomain");
			      	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasHierarchyType()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getHierarchyType();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasHierarchyType()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getHierarchyType();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = hierarchyType");
			      	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to label.
	 */
	void compareAttribute_label(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasLabel()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getLabel();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasLabel()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getLabel();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = label");
			      	results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Like createdBy, this reads lastModifiedBy without a has-flag check, so null is the only sign
	 * of absence.
	 */
	void compareAttribute_lastModifiedBy(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			   Object left=null;
			  Object right=null;
			  left=((NetworkLogicalConnection) this.getOriginalObject()).getLastModifiedBy();
			  logger.debug("left=" + left);
			  right=((NetworkLogicalConnection) obj.getOriginalObject()).getLastModifiedBy();
			  logger.debug("right=" + right);
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = lastModifiedBy");
			      	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Called from compareObject like the others but adds nothing, so differences in
	 * lastModifiedTime never show up in the results.
	 */
	void compareAttribute_lastModifiedTime(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//lastModifiedTime is not compared
				
	}
	
	/**
	 * Same presence rule as firstSeen, applied to lastStoredTime and boxed to Long.
	 */
	void compareAttribute_lastStoredTime(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  boolean left=((NetworkLogicalConnection) this.getOriginalObject()).hasLastStoredTime();
			  boolean right=((NetworkLogicalConnection) obj.getOriginalObject()).hasLastStoredTime();
			  if (left || right) {
				  if (!left && right) //left null right has value 
					  results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getLastStoredTime()));
				  else if (left && !right) // right null left has value 
			   		  results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getLastStoredTime(), null));
			      else if (((NetworkLogicalConnection) this.getOriginalObject()).getLastStoredTime() != ((NetworkLogicalConnection) obj.getOriginalObject()).getLastStoredTime()) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = lastStoredTime");
			      	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long) ((NetworkLogicalConnection) this.getOriginalObject()).getLastStoredTime(), (Long) ((NetworkLogicalConnection) obj.getOriginalObject()).getLastStoredTime()));
			      }
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to locationTag.
	 */
	void compareAttribute_locationTag(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasLocationTag()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getLocationTag();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasLocationTag()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getLocationTag();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = locationTag");
			      	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	/**
	 * Same null-or-equals rule as fromIp, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(NetworkLogicalConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//compare val and obj.val
				
		  try {
			  Object left=null;
			  Object right=null;
			  if (((NetworkLogicalConnection) this.getOriginalObject()).hasSourceToken()) {
			      left=((NetworkLogicalConnection) this.getOriginalObject()).getSourceToken();
			  	  logger.debug("left=" + left);
			  }
			  if (((NetworkLogicalConnection) obj.getOriginalObject()).hasSourceToken()) {
			  	  right=((NetworkLogicalConnection) obj.getOriginalObject()).getSourceToken();
			      logger.debug("right=" + right);
			  }
			  if ((left != null) || (right != null)) {
			    if (left == null) 
			  	  results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			  	else if (right == null)
				  results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			  	else if (!left.equals(right)) {
			  	  	logger.debug("com.seldelor.comparison.taddm.NetworkLogicalConnectionCompare - Diff = sourceToken");
			      	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			  	}
			  }
		  } catch( Exception e ) {
			logger.error(e.toString(), e);
		  }
		 return; 
	}
	
	//compare all attributes of two object
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new top-level comparison with an empty refMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	//compare all attributes of two object
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Both original objects must be non-null here. The interface lookups and the guid logging
		// run before any guard, so the logging try block covers only the log call.
		ModelObject thisOriginalObject=this.getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
	        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
		   logger.error(e.toString(), e);
        }
		
		// A pair already in refMap returns a fresh result for the two objects without comparing
		// attributes again. This stops recursion through nested objects that lead back to a pair
		// already being compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Both return values are discarded, so these calls matter only for their effect on the two
		// objects before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	    // This single result object collects every nested difference and is also the value stored
	    // in refMap for the pair.
	    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair again takes the early return above.
		refMap.put(this, o, results);

		NetworkLogicalConnectionCompare obj;
		try {
			// A comparer of another class cannot be read attribute by attribute, so the result
			// returns with only the two objects and no nested entries. The pair nevertheless stays
			// registered in refMap.
			obj = (NetworkLogicalConnectionCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each call adds at most one entry under its own attribute name, and none of them throws,
		// because each catches its own exceptions. A failure in one attribute therefore never
		// stops the remaining ones.
		compareAttribute_firstSeen(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_flows(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fromIp(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fromPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastSeen(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_octets(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_packets(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_toIp(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_toPort(obj, results, includeDynamic, includeDeep, refMap);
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


		// The result may have no nested entries, which is what the orgEntity and serviceInstances
		// callers test with isEmpty.
		return results;
	}
	

	/**
	 * Returns true at the first attribute that is set. includeDynamic and includeDeep are accepted
	 * but not consulted. The type-relation checks call this on nested comparers to tell a
	 * class-type-only difference from real data.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Every assignment of true is followed by an immediate return, so this stays false
		// whenever execution reaches the end or the catch.
		boolean foundNotNullAttr=false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (NetworkLogicalConnection) this.getOriginalObject());
		try {
			// Attributes checked through the presence rule in compareObject count as set on their
			// has-flag alone.
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasFirstSeen()) {
				logger.trace("firstSeen=" + ((NetworkLogicalConnection) this.getOriginalObject()).getFirstSeen());
				foundNotNullAttr=true;
				logger.trace("firstSeen is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasFlows()) {
				logger.trace("flows=" + ((NetworkLogicalConnection) this.getOriginalObject()).getFlows());
				foundNotNullAttr=true;
				logger.trace("flows is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasFromIp()) {
				logger.trace("fromIp=" + ((NetworkLogicalConnection) this.getOriginalObject()).getFromIp());
				// Object-valued attributes also need a non-null value. A has-flag with a null
				// value is passed over and checking continues with the next attribute.
				if (((NetworkLogicalConnection) this.getOriginalObject()).getFromIp() != null) {
				  foundNotNullAttr=true;
					logger.trace("fromIp is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasFromPort()) {
				logger.trace("fromPort=" + ((NetworkLogicalConnection) this.getOriginalObject()).getFromPort());
				foundNotNullAttr=true;
				logger.trace("fromPort is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasLastSeen()) {
				logger.trace("lastSeen=" + ((NetworkLogicalConnection) this.getOriginalObject()).getLastSeen());
				foundNotNullAttr=true;
				logger.trace("lastSeen is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasOctets()) {
				logger.trace("octets=" + ((NetworkLogicalConnection) this.getOriginalObject()).getOctets());
				foundNotNullAttr=true;
				logger.trace("octets is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasPackets()) {
				logger.trace("packets=" + ((NetworkLogicalConnection) this.getOriginalObject()).getPackets());
				foundNotNullAttr=true;
				logger.trace("packets is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasToIp()) {
				logger.trace("toIp=" + ((NetworkLogicalConnection) this.getOriginalObject()).getToIp());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getToIp() != null) {
				  foundNotNullAttr=true;
					logger.trace("toIp is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasToPort()) {
				logger.trace("toPort=" + ((NetworkLogicalConnection) this.getOriginalObject()).getToPort());
				foundNotNullAttr=true;
				logger.trace("toPort is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((NetworkLogicalConnection) this.getOriginalObject()).getOrgEntity());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getOrgEntity() != null) {
				  foundNotNullAttr=true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((NetworkLogicalConnection) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((NetworkLogicalConnection) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((NetworkLogicalConnection) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((NetworkLogicalConnection) this.getOriginalObject()).getServiceInstances() == null ? null : ((NetworkLogicalConnection) this.getOriginalObject()).getServiceInstances().length));
				// serviceInstances counts only when the array is non-null and non-empty, matching
				// the way the array comparison treats an empty array as absent.
				if (((NetworkLogicalConnection) this.getOriginalObject()).getServiceInstances() != null && ((NetworkLogicalConnection) this.getOriginalObject()).getServiceInstances().length != 0) {
				  foundNotNullAttr=true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA and XD, like the other object values, need both the has-flag and a non-null
			// getter result.
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((NetworkLogicalConnection) this.getOriginalObject()).getXA());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getXA() != null) {
				  foundNotNullAttr=true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((NetworkLogicalConnection) this.getOriginalObject()).getXD());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getXD() != null) {
				  foundNotNullAttr=true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((NetworkLogicalConnection) this.getOriginalObject()).getAddressScope());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getAddressScope() != null) {
				  foundNotNullAttr=true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((NetworkLogicalConnection) this.getOriginalObject()).getAdminState());
				foundNotNullAttr=true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((NetworkLogicalConnection) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr=true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((NetworkLogicalConnection) this.getOriginalObject()).getBidiFormat());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getBidiFormat() != null) {
				  foundNotNullAttr=true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((NetworkLogicalConnection) this.getOriginalObject()).getCmdbSource());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getCmdbSource() != null) {
				  foundNotNullAttr=true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check, as in its compare method, so only a non-null value
			// counts.
			logger.trace("createdBy=" + ((NetworkLogicalConnection) this.getOriginalObject()).getCreatedBy());
			if (((NetworkLogicalConnection) this.getOriginalObject()).getCreatedBy() != null) {
			  foundNotNullAttr=true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((NetworkLogicalConnection) this.getOriginalObject()).getDescription());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getDescription() != null) {
				  foundNotNullAttr=true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((NetworkLogicalConnection) this.getOriginalObject()).getHierarchyDomain());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getHierarchyDomain() != null) {
				  foundNotNullAttr=true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((NetworkLogicalConnection) this.getOriginalObject()).getHierarchyType());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getHierarchyType() != null) {
				  foundNotNullAttr=true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((NetworkLogicalConnection) this.getOriginalObject()).getLabel());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getLabel() != null) {
				  foundNotNullAttr=true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is checked the same way as createdBy. lastModifiedTime is not checked
			// at all, in line with it not being compared.
			logger.trace("lastModifiedBy=" + ((NetworkLogicalConnection) this.getOriginalObject()).getLastModifiedBy());
			if (((NetworkLogicalConnection) this.getOriginalObject()).getLastModifiedBy() != null) {
			  foundNotNullAttr=true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime follows the presence rule and counts as set on its has-flag.
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((NetworkLogicalConnection) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr=true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((NetworkLogicalConnection) this.getOriginalObject()).getLocationTag());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getLocationTag() != null) {
				  foundNotNullAttr=true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((NetworkLogicalConnection) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((NetworkLogicalConnection) this.getOriginalObject()).getSourceToken());
				if (((NetworkLogicalConnection) this.getOriginalObject()).getSourceToken() != null) {
				  foundNotNullAttr=true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

			// Reached only when no checked attribute is set, so the result here is false.
			return foundNotNullAttr;
		} catch (Exception e) {
		   logger.error(e.toString(), e);
			// After a failure such as a missing or wrongly typed original object, the method
			// reports that no attribute is set instead of throwing.
			return foundNotNullAttr;
        }

	}

}
