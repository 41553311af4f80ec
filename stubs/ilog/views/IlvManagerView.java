// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseListener;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A Swing component showing a grapher: it paints its background and the outlines of the
 * grapher's nodes and links, mapped by the transformer.
 */
public class IlvManagerView extends JComponent
{
  private static final long serialVersionUID = 1L;

  private IlvGrapher manager;
  private IlvTransformer transformer = new IlvTransformer();
  private boolean antialiasing;
  private IlvManagerViewInteractor interactor;

  public IlvManagerView()
  {
    setOpaque(true);
  }

  public void setManager(IlvGrapher manager)
  {
    this.manager = manager;
    repaint();
  }

  public void setAntialiasing(boolean on)
  {
    antialiasing = on;
    repaint();
  }

  /**
   * The stand-in always keeps the aspect ratio the transformer gives.
   */
  public void setKeepingAspectRatio(boolean keep)
  {
  }

  public void setTransformer(IlvTransformer transformer)
  {
    this.transformer = transformer;
    repaint();
  }

  /**
   * Passes this view's mouse events to the interactor's listeners instead of the last one's.
   */
  public void setInteractor(IlvManagerViewInteractor interactor)
  {
    if (this.interactor != null) {
      for (MouseListener l : this.interactor.listeners) {
        removeMouseListener(l);
      }
    }
    this.interactor = interactor;
    if (interactor != null) {
      for (MouseListener l : interactor.listeners) {
        addMouseListener(l);
      }
    }
  }

  protected void paintComponent(Graphics g)
  {
    Graphics2D g2 = (Graphics2D) g.create();
    try {
      if (isOpaque()) {
        g2.setColor(getBackground());
        g2.fillRect(0, 0, getWidth(), getHeight());
      }
      if (manager == null) {
        return;
      }
      if (antialiasing) {
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      }
      g2.transform(transformer.toAffine());
      g2.setColor(getForeground());
      paintGrapher(g2, manager);
    } finally {
      g2.dispose();
    }
  }

  private static void paintGrapher(Graphics2D g2, IlvGrapher grapher)
  {
    IlvGraphicEnumeration e = grapher.getObjects(true);
    while (e.hasMoreElements()) {
      IlvGraphic graphic = e.nextElement();
      if (graphic instanceof IlvLinkImage) {
        Rectangle2D a = ((IlvLinkImage) graphic).getFrom().boundingBox();
        Rectangle2D b = ((IlvLinkImage) graphic).getTo().boundingBox();
        g2.draw(new Line2D.Double(a.getCenterX(), a.getCenterY(), b.getCenterX(), b.getCenterY()));
      } else {
        g2.draw(graphic.boundingBox());
        if (graphic instanceof IlvGrapher) {
          paintGrapher(g2, (IlvGrapher) graphic);
        }
      }
    }
  }
}
