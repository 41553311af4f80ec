package com.seldelor.topomgr.service.events;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEvent;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.service.listener.UnknownEventException;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.TopologyEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Remote event listener that receives topology manager event notifications
 * and forwards them to a TopologyManagerEventListener.
 */
public class TopologyManagerEventListenerImpl implements RemoteEventListener
{
  //Logger
  private static final Logger log_ =
    LogFactory.getLogger(TopologyManagerEventListenerImpl.class);

  /**
   * This method will be called by the RemoteEventGenerator as part
   * of the publish-subscribe mechanism.
   * @param re This is the remote event that will be sent by the
   * RemoteEventGenerator.
   * @throws RemoteException
   */
  public void notify(RemoteEvent re)
                      throws RemoteException, UnknownEventException{
    setLogContext();
    try {
      log_.debug("TopologyManagerEventListenerImpl.notify - Got notified by Remote Event generator.");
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
    if(e instanceof ObjectModifiedEvent){
      listener_.onObjectModified((ObjectModifiedEvent)e);
    }
    else if(e instanceof ObjectCreatedEvent){
      listener_.onObjectCreated((ObjectCreatedEvent)e);
    }
    else if(e instanceof ObjectRemovedEvent){
      listener_.onObjectRemoved((ObjectRemovedEvent)e);
    }
    else{
      log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEventListenerImpl.E.0",
        new Object[]{e}));
    }
  }


  /**
   * The actual listener object that implements the Topology Manager Event Listener API
   */
  private TopologyManagerEventListener listener_ = null;
  private String mdc_;

  /**
   * Creates new Topology Manager Event Listener Impl for the specified Topology
   * Manager Event Listener
   * @param listener Topology Manager Event Listener
   * @throws RemoteException
   */
  public TopologyManagerEventListenerImpl(TopologyManagerEventListener listener)
    throws RemoteException
  {
    log_.debug("Creating TopologyManagerEventListenerImpl for: " + listener);
    listener_ = listener;
    mdc_ = LogContext.get("service");
    
    // Export on the service port configured for the listener class
    String name = ListenerUtil.printClassName(listener);
    int port = Props.getServicePort(name);
    log_.debug("Listener: " + name + " servicePort: " + port);
    stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, port);
    log_.debug( "Created TopologyManagerEventListenerImpl stub_: " + stub_ );
  }//TopologyManagerEventListenerImpl

  private RemoteEventListener stub_;
  public RemoteEventListener getStub() { 
    return stub_; 
  }
  
  public boolean equals(Object o) 
  {
	  if (o instanceof TopologyManagerEventListenerImpl)
		  
		  return ((TopologyManagerEventListenerImpl)o).listener_.equals(listener_);
	  return false;
	  
  }
  
  public int hashCode()
  {
	  return listener_.hashCode();
  }

  private void setLogContext() {
      LogContext.create("service", mdc_);
  }

}//TopologyManagerEventListenerImpl
