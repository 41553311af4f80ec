package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two NetworkInterface model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class NetworkInterfaceCompare extends ICompare {
   
	private static Logger logger = LogFactory.getLogger(NetworkInterfaceCompare.class);
    
    private NetworkInterface originalObject = null;
 	
 	
 	/**
 	 * Wraps the given NetworkInterface as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public NetworkInterfaceCompare(NetworkInterface o) {
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public NetworkInterfaceCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a NetworkInterface, so only
 	 * NetworkInterface instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		originalObject = (NetworkInterface)o;
 	}

 	public ModelObject getOriginalObject() {
 		return originalObject;
 	}
 	
 	/**
 	 * Two compare wrappers are equal when their original objects have equal guids, whatever the
 	 * wrapper classes are. A non-ICompare argument, a null original object or a null guid on this
 	 * side yields false instead of throwing.
 	 */
 	public boolean equals(Object object) {
 	   try {
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Hashes on the guid so that it agrees with equals. If the original object or its guid is
 	 * missing, it falls back to identity hashing.
 	 */
 	public int hashCode() {
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in debug logs to identify the wrapped object by guid. It falls back to the default form
 	 * when no guid can be read.
 	 */
 	public String toString() {
 	   try {
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two interfaces count as the same interface when collections are paired up.
 	 * The rules are tried in turn and the first that holds decides: managedSystemName;
 	 * IANAInterfaceType, TL1AccessIdentifier and interfaceName; the same with ipAddress; system,
 	 * channelSubSystem, channelPathType and channelPathID; system and deviceAddress; system and
 	 * physicalAddress. An attribute missing on either side fails its rule.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute managedSystemName 
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasManagedSystemName())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasManagedSystemName())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getManagedSystemName();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute IANAInterfaceType 
        logger.debug("attribute name: IANAInterfaceType");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasIANAInterfaceType())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getIANAInterfaceType();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasIANAInterfaceType())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getIANAInterfaceType();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute TL1AccessIdentifier 
        logger.debug("attribute name: TL1AccessIdentifier");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasTL1AccessIdentifier())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasTL1AccessIdentifier())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getTL1AccessIdentifier();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute interfaceName 
        logger.debug("attribute name: interfaceName");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasInterfaceName())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasInterfaceName())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getInterfaceName();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute IANAInterfaceType 
        logger.debug("attribute name: IANAInterfaceType");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasIANAInterfaceType())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getIANAInterfaceType();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasIANAInterfaceType())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getIANAInterfaceType();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute TL1AccessIdentifier 
        logger.debug("attribute name: TL1AccessIdentifier");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasTL1AccessIdentifier())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasTL1AccessIdentifier())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getTL1AccessIdentifier();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute ipAddress 
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasIpAddress())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasIpAddress())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getIpAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)left).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute interfaceName 
        logger.debug("attribute name: interfaceName");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasInterfaceName())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasInterfaceName())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getInterfaceName();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute system 
        logger.debug("attribute name: system");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasSystem())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasSystem())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getSystem();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)left).similarObject(new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute channelSubSystem 
        logger.debug("attribute name: channelSubSystem");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasChannelSubSystem())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getChannelSubSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasChannelSubSystem())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getChannelSubSystem();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare((com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem)left).similarObject(new com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare((com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute channelPathType 
        logger.debug("attribute name: channelPathType");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasChannelPathType())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getChannelPathType();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasChannelPathType())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getChannelPathType();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute channelPathID 
        logger.debug("attribute name: channelPathID");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasChannelPathID())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getChannelPathID();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasChannelPathID())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getChannelPathID();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute system 
        logger.debug("attribute name: system");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasSystem())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasSystem())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getSystem();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)left).similarObject(new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute deviceAddress 
        logger.debug("attribute name: deviceAddress");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasDeviceAddress())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getDeviceAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasDeviceAddress())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getDeviceAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute system 
        logger.debug("attribute name: system");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasSystem())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasSystem())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getSystem();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)left).similarObject(new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute physicalAddress 
        logger.debug("attribute name: physicalAddress");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasPhysicalAddress())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getPhysicalAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasPhysicalAddress())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getPhysicalAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * Pairs up the two AEndNetworkConnection arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_AEndNetworkConnection(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasAEndNetworkConnection())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getAEndNetworkConnection();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasAEndNetworkConnection())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getAEndNetworkConnection();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "AEndNetworkConnection, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "AEndNetworkConnection, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("AEndNetworkConnection(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(AEndNetworkConnectionsame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkConnection");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(AEndNetworkConnection leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute AEndNetworkConnection");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(AEndNetworkConnectionsimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "AEndNetworkConnection, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(AEndNetworkConnection)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "AEndNetworkConnection, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no AEndNetworkConnection key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("AEndNetworkConnection", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for AEndNetworkConnection(com.seldelor.comparison.topology.net.NetworkConnectionCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_alternativeName(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasAlternativeName())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getAlternativeName();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasAlternativeName())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getAlternativeName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("alternativeName", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("alternativeName", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "alternativeName");
                      results.addNestedResults("alternativeName", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * bandwidth presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_bandwidth(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasBandwidth();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasBandwidth();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bandwidth", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getBandwidth()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bandwidth", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getBandwidth(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getBandwidth() != ((NetworkInterface)obj.getOriginalObject()).getBandwidth()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "bandwidth");
                       results.addNestedResults("bandwidth", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getBandwidth(), ((NetworkInterface)obj.getOriginalObject()).getBandwidth()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_channelPathID(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasChannelPathID())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getChannelPathID();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasChannelPathID())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getChannelPathID();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("channelPathID", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("channelPathID", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "channelPathID");
                      results.addNestedResults("channelPathID", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * channelPathType presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_channelPathType(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasChannelPathType();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasChannelPathType();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("channelPathType", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getChannelPathType()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("channelPathType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getChannelPathType(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getChannelPathType() != ((NetworkInterface)obj.getOriginalObject()).getChannelPathType()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "channelPathType");
                       results.addNestedResults("channelPathType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getChannelPathType(), ((NetworkInterface)obj.getOriginalObject()).getChannelPathType()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the channelSubSystem reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_channelSubSystem(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasChannelSubSystem())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getChannelSubSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasChannelSubSystem())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getChannelSubSystem();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "channelSubSystem");
                   results.addNestedResults("channelSubSystem", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "channelSubSystem");
                   results.addNestedResults("channelSubSystem", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute channelSubSystem");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("channelSubSystem", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("channelSubSystem", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("channelSubSystem", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("channelSubSystem", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("channelSubSystem", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("channelSubSystem", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("channelSubSystem", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two childNetworkInterfaces arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_childNetworkInterfaces(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasChildNetworkInterfaces())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getChildNetworkInterfaces();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasChildNetworkInterfaces())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getChildNetworkInterfaces();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "childNetworkInterfaces, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "childNetworkInterfaces, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("childNetworkInterfaces(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(childNetworkInterfacessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(childNetworkInterfaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute childNetworkInterfaces");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(childNetworkInterfacessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "childNetworkInterfaces, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(childNetworkInterfaces)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "childNetworkInterfaces, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no childNetworkInterfaces key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("childNetworkInterfaces", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for childNetworkInterfaces(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * configuredDuplex presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_configuredDuplex(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasConfiguredDuplex();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasConfiguredDuplex();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("configuredDuplex", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getConfiguredDuplex()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("configuredDuplex", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getConfiguredDuplex(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getConfiguredDuplex() != ((NetworkInterface)obj.getOriginalObject()).getConfiguredDuplex()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "configuredDuplex");
                       results.addNestedResults("configuredDuplex", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getConfiguredDuplex(), ((NetworkInterface)obj.getOriginalObject()).getConfiguredDuplex()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * connectorPresent presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_connectorPresent(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasConnectorPresent();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasConnectorPresent();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("connectorPresent", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getConnectorPresent()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("connectorPresent", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getConnectorPresent(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getConnectorPresent() != ((NetworkInterface)obj.getOriginalObject()).getConnectorPresent()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "connectorPresent");
                       results.addNestedResults("connectorPresent", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getConnectorPresent(), ((NetworkInterface)obj.getOriginalObject()).getConnectorPresent()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * dataLinkLayerDiscovery presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_dataLinkLayerDiscovery(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasDataLinkLayerDiscovery();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasDataLinkLayerDiscovery();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("dataLinkLayerDiscovery", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getDataLinkLayerDiscovery()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("dataLinkLayerDiscovery", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getDataLinkLayerDiscovery(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getDataLinkLayerDiscovery() != ((NetworkInterface)obj.getOriginalObject()).getDataLinkLayerDiscovery()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "dataLinkLayerDiscovery");
                       results.addNestedResults("dataLinkLayerDiscovery", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getDataLinkLayerDiscovery(), ((NetworkInterface)obj.getOriginalObject()).getDataLinkLayerDiscovery()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the defaultVlan reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_defaultVlan(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasDefaultVlan())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getDefaultVlan();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasDefaultVlan())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getDefaultVlan();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "defaultVlan");
                   results.addNestedResults("defaultVlan", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "defaultVlan");
                   results.addNestedResults("defaultVlan", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Vlan");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute defaultVlan");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("defaultVlan", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("defaultVlan", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("defaultVlan", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("defaultVlan", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("defaultVlan", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("defaultVlan", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("defaultVlan", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_deviceAddress(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasDeviceAddress())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getDeviceAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasDeviceAddress())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getDeviceAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("deviceAddress", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("deviceAddress", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "deviceAddress");
                      results.addNestedResults("deviceAddress", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * haMode presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_haMode(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasHaMode();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasHaMode();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("haMode", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getHaMode()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("haMode", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getHaMode(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getHaMode() != ((NetworkInterface)obj.getOriginalObject()).getHaMode()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "haMode");
                       results.addNestedResults("haMode", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getHaMode(), ((NetworkInterface)obj.getOriginalObject()).getHaMode()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * IANAInterfaceType presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_IANAInterfaceType(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasIANAInterfaceType();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasIANAInterfaceType();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("IANAInterfaceType", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getIANAInterfaceType()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("IANAInterfaceType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getIANAInterfaceType(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getIANAInterfaceType() != ((NetworkInterface)obj.getOriginalObject()).getIANAInterfaceType()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "IANAInterfaceType");
                       results.addNestedResults("IANAInterfaceType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getIANAInterfaceType(), ((NetworkInterface)obj.getOriginalObject()).getIANAInterfaceType()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_interfaceCdpRef(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasInterfaceCdpRef())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getInterfaceCdpRef();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasInterfaceCdpRef())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getInterfaceCdpRef();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("interfaceCdpRef", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("interfaceCdpRef", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "interfaceCdpRef");
                      results.addNestedResults("interfaceCdpRef", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * interfaceEncapsulation presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_interfaceEncapsulation(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasInterfaceEncapsulation();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasInterfaceEncapsulation();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("interfaceEncapsulation", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getInterfaceEncapsulation()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("interfaceEncapsulation", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getInterfaceEncapsulation(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getInterfaceEncapsulation() != ((NetworkInterface)obj.getOriginalObject()).getInterfaceEncapsulation()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "interfaceEncapsulation");
                       results.addNestedResults("interfaceEncapsulation", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getInterfaceEncapsulation(), ((NetworkInterface)obj.getOriginalObject()).getInterfaceEncapsulation()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * interfaceMTU presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_interfaceMTU(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasInterfaceMTU();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasInterfaceMTU();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("interfaceMTU", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getInterfaceMTU()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("interfaceMTU", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getInterfaceMTU(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getInterfaceMTU() != ((NetworkInterface)obj.getOriginalObject()).getInterfaceMTU()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "interfaceMTU");
                       results.addNestedResults("interfaceMTU", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getInterfaceMTU(), ((NetworkInterface)obj.getOriginalObject()).getInterfaceMTU()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_interfaceName(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasInterfaceName())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getInterfaceName();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasInterfaceName())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getInterfaceName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("interfaceName", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("interfaceName", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "interfaceName");
                      results.addNestedResults("interfaceName", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * interfaceSpeed presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_interfaceSpeed(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasInterfaceSpeed();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasInterfaceSpeed();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("interfaceSpeed", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getInterfaceSpeed()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("interfaceSpeed", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getInterfaceSpeed(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getInterfaceSpeed() != ((NetworkInterface)obj.getOriginalObject()).getInterfaceSpeed()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "interfaceSpeed");
                       results.addNestedResults("interfaceSpeed", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getInterfaceSpeed(), ((NetworkInterface)obj.getOriginalObject()).getInterfaceSpeed()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the ipAddress reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_ipAddress(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasIpAddress())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasIpAddress())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getIpAddress();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "ipAddress");
                   results.addNestedResults("ipAddress", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "ipAddress");
                   results.addNestedResults("ipAddress", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute ipAddress");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("ipAddress", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("ipAddress", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("ipAddress", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("ipAddress", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("ipAddress", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("ipAddress", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("ipAddress", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * isIEEE8021QCompatible presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_isIEEE8021QCompatible(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasIsIEEE8021QCompatible();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasIsIEEE8021QCompatible();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("isIEEE8021QCompatible", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getIsIEEE8021QCompatible()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("isIEEE8021QCompatible", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getIsIEEE8021QCompatible(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getIsIEEE8021QCompatible() != ((NetworkInterface)obj.getOriginalObject()).getIsIEEE8021QCompatible()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "isIEEE8021QCompatible");
                       results.addNestedResults("isIEEE8021QCompatible", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getIsIEEE8021QCompatible(), ((NetworkInterface)obj.getOriginalObject()).getIsIEEE8021QCompatible()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * keepAlive presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_keepAlive(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasKeepAlive();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasKeepAlive();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("keepAlive", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getKeepAlive()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("keepAlive", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getKeepAlive(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getKeepAlive() != ((NetworkInterface)obj.getOriginalObject()).getKeepAlive()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "keepAlive");
                       results.addNestedResults("keepAlive", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getKeepAlive(), ((NetworkInterface)obj.getOriginalObject()).getKeepAlive()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the managerKVM reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_managerKVM(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasManagerKVM())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getManagerKVM();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasManagerKVM())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getManagerKVM();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "managerKVM");
                   results.addNestedResults("managerKVM", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "managerKVM");
                   results.addNestedResults("managerKVM", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.KVM");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute managerKVM");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("managerKVM", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("managerKVM", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("managerKVM", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("managerKVM", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("managerKVM", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("managerKVM", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("managerKVM", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * mediaType presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_mediaType(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasMediaType();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasMediaType();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("mediaType", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getMediaType()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("mediaType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getMediaType(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getMediaType() != ((NetworkInterface)obj.getOriginalObject()).getMediaType()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "mediaType");
                       results.addNestedResults("mediaType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getMediaType(), ((NetworkInterface)obj.getOriginalObject()).getMediaType()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two networkedFromVlan arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_networkedFromVlan(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasNetworkedFromVlan())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getNetworkedFromVlan();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasNetworkedFromVlan())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getNetworkedFromVlan();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.net.VlanCompare((com.seldelor.platform.model.topology.net.Vlan)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkedFromVlan, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.net.VlanCompare((com.seldelor.platform.model.topology.net.Vlan)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkedFromVlan, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("networkedFromVlan(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(networkedFromVlansame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Vlan");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(networkedFromVlan leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute networkedFromVlan");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(networkedFromVlansimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.net.VlanCompare((com.seldelor.platform.model.topology.net.Vlan)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkedFromVlan, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(networkedFromVlan)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.net.VlanCompare((com.seldelor.platform.model.topology.net.Vlan)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkedFromVlan, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no networkedFromVlan key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("networkedFromVlan", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for networkedFromVlan(com.seldelor.comparison.topology.net.VlanCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two networkInterfaces arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_networkInterfaces(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasNetworkInterfaces())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getNetworkInterfaces();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasNetworkInterfaces())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getNetworkInterfaces();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkInterfaces, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkInterfaces, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("networkInterfaces(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(networkInterfacessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(networkInterfaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute networkInterfaces");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(networkInterfacessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkInterfaces, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(networkInterfaces)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.net.NetworkInterfaceCompare((com.seldelor.platform.model.topology.net.NetworkInterface)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkInterfaces, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no networkInterfaces key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("networkInterfaces", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for networkInterfaces(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * networkType presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_networkType(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasNetworkType();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasNetworkType();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("networkType", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getNetworkType()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("networkType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getNetworkType(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getNetworkType() != ((NetworkInterface)obj.getOriginalObject()).getNetworkType()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "networkType");
                       results.addNestedResults("networkType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getNetworkType(), ((NetworkInterface)obj.getOriginalObject()).getNetworkType()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * operationalDuplex presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_operationalDuplex(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasOperationalDuplex();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasOperationalDuplex();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("operationalDuplex", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getOperationalDuplex()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("operationalDuplex", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getOperationalDuplex(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getOperationalDuplex() != ((NetworkInterface)obj.getOriginalObject()).getOperationalDuplex()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "operationalDuplex");
                       results.addNestedResults("operationalDuplex", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getOperationalDuplex(), ((NetworkInterface)obj.getOriginalObject()).getOperationalDuplex()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the parentNetworkInterface reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_parentNetworkInterface(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasParentNetworkInterface())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getParentNetworkInterface();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasParentNetworkInterface())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getParentNetworkInterface();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "parentNetworkInterface");
                   results.addNestedResults("parentNetworkInterface", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "parentNetworkInterface");
                   results.addNestedResults("parentNetworkInterface", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute parentNetworkInterface");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("parentNetworkInterface", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("parentNetworkInterface", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("parentNetworkInterface", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("parentNetworkInterface", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("parentNetworkInterface", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("parentNetworkInterface", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("parentNetworkInterface", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_physicalAddress(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasPhysicalAddress())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getPhysicalAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasPhysicalAddress())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getPhysicalAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("physicalAddress", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("physicalAddress", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "physicalAddress");
                      results.addNestedResults("physicalAddress", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the physicalConnector reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_physicalConnector(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasPhysicalConnector())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getPhysicalConnector();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasPhysicalConnector())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getPhysicalConnector();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "physicalConnector");
                   results.addNestedResults("physicalConnector", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "physicalConnector");
                   results.addNestedResults("physicalConnector", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute physicalConnector");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("physicalConnector", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("physicalConnector", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("physicalConnector", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("physicalConnector", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("physicalConnector", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("physicalConnector", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("physicalConnector", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * promiscious presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_promiscious(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasPromiscious();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasPromiscious();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("promiscious", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getPromiscious()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("promiscious", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getPromiscious(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getPromiscious() != ((NetworkInterface)obj.getOriginalObject()).getPromiscious()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "promiscious");
                       results.addNestedResults("promiscious", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getPromiscious(), ((NetworkInterface)obj.getOriginalObject()).getPromiscious()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two protocolEndpoint arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_protocolEndpoint(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasProtocolEndpoint())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getProtocolEndpoint();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasProtocolEndpoint())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getProtocolEndpoint();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.net.ProtocolEndpointCompare((com.seldelor.platform.model.topology.net.ProtocolEndpoint)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "protocolEndpoint, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.net.ProtocolEndpointCompare((com.seldelor.platform.model.topology.net.ProtocolEndpoint)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "protocolEndpoint, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("protocolEndpoint(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(protocolEndpointsame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.ProtocolEndpoint");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(protocolEndpoint leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute protocolEndpoint");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(protocolEndpointsimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.net.ProtocolEndpointCompare((com.seldelor.platform.model.topology.net.ProtocolEndpoint)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "protocolEndpoint, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(protocolEndpoint)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.net.ProtocolEndpointCompare((com.seldelor.platform.model.topology.net.ProtocolEndpoint)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "protocolEndpoint, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no protocolEndpoint key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("protocolEndpoint", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for protocolEndpoint(com.seldelor.comparison.topology.net.ProtocolEndpointCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the segment reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_segment(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasSegment())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getSegment();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasSegment())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getSegment();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "segment");
                   results.addNestedResults("segment", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "segment");
                   results.addNestedResults("segment", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Segment");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute segment");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("segment", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("segment", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("segment", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("segment", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("segment", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("segment", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("segment", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * sendLinkStateAlarm presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_sendLinkStateAlarm(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasSendLinkStateAlarm();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasSendLinkStateAlarm();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("sendLinkStateAlarm", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getSendLinkStateAlarm()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("sendLinkStateAlarm", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getSendLinkStateAlarm(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getSendLinkStateAlarm() != ((NetworkInterface)obj.getOriginalObject()).getSendLinkStateAlarm()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "sendLinkStateAlarm");
                       results.addNestedResults("sendLinkStateAlarm", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getSendLinkStateAlarm(), ((NetworkInterface)obj.getOriginalObject()).getSendLinkStateAlarm()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * SNMPIndex presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_SNMPIndex(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasSNMPIndex();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasSNMPIndex();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("SNMPIndex", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getSNMPIndex()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("SNMPIndex", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getSNMPIndex(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getSNMPIndex() != ((NetworkInterface)obj.getOriginalObject()).getSNMPIndex()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "SNMPIndex");
                       results.addNestedResults("SNMPIndex", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getSNMPIndex(), ((NetworkInterface)obj.getOriginalObject()).getSNMPIndex()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * switchPortMode presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_switchPortMode(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasSwitchPortMode();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasSwitchPortMode();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("switchPortMode", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getSwitchPortMode()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("switchPortMode", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getSwitchPortMode(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getSwitchPortMode() != ((NetworkInterface)obj.getOriginalObject()).getSwitchPortMode()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "switchPortMode");
                       results.addNestedResults("switchPortMode", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getSwitchPortMode(), ((NetworkInterface)obj.getOriginalObject()).getSwitchPortMode()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the system reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_system(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasSystem())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasSystem())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getSystem();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "system");
                   results.addNestedResults("system", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "system");
                   results.addNestedResults("system", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute system");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("system", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("system", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("system", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("system", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("system", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("system", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("system", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_TL1AccessIdentifier(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasTL1AccessIdentifier())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getTL1AccessIdentifier();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasTL1AccessIdentifier())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getTL1AccessIdentifier();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("TL1AccessIdentifier", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("TL1AccessIdentifier", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "TL1AccessIdentifier");
                      results.addNestedResults("TL1AccessIdentifier", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * trunkPriority presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_trunkPriority(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasTrunkPriority();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasTrunkPriority();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("trunkPriority", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getTrunkPriority()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("trunkPriority", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getTrunkPriority(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getTrunkPriority() != ((NetworkInterface)obj.getOriginalObject()).getTrunkPriority()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "trunkPriority");
                       results.addNestedResults("trunkPriority", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getTrunkPriority(), ((NetworkInterface)obj.getOriginalObject()).getTrunkPriority()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * viosType presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_viosType(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasViosType();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasViosType();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("viosType", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getViosType()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("viosType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getViosType(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getViosType() != ((NetworkInterface)obj.getOriginalObject()).getViosType()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "viosType");
                       results.addNestedResults("viosType", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getViosType(), ((NetworkInterface)obj.getOriginalObject()).getViosType()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two ZEndNetworkConnection arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_ZEndNetworkConnection(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasZEndNetworkConnection())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getZEndNetworkConnection();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasZEndNetworkConnection())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getZEndNetworkConnection();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "ZEndNetworkConnection, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "ZEndNetworkConnection, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("ZEndNetworkConnection(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(ZEndNetworkConnectionsame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkConnection");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(ZEndNetworkConnection leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute ZEndNetworkConnection");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(ZEndNetworkConnectionsimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "ZEndNetworkConnection, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(ZEndNetworkConnection)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.net.NetworkConnectionCompare((com.seldelor.platform.model.topology.net.NetworkConnection)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "ZEndNetworkConnection, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no ZEndNetworkConnection key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("ZEndNetworkConnection", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for ZEndNetworkConnection(com.seldelor.comparison.topology.net.NetworkConnectionCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the orgEntity reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_orgEntity(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasOrgEntity())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasOrgEntity())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getOrgEntity();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute orgEntity");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("orgEntity", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("orgEntity", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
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
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * oslcChangeRegistrationTime presence is tested with the has-flag, not with null. A value that
     * is set on one side only is recorded with null for the other side.
     */
    void compareAttribute_oslcChangeRegistrationTime(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getOslcChangeRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((NetworkInterface)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "oslcChangeRegistrationTime");
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((NetworkInterface)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence-then-value rule as oslcChangeRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasOslcRegistrationTime();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasOslcRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getOslcRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getOslcRegistrationTime(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getOslcRegistrationTime() != ((NetworkInterface)obj.getOriginalObject()).getOslcRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "oslcRegistrationTime");
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getOslcRegistrationTime(), ((NetworkInterface)obj.getOriginalObject()).getOslcRegistrationTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two serviceInstances arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_serviceInstances(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((NetworkInterface)this.getOriginalObject()).hasServiceInstances())  {
        	    leftArray = ((NetworkInterface)this.getOriginalObject()).getServiceInstances();
           }
           if (((NetworkInterface)obj.getOriginalObject()).hasServiceInstances())  {
        	    rightArray = ((NetworkInterface)obj.getOriginalObject()).getServiceInstances();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "serviceInstances, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "serviceInstances, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(serviceInstancessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute serviceInstances");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
                                  if (!r.isEmpty()) {
               	                     arrayCmp.addNestedResultsMatch(r);
                                  } else {
                   		              boolean diff = false;
                   		 
                   		              String leftCompareClassName = null;
							          String rightCompareClassName = null;
               	 		 
							          switch (compareCase.intValue()) {
               	    		              case 1:
               	    			                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			                break;
               	    		 
               	    		              case 2:
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

                  	    	    	 	            boolean ctd = true;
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
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
                          	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
                 	    	    	 	                Class rootCls = Class.forName(rightActualClass.getName());

                 	    	    	 	                boolean ctd = true;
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
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
               	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
       		 	          logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "serviceInstances, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "serviceInstances, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no serviceInstances key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("serviceInstances", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * XA presence is taken from the has-flag. Values that are set on both sides are compared by
     * their stored text.
     */
    void compareAttribute_XA(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasXA();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasXA();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((NetworkInterface)this.getOriginalObject()).getXA()).equals(String.valueOf(((NetworkInterface)obj.getOriginalObject()).getXA()))) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getXA(), ((NetworkInterface)obj.getOriginalObject()).getXA()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same rule as XA.
     */
    void compareAttribute_XD(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasXD();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((NetworkInterface)this.getOriginalObject()).getXD()).equals(String.valueOf(((NetworkInterface)obj.getOriginalObject()).getXD()))) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getXD(), ((NetworkInterface)obj.getOriginalObject()).getXD()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_addressScope(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "addressScope");
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_adminState(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getAdminState() != ((NetworkInterface)obj.getOriginalObject()).getAdminState()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getAdminState(), ((NetworkInterface)obj.getOriginalObject()).getAdminState()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_bidiFlag(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getBidiFlag() != ((NetworkInterface)obj.getOriginalObject()).getBidiFlag()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getBidiFlag(), ((NetworkInterface)obj.getOriginalObject()).getBidiFlag()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_bidiFormat(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_cmdbSource(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * createdBy has no has-flag check. The getter value is used directly, and null means missing.
     */
    void compareAttribute_createdBy(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                left = ((NetworkInterface)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((NetworkInterface)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_description(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasDescription())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasDescription())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "description");
                      results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_hierarchyDomain(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "hierarchyDomain");
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_hierarchyType(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "hierarchyType");
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_label(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasLabel())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasLabel())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "label");
                      results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Like createdBy, this reads the getter without a has-flag check.
     */
    void compareAttribute_lastModifiedBy(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                left = ((NetworkInterface)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((NetworkInterface)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Kept so that the call list in compareObject covers every attribute. It never records
     * anything, even when includeDynamic is true.
     */
    void compareAttribute_lastModifiedTime(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // dynamic attribute; not compared
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_lastStoredTime(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((NetworkInterface)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((NetworkInterface)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((NetworkInterface)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((NetworkInterface)this.getOriginalObject()).getLastStoredTime() != ((NetworkInterface)obj.getOriginalObject()).getLastStoredTime()) {
                       logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkInterface)this.getOriginalObject()).getLastStoredTime(), ((NetworkInterface)obj.getOriginalObject()).getLastStoredTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_locationTag(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "locationTag");
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_sourceToken(
    		NetworkInterfaceCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((NetworkInterface)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((NetworkInterface)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((NetworkInterface)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((NetworkInterface)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.NetworkInterfaceCompare - Diff = " + "sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
     
    /**
     * Starts a fresh comparison with an empty map of pairs already visited.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this NetworkInterface with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       NetworkInterfaceCompare obj = null;
       try {
    	   obj = (NetworkInterfaceCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_AEndNetworkConnection(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_alternativeName(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_bandwidth(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_channelPathID(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_channelPathType(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_channelSubSystem(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_childNetworkInterfaces(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_configuredDuplex(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_connectorPresent(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_dataLinkLayerDiscovery(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_defaultVlan(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_deviceAddress(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_haMode(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_IANAInterfaceType(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_interfaceCdpRef(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_interfaceEncapsulation(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_interfaceMTU(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_interfaceName(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_interfaceSpeed(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_ipAddress(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_isIEEE8021QCompatible(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_keepAlive(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_managerKVM(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_mediaType(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_networkedFromVlan(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_networkInterfaces(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_networkType(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_operationalDuplex(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_parentNetworkInterface(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalAddress(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalConnector(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_promiscious(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_protocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_segment(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sendLinkStateAlarm(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_SNMPIndex(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_switchPortMode(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_TL1AccessIdentifier(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_trunkPriority(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_viosType(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_ZEndNetworkConnection(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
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
 	   
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped NetworkInterface has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   boolean foundNotNullAttr = false;
 	   logger.trace("hasNotNullAttr() - this original object: " + (NetworkInterface)this.getOriginalObject());
    
 	   try {
           // attribute name: AEndNetworkConnection
           if (((NetworkInterface)this.getOriginalObject()).hasAEndNetworkConnection()) {
        	   logger.trace("AEndNetworkConnection=" + ((NetworkInterface)this.getOriginalObject()).getAEndNetworkConnection());
        	   logger.trace("AEndNetworkConnection array length=" + (((NetworkInterface)this.getOriginalObject()).getAEndNetworkConnection() == null ? null : ((NetworkInterface)this.getOriginalObject()).getAEndNetworkConnection().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getAEndNetworkConnection() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getAEndNetworkConnection().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("AEndNetworkConnection is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: alternativeName
           if (((NetworkInterface)this.getOriginalObject()).hasAlternativeName()) {
        	   logger.trace("alternativeName=" + ((NetworkInterface)this.getOriginalObject()).getAlternativeName());
               if (((NetworkInterface)this.getOriginalObject()).getAlternativeName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("alternativeName is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: bandwidth
           if (((NetworkInterface)this.getOriginalObject()).hasBandwidth()) {
        	   logger.trace("bandwidth=" + ((NetworkInterface)this.getOriginalObject()).getBandwidth());
               foundNotNullAttr = true;
               logger.trace("bandwidth is not null");
               return foundNotNullAttr;
           }
           // attribute name: channelPathID
           if (((NetworkInterface)this.getOriginalObject()).hasChannelPathID()) {
        	   logger.trace("channelPathID=" + ((NetworkInterface)this.getOriginalObject()).getChannelPathID());
               if (((NetworkInterface)this.getOriginalObject()).getChannelPathID() != null) {
                   foundNotNullAttr = true;
                   logger.trace("channelPathID is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: channelPathType
           if (((NetworkInterface)this.getOriginalObject()).hasChannelPathType()) {
        	   logger.trace("channelPathType=" + ((NetworkInterface)this.getOriginalObject()).getChannelPathType());
               foundNotNullAttr = true;
               logger.trace("channelPathType is not null");
               return foundNotNullAttr;
           }
           // attribute name: channelSubSystem
           if (((NetworkInterface)this.getOriginalObject()).hasChannelSubSystem()) {
        	   logger.trace("channelSubSystem=" + ((NetworkInterface)this.getOriginalObject()).getChannelSubSystem());
               if (((NetworkInterface)this.getOriginalObject()).getChannelSubSystem() != null) {
                   foundNotNullAttr = true;
                   logger.trace("channelSubSystem is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: childNetworkInterfaces
           if (((NetworkInterface)this.getOriginalObject()).hasChildNetworkInterfaces()) {
        	   logger.trace("childNetworkInterfaces=" + ((NetworkInterface)this.getOriginalObject()).getChildNetworkInterfaces());
        	   logger.trace("childNetworkInterfaces array length=" + (((NetworkInterface)this.getOriginalObject()).getChildNetworkInterfaces() == null ? null : ((NetworkInterface)this.getOriginalObject()).getChildNetworkInterfaces().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getChildNetworkInterfaces() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getChildNetworkInterfaces().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("childNetworkInterfaces is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: configuredDuplex
           if (((NetworkInterface)this.getOriginalObject()).hasConfiguredDuplex()) {
        	   logger.trace("configuredDuplex=" + ((NetworkInterface)this.getOriginalObject()).getConfiguredDuplex());
               foundNotNullAttr = true;
               logger.trace("configuredDuplex is not null");
               return foundNotNullAttr;
           }
           // attribute name: connectorPresent
           if (((NetworkInterface)this.getOriginalObject()).hasConnectorPresent()) {
        	   logger.trace("connectorPresent=" + ((NetworkInterface)this.getOriginalObject()).getConnectorPresent());
               foundNotNullAttr = true;
               logger.trace("connectorPresent is not null");
               return foundNotNullAttr;
           }
           // attribute name: dataLinkLayerDiscovery
           if (((NetworkInterface)this.getOriginalObject()).hasDataLinkLayerDiscovery()) {
        	   logger.trace("dataLinkLayerDiscovery=" + ((NetworkInterface)this.getOriginalObject()).getDataLinkLayerDiscovery());
               foundNotNullAttr = true;
               logger.trace("dataLinkLayerDiscovery is not null");
               return foundNotNullAttr;
           }
           // attribute name: defaultVlan
           if (((NetworkInterface)this.getOriginalObject()).hasDefaultVlan()) {
        	   logger.trace("defaultVlan=" + ((NetworkInterface)this.getOriginalObject()).getDefaultVlan());
               if (((NetworkInterface)this.getOriginalObject()).getDefaultVlan() != null) {
                   foundNotNullAttr = true;
                   logger.trace("defaultVlan is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: deviceAddress
           if (((NetworkInterface)this.getOriginalObject()).hasDeviceAddress()) {
        	   logger.trace("deviceAddress=" + ((NetworkInterface)this.getOriginalObject()).getDeviceAddress());
               if (((NetworkInterface)this.getOriginalObject()).getDeviceAddress() != null) {
                   foundNotNullAttr = true;
                   logger.trace("deviceAddress is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: haMode
           if (((NetworkInterface)this.getOriginalObject()).hasHaMode()) {
        	   logger.trace("haMode=" + ((NetworkInterface)this.getOriginalObject()).getHaMode());
               foundNotNullAttr = true;
               logger.trace("haMode is not null");
               return foundNotNullAttr;
           }
           // attribute name: IANAInterfaceType
           if (((NetworkInterface)this.getOriginalObject()).hasIANAInterfaceType()) {
        	   logger.trace("IANAInterfaceType=" + ((NetworkInterface)this.getOriginalObject()).getIANAInterfaceType());
               foundNotNullAttr = true;
               logger.trace("IANAInterfaceType is not null");
               return foundNotNullAttr;
           }
           // attribute name: interfaceCdpRef
           if (((NetworkInterface)this.getOriginalObject()).hasInterfaceCdpRef()) {
        	   logger.trace("interfaceCdpRef=" + ((NetworkInterface)this.getOriginalObject()).getInterfaceCdpRef());
               if (((NetworkInterface)this.getOriginalObject()).getInterfaceCdpRef() != null) {
                   foundNotNullAttr = true;
                   logger.trace("interfaceCdpRef is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: interfaceEncapsulation
           if (((NetworkInterface)this.getOriginalObject()).hasInterfaceEncapsulation()) {
        	   logger.trace("interfaceEncapsulation=" + ((NetworkInterface)this.getOriginalObject()).getInterfaceEncapsulation());
               foundNotNullAttr = true;
               logger.trace("interfaceEncapsulation is not null");
               return foundNotNullAttr;
           }
           // attribute name: interfaceMTU
           if (((NetworkInterface)this.getOriginalObject()).hasInterfaceMTU()) {
        	   logger.trace("interfaceMTU=" + ((NetworkInterface)this.getOriginalObject()).getInterfaceMTU());
               foundNotNullAttr = true;
               logger.trace("interfaceMTU is not null");
               return foundNotNullAttr;
           }
           // attribute name: interfaceName
           if (((NetworkInterface)this.getOriginalObject()).hasInterfaceName()) {
        	   logger.trace("interfaceName=" + ((NetworkInterface)this.getOriginalObject()).getInterfaceName());
               if (((NetworkInterface)this.getOriginalObject()).getInterfaceName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("interfaceName is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: interfaceSpeed
           if (((NetworkInterface)this.getOriginalObject()).hasInterfaceSpeed()) {
        	   logger.trace("interfaceSpeed=" + ((NetworkInterface)this.getOriginalObject()).getInterfaceSpeed());
               foundNotNullAttr = true;
               logger.trace("interfaceSpeed is not null");
               return foundNotNullAttr;
           }
           // attribute name: ipAddress
           if (((NetworkInterface)this.getOriginalObject()).hasIpAddress()) {
        	   logger.trace("ipAddress=" + ((NetworkInterface)this.getOriginalObject()).getIpAddress());
               if (((NetworkInterface)this.getOriginalObject()).getIpAddress() != null) {
                   foundNotNullAttr = true;
                   logger.trace("ipAddress is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: isIEEE8021QCompatible
           if (((NetworkInterface)this.getOriginalObject()).hasIsIEEE8021QCompatible()) {
        	   logger.trace("isIEEE8021QCompatible=" + ((NetworkInterface)this.getOriginalObject()).getIsIEEE8021QCompatible());
               foundNotNullAttr = true;
               logger.trace("isIEEE8021QCompatible is not null");
               return foundNotNullAttr;
           }
           // attribute name: keepAlive
           if (((NetworkInterface)this.getOriginalObject()).hasKeepAlive()) {
        	   logger.trace("keepAlive=" + ((NetworkInterface)this.getOriginalObject()).getKeepAlive());
               foundNotNullAttr = true;
               logger.trace("keepAlive is not null");
               return foundNotNullAttr;
           }
           // attribute name: managerKVM
           if (((NetworkInterface)this.getOriginalObject()).hasManagerKVM()) {
        	   logger.trace("managerKVM=" + ((NetworkInterface)this.getOriginalObject()).getManagerKVM());
               if (((NetworkInterface)this.getOriginalObject()).getManagerKVM() != null) {
                   foundNotNullAttr = true;
                   logger.trace("managerKVM is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: mediaType
           if (((NetworkInterface)this.getOriginalObject()).hasMediaType()) {
        	   logger.trace("mediaType=" + ((NetworkInterface)this.getOriginalObject()).getMediaType());
               foundNotNullAttr = true;
               logger.trace("mediaType is not null");
               return foundNotNullAttr;
           }
           // attribute name: networkedFromVlan
           if (((NetworkInterface)this.getOriginalObject()).hasNetworkedFromVlan()) {
        	   logger.trace("networkedFromVlan=" + ((NetworkInterface)this.getOriginalObject()).getNetworkedFromVlan());
        	   logger.trace("networkedFromVlan array length=" + (((NetworkInterface)this.getOriginalObject()).getNetworkedFromVlan() == null ? null : ((NetworkInterface)this.getOriginalObject()).getNetworkedFromVlan().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getNetworkedFromVlan() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getNetworkedFromVlan().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("networkedFromVlan is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: networkInterfaces
           if (((NetworkInterface)this.getOriginalObject()).hasNetworkInterfaces()) {
        	   logger.trace("networkInterfaces=" + ((NetworkInterface)this.getOriginalObject()).getNetworkInterfaces());
        	   logger.trace("networkInterfaces array length=" + (((NetworkInterface)this.getOriginalObject()).getNetworkInterfaces() == null ? null : ((NetworkInterface)this.getOriginalObject()).getNetworkInterfaces().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getNetworkInterfaces() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getNetworkInterfaces().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("networkInterfaces is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: networkType
           if (((NetworkInterface)this.getOriginalObject()).hasNetworkType()) {
        	   logger.trace("networkType=" + ((NetworkInterface)this.getOriginalObject()).getNetworkType());
               foundNotNullAttr = true;
               logger.trace("networkType is not null");
               return foundNotNullAttr;
           }
           // attribute name: operationalDuplex
           if (((NetworkInterface)this.getOriginalObject()).hasOperationalDuplex()) {
        	   logger.trace("operationalDuplex=" + ((NetworkInterface)this.getOriginalObject()).getOperationalDuplex());
               foundNotNullAttr = true;
               logger.trace("operationalDuplex is not null");
               return foundNotNullAttr;
           }
           // attribute name: parentNetworkInterface
           if (((NetworkInterface)this.getOriginalObject()).hasParentNetworkInterface()) {
        	   logger.trace("parentNetworkInterface=" + ((NetworkInterface)this.getOriginalObject()).getParentNetworkInterface());
               if (((NetworkInterface)this.getOriginalObject()).getParentNetworkInterface() != null) {
                   foundNotNullAttr = true;
                   logger.trace("parentNetworkInterface is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalAddress
           if (((NetworkInterface)this.getOriginalObject()).hasPhysicalAddress()) {
        	   logger.trace("physicalAddress=" + ((NetworkInterface)this.getOriginalObject()).getPhysicalAddress());
               if (((NetworkInterface)this.getOriginalObject()).getPhysicalAddress() != null) {
                   foundNotNullAttr = true;
                   logger.trace("physicalAddress is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalConnector
           if (((NetworkInterface)this.getOriginalObject()).hasPhysicalConnector()) {
        	   logger.trace("physicalConnector=" + ((NetworkInterface)this.getOriginalObject()).getPhysicalConnector());
               if (((NetworkInterface)this.getOriginalObject()).getPhysicalConnector() != null) {
                   foundNotNullAttr = true;
                   logger.trace("physicalConnector is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: promiscious
           if (((NetworkInterface)this.getOriginalObject()).hasPromiscious()) {
        	   logger.trace("promiscious=" + ((NetworkInterface)this.getOriginalObject()).getPromiscious());
               foundNotNullAttr = true;
               logger.trace("promiscious is not null");
               return foundNotNullAttr;
           }
           // attribute name: protocolEndpoint
           if (((NetworkInterface)this.getOriginalObject()).hasProtocolEndpoint()) {
        	   logger.trace("protocolEndpoint=" + ((NetworkInterface)this.getOriginalObject()).getProtocolEndpoint());
        	   logger.trace("protocolEndpoint array length=" + (((NetworkInterface)this.getOriginalObject()).getProtocolEndpoint() == null ? null : ((NetworkInterface)this.getOriginalObject()).getProtocolEndpoint().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getProtocolEndpoint() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getProtocolEndpoint().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("protocolEndpoint is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: segment
           if (((NetworkInterface)this.getOriginalObject()).hasSegment()) {
        	   logger.trace("segment=" + ((NetworkInterface)this.getOriginalObject()).getSegment());
               if (((NetworkInterface)this.getOriginalObject()).getSegment() != null) {
                   foundNotNullAttr = true;
                   logger.trace("segment is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sendLinkStateAlarm
           if (((NetworkInterface)this.getOriginalObject()).hasSendLinkStateAlarm()) {
        	   logger.trace("sendLinkStateAlarm=" + ((NetworkInterface)this.getOriginalObject()).getSendLinkStateAlarm());
               foundNotNullAttr = true;
               logger.trace("sendLinkStateAlarm is not null");
               return foundNotNullAttr;
           }
           // attribute name: SNMPIndex
           if (((NetworkInterface)this.getOriginalObject()).hasSNMPIndex()) {
        	   logger.trace("SNMPIndex=" + ((NetworkInterface)this.getOriginalObject()).getSNMPIndex());
               foundNotNullAttr = true;
               logger.trace("SNMPIndex is not null");
               return foundNotNullAttr;
           }
           // attribute name: switchPortMode
           if (((NetworkInterface)this.getOriginalObject()).hasSwitchPortMode()) {
        	   logger.trace("switchPortMode=" + ((NetworkInterface)this.getOriginalObject()).getSwitchPortMode());
               foundNotNullAttr = true;
               logger.trace("switchPortMode is not null");
               return foundNotNullAttr;
           }
           // attribute name: system
           if (((NetworkInterface)this.getOriginalObject()).hasSystem()) {
        	   logger.trace("system=" + ((NetworkInterface)this.getOriginalObject()).getSystem());
               if (((NetworkInterface)this.getOriginalObject()).getSystem() != null) {
                   foundNotNullAttr = true;
                   logger.trace("system is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: TL1AccessIdentifier
           if (((NetworkInterface)this.getOriginalObject()).hasTL1AccessIdentifier()) {
        	   logger.trace("TL1AccessIdentifier=" + ((NetworkInterface)this.getOriginalObject()).getTL1AccessIdentifier());
               if (((NetworkInterface)this.getOriginalObject()).getTL1AccessIdentifier() != null) {
                   foundNotNullAttr = true;
                   logger.trace("TL1AccessIdentifier is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: trunkPriority
           if (((NetworkInterface)this.getOriginalObject()).hasTrunkPriority()) {
        	   logger.trace("trunkPriority=" + ((NetworkInterface)this.getOriginalObject()).getTrunkPriority());
               foundNotNullAttr = true;
               logger.trace("trunkPriority is not null");
               return foundNotNullAttr;
           }
           // attribute name: viosType
           if (((NetworkInterface)this.getOriginalObject()).hasViosType()) {
        	   logger.trace("viosType=" + ((NetworkInterface)this.getOriginalObject()).getViosType());
               foundNotNullAttr = true;
               logger.trace("viosType is not null");
               return foundNotNullAttr;
           }
           // attribute name: ZEndNetworkConnection
           if (((NetworkInterface)this.getOriginalObject()).hasZEndNetworkConnection()) {
        	   logger.trace("ZEndNetworkConnection=" + ((NetworkInterface)this.getOriginalObject()).getZEndNetworkConnection());
        	   logger.trace("ZEndNetworkConnection array length=" + (((NetworkInterface)this.getOriginalObject()).getZEndNetworkConnection() == null ? null : ((NetworkInterface)this.getOriginalObject()).getZEndNetworkConnection().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getZEndNetworkConnection() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getZEndNetworkConnection().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("ZEndNetworkConnection is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: orgEntity
           if (((NetworkInterface)this.getOriginalObject()).hasOrgEntity()) {
        	   logger.trace("orgEntity=" + ((NetworkInterface)this.getOriginalObject()).getOrgEntity());
               if (((NetworkInterface)this.getOriginalObject()).getOrgEntity() != null) {
                   foundNotNullAttr = true;
                   logger.trace("orgEntity is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: oslcChangeRegistrationTime
           if (((NetworkInterface)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        	   logger.trace("oslcChangeRegistrationTime=" + ((NetworkInterface)this.getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: oslcRegistrationTime
           if (((NetworkInterface)this.getOriginalObject()).hasOslcRegistrationTime()) {
        	   logger.trace("oslcRegistrationTime=" + ((NetworkInterface)this.getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: serviceInstances
           if (((NetworkInterface)this.getOriginalObject()).hasServiceInstances()) {
        	   logger.trace("serviceInstances=" + ((NetworkInterface)this.getOriginalObject()).getServiceInstances());
        	   logger.trace("serviceInstances array length=" + (((NetworkInterface)this.getOriginalObject()).getServiceInstances() == null ? null : ((NetworkInterface)this.getOriginalObject()).getServiceInstances().length));
        	   
               if (((NetworkInterface)this.getOriginalObject()).getServiceInstances() != null 
                	&& ((NetworkInterface)this.getOriginalObject()).getServiceInstances().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("serviceInstances is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XA
           if (((NetworkInterface)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((NetworkInterface)this.getOriginalObject()).getXA());
               if (((NetworkInterface)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((NetworkInterface)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((NetworkInterface)this.getOriginalObject()).getXD());
               if (((NetworkInterface)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((NetworkInterface)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((NetworkInterface)this.getOriginalObject()).getAddressScope());
               if (((NetworkInterface)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((NetworkInterface)this.getOriginalObject()).hasAdminState()) {
        	   logger.trace("adminState=" + ((NetworkInterface)this.getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((NetworkInterface)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((NetworkInterface)this.getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((NetworkInterface)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((NetworkInterface)this.getOriginalObject()).getBidiFormat());
               if (((NetworkInterface)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((NetworkInterface)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((NetworkInterface)this.getOriginalObject()).getCmdbSource());
               if (((NetworkInterface)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((NetworkInterface)this.getOriginalObject()).getCreatedBy());
           if (((NetworkInterface)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((NetworkInterface)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((NetworkInterface)this.getOriginalObject()).getDescription());
               if (((NetworkInterface)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((NetworkInterface)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((NetworkInterface)this.getOriginalObject()).getHierarchyDomain());
               if (((NetworkInterface)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((NetworkInterface)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((NetworkInterface)this.getOriginalObject()).getHierarchyType());
               if (((NetworkInterface)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((NetworkInterface)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((NetworkInterface)this.getOriginalObject()).getLabel());
               if (((NetworkInterface)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((NetworkInterface)this.getOriginalObject()).getLastModifiedBy());
           if (((NetworkInterface)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((NetworkInterface)this.getOriginalObject()).hasLastStoredTime()) {
        	   logger.trace("lastStoredTime=" + ((NetworkInterface)this.getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((NetworkInterface)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((NetworkInterface)this.getOriginalObject()).getLocationTag());
               if (((NetworkInterface)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((NetworkInterface)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((NetworkInterface)this.getOriginalObject()).getSourceToken());
               if (((NetworkInterface)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    } 
 	
}
