package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.util.NamingUtilityFactory;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.client.ObjectAlreadyExistsException;
import com.seldelor.semaphore.InvalidResourceException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker {

  protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);

  private MOVerifier moVerifier;


  /**
   * Parses the given XML into model objects and persists them. Without an mss each object is
   * inserted on its own and objects that fail are only logged; with an mss all objects are
   * persisted against that mss.
   */
  public Guid[] insert (ApiServerBean bean, String sessionId, String xml, boolean isImport, Guid mss, 
      BulkloadInterface bulkloadInterface) throws RemoteException 
  {
    try {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      LogContext.create("service", "ApiServer");

      boolean debug = log_.isLoggable(Level.FINE);

      if (debug) {
        log_.debug("insert, sessionId: " + sessionId + " isImport:" + isImport + ", importMode:" + importMode_);
        log_.debug("insert, size:" + xml.length());
      }
      
      ModelObject [] mobjs = null;
      
      // A value of -1 means no bulkload is active. Otherwise the bulkload timer is refreshed on
      // every request so the bulkload is kept alive between calls. A refresh failure is logged and
      // does not stop the request.
      if (initId_ != -1L) {
        try {
          bulkloadInterface.refreshTimer(initId_);
        }
        catch (RemoteException rex) {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1015", new Object[] { Long.toString(initId_) }), rex);
        }
        catch (InvalidResourceException iex) {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1016", new Object[] { Long.toString(initId_) }), iex);
        }
      }

      try {
        //Check for session & TopologyManager
        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
        loginOal.getTopoMgr(topologyManagerFactory);
      } catch (Exception e) {
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.169",
            new Object[] {e},LocaleCoordinator.getCurrentLocale()));
      }

      // Import calls are accepted only while import mode is on and the import timer exists, and
      // each one restarts that timer. Ordinary inserts are refused while import mode is on.
      if (isImport) {
        if (!importMode_ || importTimer_ == null) {
          throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.170", 
              LocaleCoordinator.getCurrentLocale()));
        }
        restartImportTimer();
      } 
      else if (importMode_) {
        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.171", 
            LocaleCoordinator.getCurrentLocale()));
      }

      
      ApiModel m = null;
      Guid [] guids = null;

      try {     
        m = new ApiModel(xml, false);
        // Ids from the XML are recorded in oidMap_. insertModels reads them in import mode to map
        // old ids to new guids.
        mobjs = m.toModel(oidMap_, new Class[]{SoftwareModule.class});
        
        if (moVerifier != null) {
          for (ModelObject mo : mobjs) {
            moVerifier.verifyMO(mo);
          }
        }
        
        // Without an mss each object is persisted in its own call, so one failure drops only that
        // object. The returned array can then be shorter than the input and no longer matches it
        // by position.
        if (mss == null) {
          ArrayList<Guid> list = new ArrayList<Guid>();
          for (int g=0; g<mobjs.length; g++)
          {             
              ModelObject [] tempObj = new ModelObject[1];
              tempObj[0] = mobjs[g];
              try
              {
                  Guid[] tempGuid = insertModels(bean,tempObj,sessionId);
                  list.add(tempGuid[0]);
              } catch (RemoteException re)
              {
                  log_.info("Object: " + mobjs[g] + " Did not import due to exception: " + re.getMessage());    
              }
          }
          // This returns from inside the try, so only parse, verify or mss-path errors reach the
          // E.172 handler below.
          return list.toArray(new Guid[list.size()]);
      }
      else
          guids = insertModels2(bean,mobjs,sessionId,mss);
      
        
      }
      catch (Exception ex) {
        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.172", new Object[] { ex }), ex);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.172", new Object[] { ex },
            LocaleCoordinator.getCurrentLocale()), ex);
      }
      return guids;
    }  
    finally {
      LocaleCoordinator.endLocale();
    }
  }
  
  public Guid[] add(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss, BulkloadInterface bulkloadInterface) throws RemoteException, ApiException {
      
    
    try {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      LogContext.create("service", "ApiServer");
      
      boolean debug = log_.isLoggable(Level.FINE);
      
      if (debug)
        log_.debug("add, sessionId: " + sessionId + " # objs: " + objs.length);
      
      TopologyManager tm = null;
      TopologyManager tm_internal = null;
  
      //Check for session and Topology Manager
      try {
        ApiLoginInterface login = bean.getLoginClass();   
        // Logs in as the internal topology manager user, so objects can be looked up regardless of
        // the caller's session. The caller's own manager is still fetched below to check the
        // session.
        login.init(null, "_topomgr", Props.getInternalPassword(), "localhost", 0L, null);
        tm_internal = login.getTopoMgr(topologyManagerFactory);
        
        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
        tm = loginOal.getTopoMgr(topologyManagerFactory);
      } catch (Exception e) {
        log_.debug("add failed:"+e, e);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",
            new Object[] {e},LocaleCoordinator.getCurrentLocale()));
      }
  
      //Check input objects to see if model guids are preset, if not try to look them up
      boolean found = false;
      boolean guidset = false;
      int i = 0;
  
  
      if(initId_ != -1L)
      {
          try
          {
              bulkloadInterface.refreshTimer(initId_);
          }
          catch (RemoteException rex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1015",new Object[] { Long.toString(initId_)}), rex);
          }
          catch (InvalidResourceException iex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1016",new Object[] { Long.toString(initId_)}), iex);
          }
      }
      
      /*
       * Naming utility used to detect objects in this request that resolve to the same guid.
       */
      NamingUtility nu = null;
      // Shared across the whole request so that a collision is found between any two objects, not
      // just neighbours. It is keyed by the guid string and holds the index of the object that
      // produced it first.
      HashMap<String, Integer> guidMap = new HashMap<String, Integer>(objs.length);
      try {
          // If the naming utility cannot be built, nu stays null. The duplicate check inside the
          // request is then skipped and only the existing-object checks still apply.
          List rest = Arrays.asList(getAllMeta(false, false ));
          nu = NamingUtilityFactory.getNamingUtility(rest, "API");         
      } catch (Exception e) {
          log_.debug("Could not get naming utility");
      }
  
  
      try
      {
          if(mss == null)
        {
      	 // A loop that ends early leaves i at the offending index, and the error messages below
      	 // report it. An object that already carries a guid, or that resolves to a stored object,
      	 // stops the scan.
      	 for (i = 0; i < objs.length; i++)
          {
            if (objs[i] == null)
            {
              if (debug)
                log_.debug("add, object #"+i+" is null");
            } else
            {
              if (objs[i].hasGuid())
              {
                guidset = true;
                break;
              } else
              {
                 try
                {
                  // This lookup uses the internal manager. Any exception is taken to mean the
                  // object does not exist yet, so the add goes on.
                  ModelObject o = tm_internal.getObject(objs[i], FetchGroups.EMPTY);
                  if (o != null)
                  {
                    found = true;
                    break;
                  }
                } 
                catch (Exception e){/*ok*/}
                if (nu != null) {
                    List<GuidResult> guidResultList = nu.computeGuidResults(objs[i],new HashMap<>());
                    checkForDuplicateGuids(guidResultList, guidMap, i);
                }
              }
            }
          }
          if (guidset)
          {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1017",new Object[] { Integer.toString(i)}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1018",new Object[] { Integer.toString(i)}));
          }
          if (found)
          {
            log_.debug(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1019",new Object[] { Integer.toString(i)}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1020",new Object[] { Integer.toString(i)}));
          }
        }
        else
        {
          // Unlike the branch without an mss, a null element here is not skipped. It fails on
          // hasGuid and surfaces as a RemoteException from this method.
          for (i = 0; i < objs.length; i++)
          {
            if (objs[i].hasGuid())
            {
              guidset = true;
              break;
            } 
            else
            {
                ApiLookup.lookup("MSSObjectLink");
                ModelObject mo = null;
                
                try {
                    // With an mss, an object that already exists is only rejected when it is
                    // already linked to that mss. An existing object with no link to this mss may
                    // still be added.
                    mo = tm.getObject(objs[i], FetchGroups.GUID);
                }catch(Exception e) {}
              
                if (mo != null) {
                    log_.debug("Using the new MSSObjectLink schema ...");
                    
                    //An existing link between the object and the mss means the object already exists
                    MSSObjectLink [] linkObjs = findMssObjectLinks(bean,sessionId,mo.getGuid(),mss,null);
                    if (linkObjs != null && linkObjs.length > 0){                        
                        if (debug)
                            log_.debug("returned MSSObjLink array size: " + linkObjs.length);
                        found = true;
                        break;
                    }
                }
                
                /*
                 * Check whether the naming guids of this object collide with another object in the request.
                 */
                if (nu != null) {
                    List<GuidResult> guidResultList = nu.computeGuidResults(objs[i],new HashMap<>());                 
                    checkForDuplicateGuids(guidResultList, guidMap, i); 
                }
            }
          }
          if (guidset)
          {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1021",new Object[] { Integer.toString(i)}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1022",new Object[] { Integer.toString(i)}));
          }
          if (found)
          {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1023",new Object[] { Integer.toString(i),mss}));
            throw new ObjectAlreadyExistsException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1024",new Object[] { Integer.toString(i),mss}));
          }
        }
      } 
      catch (RemoteException ex)
      {
        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()}));
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()},LocaleCoordinator.getCurrentLocale()));
      } catch (ClassNotFoundException ex)
      {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()}));
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()},LocaleCoordinator.getCurrentLocale()));
      } catch (AttributeNotSetException ex)
      {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()}));
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025",new Object[] { ex.getMessage()},LocaleCoordinator.getCurrentLocale()));
      }
  
      //If mss != null then this maps objs to mss via insertModels2 else persists objs and returns guids
      return update(bean, sessionId, objs, mss, bulkloadInterface);
    }
    finally {
      LocaleCoordinator.endLocale();
    }
  }

  
  /**
   * Records every naming guid computed for the object at curObjIndex in guidMap, keyed by the
   * guid's string form. It throws an ApiException when a guid is already recorded for a different
   * object index. A repeat under the same index is allowed, since one object can yield the same
   * guid from several naming rules. Null guids are skipped. Example: if object 0 records guid G
   * and object 2 then yields G, the exception carries indexes 0 and 2.
   */
  private void checkForDuplicateGuids(List guidResultList, HashMap<String, Integer> guidMap, int curObjIndex) throws ApiException {
      
      for (int i = 0; i < guidResultList.size(); i++) {
          GuidResult guidResult = (GuidResult) guidResultList.get(i);
          List guidList = guidResult.getGuidList();
          
          boolean debug = log_.isLoggable(Level.FINE);
          
          for (int j = 0; j < guidList.size(); j++) {
              Guid guid = (Guid)guidList.get(j);
              
              if (guid != null) {  
                  String key = guid.toString();
                  if (debug)
                      log_.debug("Checking to see if the following guid is a duplicate: " + key);
                  if (guidMap.containsKey(key)) {
                      Integer objIndex = (Integer)guidMap.get(key);
                      // A key already mapped to this same index came from an earlier naming rule
                      // for the current object, so it is not counted as a duplicate.
                      if (objIndex.intValue() != curObjIndex) {
                          log_.debug("Duplicate guid found: " + key);
                          throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1175", new Object[] { objIndex.toString(), Integer.toString(curObjIndex)}));
                      }
                      
                  }
                  else {
                      // The first object to produce a guid owns that key. Later objects are
                      // compared against this index.
                      guidMap.put(key, new Integer(curObjIndex));
                  }    
              }
          }
      }
  }
  public Guid[] update(ApiServerBean bean, String sessionId, ModelObject[] objs, Guid mss, BulkloadInterface bulkloadInterface) throws RemoteException {
    try {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      LogContext.create("service", "ApiServer");
      if (log_.isLoggable(Level.FINE))
        log_.debug("update, sessionId: "+sessionId+" # objs: "+objs.length);
  
      //Reject the request if any of the objects is null
      for (int i = 0; i < objs.length; i++) 
      {
          	if (objs[i] == null) 
          	{
              throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1176",new Object[] {Integer.toString(i)},LocaleCoordinator.getCurrentLocale()));
          	}
      }
  
      
      if(initId_ != -1L)
      {
          try
          {
              bulkloadInterface.refreshTimer(initId_);
          }
          catch (RemoteException rex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1026",new Object[] { Long.toString(initId_)}), rex);
          }
          catch (InvalidResourceException iex)
          {
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1027",new Object[] { Long.toString(initId_)}), iex);
          }
      }
      
      try {
        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
        loginOal.getTopoMgr(topologyManagerFactory);
      } catch (Exception e) {
        log_.debug("update failed:"+e, e);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.181",
            new Object[] {e},LocaleCoordinator.getCurrentLocale()));
      }
      
      //If mss == null then do the single call to insertModels else do the 2 call
      //insertModels2
      try
      {
          if(mss == null)
          {
              return insertModels(bean,objs,sessionId);
          }
          else
          {
              return insertModels2(bean, objs, sessionId, mss);
          }
      } catch (Exception ex)
      {
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.182", new Object[] {ex}));
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.182", new Object[] {ex},LocaleCoordinator.getCurrentLocale()),ex);
      }
    }
    finally {
      LocaleCoordinator.endLocale();
    }
  }

  protected Guid [] insertModels(ApiServerBean bean,ModelObject [] mobjs, String session_id) throws RemoteException {
    
    TopologyManager tm = null;
    try {
      ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
      tm = loginOal.getTopoMgr(topologyManagerFactory);
      log_.debug("Got TopologyManager.");
    }catch (ApiException aex) {
      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.188",
          new Object[] {aex},LocaleCoordinator.getCurrentLocale()),aex);
    }catch (Exception e) {
      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.188",
          new Object[] {e},LocaleCoordinator.getCurrentLocale()));
    }

    ArrayList<Guid> list = new ArrayList<Guid>();

    for(int j=0; j<mobjs.length;j++)
    {
        ModelObject obj = null;
        try
        {
            obj = mobjs[j];
            // Null elements are logged and produce no guid, so the result can be shorter than
            // mobjs.
            if (obj == null) {
                if (log_.isLoggable(Level.FINE))
                    log_.debug("insert, object #"+j+" is null");
            }
            else {
              fixMssNameAttr(obj);
              fixManuallyAddedNode(obj);
                
                // In import mode, objects already imported under the same old id are skipped.
                // Objects of special classes are also queued in deferred_. AdminInfo and UserData
                // objects are queued, if special, but never persisted here.
                if (importMode_) {
                    Long oldId = (Long)oidMap_.get((Object)obj);
                    if (oldId != null && importMap_.get(oldId) != null) {
                        continue;
                    }

                    if (isSpecial(obj.getClass()))
                        deferred_.add(obj);

                    if(obj instanceof AdminInfo || obj instanceof UserData)
                        continue;

                    Guid newId = null;

                    // During a bulkload the persist carries the bulkload id and the bulkloader
                    // data priority.
                    if (initId_ != -1L)
                    {
                        newId = tm.persistObject(obj, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority()));
                    }
                    else
                    {
                        newId = tm.persistObject(obj);
                    }

                    list.add(newId);

                    // Records the old-to-new mapping so that a later request carrying the same old
                    // id skips this object.
                    if (oldId != null)
                        importMap_.put(oldId, newId);
                    
                    checkForMssInsert(bean, session_id, obj);
                }
                else {
                    Guid newId = null;
                    if (initId_ != -1L)
                    {
                        newId = tm.persistObject(obj, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority()));
                    }
                    else
                    {
                        newId = tm.persistObject(obj,true);
                    }                
                    
                    checkForMssInsert(bean, session_id, obj);
                    list.add(newId);
                }
            }
                    
        }
        catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.190"), ex);
            throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.190", 
                LocaleCoordinator.getCurrentLocale()), ex);
          }
    }
    
    return list.toArray(new Guid[list.size()]);
  }
  
  private Guid[] insertModels2(ApiServerBean bean, ModelObject[] mobjs,
          String session_id, Guid mss) throws RemoteException
  {

      TopologyManager tm = null;
      try
      {
          ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
          tm = loginOal.getTopoMgr(topologyManagerFactory);
          log_.debug("Got TopologyManager.");
      } catch (ApiException aex)
      {
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[]
          {aex},LocaleCoordinator.getCurrentLocale()), aex);
      } catch (Exception e)
      {
          throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.193", new Object[]
          {e},LocaleCoordinator.getCurrentLocale()));
      }

      ArrayList<Guid> list = new ArrayList<Guid>();

      for (int j = 0; j < mobjs.length; j++)
      {

          try
          {
              // There is no null check here, unlike insertModels. A null element fails in
              // fixMssNameAttr and the whole call is turned into a RemoteException.
              ModelObject obj = mobjs[j];
              
              fixMssNameAttr(obj);
              if (importMode_)
              {
                  Long oldId = (Long) oidMap_.get((Object) obj);
                  

                  if (oldId != null && importMap_.get(oldId) != null)
                  {
                      continue;
                  }

                  if (isSpecial(obj.getClass()))
                  {
                      deferred_.add(obj);
                  }

                  if (obj instanceof AdminInfo || obj instanceof UserData)
                  {
                      continue;
                  }

                  Map guidMap;

                  if (initId_ != -1L)
                  {
                      // persistObject2 returns a map from source token to guid covering the
                      // persisted graph. The root object's guid is read from it by the object's
                      // own source token.
                      guidMap = tm.persistObject2(obj, new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(),false,mss));                      
                  } else
                  {
                      // Outside a bulkload the context id is 0 and the priority is 0. The context
                      // still carries the mss so the object is persisted against it.
                      guidMap = tm.persistObject2(obj, new TopologyRequestContext(0L,null,0,false,mss));
                  }

                  if (log_.isLoggable(Level.FINE))
                  {
                      log_.debug(guidMap.size() + "number of items in sourceToken-guid map.");
                  }
                  
                  checkForMssInsert(bean, session_id, obj);
                  Guid newId = (Guid) guidMap.get(obj.getSourceToken());
                  log_.debug("Root model object guid: " + newId.toString());
                  list.add(newId);

                  if (oldId != null)
                      importMap_.put(oldId, newId);

              } else
              {
                  Map guidMap;
                  if (initId_ != -1L)
                  {
                      guidMap = tm.persistObject2(obj,new TopologyRequestContext(initId_, null, Props.getBulkloaderDataPriority(),false,mss));
                  } else
                  {
                      guidMap = tm.persistObject2(obj,new TopologyRequestContext(0L, null, 0, false, mss));
                  }
                  
                  checkForMssInsert(bean, session_id, obj);
                  
                  boolean debug = log_.isLoggable(Level.FINE);
                  if (debug)
                      log_.debug(guidMap.size() + "number of items in map to start with.");
                  
                  /*
                   * If the root object has a source token, take its guid from the returned map;
                   * otherwise look the object up to get its guid.
                   */
                  Guid newId = obj.hasSourceToken() ? (Guid) guidMap.get(obj.getSourceToken()) : tm.getObject(obj, FetchGroups.GUID).getGuid();
                  if (debug)
                    log_.debug("Root model object guid: " + newId);

                  list.add(newId);
              }
          } catch (Exception ex)
          {
              log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.248"), ex);
              throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.248",
                  LocaleCoordinator.getCurrentLocale()), ex);
          }
      }

      return list.toArray(new Guid[list.size()]);
  }

  
}
