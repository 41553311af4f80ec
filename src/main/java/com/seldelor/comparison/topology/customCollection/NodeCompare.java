/*
 * Compares two Node model objects attribute by attribute and records each difference as an entry,
 * keyed by attribute name, in an ObjectCompareResults. compareObject registers the pair in the
 * shared refMap to stop cycles, then calls one compareAttribute_ helper per attribute in a fixed
 * order; each helper reads the has/get pair on both nodes and adds an entry only when the sides
 * differ. Scalars become PrimitiveCompareResults, orgEntity recurses into another compare object,
 * and serviceInstances is matched element by element into an ArrayCompareResults. similarObject
 * and hasNotNullAttr are the hooks that those two helpers call on the wrappers they build by
 * reflection.
 */
package com.seldelor.comparison.topology.customCollection;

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
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the left-hand node of a comparison. The right-hand side arrives as another ICompare and is
 * cast to NodeCompare in compareObject, so every attribute helper can read both nodes through the
 * same Node getters.
 */
public class NodeCompare extends ICompare {
	/**
	 * Shared by all instances. Most steps log at debug or trace level, and the exceptions caught
	 * in the attribute helpers are logged at error level with their stack traces.
	 */
	private static Logger logger = LogFactory.getLogger(NodeCompare.class);
	/**
	 * The wrapped node, set by the one-argument constructor or by setOriginalObject. After the
	 * no-argument constructor it stays null until set. The helpers cast it to Node on every read,
	 * so a missing node shows up as exceptions that each helper logs and swallows.
	 */
	private Node originalObject = null;

	/**
	 * Stores the node directly, with no null check; a null is kept as is.
	 */
	public NodeCompare(Node o) {
		originalObject = o;
	}

	/**
	 * Leaves the node unset. This public no-argument form is what Class.forName(...).newInstance()
	 * needs, the way this file creates other compare classes, and the caller must then call
	 * setOriginalObject before comparing.
	 */
	public NodeCompare() {

	}

	/**
	 * The cast to Node happens here, so passing any other ModelObject type fails at once with
	 * ClassCastException instead of failing later inside a comparison.
	 */
	public void setOriginalObject(ModelObject newObject) {
		originalObject = (Node) newObject;
	}

	/**
	 * Returns the node typed as ModelObject; the attribute helpers cast the result back to Node on
	 * each access.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	* Indicates whether the specified compare object wraps an original object
	* with the same GUID as this object's original object.
	* 
	* @param   o   the object to compare with.
	* @return  <code>true</code> if both original objects have the same GUID;
	*          <code>false</code> otherwise.
	*/
	public boolean equals(Object o) {
		// The cast and the GUID reads all sit inside the try. A null argument, a non-ICompare
		// argument, a wrapper with no node, or a left node with a null GUID therefore gives false
		// instead of throwing. Only ICompare is required, so a wrapper of another compare class
		// whose node has the same GUID also counts as equal. Example: two NodeCompare instances
		// that wrap different copies of a node with GUID g are equal.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());

		} catch (Exception ex) {
			return false;
		}
	}

	/**
	* Returns a hash code value for the object, based on the GUID of the
	* original object.
	* 
	* @return  a hash code value for this object.
	*/
	public int hashCode() {
		// Hashes the same GUID that equals compares, so equal wrappers hash alike. If there is no
		// node, or reading its GUID throws, the identity hash from Object is used instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	* Returns java class name and the GUID of the original object.
	*/
	public String toString() {
		// Produces the text used for the left and right wrappers in the debug logs. Without a
		// node, reading the GUID throws and the method falls back to Object.toString.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	* Indicates whether the specified object is similar to this object. This method
	* is used to commoditize collation results into logical units to be used for
	* comparison detail. 
	* This method will get called for each object instance A in this array with each object 
	* B in the input obj array.  If A and B are found similar, recursive compareObject
	* will be called on A and B and the comparison results will be captured in which A and B
	* represent old and new version of the same logical object respectively.  
	* 
	* While in this sense, similarObject is to compare merely as a logical method, compareObject
	* implements the core comparison logics.
	* 
	* @param   obj   the object to compare with.
	* @return  <code>true</code> if both objects have the same non-null sourceGuid;
	* 				<b>false</b> otherwise.
	*/
	public boolean similarObject(ICompare obj) {
		// A null candidate is rejected before any cast, so it is never similar.
		if (obj == null) {
			return false;
		}

		// Logging gets its own try. A missing node or GUID only produces an error log here, and
		// the sourceGuid check below then runs and handles the failure itself.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Starts as similar and flips to not similar on the first failed test. sourceGuid is the
		// only test, so the result is true exactly when both nodes have a sourceGuid and the two
		// are equal. Example: "a" against "a" gives true; "a" against "b", or "a" against an
		// absent value, gives false.
		boolean notSimilar = false;

		//sourceGuid
		{
			String debugAttrName = "sourceGuid";
			logger.debug("attribute name: " + debugAttrName);
			// Each test block of this shape runs only while notSimilar is still false.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;

					// Presence is checked before the read, so an unset sourceGuid leaves that side
					// null and falls into the mismatch branch below.
					if (((Node) getOriginalObject()).hasSourceGuid()) {
						left = ((Node) getOriginalObject()).getSourceGuid();
						logger.debug("left=" + left);
					}
					if (((Node) obj.getOriginalObject()).hasSourceGuid()) {
						right = ((Node) obj.getOriginalObject()).getSourceGuid();
						logger.debug("right=" + right);
					}
					// A missing value on either side counts as a mismatch. Two nodes that both
					// lack a sourceGuid are therefore never similar, even though
					// compareAttribute_sourceGuid records no difference for that pair.
					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}

				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					// Any failure is logged and treated as not similar, for example when the other
					// wrapper holds something other than a Node and the cast throws.
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		if (!notSimilar) return true;

		return false;
	}

	/**
	* Compare attribute "XDChecksum" for primitive (non-array) attribute type.
	*/
	void compareAttribute_XDChecksum(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Shape shared by the object-valued helpers. Each side's value stays null unless its has
		// method reports it set. The three branches then record a value absent on one side and
		// present on the other, or both present but unequal. Nothing is recorded when both are
		// absent or both are equal. Any exception, such as a failed cast to Node, is logged and
		// swallowed: this attribute simply gets no entry, and compareObject carries on with the
		// next helper.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasXDChecksum()) {
				left = ((Node) getOriginalObject()).getXDChecksum();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasXDChecksum()) {
				right = ((Node) obj.getOriginalObject()).getXDChecksum();
				logger.debug("right=" + right);
			}

			// Example: left checksum unset and right "x1" gives the entry (null, "x1"); "x1" on
			// both sides gives no entry; both unset gives no entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("XDChecksum", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("XDChecksum", new PrimitiveCompareResults(left, null));

				} else {
					// Equality uses the value's own equals, so two distinct objects with equal
					// contents produce no entry.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "XDChecksum");
						results.addNestedResults("XDChecksum", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "coreCI" for primitive (non-array) attribute type.
	*/
	void compareAttribute_coreCI(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Shape shared by the primitive-valued helpers. Presence comes from the has methods alone,
		// because a primitive getter cannot return null, and the value is boxed with
		// Boolean.valueOf only to fit PrimitiveCompareResults. Example: left set to true and right
		// unset gives (TRUE, null); both set, true against false, gives (TRUE, FALSE); both set
		// and equal gives no entry.
		try {
			boolean left = ((Node) getOriginalObject()).hasCoreCI();
			boolean right = ((Node) obj.getOriginalObject()).hasCoreCI();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("coreCI", new PrimitiveCompareResults(null, Boolean.valueOf(((Node) obj.getOriginalObject()).getCoreCI())));

				} else if (left && !right) {
					results.addNestedResults("coreCI", new PrimitiveCompareResults(Boolean.valueOf(((Node) getOriginalObject()).getCoreCI()), null));

				} else {
					// Both sides are set here, so the raw primitives are compared with != and are
					// boxed only when a difference is recorded.
					if (((Node) getOriginalObject()).getCoreCI() != ((Node) obj.getOriginalObject()).getCoreCI()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "coreCI");
						results.addNestedResults("coreCI", new PrimitiveCompareResults(Boolean.valueOf(((Node) getOriginalObject()).getCoreCI()), Boolean.valueOf(((Node) obj.getOriginalObject()).getCoreCI())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "manuallyAdded" for primitive (non-array) attribute type.
	*/
	void compareAttribute_manuallyAdded(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same presence-driven logic as coreCI. Whatever the getter would return on an unset
			// side is never reported; only the fact that the value is missing is recorded, as
			// null.
			boolean left = ((Node) getOriginalObject()).hasManuallyAdded();
			boolean right = ((Node) obj.getOriginalObject()).hasManuallyAdded();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("manuallyAdded", new PrimitiveCompareResults(null, Boolean.valueOf(((Node) obj.getOriginalObject()).getManuallyAdded())));

				} else if (left && !right) {
					results.addNestedResults("manuallyAdded", new PrimitiveCompareResults(Boolean.valueOf(((Node) getOriginalObject()).getManuallyAdded()), null));

				} else {
					if (((Node) getOriginalObject()).getManuallyAdded() != ((Node) obj.getOriginalObject()).getManuallyAdded()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "manuallyAdded");
						results.addNestedResults("manuallyAdded", new PrimitiveCompareResults(Boolean.valueOf(((Node) getOriginalObject()).getManuallyAdded()), Boolean.valueOf(((Node) obj.getOriginalObject()).getManuallyAdded())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceGuid" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceGuid(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. sourceGuid is also the key that similarObject matches on, so
		// two nodes paired through similarObject have equal sourceGuids and get no entry here. An
		// entry can only come from a direct compareObject call on nodes that are not similar.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceGuid()) {
				left = ((Node) getOriginalObject()).getSourceGuid();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceGuid()) {
				right = ((Node) obj.getOriginalObject()).getSourceGuid();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceGuid", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceGuid", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceGuid");
						results.addNestedResults("sourceGuid", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceVirtualType" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceVirtualType(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Int attribute. Presence is handled as for coreCI, and values are boxed with
		// Integer.valueOf and compared with !=. Example: left 3 and right 5 gives (3, 5); left 3
		// with right unset gives (3, null).
		try {
			boolean left = ((Node) getOriginalObject()).hasSourceVirtualType();
			boolean right = ((Node) obj.getOriginalObject()).hasSourceVirtualType();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("sourceVirtualType", new PrimitiveCompareResults(null, Integer.valueOf(((Node) obj.getOriginalObject()).getSourceVirtualType())));

				} else if (left && !right) {
					results.addNestedResults("sourceVirtualType", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getSourceVirtualType()), null));

				} else {
					if (((Node) getOriginalObject()).getSourceVirtualType() != ((Node) obj.getOriginalObject()).getSourceVirtualType()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceVirtualType");
						results.addNestedResults("sourceVirtualType", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getSourceVirtualType()), Integer.valueOf(((Node) obj.getOriginalObject()).getSourceVirtualType())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "tierName" for primitive (non-array) attribute type.
	*/
	void compareAttribute_tierName(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. For text values such as "web" on the left and "db" on the
		// right, the entry is ("web", "db"); an unset side is recorded as null.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasTierName()) {
				left = ((Node) getOriginalObject()).getTierName();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasTierName()) {
				right = ((Node) obj.getOriginalObject()).getTierName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("tierName", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("tierName", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "tierName");
						results.addNestedResults("tierName", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "isSourcePlaceholder" for primitive (non-array) attribute type.
	*/
	void compareAttribute_isSourcePlaceholder(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Boolean attribute handled as coreCI. A side set to false still counts as present, so
		// false against unset is recorded as (FALSE, null) rather than ignored.
		try {
			boolean left = ((Node) getOriginalObject()).hasIsSourcePlaceholder();
			boolean right = ((Node) obj.getOriginalObject()).hasIsSourcePlaceholder();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isSourcePlaceholder", new PrimitiveCompareResults(null, Boolean.valueOf(((Node) obj.getOriginalObject()).getIsSourcePlaceholder())));

				} else if (left && !right) {
					results.addNestedResults("isSourcePlaceholder", new PrimitiveCompareResults(Boolean.valueOf(((Node) getOriginalObject()).getIsSourcePlaceholder()), null));

				} else {
					if (((Node) getOriginalObject()).getIsSourcePlaceholder() != ((Node) obj.getOriginalObject()).getIsSourcePlaceholder()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "isSourcePlaceholder");
						results.addNestedResults("isSourcePlaceholder", new PrimitiveCompareResults(Boolean.valueOf(((Node) getOriginalObject()).getIsSourcePlaceholder()), Boolean.valueOf(((Node) obj.getOriginalObject()).getIsSourcePlaceholder())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceClassName" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceClassName(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. The stored class name is compared only as a plain value and is
		// not used to load any class.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceClassName()) {
				left = ((Node) getOriginalObject()).getSourceClassName();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceClassName()) {
				right = ((Node) obj.getOriginalObject()).getSourceClassName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceClassName", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceClassName", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceClassName");
						results.addNestedResults("sourceClassName", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceCollationSubType" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceCollationSubType(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. Null on a side means either that its has method reported the
		// value unset, or that it reported it set but the getter returned null; both count as
		// absent.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceCollationSubType()) {
				left = ((Node) getOriginalObject()).getSourceCollationSubType();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceCollationSubType()) {
				right = ((Node) obj.getOriginalObject()).getSourceCollationSubType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceCollationSubType", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceCollationSubType", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceCollationSubType");
						results.addNestedResults("sourceCollationSubType", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceCollationType" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceCollationType(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. It is compared independently of sourceCollationSubType, so a
		// change to either one yields its own entry.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceCollationType()) {
				left = ((Node) getOriginalObject()).getSourceCollationType();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceCollationType()) {
				right = ((Node) obj.getOriginalObject()).getSourceCollationType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceCollationType", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceCollationType", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceCollationType");
						results.addNestedResults("sourceCollationType", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceDisplayName" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceDisplayName(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. If the value is a String, its equals is case-sensitive, so
		// display names that differ only in letter case are reported.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceDisplayName()) {
				left = ((Node) getOriginalObject()).getSourceDisplayName();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceDisplayName()) {
				right = ((Node) obj.getOriginalObject()).getSourceDisplayName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceDisplayName", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceDisplayName", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceDisplayName");
						results.addNestedResults("sourceDisplayName", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceHierarchyDomain" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceHierarchyDomain(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. It is compared separately from hierarchyDomain, which has its
		// own helper further down and its own entry.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceHierarchyDomain()) {
				left = ((Node) getOriginalObject()).getSourceHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceHierarchyDomain()) {
				right = ((Node) obj.getOriginalObject()).getSourceHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceHierarchyDomain", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceHierarchyDomain", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceHierarchyDomain");
						results.addNestedResults("sourceHierarchyDomain", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceHierarchyType" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceHierarchyType(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. It pairs with sourceHierarchyDomain above, and each produces
		// its own entry.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceHierarchyType()) {
				left = ((Node) getOriginalObject()).getSourceHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceHierarchyType()) {
				right = ((Node) obj.getOriginalObject()).getSourceHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceHierarchyType", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceHierarchyType", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceHierarchyType");
						results.addNestedResults("sourceHierarchyType", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "status" for primitive (non-array) attribute type.
	*/
	void compareAttribute_status(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Int attribute handled as sourceVirtualType. The values are not interpreted; only the
		// before and after values are recorded, such as (1, 2).
		try {
			boolean left = ((Node) getOriginalObject()).hasStatus();
			boolean right = ((Node) obj.getOriginalObject()).hasStatus();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((Node) obj.getOriginalObject()).getStatus())));

				} else if (left && !right) {
					results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getStatus()), null));

				} else {
					if (((Node) getOriginalObject()).getStatus() != ((Node) obj.getOriginalObject()).getStatus()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "status");
						results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getStatus()), Integer.valueOf(((Node) obj.getOriginalObject()).getStatus())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "statusChangeTime" for primitive (non-array) attribute type.
	*/
	void compareAttribute_statusChangeTime(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Long attribute, boxed with Long.valueOf. Example: 1000 on the left and 2000 on the right
		// gives (1000, 2000). Any change in the stored value, however small, is reported.
		try {
			boolean left = ((Node) getOriginalObject()).hasStatusChangeTime();
			boolean right = ((Node) obj.getOriginalObject()).hasStatusChangeTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statusChangeTime", new PrimitiveCompareResults(null, Long.valueOf(((Node) obj.getOriginalObject()).getStatusChangeTime())));

				} else if (left && !right) {
					results.addNestedResults("statusChangeTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getStatusChangeTime()), null));

				} else {
					if (((Node) getOriginalObject()).getStatusChangeTime() != ((Node) obj.getOriginalObject()).getStatusChangeTime()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "statusChangeTime");
						results.addNestedResults("statusChangeTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getStatusChangeTime()), Long.valueOf(((Node) obj.getOriginalObject()).getStatusChangeTime())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "contextObject" by the GUIDs of the referenced objects.
	*/
	void compareAttribute_contextObject(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The reference is compared by identity only. The entry holds the GUIDs of the two
		// referenced objects, never the objects themselves, and no recursion happens. A referenced
		// object whose own attributes changed but whose GUID did not therefore produces no entry
		// here.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasContextObject()) {
				left = ((Node) getOriginalObject()).getContextObject();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasContextObject()) {
				right = ((Node) obj.getOriginalObject()).getContextObject();
				logger.debug("right=" + right);
			}

			// Example: left unset and right pointing at an object with GUID g gives (null, g).
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject) right).getGuid()));

				} else if (right == null) {
					results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject) left).getGuid(), null));

				} else {
					// A value that is not a ModelObject fails the cast, and a null left GUID
					// throws on equals. In both cases the catch logs the failure and leaves no
					// entry.
					if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "contextObject");
						results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject) left).getGuid(), ((ModelObject) right).getGuid()));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "scopedId" for primitive (non-array) attribute type.
	*/
	void compareAttribute_scopedId(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The has flags decide the branch, as for coreCI, but the getter's value is stored as it
		// is returned, without boxing.
		try {
			boolean left = ((Node) getOriginalObject()).hasScopedId();
			boolean right = ((Node) obj.getOriginalObject()).hasScopedId();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("scopedId", new PrimitiveCompareResults(null, ((Node) obj.getOriginalObject()).getScopedId()));

				} else if (left && !right) {
					results.addNestedResults("scopedId", new PrimitiveCompareResults(((Node) getOriginalObject()).getScopedId(), null));

				} else {
					// Values are compared by their String.valueOf text. Two values that print
					// alike count as equal, and two null values, which both become "null", also
					// match.
					if (!String.valueOf(((Node) getOriginalObject()).getScopedId()).equals(String.valueOf(((Node) obj.getOriginalObject()).getScopedId()))) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "scopedId");
						results.addNestedResults("scopedId", new PrimitiveCompareResults(((Node) getOriginalObject()).getScopedId(), ((Node) obj.getOriginalObject()).getScopedId()));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "orgEntity" for object (non-array) attribute type.
	*/
	void compareAttribute_orgEntity(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Unlike the scalar helpers, a changed org entity is compared in depth. Both referenced
		// objects are wrapped in a compare class chosen from their model interfaces and compared
		// recursively. When that finds nothing, the class-type case decides whether a type
		// difference alone must still be reported.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasOrgEntity()) {
				left = ((Node) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Node) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Exactly one side is set: the whole object goes into an ObjectCompareResults on its
			// side, and there is no recursion into its attributes.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

			} else if (left != null || right != null) {
				// When CompareUtil.isSameObject accepts the pair, nothing is recorded and no
				// compare object is built.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

				//class types relationships: 1) left same with right; 2) left is super class type of right; 3) left subclass type of right; 4) left and right are siblings 5) left and right have no relns
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// Given both model interfaces and the OrganizationalEntity base name, this returns
				// a map from a case number to a compare-class name; only the first key from the
				// key-set iterator is read. The switch below names the cases: 1 same class, 2 left
				// is the super type, 3 right is the super type, 4 siblings, 5 null, 6 unsupported.
				// An empty map makes iter.next() throw, which the catch logs, leaving no entry.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);			                                                

				// Both sides get the same compare class, so the recursive comparison sees only the
				// attributes that class knows. Loading and instantiating it by name needs a public
				// no-argument constructor. A missing class or constructor throws, and the catch
				// leaves orgEntity without an entry.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");
				// The shared refMap is passed down with the call. If the nested comparison leads
				// back to a pair already in progress, that call gets an empty result instead of
				// looping.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// Any difference on the shared attributes is recorded as is; the type checks below
				// run only when this result is empty.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);

				} else {
					//no direct diff, now need to check mark of object class type compare case.
					//this is because comparison per common attribtes may not reveal diff in subclass attributes that doesn't exist in salf class.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The switch unboxes compareCase, so a null case number would throw here and
					// be caught below.
					switch (compareCase) {
						// Same model interface on both sides: an empty result really means no
						// difference, so nothing is added.
						case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

							break;
						// Left is the super type. Right may carry attributes that the shared
						// compare class did not look at, so right is rewrapped in the compare
						// class for its own interface and asked whether any attribute is set. If
						// one is, r gets an "Object Class Type" entry with both interface names
						// and is recorded under orgEntity; the break then leaves the switch and
						// skips the interface walk.
						case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}

							//come here means no subclass attr has value.
							//check whether the right object type is in fact different than the left object type and the difference is not allowed while it's suppposed to be one subclass relationship.
							//there may be subclass attr not defined in this salf class yet, this will reveal otherwise that the fact the two object types are not the same
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							//need to discriminate upper ModelObject object class type
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// The while ends only when ctd is set to false. The inner breaks leave
							// just the for loop, and a pass that sets nothing repeats, with sClass
							// moved to the last superinterface visited.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching left's interface itself means no intermediate class
									// reported an attribute, so the pair is left unrecorded and
									// only a warning is logged.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// The interface is still below the root, so the compare class
									// for this intermediate interface is tried. A hit records the
									// type difference and stops the walk.
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									} else {
										// An interface that is not below the root ends the walk
										// only when it is the last superinterface in this pass;
										// otherwise the loop moves on to the next one.
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
								}
							}
							
							break;
						// Mirror of case 2 with the sides swapped. Left is the subtype, so left is
						// rewrapped in its own compare class first; if nothing is set, the walk
						// climbs from left's interface toward right's.
						case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}

							//come here means no subclass attr has value.
							//check whether the right object type is in fact different than the left object type and the difference is not allowed while it's suppposed to be one subclass relationship.
							//there may be subclass attr not defined in this salf class yet, this will reveal otherwise that the fact the two object types are not the same
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							//need to discriminate upper ModelObject object class type
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									} else {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
								}
							}
							
							break;
						// Siblings: neither interface is below the other, so there is no walk.
						// Left is tested under its own compare class, then right under its own.
						// The first side with any attribute set records the type difference; if
						// neither has one, only a warning is logged.
						case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							//very likely this is comparison between two different subclass type classes.
							//no compare case translation, need to check both sides subclass attr
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
								break;
							}
							//come here means either sibling type has value -- unexpected.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
							break;
						// Cases 5 and 6 only log a warning and add nothing.
						case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

							break;
						case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Any other case number falls through with no action.
						default:
					}

					
				}

				}

			}

		} catch (Exception ex) {
			// Entries already added to results before a failure stay in place; whatever the failed
			// step would have added is lost.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "oslcChangeRegistrationTime" for primitive (non-array) attribute type.
	*/
	void compareAttribute_oslcChangeRegistrationTime(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Long attribute handled as statusChangeTime. An unset side is reported as null there,
		// rather than with the getter's default value.
		try {
			boolean left = ((Node) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Node) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Node) obj.getOriginalObject()).getOslcChangeRegistrationTime())));

				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getOslcChangeRegistrationTime()), null));

				} else {
					if (((Node) getOriginalObject()).getOslcChangeRegistrationTime() != ((Node) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Node) obj.getOriginalObject()).getOslcChangeRegistrationTime())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "oslcRegistrationTime" for primitive (non-array) attribute type.
	*/
	void compareAttribute_oslcRegistrationTime(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Long attribute handled as statusChangeTime. It is compared independently of
		// oslcChangeRegistrationTime above, and each gets its own entry.
		try {
			boolean left = ((Node) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Node) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Node) obj.getOriginalObject()).getOslcRegistrationTime())));

				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getOslcRegistrationTime()), null));

				} else {
					if (((Node) getOriginalObject()).getOslcRegistrationTime() != ((Node) obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Node) obj.getOriginalObject()).getOslcRegistrationTime())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "serviceInstances" for class type array attribute type.
	*/
	void compareAttribute_serviceInstances(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Wall-clock start for the execution-time debug line written when the method finishes.
		long starttime = System.currentTimeMillis();

		// Collects three kinds of entries: elements only on the left, elements only on the right,
		// and matched pairs whose comparison found differences. It is attached to results only if
		// at least one entry was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try. A failure here leaves the failed side null, and the
		// code below treats null as empty.
		try {
			if (((Node) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Node) getOriginalObject()).getServiceInstances();
			}
			if (((Node) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Node) obj.getOriginalObject()).getServiceInstances();
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			//null is treated the same as empty
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				//cover the non-null empty case: guaranteed missing objects
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// Left is null or empty and right is not, so every right element is reported
					// as right-only. Each element is cast to ServiceInstance when it is wrapped,
					// and the result holds what the wrapper's getOriginalObject returns. Example:
					// left null and right [s1, s2] gives two right-only entries; left null against
					// an empty right gives none, because of the outer test.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "serviceInstances" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

					//cover the non-null empty case: guaranteed missing objects
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					// Mirror case: right is null or empty, so every left element is reported as
					// left-only.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else {
					// Both arrays are non-empty here, so both lengths can be read for this log
					// line.
					logger.debug("serviceInstances" + "(" + "com.seldelor.comparison.topology.customCollection.NodeCompare" + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// The elements are moved into lists because matched elements are removed as
					// pairing goes on; the lists must therefore accept remove.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					//Process the object attribute hosting the array:
					boolean matchFound = false;
					// Walks left from the last index down. When the current element at li is
					// removed, only positions already visited shift. matchFound is reset for each
					// left element and records whether it paired with anything.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// Each left element takes the first qualifying right element, scanning
						// from the end of the remaining list. After a pair is removed the inner
						// loop breaks, so a removed index is never read again.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// A pair accepted by CompareUtil.isSameObject drops out of both lists
							// with no entry and no deeper comparison.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								//shrink list to ignore same object.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;

							} else {
								logger.trace("(" + "serviceInstances" + "same object NOT found.");

								// Not the same object, but the pair may still be the same logical
								// element with changed attributes. The case number and compare
								// class come from the pair's model interfaces with ServiceInstance
								// as the base, read from the first key of the returned map, as in
								// the orgEntity helper.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);			                                                

								// These wrappers replace any from an earlier iteration. Both use
								// the same compare class, so similarObject and compareObject judge
								// the pair by the attributes that class knows.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// Only similar pairs are compared and consumed. A dissimilar right
								// element is skipped and stays available for later left elements.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute " + "serviceInstances");

									// The recursion shares refMap, so a pair already under
									// comparison higher up returns empty here.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result is added as a matched pair. An empty one
									// goes through the same class-type case handling as orgEntity,
									// except that hits go into arrayCmp as matched pairs instead
									// of into results.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
										   
									} else {
										//no direct diff, now need to check mark of object class type compare case.
										//this is because comparison per common attribtes may not reveal diff in subclass attributes that doesn't exist in salf class.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Unboxes the case number explicitly; the branches mirror
										// the orgEntity helper.
										switch (compareCase.intValue()) {
											case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

												break;
											// Left is the super type. Right is checked under its
											// own compare class, then up its superinterfaces
											// toward left's, as for orgEntity. A hit adds "Object
											// Class Type" to r and adds r to the matched pairs.
											case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(r);
													break;
												}
	
												//come here means no subclass attr has value.
												//check whether the right object type is in fact different than the left object type and the difference is not allowed while it's suppposed to be one subclass relationship.
												//there may be subclass attr not defined in this salf class yet, this will reveal otherwise that the fact the two object types are not the same
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//need to discriminate upper ModelObject object class type
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Same interface walk as orgEntity case 2. It stops
												// at left's interface with a warning, at a hit, or
												// when the last superinterface in a pass is not
												// below the root.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
												}
												
												break;
											// Mirror of case 2: left is the subtype, so left is
											// tested under its own compare class and then up its
											// superinterfaces toward right's.
											case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(r);
													break;
												}
	
												//come here means no subclass attr has value.
												//check whether the right object type is in fact different than the left object type and the difference is not allowed while it's suppposed to be one subclass relationship.
												//there may be subclass attr not defined in this salf class yet, this will reveal otherwise that the fact the two object types are not the same
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//need to discriminate upper ModelObject object class type
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
												}
												
												break;
											// Siblings: left, then right, each under its own
											// compare class; the first hit is recorded. If neither
											// side has an attribute set, only a warning is logged.
											case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

												//very likely this is comparison between two different subclass type classes.
												//no compare case translation, need to check both sides subclass attr
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(r);
													break;
												}
	
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												//come here means either sibling type has value -- unexpected.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												
												break;
											// Cases 5 and 6, like any other number, add nothing
											// for this pair; it still counts as matched and is
											// removed below.
											case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

												break;
											case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											default:
										}
	
									}

									// Whether or not a difference was recorded, a similar pair is
									// consumed. Both elements leave their lists, so neither is
									// reported as missing, and the inner loop stops.
									logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// List.remove(Object) drops the first element equal to the
									// argument, which is this element unless an earlier element
									// equals it.
									leftList.remove(left);

									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}

							}
						}

						//remaining left objects give right missing objects.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "serviceInstances" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					//remaining right objects give left missing objects.
					logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right elements still in the list matched no left element and are reported as
					// right-only. Example: left [a, b] and right [b2, c], where b and b2 are
					// similar but differ. b is scanned first and pairs with b2 into a matched
					// entry. a then finds only c and is left-only, and c is right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "serviceInstances" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
				
			}

		} catch (Exception ex) {
			// A failure partway leaves the entries gathered so far in arrayCmp. They are still
			// attached below, because that step sits outside the try.
			logger.error(ex.toString(), ex);
		}

		// An empty arrayCmp adds nothing, so two arrays whose elements all pair up without
		// differences leave no serviceInstances entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The elapsed milliseconds cover the whole helper, including the recursive element
		// comparisons.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime - starttime));
	}

	/**
	* Compare attribute "XA" for primitive (non-array) attribute type.
	*/
	void compareAttribute_XA(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Handled like scopedId: presence comes from the has methods, values are compared by their
		// String.valueOf text, and they are stored as returned.
		try {
			boolean left = ((Node) getOriginalObject()).hasXA();
			boolean right = ((Node) obj.getOriginalObject()).hasXA();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Node) obj.getOriginalObject()).getXA()));

				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Node) getOriginalObject()).getXA(), null));

				} else {
					if (!String.valueOf(((Node) getOriginalObject()).getXA()).equals(String.valueOf(((Node) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((Node) getOriginalObject()).getXA(), ((Node) obj.getOriginalObject()).getXA()));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "XD" for primitive (non-array) attribute type.
	*/
	void compareAttribute_XD(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same as XA. XA and XD are compared and reported independently, while XDChecksum has its
		// own object-valued helper above.
		try {
			boolean left = ((Node) getOriginalObject()).hasXD();
			boolean right = ((Node) obj.getOriginalObject()).hasXD();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Node) obj.getOriginalObject()).getXD()));

				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Node) getOriginalObject()).getXD(), null));

				} else {
					if (!String.valueOf(((Node) getOriginalObject()).getXD()).equals(String.valueOf(((Node) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((Node) getOriginalObject()).getXD(), ((Node) obj.getOriginalObject()).getXD()));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "addressScope" for primitive (non-array) attribute type.
	*/
	void compareAttribute_addressScope(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; an unset scope on one side is recorded as null there.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasAddressScope()) {
				left = ((Node) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasAddressScope()) {
				right = ((Node) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "adminState" for primitive (non-array) attribute type.
	*/
	void compareAttribute_adminState(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Int attribute handled as sourceVirtualType: presence comes from hasAdminState, and
		// values are boxed with Integer.valueOf.
		try {
			boolean left = ((Node) getOriginalObject()).hasAdminState();
			boolean right = ((Node) obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Node) obj.getOriginalObject()).getAdminState())));

				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getAdminState()), null));

				} else {
					if (((Node) getOriginalObject()).getAdminState() != ((Node) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getAdminState()), Integer.valueOf(((Node) obj.getOriginalObject()).getAdminState())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "bidiFlag" for primitive (non-array) attribute type.
	*/
	void compareAttribute_bidiFlag(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Int attribute handled as sourceVirtualType. bidiFormat below is a separate object-valued
		// attribute with its own entry.
		try {
			boolean left = ((Node) getOriginalObject()).hasBidiFlag();
			boolean right = ((Node) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Node) obj.getOriginalObject()).getBidiFlag())));

				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getBidiFlag()), null));

				} else {
					if (((Node) getOriginalObject()).getBidiFlag() != ((Node) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Node) getOriginalObject()).getBidiFlag()), Integer.valueOf(((Node) obj.getOriginalObject()).getBidiFlag())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "bidiFormat" for primitive (non-array) attribute type.
	*/
	void compareAttribute_bidiFormat(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; it is compared independently of bidiFlag.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasBidiFormat()) {
				left = ((Node) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Node) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "cmdbSource" for primitive (non-array) attribute type.
	*/
	void compareAttribute_cmdbSource(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. Only equality is tested, so any change of value yields an
		// entry holding both values.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasCmdbSource()) {
				left = ((Node) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Node) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "createdBy" for primitive (non-array) attribute type.
	*/
	void compareAttribute_createdBy(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Unlike most object-valued helpers, there is no has check. The getter is read directly on
		// both sides, and only a null value counts as absent. Example: null against "u1" gives
		// (null, "u1").
		try {
			Object left = null;
			Object right = null;
			left = ((Node) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Node) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "description" for primitive (non-array) attribute type.
	*/
	void compareAttribute_description(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum. If the values are Strings, descriptions that differ only in
		// whitespace are reported, because String.equals compares every character.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasDescription()) {
				left = ((Node) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasDescription()) {
				right = ((Node) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "hierarchyDomain" for primitive (non-array) attribute type.
	*/
	void compareAttribute_hierarchyDomain(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; it is separate from sourceHierarchyDomain, which has its own
		// entry.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasHierarchyDomain()) {
				left = ((Node) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((Node) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "hierarchyType" for primitive (non-array) attribute type.
	*/
	void compareAttribute_hierarchyType(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; it is separate from sourceHierarchyType.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasHierarchyType()) {
				left = ((Node) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Node) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "label" for primitive (non-array) attribute type.
	*/
	void compareAttribute_label(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; a label set on one side only is reported with null on the
		// other.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasLabel()) {
				left = ((Node) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasLabel()) {
				right = ((Node) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "lastModifiedBy" for primitive (non-array) attribute type.
	*/
	void compareAttribute_lastModifiedBy(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Like createdBy, read without a has check, so only a null value counts as absent.
		try {
			Object left = null;
			Object right = null;
			left = ((Node) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Node) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Attribute "lastModifiedTime" is not compared.
	*/
	void compareAttribute_lastModifiedTime(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	* Compare attribute "lastStoredTime" for primitive (non-array) attribute type.
	*/
	void compareAttribute_lastStoredTime(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Long attribute handled as statusChangeTime. It is compared, unlike lastModifiedTime,
		// whose helper body is empty, so a change in lastModifiedTime alone produces no entry.
		try {
			boolean left = ((Node) getOriginalObject()).hasLastStoredTime();
			boolean right = ((Node) obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Node) obj.getOriginalObject()).getLastStoredTime())));

				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getLastStoredTime()), null));

				} else {
					if (((Node) getOriginalObject()).getLastStoredTime() != ((Node) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Node) getOriginalObject()).getLastStoredTime()), Long.valueOf(((Node) obj.getOriginalObject()).getLastStoredTime())));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "locationTag" for primitive (non-array) attribute type.
	*/
	void compareAttribute_locationTag(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; a tag reported present but returned as null counts as absent.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasLocationTag()) {
				left = ((Node) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasLocationTag()) {
				right = ((Node) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	* Compare attribute "sourceToken" for primitive (non-array) attribute type.
	*/
	void compareAttribute_sourceToken(NodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same shape as XDChecksum; this is the last attribute compareObject checks.
		try {
			Object left = null;
			Object right = null;
			if (((Node) getOriginalObject()).hasSourceToken()) {
				left = ((Node) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Node) obj.getOriginalObject()).hasSourceToken()) {
				right = ((Node) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));

				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));

				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.customCollection.NodeCompare - Diff = " + "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));

					}
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Starts a fresh comparison: with a new TwoDimensionalMap, no pair is treated as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Main entry. It returns one ObjectCompareResults for this pair whose nested entries are the
	 * differences found. An empty result means either that no difference was found or that the
	 * pair was already in progress.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();

		// The interface names are resolved before the try and are used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		//guard against cycles: a pair already being compared yields an empty result
		if (refMap.get(this, obj) != null) {
			logger.debug("this " + this + " and o " + obj + " have been compared already");
			// A new empty result is returned, not the one stored in refMap. Callers such as the
			// orgEntity and serviceInstances helpers therefore see it empty and record nothing for
			// the repeat.
			return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
		// The pair is registered before any attribute is compared, so a recursive call that
		// reaches the same pair stops at the check above.
		refMap.put(this, obj, results);

		NodeCompare obj1;
		try {
			// A right side that is not a NodeCompare yields a result holding both objects but no
			// entries, and the pair stays registered in refMap.
			obj1 = (NodeCompare) obj;

		} catch (Exception e) {
			return results;
		}

		//attribute name: XDChecksum
		compareAttribute_XDChecksum(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: coreCI
		compareAttribute_coreCI(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: manuallyAdded
		compareAttribute_manuallyAdded(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceGuid
		compareAttribute_sourceGuid(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceVirtualType
		compareAttribute_sourceVirtualType(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: tierName
		compareAttribute_tierName(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: isSourcePlaceholder
		compareAttribute_isSourcePlaceholder(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceClassName
		compareAttribute_sourceClassName(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceCollationSubType
		compareAttribute_sourceCollationSubType(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceCollationType
		compareAttribute_sourceCollationType(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceDisplayName
		compareAttribute_sourceDisplayName(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceHierarchyDomain
		compareAttribute_sourceHierarchyDomain(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceHierarchyType
		compareAttribute_sourceHierarchyType(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: status
		compareAttribute_status(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: statusChangeTime
		compareAttribute_statusChangeTime(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: contextObject
		compareAttribute_contextObject(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: scopedId
		compareAttribute_scopedId(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: orgEntity
		compareAttribute_orgEntity(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: oslcChangeRegistrationTime
		compareAttribute_oslcChangeRegistrationTime(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: oslcRegistrationTime
		compareAttribute_oslcRegistrationTime(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: serviceInstances
		compareAttribute_serviceInstances(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: XA
		compareAttribute_XA(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: XD
		compareAttribute_XD(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: addressScope
		compareAttribute_addressScope(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: adminState
		compareAttribute_adminState(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: bidiFlag
		compareAttribute_bidiFlag(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: bidiFormat
		compareAttribute_bidiFormat(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: cmdbSource
		compareAttribute_cmdbSource(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: createdBy
		compareAttribute_createdBy(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: description
		compareAttribute_description(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: hierarchyDomain
		compareAttribute_hierarchyDomain(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: hierarchyType
		compareAttribute_hierarchyType(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: label
		compareAttribute_label(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: lastModifiedBy
		compareAttribute_lastModifiedBy(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: lastModifiedTime
		compareAttribute_lastModifiedTime(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: lastStoredTime
		compareAttribute_lastStoredTime(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: locationTag
		compareAttribute_locationTag(obj1, results, includeDynamic, includeDeep, refMap);
		//attribute name: sourceToken
		compareAttribute_sourceToken(obj1, results, includeDynamic, includeDeep, refMap);

		// Entries were added in the order of the helper calls above. Each helper catches failures
		// from its own attribute, so one bad attribute does not stop the others.
		// lastModifiedTime's helper is empty, so that attribute never appears.
		return results;
	}

	/**
	 * Tells whether the node has any attribute set. It checks in the order compareObject compares
	 * them and returns true at the first hit. False means either that none is set or that a
	 * failure happened before one was found, which the catch logs.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((Node) getOriginalObject()));

		try {
			//XDChecksum
			if (((Node) getOriginalObject()).hasXDChecksum()) {
				// Object-valued attributes count only when present and non-null, so a value marked
				// present but null is passed over.
				logger.trace("XDChecksum=" + ((Node) getOriginalObject()).getXDChecksum());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getXDChecksum() != null) {
					foundNotNullAttr = true;
					logger.trace("XDChecksum" + " is not null");
					return foundNotNullAttr;
				}
			}

			//coreCI
			if (((Node) getOriginalObject()).hasCoreCI()) {
				// Primitive attributes count as soon as they are present, whatever the value:
				// coreCI set to false still returns true.
				logger.trace("coreCI=" + ((Node) getOriginalObject()).getCoreCI());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("coreCI" + " is not null");
				return foundNotNullAttr;
			}

			//manuallyAdded
			if (((Node) getOriginalObject()).hasManuallyAdded()) {
				logger.trace("manuallyAdded=" + ((Node) getOriginalObject()).getManuallyAdded());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("manuallyAdded" + " is not null");
				return foundNotNullAttr;
			}

			//sourceGuid
			if (((Node) getOriginalObject()).hasSourceGuid()) {
				// sourceGuid counts when present and non-null, which is the same condition
				// similarObject needs on both sides.
				logger.trace("sourceGuid=" + ((Node) getOriginalObject()).getSourceGuid());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceGuid() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceGuid" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceVirtualType
			if (((Node) getOriginalObject()).hasSourceVirtualType()) {
				logger.trace("sourceVirtualType=" + ((Node) getOriginalObject()).getSourceVirtualType());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("sourceVirtualType" + " is not null");
				return foundNotNullAttr;
			}

			//tierName
			if (((Node) getOriginalObject()).hasTierName()) {
				logger.trace("tierName=" + ((Node) getOriginalObject()).getTierName());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getTierName() != null) {
					foundNotNullAttr = true;
					logger.trace("tierName" + " is not null");
					return foundNotNullAttr;
				}
			}

			//isSourcePlaceholder
			if (((Node) getOriginalObject()).hasIsSourcePlaceholder()) {
				logger.trace("isSourcePlaceholder=" + ((Node) getOriginalObject()).getIsSourcePlaceholder());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("isSourcePlaceholder" + " is not null");
				return foundNotNullAttr;
			}

			//sourceClassName
			if (((Node) getOriginalObject()).hasSourceClassName()) {
				logger.trace("sourceClassName=" + ((Node) getOriginalObject()).getSourceClassName());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceClassName() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceClassName" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceCollationSubType
			if (((Node) getOriginalObject()).hasSourceCollationSubType()) {
				logger.trace("sourceCollationSubType=" + ((Node) getOriginalObject()).getSourceCollationSubType());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceCollationSubType() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceCollationSubType" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceCollationType
			if (((Node) getOriginalObject()).hasSourceCollationType()) {
				logger.trace("sourceCollationType=" + ((Node) getOriginalObject()).getSourceCollationType());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceCollationType() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceCollationType" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceDisplayName
			if (((Node) getOriginalObject()).hasSourceDisplayName()) {
				logger.trace("sourceDisplayName=" + ((Node) getOriginalObject()).getSourceDisplayName());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceDisplayName() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceDisplayName" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceHierarchyDomain
			if (((Node) getOriginalObject()).hasSourceHierarchyDomain()) {
				logger.trace("sourceHierarchyDomain=" + ((Node) getOriginalObject()).getSourceHierarchyDomain());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceHierarchyDomain" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceHierarchyType
			if (((Node) getOriginalObject()).hasSourceHierarchyType()) {
				logger.trace("sourceHierarchyType=" + ((Node) getOriginalObject()).getSourceHierarchyType());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceHierarchyType" + " is not null");
					return foundNotNullAttr;
				}
			}

			//status
			if (((Node) getOriginalObject()).hasStatus()) {
				// status and statusChangeTime count on presence alone, like the other primitive
				// attributes.
				logger.trace("status=" + ((Node) getOriginalObject()).getStatus());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("status" + " is not null");
				return foundNotNullAttr;
			}

			//statusChangeTime
			if (((Node) getOriginalObject()).hasStatusChangeTime()) {
				logger.trace("statusChangeTime=" + ((Node) getOriginalObject()).getStatusChangeTime());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("statusChangeTime" + " is not null");
				return foundNotNullAttr;
			}

			//contextObject
			if (((Node) getOriginalObject()).hasContextObject()) {
				// contextObject counts when present and non-null, without looking at the
				// referenced object.
				logger.trace("contextObject=" + ((Node) getOriginalObject()).getContextObject());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getContextObject() != null) {
					foundNotNullAttr = true;
					logger.trace("contextObject" + " is not null");
					return foundNotNullAttr;
				}
			}

			//scopedId
			if (((Node) getOriginalObject()).hasScopedId()) {
				// scopedId needs to be present and non-null here, whereas
				// compareAttribute_scopedId branches on presence alone.
				logger.trace("scopedId=" + ((Node) getOriginalObject()).getScopedId());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getScopedId() != null) {
					foundNotNullAttr = true;
					logger.trace("scopedId" + " is not null");
					return foundNotNullAttr;
				}
			}

			//orgEntity
			if (((Node) getOriginalObject()).hasOrgEntity()) {
				// orgEntity counts when present and non-null; its own attributes are not
				// inspected.
				logger.trace("orgEntity=" + ((Node) getOriginalObject()).getOrgEntity());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity" + " is not null");
					return foundNotNullAttr;
				}
			}

			//oslcChangeRegistrationTime
			if (((Node) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Node) getOriginalObject()).getOslcChangeRegistrationTime());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime" + " is not null");
				return foundNotNullAttr;
			}

			//oslcRegistrationTime
			if (((Node) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Node) getOriginalObject()).getOslcRegistrationTime());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime" + " is not null");
				return foundNotNullAttr;
			}

			//serviceInstances
			if (((Node) getOriginalObject()).hasServiceInstances()) {
				// The array counts only when it is present, non-null and non-empty, so a present
				// but empty serviceInstances array is passed over.
				logger.trace("serviceInstances=" + ((Node) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Node) getOriginalObject()).getServiceInstances() == null ? null : ((Node) getOriginalObject()).getServiceInstances().length));
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getServiceInstances() != null && ((Node) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances" + " is not null");
					return foundNotNullAttr;
				}
			}

			//XA
			if (((Node) getOriginalObject()).hasXA()) {
				// XA and XD count when present and non-null, whereas their compare helpers branch
				// on presence alone.
				logger.trace("XA=" + ((Node) getOriginalObject()).getXA());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA" + " is not null");
					return foundNotNullAttr;
				}
			}

			//XD
			if (((Node) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Node) getOriginalObject()).getXD());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD" + " is not null");
					return foundNotNullAttr;
				}
			}

			//addressScope
			if (((Node) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Node) getOriginalObject()).getAddressScope());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope" + " is not null");
					return foundNotNullAttr;
				}
			}

			//adminState
			if (((Node) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Node) getOriginalObject()).getAdminState());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("adminState" + " is not null");
				return foundNotNullAttr;
			}

			//bidiFlag
			if (((Node) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Node) getOriginalObject()).getBidiFlag());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("bidiFlag" + " is not null");
				return foundNotNullAttr;
			}

			//bidiFormat
			if (((Node) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Node) getOriginalObject()).getBidiFormat());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat" + " is not null");
					return foundNotNullAttr;
				}
			}

			//cmdbSource
			if (((Node) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Node) getOriginalObject()).getCmdbSource());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource" + " is not null");
					return foundNotNullAttr;
				}
			}

			//createdBy
			logger.trace("createdBy=" + ((Node) getOriginalObject()).getCreatedBy());
			// createdBy has no has check, so only a non-null value from the getter decides,
			// matching compareAttribute_createdBy.
			if (((Node) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy" + " is not null");
				return foundNotNullAttr;
			}

			//description
			if (((Node) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Node) getOriginalObject()).getDescription());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description" + " is not null");
					return foundNotNullAttr;
				}
			}

			//hierarchyDomain
			if (((Node) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Node) getOriginalObject()).getHierarchyDomain());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain" + " is not null");
					return foundNotNullAttr;
				}
			}

			//hierarchyType
			if (((Node) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Node) getOriginalObject()).getHierarchyType());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType" + " is not null");
					return foundNotNullAttr;
				}
			}

			//label
			if (((Node) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Node) getOriginalObject()).getLabel());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label" + " is not null");
					return foundNotNullAttr;
				}
			}

			//lastModifiedBy
			logger.trace("lastModifiedBy=" + ((Node) getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy is read the same way as createdBy, with no has check.
			if (((Node) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy" + " is not null");
				return foundNotNullAttr;
			}

			//lastStoredTime
			if (((Node) getOriginalObject()).hasLastStoredTime()) {
				// lastModifiedTime is not checked here, just as compareObject leaves it
				// uncompared; lastStoredTime counts on presence alone.
				logger.trace("lastStoredTime=" + ((Node) getOriginalObject()).getLastStoredTime());
				//use default (primitive) value
				foundNotNullAttr = true;
				logger.trace("lastStoredTime" + " is not null");
				return foundNotNullAttr;
			}

			//locationTag
			if (((Node) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Node) getOriginalObject()).getLocationTag());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag" + " is not null");
					return foundNotNullAttr;
				}
			}

			//sourceToken
			if (((Node) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Node) getOriginalObject()).getSourceToken());
				//use null as default (non-primitive) value
				if (((Node) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken" + " is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception ex) {
			// Any failure ends the scan. foundNotNullAttr is still false here because every hit
			// returns at once, so a failure reports that no attribute is set.
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}
}
