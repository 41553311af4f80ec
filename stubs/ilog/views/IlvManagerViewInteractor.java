// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the mouse in a view: the view it is set on passes its mouse events to the listeners.
 */
public class IlvManagerViewInteractor
{
  final List<MouseListener> listeners = new ArrayList<MouseListener>();

  public void addMouseListener(MouseListener listener)
  {
    listeners.add(listener);
  }
}
