package com.seldelor.gui.newclient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * One property change bus shared by the whole client: views register for a property name
 * ("reload", "changeView", "mousePressed", ...) and any part of the client fires it.
 */
public class PropertyChangeHandler {

  private static PropertyChangeHandler instance = null;

  private PropertyChangeSupport support = new PropertyChangeSupport(this);

  private PropertyChangeHandler() {
  }

  public static synchronized PropertyChangeHandler getSharedInstance() {
    if (instance == null) {
      instance = new PropertyChangeHandler();
    }
    return instance;
  }

  /** Registers a listener for every property. */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }

  /** Registers a listener for one property name. */
  public void addPropertyChangeListener(PropertyChangeListener listener, String propertyName) {
    support.addPropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    support.removePropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener, String propertyName) {
    support.removePropertyChangeListener(propertyName, listener);
  }

  /**
   * Fires to the listeners of the property. Callers pass the topology version as the old value,
   * so the old and new values are never equal and the event is always delivered.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    support.firePropertyChange(propertyName, oldValue, newValue);
  }

  /** Fires to the listeners of the property with the given component as the event's source. */
  public void firePropertyChange(Object source, String propertyName, Object oldValue,
      Object newValue) {
    support.firePropertyChange(new PropertyChangeEvent(source, propertyName, oldValue, newValue));
  }

  /** Fires an event whose source is the component that changed rather than this handler. */
  public void firePropertyChange(PropertyChangeEvent event) {
    support.firePropertyChange(event);
  }
}
