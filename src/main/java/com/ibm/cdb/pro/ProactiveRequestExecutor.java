/*
 * Works through a blocking queue of proactive requests one at a time. run blocks on take and hands
 * each request to process. process opens an API for that request's own user and password through
 * getCMDBApi, dispatches on the request type to a merge, delete or move call, and closes the API
 * in a finally block. Outcomes and failures go to the proactive log under localized message keys
 * and are not rethrown, so one failed request does not stop the loop.
 */
package com.ibm.cdb.pro;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.concurrent.BlockingQueue;

public class ProactiveRequestExecutor implements Runnable  {
  private static Logger logger = LogFactory.getLogger(ProactiveRequestExecutor.class);
  private static org.apache.log4j.Logger proactiveLog = null;

  private BlockingQueue<ProactiveRequest> queue = null;

  public ProactiveRequestExecutor(BlockingQueue<ProactiveRequest> q, org.apache.log4j.Logger proactiveLogger) {
    queue = q;
    proactiveLog = proactiveLogger;
  }
  
  /**
   * take throws InterruptedException when the thread is interrupted while waiting, which leaves
   * the loop and ends the thread after logging its name. Only that exception is caught here, so an
   * unchecked exception escaping process also ends run.
   */
  public void run() {
    try {
      while (true) {
        ProactiveRequest req = queue.take();
        process(req);
      }
    } catch (InterruptedException i) {
      Object[] parms = {Thread.currentThread().getName()};
      String msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.62",parms);
      proactiveLog.error(msg);
    } 
  }
  
  private void process(ProactiveRequest req) {    
    // Read after take, so it counts the requests still waiting behind this one: with three queued
    // and one taken, the message shows 2.
    int size = queue.size();
    Object[] parms = {req, new Integer(size)};
    String msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.56",parms);
    proactiveLog.info(msg);
    
    // Null means the session could not be opened; getCMDBApi has already logged that, and the
    // request is dropped with nothing to close.
    CMDBApi cmdbApi = getCMDBApi(req);    
    if (cmdbApi == null) {
      return;
    }   
    
    ModelObject[] mos = req.getModelObjects();
    String mssString = req.getMssString();
    long id = req.getRequestID();
    try {
      parms = new Object[] {new Long(id)};
      // There is no default branch, so any other type value does nothing here except the close in
      // finally.
      switch (req.getType()) {
        // CREATE and UPDATE both call updateMerge with the MSS parsed as a Guid and differ only in
        // the error key they log. A Guid that cannot be built from mssString fails inside the try
        // and is logged like a merge failure.
        case ProactiveRequest.CREATE:
          {
            try {
              Guid mss = new Guid(mssString);
              cmdbApi.updateMerge(mos, mss);
              msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.57",parms);
              proactiveLog.info(msg);
            } catch (Exception x) {
              String errMsg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.30",parms);              
              proactiveLog.error(errMsg,x);
            }
          }
          break;
        case ProactiveRequest.UPDATE:
          {
            try {
              Guid mss = new Guid(mssString);
              cmdbApi.updateMerge(mos, mss);
              msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.57",parms);
              proactiveLog.info(msg);
            } catch (Exception x) {
              String errMsg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.32",parms);              
              proactiveLog.error(errMsg,x);
            }
          }
          break;
        case ProactiveRequest.DELETE:
          {
            try {
              // Delete uses only the model objects; the MSS string is not passed.
              cmdbApi.delete(mos, null);
              msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.57",parms);
              proactiveLog.info(msg);
            } catch (Exception x) {
              String errMsg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.31",parms);              
              proactiveLog.error(errMsg,x);
            }
          }
          break;
        case ProactiveRequest.MOVE:
          {
            try {
              // Only the first object is moved, and the ProactiveRequest constructor rejects empty
              // arrays, so index 0 exists. A false return and a thrown exception are logged under
              // different error keys.
              boolean didItWork = cmdbApi.move(mos[0], mssString);
              if (didItWork) {
                msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.57",parms);
                proactiveLog.info(msg);
              } else {
                msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.26",parms);                
                proactiveLog.error(msg);
              }
            } catch (Exception x) {
              String errMsg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.27",parms);
              proactiveLog.error(errMsg,x);
            }
          }
          break;
      }
    } finally {
      try {
        // Runs whether the operation succeeded or failed; a close failure is logged and swallowed
        // so the worker keeps running.
        if (cmdbApi != null) cmdbApi.close();
      } catch (Exception e) {              
        msg = ProxyApiLocalizedMessages.getString("Proactive.E.60");        
        proactiveLog.error(msg, e);          
      }
    }
  }
  
  /**
   * Opens a new connection and session for every request, authenticating with the credentials
   * carried in the request. An ApiException is logged at info level and null is returned, which
   * process treats as a skip; other exceptions are not caught here.
   */
  private CMDBApi getCMDBApi(ProactiveRequest req) {
    CMDBApi cmdbApi = null;
    try {
      String uid = req.getUid();
      String pwd = req.getPwd();
      ApiConnection apiConnection = ApiFactory.getInstance().getApiConnection(-1,null,false);
      ApiSession apiSession = ApiFactory.getInstance().getSession( apiConnection , uid , pwd , 0L , "Proactive");
      cmdbApi = apiSession.createCMDBApi();
      logger.trace("Proactive Client connection established");
    } catch (ApiException ae) {        
      long id = req.getRequestID();
      Object[] parms = {new Long(id)};
      String msg = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.59",parms);
      proactiveLog.info(msg);
    }
    return cmdbApi;
  }
}
