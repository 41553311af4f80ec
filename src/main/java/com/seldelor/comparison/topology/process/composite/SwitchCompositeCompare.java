/*
 * Lets the comparison framework match and diff a SwitchComposite against another compare wrapper.
 * The wrapped object's guid drives equals, hashCode and toString, so two wrappers of the same guid
 * act as the same key in hashed collections. similarObject accepts a pair when any of three
 * attribute groups fully matches, tried in this order: type with root guid, then active with name,
 * then openId alone. compareObject returns early for a pair already recorded in its
 * TwoDimensionalMap and otherwise passes the comparison to CompositeCompare. Set the wrapped
 * object through the constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.SwitchComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SwitchCompositeCompare extends CompositeCompare {

	/**
	 * Static, so all instances log through one logger. Errors in the checks are logged and
	 * swallowed, not rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(SwitchCompositeCompare.class);
	/**
	 * Null until a constructor argument or setOriginalObject supplies it. While it is null, the
	 * guid methods below fall back to the superclass.
	 */
	private SwitchComposite originalObject = null;

	public SwitchCompositeCompare(SwitchComposite originalObject) {
		this.originalObject = originalObject;
	}

	public SwitchCompositeCompare() {
	}

	/**
	 * A ModelObject that is not a SwitchComposite makes this cast throw ClassCastException
	 * immediately.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SwitchComposite)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Equality ignores the wrapper class and compares only guids. Passing null, a non-ICompare, or
	 * a wrapper whose original or guid is missing lands in the catch and returns false.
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
	 * Kept consistent with equals by hashing the same guid.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}

		return super.hashCode();
	}

	/**
	 * Falls back to the superclass string when the original or its guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
		}

		return super.toString();
	}

	// Attributes are checked in groups; the first group that fully matches makes the objects similar.
	public boolean similarObject(ICompare obj) {
		// Without a partner there is nothing to match, so no group is tried.
		if(obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The flag holds the outcome of the group in progress and is cleared between groups. A
		// failed check makes the later checks in the same group skip.
		boolean notSimilar = false;
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SwitchComposite)this.getOriginalObject()).hasType()) {
					left = ((SwitchComposite)this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				// If obj wraps another model type, this cast throws. The catch then fails the type
				// check, which also skips the root check.
				if (((SwitchComposite)obj.getOriginalObject()).hasType()) {
					right = ((SwitchComposite)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// The type must exist on both sides and be equal. A type on only one side, or on
				// neither, gives notSimilar true.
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
		logger.debug("attribute name: root");
		// When both objects have a root, their guids decide this check. When either lacks one, it fails.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SwitchComposite)this.getOriginalObject()).hasRoot()) {
					left = ((SwitchComposite)this.getOriginalObject()).getRoot();
					logger.debug("left=" + left);
				}
				if (((SwitchComposite)obj.getOriginalObject()).hasRoot()) {
					right = ((SwitchComposite)obj.getOriginalObject()).getRoot();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Compared by guid, so distinct root instances sharing one guid still
							// pass.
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

		// The first group passes only when type and root both matched.
		if (!notSimilar) {
			return true;
		}

		// Cleared so the second group is judged on its own checks.
		notSimilar = false;
		logger.debug("attribute name: active");
		if (!notSimilar) {
			try {
				boolean left = false;boolean right = false;
				left = ((SwitchComposite)this.getOriginalObject()).hasActive();
				right = ((SwitchComposite)obj.getOriginalObject()).hasActive();

				// getActive values are compared only when both sides have the active flag set. If
				// either side lacks it, this group fails.
				if (left && right) {
					if (((SwitchComposite)this.getOriginalObject()).getActive() 
							!= ((SwitchComposite)obj.getOriginalObject()).getActive())
						notSimilar = true;
					else
						logger.debug("left=" + ((SwitchComposite)this.getOriginalObject()).getActive() + "; right=" + ((SwitchComposite)obj.getOriginalObject()).getActive());
				}
				else
					notSimilar = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Checked only when active matched. Both names must then exist and be equal.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SwitchComposite)this.getOriginalObject()).hasName()) {
					left = ((SwitchComposite)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SwitchComposite)obj.getOriginalObject()).hasName()) {
					right = ((SwitchComposite)obj.getOriginalObject()).getName();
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
		// Last group: an equal openId on both sides is enough by itself.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SwitchComposite)this.getOriginalObject()).hasOpenId()) {
					left = ((SwitchComposite)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((SwitchComposite)obj.getOriginalObject()).hasOpenId()) {
					right = ((SwitchComposite)obj.getOriginalObject()).getOpenId();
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
		// Used only in the debug message that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The pair is looked up with this as the first key and o as the second. This method writes
		// nothing to refMap.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A repeated pair returns a results object holding only the two originals. o is not
			// cast here, so a different compare type gets it too.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both calls run before the superclass comparison, and their return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The actual attribute comparison happens in CompositeCompare, which receives the same
		// refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			SwitchCompositeCompare obj = (SwitchCompositeCompare)o;
		} catch (Exception ex) {
		}
		return results;
	}

	/**
	 * Reports false as written. The cast below serves only the trace message.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		ModelObject thisOrig = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SwitchComposite)this.getOriginalObject());

		return foundNotNullAttr;
	}
}
