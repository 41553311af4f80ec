/*
 * Compares two SiebelEnterprise model objects, each wrapped in one of these comparators, and
 * builds nested ObjectCompareResults that describe how they differ. similarObject decides whether
 * two enterprises should be paired by trying several attribute groups in turn. compareObject first
 * delegates to ApplicationCompare, then adds entries for the gateway reference and for the servers
 * and siebelComponents arrays. Referenced objects and array elements are compared by comparators
 * created reflectively from class names that CompareUtil returns. Their hasNotNullAttr answers
 * decide whether a difference in type alone is reported. equals, hashCode and toString all rest on
 * the guid of the wrapped object.
 */
package com.seldelor.comparison.topology.app.packagedapp.siebel;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.ApplicationCompare;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponent;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelEnterprise;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every compare method reads the other side through getOriginalObject and casts it to
 * SiebelEnterprise, so attribute tests only run when both comparators wrap an enterprise. A failed
 * cast is caught: similarObject treats it as a mismatch, and the attribute methods log it.
 */
public  class SiebelEnterpriseCompare extends ApplicationCompare {

	/**
	 * One logger is shared by all instances. Debug and trace lines follow each attribute test and
	 * comparison step, and every swallowed exception is reported through error with its stack
	 * trace.
	 */
	private static Logger logger = LogFactory
			.getLogger(SiebelEnterpriseCompare.class);

	/**
	 * The enterprise being compared. It is null until the one-argument constructor or
	 * setOriginalObject sets it, and every method below casts it back to SiebelEnterprise.
	 */
	private SiebelEnterprise originalObject = null;

	/**
	 * Wraps the given enterprise directly; passing null leaves the comparator in the same state as
	 * the no-arg constructor.
	 */
	public SiebelEnterpriseCompare(SiebelEnterprise originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Class.newInstance needs a public no-arg constructor; the reflective paths below build
	 * comparators that way and then call setOriginalObject.
	 */
	public SiebelEnterpriseCompare() {
	}

	/**
	 * Because of the cast, any ModelObject that is not a SiebelEnterprise throws
	 * ClassCastException, and the field keeps its previous value.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SiebelEnterprise) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal guids, even if they wrap
	 * different object instances. A null or non-ICompare argument, a missing original object or a
	 * null guid on this side throws inside the try and yields false.
	 */
	public boolean equals(Object o) {
		try {

			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that it agrees with equals: comparators whose objects share a guid get
	 * the same hash. Without an original object or guid, the thrown exception falls back to the
	 * superclass hashCode.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Comparators are printed through toString in the debug lines below, so a missing guid falls
	 * back to the superclass text instead of breaking the log call.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Pairs two enterprises when any one attribute group passes completely. Seven groups are tried
	 * in order: name with gateway; dynamicInfrastructure unset on both sides with name; name,
	 * dynamicInfrastructure unset on both, and containingSystem; name with dynamicInfrastructure
	 * set on both and equal; containingSystem, dynamicInfrastructure set on both, and name;
	 * managedSystemName alone; openId alone. Within a group, the first failing test skips the
	 * rest. False comes back only after every group has failed.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument returns false before anything is logged or cast.
		if (obj == null)
			return false;

		// Only the guid logging sits in this try. A missing original object or guid therefore logs
		// an error and the tests still run, and each test then fails through its own catch.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), 
					e);
		}

		// Each test runs only while this flag is false. At the end of a group, a false flag means
		// every test of that group passed. Otherwise the flag is reset to false so that the next
		// group starts clean.
		boolean notSimilar = false;

		// test name
		logger.debug("attribute name: " + "name");
		// First group: equal names and similar gateways.
		if (!notSimilar) {
			// An exception inside a test is logged and sets notSimilar, so a throwing getter
			// fails the test. A ClassCastException on obj's original object behaves the same way.
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject()).hasName()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasName()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				// An absent value on either side fails the test, so two enterprises that both lack
				// a name never match on it. Names that are present must be equal by equals.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only same name can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test gateway
		logger.debug("attribute name: " + "gateway");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// hasGateway gates each read, so an enterprise without the attribute leaves its
				// side null and fails the test below.
				if (((SiebelEnterprise) this.getOriginalObject()).hasGateway()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getGateway();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasGateway()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getGateway();
					logger.debug("right=" + right);
				}

				// Both gateways must be present. Whether they match is decided by
				// SiebelGatewayCompare's own similarObject, not by equals.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only compare objects if both values exist
				else {
					ICompare compareLeft = new SiebelGatewayCompare(
							((SiebelEnterprise) this.getOriginalObject())
									.getGateway());
					ICompare compareRight = new SiebelGatewayCompare(
							((SiebelEnterprise) obj.getOriginalObject())
									.getGateway());

					if (!compareLeft.similarObject(compareRight)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			// Resetting here lets the following group run; without it every later test would be
			// skipped and the method would fall through to false.
			notSimilar = false;
		}

		// test dynamicInfrastructure
		logger.debug("attribute name: " + "dynamicInfrastructure");
		// Second group: dynamicInfrastructure unset on both sides, then equal names.
		if (!notSimilar) {
			try {
				// If either side reports hasDynamicInfrastructure, this test fails at once. Only
				// when both report it unset are the two getter results compared with !=. Example:
				// both unset, with getters that do not differ under !=, passes; left set and right
				// unset fails.
				boolean leftDynamic = ((SiebelEnterprise) this
						.getOriginalObject()).hasDynamicInfrastructure();
				boolean rightDynamic = ((SiebelEnterprise) obj
						.getOriginalObject()).hasDynamicInfrastructure();

				if ((leftDynamic) || (rightDynamic)) {
					notSimilar = true;
				} // only compare if neither value is set
				else {
					if (((SiebelEnterprise) this.getOriginalObject())
							.getDynamicInfrastructure() != ((SiebelEnterprise) obj
							.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						// The values are logged only when they match; a mismatch just sets the
						// flag.
						logger
								.debug("left="
										+ ((SiebelEnterprise) this
												.getOriginalObject())
												.getDynamicInfrastructure()
										+ "; right="
										+ ((SiebelEnterprise) obj
												.getOriginalObject())
												.getDynamicInfrastructure());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test name
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject()).hasName()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasName()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only same name can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// test name
		logger.debug("attribute name: " + "name");
		// Third group: equal names, dynamicInfrastructure unset on both sides, and similar
		// containing systems.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject()).hasName()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasName()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only same name can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test dynamicInfrastructure
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
			try {
				boolean leftDynamic = ((SiebelEnterprise) this
						.getOriginalObject()).hasDynamicInfrastructure();
				boolean rightDynamic = ((SiebelEnterprise) obj
						.getOriginalObject()).hasDynamicInfrastructure();

				if ((leftDynamic) || (rightDynamic)) {
					notSimilar = true;
				} // only compare if neither value is set
				else {
					if (((SiebelEnterprise) this.getOriginalObject())
							.getDynamicInfrastructure() != ((SiebelEnterprise) obj
							.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger
								.debug("left="
										+ ((SiebelEnterprise) this
												.getOriginalObject())
												.getDynamicInfrastructure()
										+ "; right="
										+ ((SiebelEnterprise) obj
												.getOriginalObject())
												.getDynamicInfrastructure());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test containingSystem
		logger.debug("attribute name: " + "containingSystem");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject())
						.hasContainingSystem()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getContainingSystem();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject())
						.hasContainingSystem()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getContainingSystem();
					logger.debug("right=" + right);
				}

				// Both containing systems must be present, and ITSystemCompare.similarObject
				// decides whether they correspond.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only compare objects if both values exist
				else {
					ICompare compareLeft = new ITSystemCompare(
							((SiebelEnterprise) this.getOriginalObject())
									.getContainingSystem());
					ICompare compareRight = new ITSystemCompare(
							((SiebelEnterprise) obj.getOriginalObject())
									.getContainingSystem());

					if (!compareLeft.similarObject(compareRight)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// test name
		logger.debug("attribute name: " + "name");
		// Fourth group: equal names with dynamicInfrastructure set on both sides.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject()).hasName()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasName()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only same name can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test dynamicInfrastructure
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
			try {
				boolean leftDynamic = ((SiebelEnterprise) this
						.getOriginalObject()).hasDynamicInfrastructure();
				boolean rightDynamic = ((SiebelEnterprise) obj
						.getOriginalObject()).hasDynamicInfrastructure();

				// The reverse of the earlier dynamicInfrastructure tests: both sides must have the
				// flag set, and their getter results must not differ under !=. Example: both set
				// and equal passes; both unset fails here, although it passed in the second group.
				if ((!leftDynamic) || (!rightDynamic)) {
					notSimilar = true;
				} // only compare similar object if both values exist
				else {
					if (((SiebelEnterprise) this.getOriginalObject())
							.getDynamicInfrastructure() != ((SiebelEnterprise) obj
							.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger
								.debug("left="
										+ ((SiebelEnterprise) this
												.getOriginalObject())
												.getDynamicInfrastructure()
										+ "; right="
										+ ((SiebelEnterprise) obj
												.getOriginalObject())
												.getDynamicInfrastructure());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// test containingSystem
		logger.debug("attribute name: " + "containingSystem");
		// Fifth group: similar containing systems, dynamicInfrastructure set on both sides with
		// equal values, and equal names.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject())
						.hasContainingSystem()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getContainingSystem();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject())
						.hasContainingSystem()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getContainingSystem();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only compare objects if both values exist
				else {
					ICompare compareLeft = new ITSystemCompare(
							((SiebelEnterprise) this.getOriginalObject())
									.getContainingSystem());
					ICompare compareRight = new ITSystemCompare(
							((SiebelEnterprise) obj.getOriginalObject())
									.getContainingSystem());

					if (!compareLeft.similarObject(compareRight)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test dynamicInfrastructure
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
			try {
				boolean leftDynamic = ((SiebelEnterprise) this
						.getOriginalObject()).hasDynamicInfrastructure();
				boolean rightDynamic = ((SiebelEnterprise) obj
						.getOriginalObject()).hasDynamicInfrastructure();

				// Uses the same both-set rule as the fourth group.
				if ((!leftDynamic) || (!rightDynamic)) {
					notSimilar = true;
				} // only compare similar object if both values exist
				else {
					if (((SiebelEnterprise) this.getOriginalObject())
							.getDynamicInfrastructure() != ((SiebelEnterprise) obj
							.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger
								.debug("left="
										+ ((SiebelEnterprise) this
												.getOriginalObject())
												.getDynamicInfrastructure()
										+ "; right="
										+ ((SiebelEnterprise) obj
												.getOriginalObject())
												.getDynamicInfrastructure());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// test name
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject()).hasName()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasName()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only same name can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// test managedSystemName
		logger.debug("attribute name: " + "managedSystemName");
		// Sixth group: managedSystemName alone, present on both sides and equal by equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject())
						.hasManagedSystemName()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only equal values can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// test openId
		logger.debug("attribute name: " + "openId");
		// Seventh group: openId alone, present on both sides and equal by equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SiebelEnterprise) this.getOriginalObject()).hasOpenId()) {
					left = ((SiebelEnterprise) this.getOriginalObject())
							.getOpenId();
					logger.debug("left=" + left);
				}

				if (((SiebelEnterprise) obj.getOriginalObject()).hasOpenId()) {
					right = ((SiebelEnterprise) obj.getOriginalObject())
							.getOpenId();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} // only equal values can make this test pass
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), 
						e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// all attributes identical.  objects similar.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// Reached only when all seven groups have failed.
		return false;
	}

	/**
	 * Records differences in the gateway reference under the key "gateway". A gateway present on
	 * only one side is reported directly. Two different gateways are compared through a comparator
	 * that CompareUtil chooses for their class relationship, and a difference in type alone is
	 * reported only when the more specific side carries non-null attributes. Any exception is
	 * logged and swallowed, so entries already added stay and nothing more is recorded.
	 */
	void compareAttribute_gateway(SiebelEnterpriseCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SiebelEnterprise) this.getOriginalObject()).hasGateway()) {
				left = ((SiebelEnterprise) this.getOriginalObject())
						.getGateway();
				logger.debug("left=" + left);
			}

			if (((SiebelEnterprise) obj.getOriginalObject()).hasGateway()) {
				right = ((SiebelEnterprise) obj.getOriginalObject())
						.getGateway();
				logger.debug("right=" + right);
			}

			// When exactly one gateway is present, an ObjectCompareResults is recorded with null
			// in place of the missing side; when both are absent, nothing is recorded.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = gateway");
				results.addNestedResults("gateway", new ObjectCompareResults(
						null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = gateway");
				results.addNestedResults("gateway", new ObjectCompareResults(
						left, null));
			} else if (left == null && right == null) {
				// nothing
			} else {
				// Gateways that CompareUtil.isSameObject treats as the same add no entry at all,
				// so the deeper comparison runs only for distinct objects.
				if (!CompareUtil
						.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);

					// Only the first key of the returned map is read. It is the case number for
					// how the two interface types relate, and its value names the comparator class
					// to use for both sides. The numbers match the log labels below: 1 same type,
					// 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
					// unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelGateway");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// Both sides are wrapped in fresh instances of that class through the no-arg
					// constructor and setOriginalObject. A class name that cannot be loaded throws
					// and ends the method through the outer catch.
					ICompare compareLeft = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger
							.debug("****** calling compareObject for attribute gateway");
					// The nested comparison gets the same refMap that compareObject consults to
					// skip pairs it has already met.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty result already holds attribute differences and is added as it
					// is. An empty one may still hide a type difference, which the switch below
					// examines.
					if (!r.isEmpty()) {
						results.addNestedResults("gateway", r);
					} else {
						// examine object class type
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// When one side is a more specific type, its extra attributes were outside
						// the comparison just made. Each case checks through hasNotNullAttr
						// whether those attributes hold values. If they do, it adds to r an
						// "Object Class Type" entry holding both interface names, then nests r
						// under "gateway".
						switch (compareCase.intValue()) {
						case 1:
							logger
									.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: the right object is checked with the comparator for its own,
							// more specific type.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("gateway", r);
							} else {
								// Otherwise the right type's interfaces are walked toward the left
								// type. Each interface assignable to the left type gets its own
								// comparator and hasNotNullAttr check, and reaching the left type
								// by name ends the walk with a warning. Example: right R extends M
								// extends L, and left is L. R reports no values, so M is checked;
								// if M reports none either, the next pass reads M's interfaces,
								// finds L and warns.
								boolean ctd = true;
								Class sClass = rightActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								Class rootCls = Class
										.forName(leftActualClass
												.getName());
								// Each pass of the while loop reads the interfaces of sClass,
								// which has moved to the last interface inspected in the previous
								// pass.
								while (ctd) {
									Class[] supers = sClass
											.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:" + rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls
													.isAssignableFrom(sClass)) {
												// An interface outside the left type's hierarchy
												// ends the walk, with a warning, only when it is the
												// last in the list; earlier ones are passed over.
												if (i == (supers.length - 1)) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
													break;
												}
											} else {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());

												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);

												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											}

											// diff can only have turned true through the
											// assignable branch just above, and reporting it ends
											// the walk.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"gateway",
																r);

												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3:
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 mirrors case 2 with the sides swapped: the left object is
							// checked with its own type's comparator, then its interfaces are
							// walked toward the right type.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());

							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("gateway", r);

							} else {
								boolean ctd = true;
								Class sClass = leftActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								Class rootCls = Class
										.forName(rightActualClass
												.getName());
								while (ctd) {
									Class[] supers = sClass
											.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:" + rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
													break;
												}
											} else {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());

												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);

												diff = compareLeft
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											}

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"gateway",
																r);

												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4: sibling types each have attributes the other lacks. The left
							// side is checked first, and the right side only if the left reports
							// nothing. If neither reports values, only a warning is logged and no
							// entry is added.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());

							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass
														.getName(),
												rightActualClass
														.getName()));
								results.addNestedResults("gateway", r);
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());

								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults("gateway", r);
								} else {
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass
															.getName()
													+ "; right:" + rightActualClass
															.getName()
													+ ")");
								}
							}
							break;
						// Cases 5 and 6 only log a warning; r stays empty and nothing is added
						// under "gateway".
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:" + rightActualClass
											.getName() + ")");
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Entries added before the exception stay in results.
			logger.error(e.toString(), 
					e);
		}
	}

	/**
	 * Matches the two servers arrays element by element and gathers the outcome in an
	 * ArrayCompareResults stored under "servers". Elements found on one side only are reported as
	 * left-only or right-only. Pairs found through isSameObject or similarObject are removed from
	 * both working lists, and compareObject results are recorded for similar pairs. The class-type
	 * checks repeat those of compareAttribute_gateway.
	 */
	void compareAttribute_servers(SiebelEnterpriseCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Both reads share one try. If the left read throws, the right one never runs and both
		// arrays stay null, so nothing is reported. If only the right read throws, every left
		// server is reported as right missing.
		try {
			if (((SiebelEnterprise) this.getOriginalObject()).hasServers()) {
				leftArray = ((SiebelEnterprise) this.getOriginalObject())
						.getServers();
			}
			if (((SiebelEnterprise) obj.getOriginalObject()).hasServers()) {
				rightArray = ((SiebelEnterprise) obj.getOriginalObject())
						.getServers();
			}
		} catch (Exception e) {
			logger.error(e.toString(), 
					e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array are treated alike.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// nothing
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// Each element is cast to SiebelServer. An element of another type throws, and the
				// outer catch stops the loop while keeping the entries already added.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new SiebelServerCompare((SiebelServer) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = servers, left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight
									.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new SiebelServerCompare((SiebelServer) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = servers, right missing");
					arrayCmp
							.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(), null));
				}
			} else {
				logger
						.debug("servers(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare)leftArray lengh="
								+ leftArray.length
								+ "; rightArray length="
								+ rightArray.length);

				// Working lists from which matched elements are removed, so that what remains at
				// the end is the unmatched servers.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the last index down, so removing the current element does
				// not shift the positions still to be visited. Matching is greedy: each left
				// server pairs with the first right server, scanning from the end, that is the
				// same or similar. Example: left [A, B], right [B2, C], with B similar to B2. B is
				// compared with B2 and both are removed; A then finds no match in [C] and is
				// reported left-only, and C is reported right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Same objects are removed from both lists and recorded nowhere, so
						// identical servers leave no entry in the results.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;

							break;
						}

						logger.trace("(serverssame object NOT found.");

						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);

						// The comparator class is chosen per candidate pair, because the interface
						// type is read separately for each left and right element.
						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelServer");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						// Fresh comparators of the chosen class are built for every candidate
						// pair. A class name that cannot be loaded throws and ends all matching
						// for this array.
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger
								.debug("(servers leftGuid=" + compareLeft
										.toString() + "; rightGuid="
										+ compareRight.toString());
						// Only similar pairs count as matches. A right server that is neither the
						// same nor similar stays in the list for the remaining left servers.
						if (compareLeft.similarObject(compareRight)) {
							logger
									.debug("****** calling compareObject for attribute servers");
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);

							if (!r.isEmpty()) {
								// Match results go through addNestedResultsMatch, while unmatched
								// elements go through addNestedResultsLeft and
								// addNestedResultsRight.
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// examine object class type
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Uses the same class-type cases as compareAttribute_gateway, but
								// reported entries are added as match results instead of under a
								// key.
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());

									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// The interface walk works as in compareAttribute_gateway
										// and adds a match entry when an assignable interface
										// reports values.
										boolean ctd = true;
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(leftActualClass
														.getName());
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:" + rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
															break;
														}
													} else {
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());

														compareRight = (ICompare) Class
																.forName(
																		rightCompareClassName)
																.newInstance();
														compareRight
																.setOriginalObject((ModelObject) right);

														diff = compareRight
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													}

													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);

														ctd = false;
														break;
													}
												}
											}
										}
									}
									break;
								case 3:
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());

									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean ctd = true;
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(rightActualClass
														.getName());
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:" + rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
															break;
														}
													} else {
														leftCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());

														compareLeft = (ICompare) Class
																.forName(
																		leftCompareClassName)
																.newInstance();
														compareLeft
																.setOriginalObject((ModelObject) left);

														diff = compareLeft
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													}

													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);

														ctd = false;
														break;
													}
												}
											}
										}
									}
									break;
								case 4:
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());

									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());

										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:" + rightActualClass
																	.getName()
															+ ")");
										}
									}
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass
															.getName()
													+ "; right:" + rightActualClass
													.getName() + ")");
									break;
								}
							}

							// Both elements are removed whether or not a difference was recorded,
							// which marks the pair as handled.
							logger
									.debug("(serverssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;

							break; // found matching object.  quit now.
						}
					}

					// A left server that paired with nothing is reported with null on the right.
					if (!matchFound) {
						compareLeft = new SiebelServerCompare((SiebelServer) left);
						logger
								.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = servers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger
						.debug("(servers) leftList lengh=" + leftList.size()
								+ "; rightList length=" + rightList.size());

				// Whatever remains in rightList paired with no left server and is reported with
				// null on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new SiebelServerCompare((SiebelServer) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = servers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception ends matching early; entries already in arrayCmp are still stored
			// below.
			logger.error(e.toString(), 
					e);
		}

		// An empty arrayCmp adds no "servers" key, so matching arrays leave results untouched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("servers", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for servers(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Applies the same matching and reporting as compareAttribute_servers to getSiebelComponents,
	 * using SiebelComponentCompare, the SiebelComponent type name for CompareUtil, and the key
	 * "siebelComponents".
	 */
	void compareAttribute_siebelComponents(SiebelEnterpriseCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// As with servers, a left read that throws leaves both arrays null, and nothing is
		// reported.
		try {
			if (((SiebelEnterprise) this.getOriginalObject())
					.hasSiebelComponents()) {
				leftArray = ((SiebelEnterprise) this.getOriginalObject())
						.getSiebelComponents();
			}
			if (((SiebelEnterprise) obj.getOriginalObject())
					.hasSiebelComponents()) {
				rightArray = ((SiebelEnterprise) obj.getOriginalObject())
						.getSiebelComponents();
			}
		} catch (Exception e) {
			logger.error(e.toString(), 
					e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// nothing
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// With no left components, every right component is reported with null on the
				// left.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new SiebelComponentCompare((SiebelComponent) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = siebelComponents, left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight
									.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// With no right components, every left component is reported with null on the
				// right.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new SiebelComponentCompare((SiebelComponent) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = siebelComponents, right missing");
					arrayCmp
							.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(), null));
				}
			} else {
				logger
						.debug("siebelComponents(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare)leftArray lengh="
								+ leftArray.length
								+ "; rightArray length="
								+ rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Uses descending loops and greedy first-found pairing, as for servers.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;

							break;
						}

						logger
								.trace("(siebelComponentssame object NOT found.");

						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponent");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger
								.debug("(siebelComponents leftGuid="
										+ compareLeft
										.toString()
										+ "; rightGuid="
										+ compareRight.toString());
						// Only pairs that pass the chosen comparator's similarObject are compared
						// in depth and removed; the others stay for later left elements.
						if (compareLeft.similarObject(compareRight)) {
							logger
									.debug("****** calling compareObject for attribute siebelComponents");
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);

							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// examine object class type
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Uses the same class-type cases as for servers, with reported
								// entries added as match results.
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());

									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean ctd = true;
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(leftActualClass
														.getName());
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:" + rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
															break;
														}
													} else {
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());

														compareRight = (ICompare) Class
																.forName(
																		rightCompareClassName)
																.newInstance();
														compareRight
																.setOriginalObject((ModelObject) right);

														diff = compareRight
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													}

													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);

														ctd = false;
														break;
													}
												}
											}
										}
									}
									break;
								case 3:
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());

									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean ctd = true;
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(rightActualClass
														.getName());
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:" + rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
															break;
														}
													} else {
														leftCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());

														compareLeft = (ICompare) Class
																.forName(
																		leftCompareClassName)
																.newInstance();
														compareLeft
																.setOriginalObject((ModelObject) left);

														diff = compareLeft
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													}

													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);

														ctd = false;
														break;
													}
												}
											}
										}
									}
									break;
								case 4:
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());

									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());

										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:" + rightActualClass
																	.getName()
															+ ")");
										}
									}
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass
															.getName()
													+ "; right:" + rightActualClass
													.getName() + ")");
									break;
								}
							}

							logger
									.debug("(siebelComponentssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;

							break; // found matching object.  quit now.
						}
					}

					// A left component that paired with nothing is reported with null on the
					// right.
					if (!matchFound) {
						compareLeft = new SiebelComponentCompare((SiebelComponent) left);
						logger
								.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = siebelComponents, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger
						.debug("(siebelComponents) leftList lengh="
								+ leftList.size() + "; rightList length="
								+ rightList.size());

				// Leftover right components are reported with null on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new SiebelComponentCompare((SiebelComponent) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelEnterpriseCompare - Diff = siebelComponents, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), 
					e);
		}

		// The key is added only when some difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("siebelComponents", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for siebelComponents(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Starts with a fresh TwoDimensionalMap, so a top-level comparison begins with no pairs marked
	 * as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Compares this enterprise with o. Inherited attributes come from
	 * ApplicationCompare.compareObject, and the gateway, servers and siebelComponents entries are
	 * then added to the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), 
					e);
		}

		// A pair already present in refMap returns a fresh ObjectCompareResults holding just the
		// two original objects, so a pair reached again through nested references is not compared
		// a second time.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();

		thatOriginalObject.getAllAttributes();

		// The superclass result is the container that every attribute method below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		SiebelEnterpriseCompare obj = null;
		try {
			// When o is not a SiebelEnterpriseCompare, only the inherited comparison is returned
			// and the Siebel-specific attributes are skipped.
			obj = (SiebelEnterpriseCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Attributes are added in a fixed order: gateway, servers, siebelComponents. Each method
		// wraps its work in try blocks, so a failure in one does not stop the next.
		compareAttribute_gateway(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_servers(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_siebelComponents(obj, results, includeDynamic,
				includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether the enterprise holds any value in the attributes this class adds: a non-null
	 * gateway, or a non-empty servers or siebelComponents array. They are checked in that order,
	 * and the method returns at the first hit. The type-difference checks above rely on this
	 * answer. Example: no gateway, zero servers and two components gives true. An exception is
	 * logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ ((SiebelEnterprise) this.getOriginalObject()));

		try {
			if (((SiebelEnterprise) this.getOriginalObject()).hasGateway()) {
				logger.trace("gateway="
						+ ((SiebelEnterprise) this.getOriginalObject())
								.getGateway());
				if (((SiebelEnterprise) this.getOriginalObject()).getGateway() != null) {
					foundNotNullAttr = true;
					logger.trace("gateway is not null");
					return foundNotNullAttr;
				}
			}

			if (((SiebelEnterprise) this.getOriginalObject()).hasServers()) {
				logger.trace("servers="
						+ ((SiebelEnterprise) this.getOriginalObject())
								.getServers());
				logger.trace("servers array length="
						+ (((SiebelEnterprise) this.getOriginalObject()).getServers() == null ? null : ((SiebelEnterprise) this.getOriginalObject()).getServers().length));
				// A zero-length servers array counts the same as a missing one.
				if (((SiebelEnterprise) this.getOriginalObject()).getServers() != null && (((SiebelEnterprise) this.getOriginalObject()).getServers().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("servers is not null");
					return foundNotNullAttr;
				}
			}

			if (((SiebelEnterprise) this.getOriginalObject())
					.hasSiebelComponents()) {
				logger.trace("siebelComponents="
						+ ((SiebelEnterprise) this.getOriginalObject())
								.getSiebelComponents());
				logger.trace("siebelComponents array length="
						+ (((SiebelEnterprise) this.getOriginalObject()).getSiebelComponents() == null ? null : ((SiebelEnterprise) this.getOriginalObject()).getSiebelComponents().length));
				// The components array follows the same null-or-empty rule.
				if (((SiebelEnterprise) this.getOriginalObject())
						.getSiebelComponents() != null && (((SiebelEnterprise) this.getOriginalObject())
						.getSiebelComponents().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("siebelComponents is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), 
					e);
		}

		// Reached with false when no attribute held a value or an exception interrupted the
		// checks.
		return foundNotNullAttr;
	}

}
