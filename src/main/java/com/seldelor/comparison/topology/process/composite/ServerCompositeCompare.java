/*
 * Wraps a ServerComposite model object so the comparison framework can match and diff it against
 * another compare wrapper. Identity (equals, hashCode, toString) rests on the wrapped object's
 * guid. similarObject allows a looser match by trying three attribute groups in order: root guid
 * with type, then active with name, then openId alone. compareObject returns early for a pair
 * already recorded in its TwoDimensionalMap and otherwise hands the work to CompositeCompare. The
 * wrapped object must be set, through the constructor or setOriginalObject, before these methods
 * can give a guid-based answer.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.ServerComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ServerCompositeCompare extends CompositeCompare {

	/**
	 * One logger is shared by all instances. Every similarity step writes debug lines, and caught
	 * exceptions are logged as errors rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ServerCompositeCompare.class);
	/**
	 * Stays null after the no-arg constructor until setOriginalObject runs. While it is null, the
	 * guid-based methods fall back to their superclass results.
	 */
	private ServerComposite originalObject = null;

	public ServerCompositeCompare(ServerComposite originalObject) {
		this.originalObject = originalObject;
	}

	public ServerCompositeCompare() {
	}

	/**
	 * The cast throws ClassCastException at once if mo is not a ServerComposite, so a wrong type
	 * fails here rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ServerComposite)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their originals share a guid, whatever the wrapper classes. A
	 * null or non-ICompare argument, a missing original or a null guid all land in the catch and
	 * give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}

		return false;
	}

	/**
	 * Hashes the same guid that equals compares, so the two stay consistent. Without an original
	 * or a guid it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}

		return super.hashCode();
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
		}

		// Reached when the original or its guid cannot be read.
		return super.toString();
	}

	// Attributes are checked in groups; the first group that fully matches makes the objects similar.
	public boolean similarObject(ICompare obj) {
		if(obj == null) {
			return false;
		}

		// Logging is wrapped because either original or its guid may be absent. A failure here is
		// only logged, and the checks still run.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// notSimilar carries the result of the current group. Once a check in the group sets it,
		// the remaining checks of that group are skipped by their if (!notSimilar) guards.
		boolean notSimilar = false;
		logger.debug("attribute name: root");
		// When both objects have a root, their guids decide whether this group passes. When
		// either lacks one, the group fails.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ServerComposite)this.getOriginalObject()).hasRoot()) {
					left = ((ServerComposite)this.getOriginalObject()).getRoot();
					logger.debug("left=" + left);
				}
				// If obj wraps some other model type, this cast throws and the catch below fails
				// the group.
				if (((ServerComposite)obj.getOriginalObject()).hasRoot()) {
					right = ((ServerComposite)obj.getOriginalObject()).getRoot();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Roots are matched by guid, not by equals, so two distinct root
							// instances with the same guid still pass.
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
								notSimilar = true;
						}
						else
							notSimilar = false;
					}
					else
						notSimilar = false;
				}
				else
					notSimilar = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ServerComposite)this.getOriginalObject()).hasType()) {
					left = ((ServerComposite)this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((ServerComposite)obj.getOriginalObject()).hasType()) {
					right = ((ServerComposite)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// A value present on only one side fails the check. So does a value absent on both
				// sides; for example, two objects without a type give notSimilar true.
				if (left == null || right == null)
					notSimilar = true;
				else
					notSimilar = !left.equals(right);
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// First group: root and type both matched.
		if (!notSimilar) {
			return true;
		}

		// Reset so the next group is judged only on its own checks, whatever made the first group
		// fail.
		notSimilar = false;
		logger.debug("attribute name: active");
		if (!notSimilar) {
			try {
				boolean left = false;boolean right = false;
				left = ((ServerComposite)this.getOriginalObject()).hasActive();
				right = ((ServerComposite)obj.getOriginalObject()).hasActive();

				// getActive is compared only when both sides have the active flag set. If either
				// side lacks it, this group fails.
				if (left && right) {
					if (((ServerComposite)this.getOriginalObject()).getActive() 
							!= ((ServerComposite)obj.getOriginalObject()).getActive())
						notSimilar = true;
					else
						logger.debug("left=" + ((ServerComposite)this.getOriginalObject()).getActive() + "; right=" + ((ServerComposite)obj.getOriginalObject()).getActive());
				}
				else
					notSimilar = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reached only if active matched. The name must then be present on both sides and equal.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ServerComposite)this.getOriginalObject()).hasName()) {
					left = ((ServerComposite)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ServerComposite)obj.getOriginalObject()).hasName()) {
					right = ((ServerComposite)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
					notSimilar = true;
				else
					notSimilar = !left.equals(right);
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Second group: active and name both matched.
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		// Third group, openId alone. On a match, similarObject returns true even when every
		// earlier attribute differed.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ServerComposite)this.getOriginalObject()).hasOpenId()) {
					left = ((ServerComposite)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((ServerComposite)obj.getOriginalObject()).hasOpenId()) {
					right = ((ServerComposite)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
					notSimilar = true;
				else
					notSimilar = !left.equals(right);
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// No group matched, or each group failed through an exception.
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		// A new map is created for each call, so pair records from earlier top-level calls do not
		// carry over.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The pair is looked up with this as the first key and o as the second. A non-null entry
		// marks it as seen, and this method itself writes nothing to refMap.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A repeated pair returns a results object built only from the two originals. o is not
			// cast here, so a partner of any compare type gets it.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Return values are discarded. Both calls run before the superclass comparison.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The actual comparison happens in CompositeCompare, which receives the same refMap that
		// was checked above.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			ServerCompositeCompare obj = (ServerCompositeCompare)o;
		} catch (Exception ex) {
		}
		return results;
	}

	/**
	 * The result is fixed at false. The original is read only for the trace line.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		ModelObject thisOrig = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ServerComposite)this.getOriginalObject());

		return foundNotNullAttr;
	}
}
