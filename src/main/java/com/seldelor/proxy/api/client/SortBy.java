/*
 * Sort keys: six CI_ constants and six matching BA_ constants, in declaration order.
 */
package com.seldelor.proxy.api.client;

public enum SortBy
{
    CI_RANK,       
    CI_GUID,      
    CI_DISPLAY_NAME,
    CI_HIERARCHY_DOMAIN,
    CI_HIERARCHY_TYPE,
    CI_LAST_MODIFICATION_TIME,
  
    BA_RANK,       
    BA_GUID,      
    BA_DISPLAY_NAME,
    BA_HIERARCHY_DOMAIN,
    BA_HIERARCHY_TYPE,
    BA_LAST_MODIFICATION_TIME,
}
