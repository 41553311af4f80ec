/*
 * Exports an RMI callback object that receives remote events and forwards topology-build events to
 * a local TopologyBuilderEventListener. The constructor keeps the user's listener and exports this
 * object at once, so getStub can then hand its stub to a remote registration call. Each incoming
 * notify unwraps the marshalled payload and dispatchEvent routes it by event subtype to the
 * matching listener method.
 */
package com.seldelor.topomgr.topobuilder.service.events;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEvent;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.service.listener.UnknownEventException;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.ibm.cdb.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class TopologyBuilderEventListenerImpl implements RemoteEventListener {

  private static final Logger log_ = LogFactory.getLogger(TopologyBuilderEventListenerImpl.class);

  /**
   * User's listener.
   */
  private TopologyBuilderEventListener listener_ = null;

  /**
   * Stub to remote object.
   */
  private RemoteEventListener stub_;

  /**
   * Instantiate a proxy listener for a TopologyBuilderListener.
   * @param listener A valid user event listener.
   * @throws RemoteException
   */
  public TopologyBuilderEventListenerImpl(final TopologyBuilderEventListener listener) throws RemoteException {
    super();
    log_.debug("Creating TopologyBuilderEventListenerImpl for: " + listener);
    listener_ = listener;
    String listenerClassName = ListenerUtil.printClassName(listener);
    // The export port is looked up by the listener's class name rather than passed in.
    int servicePort = Props.getServicePort(listenerClassName);
    log_.debug("Listener: " + listenerClassName + " servicePort: " + servicePort);
    // Exporting inside the constructor makes the object callable remotely as soon as it is built;
    // if export fails, the RemoteException escapes and no instance is returned.
    this.stub_ = (RemoteEventListener) UnicastRemoteObject.exportObject(this, servicePort);
    log_.debug("Created TopologyBuilderEventListenerImpl stub_: " + stub_);
  }

  /**
   * Get the stub to the remote object.
   * @return Remote TopologyBuilderEventListener stub.
   */
  public RemoteEventListener getStub() {
    return stub_;
  }

  /**
   * Received the notified event.
   * @param event A RemoteEvent containing a TopologyBuilderEvent
   * @throws RemoteException
   * @throws UnknownEventException
   */
  public void notify(final RemoteEvent event) throws RemoteException, UnknownEventException {
    Object eventObject;
    try {
      log_.debug("TopologyBuilderEventListenerImpl.notify - Got notified by Remote Event generator.");
      MarshalledObject registrationObject = event.getRegistrationObject();
      // The payload is carried in the registration object; get() deserializes it, and its
      // IOException or ClassNotFoundException is logged below and swallowed, so the remote caller
      // sees a normal return.
      eventObject = registrationObject.get();
      // Payloads that are not TopologyBuilderEvents, including null, are ignored without logging.
      if (eventObject instanceof TopologyBuilderEvent) {
        dispatchEvent((TopologyBuilderEvent)eventObject);
      }
    } catch (IOException e) {
      log_.error(e);
    } catch (ClassNotFoundException e) {
      log_.error(e);
    }
  }

  private void dispatchEvent(final TopologyBuilderEvent event) {
    if (event instanceof TopologyBuildCompletedEvent) {
      listener_.onBuildCompleted((TopologyBuildCompletedEvent) event);
    } else if (event instanceof TopologyBuildProgressEvent) {
      listener_.onBuildProgress((TopologyBuildProgressEvent) event);
    } else {
      // Any other TopologyBuilderEvent subtype is reported as a localized error and not passed to
      // the listener.
      log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("TopologyBuilderEventListenerImpl.E.0", new Object[]{event}));
    }
  }
}
