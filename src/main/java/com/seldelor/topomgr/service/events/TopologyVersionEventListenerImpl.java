package com.seldelor.topomgr.service.events;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEvent;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.service.listener.UnknownEventException;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.events.TopologyEvent;
import com.ibm.cdb.topomgr.events.TopologyVersionEventListener;
import com.ibm.cdb.topomgr.events.VersionClearedEvent;
import com.ibm.cdb.topomgr.events.VersionCreatedEvent;
import com.ibm.cdb.topomgr.events.VersionRemovedEvent;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class TopologyVersionEventListenerImpl implements RemoteEventListener
{
  //Logger
  private static final Logger log_ =
    LogFactory.getLogger("TopologyVersionEventListenerImpl");

  /**
   * This method will be called by the RemoteEventGenerator as part
   * of the publish-subscribe mechanism.
   * @param re This is the remote event that will be sent by the
   * RemoteEventGenerator.
   * @throws RemoteException
   */
  public void notify(RemoteEvent re)
                      throws RemoteException, UnknownEventException{
    try {
      log_.debug("TopologyVersionEventListenerImpl.notify - Got notified by Remote Event generator.");
      //Get Registration object
      MarshalledObject mobj = re.getRegistrationObject();
      //Get actual event object
      Object eventObj = mobj.get();
      //Redirect to appropriate event handler method
      if(eventObj instanceof TopologyEvent)
        dispatchEvent((TopologyEvent)eventObj);
    }
    catch (IOException ex) {
      log_.error(ex.toString(), ex);
    }
    catch (ClassNotFoundException ex) {
      log_.error(ex.toString(), ex);
    }
  }//notify

  /**
   * Dispatch TopologyEvents according to their event type
   * @param e TopologyEvent Event to be dispatched
   */
  void dispatchEvent(TopologyEvent e)
  {
    if(e instanceof VersionCreatedEvent){
      listener_.onVersionCreated((VersionCreatedEvent)e);
    }
    else if(e instanceof VersionClearedEvent){
      listener_.onVersionCleared((VersionClearedEvent)e);
    }
    else if(e instanceof VersionRemovedEvent){
      listener_.onVersionRemoved((VersionRemovedEvent)e);
    }
    else{
      log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyVersionEventListenerImpl.E.0",
        new Object[]{e}));
    }
  }


  /**
   * The actual listener object that implements the Topology Version Event Listener API
   */
  private TopologyVersionEventListener listener_ = null;

  /**
   * Creates a Topology Version Event Listener Impl that will forward
   * Topology Version Events to the specified <code>TopologyVersionEventListener</code>.
   * @param listener Topology Version Event Listener
   * @throws RemoteException
   */
  public TopologyVersionEventListenerImpl(TopologyVersionEventListener listener)
    throws RemoteException
  {
    log_.debug("Creating TopologyVersionEventListenerImpl for: " + listener);
    listener_ = listener;
    
    // Export on the service port configured for the listener class
    String name = ListenerUtil.printClassName(listener);
    int port = Props.getServicePort(name);
    log_.debug("Listener: " + name + " servicePort: " + port);
    stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, port);
    log_.debug( "Created TopologyVersionEventListenerImpl stub_: " + stub_ );
  }//TopologyVersionEventListenerImpl
  
  private RemoteEventListener stub_;
  
  public RemoteEventListener getStub() { 
    return stub_; 
  }

}//TopologyVersionEventListenerImpl
