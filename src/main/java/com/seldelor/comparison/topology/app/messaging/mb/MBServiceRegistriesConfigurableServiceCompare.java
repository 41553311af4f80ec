/*
 * Compares two wrapped message-broker service-registry configurations and records how they differ.
 * similarObject decides whether two wrappers describe the same service by checking broker, type
 * and name. compareObject first lets the superclass compare the inherited attributes. It then runs
 * one compareAttribute_ method for each of this type's eleven attributes, and each adds a nested
 * primitive result under the attribute's name when the sides differ. hasNotNullAttr reports
 * whether any of those eleven attributes is set. Every method reads the one originalObject field,
 * so it must be set through a constructor or setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBServiceRegistriesConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * compareObject calls the superclass version first, so the inherited attributes and this class's
 * own attributes end up in one shared ObjectCompareResults instance.
 */
public class MBServiceRegistriesConfigurableServiceCompare extends MBConfigurableServiceCompare {
	
	/**
	 * Static and shared by all instances. It receives the debug and trace output of each
	 * comparison and the error output of every exception the methods catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(MBServiceRegistriesConfigurableServiceCompare.class);
	
	/**
	 * Stays null until the first constructor or setOriginalObject assigns it. Methods cast it back
	 * to the service type on every use, so a null value or one of another type fails at those
	 * casts or calls, and most of them catch and log that failure.
	 */
	private MBServiceRegistriesConfigurableService originalObject = null;
	
	/**
	 * Stores the given model object as the comparison's left side without checking for null.
	 */
	public MBServiceRegistriesConfigurableServiceCompare(MBServiceRegistriesConfigurableService originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject has to run before equals, similarObject or
	 * compareObject can give a meaningful answer.
	 */
	public MBServiceRegistriesConfigurableServiceCompare() {
	}

	/**
	 * The cast runs right here, so a ModelObject of another type throws ClassCastException at set
	 * time. A null argument passes the cast and is stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (MBServiceRegistriesConfigurableService)mo;
	}
	
	/**
	 * Widened to ModelObject so callers working through ICompare can read the guid without knowing
	 * this class.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
		
	/**
	 * Two wrappers are equal when their originals carry equal guids, and the other side may be any
	 * ICompare. Every exception becomes false: an argument that is not an ICompare fails the cast,
	 * and a null argument passes the cast but throws at getOriginalObject.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that wrappers equal under equals land in the same bucket. When the
	 * original or its guid is missing, it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the runtime class name followed by " of guid:" and the guid, and falls back to the
	 * superclass text if reading the guid throws.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Two services are similar only when broker, type and name are all set on both sides and
	 * match. The checks run in that order, and each one is skipped once an earlier one has failed.
	 * A null obj is never similar. An obj whose original is not this model type makes every cast
	 * fail; each failure is logged and marks the pair not similar, so the method answers false.
	 */
	public boolean similarObject(ICompare obj) {
		
		// The flag only ever changes from false to true. Because it starts false, the broker check
		// always runs, and each later check runs only if every earlier one passed.
		boolean notSimilar = false;
		
		if (obj == null) {
			return false;
		}
		
		// This debug line sits in its own try block, so a null guid or original only logs an error
		// here. The attribute checks still run and reach their own failure handling.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {logger.error(e.toString(), e);}

		//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
		// Check similarOnly attributes	for MBServiceRegistriesConfigurableService objects
		//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			
		logger.debug("attribute name: broker");
		
		if (!notSimilar) {
		
			try {
				// left and right serve only the null test below. The broker comparison re-reads
				// getBroker from both originals.
				Object left = null, right = null;
				
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasBroker()) {
					left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getBroker();
					logger.debug("left=" + left);
				}
				if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasBroker()) {
					right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}
				
				// A broker counts as missing when hasBroker is false or getBroker returns null.
				// For example, if the left side has a broker and the right has none, right stays
				// null, the flag becomes true, and the type and name checks are skipped.
				if (left==null || right==null) {
					notSimilar = true;
				} else if (!(new MBBrokerCompare(((MBServiceRegistriesConfigurableService) getOriginalObject()).getBroker())).similarObject(new MBBrokerCompare(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getBroker()))) {
					notSimilar = true;
				}
				
			} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			
			logger.debug("notSimilar=" + notSimilar);
			
		}
			
		logger.debug("attribute name: type");
		
		if (!notSimilar) {
		
			try {
				// Same presence rule as the broker check, but a present type on both sides is
				// compared with plain equals.
				Object left = null, right = null;
				
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasType()) {
					left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasType()) {
					right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				
				if (left==null || right==null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
				
			} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			
			logger.debug("notSimilar=" + notSimilar);
			
		}
			
		logger.debug("attribute name: name");
		
		if (!notSimilar) {
		
			try {
				// Name follows the type pattern. It is reached only after broker and type have
				// matched, so a name mismatch is the last reason two services can differ.
				Object left = null, right = null;
				
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasName()) {
					left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasName()) {
					right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if (left==null || right==null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
				
			} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			
			logger.debug("notSimilar=" + notSimilar);
			
		}
			
		
		// Returns the inverse of the flag: true only when all three checks passed without setting
		// it.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	
	}
	
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// Compare MBServiceRegistriesConfigurableService object attributes
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	
	void compareAttribute_connectionFactoryName(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		// A value counts only when hasConnectionFactoryName is true, and a present but null value
		// is treated as absent. Any exception is logged and swallowed, so one failing attribute
		// neither stops the remaining attribute methods nor removes what was already added.
		try {
			
			Object left = null, right = null;
			
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasConnectionFactoryName()) {
				left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionFactoryName();
				logger.debug("left=" + left);
			}
			if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasConnectionFactoryName()) {
				right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getConnectionFactoryName();
				logger.debug("right=" + right);
			}
			
			// When both sides are absent, nothing is recorded. When one side is absent, a result
			// is recorded with null on that side. When both are present, a result is recorded only
			// if they differ. For example, left "a" and right absent records ("a", null); "a" and
			// "a" records nothing.
			if (left != null || right != null) {
			
				if (left == null) {
					results.addNestedResults("connectionFactoryName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("connectionFactoryName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = connectionFactoryName");
						results.addNestedResults("connectionFactoryName", new PrimitiveCompareResults(left, right));
					}
				}
				
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * The value is a primitive int, so it cannot be null and presence comes from
	 * hasConnectionTimeout alone. Values are boxed with Integer.valueOf only to build the result.
	 */
	void compareAttribute_connectionTimeout(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			boolean left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).hasConnectionTimeout();
			boolean right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasConnectionTimeout();
			
			if (left || right) {
		
				// With left unset and right set to 30, this records (null, 30). The next branch
				// mirrors it: left set to 30 and right unset records (30, null).
				if (!left && right) {
					results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getConnectionTimeout())));
				} else if (left && !right) {
					results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionTimeout()), null));
				} else {
					// Both sides are set here, and the raw int values are compared with !=, so 30
					// against 30 records nothing while 30 against 60 records (30, 60).
					if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionTimeout() != ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getConnectionTimeout()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = connectionTimeout");
						results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(Integer.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionTimeout()), Integer.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getConnectionTimeout())));
					}
				}
				
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
	}

	/**
	 * Boolean version of the presence pattern. A flag set to false still counts as present,
	 * because only hasEnableCacheNotification decides presence, so true on the left and unset on
	 * the right records (true, null).
	 */
	void compareAttribute_enableCacheNotification(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			boolean left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).hasEnableCacheNotification();
			boolean right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasEnableCacheNotification();
			
			if (left || right) {
		
				if (!left && right) {
					results.addNestedResults("enableCacheNotification", new PrimitiveCompareResults(null, Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getEnableCacheNotification())));
				} else if (left && !right) {
					results.addNestedResults("enableCacheNotification", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getEnableCacheNotification()), null));
				} else {
					// Both flags are set here and are compared as primitive booleans.
					if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getEnableCacheNotification() != ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getEnableCacheNotification()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = enableCacheNotification");
						results.addNestedResults("enableCacheNotification", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getEnableCacheNotification()), Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getEnableCacheNotification())));
					}
				}
				
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
	}

	/**
	 * Follows the object pattern of connectionFactoryName: a present but null endpointAddress is
	 * treated as absent, and two present values are compared with the left value's equals.
	 */
	void compareAttribute_endpointAddress(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			Object left = null, right = null;
			
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasEndpointAddress()) {
				left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getEndpointAddress();
				logger.debug("left=" + left);
			}
			if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasEndpointAddress()) {
				right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getEndpointAddress();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			
				if (left == null) {
					results.addNestedResults("endpointAddress", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("endpointAddress", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = endpointAddress");
						results.addNestedResults("endpointAddress", new PrimitiveCompareResults(left, right));
					}
				}
				
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Same object pattern, applied to initialContextFactory. The result entry is keyed by the
	 * literal attribute name.
	 */
	void compareAttribute_initialContextFactory(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			Object left = null, right = null;
			
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasInitialContextFactory()) {
				left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getInitialContextFactory();
				logger.debug("left=" + left);
			}
			if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasInitialContextFactory()) {
				right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getInitialContextFactory();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			
				if (left == null) {
					results.addNestedResults("initialContextFactory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("initialContextFactory", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = initialContextFactory");
						results.addNestedResults("initialContextFactory", new PrimitiveCompareResults(left, right));
					}
				}
				
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Same object pattern, applied to locationJNDIBinding. An exception while reading either side
	 * is logged, and no entry is added for this attribute.
	 */
	void compareAttribute_locationJNDIBinding(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			Object left = null, right = null;
			
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasLocationJNDIBinding()) {
				left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getLocationJNDIBinding();
				logger.debug("left=" + left);
			}
			if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasLocationJNDIBinding()) {
				right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getLocationJNDIBinding();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			
				if (left == null) {
					results.addNestedResults("locationJNDIBinding", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationJNDIBinding", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = locationJNDIBinding");
						results.addNestedResults("locationJNDIBinding", new PrimitiveCompareResults(left, right));
					}
				}
				
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Same boolean pattern as enableCacheNotification. Presence comes only from hasNeedCache, and
	 * values are boxed with Boolean.valueOf for the result.
	 */
	void compareAttribute_needCache(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			boolean left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).hasNeedCache();
			boolean right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasNeedCache();
			
			if (left || right) {
		
				if (!left && right) {
					results.addNestedResults("needCache", new PrimitiveCompareResults(null, Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getNeedCache())));
				} else if (left && !right) {
					results.addNestedResults("needCache", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getNeedCache()), null));
				} else {
					if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getNeedCache() != ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getNeedCache()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = needCache");
						results.addNestedResults("needCache", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getNeedCache()), Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getNeedCache())));
					}
				}
				
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
	}

	/**
	 * Same boolean pattern, applied to predefinedCacheQueries. Unset on both sides adds nothing,
	 * even though the getters could still return a default value.
	 */
	void compareAttribute_predefinedCacheQueries(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			boolean left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).hasPredefinedCacheQueries();
			boolean right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasPredefinedCacheQueries();
			
			if (left || right) {
		
				if (!left && right) {
					results.addNestedResults("predefinedCacheQueries", new PrimitiveCompareResults(null, Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getPredefinedCacheQueries())));
				} else if (left && !right) {
					results.addNestedResults("predefinedCacheQueries", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getPredefinedCacheQueries()), null));
				} else {
					if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getPredefinedCacheQueries() != ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getPredefinedCacheQueries()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = predefinedCacheQueries");
						results.addNestedResults("predefinedCacheQueries", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getPredefinedCacheQueries()), Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getPredefinedCacheQueries())));
					}
				}
				
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
	}

	/**
	 * Same boolean pattern, applied to refreshQueriesAfterNotification. A value is recorded only
	 * on one-sided presence or on a mismatch.
	 */
	void compareAttribute_refreshQueriesAfterNotification(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			boolean left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).hasRefreshQueriesAfterNotification();
			boolean right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasRefreshQueriesAfterNotification();
			
			if (left || right) {
		
				if (!left && right) {
					results.addNestedResults("refreshQueriesAfterNotification", new PrimitiveCompareResults(null, Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getRefreshQueriesAfterNotification())));
				} else if (left && !right) {
					results.addNestedResults("refreshQueriesAfterNotification", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getRefreshQueriesAfterNotification()), null));
				} else {
					if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getRefreshQueriesAfterNotification() != ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getRefreshQueriesAfterNotification()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = refreshQueriesAfterNotification");
						results.addNestedResults("refreshQueriesAfterNotification", new PrimitiveCompareResults(Boolean.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getRefreshQueriesAfterNotification()), Boolean.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getRefreshQueriesAfterNotification())));
					}
				}
				
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
	}

	/**
	 * Same object pattern, applied to subscriptionTopic. Two present values are compared with
	 * equals, and the differing pair is recorded as (left, right).
	 */
	void compareAttribute_subscriptionTopic(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			Object left = null, right = null;
			
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasSubscriptionTopic()) {
				left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).getSubscriptionTopic();
				logger.debug("left=" + left);
			}
			if (((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasSubscriptionTopic()) {
				right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getSubscriptionTopic();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			
				if (left == null) {
					results.addNestedResults("subscriptionTopic", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("subscriptionTopic", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = subscriptionTopic");
						results.addNestedResults("subscriptionTopic", new PrimitiveCompareResults(left, right));
					}
				}
				
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * The primitive long counterpart of connectionTimeout. Presence comes from hasTimeout alone,
	 * and Long.valueOf boxes the values for the result.
	 */
	void compareAttribute_timeout(MBServiceRegistriesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			
			boolean left = ((MBServiceRegistriesConfigurableService) getOriginalObject()).hasTimeout();
			boolean right = ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).hasTimeout();
			
			if (left || right) {
		
				if (!left && right) {
					results.addNestedResults("timeout", new PrimitiveCompareResults(null, Long.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getTimeout())));
				} else if (left && !right) {
					results.addNestedResults("timeout", new PrimitiveCompareResults(Long.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getTimeout()), null));
				} else {
					// Compares the raw long values with !=, so 5000 against 5000 records nothing
					// while 5000 against 0 records (5000, 0).
					if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getTimeout() != ((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getTimeout()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceCompare - Diff = timeout");
						results.addNestedResults("timeout", new PrimitiveCompareResults(Long.valueOf(((MBServiceRegistriesConfigurableService) getOriginalObject()).getTimeout()), Long.valueOf(((MBServiceRegistriesConfigurableService) obj.getOriginalObject()).getTimeout())));
					}
				}
				
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
	}

	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// Interface for compareObject
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh, empty pair map, so a top-level call has no pairs recorded yet and the
		// already-compared check below cannot short-circuit it.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// Actual compareObject
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// These reads and the two interface lookups below sit outside any try block, so an
		// exception they raise propagates out of compareObject. The interface names are used only
		// in the debug line.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();		
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {logger.error(e.toString(), e);}
		
		// A pair already present in refMap returns an empty result for the two originals instead
		// of comparing again, which stops endless recursion when objects refer back to each other.
		// o is not cast here, so some other ICompare type gets this result too; only the
		// cast further down, which is guarded, needs this class.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills results with the inherited attributes first. This class then adds
		// its own entries to the same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		MBServiceRegistriesConfigurableServiceCompare obj = null;
		
		// If o is not this class, the parent-only results are returned and none of this class's
		// attribute methods run.
		try {
			obj = (MBServiceRegistriesConfigurableServiceCompare) o;
		} catch (Exception ex) {
			return results; // This would mean that the compared object was not the same
		}
		
		
		//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
		// Attribute comparisons
		//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
		
		compareAttribute_connectionFactoryName(obj, results, includeDynamic, includeDeep, refMap);

		// Each attribute method catches its own exceptions, so these calls are independent. A
		// failure in one leaves the entries already added and does not prevent the rest from
		// running.
		compareAttribute_connectionTimeout(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_enableCacheNotification(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_endpointAddress(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_initialContextFactory(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_locationJNDIBinding(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_needCache(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_predefinedCacheQueries(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_refreshQueriesAfterNotification(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_subscriptionTopic(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_timeout(obj, results, includeDynamic, includeDeep, refMap);

		// Returns the instance the superclass created, now extended with one entry for each of
		// this class's attributes that differs.
		return results;
		
	}

	/**
	 * Returns true at the first of this class's own attributes found to be set, checked in the
	 * same order compareObject uses. Inherited attributes are not examined here. For example, when
	 * only timeout is set, every earlier check falls through and the last one returns true.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		// The cast inside this trace message is evaluated before the try block begins, so an
		// original of another type throws ClassCastException to the caller instead of returning
		// false.
		logger.trace("hasNotNullAttr() - this original object: " + (MBServiceRegistriesConfigurableService) getOriginalObject());
		
		try {
			
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasConnectionFactoryName()) {
				logger.trace("connectionFactoryName=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionFactoryName());
				// An object attribute counts only if its getter also returns non-null. A value
				// reported as present but null falls through to the next attribute.
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionFactoryName() != null) {
					foundNotNullAttr = true;
					logger.trace("connectionFactoryName is not null");
					return foundNotNullAttr;
				}
			}

			// For primitive attributes, presence alone counts, so a connectionTimeout of 0 still
			// makes the method return true.
			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasConnectionTimeout()) {
				logger.trace("connectionTimeout=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getConnectionTimeout());
				foundNotNullAttr = true;
				logger.trace("connectionTimeout is not null");
				return foundNotNullAttr;
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasEnableCacheNotification()) {
				logger.trace("enableCacheNotification=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getEnableCacheNotification());
				foundNotNullAttr = true;
				logger.trace("enableCacheNotification is not null");
				return foundNotNullAttr;
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasEndpointAddress()) {
				logger.trace("endpointAddress=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getEndpointAddress());
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getEndpointAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("endpointAddress is not null");
					return foundNotNullAttr;
				}
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasInitialContextFactory()) {
				logger.trace("initialContextFactory=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getInitialContextFactory());
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getInitialContextFactory() != null) {
					foundNotNullAttr = true;
					logger.trace("initialContextFactory is not null");
					return foundNotNullAttr;
				}
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasLocationJNDIBinding()) {
				logger.trace("locationJNDIBinding=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getLocationJNDIBinding());
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getLocationJNDIBinding() != null) {
					foundNotNullAttr = true;
					logger.trace("locationJNDIBinding is not null");
					return foundNotNullAttr;
				}
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasNeedCache()) {
				logger.trace("needCache=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getNeedCache());
				foundNotNullAttr = true;
				logger.trace("needCache is not null");
				return foundNotNullAttr;
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasPredefinedCacheQueries()) {
				logger.trace("predefinedCacheQueries=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getPredefinedCacheQueries());
				foundNotNullAttr = true;
				logger.trace("predefinedCacheQueries is not null");
				return foundNotNullAttr;
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasRefreshQueriesAfterNotification()) {
				logger.trace("refreshQueriesAfterNotification=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getRefreshQueriesAfterNotification());
				foundNotNullAttr = true;
				logger.trace("refreshQueriesAfterNotification is not null");
				return foundNotNullAttr;
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasSubscriptionTopic()) {
				logger.trace("subscriptionTopic=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getSubscriptionTopic());
				if (((MBServiceRegistriesConfigurableService) getOriginalObject()).getSubscriptionTopic() != null) {
					foundNotNullAttr = true;
					logger.trace("subscriptionTopic is not null");
					return foundNotNullAttr;
				}
			}

			if (((MBServiceRegistriesConfigurableService) getOriginalObject()).hasTimeout()) {
				logger.trace("timeout=" + ((MBServiceRegistriesConfigurableService) getOriginalObject()).getTimeout());
				foundNotNullAttr = true;
				logger.trace("timeout is not null");
				return foundNotNullAttr;
			}

		} catch (Exception e) {logger.error(e.toString(), e);}
		
		// Reached when no attribute counted or when an exception was caught. The flag is set only
		// right before each early return, so false is returned in both cases.
		return foundNotNullAttr;
		
	}
	

}
