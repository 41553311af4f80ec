package com.seldelor.gui.client.poll;

import java.util.ArrayList;
import java.util.Observable;

/**
 * The messages of one server source (process flow, view manager, state manager, ...): each
 * batch polled from the server goes to the observers as one list.
 */
public class EventObservable extends Observable {

  /** Passes a non-empty batch to the observers. */
  public void addMessages(ArrayList messages) {
    if (messages == null || messages.isEmpty()) {
      return;
    }
    setChanged();
    notifyObservers(messages);
  }
}
