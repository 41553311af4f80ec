/*
 * Compares two Configuration model objects, each wrapped in this ICompare subclass, attribute by
 * attribute, and records which values differ. compareObject is the entry point. It checks a shared
 * TwoDimensionalMap for a pair that was already compared, registers a new ObjectCompareResults for
 * the pair, then runs one compareAttribute_ method per attribute; each method adds a
 * PrimitiveCompareResults under the attribute name only when the two sides differ or one side
 * lacks the value. similarObject gives a coarser match on familyName and name alone, and
 * hasNotNullAttr reports whether the wrapped object carries any set attribute. equals and hashCode
 * identify a wrapper by the guid of its wrapped object.
 */
package com.seldelor.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The only per-instance state is the wrapped Configuration. Every compare method reads both sides
 * through getOriginalObject and writes only into the results object it is given.
 */
public class ConfigurationCompare extends ICompare{
	/**
	 * One logger serves all instances. It takes a debug line for each attribute value read and an
	 * error entry with stack trace for every exception the methods swallow.
	 */
	private static Logger logger = LogFactory.getLogger(ConfigurationCompare.class);
    /**
     * Because the field is typed Configuration, every cast of this side's getOriginalObject() back
     * to Configuration succeeds. The value is null until the constructor or setOriginalObject
     * supplies one.
     */
    private Configuration originalObject = null;

    /**
     * The usual way to build a wrapper that is ready for comparison. A null argument is stored as
     * is and only surfaces later, when the methods read it.
     */
    public ConfigurationCompare(Configuration originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must run before any compare or equality
     * method is used. Until then, equals returns false and hashCode and toString fall back to the
     * inherited versions.
     */
    public ConfigurationCompare() {
    }

    /**
     * The cast throws ClassCastException when mo is a ModelObject of another type. The field then
     * keeps its previous value. A null mo is accepted and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (Configuration) mo;
    }

    /**
     * Returns the field widened to ModelObject, so callers such as compareObject must cast it
     * back. For this class the value is always a Configuration or null.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    // Objects are defined equal if their guids of originalObjects are the same
    public boolean equals(Object o) {
    	try {
    		// The cast accepts any ICompare, not only this class, so a wrapper of another type
    		// whose object has the same guid also compares equal. A non-ICompare argument throws
    		// ClassCastException. A null argument, a null original object on either side, or a
    		// null guid on this side throws NullPointerException. The catch below turns each of
    		// these into false.
    		ICompare thatObj = (ICompare) o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
	        return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e) {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same guid that equals compares, so two wrappers that are equal always share a
        // hash. When the original object or its guid is null, equals already returns false for
        // this side, and the fallback below keeps the hash usable.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // For a wrapped object with guid g this yields the runtime class name followed by " of
            // guid:" and g. A null original object throws NullPointerException and falls back to
            // the inherited text. A null guid prints as "null" without any exception.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Judges two wrappers similar only when both familyName and name are present on both sides and
     * equal. This is stricter than compareObject on absent values: there, an attribute missing on
     * both sides counts as no difference, while here it makes the pair not similar.
     */
    public boolean similarObject (ICompare obj) {
        // A null partner is never similar. Returning here also keeps the casts of obj below from
        // being reached with a null.
        if (obj == null)
            return false;

        try {
        	// The guid lookups for the log line can throw on a null original object or guid. This
        	// try only logs such a failure, and the attribute checks below still run and decide
        	// the result.
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
        				((ICompare) obj).getOriginalObject().getGuid());
        }
        catch(Exception e) {
	    	logger.error(e.toString(), e);
        }

        // The flag starts false, and each attribute block can only set it to true. Once it is
        // true, the guards skip every later block, so the first mismatch decides the answer.
        boolean notSimilar = false;


        logger.debug("attribute name: " + "familyName");
        if (!notSimilar) {
    		try {
    			Object left = null;
    			Object right = null;
	        	// A has flag that is false leaves left as null. Below, that is handled the same
	        	// way as a getter that returns null.
	        	if (((Configuration) this.getOriginalObject()).hasFamilyName()) {
	        		left = ((Configuration) this.getOriginalObject()).getFamilyName(); 
	        		logger.debug("left="+left);
        		}

	        	// Unlike this side, obj is only an ICompare, so this cast throws
	        	// ClassCastException when obj wraps another model type. The catch below then marks
	        	// the pair not similar.
	        	if (((Configuration) obj.getOriginalObject()).hasFamilyName()) {
	        		right = ((Configuration) obj.getOriginalObject()).getFamilyName(); 
	        		logger.debug("right="+right);
	        	}

	        	// Worked cases: familyName "A" on both sides keeps the pair similar; "A" against
	        	// "B" makes it not similar; "A" against an unset value, or both unset, also makes
	        	// it not similar through the else branch.
	        	if (left != null && right != null) {
		        	if (!left.equals(right)) {
		        		notSimilar = true;
		        	}
				}
				else {
		            notSimilar = true;
				}
			}
			catch (Exception e) {
	    		// Any exception in this block, such as a failed cast or a null original object, is
	    		// logged and counts as a mismatch rather than reaching the caller.
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
    		}
    		logger.debug("notSimilar="+notSimilar);
   		}

        logger.debug("attribute name: " + "name");
        // The name block runs only after familyName has matched, and it applies the same rule:
        // both sides present and equal.
        if (!notSimilar) {
    		try {
    			Object left = null;
    			Object right = null;
	        	if (((Configuration) this.getOriginalObject()).hasName()) {
	        		left = ((Configuration) this.getOriginalObject()).getName(); 
	        		logger.debug("left="+left);
        		}

	        	if (((Configuration) obj.getOriginalObject()).hasName()) {
	        		right = ((Configuration) obj.getOriginalObject()).getName(); 
	        		logger.debug("right="+right);
	        	}

	        	if (left != null && right != null) {
		        	if (!left.equals(right)) {
		        		notSimilar = true;
		        	}
				}
				else {
		            notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
    		}
    		logger.debug("notSimilar="+notSimilar);
   		}




        // Returns true only when no block set the flag, that is, when familyName and name were
        // both read on both sides and found equal.
        if (!notSimilar)
            return true;
        else {
            return false;
        }
    }

    /**
     * Uses the presence-flag pattern: both has flags are read first, and getEnabled is called only
     * on a side whose flag is set. When both sides lack the attribute, the method adds nothing.
     */
    void compareAttribute_enabled(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasEnabled();
            boolean right = ((Configuration) obj.getOriginalObject()).hasEnabled();
            if (left || right) {
                if (!left && right) {
                    // Only the other side has the value, so the entry pairs null on the left with
                    // that side's value. The branch below is the mirror case.
                    results.addNestedResults("enabled", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getEnabled()));
                }
                else if (left && !right) {
                    results.addNestedResults("enabled", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getEnabled(), null));
                }
                else if (((Configuration) this.getOriginalObject()).getEnabled()!=((Configuration) obj.getOriginalObject()).getEnabled()) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = enabled");
                    results.addNestedResults("enabled", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getEnabled(), ((Configuration) obj.getOriginalObject()).getEnabled()));
               }
            }
        }
        catch(Exception e) {
        	// An exception anywhere in the method is logged and dropped. compareObject goes on to
        	// the next attribute, and results simply lack an enabled entry.
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the object-value pattern. Each side's value is fetched only when its has flag is set,
     * otherwise it stays null, so an unset flag and a set flag holding null look the same. Only a
     * null/non-null split or unequal values produce an entry.
     */
    void compareAttribute_familyName(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasFamilyName()) {
        		left = ((Configuration) this.getOriginalObject()).getFamilyName();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasFamilyName()) {
        		right = ((Configuration) obj.getOriginalObject()).getFamilyName();
        		logger.debug("right="+right);
          	}

            // When both sides are null nothing is recorded, so two objects that both lack
            // familyName show no difference here, unlike in similarObject.
            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("familyName", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("familyName", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = familyName");
	                results.addNestedResults("familyName", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	// A failing getter or cast is logged here, and compareObject continues with the
        	// remaining attributes.
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same object-value pattern as compareAttribute_familyName, applied to mssGuid. An
     * entry is added only for a null/non-null split or for values that are not equal.
     */
    void compareAttribute_mssGuid(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasMssGuid()) {
        		left = ((Configuration) this.getOriginalObject()).getMssGuid();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasMssGuid()) {
        		right = ((Configuration) obj.getOriginalObject()).getMssGuid();
        		logger.debug("right="+right);
          	}

            // Both values null, whether unset or set to null, means mssGuid is left out of the
            // results.
            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("mssGuid", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("mssGuid", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = mssGuid");
	                results.addNestedResults("mssGuid", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to name. similarObject uses the same attribute, but there a
     * value missing on both sides counts as a mismatch, while here it adds nothing.
     */
    void compareAttribute_name(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasName()) {
        		left = ((Configuration) this.getOriginalObject()).getName();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasName()) {
        		right = ((Configuration) obj.getOriginalObject()).getName();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = name");
	                results.addNestedResults("name", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the presence-flag pattern to operationalStatus. The values are read only for the
     * sides whose has flag is true, and the value comparison uses != instead of equals.
     */
    void compareAttribute_operationalStatus(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasOperationalStatus();
            boolean right = ((Configuration) obj.getOriginalObject()).hasOperationalStatus();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("operationalStatus", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getOperationalStatus()));
                }
                else if (left && !right) {
                    results.addNestedResults("operationalStatus", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getOperationalStatus(), null));
                }
                else if (((Configuration) this.getOriginalObject()).getOperationalStatus()!=((Configuration) obj.getOriginalObject()).getOperationalStatus()) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = operationalStatus");
                    results.addNestedResults("operationalStatus", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getOperationalStatus(), ((Configuration) obj.getOriginalObject()).getOperationalStatus()));
               }
            }
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to rejectionReason. A value that is absent on one side
     * shows up as null in the entry for that side.
     */
    void compareAttribute_rejectionReason(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasRejectionReason()) {
        		left = ((Configuration) this.getOriginalObject()).getRejectionReason();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasRejectionReason()) {
        		right = ((Configuration) obj.getOriginalObject()).getRejectionReason();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("rejectionReason", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("rejectionReason", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = rejectionReason");
	                results.addNestedResults("rejectionReason", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the presence-flag pattern, but compares XA through its String.valueOf text rather
     * than with == or equals.
     */
    void compareAttribute_XA(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasXA();
            boolean right = ((Configuration) obj.getOriginalObject()).hasXA();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((Configuration) this.getOriginalObject()).getXA()).equals(String.valueOf(((Configuration) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = XA");
                    results.addNestedResults("XA", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getXA(), ((Configuration) obj.getOriginalObject()).getXA()));
               }
            }
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Same as compareAttribute_XA, applied to XD. Only presence flags and the String.valueOf text
     * of the two values decide whether an entry is added.
     */
    void compareAttribute_XD(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasXD();
            boolean right = ((Configuration) obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((Configuration) this.getOriginalObject()).getXD()).equals(String.valueOf(((Configuration) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = XD");
                    results.addNestedResults("XD", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getXD(), ((Configuration) obj.getOriginalObject()).getXD()));
               }
            }
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to addressScope. The value is read only when the has flag
     * is set, and the two values are compared with equals.
     */
    void compareAttribute_addressScope(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasAddressScope()) {
        		left = ((Configuration) this.getOriginalObject()).getAddressScope();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasAddressScope()) {
        		right = ((Configuration) obj.getOriginalObject()).getAddressScope();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = addressScope");
	                results.addNestedResults("addressScope", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the presence-flag pattern to adminState. A side whose flag is unset contributes null
     * to the entry, and values on both sides are compared with !=.
     */
    void compareAttribute_adminState(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasAdminState();
            boolean right = ((Configuration) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getAdminState()));
                }
                else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getAdminState(), null));
                }
                else if (((Configuration) this.getOriginalObject()).getAdminState()!=((Configuration) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = adminState");
                    results.addNestedResults("adminState", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getAdminState(), ((Configuration) obj.getOriginalObject()).getAdminState()));
               }
            }
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the presence-flag pattern to bidiFlag. If both flags are unset the method returns
     * without reading any value.
     */
    void compareAttribute_bidiFlag(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Configuration) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((Configuration) this.getOriginalObject()).getBidiFlag()!=((Configuration) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getBidiFlag(), ((Configuration) obj.getOriginalObject()).getBidiFlag()));
               }
            }
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to bidiFormat. It is the object-valued partner of bidiFlag
     * and is compared independently of it.
     */
    void compareAttribute_bidiFormat(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasBidiFormat()) {
        		left = ((Configuration) this.getOriginalObject()).getBidiFormat();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasBidiFormat()) {
        		right = ((Configuration) obj.getOriginalObject()).getBidiFormat();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = bidiFormat");
	                results.addNestedResults("bidiFormat", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to cmdbSource. An entry is added only when exactly one side
     * is null or when equals reports the two values different.
     */
    void compareAttribute_cmdbSource(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasCmdbSource()) {
        		left = ((Configuration) this.getOriginalObject()).getCmdbSource();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasCmdbSource()) {
        		right = ((Configuration) obj.getOriginalObject()).getCmdbSource();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = cmdbSource");
	                results.addNestedResults("cmdbSource", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Has no has-flag check: getCreatedBy is read on both sides every time, so a null from the
     * getter is the only way a side counts as absent.
     */
    void compareAttribute_createdBy(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
   			left = ((Configuration) this.getOriginalObject()).getCreatedBy();
       		logger.debug("left="+left);

   			right = ((Configuration) obj.getOriginalObject()).getCreatedBy();
    		logger.debug("right="+right);

            // Both getters returning null adds nothing. Otherwise the same three cases as the
            // flagged attributes decide the entry.
            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = createdBy");
	                results.addNestedResults("createdBy", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to description. A description that is set on both sides but
     * differs adds an entry holding both texts.
     */
    void compareAttribute_description(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasDescription()) {
        		left = ((Configuration) this.getOriginalObject()).getDescription();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasDescription()) {
        		right = ((Configuration) obj.getOriginalObject()).getDescription();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = description");
	                results.addNestedResults("description", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to hierarchyDomain. The value is fetched only for sides
     * whose has flag is true.
     */
    void compareAttribute_hierarchyDomain(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasHierarchyDomain()) {
        		left = ((Configuration) this.getOriginalObject()).getHierarchyDomain();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasHierarchyDomain()) {
        		right = ((Configuration) obj.getOriginalObject()).getHierarchyDomain();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = hierarchyDomain");
	                results.addNestedResults("hierarchyDomain", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to hierarchyType, comparing the two values with equals when
     * both are present.
     */
    void compareAttribute_hierarchyType(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasHierarchyType()) {
        		left = ((Configuration) this.getOriginalObject()).getHierarchyType();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasHierarchyType()) {
        		right = ((Configuration) obj.getOriginalObject()).getHierarchyType();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = hierarchyType");
	                results.addNestedResults("hierarchyType", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to label. Two unset labels, or a set flag holding null on
     * both sides, add nothing.
     */
    void compareAttribute_label(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasLabel()) {
        		left = ((Configuration) this.getOriginalObject()).getLabel();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasLabel()) {
        		right = ((Configuration) obj.getOriginalObject()).getLabel();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = label");
	                results.addNestedResults("label", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Like compareAttribute_createdBy, this reads getLastModifiedBy on both sides without any
     * has-flag check and treats only a null return as absent.
     */
    void compareAttribute_lastModifiedBy(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
   			left = ((Configuration) this.getOriginalObject()).getLastModifiedBy();
       		logger.debug("left="+left);

   			right = ((Configuration) obj.getOriginalObject()).getLastModifiedBy();
    		logger.debug("right="+right);

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = lastModifiedBy");
	                results.addNestedResults("lastModifiedBy", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * compareObject calls this like every other attribute method, but it adds no entry, so objects
     * that differ only in lastModifiedTime give empty results.
     */
    void compareAttribute_lastModifiedTime(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// lastModifiedTime is not compared
    }

    /**
     * Applies the presence-flag pattern to lastStoredTime. Stored times are compared with != only
     * when both flags are set.
     */
    void compareAttribute_lastStoredTime(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Configuration) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((Configuration) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Configuration) obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((Configuration) this.getOriginalObject()).getLastStoredTime()!=((Configuration) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new  PrimitiveCompareResults(((Configuration) this.getOriginalObject()).getLastStoredTime(), ((Configuration) obj.getOriginalObject()).getLastStoredTime()));
               }
            }
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to locationTag. An entry is added for a null/non-null split
     * or for values that equals reports different.
     */
    void compareAttribute_locationTag(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasLocationTag()) {
        		left = ((Configuration) this.getOriginalObject()).getLocationTag();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasLocationTag()) {
        		right = ((Configuration) obj.getOriginalObject()).getLocationTag();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = locationTag");
	                results.addNestedResults("locationTag", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the object-value pattern to sourceToken, the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken(ConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
    		Object left = null;
    		Object right = null;
        	if (((Configuration) this.getOriginalObject()).hasSourceToken()) {
        		left = ((Configuration) this.getOriginalObject()).getSourceToken();
        		logger.debug("left="+left);
       		}

        	if (((Configuration) obj.getOriginalObject()).hasSourceToken()) {
        		right = ((Configuration) obj.getOriginalObject()).getSourceToken();
        		logger.debug("right="+right);
          	}

            if (left != null || right != null) {
	            if (left==null) {
	                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	            }
	            else if (right==null) {
	                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	            }
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.ConfigurationCompare - Diff = sourceToken");
	                results.addNestedResults("sourceToken", new  PrimitiveCompareResults(left, right));
	            }
			}
        }
        catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    }




    /**
     * Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already compared.
     * Callers that compare many objects must use the four-argument overload with one shared map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The throws behavior differs between steps. Failures in the introspection lookups escape to
     * the caller, while failures in the log line and in each attribute method are logged and
     * swallowed.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();

		// These two lookups sit outside any try, so an exception from InterfaceIntrospector
		// reaches the caller. The class names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
        				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
	    	logger.error(e.toString(), e);
        }

        if (refMap.get(this,o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	// No cast of o here: any ICompare partner, whatever its class, gets the empty result for a
        	// pair that was already compared.
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both calls run only after the already-compared check has passed and before any has or
        // get method is read. Their return values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Stays null until the guarded cast below succeeds, and no attribute method runs without
        // that cast.
        ConfigurationCompare obj = null;
        // o is not cast here, so a partner of another compare type reaches the guarded cast below
        // and gets these results.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registration happens before the attribute calls. From then on, any lookup of this same
        // pair in the same map takes the early-return branch above.
        refMap.put(this, o, results);

        // A partner of another compare type fails this cast and gets the registered but empty
        // results.
        try {
            obj = (ConfigurationCompare) o;
        }
        catch(Exception ex) {
            return results;
        }

        // The attribute calls run in a fixed order and do not depend on one another. Each adds at
        // most one entry under its own name. Example: when only name differs, "a" against "b",
        // results end up with a single nested entry for name.
        this.compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_familyName(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_mssGuid(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_operationalStatus(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_rejectionReason(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap); 
        this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap); 

        // The same results object that was registered in refMap is returned. It is empty when no
        // attribute differed.
        return results;
    }

	/**
	 * Returns true at the first attribute found set, checking in the same order as compareObject.
	 * Flag-only attributes count once their has flag is true, object attributes also need a
	 * non-null value, and createdBy and lastModifiedBy need only a non-null value.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

        // This trace line sits outside the try, but the cast cannot fail because the field is a
        // Configuration. With a null original object it prints "null", the first has call then
        // throws NullPointerException, and the catch makes the method return false.
        logger.trace("hasNotNullAttr() - this original object: " + (Configuration) this.getOriginalObject());

        try {
            // enabled is a flag-only attribute, so a set flag alone is enough and no null check on
            // the value follows. operationalStatus, adminState, bidiFlag and lastStoredTime are
            // handled the same way below.
            if (((Configuration) this.getOriginalObject()).hasEnabled()) {
                logger.trace("enabled=" + ((Configuration) this.getOriginalObject()).getEnabled());
                foundNotNullAttr = true;
                logger.trace("enabled is not null");
                return foundNotNullAttr;
           }
            // Object attributes need both a set flag and a non-null value. A set flag holding null
            // falls through to the next check instead of returning.
            if (((Configuration) this.getOriginalObject()).hasFamilyName()) {
                logger.trace("familyName=" + ((Configuration) this.getOriginalObject()).getFamilyName());
                if (((Configuration) this.getOriginalObject()).getFamilyName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("familyName is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasMssGuid()) {
                logger.trace("mssGuid=" + ((Configuration) this.getOriginalObject()).getMssGuid());
                if (((Configuration) this.getOriginalObject()).getMssGuid() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mssGuid is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasName()) {
                logger.trace("name=" + ((Configuration) this.getOriginalObject()).getName());
                if (((Configuration) this.getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasOperationalStatus()) {
                logger.trace("operationalStatus=" + ((Configuration) this.getOriginalObject()).getOperationalStatus());
                foundNotNullAttr = true;
                logger.trace("operationalStatus is not null");
                return foundNotNullAttr;
           }
            if (((Configuration) this.getOriginalObject()).hasRejectionReason()) {
                logger.trace("rejectionReason=" + ((Configuration) this.getOriginalObject()).getRejectionReason());
                if (((Configuration) this.getOriginalObject()).getRejectionReason() != null) {
                    foundNotNullAttr = true;
                    logger.trace("rejectionReason is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((Configuration) this.getOriginalObject()).getXA());
                // XA is null-checked like an object attribute here, while compareAttribute_XA
                // compares it by its stored text.
                if (((Configuration) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
            }
            // XD gets the same null check as XA, even though compareAttribute_XD compares it by
            // its String.valueOf text.
            if (((Configuration) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Configuration) this.getOriginalObject()).getXD());
                if (((Configuration) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Configuration) this.getOriginalObject()).getAddressScope());
                if (((Configuration) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Configuration) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
           }
            if (((Configuration) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Configuration) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
           }
            if (((Configuration) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Configuration) this.getOriginalObject()).getBidiFormat());
                if (((Configuration) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Configuration) this.getOriginalObject()).getCmdbSource());
                if (((Configuration) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
            }

            // createdBy has no has flag here, which matches compareAttribute_createdBy: only the
            // getter's value decides.
            logger.trace("createdBy=" + ((Configuration) this.getOriginalObject()).getCreatedBy());
            if (((Configuration) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
               return foundNotNullAttr;
           }

            if (((Configuration) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Configuration) this.getOriginalObject()).getDescription());
                if (((Configuration) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Configuration) this.getOriginalObject()).getHierarchyDomain());
                if (((Configuration) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Configuration) this.getOriginalObject()).getHierarchyType());
                if (((Configuration) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Configuration) this.getOriginalObject()).getLabel());
                if (((Configuration) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                   return foundNotNullAttr;
               }
            }

            // lastModifiedBy is checked like createdBy, by its getter value alone.
            // lastModifiedTime is skipped entirely, matching its empty compare method.
            logger.trace("lastModifiedBy=" + ((Configuration) this.getOriginalObject()).getLastModifiedBy());
            if (((Configuration) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
               return foundNotNullAttr;
           }

            // Example: an object whose only set attribute is lastStoredTime fails every earlier
            // check and returns true here.
            if (((Configuration) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Configuration) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
           }
            if (((Configuration) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Configuration) this.getOriginalObject()).getLocationTag());
                if (((Configuration) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
            }
            if (((Configuration) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Configuration) this.getOriginalObject()).getSourceToken());
                if (((Configuration) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
            }

		}
		catch(Exception e) {
	    	// Every true result returns at once, so the flag is still false whenever control
	    	// reaches this catch. Any exception therefore makes the method report false.
	    	logger.error(e.toString(), e);
        }

		// Reached with false when no attribute is set or an exception was caught. Example: an
		// object whose only set attribute is a description holding null still returns false.
		return foundNotNullAttr;
	}
}
