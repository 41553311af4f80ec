/*
 * Compares two Apache virtual host model objects, each wrapped in an instance of this comparator
 * through its original object. compareObject first lets the parent web virtual host comparator
 * fill a results object. It then runs one compareAttribute_ method per Apache-specific attribute,
 * and each adds a nested entry named after its attribute only when the two sides differ.
 * similarObject decides from a few identifying attributes whether two hosts stand for the same
 * thing, and hasNotNullAttr reports whether any Apache-specific attribute is set. sslSettings is
 * compared through nested comparators built by class name, and refMap is passed on to them.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ApacheVirtualHostCompare extends WebVirtualHostCompare {
	/**
	 * One logger shared by all instances; each compare step writes its progress and any caught
	 * exception to it.
	 */
	private static Logger logger = LogFactory.getLogger(ApacheVirtualHostCompare.class);
	/**
	 * The host this comparator speaks for. Every method reads it through getOriginalObject and
	 * casts it to ApacheVirtualHost, so it must be set before any compare call.
	 */
	private ApacheVirtualHost originalObject = null;
    /**
     * Binds the comparator to its host at construction.
     */
    public ApacheVirtualHostCompare(ApacheVirtualHost originalObject) {
        this.originalObject = originalObject;
    }
    /**
     * Leaves the original object null, so setOriginalObject must be called before use.
     * compareAttribute_sslSettings builds its nested comparators this way, through
     * Class.newInstance followed by setOriginalObject.
     */
    public ApacheVirtualHostCompare() {
    }
	/**
	 * Accepts any ModelObject but casts it, so one that is not an ApacheVirtualHost throws
	 * ClassCastException; null is stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ApacheVirtualHost) mo;
	}
	public ModelObject getOriginalObject() {
		return originalObject;
	}
    /**
     * Equality means equal guids of the wrapped model objects: any ICompare whose original object
     * has an equal guid counts as equal, whatever its comparator class.
     */
    public boolean equals(Object o) {
        try {
            // A non-ICompare or null argument, a missing original object on either side, or a null
            // guid on this side raises an exception here, which becomes false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Hashes the guid so the result agrees with equals; when the guid cannot be read, for example
     * with no original object set, it falls back to the parent's hashCode.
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
     * Prints the class name and guid, and falls back to the parent's text when no original object
     * is set.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Tries up to three identity rules in order and returns true at the first that holds:
     * primarySAP and serverName both match, else managedSystemName matches, else openId matches. A
     * rule fails when either side lacks its attribute, so two hosts with none of these attributes
     * are never similar. For example, hosts with different serverName values but the same
     * managedSystemName pass the second rule. If obj does not wrap an ApacheVirtualHost, the casts
     * fail inside each rule's try and every rule counts as failed.
     */
    public boolean similarObject(ICompare obj) {
        boolean notSimilar = false;
        // A null peer is never similar; the variable still holds false here, and that is what is
        // returned.
        if (obj == null) {
            return notSimilar;
        }
        // Logging sits in its own try, so an unreadable guid only logs an error and the rules
        // below still run.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        notSimilar = false;
	    logger.debug("attribute name: primarySAP");
        // First half of rule one: the bind addresses must be present on both sides and similar.
        if (notSimilar == false) {
	        try {
		        Object left = null;
		        Object right = null;
			    if (((ApacheVirtualHost) this.getOriginalObject()).hasPrimarySAP() == true) {
				    left = ((ApacheVirtualHost) this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
			    }
	            if (((ApacheVirtualHost) obj.getOriginalObject()).hasPrimarySAP() == true) {
				    right = ((ApacheVirtualHost) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
			    }
			    if (left != null && right != null) {
			    	// The two primarySAP values are matched by BindAddressCompare.similarObject
			    	// rather than by equals, so the bind address comparator decides what counts as
			    	// a match.
			    	if (new BindAddressCompare(((ApacheVirtualHost) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ApacheVirtualHost) obj.getOriginalObject()).getPrimarySAP())) == false) {
			    		notSimilar = true;
				    }
			    } else { // either right or left or both is null.
				    // A value absent on either side fails the rule rather than counting as a
				    // match.
				    notSimilar = true;
                }
	        } catch (Exception e) {
            	// Any exception, such as a failed cast of the peer's original object, fails the
            	// rule instead of propagating.
            	logger.error(e.toString(), e);
            	notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
	    logger.debug("attribute name: serverName");
        // Second half of rule one; it runs only when primarySAP matched, because a mismatch there
        // has already set notSimilar.
        if (notSimilar == false) {
	        try {
		        Object left = null;
		        Object right = null;
			    if (((ApacheVirtualHost) this.getOriginalObject()).hasServerName() == true) {
				    left = ((ApacheVirtualHost) this.getOriginalObject()).getServerName();
                    logger.debug("left=" + left);
			    }
	            if (((ApacheVirtualHost) obj.getOriginalObject()).hasServerName() == true) {
				    right = ((ApacheVirtualHost) obj.getOriginalObject()).getServerName();
                    logger.debug("right=" + right);
			    }
			    if (left != null && right != null) {
			    	if (left.equals(right) == false) {
			    		notSimilar = true;
				    }
			    } else { // either right or left or both is null.
				    notSimilar = true;
                }
	        } catch (Exception e) {
            	logger.error(e.toString(), e);
            	notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule one holds only if neither primarySAP nor serverName set notSimilar.
        if (notSimilar == false) {
            return true;
        }
        // Reset so the outcome of rule one does not carry into rule two; the check below therefore
        // always runs.
        notSimilar = false;
	    logger.debug("attribute name: managedSystemName");
        // Rule two: managedSystemName alone, with the same presence test and equals comparison.
        if (notSimilar == false) {
	        try {
		        Object left = null;
		        Object right = null;
			    if (((ApacheVirtualHost) this.getOriginalObject()).hasManagedSystemName() == true) {
				    left = ((ApacheVirtualHost) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
			    }
	            if (((ApacheVirtualHost) obj.getOriginalObject()).hasManagedSystemName() == true) {
				    right = ((ApacheVirtualHost) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
			    }
			    if (left != null && right != null) {
			    	if (left.equals(right) == false) {
			    		notSimilar = true;
				    }
			    } else { // either right or left or both is null.
				    notSimilar = true;
                }
	        } catch (Exception e) {
            	logger.error(e.toString(), e);
            	notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule two holds when managedSystemName was present and equal on both sides.
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;
	    logger.debug("attribute name: openId");
        // Rule three, the last fallback: openId alone, tested the same way.
        if (notSimilar == false) {
	        try {
		        Object left = null;
		        Object right = null;
			    if (((ApacheVirtualHost) this.getOriginalObject()).hasOpenId() == true) {
				    left = ((ApacheVirtualHost) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
			    }
	            if (((ApacheVirtualHost) obj.getOriginalObject()).hasOpenId() == true) {
				    right = ((ApacheVirtualHost) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
			    }
			    if (left != null && right != null) {
			    	if (left.equals(right) == false) {
			    		notSimilar = true;
				    }
			    } else { // either right or left or both is null.
				    notSimilar = true;
                }
	        } catch (Exception e) {
            	logger.error(e.toString(), e);
            	notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        // Reached only when all three rules failed.
        return false;
	}
	/**
	 * Compares RLimitCPU using the has-flags of the two hosts to decide presence, and reads a
	 * value only from a side that has it. The four flag combinations give: neither set, no entry;
	 * only the right set, an entry of (null, right value); only the left set, an entry of (left
	 * value, null); both set, an entry with both values only if they differ by !=.
	 */
	void compareAttribute_RLimitCPU(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApacheVirtualHost) this.getOriginalObject()).hasRLimitCPU();
            boolean right = ((ApacheVirtualHost) obj.getOriginalObject()).hasRLimitCPU();
            if (left == false && right == false) {
                // do nothing.  ie., same
            } else if (left == false && right == true) {
                results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(null, ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitCPU()));
            } else if (left == true && right == false) {
                results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getRLimitCPU(), null));
            } else {
                // both are not null
                if (((ApacheVirtualHost) this.getOriginalObject()).getRLimitCPU() != ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitCPU()) {
                	// Both sides set with unequal values: the entry holds the left value first,
                	// then the right.
                	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = RLimitCPU");
                	results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getRLimitCPU(), ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitCPU()));
                } else {
                	//same
                }
			}
		} catch (Exception e) {
            // Exceptions are logged and swallowed. A failure here leaves this attribute without an
            // entry while compareObject goes on with the remaining attributes.
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same flag-driven comparison as compareAttribute_RLimitCPU, applied to RLimitMEM.
	 */
	void compareAttribute_RLimitMEM(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApacheVirtualHost) this.getOriginalObject()).hasRLimitMEM();
            boolean right = ((ApacheVirtualHost) obj.getOriginalObject()).hasRLimitMEM();
            if (left == false && right == false) {
                // do nothing.  ie., same
            } else if (left == false && right == true) {
                results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(null, ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitMEM()));
            } else if (left == true && right == false) {
                results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getRLimitMEM(), null));
            } else {
                // both are not null
                if (((ApacheVirtualHost) this.getOriginalObject()).getRLimitMEM() != ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitMEM()) {
                	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = RLimitMEM");
                	results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getRLimitMEM(), ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitMEM()));
                } else {
                	//same
                }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same flag-driven comparison as compareAttribute_RLimitCPU, applied to RLimitNPROC.
	 */
	void compareAttribute_RLimitNPROC(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApacheVirtualHost) this.getOriginalObject()).hasRLimitNPROC();
            boolean right = ((ApacheVirtualHost) obj.getOriginalObject()).hasRLimitNPROC();
            if (left == false && right == false) {
                // do nothing.  ie., same
            } else if (left == false && right == true) {
                results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(null, ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitNPROC()));
            } else if (left == true && right == false) {
                results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getRLimitNPROC(), null));
            } else {
                // both are not null
                if (((ApacheVirtualHost) this.getOriginalObject()).getRLimitNPROC() != ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitNPROC()) {
                	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = RLimitNPROC");
                	results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getRLimitNPROC(), ((ApacheVirtualHost) obj.getOriginalObject()).getRLimitNPROC()));
                } else {
                	//same
                }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Compares accessConfig by value. Each side's value is read only when its has-flag is true, so
	 * a side whose flag is true but whose getter returns null is treated like an absent attribute.
	 * Non-null values are compared with the left value's equals; for example "a.conf" against
	 * "b.conf" adds an entry holding both.
	 */
	void compareAttribute_accessConfig(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasAccessConfig() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getAccessConfig();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasAccessConfig() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getAccessConfig();
                logger.debug("right=" + right);
		    }
		    // Absent on both sides counts as equal; an entry is added only where one side is
		    // missing or the values differ.
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("accessConfig", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("accessConfig", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = accessConfig");
						results.addNestedResults("accessConfig", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            // As in the other attribute methods, a failure is logged and only this attribute is
            // skipped.
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for errorLog.
	 */
	void compareAttribute_errorLog(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasErrorLog() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getErrorLog();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasErrorLog() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getErrorLog();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("errorLog", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("errorLog", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = errorLog");
						results.addNestedResults("errorLog", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for group.
	 */
	void compareAttribute_group(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasGroup() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getGroup();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasGroup() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getGroup();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("group", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("group", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = group");
						results.addNestedResults("group", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same flag-driven comparison as compareAttribute_RLimitCPU, for limitRequestBody.
	 */
	void compareAttribute_limitRequestBody(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ApacheVirtualHost) this.getOriginalObject()).hasLimitRequestBody();
            boolean right = ((ApacheVirtualHost) obj.getOriginalObject()).hasLimitRequestBody();
            if (left == false && right == false) {
                // do nothing.  ie., same
            } else if (left == false && right == true) {
                results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(null, ((ApacheVirtualHost) obj.getOriginalObject()).getLimitRequestBody()));
            } else if (left == true && right == false) {
                results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getLimitRequestBody(), null));
            } else {
                // both are not null
                if (((ApacheVirtualHost) this.getOriginalObject()).getLimitRequestBody() != ((ApacheVirtualHost) obj.getOriginalObject()).getLimitRequestBody()) {
                	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = limitRequestBody");
                	results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(((ApacheVirtualHost) this.getOriginalObject()).getLimitRequestBody(), ((ApacheVirtualHost) obj.getOriginalObject()).getLimitRequestBody()));
                } else {
                	//same
                }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for logLevel.
	 */
	void compareAttribute_logLevel(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasLogLevel() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getLogLevel();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasLogLevel() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getLogLevel();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("logLevel", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("logLevel", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = logLevel");
						results.addNestedResults("logLevel", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for resourceConfig.
	 */
	void compareAttribute_resourceConfig(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasResourceConfig() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getResourceConfig();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasResourceConfig() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getResourceConfig();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("resourceConfig", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("resourceConfig", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = resourceConfig");
						results.addNestedResults("resourceConfig", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for serverAdmin.
	 */
	void compareAttribute_serverAdmin(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasServerAdmin() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getServerAdmin();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasServerAdmin() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getServerAdmin();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("serverAdmin", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("serverAdmin", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = serverAdmin");
						results.addNestedResults("serverAdmin", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for serverPath.
	 */
	void compareAttribute_serverPath(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasServerPath() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getServerPath();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasServerPath() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getServerPath();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("serverPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("serverPath", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = serverPath");
						results.addNestedResults("serverPath", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Compares the nested sslSettings model objects through a comparator chosen at run time rather
	 * than with equals. When one side is missing, the whole object goes into an
	 * ObjectCompareResults entry. When both are present and CompareUtil.isSameObject does not
	 * accept them as the same, a comparator class is picked from the two sides' interfaces and a
	 * nested compare runs. If that finds nothing but the interfaces differ, the more specific side
	 * is checked for attributes of its own, and the type difference is reported only when some are
	 * set.
	 */
	void compareAttribute_sslSettings(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasSslSettings() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getSslSettings();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasSslSettings() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getSslSettings();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else if (left == null && right != null) {
// Unlike the plain attributes, a one-sided value is recorded as an ObjectCompareResults, with null
// for the missing side.
logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = sslSettings");
				results.addNestedResults("sslSettings", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = sslSettings");
				results.addNestedResults("sslSettings", new ObjectCompareResults(left, null));
			} else {
				// both left and right are not nulls
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// same object value, no diffs
				} else {
					// Both sides are reduced to their model interface. The relation between these
					// interfaces, not the runtime implementation class, picks the comparator and
					// the compare case.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The returned map pairs a compare case number with a comparator class name;
					// the name passed in is the declared type of the attribute.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is used, so the map is expected to hold one entry. An
					// empty map makes next() throw NoSuchElementException, which the outer catch
					// logs, and no entry is recorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get a fresh instance of the same comparator class through its
					// no-argument constructor and setOriginalObject, so the nested compare treats
					// them as one type. A class that cannot be loaded or built throws, and the
					// exception is caught below.
					ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
logger.debug("****** calling compareObject for attribute sslSettings");
					// The flags and refMap are passed down, so the nested compare uses the same
					// settings and the same refMap.
					ObjectCompareResults r = compareLeft.compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is recorded directly under sslSettings, with no
					// class-type entry even if the interfaces differ.
					if (r.isEmpty() == false) {
						results.addNestedResults("sslSettings", r);
					} else {
						// The nested compare found no differences. That settles it only when both
						// sides share an interface. Otherwise the attributes specific to the more
						// derived side were not compared, so the cases below ask a comparator for
						// that side's own type whether it has any attribute set.
						boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
						switch (compareCase.intValue()) {
                        	case 1: { // COMPARE_SAME_CLASS_TYPE
// Same interface and no differences, so nothing is recorded.
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
                        	case 2: { // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the supertype, so the right side is checked first with
								// the comparator for its own interface, through hasNotNullAttr.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) { 
                            		// Records the type change as an "Object Class Type" entry
                            		// inside r, then adds r under sslSettings; r held no entries
                            		// until now.
                            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("sslSettings", r);
                                	break;
                                }
								// walk up the right side's super interfaces towards the left class type
								Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // Target of the walk below: the left interface, loaded again by
                                // name.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Walks up from the right interface toward the left one, asking
                                // the comparator of each intermediate interface in turn. Example:
                                // right is C, C extends B, and B extends the left type A. The
                                // first pass looks at C's interfaces, finds B assignable to A and
                                // asks B's comparator. If that finds nothing, the next pass starts
                                // from B, meets A itself and stops with a warning. The walk also
                                // ends when an attribute is found set, or when the last interface
                                // of a level lies outside A's hierarchy.
                                while (ctd) { 
                                    Class[] supers = sClass.getInterfaces();
							        for (int i = 0; i < supers.length; i++) { 
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the left type means no level between the two
                                        // types had a set attribute, although the types differ;
                                        // the walk stops with only a warning.
                                        if (supers[i].getName().equals(rootCls.getName())) { 
                                            // no point to keep on checking the higher up super class types
                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	ctd = false;
                                        	break;
                                        }
                                        // sClass moves to each interface as it is examined, so
                                        // when the for loop ends without stopping, the next while
                                        // pass continues from the last interface of this level.
                                        sClass = supers[i]; // use sClass to find parent class type
                                        // Interfaces outside the left type's hierarchy are
                                        // skipped; the walk stops only when the last interface of
                                        // a level is such a one.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                        	if (i == (supers.length -1)) {
                                        	  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                        	  ctd = false;
                                        	}
                                        	continue;
                                        }
										// An intermediate type: its comparator is asked whether
										// the right object has any attribute of that level set.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) { 
                                            // found a diff
                            		        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	        results.addNestedResults("sslSettings", r);
                                        	ctd = false;
                                            break;
                                        }
                                    }
                                }									   
                            	// Leaves the switch whatever the walk found; results gets an
                            	// sslSettings entry only where diff was true.
                            	break;
                            }
                        	case 3: { // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the sides swapped: left is the more
								// specific type, so the left side's own comparator is checked
								// first, then the walk goes up from the left interface toward the
								// right one.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) { 
                            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("sslSettings", r);
                                	break;
                                }
								// walk up the left side's super interfaces towards the right class type
								Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                // Same walk as in case 2, with the left object and left interface
                                // in the roles of the right ones, and the right interface as the
                                // target.
                                while (ctd) { 
                                    Class[] supers = sClass.getInterfaces();
							        for (int i = 0; i < supers.length; i++) { 
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) { 
                                            // no point to keep on checking the higher up super class types
                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	ctd = false;
                                        	break;
                                        }
                                        sClass = supers[i]; // use sClass to find parent class type
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                        	if (i == (supers.length -1)) {
                                        	  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                        	  ctd = false;
                                        	}
                                        	continue;
                                        }
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) { 
                            		        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	        results.addNestedResults("sslSettings", r);
                                        	ctd = false;
                                            break;
                                        }
                                    }
                                }									   
								break;
                            }
                        	case 4: // COMPARE_SIBLING_CLASS_TYPE
{
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            	// check each of the left and right of different object value for not nulls.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Neither type is a supertype of the other, so both sides are
								// checked with their own comparators, left first. The first side
								// with a set attribute records the type change and ends the case.
								compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) { 
                                	// left's sub object has not null attr
                            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("sslSettings", r);
                                	break;
                                }
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// Reached only when the left side had no attribute of its own type
								// set.
								compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) { 
                                	// right's sub object has not null attr
                            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("sslSettings", r);
                                	break;
                                }
// Neither subtype has a set attribute, so the sides differ only in type, and nothing is recorded.
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        	case 5: // COMPARE_NULL_CASE
{
// Both values are known to be non-null at this point, so this case only logs a warning and records
// nothing.
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            }
                        	case 6: // COMPARE_NOT_SUPPORTED_CASE
{
// An unsupported pairing of interfaces is logged and left out of the results.
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;

                            }
						}
                        
					}
				}
			}
        } catch (Exception e) {
            // Any failure for this attribute, including a failed reflective load or instantiation,
            // is logged and leaves sslSettings without an entry.
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Same presence-then-equals comparison as compareAttribute_accessConfig, for user.
	 */
	void compareAttribute_user(ApacheVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Object left = null;
	        Object right = null;
		    if (((ApacheVirtualHost) this.getOriginalObject()).hasUser() == true) {
			    left = ((ApacheVirtualHost) this.getOriginalObject()).getUser();
                logger.debug("left=" + left);
		    }
            if (((ApacheVirtualHost) obj.getOriginalObject()).hasUser() == true) {
			    right = ((ApacheVirtualHost) obj.getOriginalObject()).getUser();
                logger.debug("right=" + right);
		    }
		    if (left == null && right == null) {
				// both null, same
			} else {
				if (left == null) {
					results.addNestedResults("user", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("user", new PrimitiveCompareResults(left, null));
				} else {
					// both are not null
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = user");
						results.addNestedResults("user", new PrimitiveCompareResults(left, right));
					} else {
						//same
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	/**
	 * Entry point for a top-level comparison: it starts with a new, empty refMap, so no earlier
	 * comparison can short-circuit this one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this host with o and returns the collected differences. The parent's entries come
	 * first, then one nested entry for each Apache attribute that differs. Both comparators must
	 * have an original object set.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// The log line sits in its own try, so an unreadable guid does not stop the comparison.
		try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already found in refMap is not compared again. An ObjectCompareResults built from
        // the two originals alone is returned instead, so a pair reached a second time through
        // nested compares adds no attribute entries.
        if (refMap.get(this, o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes runs on both objects before any attribute is read; its return values
        // are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

		// The parent comparator handles the attributes shared by web virtual hosts and supplies
		// the results object that the calls below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ApacheVirtualHostCompare obj = null;
		try {
			// If o is some other comparator type, the cast throws and only the parent's results
			// are returned.
			obj = (ApacheVirtualHostCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each call compares one attribute and catches its own exceptions, so a failure in one
		// leaves the others unaffected. All of them add to the same results object.
		compareAttribute_RLimitCPU(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RLimitMEM(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RLimitNPROC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_accessConfig(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_errorLog(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_group(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_limitRequestBody(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_resourceConfig(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverAdmin(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sslSettings(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
		return results;
    }
	/**
	 * Reports whether this host has at least one of its Apache-specific attributes set, returning
	 * true at the first one found in the order listed. The limit attributes count as set on their
	 * has-flag alone; the others also need a non-null value. Any exception is logged and gives
	 * false. compareAttribute_sslSettings calls this method on other comparators to decide whether
	 * a type difference is worth reporting.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: " + (ApacheVirtualHost) this.getOriginalObject());
		try {
			 // RLimitCPU, RLimitMEM and RLimitNPROC count as set from the flag alone, with no null
			 // test on the value.
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasRLimitCPU() == true) {
logger.trace("RLimitCPU=" + ((ApacheVirtualHost) this.getOriginalObject()).getRLimitCPU());
					foundNotNullAttr = true;
logger.trace("RLimitCPU is not null");
				return foundNotNullAttr; 
	         }
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasRLimitMEM() == true) {
logger.trace("RLimitMEM=" + ((ApacheVirtualHost) this.getOriginalObject()).getRLimitMEM());
					foundNotNullAttr = true;
logger.trace("RLimitMEM is not null");
				return foundNotNullAttr; 
	         }
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasRLimitNPROC() == true) {
logger.trace("RLimitNPROC=" + ((ApacheVirtualHost) this.getOriginalObject()).getRLimitNPROC());
					foundNotNullAttr = true;
logger.trace("RLimitNPROC is not null");
				return foundNotNullAttr; 
	         }
			 // For object-valued attributes the flag is not enough: a true flag with a null value
			 // moves on to the next attribute.
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasAccessConfig() == true) {
logger.trace("accessConfig=" + ((ApacheVirtualHost) this.getOriginalObject()).getAccessConfig());
				if (((ApacheVirtualHost) this.getOriginalObject()).getAccessConfig() != null) {
					foundNotNullAttr = true;
logger.trace("accessConfig is not null");
					return foundNotNullAttr; 
				}
			}
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasErrorLog() == true) {
logger.trace("errorLog=" + ((ApacheVirtualHost) this.getOriginalObject()).getErrorLog());
				if (((ApacheVirtualHost) this.getOriginalObject()).getErrorLog() != null) {
					foundNotNullAttr = true;
logger.trace("errorLog is not null");
					return foundNotNullAttr; 
				}
			}
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasGroup() == true) {
logger.trace("group=" + ((ApacheVirtualHost) this.getOriginalObject()).getGroup());
				if (((ApacheVirtualHost) this.getOriginalObject()).getGroup() != null) {
					foundNotNullAttr = true;
logger.trace("group is not null");
					return foundNotNullAttr; 
				}
			}
			 // limitRequestBody, like the limit attributes above, counts as set from its flag
			 // alone.
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasLimitRequestBody() == true) {
logger.trace("limitRequestBody=" + ((ApacheVirtualHost) this.getOriginalObject()).getLimitRequestBody());
					foundNotNullAttr = true;
logger.trace("limitRequestBody is not null");
				return foundNotNullAttr; 
	         }
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasLogLevel() == true) {
logger.trace("logLevel=" + ((ApacheVirtualHost) this.getOriginalObject()).getLogLevel());
				if (((ApacheVirtualHost) this.getOriginalObject()).getLogLevel() != null) {
					foundNotNullAttr = true;
logger.trace("logLevel is not null");
					return foundNotNullAttr; 
				}
			}
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasResourceConfig() == true) {
logger.trace("resourceConfig=" + ((ApacheVirtualHost) this.getOriginalObject()).getResourceConfig());
				if (((ApacheVirtualHost) this.getOriginalObject()).getResourceConfig() != null) {
					foundNotNullAttr = true;
logger.trace("resourceConfig is not null");
					return foundNotNullAttr; 
				}
			}
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasServerAdmin() == true) {
logger.trace("serverAdmin=" + ((ApacheVirtualHost) this.getOriginalObject()).getServerAdmin());
				if (((ApacheVirtualHost) this.getOriginalObject()).getServerAdmin() != null) {
					foundNotNullAttr = true;
logger.trace("serverAdmin is not null");
					return foundNotNullAttr; 
				}
			}
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasServerPath() == true) {
logger.trace("serverPath=" + ((ApacheVirtualHost) this.getOriginalObject()).getServerPath());
				if (((ApacheVirtualHost) this.getOriginalObject()).getServerPath() != null) {
					foundNotNullAttr = true;
logger.trace("serverPath is not null");
					return foundNotNullAttr; 
				}
			}
			 // sslSettings counts as set when it is present, without looking inside the nested
			 // settings object.
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasSslSettings() == true) {
logger.trace("sslSettings=" + ((ApacheVirtualHost) this.getOriginalObject()).getSslSettings());
				if (((ApacheVirtualHost) this.getOriginalObject()).getSslSettings() != null) {
					foundNotNullAttr = true;
logger.trace("sslSettings is not null");
					return foundNotNullAttr; 
				}
			}
			 if (((ApacheVirtualHost) this.getOriginalObject()).hasUser() == true) {
logger.trace("user=" + ((ApacheVirtualHost) this.getOriginalObject()).getUser());
				if (((ApacheVirtualHost) this.getOriginalObject()).getUser() != null) {
					foundNotNullAttr = true;
logger.trace("user is not null");
					return foundNotNullAttr; 
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Reached when no attribute was found set, or after a caught exception; in both cases the
        // answer is false.
        return foundNotNullAttr;
	}

}
