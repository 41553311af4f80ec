/*
 * Builds result metadata for a model class, meaning which of its declared meta attributes are
 * reported, each with a type code and an array flag, plus the class name and any requested nested
 * attributes for attributes that hold model objects. One entry point resolves a root name to a
 * class and walks the class's meta names, matching each to a public getter whose return type
 * yields the type code through mapRetType. The other entry point first parses a local query string
 * through the EDM to get the root and requested attributes, then delegates to the first. Class
 * lookup and metadata building run inside the session's locale, begun at the start and ended in a
 * finally block.
 */
package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.ibm.cdb.api.ApiProps;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MetaHelper extends ApiServerWorker 
{
    private static final Logger log_ = LogFactory.getLogger(MetaHelper.class);
    
    public MetaHelper(TopologyManagerFactory topologyManagerFactory, ApiProps props){
        super(topologyManagerFactory,props);
}
    
    /**
     * Emits one ResultMetaDatum per meta name that is not ignored, passes the attribs filter and
     * has a matching getter, in the order XMLUtils.lookupMeta lists them. A null attribs means
     * every meta name is reported. An unknown root, a lookup failure, and a class other than
     * ModelObject that has no meta all raise ApiException.
     */
    public ResultMetaData getResultMetaData(String sessionId, String root, Collection<String> attribs)
    throws ApiException
    {
        LogContext.create("service", "ApiServer");
        String[] ignores = {"AllAttributes"}; // meta names that are never reported
        
        Method methods[];
        Class cls = null;
        
        try {
            // Every return and throw below passes through the finally block that ends this locale,
            // so messages built with getCurrentLocale use the session's locale.
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            
            try {
                cls = ApiLookup.lookup(root);
            } catch (Exception ex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1037",
                        new Object[] {ex}));
                throw new ApiException(
                        ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1037",
                                new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
            }
            // A lookup that returns no class, rather than throwing, is reported separately with
            // the root name as the message argument.
            if (cls == null) {
                throw new ApiException(
                        ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1038",
                                new Object[] {root}, LocaleCoordinator.getCurrentLocale()));
            }
            String[] mi = XMLUtils.lookupMeta(cls);
            if (mi == null) { // ModelObject itself yields an empty meta data result
                if (cls == ModelObject.class)
                    return new ResultMetaImpl(new ResultMetaDatum[0]);
                else
                    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
                            "ApiServer.E.1039", new Object[] {root}, LocaleCoordinator.getCurrentLocale()));
            }
            // getMethods includes inherited public methods, so a getter declared on a superclass
            // still matches a meta name.
            methods = cls.getMethods();
            ArrayList<ResultMetaDatum> metaData = new ArrayList<ResultMetaDatum>(methods.length);
            Map<String,Collection<String>> embeddedAttributes = null;
            List<String> baseAttributes = null;
            // Both derived collections stay null when attribs is null, which later turns off
            // filtering and nested attribute lookup.
            if(attribs != null)
            {
                // get list of base attributes.  Don't want embedded attributes (containing a '.')
                baseAttributes = ModelFactory.getBaseAttributes(attribs);
                embeddedAttributes = ModelFactory.getEmbeddedAttributes(attribs);
            }
            
            for (int i = 0; i < mi.length; i++) {
                String metaName = mi[i];
                int j = 0;
                // The scan stops at the first case-insensitive match, so j below ignores.length
                // means the name is ignored; "allattributes" is skipped just like "AllAttributes".
                for (; j < ignores.length; j++) {
                    if (ignores[j].compareToIgnoreCase(metaName) == 0)
                        break;
                }
                if (j < ignores.length)
                    continue; // meta is to be ignored
                
                // This check uses exact, case-sensitive equality, unlike the ignore check above.
                if( null != baseAttributes && !baseAttributes.contains(metaName)){ //process only if in the list
                    continue;
                }
                
                // Reuses j; a break on a match leaves j below methods.length, which the check
                // after this loop relies on.
                for (j = 0; j < methods.length; j++) {
                    String name = methods[j].getName();
                    if (name.startsWith("get")) {
                        // Only names starting with "get" are considered, and the three-letter
                        // prefix is dropped before normalizing, so "is" getters never match.
                        name = XMLUtils.normalize(name.substring(3));
                        if (name.equals(metaName)) {
                            // got the correct method.
                            ResultMetaDatum d = new ResultMetaDatum();
                            Class rcls = methods[j].getReturnType();
                            // mapRetType looks through arrays, so a String[] getter gets type 2
                            // with isArray true.
                            d.type = mapRetType(rcls);
                            d.name = metaName;
                            d.isArray = rcls.isArray();
                            d.objTypeName = null;

                            if (d.type == 4) {
                                // fully qualified class name
                                String str = rcls.toString();
                                if (str != null) {
                                    // skip any "class " or "final class " prefix.
                                    int k = str.indexOf("com.seldelor");
                                    if (k > 0) {
                                        str = str.substring(k);
                                    }
                                    //skip local array suffix ;
                                    k = str.lastIndexOf(";");
                                    if (k > 1) {
                                        str = str.substring(0, k);
                                    }
                                }
                                d.objTypeName = str;
                                // add embedded attributes if they exist
                                if(attribs != null)
                                    d.attribs = embeddedAttributes.get(name);
                            }
                            metaData.add(d);
                            break;
                        }
                    }
                }
                // j equals methods.length only when no getter matched, so such meta names are left
                // out of the result and only logged at debug level.
                if (j >= methods.length) {
                    log_.debug("unable to find:" + metaName);
                }
            }
            // The array is sized to the matched entries, so getAttrCount on the result equals the
            // number of reported attributes.
            ResultMetaDatum[] x = new ResultMetaDatum[metaData.size()];
            x = metaData.toArray(x);
            return new ResultMetaImpl(x);
        } 
        finally {
            LocaleCoordinator.endLocale();
        }
    }
    
    // get meta-data from local query string
    public ResultMetaData getResultMetaData(
            ApiServerBean bean,
            String sessionId, String query)
    throws ApiException
    {
        LogContext.create("service", "ApiServer");
        StringBuffer rootBuf = new StringBuffer();
        Collection<String> attribs = new HashSet<String>();
        try {
            EDMInterface e = EDMFactory.getEDM(bean,sessionId);
            // The EDM call fills rootBuf and attribs, which become the root name and attribute
            // filter for the delegate below.
            e.getLocalQueryString(query, null, null, rootBuf, null, attribs);
            // An empty set becomes null so the delegate reports all meta attributes instead of
            // filtering against an empty list.
            if(attribs.isEmpty())
                attribs = null;
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60",
                    new Object[] {ex}));
            throw new ApiException(
                    ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.60",
                            new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }
        return getResultMetaData(sessionId, rootBuf.toString(), attribs);
    }
    
    // 1 = numeric, 2 = string, 3 = boolean, 4 = object, 5 = unknown
    private int mapRetType(Class cls) {
        if (cls.isArray())
            cls = cls.getComponentType();
        
        if (String.class.isAssignableFrom(cls))
            return 2;
        else if (ModelObject.class.isAssignableFrom(cls))
            return 4;
        else if (
                byte  .class.isAssignableFrom(cls) ||
                double.class.isAssignableFrom(cls) ||
                float .class.isAssignableFrom(cls) ||
                int   .class.isAssignableFrom(cls) ||
                long  .class.isAssignableFrom(cls) ||
                short .class.isAssignableFrom(cls) )
            return 1;
        else if (boolean.class.isAssignableFrom(cls))
            return 3;
        else
            return 5;
    }
    
     private HashMap getTableInfo()
    throws ApiException 
    {
        try {
            TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager(true);
            return tm.getModelTableInfo();
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1030",
                    new Object[] {ex}));
            throw new ApiException(
                    ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1030",
                            new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }
 
    }
}
