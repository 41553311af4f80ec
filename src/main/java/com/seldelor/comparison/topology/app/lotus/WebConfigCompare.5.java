package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares the attributes of two WebConfig objects one at a time. Each compareAttribute_ method
 * treats this instance as the left side and the argument as the right side, and adds an entry to
 * the results only when the two sides differ.
 */
public class WebConfigCompare extends LotusConfigCompare {

    /**
     * One logger shared by all instances. The left and right values are logged at debug level
     * before they are compared.
     */
    private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);
    
    /**
     * Reports maxPostDataInKBytes when it is set on only one side or the two values are not equal.
     */
    void compareAttribute_maxPostDataInKBytes( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			// An attribute the has check reports as unset stays null here. That lets "unset" be
			// told apart from any real value, including zero or an empty string.
			if ( ((WebConfig) this.getOriginalObject()).hasMaxPostDataInKBytes() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxPostDataInKBytes();
				logger.debug("left=" + o1);
				
			}
			// The right side is read from the argument's original object, not from this one.
			// Swapping the two reads would swap the sides in every reported difference.
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxPostDataInKBytes() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxPostDataInKBytes();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				// The key passed to addNestedResults is the attribute name with the same spelling
				// as in the method name. Every branch for one attribute has to use that same key.
				results.addNestedResults("maxPostDataInKBytes",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxPostDataInKBytes",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				// This debug message is logged only when both values are set and differ. One-sided
				// differences are added without it.
				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxPostDataInKBytes");

				results.addNestedResults("maxPostDataInKBytes",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        // The exception is logged with its stack trace, and the method then returns normally.
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules as maxPostDataInKBytes, applied to maxRequestsPerPersistentConnection. An
     * attribute unset on both sides adds nothing.
     */
    void compareAttribute_maxRequestsPerPersistentConnection( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			// An unset attribute stays null so a one-sided value can be reported against null.
			if ( ((WebConfig) this.getOriginalObject()).hasMaxRequestsPerPersistentConnection() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxRequestsPerPersistentConnection();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxRequestsPerPersistentConnection() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxRequestsPerPersistentConnection();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxRequestsPerPersistentConnection",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxRequestsPerPersistentConnection",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxRequestsPerPersistentConnection");

				results.addNestedResults("maxRequestsPerPersistentConnection",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maxSearchResultLimit. A value on one side only is reported with null
     * for the other side.
     */
    void compareAttribute_maxSearchResultLimit( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSearchResultLimit() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSearchResultLimit();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSearchResultLimit() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSearchResultLimit();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSearchResultLimit",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSearchResultLimit",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSearchResultLimit");

				results.addNestedResults("maxSearchResultLimit",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maxSizeOfAccessLog. Equal values on both sides add no entry.
     */
    void compareAttribute_maxSizeOfAccessLog( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSizeOfAccessLog() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSizeOfAccessLog();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSizeOfAccessLog() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSizeOfAccessLog();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSizeOfAccessLog",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSizeOfAccessLog",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSizeOfAccessLog");

				results.addNestedResults("maxSizeOfAccessLog",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maxSizeOfRequestContent. Equal values on both sides add no entry.
     */
    void compareAttribute_maxSizeOfRequestContent( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSizeOfRequestContent() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSizeOfRequestContent();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSizeOfRequestContent() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSizeOfRequestContent();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSizeOfRequestContent",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSizeOfRequestContent",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSizeOfRequestContent");

				results.addNestedResults("maxSizeOfRequestContent",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maxSizeOfRequestHeaders. Equal values on both sides add no entry.
     */
    void compareAttribute_maxSizeOfRequestHeaders( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxSizeOfRequestHeaders() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxSizeOfRequestHeaders();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxSizeOfRequestHeaders() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxSizeOfRequestHeaders();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxSizeOfRequestHeaders",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxSizeOfRequestHeaders",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxSizeOfRequestHeaders");

				results.addNestedResults("maxSizeOfRequestHeaders",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maxURLLength. Equal values on both sides add no entry.
     */
    void compareAttribute_maxURLLength( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaxURLLength() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaxURLLength();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaxURLLength() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaxURLLength();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maxURLLength",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maxURLLength",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maxURLLength");

				results.addNestedResults("maxURLLength",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maximumCachedCommands. Equal values on both sides add no entry.
     */
    void compareAttribute_maximumCachedCommands( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumCachedCommands() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumCachedCommands();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumCachedCommands() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumCachedCommands();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumCachedCommands",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumCachedCommands",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumCachedCommands");

				results.addNestedResults("maximumCachedCommands",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maximumCachedDesigns. Equal values on both sides add no entry.
     */
    void compareAttribute_maximumCachedDesigns( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumCachedDesigns() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumCachedDesigns();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumCachedDesigns() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumCachedDesigns();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumCachedDesigns",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumCachedDesigns",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumCachedDesigns");

				results.addNestedResults("maximumCachedDesigns",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maximumCachedUsers. Equal values on both sides add no entry.
     */
    void compareAttribute_maximumCachedUsers( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumCachedUsers() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumCachedUsers();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumCachedUsers() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumCachedUsers();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumCachedUsers",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumCachedUsers",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumCachedUsers");

				results.addNestedResults("maximumCachedUsers",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maximumRequestsOverSingleConnection. Equal values on both sides add no
     * entry.
     */
    void compareAttribute_maximumRequestsOverSingleConnection( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumRequestsOverSingleConnection() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumRequestsOverSingleConnection();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumRequestsOverSingleConnection() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumRequestsOverSingleConnection();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumRequestsOverSingleConnection",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumRequestsOverSingleConnection",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumRequestsOverSingleConnection");

				results.addNestedResults("maximumRequestsOverSingleConnection",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to maximumSessionTimeout. Equal values on both sides add no entry.
     */
    void compareAttribute_maximumSessionTimeout( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMaximumSessionTimeout() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMaximumSessionTimeout();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMaximumSessionTimeout() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMaximumSessionTimeout();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("maximumSessionTimeout",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("maximumSessionTimeout",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = maximumSessionTimeout");

				results.addNestedResults("maximumSessionTimeout",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to metaCharset. The values are compared with equals, so two equal charset
     * values held in different objects still match.
     */
    void compareAttribute_metaCharset( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMetaCharset() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMetaCharset();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMetaCharset() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMetaCharset();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("metaCharset",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("metaCharset",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = metaCharset");

				results.addNestedResults("metaCharset",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to minimumActiveThreads. Equal values on both sides add no entry.
     */
    void compareAttribute_minimumActiveThreads( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasMinimumActiveThreads() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getMinimumActiveThreads();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasMinimumActiveThreads() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getMinimumActiveThreads();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("minimumActiveThreads",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("minimumActiveThreads",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = minimumActiveThreads");

				results.addNestedResults("minimumActiveThreads",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}
    
    /**
     * Same rules applied to numberOfActiveThreads. Equal values on both sides add no entry.
     */
    void compareAttribute_numberOfActiveThreads( WebConfigCompare obj, ObjectCompareResults results, boolean outputDynamicOnly, boolean bCompareAll, TwoDimensionalMap relationshipMap ) {
    	
    	try {
    		
    		
    		Object o1 = null;
			Object o2 = null;
			
			if ( ((WebConfig) this.getOriginalObject()).hasNumberOfActiveThreads() ) {
				
				o1 = ((WebConfig) this.getOriginalObject()).getNumberOfActiveThreads();
				logger.debug("left=" + o1);
				
			}
			if ( ((WebConfig) obj.getOriginalObject()).hasNumberOfActiveThreads() ) {
				
				o2 = ((WebConfig) obj.getOriginalObject()).getNumberOfActiveThreads();
				logger.debug("right=" + o2);
				
			}
			
			// nothing is set
			if ( o1 == null && o2 == null ) {

				return;

			}

			// one of these have it
			if ( o1 == null ) {

				results.addNestedResults("numberOfActiveThreads",new PrimitiveCompareResults(null,o2) );

			} else if ( o2 == null ) {

				results.addNestedResults("numberOfActiveThreads",new PrimitiveCompareResults(o1,null) );

			} else if ( !(o1.equals(o2)) ) {

				logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = numberOfActiveThreads");

				results.addNestedResults("numberOfActiveThreads",new PrimitiveCompareResults(o1,o2) );				

			}			
    		
    		    		
	        
	    } catch ( Exception e ) {
	        
	        logger.error(e.toString(), e);
	        
	    }
    
	}

}
