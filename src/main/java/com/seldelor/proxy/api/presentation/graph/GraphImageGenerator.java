/*
 * Builds an SVG image of one topology view and keeps its bytes. The constructor runs a fixed
 * pipeline: it loads shared templates and user preferences into GraphUtil, fetches the view's
 * graph model through the view manager, and turns each model node and link into grapher objects
 * keyed by Guid in a GraphMap. It then picks a layout manager by graph type and view name, writes
 * the laid-out top grapher to a temporary SVG file, reads that file into a byte array and deletes
 * it. Nodes and links carry their Guid in an "id" property, which the static helpers use to find
 * nodes across nested graphers.
 */
package com.seldelor.proxy.api.presentation.graph;

import com.seldelor.discover.template.TemplateServiceInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerFactory;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.GraphData;
import com.seldelor.visual.graph.GraphLink;
import com.seldelor.visual.graph.GraphMap;
import com.seldelor.visual.graph.GraphNode;
import com.seldelor.visual.graph.layout.ApplicationLayoutManager;
import com.seldelor.visual.graph.layout.L2AppLayoutManager;
import com.seldelor.visual.graph.layout.LayoutManager;
import com.seldelor.visual.graph.layout.PhysicalLayoutManager;
import com.seldelor.visual.graph.layout.SubnetLayoutManager;
import com.seldelor.visual.graph.link.ClusterLink;
import com.seldelor.visual.graph.link.ConnectivityLink;
import com.seldelor.visual.graph.link.ExplicitLink;
import com.seldelor.visual.graph.link.LogicalLink;
import com.seldelor.visual.graph.link.ServiceLink;
import com.seldelor.visual.graph.link.SuperLink;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.subgraph.BasicSubGraph;
import com.seldelor.visual.graph.subgraph.SubnetSubGraph;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.graph.util.NodeInfo;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerLayer;
import ilog.views.IlvManagerView;
import ilog.views.svg.SVGStreamFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Renders a topology view as an SVG image and holds it as a byte array.
 */
public class GraphImageGenerator {
  private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp\n"
          + "Copyright Example Corporation 2006, 2007, 2012. All Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  private static final Logger logger = LogFactory.getLogger(GraphImageGenerator.class);

  private ViewDefiner view;
  private IlvGrapher grapher;
  private GraphData gData;
  private GraphMap graphMap;

  /**
   * Passed unchanged to every createNode call; no method here assigns it, so it stays -1.
   */
  private long version = -1;
  /**
   * Chosen by layoutGraphObjects(true) and null until then; saveAsSvg and setGraphData(GraphData)
   * dereference it, so layout must have run first.
   */
  private LayoutManager layoutManager;
  private IlvManagerView managerView;
  /**
   * SVG content read back by readFile; getBytes and setBytes hand over the array reference itself,
   * not a copy.
   */
  private byte[] bytes;

  // Cache Templates and UserPreference so they only get loaded once for all views
  // rather than once for each view.
  private static List<Template> templates = null;
  /**
   * Both caches stay null after a failed load, so a later construction tries again; nothing here
   * clears them, and the preference loaded for whichever user comes first is used by all later
   * instances.
   */
  private static UserPreference userPreference = null;

  /**
   * createTempFile puts a random part between prefix and suffix, giving names like
   * graph<random>.svg in the default temp directory.
   */
  private static final String SVG_PREFIX = "graph";
  private static final String SVG_SUFFIX = ".svg";

  /**
   * Temporary SVG written by saveAsSvg; null when no file is pending, and reset to null by
   * deleteSvgFile.
   */
  private Path svgFile;

  /**
   * Constructor.
   *
   * @param context SessionContext
   * @param view DefaultView descriptor
   * @throws ApiException
   */
  public GraphImageGenerator(ViewDefiner view, SessionContext context) throws ApiException {
    this.view = view;

    // Create new Manager View using constructor
    managerView = new IlvManagerView();
    managerView.setBackground(GraphConstants.GENERAL_BACKGROUND_COLOR);
    managerView.setManager(grapher);
    managerView.setAntialiasing(true);
    managerView.setKeepingAspectRatio(true);
    grapher = new IlvGrapher();
    // The number of layers is set explicitly on the new grapher.
    grapher.setNumberOfLayer(52);

    // Order matters: GraphUtil must hold templates and preferences before nodes are created, and
    // layout must run before saveAsSvg because that writes the layout manager's top grapher. Any
    // failure reaches callers as an ApiException with the original exception as cause, including
    // when no model is found, gData stays null and the layout step cannot read it.
    try {
      setTemplates();
      setPreferences(context.getUserName());
      
      setGraphData(context, view);

      createGraphObjects();
      layoutGraphObjects(true);

      saveAsSvg();
      bytes = readFile();
    } catch (Exception e) {
      throw new ApiException(e.getMessage(), e);
    }
  }

  private void setPreferences(String userName) 
  {
    // Loads only while the static cache is empty; once a preference is cached, the userName of
    // later instances is not used.
    if( userPreference == null )
    {
    	getUserPreference(userName);
    }
    // Pushed to GraphUtil on every construction, even when still null after a failed lookup.
    GraphUtil.setUserPreference( userPreference );
  }

  private void setTemplates() 
  {
    // A null service leaves the cache null without logging; a RemoteException is logged and also
    // leaves it null.
    if( templates == null )
    {
      try 
      {
        TemplateServiceInterface service = ServiceLocator.create().getService( TemplateServiceInterface.class );
        if (service != null) {
          templates = service.getCustomTemplatesOrdered(null);
        }
      } catch (RemoteException e) {
        logger.error( e.toString(), e );
      }
      
    }
    // GraphUtil receives the list even when it is still null.
    GraphUtil.setTemplateList( templates );
  }

  public ImageStream getImage()
  {
    return new ImageStream();
  }
  
  private byte[] readFile() throws ApiException
  {
    byte[] bytes = null;
    
    try
    {
      // svgFile is null when saveAsSvg could not create the temp file.
      if( svgFile == null )
        throw new ApiException( "SVG output was not written" );
      // Each byte is boxed into the list and copied out afterwards, since the length is not known
      // in advance; read() yields 0 to 255, and the byte cast maps for example 200 to -56.
      ArrayList<Integer> list = new ArrayList<Integer>(4);
      try (FileInputStream fStream = new FileInputStream( svgFile.toFile() ))
      {
        int data = 0;
        
        while( data != -1 )
        {
          data = fStream.read();
          if( data != -1 )
            list.add(data);
        }
      }
      
      bytes = new byte[list.size()];
      
      for( int i = 0; i < list.size(); i++) 
        bytes[i] = (byte)list.get( i ).intValue();
      
    } catch (Exception e) {
      // Every failure, including the missing-file case above, is rethrown as an ApiException
      // carrying only the message.
      throw new ApiException(e.getMessage() );
    } finally {
      // Runs on success and failure alike, so the temp file is deleted whether or not the read
      // worked; a failed delete is only logged.
      deleteSvgFile();
    }
    return bytes;
  }

  private void deleteSvgFile()
  {
    if( svgFile == null )
      return;
    try {
      Files.deleteIfExists( svgFile );
    } catch (IOException e) {
      logger.error( e.toString(), e );
    }
    // Cleared even if the delete failed, so a later call will not retry that path.
    svgFile = null;
  }

  /**
   * The tooltip label doubles as the port name passed to setLink.
   */
  public String getPortName(GraphLink link) {
    return link.getTooltipLabel();
  }

  /**
   * Rebuilds all grapher objects from gData: it empties the map and the current grapher, swaps in
   * a fresh grapher, then adds nodes and, for graph type 1 only, links. It returns false only when
   * gData is null; an unrecognised graph type yields an empty grapher and true.
   */
  public boolean createGraphObjects() {
    // first remove anything we already have
    if (grapher != null) {
      if (graphMap == null) {
        graphMap = new GraphMap();
      } else {
        graphMap.getMap().clear();
      }

      grapher.deleteAll(false);

      // Removes layer 0 repeatedly so the remaining layers shift down, stopping when no layer 0 is
      // left or the grapher throws.
      boolean notDone = true;
      while (notDone) {
        try {
          IlvManagerLayer layer = grapher.getManagerLayer(0);
          if (layer != null) {
            grapher.removeLayer(0, false);
          } else {
            notDone = false;
          }
        } catch (Exception e) {
          notDone = false;
        }
      }
    }

    System.gc();
    managerView.removeAll();
    // The new grapher replaces the emptied one; all nodes and links below go into this instance.
    grapher = new IlvGrapher();

    if (gData == null) {
      return false;
    }

    GraphNode gn = null;
    Iterator<GraphNode> nodeIterator = gData.getNodeList().iterator();

    if (gData.getGraphModel().getGraphType() == 1) {
      // First Create All the Nodes
      while (nodeIterator.hasNext()) {
        gn = nodeIterator.next();
        GraphNodeComponent nodeComponent = (GraphNodeComponent) (gn.getGraphNodeComponent());
        NodeInfo node = createNode(nodeComponent.getDisplayName(), nodeComponent.getClassName(), nodeComponent
            .getCollationSubType(), nodeComponent.getCollationType(), version, nodeComponent.getVirtualType(),
            nodeComponent.isPlaceholder());
        // An unhandled class yields no node; that component is logged and skipped, so links to it
        // find no endpoint in graphMap.
        if (node.getNode() == null) {
          logger.error(ProxyApiLocalizedMessages.getFormattedString(
              "GraphImageGenerator.E.0", new Object[] { nodeComponent.getClassName() }));
          continue;
        }
        node.getNode().setProperty("id", nodeComponent.getGuid());
        if (node.getNode() != null) {
          grapher.addNode(node.getNode(), node.getLayer(), false);
          // A subnet subgraph also carries the id on its container and keeps the source component.
          if ((Object) node.getNode() instanceof SubnetSubGraph) {
            ((SubnetSubGraph) ((Object) node.getNode())).setPropertyOfContainer("id", nodeComponent.getGuid());
            ((SubnetSubGraph) ((Object) node.getNode())).setComponent(nodeComponent);
          }
          // The link pass below looks up endpoints here by Guid.
          graphMap.addGraph(nodeComponent.getGuid(), node.getNode());
        } else {
          logger.error(ProxyApiLocalizedMessages.getFormattedString(
              "GraphImageGenerator.E.1", new Object[] { node.getName(), nodeComponent.getGuid() }));
        }
      }
      // Then Links
      Iterator<GraphLink> linkIterator = gData.getLinkList().iterator();
      // check if hidden nodes
      ArrayList<GraphNodeComponent> hiddenNodes = new ArrayList<GraphNodeComponent>();
      GraphLink gl = null;
      // Holds each link kept so far, for the duplicate test below.
      ArrayList<GraphLink> linksSeen = new ArrayList<GraphLink>();
      while (linkIterator.hasNext()) {
        boolean foundDuplicate = false;
        boolean noNode = false;
        gl = linkIterator.next();
        for (int j = 0; j < hiddenNodes.size(); j++) {
          GraphNodeComponent gNode = hiddenNodes.get(j);
          if (gl.getAId().equals(gNode.getGuid()) || gl.getZId().equals(gNode.getGuid())) {
            noNode = true;
            break;
          }
        }
        if (noNode) {
          continue;
        }
        // A link is skipped when an earlier kept link has the same A and Z id references, compared
        // with ==, in the same direction: for a→b, a→b, b→a the second is dropped and the third
        // kept.
        for (int i = 0; i < linksSeen.size(); i++) {
          GraphLink glink = (GraphLink) (linksSeen.get(i));
          if (glink.getAId() == gl.getAId() && glink.getZId() == gl.getZId()) {
            foundDuplicate = true;
            break;
          }
        }
        if (foundDuplicate) {
          continue;
        }
        linksSeen.add(gl);
        IlvGraphic nodeFrom = graphMap.getGraphic(gl.getAId());
        // A collapsed subgraph is drawn as its collapsed graphic, so the link attaches there
        // instead.
        if ((Object) nodeFrom instanceof BasicSubGraph) {
          if (((BasicSubGraph) ((Object) nodeFrom)).isCollapsed()) {
            nodeFrom = ((BasicSubGraph) ((Object) nodeFrom)).getCollapsedGraphic();
          }
        }
        IlvGraphic nodeTo = graphMap.getGraphic(gl.getZId());
        if ((Object) nodeTo instanceof BasicSubGraph) {
          if (((BasicSubGraph) ((Object) nodeTo)).isCollapsed()) {
            nodeTo = ((BasicSubGraph) ((Object) nodeTo)).getCollapsedGraphic();
          }
        }
        // Both endpoints are top-level: one link is added for each grapher that holds both ids.
        // For a nested grapher the endpoints are resolved inside it; for the top grapher the map
        // graphics are restored. If no grapher holds both, no link is added.
        if (nodeFrom != null && nodeTo != null) {
          ArrayList<IlvGrapher> list = new ArrayList<IlvGrapher>();
          getGraphersContaining(grapher, list, getNodeId(nodeFrom), getNodeId(nodeTo));
          for (int i = 0; i < list.size(); i++) {
            IlvGrapher common = list.get(i);
            if (common != grapher) {
              nodeFrom = getANode(common, getNodeId(nodeFrom));
              nodeTo = getANode(common, getNodeId(nodeTo));
            } else {
              nodeFrom = graphMap.getGraphic(gl.getAId());
              nodeTo = graphMap.getGraphic(gl.getZId());
            }
            setLink(grapher, gl.getLinkType(), nodeFrom, nodeTo, gl.getId(), getPortName(gl),
                gl.isLabelEditable(), gl.getLabel(), gl.isBold());
          }
          // Each matched nested grapher is then joined to the endpoints left by the loop above
          // and, in both directions, to each later nested grapher; all these links go into the top
          // grapher.
          for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != grapher) {
              IlvGrapher common = list.get(i);
              setLink(grapher, gl.getLinkType(), nodeFrom, (IlvGraphic) list.get(i), gl.getId(),
                  getPortName(gl), gl.isLabelEditable(), gl.getLabel(), gl.isBold());
              setLink(grapher, gl.getLinkType(), (IlvGraphic) list.get(i), nodeTo, gl.getId(),
                  getPortName(gl), gl.isLabelEditable(), gl.getLabel(), gl.isBold());
              for (int j = i + 1; j < list.size(); j++) {
                if (list.get(j) != grapher) {
                  setLink(grapher, gl.getLinkType(), (IlvGraphic) common, (IlvGraphic) list.get(j), gl.getId(),
                      getPortName(gl), gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                  setLink(grapher, gl.getLinkType(), (IlvGraphic) list.get(j), (IlvGraphic) common, gl.getId(),
                      getPortName(gl), gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                }
              }
            }
          }
          list.clear();
          continue;
        }
        // At least one endpoint is missing from graphMap, so the ids are searched in nested
        // graphers; the top grapher is passed over in this branch, and nested links take the
        // tooltip label.
        ArrayList<IlvGrapher> list = new ArrayList<IlvGrapher>();
        getGraphersContaining(grapher, list, gl.getAId(), gl.getZId());
        // No grapher holds both ids: the link is logged as a warning and dropped.
        if (list.size() == 0) {
          logger.warning(ProxyApiLocalizedMessages.getFormattedString("GraphImageGenerator.E.2",
              new Object[] { String.valueOf(gl.getAId()), String.valueOf(gl.getZId()) }));
        } else {
          for (int i = 0; i < list.size(); i++) {
            IlvGrapher common = list.get(i);
            if (common != grapher) {
              nodeFrom = getANode(common, gl.getAId());
              nodeTo = getANode(common, gl.getZId());
              setLink(grapher, gl.getLinkType(), nodeFrom, nodeTo, gl.getId(),
                  getPortName(gl), gl.isLabelEditable(), gl.getTooltipLabel(), gl.isBold());
              for (int j = i + 1; j < list.size(); j++) {
                if (list.get(j) != grapher) {
                  setLink(grapher, gl.getLinkType(), (IlvGraphic) common, (IlvGraphic) list.get(j), gl.getId(),
                      getPortName(gl), gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                  setLink(grapher, gl.getLinkType(), (IlvGraphic) list.get(j), (IlvGraphic) common, gl.getId(),
                      getPortName(gl), gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                }
              }
            }
          }
        }
        list.clear();
      }
    } else if (gData.getGraphModel().getGraphType() == 2) {
      // First Create All the Nodes
      while (nodeIterator.hasNext()) {
        gn = nodeIterator.next();
        GraphNodeComponent nodeComponent = (GraphNodeComponent) (gn.getGraphNodeComponent());
        NodeInfo node = createNode(nodeComponent.getDisplayName(), nodeComponent.getClassName(), nodeComponent
            .getCollationSubType(), nodeComponent.getCollationType(), version, nodeComponent.getVirtualType(),
            nodeComponent.isPlaceholder());
        if (node.getNode() == null) {
          logger.error(ProxyApiLocalizedMessages.getFormattedString(
              "GraphImageGenerator.E.0", new Object[] { nodeComponent.getClassName() }));
          continue;
        }
        // Unlike type 1, the id is set after adding, and subnet subgraphs get no container id.
        grapher.addNode(node.getNode(), node.getLayer(), false);
        graphMap.addGraph(nodeComponent.getGuid(), node.getNode());
        node.getNode().setProperty("id", nodeComponent.getGuid());
      }
    }

    return true;
  }

  /**
   * Delegates node and layer choice to GraphUtil with the fixed arguments 1 and false; the
   * placeholder flag is applied only when the result is a SystemNode2.
   */
  public static NodeInfo createNode(String name, String clazz, String subType, String collationType, long version,
      int virtualType, boolean isPlaceholder) {
    NodeInfo nodeInfo = GraphUtil.motherOfAllIfStatements(clazz, subType, collationType, name, 1,
        version, virtualType, false);

    if (nodeInfo.getNode() instanceof SystemNode2) {
      SystemNode2 sn2 = (SystemNode2) (nodeInfo.getNode());
      sn2.setPlaceholder(isPlaceholder);
    }
    return nodeInfo;
  }

  /**
   * Adds the link through the six-argument overload, then applies editability and label; bold is
   * only switched on, never off.
   */
  public static SystemLink setLink(IlvGrapher grapher, int linkType, IlvGraphic nodeFrom, IlvGraphic nodeTo, Guid id,
      String displayName, boolean editable, String label, boolean bold) {
    // This overload returns null for an unknown link type, and this method then returns null as
    // well.
    SystemLink link = setLink(grapher, linkType, nodeFrom, nodeTo, id, displayName);
    if (link == null) {
      return null;
    }
    link.setEditable(editable);
    link.setLabel(label);
    if (bold) {
      link.setBold();
    }
    return link;
  }

  /**
   * Maps linkType to a link class and grapher layer: 1 and 10 give service links on layer 3, with
   * 10 passing the extra flag; 2 gives a logical link and 11 a super link, both on layer 1; 3
   * gives a cluster link on layer 2; 5 to 8 give connectivity links and 9 an explicit link on
   * layer 5. Any other type, such as 4, adds nothing, logs an error and returns null.
   */
  public static SystemLink setLink(IlvGrapher grapher, int linkType, IlvGraphic nodeFrom, IlvGraphic nodeTo, Guid id,
      String displayName) {
    Object o = null;
    int iLayer = -1;
    // Without an id the link takes nodeFrom's id.
    if (id == null) {
      id = (Guid) nodeFrom.getProperty("id");
    }
    switch (linkType) {
    case 1:
      o = new ServiceLink(nodeFrom, nodeTo);
      iLayer = 3;
      break;
    case 2:
      o = new LogicalLink(nodeFrom, nodeTo);
      iLayer = 1;
      break;
    case 3:
      o = new ClusterLink(nodeFrom, nodeTo);
      iLayer = 2;
      break;
    case 5:
    case 6:
    case 7:
    case 8:
      o = new ConnectivityLink(nodeFrom, nodeTo);
      iLayer = 5;
      break;
    case 9:
      o = new ExplicitLink(nodeFrom, nodeTo);
      iLayer = 5;
      break;
    case 10:
      o = new ServiceLink(nodeFrom, nodeTo, true);
      iLayer = 3;
      break;
    case 11:
      o = new SuperLink(nodeFrom, nodeTo);
      iLayer = 1;
      break;
    default:
      break;
    }
    // With a null grapher the link is built but not added, an error is logged, and the unattached
    // link is still returned.
    if (grapher != null && o != null) {
      ((SystemLink) o).setLinkType(linkType);
      grapher.addLink((IlvLinkImage) o, iLayer, false);
      ((SystemLink) o).setProperty("id", id);
      if (displayName != null) {
        ((SystemLink) o).setPort(displayName);
      }
    } else {
      logger.error(ProxyApiLocalizedMessages.getString("GraphImageGenerator.E.3"));
    }
    return (SystemLink) o;
  }

  /**
   * Reads the Guid stored under "id" by createGraphObjects and setLink; the cast fails if that
   * property holds another type.
   */
  public static Guid getNodeId(IlvGraphic node) {
    return (Guid) node.getProperty("id");
  }

  /**
   * Linear scan returning the first SystemNode2 whose id equals the given Guid, or null; other
   * graphic types are never matched.
   */
  public static SystemNode2 getANode(IlvGrapher grapher, Guid node) {
    IlvGraphicEnumeration e = grapher.getObjects(true); // all objects
    while (e.hasMoreElements()) {
      IlvGraphic obj = e.nextElement();
      if (obj instanceof SystemNode2) {
        if (getNodeId(obj).equals(node)) {
          return (SystemNode2) obj;
        }
      }
    }
    return null;
  }

  /**
   * Appends, depth-first, each grapher whose enumerated objects include both ids, so a child can
   * be added before its parent. A grapher's scan stops once both ids are seen, so nested graphers
   * enumerated after that point are not visited. Equal from and to ids can never set both flags,
   * so nothing is added for them.
   */
  public static void getGraphersContaining(IlvGrapher grapher, ArrayList<IlvGrapher> list, Guid nodeFromId,
      Guid nodeToId) {
    boolean foundFrom = false;
    boolean foundTo = false;

    // go through and recursively process the subgraphs.
    IlvGraphicEnumeration e = grapher.getObjects(true); // all objects
    while (e.hasMoreElements()) {
      IlvGraphic obj = e.nextElement();
      if (obj instanceof IlvGrapher) {
        getGraphersContaining((IlvGrapher) obj, list, nodeFromId, nodeToId);
      }

      // Links are excluded so that a link's own id cannot count as an endpoint.
      if (!((Object) obj instanceof SystemLink)) {
        if (getNodeId(obj).equals(nodeFromId)) {
          foundFrom = true;
        } else if (getNodeId(obj).equals(nodeToId)) {
          foundTo = true;
        }
      }
      if (foundFrom && foundTo) {
        list.add(grapher);
        break;
      }
    }
  }

  /**
   * Looks only in graphMap, which holds top-level graphics by Guid.
   */
  protected IlvGraphic getNode(Guid id) {
    return graphMap.getGraphic(id);
  }

  /**
   * Clears the layout, map and current grapher, then swaps in new data without rebuilding;
   * createGraphObjects and layoutGraphObjects must be called afterwards. layoutManager and
   * graphMap must already be set, so a layout must have run.
   */
  public void setGraphData(GraphData graphData) {

    layoutManager.cleanUp();
    graphMap.getMap().clear();
    grapher.deleteAll(false);
    gData = null;
    gData = graphData;
  }

  /**
   * Fetches the view's model from the view manager and translates it in place; any exception is
   * logged and null is returned.
   */
  public static TopologyGraphModel getGraphModel(SessionContext context, ViewDefiner view) {
    ViewManager vm = ViewManagerFactory.getInstance().getViewManager();
    try {
      TopologyGraphModel model = vm.getGraphView(context, view);
      ViewManagerUtil.translateGraphView(model);
      return model;
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    return null;
  }

  /**
   * Returns false for a null view, no model, or a model with no nodes. In the first two cases
   * gData keeps its previous value; with no nodes gData is still replaced.
   */
  public boolean setGraphData(SessionContext context, ViewDefiner view) throws Exception {
    if (view == null) {
      return false;
    }
    TopologyGraphModel graphModel = getGraphModel(context, view);
    if (graphModel == null) {
      return false;
    }
    gData = new GraphData(graphModel);
    if (gData == null || gData.getNodeList().size() == 0) {
      return false;
    }
    return true;
  }

  public boolean hasReferringComponent() {
    boolean has = false;
    if (view != null && view.getReferringComponentId() != null) {
      has = true;
    }
    return has;
  }

  /**
   * A null enumeration counts as no links.
   */
  public static boolean hasLinks(IlvGrapher grapher, SystemNode2 comp) {
    IlvGraphicEnumeration enumr = grapher.getLinks(comp);
    return (enumr != null && enumr.hasMoreElements());
  }

  /**
   * Writes the layout manager's top grapher, not necessarily the grapher field, to a fresh temp
   * file in compact SVG after deleting any earlier one. Errors are logged, not thrown: if creation
   * fails, svgFile stays null and readFile throws; if writing fails, the file remains for readFile
   * to read.
   */
  public void saveAsSvg() {
    // Use this to save the view as an SVG file
    SVGStreamFactory factory = new SVGStreamFactory();
    factory.getBuilderConfigurator().setCompactMode(1);
    // Outside the try, so a null layoutManager throws here instead of being logged.
    layoutManager.getTopGrapher().setStreamFactory(factory);
    try {
      deleteSvgFile();
      svgFile = Files.createTempFile(SVG_PREFIX, SVG_SUFFIX);
      layoutManager.getTopGrapher().write(svgFile.toString());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  public ViewDefiner getViewDefiner() {
    return view;
  }

  public void setViewDescriptor(ViewDefiner view) {
    this.view = view;
  }

  /**
   * Only init=true does anything. Graph type 1 picks a layout by exact view name, and type 2 uses
   * the subnet layout; for other types layoutManager keeps its old value, null in a fresh
   * instance. A type 1 view named "Collection Membership Topology", for example, gets an
   * L2AppLayoutManager set north-south.
   */
  public void layoutGraphObjects(boolean init) {
    if (init) {
      if (gData.getGraphModel().getGraphType() == 1) {
        if (getViewDefiner().getViewName().equals("Physical Infrastructure Topology")
            || getViewDefiner().getViewName().equals("Switch-IP Devices Topology")
            || getViewDefiner().getViewName().equals("Switch-Apps Topology")) {
          layoutManager = new PhysicalLayoutManager();
        } else if (getViewDefiner().getViewName().equals("Application Physical Infrastructure Topology")
            || getViewDefiner().getViewName().equals("Collection Membership Topology")) {
          layoutManager = new L2AppLayoutManager();
          ((L2AppLayoutManager) layoutManager).setNorthSouth();
        } else {
          layoutManager = new ApplicationLayoutManager();
        }
      } else if (gData.getGraphModel().getGraphType() == 2) {
        layoutManager = new SubnetLayoutManager();
      }
      layoutManager.organizeGrapher(grapher);
      // The view shows the layout's top grapher, which saveAsSvg also writes.
      managerView.setManager(layoutManager.getTopGrapher());
    }
  }

  public byte[] getBytes() {
    return bytes;
  }

  public void setBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  private void getUserPreference(String userName) 
  {
    logger.debug( "In get user Preference" );
    try {
    	
    	logger.debug( "Getting topomgr" );
    	TopologyManager topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
    	logger.debug( "Going to execute find in topomgr" );

		// Queries the topology manager for the UserPreference whose userName matches; only a
		// non-null result replaces the static cache.
		UserPreference coll = (UserPreference) topologyManager.find1(UserPreference.class, null, null, null, null, true, false, false, null, null, "userName_==\"", userName, '"');
		if( coll != null )
      {
        userPreference = coll;
      }
      else
      {
        logger.debug( "No user preferences found" );
      }	
    }catch (Exception e) {
    	// Any failure is printed and logged and leaves the cache unchanged.
    	e.printStackTrace();
      logger.error( e.toString(), e );
    }
    
  }
  
  
}
