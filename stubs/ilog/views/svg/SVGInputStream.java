// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views.svg;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvGraphicSet;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Reads an SVG document into graphics. The drawing itself is not read: the document becomes one
 * graphic with the document's size (its width and height, else those of its viewBox).
 */
public class SVGInputStream
{
  private final InputStream in;

  public SVGInputStream(InputStream in, SVGStreamFactory factory)
  {
    this.in = in;
  }

  public void read(IlvGraphicSet set) throws IOException
  {
    Element svg;
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      dbf.setValidating(false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      svg = dbf.newDocumentBuilder().parse(in).getDocumentElement();
    } catch (ParserConfigurationException e) {
      throw new IOException(e.getMessage(), e);
    } catch (SAXException e) {
      throw new IOException("Not an SVG document: " + e.getMessage(), e);
    }
    if (!"svg".equals(svg.getLocalName())) {
      throw new IOException("Not an SVG document: root element is " + svg.getTagName());
    }
    double width = length(svg.getAttribute("width"));
    double height = length(svg.getAttribute("height"));
    String[] viewBox = svg.getAttribute("viewBox").trim().split("[\\s,]+");
    if (viewBox.length == 4) {
      if (width <= 0) {
        width = length(viewBox[2]);
      }
      if (height <= 0) {
        height = length(viewBox[3]);
      }
    }
    set.addObject(new Document(Math.max(width, 0), Math.max(height, 0)));
  }

  /**
   * The number at the start of an SVG length such as "48", "48px" or "12.5pt"; 0 when there is
   * none or it is a percentage.
   */
  private static double length(String text)
  {
    String t = text.trim();
    int end = 0;
    while (end < t.length() && (Character.isDigit(t.charAt(end)) || t.charAt(end) == '.' || t.charAt(end) == '-')) {
      end++;
    }
    if (end == 0 || t.endsWith("%")) {
      return 0;
    }
    try {
      return Double.parseDouble(t.substring(0, end));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * A graphic standing for a whole SVG document.
   */
  private static class Document extends IlvGraphic
  {
    private final double width;
    private final double height;

    Document(double width, double height)
    {
      this.width = width;
      this.height = height;
    }

    public Rectangle2D boundingBox()
    {
      return new Rectangle2D.Double(0, 0, width, height);
    }
  }
}
