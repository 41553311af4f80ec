package com.seldelor.platform.util;

import java.util.EventObject;

/**
 * A command read by a DaemonControl from its control pipe; the source is the DaemonControl and
 * the command is its code (1 for "stop").
 */
public class DaemonEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  private final int command;

  public DaemonEvent(Object source, int command) {
    super(source);
    this.command = command;
  }

  public int getCommand() {
    return command;
  }
}
