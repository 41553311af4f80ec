/*
 * Declares GUID naming lookups: evaluating a model object, listing aliases, reading status since a
 * timestamp, and fetching name and GUID maps. The two map methods take varargs, so zero, one or
 * many Guids may be passed, or an array.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public interface NamingUtilityApi extends ApiBase
{    
    public GuidResult[] evaluateGuids(ModelObject mo) throws ApiException;
    public Guid[] getGuidAliases(Guid guid) throws ApiException;
    public Guid[] getMasterAndAliases(Guid guid) throws ApiException;
    public int[] getStatus(Date timestamp) throws ApiException;
    public Map<Guid,Map<Guid,String>> getAllNames(Guid... guid) throws ApiException;
    public Map<Guid,Set<Guid>> getAllGuids(Guid... guid) throws ApiException;
}
