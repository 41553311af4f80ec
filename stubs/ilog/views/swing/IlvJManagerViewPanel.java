// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views.swing;

import ilog.views.IlvManagerView;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A panel holding one manager view, which fills it.
 */
public class IlvJManagerViewPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final IlvManagerView view = new IlvManagerView();

  public IlvJManagerViewPanel()
  {
    super(new BorderLayout());
    add(view, BorderLayout.CENTER);
  }

  public IlvManagerView getManagerView()
  {
    return view;
  }
}
