/*
 * Wraps an ExchangeQueue model object so that it can be paired with and diffed against another
 * wrapper holding an ExchangeQueue. equals and hashCode go by guid, and similarObject pairs two
 * queues when their servers are similar and their nextHopDomain values are equal. compareObject
 * runs a fixed sequence of compareAttribute_ methods. Each one adds a keyed nested entry to one
 * shared ObjectCompareResults only where the two sides differ. The server, orgEntity and
 * serviceInstances attributes recurse through compare wrappers that are created by class name, and
 * a shared TwoDimensionalMap carries the pairs already registered into those nested comparisons.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue;
import com.seldelor.platform.model.topology.service.ServiceInstance;

/**
 * Every comparison step reads its data through getOriginalObject and casts it to ExchangeQueue. A
 * wrapper must therefore hold an ExchangeQueue before any comparison method is called on it, and
 * the partner wrapper passed in must hold one too. When a getter throws, most methods here log the
 * error and carry on with a partial or negative answer instead of rethrowing.
 */
public class ExchangeQueueCompare extends ICompare {

	/**
	 * One static logger is shared by every instance. Debug lines trace each attribute as it is
	 * compared, and error lines record the exceptions that the compare methods catch and swallow.
	 */
	private static Logger logger =			LogFactory.getLogger(ExchangeQueueCompare.class);


	/**
	 * The wrapped queue. It stays null until the one-argument constructor or setOriginalObject
	 * supplies it, and every comparison method reads it through getOriginalObject.
	 */
	private ExchangeQueue originalObject = null;
	
	/**
	 * Stores the given queue as the object that this wrapper compares. A null argument leaves the
	 * wrapper empty, just as the no-argument constructor does.
	 */
	public ExchangeQueueCompare(ExchangeQueue originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Builds an empty wrapper that setOriginalObject fills later. In this file, other compare
	 * classes are built the same way: Class.forName(...).newInstance() creates the wrapper and
	 * setOriginalObject then supplies its model object.
	 */
	public ExchangeQueueCompare()
	{
		
	}
	
	/**
	 * Reflective callers use this setter to fill wrappers after creating them. The cast makes a
	 * model object of any other type fail with a ClassCastException here instead of being stored.
	 */
	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// Casting on entry is what allows every later (ExchangeQueue) cast on getOriginalObject()
		// in this class to succeed once an object is set.
		originalObject = (ExchangeQueue) mo;
	}
	
	/**
	 * Returns the wrapped queue typed as ModelObject. This is the form that equals, hashCode,
	 * toString and the ICompare callers work with.
	 */
	@Override
	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects carry equal guids. The argument only has
	 * to be an ICompare, not this class, so a wrapper of another compare type around an object
	 * with the same guid also counts as equal. A non-ICompare argument, a null argument, a missing
	 * original object or a null guid on this side makes the code throw inside the try, and the
	 * method then returns false.
	 */
	@Override
	public boolean equals(java.lang.Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
		
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			// Example: two wrappers around distinct queue instances that both carry guid G compare
			// equal. Together with hashCode below, this lets them collapse into one entry in a
			// hash-based collection.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));			
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, which keeps the two methods consistent for
	 * wrappers that hold an object.
	 */
	@Override
	public int hashCode()
	{
		try
		{
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			// A missing original object or guid throws here. The catch below then falls back to
			// the superclass hash, so hashCode never fails.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name plus the guid. The debug lines that print wrappers, such as the
	 * leftGuid and rightGuid lines, use this text.
	 */
	@Override
	public String toString()
	{
		try
		{
			// If the guid cannot be read, the exception is caught and the superclass text is
			// returned instead. Logging a half-built wrapper therefore cannot fail.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	// answers whether two objects should be treated as similar.
	// the attributes involved in the similarity may be different from
	// identity (guid) and/or identifying attributes
	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		// A null partner is never similar. Otherwise the result is true only when both queues have
		// a server, TransportServerCompare finds the two servers similar, and both queues have a
		// nextHopDomain and the two are equal. Each check runs only while notSimilar is still
		// false, so the first failed check decides the result.
		if (obj == null)
			return false;
		
		// The guid logging has its own try. A missing object or guid then produces only an error
		// line, and the similarity checks below still run.
		try
		{
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);			
		}

		// The first key names a queue by its parent alone. A server or link holds many queues, so
		// that key is passed over and queues are paired by server and nextHopDomain below.
		boolean notSimilar = true;

		// notSimilar was set to true just above, so this test never takes the early return. The
		// else branch resets the flag to false, which means the server check always starts from a
		// similar state.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			notSimilar = false;
		}
		
		// compare the server attribute
		
		logger.debug("attribute name: server");

		// Server check. Both sides must report a server, and the two servers are judged by
		// TransportServerCompare.similarObject, not by guid or identity.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// A side adds a value only when its hasServer is true. Otherwise the local
				// variable stays null, and that null decides the else branch below.
				if (((ExchangeQueue) this.getOriginalObject()).hasServer()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getServer();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue) obj.getOriginalObject()).hasServer()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getServer();
					logger.debug("right="+right);
				}
				// Example: the left queue has server S1 and the right queue has no server. right
				// stays null, the else branch sets notSimilar, and the nextHopDomain block is then
				// skipped.
				if (left!=null && right!=null) {
	
					// Each server is wrapped in a new TransportServerCompare, and that class's
					// similarObject decides. If it returns false, the two queues are not similar.
					if (!(new com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare( ((ExchangeQueue) this.getOriginalObject()).getServer()) .similarObject(
									new com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare(((ExchangeQueue) obj.getOriginalObject()).getServer()))))
						notSimilar = true;
				}
				else 
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				// An exception while comparing servers is logged and sets notSimilar. A failed lookup
				// therefore counts as "not similar".
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: nextHopDomain");
		// The nextHopDomain check runs only when the server check passed, so a server mismatch or
		// a server failure skips this block entirely.
		if (!(notSimilar))
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ExchangeQueue) this.getOriginalObject()).hasNextHopDomain()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getNextHopDomain();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue) obj.getOriginalObject()).hasNextHopDomain()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getNextHopDomain();
					logger.debug("right="+right);
				}

				// A missing value on either side counts as not similar, even when both sides are
				// missing. Two present values pass only when equals says they match. Example: v
				// and v pass, while v and w fail, and so do v and a missing value.
				if (left==null || right==null) {
					notSimilar = true;
				} else { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				// As in the server block, an exception while reading or comparing nextHopDomain
				// counts as a mismatch.
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Reaching here with notSimilar still false means that both the server check and the
		// nextHopDomain check passed.
		if (!notSimilar)
			return true;
		
		return false;
	}

	/**
	 * Checks the has-flags first and compares values with != only when both sides are set. One set
	 * side produces a PrimitiveCompareResults with null for the unset side. Two set sides that
	 * differ produce both values. Two unset sides, or two equal values, add nothing under
	 * canEnumAll.
	 */
	void compareAttribute_canEnumAll(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasCanEnumAll();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasCanEnumAll();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						// Example: left unset and right set to v. The entry recorded is canEnumAll
						// -> (null, v), and the getter is never called on the left side.
						results.addNestedResults("canEnumAll", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getCanEnumAll()));
					} else if (left && !right) {
						// This is the mirror case. A value set only on the left is recorded as
						// (value, null).
						results.addNestedResults("canEnumAll", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getCanEnumAll(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getCanEnumAll() != ((ExchangeQueue)obj.getOriginalObject()).getCanEnumAll()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = canEnumAll");
							results.addNestedResults("canEnumAll", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getCanEnumAll(), ((ExchangeQueue)obj.getOriginalObject()).getCanEnumAll()));
						}
					}
				}	
				
		} 
		catch (Exception e) {
			// Any exception is logged and swallowed. This attribute then simply contributes no
			// entry, and compareObject goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same has-flag then != scheme as canEnumAll, under the key deliveryType. With both
	 * sides set to different values, the entry is deliveryType -> (left value, right value).
	 */
	void compareAttribute_deliveryType(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasDeliveryType();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasDeliveryType();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						// A deliveryType present only on the right side is recorded with null in
						// the left position.
						results.addNestedResults("deliveryType", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getDeliveryType()));
					} else if (left && !right) {
						results.addNestedResults("deliveryType", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getDeliveryType(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getDeliveryType() != ((ExchangeQueue)obj.getOriginalObject()).getDeliveryType()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = deliveryType");
							results.addNestedResults("deliveryType", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getDeliveryType(), ((ExchangeQueue)obj.getOriginalObject()).getDeliveryType()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This is the object-valued form. Each side's value is read only when its has-flag is set, and
	 * a null value counts the same as an unset one. Two present values are compared with equals,
	 * so equal but distinct objects produce no entry.
	 */
	void compareAttribute_nextHopDomain(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasNextHopDomain()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getNextHopDomain();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasNextHopDomain()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getNextHopDomain();
					logger.debug("right="+right);
				}
				// Example: left v and right unset. Since left is not null, the else branch runs
				// and records nextHopDomain -> (v, null) through the right==null case.
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("nextHopDomain", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("nextHopDomain", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = nextHopDomain");
							results.addNestedResults("nextHopDomain", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares protocolName the same way as nextHopDomain. A value absent on one side is recorded
	 * against null, and a value present on both sides is recorded as a pair only when equals says
	 * the two differ.
	 */
	void compareAttribute_protocolName(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasProtocolName()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getProtocolName();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasProtocolName()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getProtocolName();
					logger.debug("right="+right);
				}
				// If both sides are null, whether unset or set to null, the protocolName attribute
				// adds nothing to results.
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("protocolName", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("protocolName", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = protocolName");
							results.addNestedResults("protocolName", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * queueID follows the object-valued pattern. If the has-flag is false or the value is null,
	 * that side counts as absent, and two present values that differ by equals are reported
	 * together.
	 */
	void compareAttribute_queueID(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasQueueID()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getQueueID();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasQueueID()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getQueueID();
					logger.debug("right="+right);
				}
				// Example: left queueID q and right queueID q produce no entry. Left q and right r
				// produce queueID -> (q, r).
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("queueID", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("queueID", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = queueID");
							results.addNestedResults("queueID", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * queueName follows the same object-valued scheme, with the nested key queueName. The include
	 * flags and refMap play no part in the primitive comparison.
	 */
	void compareAttribute_queueName(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasQueueName()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getQueueName();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasQueueName()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getQueueName();
					logger.debug("right="+right);
				}
				// A queueName set on only one side is recorded with null for the side that lacks
				// it.
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("queueName", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("queueName", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = queueName");
							results.addNestedResults("queueName", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reference attribute comparison for server. A server present on one side only is recorded as
	 * an ObjectCompareResults holding that server and null. When both are present, isSameObject is
	 * checked first. Only objects that are not the same get wrapped in compare classes chosen
	 * through CompareUtil and compared recursively with the shared refMap. If that finds nothing,
	 * the compare case decides whether a difference in actual class type still needs to be
	 * reported.
	 */
	void compareAttribute_server(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check object type attr
				Object left = null;
				Object right = null;
	
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasServer()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getServer();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasServer()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getServer();
					logger.debug("right="+right);
				}
				// Unlike the primitive methods, the one-sided cases here use ObjectCompareResults
				// and log the difference.
				if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = server");
					results.addNestedResults("server", new ObjectCompareResults(null, right));
				} else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = server");
					results.addNestedResults("server", new ObjectCompareResults(left, null));
				} else if (left == null && right== null) {
					// neither side has a value
				} else {
					// therefore left and right are both not null
					// (2) check same obj before comparing each attr (expensive with lots
					// of DB queries...)
		
					if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
						// The model interface of each side, not the implementation class, drives
						// the choice of compare class and compare case.
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						
						// CompareUtil receives both actual types and the declared type
						// TransportServer. Only the first entry of the returned map is used,
						// through the iterator below.
						java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.TransportServer");
						// the first entry holds the compare case and the compare class name
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						// Calling iter.next() assumes the map has at least one entry. With an
						// empty map, the exception goes to the outer catch and server gets no
						// entry.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
						// Both sides get wrappers of the same compare class, each created
						// reflectively and then filled through setOriginalObject. A bad class name
						// or a failed instantiation ends this attribute in the outer catch.
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
						// compare at this level
						logger.debug("****** calling compareObject for attribute server");
						
						ObjectCompareResults r;
						// The nested comparison receives the same includeDynamic, includeDeep and
						// refMap. Pairs already registered by compareObject, as this class's own
						// compareObject does, are therefore visible at every depth.
						r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Attribute differences found at the shared compare-class level are nested
						// under server unchanged, and the type checks below are skipped.
						if (!r.isEmpty()) {
							results.addNestedResults("server", r);
						}
			
						else { // no difference in this level, so look deep into sub classes to see if any difference
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							boolean diff = false;
							// As their log lines show, the compareCase values mean the following:
							// 1 is the same class type, 2 means left is the super type, 3 means
							// right is the super type, 4 is sibling types, 5 is a null case and 6
							// is an unsupported relation. Any other value matches no case and adds
							// nothing.
							switch (compareCase) {
							case 1:
								// so both are actually the same type & exact value
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// get right class of compare
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// Left being the super type means the shared compare class could
								// not see the right side's extra attributes. The right object is
								// therefore rewrapped in the compare class of its own actual type
								// and asked whether any of its attributes is set.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								
								// check attr
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// An attribute set on the more specific side counts as a real
								// difference. The class-name pair is added to r under Object Class
								// Type, and r is nested under server.
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r);
								} else {
			
									// have to handle multi level interface inheritance
									// check on each interface on the right class
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass scans the interfaces of the current type in order.
									// Reaching the left type itself logs a warning and ends the
									// walk. Any other interface becomes the new current type, and
									// when the left type is assignable from it, that interface's
									// compare class is asked about set attributes. A
									// non-assignable interface in the last position ends the walk
									// with a warning.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										// Example: right type R extends M, which extends the left
										// type L. In pass one, sClass is R and supers is {M}. M is
										// not L, so sClass becomes M, L is assignable from M, and
										// M's compare class is tested. In pass two, supers of M is
										// {L}, which matches the root, so a warning ends the walk.
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if ((supers[i].getName().equals(rootCls.getName()))) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
											}
										
											// sClass has already moved to supers[i] before this
											// test. The interface visited last in a pass is
											// therefore the one whose interfaces the next pass
											// scans.
											if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
				
													// check attr
													// if diff got, break out
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} 
												else {
													// The walk gives up only when the final interface of
													// the current type is not assignable from the root.
													// An earlier non-assignable interface just lets the
													// scan continue.
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
											// A set attribute found at any level stops both loops
											// and reports the type pair under server, exactly as
											// the direct check above does.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("server", r);
												ctd = false;
												break;
											}
										}
								
									}
								}
								break;
							case 3:
								// Mirror of case 2 with the roles swapped. The left object is the
								// more specific one, so it is rewrapped in its own type's compare
								// class, and the walk climbs the left type's interfaces toward the
								// right type.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// get left class of compare
								leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// compareLeft is replaced here. From this point on, the wrapper
								// used for the shared-level comparison is no longer referenced.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								
								// check attr
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r);
								} else {
			
									// have to handle multi level interface inheritance
									// check on each interface on the left class
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
		
									boolean ctd = true; // this is the condition to determine if we should break out of the loop
									while (ctd) {
		
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if ((supers[i].getName().equals(rootCls.getName()))) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
											}
										
											if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
				
													// check attr
													// if diff got, break out
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} 
												else {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("server", r);
												ctd = false;
												break;
											}
										}
								
									}
								}
								break;
							case 4:
								// For sibling types, neither side is a super type of the other.
								// The left side is checked first in its own compare class, and the
								// right side only if the left has nothing set. Either one having a
								// set attribute reports the type pair under server.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								// get left class of compare
								leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								
								// check attr
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								// One side with a set attribute is enough. In that case the right
								// side is never rewrapped or checked.
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r);
								} else {
				
									// get right class of compare
									rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
																
									// check attr
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("server", r);
									} else {
		// this should not be possible as both objects are not the same and the
		// same attributes are tested, such as null or not null.  so test is a wash
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								
								}
								break;
							// Cases 5 and 6 only log a warning. No entry is added for server, so
							// in the results the attribute appears unchanged.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								// The warning names both actual class names, and it is the only
								// trace of an unsupported pairing.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}						
						} // else no diff in the first level
					} // if not same object
				}	 // if both not null	
		} 
		catch (Exception e) {
			// Any exception, whether reflective or from a model getter, is logged and ends this
			// attribute's comparison. Entries already added to results stay in place, and the
			// remaining attributes are still compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same algorithm as compareAttribute_server, applied to orgEntity with
	 * OrganizationalEntity as the declared type. Every one-sided, recursive or class-type
	 * difference is nested under the key orgEntity.
	 */
	void compareAttribute_orgEntity(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check object type attr
				Object left = null;
				Object right = null;
	
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasOrgEntity()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getOrgEntity();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right="+right);
				}
				if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				} else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				} else if (left == null && right== null) {
					// neither side has a value
				} else {
					// therefore left and right are both not null
					// (2) check same obj before comparing each attr (expensive with lots
					// of DB queries...)
		
					if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
						
						// The declared type passed to CompareUtil here is OrganizationalEntity,
						// and it is the only input that differs from the server version.
						java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						// the first entry holds the compare case and the compare class name
						java.util.Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
						// compare at this level
						logger.debug("****** calling compareObject for attribute orgEntity");
						
						ObjectCompareResults r;
						// The recursive comparison receives the shared refMap, so an entity pair
						// already registered higher up the comparison tree can be recognised.
						r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
						}
			
						else { // no difference in this level, so look deep into sub classes to see if any difference
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							boolean diff = false;
							// The compareCase numbering is the same as for server. Only cases 2, 3
							// and 4 can add an Object Class Type entry, and only when the more
							// specific side has an attribute set.
							switch (compareCase) {
							case 1:
								// so both are actually the same type & exact value
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// get right class of compare
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								
								// check attr
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
			
									// have to handle multi level interface inheritance
									// check on each interface on the right class
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if ((supers[i].getName().equals(rootCls.getName()))) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
											}
										
											if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
				
													// check attr
													// if diff got, break out
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} 
												else {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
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
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// get left class of compare
								leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								
								// check attr
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
			
									// have to handle multi level interface inheritance
									// check on each interface on the left class
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
		
									boolean ctd = true; // this is the condition to determine if we should break out of the loop
									while (ctd) {
		
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if ((supers[i].getName().equals(rootCls.getName()))) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
											}
										
											if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
				
													// check attr
													// if diff got, break out
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} 
												else {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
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
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								// get left class of compare
								leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								
								// check attr
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
				
									// get right class of compare
									rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
																
									// check attr
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
		// this should not be possible as both objects are not the same and the
		// same attributes are tested, such as null or not null.  so test is a wash
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								
								}
								break;
							// As for server, a case 5 or case 6 outcome leaves orgEntity without
							// an entry and only logs a warning.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}						
						} // else no diff in the first level
					} // if not same object
				}	 // if both not null	
		} 
		catch (Exception e) {
			// Failures are contained in this method, and orgEntity then contributes nothing
			// further to the results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the has-flag then != comparison, as canEnumAll does. The value is read only after its
	 * has-flag says it is set, so an unset time never shows up as a value in the results.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasOslcChangeRegistrationTime();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						// Example: time t set on the left only is recorded as
						// oslcChangeRegistrationTime -> (t, null).
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					} else if (left && !right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeQueue)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((ExchangeQueue)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * oslcRegistrationTime uses the same scheme. Two set values that differ under != are recorded
	 * as a pair, and two unset sides add nothing.
	 */
	void compareAttribute_oslcRegistrationTime(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasOslcRegistrationTime();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasOslcRegistrationTime();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						// Here only the right side has the time set, so the recorded pair has null
						// in the left position.
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getOslcRegistrationTime()));
					} else if (left && !right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getOslcRegistrationTime(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getOslcRegistrationTime() != ((ExchangeQueue)obj.getOriginalObject()).getOslcRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getOslcRegistrationTime(), ((ExchangeQueue)obj.getOriginalObject()).getOslcRegistrationTime()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays element by element. Empty or missing arrays on both
	 * sides give nothing. When only one side has elements, each of them is reported as missing on
	 * the other side. Otherwise elements are paired first by isSameObject and then by
	 * similarObject; similar pairs are compared recursively, and whatever stays unpaired on either
	 * side is reported as one-sided.
	 */
	void compareAttribute_serviceInstances(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// Start time for the debug line at the end, which reports how long the whole array
		// comparison took.
		long starttime = System.currentTimeMillis();

		// Collects three kinds of results: left-only elements, right-only elements and differences
		// between matched pairs. It is attached under serviceInstances only if something was
		// added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// Reading the arrays has its own try. A failing getter then leaves that side null, and the
		// code below treats null like an empty array.
		try {		
			if (((ExchangeQueue) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ExchangeQueue) this.getOriginalObject()).getServiceInstances();
			}
			if (((ExchangeQueue) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ExchangeQueue) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);		
		}
		
		try {			
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike in this test and in the two tests that
			// follow.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null ||  rightArray.length == 0)) {
				// both arrays are empty
			} else {
				// Only the right side has elements, so each right element is reported as missing
				// on the left and no pairing is attempted.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null &&  rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					                              
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null ||  rightArray.length == 0)) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					                              
					}					
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare)"
										+ "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays are turned into lists so that paired elements can be removed as
					// the pairing proceeds. Whatever remains in rightList at the end is unpaired.
					java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					
					// Both loops run from the last index down, so removing the element just
					// visited does not shift the positions still to be visited. Example: left [A,
					// B] and right [A2, C], where A2 is the same object as A and C is neither the
					// same as nor similar to B. B finds no partner and is reported left-only. A
					// pairs with A2 and both are removed. C is left over and reported right-only.
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// The same object on both sides needs no attribute comparison. The
							// pair is removed and counts as matched, with no result recorded.
							if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
									// same obj
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							else {
								// obj is not the same, so might be a sim obj.
								logger.trace("(serviceInstancessame object NOT found.");
								// For elements that are not the same object, the compare case and
								// compare class are worked out per pair, because each element's
								// actual type may differ.
								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								// the first entry holds the compare case and the compare class name
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								// As in the single-object methods, only the first map entry is
								// read, and an empty map ends the whole pairing in the catch
								// below.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
									
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
								// Both elements are wrapped in the compare class chosen for this
								// pair, so that class's similarObject and compareObject decide
								// what follows.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
				
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
								// Similarity pairs elements that are not the same object. A right
								// element that is not similar is skipped, and the scan moves on to
								// the next one.
								if (compareLeft.similarObject(compareRight)) {
									
									// compare at this level
									logger.debug("****** calling compareObject for attribute serviceInstances");
									
									ObjectCompareResults r;
									// The differences of a similar pair are recorded as a match
									// entry in the ArrayCompareResults, not under an attribute
									// key.
									r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
						
									else { // no difference in this level, so look deep into sub classes to see if any difference
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										boolean diff = false;
										// Same compare-case handling as for server. Each type
										// difference found for the pair is added to r, which is
										// recorded as a match entry.
										switch (compareCase) {
										case 1:
											// so both are actually the same type & exact value
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// get right class of compare
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											
											// check attr
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
						
												// have to handle multi level interface inheritance
												// check on each interface on the right class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ((supers[i].getName().equals(rootCls.getName()))) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
														}
													
														if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							
																// check attr
																// if diff got, break out
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} 
															else {
																if (i==supers.length-1) {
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
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// get left class of compare
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											
											// check attr
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
						
												// have to handle multi level interface inheritance
												// check on each interface on the left class
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
					
												boolean ctd = true; // this is the condition to determine if we should break out of the loop
												while (ctd) {
					
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ((supers[i].getName().equals(rootCls.getName()))) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
														}
													
														if (rootCls.isAssignableFrom(sClass)) {
																leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															
																compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							
																// check attr
																// if diff got, break out
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} 
															else {
																if (i==supers.length-1) {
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
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											// get left class of compare
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											
											// check attr
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
							
												// get right class of compare
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
																			
												// check attr
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
					// this should not be possible as both objects are not the same and the
					// same attributes are tested, such as null or not null.  so test is a wash
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											
											}
											break;
										// A case 5 or case 6 outcome adds nothing for the pair,
										// but the pair is still removed below as matched.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}						
									} // else no diff in the first level		
								
									// this is a similar object found. shrink the lists and exit the for right loop.
									
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// A similar pair is removed from both lists whether or not a
									// difference was recorded. Neither element can then pair
									// again, and the right element is not reported as unpaired.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
								    break; // break out of the inner right list loop
								} // end of if similarObject
							} // end of if isSameObject
						}  // end of for inner right list loop
						if (!matchFound) {
							// no similar object found, so the left entry is missing on the right
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					                              
						}
					}  // end of for outer left list loop
	
					
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
															
					// Each element still in rightList paired with no left element and is reported
					// as missing on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					                              
					}
	
				}
			}
		}
		catch (Exception e)
		{
			// An exception during pairing abandons the rest of the array comparison. Entries
			// already in arrayCmp are still attached below.
			logger.error(e.toString(), e);			
		}

		// Attaching only a non-empty ArrayCompareResults keeps serviceInstances out of the results
		// when every element paired without differences.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The elapsed time covers reading, pairing and the nested comparisons, and it is logged at
		// debug level only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Compares XA values by their String.valueOf forms. Two values whose string forms match count
	 * as equal even when they are distinct objects. A side that is not set is recorded against
	 * null, as for the other attributes.
	 */
	void compareAttribute_XA(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasXA();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasXA();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getXA()));
					} else if (left && !right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getXA(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!String.valueOf(((ExchangeQueue)this.getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeQueue)obj.getOriginalObject()).getXA()))) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getXA(), ((ExchangeQueue)obj.getOriginalObject()).getXA()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * XD uses the same string-form comparison as XA. A has-flag set on one side only records that
	 * value against null.
	 */
	void compareAttribute_XD(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasXD();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasXD();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getXD()));
					} else if (left && !right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getXD(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!String.valueOf(((ExchangeQueue)this.getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeQueue)obj.getOriginalObject()).getXD()))) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getXD(), ((ExchangeQueue)obj.getOriginalObject()).getXD()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * addressScope uses the object-valued pattern. A value counts only when its has-flag is set
	 * and it is not null, and two present values are compared with equals.
	 */
	void compareAttribute_addressScope(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasAddressScope()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getAddressScope();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasAddressScope()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getAddressScope();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * adminState uses the has-flag then != scheme. One set side, or two set sides that differ,
	 * produce an entry under adminState.
	 */
	void compareAttribute_adminState(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasAdminState();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasAdminState();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getAdminState()));
					} else if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getAdminState(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getAdminState() != ((ExchangeQueue)obj.getOriginalObject()).getAdminState()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getAdminState(), ((ExchangeQueue)obj.getOriginalObject()).getAdminState()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * bidiFlag is compared like adminState: by has-flag presence first, then by != on the two
	 * values.
	 */
	void compareAttribute_bidiFlag(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasBidiFlag();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasBidiFlag();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getBidiFlag()));
					} else if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getBidiFlag(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getBidiFlag() != ((ExchangeQueue)obj.getOriginalObject()).getBidiFlag()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getBidiFlag(), ((ExchangeQueue)obj.getOriginalObject()).getBidiFlag()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * bidiFormat uses the object-valued pattern. Equal values by equals give no entry, and a value
	 * on one side only is paired with null.
	 */
	void compareAttribute_bidiFormat(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasBidiFormat()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getBidiFormat();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * cmdbSource uses the same object-valued pattern. Both sides null or unset add nothing, and a
	 * differing pair is recorded as both values.
	 */
	void compareAttribute_cmdbSource(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasCmdbSource()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getCmdbSource();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasCmdbSource()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * There is no has-flag check here. The getter is read on both sides directly, and a null
	 * result is what counts as absent. Example: left c and right null give createdBy -> (c, null).
	 */
	void compareAttribute_createdBy(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
				right = ((ExchangeQueue)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * description uses the object-valued pattern with a has-flag guard. Two present descriptions
	 * are compared with equals.
	 */
	void compareAttribute_description(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasDescription()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getDescription();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasDescription()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getDescription();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyDomain follows the same pattern. A value on one side only is recorded against null,
	 * and two differing values are recorded as a pair.
	 */
	void compareAttribute_hierarchyDomain(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasHierarchyDomain()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getHierarchyDomain();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyType uses the has-flag guard and the equals comparison. Two matching values give no
	 * entry.
	 */
	void compareAttribute_hierarchyType(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasHierarchyType()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getHierarchyType();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasHierarchyType()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * label is compared like description, with the key label for any entry.
	 */
	void compareAttribute_label(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasLabel()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getLabel();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasLabel()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getLabel();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so only a null getter
	 * result counts as absent.
	 */
	void compareAttribute_lastModifiedBy(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
				right = ((ExchangeQueue)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// lastModifiedTime is not compared
	void compareAttribute_lastModifiedTime(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	}

	/**
	 * lastStoredTime uses the has-flag then != scheme, so its value is read only when its has-flag
	 * is set.
	 */
	void compareAttribute_lastStoredTime(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				boolean left = false;
				boolean right = false;
				// (1) check nulls
				left = ((ExchangeQueue)this.getOriginalObject()).hasLastStoredTime();
				right = ((ExchangeQueue)obj.getOriginalObject()).hasLastStoredTime();
				if (!left && !right) {
					// neither side has a value
				} else {
					if (!left && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ExchangeQueue)obj.getOriginalObject()).getLastStoredTime()));
					} else if (left && !right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getLastStoredTime(), null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (((ExchangeQueue)this.getOriginalObject()).getLastStoredTime() != ((ExchangeQueue)obj.getOriginalObject()).getLastStoredTime()) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeQueue)this.getOriginalObject()).getLastStoredTime(), ((ExchangeQueue)obj.getOriginalObject()).getLastStoredTime()));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * locationTag uses the object-valued pattern. A side counts only when the has-flag is true and
	 * the value is not null.
	 */
	void compareAttribute_locationTag(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasLocationTag()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getLocationTag();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasLocationTag()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getLocationTag();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * sourceToken is the last attribute compared. It follows the same object-valued pattern, with
	 * equals deciding between two present values.
	 */
	void compareAttribute_sourceToken(ExchangeQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		try {
				// check non object and non array first.
				Object left = null;
				Object right = null;
				// (1) check nulls
				if (((ExchangeQueue)this.getOriginalObject()).hasSourceToken()) {
					left = ((ExchangeQueue)this.getOriginalObject()).getSourceToken();
					logger.debug("left="+left);
				}
				if (((ExchangeQueue)obj.getOriginalObject()).hasSourceToken()) {
					right = ((ExchangeQueue)obj.getOriginalObject()).getSourceToken();
					logger.debug("right="+right);
				}
				if (left == null && right == null) {
					// neither side has a value
				} else {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					} else if (right==null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					} else {
						// therefore left and right are both not null
						// (2) check value
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
						}
					}
				}	 
				
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Compares this queue with o attribute by attribute. It returns a single ObjectCompareResults
	 * whose nested entries are keyed by the names of the attributes that differ. A result with no
	 * nested entries means no difference was found.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// 
		// check if this has been compared already with o by looking in the refMap
		//
		// retrieve from refMap to see if this has been compared with o already
		// if so return the results
		// if not compute the compare and put inside the refMap this vs o and
		// use it to return.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below. The attribute methods work
		// out their own actual types where they need them.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);			
		}

		// A pair already in refMap is not compared again, and the caller gets a new results object
		// for the same two originals with no nested entries. The pair is registered below before
		// any attribute is compared. A nested comparison that comes back to the same pair through
		// this method therefore returns here instead of recursing again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The stored results are not returned; only an empty object for the pair is.
			// Differences for the pair are reported once, by the first comparison that reached it.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// getAllAttributes is called on both objects before any attribute is read. Its return
		// value is not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// prepare the results for return
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The still-empty results object is registered before the attribute calls. This is what
		// lets the refMap check above catch repeat visits, and the entries added later land in
		// this same object.
		refMap.put(this, o, results);
		ExchangeQueueCompare obj = null;

		try {
			// If o is not an ExchangeQueueCompare, the cast fails and the empty results are
			// returned. That pair stays in refMap with no entries.
			obj = (ExchangeQueueCompare) o;
		} catch (Exception ex) {
			// This early return happens after refMap.put, so a later visit to the same mismatched
			// pair also ends at the refMap check.
			return results;
		}

		// All calls share one results object, and each adds at most one entry under its attribute
		// name. Each call catches its own exceptions, so a failure in one attribute does not stop
		// the others.
		compareAttribute_canEnumAll(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deliveryType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nextHopDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_protocolName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_queueID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_queueName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_server(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		// serviceInstances adds a single ArrayCompareResults entry that holds every left-only,
		// right-only and matched-pair difference for the array.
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
		
		// return the results
		return results;
	}

	/**
	 * Returns true as soon as any attribute in a fixed order is set, and false if none is.
	 * Flag-only attributes count when their has-flag is true. Object attributes also need a
	 * non-null getter result, serviceInstances needs a non-empty array, and createdBy and
	 * lastModifiedBy are judged by their getters alone. The type-difference checks in this file
	 * call this method on wrappers of the more specific type.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeQueue) this.getOriginalObject());

		try
		{
		
				// Example: a queue whose only set attribute is label passes every earlier check
				// and returns true at the label check. A queue with nothing set falls through to
				// the final return with false.
				if (((ExchangeQueue)this.getOriginalObject()).hasCanEnumAll()) {
					logger.trace("canEnumAll="+((ExchangeQueue)this.getOriginalObject()).getCanEnumAll());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("canEnumAll is not null");
					return foundNotNullAttr;
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasDeliveryType()) {
					logger.trace("deliveryType="+((ExchangeQueue)this.getOriginalObject()).getDeliveryType());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("deliveryType is not null");
					return foundNotNullAttr;
				}

				// For object-valued attributes, a set has-flag is not enough. The getter must also
				// return a non-null value.
				if (((ExchangeQueue)this.getOriginalObject()).hasNextHopDomain()) {
					logger.trace("nextHopDomain="+((ExchangeQueue)this.getOriginalObject()).getNextHopDomain());
					if (((ExchangeQueue)this.getOriginalObject()).getNextHopDomain() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("nextHopDomain is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasProtocolName()) {
					logger.trace("protocolName="+((ExchangeQueue)this.getOriginalObject()).getProtocolName());
					if (((ExchangeQueue)this.getOriginalObject()).getProtocolName() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("protocolName is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasQueueID()) {
					logger.trace("queueID="+((ExchangeQueue)this.getOriginalObject()).getQueueID());
					if (((ExchangeQueue)this.getOriginalObject()).getQueueID() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("queueID is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasQueueName()) {
					logger.trace("queueName="+((ExchangeQueue)this.getOriginalObject()).getQueueName());
					if (((ExchangeQueue)this.getOriginalObject()).getQueueName() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("queueName is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasServer()) {
					logger.trace("server="+((ExchangeQueue)this.getOriginalObject()).getServer());
					if (((ExchangeQueue)this.getOriginalObject()).getServer() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("server is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasOrgEntity()) {
					logger.trace("orgEntity="+((ExchangeQueue)this.getOriginalObject()).getOrgEntity());
					if (((ExchangeQueue)this.getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					logger.trace("oslcChangeRegistrationTime="+((ExchangeQueue)this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasOslcRegistrationTime()) {
					logger.trace("oslcRegistrationTime="+((ExchangeQueue)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}

				// An empty serviceInstances array does not count, even when its has-flag is true.
				if (((ExchangeQueue)this.getOriginalObject()).hasServiceInstances()) {
					logger.trace("serviceInstances="+((ExchangeQueue)this.getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length="+(((ExchangeQueue)this.getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeQueue)this.getOriginalObject()).getServiceInstances().length));
					if (((ExchangeQueue)this.getOriginalObject()).getServiceInstances() != null && ((ExchangeQueue)this.getOriginalObject()).getServiceInstances().length != 0) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasXA()) {
					logger.trace("XA="+((ExchangeQueue)this.getOriginalObject()).getXA());
					if (((ExchangeQueue)this.getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasXD()) {
					logger.trace("XD="+((ExchangeQueue)this.getOriginalObject()).getXD());
					if (((ExchangeQueue)this.getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope="+((ExchangeQueue)this.getOriginalObject()).getAddressScope());
					if (((ExchangeQueue)this.getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasAdminState()) {
					logger.trace("adminState="+((ExchangeQueue)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag="+((ExchangeQueue)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat="+((ExchangeQueue)this.getOriginalObject()).getBidiFormat());
					if (((ExchangeQueue)this.getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource="+((ExchangeQueue)this.getOriginalObject()).getCmdbSource());
					if (((ExchangeQueue)this.getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}

				// createdBy has no has-flag check, so a non-null getter result alone makes the
				// method return true.
				logger.trace("createdBy="+((ExchangeQueue)this.getOriginalObject()).getCreatedBy());
				if (((ExchangeQueue)this.getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasDescription()) {
					logger.trace("description="+((ExchangeQueue)this.getOriginalObject()).getDescription());
					if (((ExchangeQueue)this.getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain="+((ExchangeQueue)this.getOriginalObject()).getHierarchyDomain());
					if (((ExchangeQueue)this.getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType="+((ExchangeQueue)this.getOriginalObject()).getHierarchyType());
					if (((ExchangeQueue)this.getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasLabel()) {
					logger.trace("label="+((ExchangeQueue)this.getOriginalObject()).getLabel());
					if (((ExchangeQueue)this.getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}

				// lastModifiedBy is checked the same way as createdBy, by its getter alone.
				// lastModifiedTime, which comes after it in compareObject, is not checked at all.
				logger.trace("lastModifiedBy="+((ExchangeQueue)this.getOriginalObject()).getLastModifiedBy());
				if (((ExchangeQueue)this.getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}


				// lastStoredTime counts as soon as its has-flag is true, like the other flag-only
				// attributes.
				if (((ExchangeQueue)this.getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime="+((ExchangeQueue)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true; // one attr not null should be sufficient
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag="+((ExchangeQueue)this.getOriginalObject()).getLocationTag());
					if (((ExchangeQueue)this.getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}

				if (((ExchangeQueue)this.getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken="+((ExchangeQueue)this.getOriginalObject()).getSourceToken());
					if (((ExchangeQueue)this.getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true; // one attr not null should be sufficient
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}

		}
		catch (Exception e)
		{
			// If a getter throws, the error is logged and false is returned. Any attribute that
			// was set earlier would already have returned true.
			logger.error(e.toString(), e);			
		}

		// Reached with false when none of the listed attributes was set, or when a getter threw
		// before any set attribute was found.
		return foundNotNullAttr;
	}

	
}
