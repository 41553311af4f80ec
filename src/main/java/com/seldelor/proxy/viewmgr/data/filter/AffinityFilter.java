/*
 * Holds the settings for an affinity view filter: a scope set Guid, two flags for showing
 * intra-scope and same-server relationships, and a list of ports to exclude. The settings come
 * either from the HTTP request parameters named by the constants or from explicit constructor
 * arguments, and the setters can change them afterwards. Both flags default to true, so a request
 * that lacks those parameters leaves both on.
 */
package com.seldelor.proxy.viewmgr.data.filter;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * Object models any request filters passed in to the View Manager.
 * 
 */
public class AffinityFilter implements Serializable {
    
    /** Parameter keys */
    public static final String INTRASCOPE_PARAMETER = "intrascope";
    public static final String SAME_SERVER_PARAMETER = "sameserver";
    public static final String EXCLUDE_PORTS_PARAMETER = "excludeports";
    
    /** Internal props */
    private Guid scopeSetGuid_;
    /**
     * Both flags start true, and the request constructor changes one only when its parameter is
     * present.
     */
    private boolean showIntraScopeRels_ = true;
    private boolean showSameServerRels_ = true;
    /**
     * Stays null unless at least one port was supplied, because the request constructor never
     * stores an empty array.
     */
    private Integer[] excludePorts_;
        
    /** 
     * Constructor.
     * 
     */
    public AffinityFilter() {
        super();
    }

    /** 
     * Constructor.
     * 
     * @param request
     *            HttpServletRequest containing affinity filter parameters
     */
    public AffinityFilter(HttpServletRequest request) {
        super();

        // Retrieve any filter level request params
        String intrascope = request.getParameter(INTRASCOPE_PARAMETER);
        // Only the integer 1 turns the flag on and any other integer turns it off, so "0" or "2"
        // gives false. A non-numeric value such as "yes" falls back to true.
        if (intrascope != null) {
            try {
                int i = Integer.parseInt(intrascope);
                setShowIntraScopeRels(i == 1);
            } catch (NumberFormatException nfe) {
                setShowIntraScopeRels(true);
            }
        }
        
        String sameserver = request.getParameter(SAME_SERVER_PARAMETER);
        // Parsed the same way as intrascope: "1" gives true, other integers give false, and
        // unparsable text gives true.
        if (sameserver != null) {
            try {
                int i = Integer.parseInt(sameserver);
                setShowSameServerRels(i == 1);
            } catch (NumberFormatException nfe) {
                setShowSameServerRels(true);
            }
        }
        
        String excludeports = request.getParameter(EXCLUDE_PORTS_PARAMETER);
        if (excludeports != null) {
            List<Integer> ports = new ArrayList<Integer>();
            // StringTokenizer drops empty tokens, so "80,,443" yields two tokens. Each token is
            // trimmed because the Integer parse rejects surrounding spaces, and a bad token is
            // skipped, so "80, x, 443" gives ports 80 and 443.
            StringTokenizer st = new StringTokenizer(excludeports, ",");
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                try {
                    ports.add(new Integer(token.trim()));
                } catch (NumberFormatException nfe) {
                    // non-numeric ports are skipped
                }
            }
            // If no token parsed, excludePorts_ keeps its previous value instead of becoming an
            // empty array.
            if (ports.size() > 0) {
                setExcludePorts(ports.toArray(new Integer[0]));
            }
        }
    }
    
    /** 
     * Constructor.
     * 
     * @param scopeSetGuid
     *          Scope Set Guid
     * @param showIntraScopeRels
     *          Whether to show relationships between objects contained in the 
     *          scopes designated by the scope set.
     * @param showSameServerRels
     *          Whether to show relationships between objects contained on the 
     *          same server.
     * @param excludePorts
     *          Ports whose affinity relationships are to be excluded.
     */
    public AffinityFilter(Guid scopeSetGuid, boolean showIntraScopeRels,
            boolean showSameServerRels, Integer[] excludePorts) {
        super();

        scopeSetGuid_ = scopeSetGuid;
        showIntraScopeRels_ = showIntraScopeRels;
        showSameServerRels_ = showSameServerRels;
        // The caller's array is stored as given, so later changes to it show through
        // getExcludePorts.
        excludePorts_ = excludePorts;
    }
    
    public boolean isShowIntraScopeRels() {
        return showIntraScopeRels_;
    }

    public void setShowIntraScopeRels(boolean showIntraScopeRels) {
        showIntraScopeRels_ = showIntraScopeRels;
    }

    public boolean isShowSameServerRels() {
        return showSameServerRels_;
    }

    public void setShowSameServerRels(boolean showSameServerRels) {
        showSameServerRels_ = showSameServerRels;
    }

    public Integer[] getExcludePorts() {
        return excludePorts_;
    }

    public void setExcludePorts(Integer[] excludePorts) {
        excludePorts_ = excludePorts;
    }

    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        
        sbuf.append("AffinityFilter: [");
        sbuf.append(", Scope Set Guid: " + scopeSetGuid_);
        sbuf.append(", Show Same-Server Rels: " + showSameServerRels_);
        sbuf.append(", Show Intra-Scope Rels: " + showIntraScopeRels_);
        sbuf.append(", Excluded Ports: " + excludePorts_ + "]");
        
        return sbuf.toString();
    }
}
