package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebConfig model objects one attribute at a time. It builds on the comparison in
 * LotusConfigCompare and records each differing attribute as a nested result under its attribute
 * name.
 */
public class WebConfigCompare extends LotusConfigCompare {
	
	/** static logger*/
	private static Logger logger=LogFactory.getLogger(WebConfigCompare.class);

	/**
		 * performs deep compare on turkish attribute
	     * 
	     * @param obj WebConfigCompare
	     * 
	     * @param results ObjectCompareResults
	     *
	     * @param includeDynamic boolean 
	     *	
		 * @param includeDeep boolean
		 * 
		 * @param refMap TwoDimensionalMap
		 * 
		 *
		 */
        void compareAttribute_turkish(WebConfigCompare obj,ObjectCompareResults results,
    	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
    	     // The same pattern holds for every attribute method below. A side whose "has" check
    	     // is false is treated as null. If both sides are null, nothing is recorded. If
    	     // exactly one side is null, a result is always recorded. If both are present, a
    	     // result is recorded only when equals reports a difference. The includeDynamic,
    	     // includeDeep and refMap parameters are not read here.
    	     try{
    		    Object left=null;
                Object right=null;
                // Reading this object's value as null when the "has" check fails is what lets an
                // unset attribute compare against a set one as a difference.
                if(((WebConfig)getOriginalObject()).hasTurkish()){	    
                    left=((WebConfig)this.getOriginalObject()).getTurkish();
                    logger.debug("left="+left);

                }
                // The other object is cast to WebConfig. If its original object is of another
                // type, the ClassCastException is caught and logged below, and no result is
                // recorded for this attribute.
                if(((WebConfig)obj.getOriginalObject()).hasTurkish()){		    
                    right=((WebConfig)obj.getOriginalObject()).getTurkish();
                    logger.debug("right="+right);

                }

                // Two unset values count as equal, so no entry is added.
                if(left==null&&right==null){
                        return;
                }

                // One side set and the other unset always counts as a difference, even with no
                // equals call. For example, left=true and right unset records turkish as (true,
                // null).
                if(left==null||right==null){
                    
                    results.addNestedResults("turkish",new PrimitiveCompareResults(left,right));
                }
                else if(!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = turkish");
                    results.addNestedResults("turkish",new PrimitiveCompareResults(left,right));
                }
    	    }catch(Exception e){
    		logger.error(e.toString(),e);
    	    }
        }

	/**
	 * performs deep compare on useAutoDetectionOfCharset attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_useAutoDetectionOfCharset(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Same rules as the turkish comparison: unset sides are null, both null adds nothing, one
	     // null always adds an entry, and otherwise an entry is added only when equals fails.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasUseAutoDetectionOfCharset()){	    
                left=((WebConfig)this.getOriginalObject()).getUseAutoDetectionOfCharset();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasUseAutoDetectionOfCharset()){		    
                right=((WebConfig)obj.getOriginalObject()).getUseAutoDetectionOfCharset();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            if(left==null||right==null){
                
                results.addNestedResults("useAutoDetectionOfCharset",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useAutoDetectionOfCharset");
                results.addNestedResults("useAutoDetectionOfCharset",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }

/**
 * performs deep compare on useIIsServer attribute
 * 
 * @param obj WebConfigCompare
 * 
 * @param results ObjectCompareResults
 *
 * @param includeDynamic boolean 
 *	
 * @param includeDeep boolean
 * 
 * @param refMap TwoDimensionalMap
 * 
 *
 */
void compareAttribute_useIIsServer(WebConfigCompare obj,ObjectCompareResults results,
boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
     // Same rules as the turkish comparison, applied to useIIsServer.
     try{
	    Object left=null;
        Object right=null;
        if(((WebConfig)getOriginalObject()).hasUseIIsServer()){	    
            left=((WebConfig)this.getOriginalObject()).getUseIIsServer();
            logger.debug("left="+left);

        }
        if(((WebConfig)obj.getOriginalObject()).hasUseIIsServer()){		    
            right=((WebConfig)obj.getOriginalObject()).getUseIIsServer();
            logger.debug("right="+right);

        }

        if(left==null&&right==null){
                return;
        }

        if(left==null||right==null){
            
            results.addNestedResults("useIIsServer",new PrimitiveCompareResults(left,right));
        }
        else if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useIIsServer");
            results.addNestedResults("useIIsServer",new PrimitiveCompareResults(left,right));
        }
    }catch(Exception e){
	logger.error(e.toString(),e);
    }
}

	/**
	 * performs deep compare on useUTF8ForHTMLForms attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_useUTF8ForHTMLForms(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Same rules as the turkish comparison, applied to useUTF8ForHTMLForms.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasUseUTF8ForHTMLForms()){	    
                left=((WebConfig)this.getOriginalObject()).getUseUTF8ForHTMLForms();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasUseUTF8ForHTMLForms()){		    
                right=((WebConfig)obj.getOriginalObject()).getUseUTF8ForHTMLForms();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            if(left==null||right==null){
                
                results.addNestedResults("useUTF8ForHTMLForms",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useUTF8ForHTMLForms");
                results.addNestedResults("useUTF8ForHTMLForms",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }
    
	/**
	 * performs deep compare on useUTF8ForOutput attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_useUTF8ForOutput(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Same rules as the turkish comparison, applied to useUTF8ForOutput.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasUseUTF8ForOutput()){	    
                left=((WebConfig)this.getOriginalObject()).getUseUTF8ForOutput();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasUseUTF8ForOutput()){		    
                right=((WebConfig)obj.getOriginalObject()).getUseUTF8ForOutput();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            if(left==null||right==null){
                
                results.addNestedResults("useUTF8ForOutput",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = useUTF8ForOutput");
                results.addNestedResults("useUTF8ForOutput",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }

	/**
	 * performs deep compare on vietnamese attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_vietnamese(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Same rules as the turkish comparison, applied to vietnamese.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasVietnamese()){	    
                left=((WebConfig)this.getOriginalObject()).getVietnamese();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasVietnamese()){		    
                right=((WebConfig)obj.getOriginalObject()).getVietnamese();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            if(left==null||right==null){
                
                results.addNestedResults("vietnamese",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = vietnamese");
                results.addNestedResults("vietnamese",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }	

	/**
	 * performs deep compare on western attribute
     * 
     * @param obj WebConfigCompare
     * 
     * @param results ObjectCompareResults
     *
     * @param includeDynamic boolean 
     *	
	 * @param includeDeep boolean
	 * 
	 * @param refMap TwoDimensionalMap
	 * 
	 *
	 */
    void compareAttribute_western(WebConfigCompare obj,ObjectCompareResults results,
	boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	     // Same rules as the turkish comparison, applied to western.
	     try{
		    Object left=null;
            Object right=null;
            if(((WebConfig)getOriginalObject()).hasWestern()){	    
                left=((WebConfig)this.getOriginalObject()).getWestern();
                logger.debug("left="+left);

            }
            if(((WebConfig)obj.getOriginalObject()).hasWestern()){		    
                right=((WebConfig)obj.getOriginalObject()).getWestern();
                logger.debug("right="+right);

            }

            if(left==null&&right==null){
                    return;
            }

            if(left==null||right==null){
                
                results.addNestedResults("western",new PrimitiveCompareResults(left,right));
            }
            else if(!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare - Diff = western");
                results.addNestedResults("western",new PrimitiveCompareResults(left,right));
            }
	    }catch(Exception e){
		logger.error(e.toString(),e);
	    }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean includeDynamic,boolean includeDeep);
     *
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep){
	// This entry point starts a fresh reference map, so a top-level comparison never reuses pairs
	// recorded by an earlier call.
	return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.comparison.ICompare#compareObject(ICompare o, boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap);
     *
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,
	    boolean includeDeep,TwoDimensionalMap refMap) {
	 // Both original objects are cast to ModelObject unconditionally. A non-ModelObject original
	 // throws here, before any try block, and the exception reaches the caller.
	 ModelObject thisOriginalObject=(ModelObject)getOriginalObject();
	 ModelObject thatOriginalObject=(ModelObject)o.getOriginalObject();
	 String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
         String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	// A failure while building the debug message is only logged. The comparison still goes ahead.
	try{

	   logger.debug("****** compareObject called for this object " 
		+ leftActualClassName + " of guid "
		+ thisOriginalObject.getGuid() 
		+" "+ " and that object " 
		+ rightActualClassName + " of guid "
		+ thatOriginalObject.getGuid()) ;

	 }catch(Exception e){
	    logger.error(e.toString(),e);
	 }

	// The reference map records pairs already compared in this pass. A repeat visit returns an
	// empty result for the pair instead of recursing again, so cyclic references between model
	// objects cannot loop forever. This check must stay ahead of the super call and the attribute
	// comparisons.
	if(refMap.get(this,o)!=null){
	    logger.debug("this "+this+" and o "+o+" have been compared already");
	    // This cast to WebConfigCompare is unguarded, unlike the guarded cast further down. A
	    // non-WebConfigCompare argument that is already in the map throws ClassCastException here.
	    return new ObjectCompareResults((ModelObject)getOriginalObject(),(ModelObject)(((WebConfigCompare)o).getOriginalObject()));
	}
	
	// Both objects load all their attributes before any comparison runs. The return values are
	// discarded, so only the side effect of the call matters.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	// The superclass fills in the inherited attributes first. The per-attribute calls below then
	// add their nested entries to the same results object.
	ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);
	WebConfigCompare obj;
	// If the argument is not a WebConfigCompare, only the inherited attributes are compared and
	// the WebConfig-specific ones are skipped.
	try{
	   obj=(WebConfigCompare)o;
	}catch(Exception ex){
	   return results;
	}
		
	// Each call adds at most one nested entry, keyed by the attribute name. Every call swallows
	// and logs its own exceptions, so one failing attribute does not stop the others. The order
	// only affects the order in which entries are added.
	compareAttribute_CGIDirectory(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_CGITimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_CGIURLPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookup(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCache(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCacheFoundTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCacheNotFoundTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_DNSLookupCacheSize(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_HTMLDirectory(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_HTTPPersistentConnections(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_IPAddressAllowList(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_SSLCiphers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_accessLogFormat(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_additionalStringResourceLanguages(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_allowHTTPClientsToBrowseDatabases(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_arabic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_baltic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_bindToHostName(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_cachedUserExpirationInterval(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_centralEuropean(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_charsetInHeader(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_classPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_cyrillic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultCharacterSetGroup(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultHomePage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultLinesPerViewPage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultRegionalLocale(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultSearchResultLimit(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_defaultStringResourceLanguage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_enableSSLV2(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_fileCompressionOnUpload(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_greek(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_hebrew(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_homeURL(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_hostNames(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_iconDirectory(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_iconURLPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_idleSessionTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_imageConversionFormat(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_indic(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_inputTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_interlacedRendering(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_ipAddressAllowDenyPriority(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_ipAddressDenyList(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_japanese(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_javaServletSupport(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_korean(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_listenQueueSize(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_logFileDuration(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_makeAccessibleToCrawlers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxActiveSessions(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxCachedDesigns(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxCachedUsers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxLinesPerViewPage(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxLogEntryLength(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxNumberOfConcurrentNetworkConnections(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxNumberOfRequestHeaders(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxNumberOfURLPathSegments(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxPostDataInKBytes(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxRequestsPerPersistentConnection(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSearchResultLimit(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSizeOfAccessLog(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSizeOfRequestContent(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxSizeOfRequestHeaders(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxURLLength(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumCachedCommands(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumCachedDesigns(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumCachedUsers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumRequestsOverSingleConnection(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maximumSessionTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_metaCharset(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_minimumActiveThreads(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_numberOfActiveThreads(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_optimizeHTTPPerformance(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_outputTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_persistentConnectionTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_redirectToResolveExternalLinks(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_requestTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_serverURLPath(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_servletFileExtensions(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_sessionAuthentication(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_sessionPersistence(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_sessionStateTracking(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_simplifedChinese(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_storeUserPreferencesInCookies(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_thai(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_timeFormat(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_traditionalChinese(obj,results,includeDynamic,includeDeep,refMap);
	// These trailing calls run in alphabetical attribute order, like the ones before them. A new
	// attribute needs both a compare method and a call here, or it is never compared.
	compareAttribute_turkish(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useAutoDetectionOfCharset(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useIIsServer(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useUTF8ForHTMLForms(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useUTF8ForOutput(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_vietnamese(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_western(obj,results,includeDynamic,includeDeep,refMap);

	// The same results object holds both the inherited differences and the WebConfig differences.
	// An empty nested set means no difference was found.
	return results;
    }
}
