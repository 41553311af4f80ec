// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import ilog.views.svg.SVGStreamFactory;

import java.awt.geom.Rectangle2D;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A graph of nodes and links kept in numbered layers. A grapher is itself a graphic, so graphers
 * can be nested as nodes of another. The redraw flags of the changing methods are not used: a
 * view draws the grapher each time it paints.
 */
public class IlvGrapher extends IlvGraphic
{
  private final List<IlvManagerLayer> layers = new ArrayList<IlvManagerLayer>();
  private SVGStreamFactory streamFactory;

  public IlvGrapher()
  {
    layers.add(new IlvManagerLayer());
  }

  public void setNumberOfLayer(int count)
  {
    while (layers.size() < count) {
      layers.add(new IlvManagerLayer());
    }
    while (layers.size() > count) {
      layers.remove(layers.size() - 1);
    }
  }

  /**
   * The layer, or null when there is no layer with that index.
   */
  public IlvManagerLayer getManagerLayer(int index)
  {
    return index >= 0 && index < layers.size() ? layers.get(index) : null;
  }

  /**
   * Removes the layer with its graphics; the layers above move down by one.
   */
  public void removeLayer(int index, boolean redraw)
  {
    if (index < 0 || index >= layers.size()) {
      throw new IllegalArgumentException("No layer " + index);
    }
    layers.remove(index);
  }

  public void addNode(IlvGraphic node, int layer, boolean redraw)
  {
    add(node, layer);
  }

  public void addLink(IlvLinkImage link, int layer, boolean redraw)
  {
    add(link, layer);
  }

  private void add(IlvGraphic graphic, int layer)
  {
    if (layer < 0) {
      throw new IllegalArgumentException("No layer " + layer);
    }
    setNumberOfLayer(Math.max(layers.size(), layer + 1));
    layers.get(layer).graphics.add(graphic);
  }

  /**
   * Removes the node and the links that end at it.
   */
  public void removeNode(IlvGraphic node, boolean redraw)
  {
    for (IlvManagerLayer layer : layers) {
      for (Iterator<IlvGraphic> it = layer.graphics.iterator(); it.hasNext();) {
        IlvGraphic g = it.next();
        if (g == node || isLinkOf(g, node)) {
          it.remove();
        }
      }
    }
  }

  /**
   * Removes every graphic; the layers stay.
   */
  public void deleteAll(boolean redraw)
  {
    for (IlvManagerLayer layer : layers) {
      layer.graphics.clear();
    }
  }

  /**
   * The graphics of this grapher, layer by layer. Graphics inside nested graphers are not
   * included: they are reached through their grapher.
   */
  public IlvGraphicEnumeration getObjects(boolean traverse)
  {
    List<IlvGraphic> all = new ArrayList<IlvGraphic>();
    for (IlvManagerLayer layer : layers) {
      all.addAll(layer.graphics);
    }
    return enumerate(all);
  }

  /**
   * The links of this grapher that start or end at the node.
   */
  public IlvGraphicEnumeration getLinks(IlvGraphic node)
  {
    List<IlvGraphic> links = new ArrayList<IlvGraphic>();
    for (IlvManagerLayer layer : layers) {
      for (IlvGraphic g : layer.graphics) {
        if (isLinkOf(g, node)) {
          links.add(g);
        }
      }
    }
    return enumerate(links);
  }

  private static boolean isLinkOf(IlvGraphic g, IlvGraphic node)
  {
    return g instanceof IlvLinkImage
        && (((IlvLinkImage) g).getFrom() == node || ((IlvLinkImage) g).getTo() == node);
  }

  private static IlvGraphicEnumeration enumerate(final List<IlvGraphic> graphics)
  {
    return new IlvGraphicEnumeration() {
      private int next;

      public boolean hasMoreElements()
      {
        return next < graphics.size();
      }

      public IlvGraphic nextElement()
      {
        return graphics.get(next++);
      }
    };
  }

  /**
   * The area of the nodes, or the grapher's own area when it has none.
   */
  public Rectangle2D boundingBox()
  {
    Rectangle2D box = null;
    for (IlvManagerLayer layer : layers) {
      for (IlvGraphic g : layer.graphics) {
        if (!(g instanceof IlvLinkImage)) {
          Rectangle2D b = g.boundingBox();
          if (box == null) {
            box = b;
          } else {
            box.add(b);
          }
        }
      }
    }
    return box == null ? super.boundingBox() : box;
  }

  /**
   * The format write uses.
   */
  public void setStreamFactory(SVGStreamFactory factory)
  {
    streamFactory = factory;
  }

  /**
   * Writes the grapher to the file as SVG: a rectangle for each node, a line between the centres
   * of the two ends for each link, a group for each nested grapher; each element takes the
   * graphic's "id" property as its id.
   */
  public void write(String fileName) throws IOException
  {
    if (streamFactory == null) {
      throw new IOException("No stream factory is set");
    }
    boolean compact = streamFactory.getBuilderConfigurator().getCompactMode() != 0;
    Rectangle2D box = boundingBox();
    Writer out = new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8);
    try {
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      newLine(out, compact, 0);
      out.write("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + num(box.getWidth()) + "\" height=\""
          + num(box.getHeight()) + "\" viewBox=\"" + num(box.getX()) + " " + num(box.getY()) + " "
          + num(box.getWidth()) + " " + num(box.getHeight()) + "\">");
      writeContent(out, compact, 1);
      newLine(out, compact, 0);
      out.write("</svg>");
      newLine(out, compact, 0);
    } finally {
      out.close();
    }
  }

  private void writeContent(Writer out, boolean compact, int depth) throws IOException
  {
    for (IlvManagerLayer layer : layers) {
      for (IlvGraphic g : layer.graphics) {
        newLine(out, compact, depth);
        String id = idAttribute(g);
        if (g instanceof IlvLinkImage) {
          Rectangle2D a = ((IlvLinkImage) g).getFrom().boundingBox();
          Rectangle2D b = ((IlvLinkImage) g).getTo().boundingBox();
          out.write("<line" + id + " x1=\"" + num(a.getCenterX()) + "\" y1=\"" + num(a.getCenterY())
              + "\" x2=\"" + num(b.getCenterX()) + "\" y2=\"" + num(b.getCenterY()) + "\" stroke=\"black\"/>");
        } else if (g instanceof IlvGrapher) {
          out.write("<g" + id + ">");
          ((IlvGrapher) g).writeContent(out, compact, depth + 1);
          newLine(out, compact, depth);
          out.write("</g>");
        } else {
          Rectangle2D r = g.boundingBox();
          out.write("<rect" + id + " x=\"" + num(r.getX()) + "\" y=\"" + num(r.getY()) + "\" width=\""
              + num(r.getWidth()) + "\" height=\"" + num(r.getHeight()) + "\" fill=\"none\" stroke=\"black\"/>");
        }
      }
    }
  }

  private static String idAttribute(IlvGraphic g)
  {
    Object id = g.getProperty("id");
    if (id == null) {
      return "";
    }
    String text = id.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    return " id=\"" + text + "\"";
  }

  private static String num(double d)
  {
    return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
  }

  private static void newLine(Writer out, boolean compact, int depth) throws IOException
  {
    if (!compact) {
      out.write("\n");
      for (int i = 0; i < depth; i++) {
        out.write("  ");
      }
    }
  }
}
