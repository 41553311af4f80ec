/*
 * Compares two MBTCPIPServerConfigurableService models. Each compare object wraps one model and
 * reads the other side's model through the ICompare it is given. compareObject first lets the
 * superclass fill an ObjectCompareResults. Then, only when the other side is this same compare
 * type, it runs eleven per-attribute checks, and each check adds a nested PrimitiveCompareResults
 * under the attribute's name when presence or value differs. similarObject gives a looser match on
 * name, type and broker, and hands the broker check to MBBrokerCompare. equals and hashCode both
 * key on the wrapped model's guid, and hasNotNullAttr reports whether any of the eleven attributes
 * is set.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBTCPIPServerConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Both sides need their wrapped model set before similarObject or compareObject runs, because
 * every check reads the models through getOriginalObject on this object and on the peer.
 */
public class MBTCPIPServerConfigurableServiceCompare extends MBConfigurableServiceCompare {
    /**
     * Shared by all instances. It carries debug traces for each comparison step, trace output from
     * hasNotNullAttr, and error logs for the exceptions that the methods catch and swallow.
     */
    private static Logger logger = LogFactory.getLogger(MBTCPIPServerConfigurableServiceCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject is called. Every
     * comparison method reads it through getOriginalObject rather than directly.
     */
    private MBTCPIPServerConfigurableService originalObject = null;

    /**
     * Stores the given model as is; a null argument leaves the wrapper without a model.
     */
    public MBTCPIPServerConfigurableServiceCompare(MBTCPIPServerConfigurableService originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the model null, so setOriginalObject has to be called before this object takes part
     * in a comparison.
     */
    public MBTCPIPServerConfigurableServiceCompare() {
    }
   
    /**
     * The cast throws ClassCastException for a model of any other type, and the field then keeps
     * its previous value. A null argument passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
          this.originalObject = (MBTCPIPServerConfigurableService)mo;
    }

    /**
     * Returns the model typed as ModelObject, which is what ICompare callers see; the comparison
     * methods cast it back to MBTCPIPServerConfigurableService each time they use it.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped models have equal guids, even if the model
     * instances differ. Every failure counts as not equal. An argument that is not an ICompare
     * fails the cast. A null argument, a missing model or a null guid on this side throws before
     * the guids are compared.
     */
    public boolean equals( Object o )
    {
    	try {
    		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		// The guids are compared with equals, so two wrappers around distinct model instances
    		// that share a guid are equal.
    		return thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    /**
     * Hashes the guid so the result agrees with equals. When the model or its guid is missing, the
     * call throws and the superclass hash is returned instead.
     */
    public int hashCode()
    {
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
    		return thisOrig.getGuid().hashCode();
    	} catch (Exception e) {
    		return super.hashCode();	
    	}
    }
    
    /**
     * Builds the concrete class name followed by " of guid:" and the guid. Without a model, the
     * exception is caught and the superclass text is returned.
     */
    public String toString()
    {
    	try {
        	return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();	
    	}
    }

    /**
     * Checks name, type and broker in that order and stops at the first mismatch, because each
     * later block runs only while notSimilar is still false. An attribute that is absent on either
     * side, or on both, counts as a mismatch, and so does any exception. Example: both names are
     * "a" and both types are "t", but only this side has a broker; the broker block sets
     * notSimilar and the result is false.
     */
    public boolean similarObject(ICompare obj) {
    	if (obj == null) return false;

    	// Logging only. A failure here, such as a missing model, is logged and the checks below
    	// still run.
    	try {
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception ex) {
    		logger.error(ex.toString(), ex);
    	}

    	// Each block below can only set this to true and never resets it, so one mismatch decides
    	// the result.
    	boolean notSimilar = false;

		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// The cast throws if this side holds a model of another type; the catch below then
				// turns that into a mismatch.
				if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasName()) {
					left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				// obj's model is cast the same way, so a peer wrapping a different model type is
				// never similar.
				if (((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasName()) {
					right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				
		        // Both values present and equal keeps the objects similar. Any null value marks a
		        // mismatch, whether it comes from an unset attribute or from a getter that
		        // returned null.
		        if ( ( left != null ) && ( right != null ) ) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				// Exceptions are treated as a mismatch rather than passed on, so similarObject
				// itself never throws once obj is non-null.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: " + "type");
		// Type is checked only when the names matched, with the same presence and equals rules as
		// the name.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasType()) {
					left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}

				if (((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasType()) {
					right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				
		        if ( ( left != null ) && ( right != null ) ) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: " + "broker");
		// Broker is checked last, and only when name and type both matched.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasBroker()) {
					left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getBroker();
					logger.debug("left=" + left);
				}

				if (((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasBroker()) {
					right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}

				
		        if ( ( left != null ) && ( right != null ) ) {
					// The brokers are not compared with equals. Each broker is wrapped in a new
					// MBBrokerCompare and the result of its similarObject is used, so broker
					// similarity follows that class's rules; getBroker is called again here
					// instead of reusing left and right.
					if (!new MBBrokerCompare(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getBroker()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

        // Returns true only when none of the three checks set notSimilar.
        if (!notSimilar)
            return true;

        return false;
    }
    

    /**
     * left and right hold the presence flags from the has-methods, not the values. Nothing is
     * recorded when neither side has the attribute. When only one side has it, the missing side is
     * recorded as null. When both have it, an entry is added only if the boolean values differ.
     * Example: this side true and obj unset gives SO_KEEPALIVE as (true, null).
     */
    void compareAttribute_SO_KEEPALIVE(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_KEEPALIVE();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasSO_KEEPALIVE();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          // Only the peer has the attribute, so the left side of the entry is null.
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("SO_KEEPALIVE", new PrimitiveCompareResults(null, Boolean.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_KEEPALIVE())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("SO_KEEPALIVE", new PrimitiveCompareResults(Boolean.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_KEEPALIVE()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_KEEPALIVE() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_KEEPALIVE()) 
		          {
		              // Reached when both sides are set and the primitive booleans differ; != on
		              // primitives is a value test, so no null handling is needed.
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = SO_KEEPALIVE");
		              results.addNestedResults("SO_KEEPALIVE", new PrimitiveCompareResults(Boolean.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_KEEPALIVE()), Boolean.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_KEEPALIVE())));
		          }
		    }
		} catch (Exception ex) {
			// Exceptions, such as a ClassCastException from a model of another type, are logged
			// and swallowed. This attribute then gets no entry, and the caller still runs the
			// remaining attribute checks.
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Boolean attribute with the same presence rules as SO_KEEPALIVE; for example, both sides set
     * with this false and obj true records (false, true).
     */
    void compareAttribute_SO_LINGER(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_LINGER();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasSO_LINGER();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("SO_LINGER", new PrimitiveCompareResults(null, Boolean.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_LINGER())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("SO_LINGER", new PrimitiveCompareResults(Boolean.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_LINGER()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = SO_LINGER");
		              results.addNestedResults("SO_LINGER", new PrimitiveCompareResults(Boolean.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER()), Boolean.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_LINGER())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute with the same presence rules, boxed with Integer.valueOf for the result. For
     * example, 30 on this side and 60 on the peer records (30, 60), while 30 on both records
     * nothing.
     */
    void compareAttribute_SO_LINGER_TIMEOUT_SEC(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_LINGER_TIMEOUT_SEC();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasSO_LINGER_TIMEOUT_SEC();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("SO_LINGER_TIMEOUT_SEC", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("SO_LINGER_TIMEOUT_SEC", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC()) 
		          {
		              // Reached only when both int values are set and differ; they are compared
		              // before boxing, so this is a value comparison and not a reference one.
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = SO_LINGER_TIMEOUT_SEC");
		              results.addNestedResults("SO_LINGER_TIMEOUT_SEC", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute with the same rules; if only obj has it, with value 65536, the entry is (null,
     * 65536).
     */
    void compareAttribute_SO_RCVBUF(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_RCVBUF();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasSO_RCVBUF();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("SO_RCVBUF", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_RCVBUF())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("SO_RCVBUF", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_RCVBUF()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_RCVBUF() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_RCVBUF()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = SO_RCVBUF");
		              results.addNestedResults("SO_RCVBUF", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_RCVBUF()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_RCVBUF())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute with the same rules; if only this side has it, with value 8192, the entry is
     * (8192, null).
     */
    void compareAttribute_SO_SNDBUF(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_SNDBUF();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasSO_SNDBUF();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("SO_SNDBUF", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_SNDBUF())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("SO_SNDBUF", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_SNDBUF()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_SNDBUF() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_SNDBUF()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = SO_SNDBUF");
		              results.addNestedResults("SO_SNDBUF", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_SNDBUF()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getSO_SNDBUF())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Boolean attribute with the same rules. Because presence is tested apart from the value, an
     * unset attribute and one set to false are told apart: this side unset and obj false records
     * (null, false).
     */
    void compareAttribute_TCP_NODELAY(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasTCP_NODELAY();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasTCP_NODELAY();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("TCP_NODELAY", new PrimitiveCompareResults(null, Boolean.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getTCP_NODELAY())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("TCP_NODELAY", new PrimitiveCompareResults(Boolean.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTCP_NODELAY()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTCP_NODELAY() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getTCP_NODELAY()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = TCP_NODELAY");
		              results.addNestedResults("TCP_NODELAY", new PrimitiveCompareResults(Boolean.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTCP_NODELAY()), Boolean.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getTCP_NODELAY())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute recorded under the key expireConnectionSec. Both sides set to 0 records
     * nothing, and only one side set to 0 still records an entry with null on the other side.
     */
    void compareAttribute_expireConnectionSec(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasExpireConnectionSec();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasExpireConnectionSec();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("expireConnectionSec", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getExpireConnectionSec())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("expireConnectionSec", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getExpireConnectionSec()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getExpireConnectionSec() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getExpireConnectionSec()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = expireConnectionSec");
		              results.addNestedResults("expireConnectionSec", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getExpireConnectionSec()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getExpireConnectionSec())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Long attribute: the values are compared as long primitives and boxed with Long.valueOf, so
     * its entries hold Long values rather than Integer. For example, 1048576 against 2097152
     * records (1048576, 2097152).
     */
    void compareAttribute_maxReceiveRecordBytes(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasMaxReceiveRecordBytes();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasMaxReceiveRecordBytes();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("maxReceiveRecordBytes", new PrimitiveCompareResults(null, Long.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getMaxReceiveRecordBytes())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("maxReceiveRecordBytes", new PrimitiveCompareResults(Long.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaxReceiveRecordBytes()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaxReceiveRecordBytes() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getMaxReceiveRecordBytes()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = maxReceiveRecordBytes");
		              results.addNestedResults("maxReceiveRecordBytes", new PrimitiveCompareResults(Long.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaxReceiveRecordBytes()), Long.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getMaxReceiveRecordBytes())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute with the same rules; 100 on this side with obj unset records (100, null).
     */
    void compareAttribute_maximumConnections(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasMaximumConnections();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasMaximumConnections();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("maximumConnections", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getMaximumConnections())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("maximumConnections", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaximumConnections()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaximumConnections() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getMaximumConnections()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = maximumConnections");
		              results.addNestedResults("maximumConnections", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaximumConnections()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getMaximumConnections())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute with the same rules; 7080 against 7081 records (7080, 7081), and 7080 on both
     * sides records nothing.
     */
    void compareAttribute_port(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasPort();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasPort();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("port", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getPort())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getPort()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getPort() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getPort()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = port");
		              results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getPort()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getPort())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Int attribute and the last of the eleven checks that compareObject calls; it follows the
     * same presence and value rules.
     */
    void compareAttribute_trafficClass(MBTCPIPServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
			boolean left = ((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasTrafficClass();
			boolean right = ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).hasTrafficClass();

		    // compare primitive attributes
		    if ((left == true) || (right == true)) {
		          if ((left == false) && (right == true)) 
		          {
		          	results.addNestedResults("trafficClass", new PrimitiveCompareResults(null, Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getTrafficClass())));
		          } 
		          else 
		          if ((left == true) && (right == false)) 
		          {
		          	results.addNestedResults("trafficClass", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTrafficClass()), null));
		          } 
		          else 
		          if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTrafficClass() != ((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getTrafficClass()) 
		          {
		              logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceCompare" + " - Diff = trafficClass");
		              results.addNestedResults("trafficClass", new PrimitiveCompareResults(Integer.valueOf(((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTrafficClass()), Integer.valueOf(((MBTCPIPServerConfigurableService)obj.getOriginalObject()).getTrafficClass())));
		          }
		    }
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }

    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared at the start.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the result in three stages, all writing into one ObjectCompareResults. First comes an
     * early exit for a pair already in refMap, then the superclass comparison, and then, only for
     * a peer of this same compare type, the eleven attribute checks.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

  		// These names are used only in the debug message below, but they are computed outside the
  		// try, so an exception raised here is not caught by this method.
  		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        } catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }

        // refMap is looked up by the pair (this, o). A non-null entry means the pair was handled
        // before, and the method returns a new result that holds just the two models, with no
        // nested entries added here.
        if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early return does not cast o, so if the pair is in refMap but o is another
			// ICompare type, that o gets this result too.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
  		}

        // load all attributes of both objects; the returned values are not used here
  		thisOriginalObject.getAllAttributes();
 		thatOriginalObject.getAllAttributes();

        // The superclass adds the differences of inherited attributes first; the checks below
        // append to the same result object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBTCPIPServerConfigurableServiceCompare obj = null;

        // When o is another ICompare type, the cast fails and the caller gets only the superclass
        // differences.
        try {
        	obj = (MBTCPIPServerConfigurableServiceCompare)o;
        } catch (Exception e) {
        	return results;
        }

		// Each check catches its own exceptions, so a failure in one attribute does not stop the
		// later ones; entries are added in this order.
		compareAttribute_SO_KEEPALIVE(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SO_LINGER(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SO_LINGER_TIMEOUT_SEC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SO_RCVBUF(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SO_SNDBUF(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_TCP_NODELAY(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_expireConnectionSec(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxReceiveRecordBytes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maximumConnections(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_trafficClass(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

	/**
	 * Returns true as soon as any of the eleven attributes is set on the wrapped model, checking
	 * them in the same order that compareObject uses. Inherited attributes are not consulted. If
	 * the model is missing or of another type, the exception is logged and false is returned.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false; 

		this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (MBTCPIPServerConfigurableService)this.getOriginalObject());

		try {
   			// Each block returns on its first hit, so the later has-methods are not called once
   			// one attribute is found set.
   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_KEEPALIVE()) {
	  			logger.trace("SO_KEEPALIVE=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_KEEPALIVE());
				foundNotNullAttr = true;

	  			logger.trace("SO_KEEPALIVE is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_LINGER()) {
	  			logger.trace("SO_LINGER=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER());
				foundNotNullAttr = true;

	  			logger.trace("SO_LINGER is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_LINGER_TIMEOUT_SEC()) {
	  			logger.trace("SO_LINGER_TIMEOUT_SEC=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_LINGER_TIMEOUT_SEC());
				foundNotNullAttr = true;

	  			logger.trace("SO_LINGER_TIMEOUT_SEC is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_RCVBUF()) {
	  			logger.trace("SO_RCVBUF=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_RCVBUF());
				foundNotNullAttr = true;

	  			logger.trace("SO_RCVBUF is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasSO_SNDBUF()) {
	  			logger.trace("SO_SNDBUF=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getSO_SNDBUF());
				foundNotNullAttr = true;

	  			logger.trace("SO_SNDBUF is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasTCP_NODELAY()) {
	  			logger.trace("TCP_NODELAY=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTCP_NODELAY());
				foundNotNullAttr = true;

	  			logger.trace("TCP_NODELAY is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasExpireConnectionSec()) {
	  			logger.trace("expireConnectionSec=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getExpireConnectionSec());
				foundNotNullAttr = true;

	  			logger.trace("expireConnectionSec is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasMaxReceiveRecordBytes()) {
	  			logger.trace("maxReceiveRecordBytes=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaxReceiveRecordBytes());
				foundNotNullAttr = true;

	  			logger.trace("maxReceiveRecordBytes is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasMaximumConnections()) {
	  			logger.trace("maximumConnections=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getMaximumConnections());
				foundNotNullAttr = true;

	  			logger.trace("maximumConnections is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasPort()) {
	  			logger.trace("port=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getPort());
				foundNotNullAttr = true;

	  			logger.trace("port is not null");
	            return foundNotNullAttr;
	  		}

   			if (((MBTCPIPServerConfigurableService)this.getOriginalObject()).hasTrafficClass()) {
	  			logger.trace("trafficClass=" + ((MBTCPIPServerConfigurableService)this.getOriginalObject()).getTrafficClass());
				foundNotNullAttr = true;

	  			logger.trace("trafficClass is not null");
	            return foundNotNullAttr;
	  		}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Reached when none of the eleven checks returned early, as when no attribute is set or
		// the cast failed before any hit.
		return foundNotNullAttr;
	}
}
