package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocationTagResolver;

import java.util.HashMap;
import java.util.Map;

/**
 * Server-side check. Handles updates to the db.
 *
 */
public class ServerAuthContainer extends AbstractAuthContainer {
	
    private static DatabaseAccessProvider provider = null;
    private Map<Long, TaggedAuthMap> profiledMaps = new HashMap<>();
    
    private static final Logger LOG = LogFactory.getLogger(ServerAuthContainer.class);
    
    private static AuthContainer self = null;
    
    /**
     * Lazily builds the single server container. If loading from the db fails, the error is logged
     * and an empty map is used, so the container is still created, and later calls return that
     * same empty-backed instance until reinitAuthMap is called.
     */
    static synchronized AuthContainer createServerInstance() {
        if(self == null) {
            TaggedAuthMap dbmap = null;
            try {
                dbmap = getProvider().getAuthMap();
            } catch (AuthException e) {
            	LOG.error(e.getMessage(), e);
            }
            
            if(dbmap == null) {
                dbmap = new TaggedAuthMap();
            }
            self = new ServerAuthContainer(new UltimateAuthMap(dbmap));
        }
        return self;
    }
    
    protected ServerAuthContainer(UltimateAuthMap map) {
        super(map);
    }
    
    /**
     * Clears the local cache and the db.
     * @throws AuthException if there was an error while deleting any entries.
     */
    public void clearAllAuth() throws AuthException{
        LOG.debug("Clearing AuthMap");
        getProvider().clearAllAuth();
        map.clean();
    }
    
    /**
     * Deletes the db entry for the specified auth and the first matching entry in the local cache.
     * @param auth the auth to delete
     * @throws AuthException
     */
    public void deleteAuth(GenericAuth auth) throws AuthException {
        getProvider().deleteAuth(auth);

        // The db entry is deleted first, so if the provider throws, the local cache is left
        // unchanged.
        AuthMap authMap = map.getCoreMap().getByLocationTag(auth.getLocationTag());
        
        if(authMap != null){
            // match on class name and on the generic form of the cached auth
            for(int i = 0; i < authMap.size(); ++i){
                Auth checkedAuth = authMap.get(i);
                // Both the concrete class name and the generic form must match. Only the first
                // match is removed, so duplicates of the same auth stay in the cache.
                if(checkedAuth.getClass().getName().equals(auth.getAuthClassName()) &&auth.equals(MappingProvider.getGenericAuth(checkedAuth))){
                    authMap.remove(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Saves the auth to the db at the specified order and updates the local cache.
     * @param auth
     * @param order the order the auth should be at.
     * @throws AuthException
     */
    
    public void saveAuth(Auth auth, int order, String locationTag, boolean addToLocal) throws AuthException{
        LOG.debug("Saving auth: " + auth);
        // The same converted tag is used for the db and the cache, so both stay keyed alike.
        String locationTagConverted = LocationTagResolver.getSafeLocationTag(locationTag);
        getProvider().saveAuth(auth, order, locationTagConverted);
        
        // When addToLocal is false, the cache stays stale until reinitAuthMap reloads it.
        if(addToLocal){
            map.getCoreMap().add(locationTagConverted, auth);
        }
    }
    
    public void saveAuth(Auth auth, int order, boolean addToLocal) throws AuthException{
        // An empty location tag is passed, which is resolved through getSafeLocationTag like any
        // other tag.
        saveAuth(auth, order, "", addToLocal);
    }
    
    public void saveAuth(GenericAuth auth, boolean addToLocal) throws AuthException {
        saveAuth(MappingProvider.getSpecificAuth(auth), auth.getOrder(), auth.getLocationTag(), addToLocal);
    }
    
    /**
     * @return the generic auth entries from the db, or an empty map if there are none.
     * @throws AuthException 
     */
    public GenericAuthMap getGenericAuthMap() throws AuthException{
        GenericAuthMap genmap = getProvider().getGenericAuthMap();
        // Callers never get null here; a null or empty result becomes a new empty map.
        if(genmap == null || genmap.size() < 1){
            LOG.debug("Auth list empty");
            // return an empty list.
            return new GenericAuthMap();
        }
        return genmap;
    }
    
    /**
     * Reloads the local cache from the database.
     * @throws AuthException
     */ 
    public void reinitAuthMap() throws AuthException {
        LOG.debug("Reloading AuthMap");
        // The provider is read before the cache is cleared, so a failing load throws and leaves
        // the old cache intact.
        map.getCoreMap().reinitAuthMap(getProvider().getAuthMap());
    }
    
    /**
     * Synchronized so that concurrent first calls share one provider instance.
     */
    public static synchronized DatabaseAccessProvider getProvider() {
        if(provider == null){
            provider = new DatabaseAccessProvider(); 
        }
        
        return provider;
    }

    // returns all entries defined in the database.
    public GenericAuthMap getAllAuths() throws AuthException{
        return getProvider().getAllAccessEntries();
    }
    
    /**
     * The map is kept both here and in the UltimateAuthMap, so lookups for this run id include it.
     */
    protected void registerProfile(long runId, TaggedAuthMap pmap) {
        profiledMaps.put(runId, pmap);
        getFullAuthMap().registerProfileMap(runId, pmap);
    }
    
    // AuthCache Management
    
    public Auth getDirectlyFromCache(String cacheKey) throws AuthException {
        return AuthCache.getAuth(cacheKey);
    }
    
    public void updateCache(String key) {
        AuthCache.update(key);
    }
    
    public void cacheAuth(String key, String ip, Auth auth) throws AuthException {
        // A successful result is stored with a null error, and cacheError stores a null auth with
        // the error.
        AuthCache.putAuth(key, ip, auth, null);
    }
    
    public void cacheError(String key, String ip, Exception e) throws AuthException {
        AuthCache.putAuth(key, ip, null, e);
    }
}
