package com.seldelor.platform.util;

import java.util.EventListener;

/**
 * Told by a DaemonControl when a command arrives on its control pipe.
 */
public interface DaemonListener extends EventListener {

  void commandReceived(DaemonEvent event);
}
