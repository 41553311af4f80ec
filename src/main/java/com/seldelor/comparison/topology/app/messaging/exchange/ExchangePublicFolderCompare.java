package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ExchangePublicFolder model objects. It decides identity through the guid, rough
 * sameness through similarObject, and attribute-level differences through the compareAttribute
 * methods.
 */
public class ExchangePublicFolderCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);

	// the original object
	private ExchangePublicFolder originalObject = null;

	/**
	 * Constructor
	 */
	public ExchangePublicFolderCompare(ExchangePublicFolder originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Constructor
	 */
	public ExchangePublicFolderCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other model type. It is done at the point of
		// setting, not later during a comparison.
		originalObject = (ExchangePublicFolder) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality rests only on the guid of the wrapped model objects, so two wrappers around the
	 * same guid are equal. A null original, a missing guid or a non-ICompare argument gives false
	 * instead of throwing.
	 */
	@Override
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

	@Override
	public int hashCode() {
		// Matches equals(): the hash comes from the guid. When no guid can be read, it falls back
		// to identity hashing, which keeps hashCode from throwing.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Falls back to the default form when there is no original object or guid. This keeps
			// logging calls from failing.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * check to see if 2 objects appear to represent the same object. This is
	 * similar to, but not the same as, equals()
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null counterpart is never similar. Without this check, every attribute check below
		// would fail inside its own try block.
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		// attribute URL
		logger.debug("attribute name: URL");
		// First rule: both sides carry a URL and the URLs are equal. This alone makes the objects
		// similar, and no other attribute is looked at.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasURL()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getURL();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasURL()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getURL();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for equality
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// A URL missing on either side fails this rule, even when both lack one.
					// Objects without URLs are handled by the third rule further down.
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception here is only logged. The flag keeps the value it had before the
				// failure, so the rule's result depends on how far the checks got.
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// attribute folderTree
		notSimilar = false;
		logger.debug("attribute name: folderTree");
		// Second rule: the folder trees are judged similar by their own comparer, and the public
		// folder names are equal. Both checks must pass.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasFolderTree()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getFolderTree();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasFolderTree()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getFolderTree();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for similarity
				if ((left != null) && (right != null)) {
					// The trees are compared by similarity, not equality. Two separately loaded
					// trees for the same folder can still match this way.
					if (!(new ExchangeFolderTreeCompare(
							((ExchangePublicFolder) this.getOriginalObject()).getFolderTree())
									.similarObject(new ExchangeFolderTreeCompare(
											((ExchangePublicFolder) obj.getOriginalObject()).getFolderTree())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute publicFolderName
		logger.debug("attribute name: publicFolderName");
		// This check is skipped once the folderTree check has failed, so it only sharpens a tree
		// match.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasPublicFolderName()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getPublicFolderName();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasPublicFolderName()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getPublicFolderName();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for equality
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// attribute URL
		notSimilar = false;
		logger.debug("attribute name: URL");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasURL()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getURL();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasURL()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getURL();
					logger.debug("right=" + right);
				}

				// if either has the attribute, then not similar
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute publicFolderName
		logger.debug("attribute name: publicFolderName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasPublicFolderName()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getPublicFolderName();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasPublicFolderName()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getPublicFolderName();
					logger.debug("right=" + right);
				}

				// if both contain, then compare for equality
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute folderTree
		logger.debug("attribute name: folderTree");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolder) this.getOriginalObject()).hasFolderTree()) {
					left = ((ExchangePublicFolder) this.getOriginalObject()).getFolderTree();
					logger.debug("left=" + left);
				}
				if (((ExchangePublicFolder) obj.getOriginalObject()).hasFolderTree()) {
					right = ((ExchangePublicFolder) obj.getOriginalObject()).getFolderTree();
					logger.debug("right=" + right);
				}

				// if either has the attribute, then not similar
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Only reached when all three rules fail.
		return false;
	}

	/**
	 * Adds a nested result for ADProxyPath when the two objects differ in it.
	 */
	void compareAttribute_ADProxyPath(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasADProxyPath()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getADProxyPath();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasADProxyPath()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getADProxyPath();
				logger.debug("right=" + right);
			}
			// An attribute absent on both sides adds no result. When it is present on only one
			// side, the missing side is recorded as null, for example (null, "x"). When both sides
			// hold equal values, nothing is added.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("ADProxyPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ADProxyPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = ADProxyPath");
						results.addNestedResults("ADProxyPath", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			// A failure while reading either side is logged, and the attribute is left out of the
			// results rather than reported as a difference.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for URL when the two objects differ in it.
	 */
	void compareAttribute_URL(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasURL()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getURL();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasURL()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getURL();
				logger.debug("right=" + right);
			}
			// Same pattern as ADProxyPath. Only a missing value on one side, or a real difference,
			// produces a nested "URL" entry.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = URL");
						results.addNestedResults("URL", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for addressBookName when the two objects differ in it.
	 */
	void compareAttribute_addressBookName(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasAddressBookName()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getAddressBookName();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasAddressBookName()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getAddressBookName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressBookName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressBookName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = addressBookName");
						results.addNestedResults("addressBookName", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for administrativeNote when the two objects differ in it.
	 */
	void compareAttribute_administrativeNote(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder) this.getOriginalObject()).hasAdministrativeNote()) {
				left = ((ExchangePublicFolder) this.getOriginalObject()).getAdministrativeNote();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder) obj.getOriginalObject()).hasAdministrativeNote()) {
				right = ((ExchangePublicFolder) obj.getOriginalObject()).getAdministrativeNote();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = administrativeNote");
						results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, right));
					}
				}
			}// end of if

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a nested result for ageLimit when the two objects differ in it.
	 */
	void compareAttribute_ageLimit(ExchangePublicFolderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// ageLimit is a primitive, so its presence comes from the has-flags rather than from
			// null checks. The value is boxed to Long only for the result.
			boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasAgeLimit();
			boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasAgeLimit();
			if (left || right) {
				if (!left && right) {
					// Only the right side has a limit, so the left side is recorded as null, for
					// example (null, 30).
					results.addNestedResults("ageLimit", new PrimitiveCompareResults(null, Long.valueOf(
							((ExchangePublicFolder) obj.getOriginalObject()).getAgeLimit())));
				} else if (left && !right) {
					results.addNestedResults("ageLimit", new PrimitiveCompareResults(
							Long.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getAgeLimit()), null));
				} else {
					// Primitive comparison by value. Two folders with the same limit, for example
					// 30 and 30, add no entry.
					if (((ExchangePublicFolder) this.getOriginalObject())
							.getAgeLimit() != ((ExchangePublicFolder) obj.getOriginalObject()).getAgeLimit()) {
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = ageLimit");
						results.addNestedResults("ageLimit",
								new PrimitiveCompareResults(
										Long.valueOf(
												((ExchangePublicFolder) this.getOriginalObject()).getAgeLimit()),
										Long.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getAgeLimit())));
					}
				}
			}// end of if

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
